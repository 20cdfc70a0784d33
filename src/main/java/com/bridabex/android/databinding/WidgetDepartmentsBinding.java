/*
 * Exposes the views of the departments widget layout as typed final fields: six category buttons,
 * a text banner, a banner button view and the ConstraintLayout container. Instances come only from
 * the static inflate and bind methods, which pass widget_departments to the data binding library
 * and cast the result. The layout declares no binding variables, so this type has no setter and
 * the fields are its whole surface.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.views.BannerButtonView;

public abstract class WidgetDepartmentsBinding extends ViewDataBinding {
    public final Button categoryBtn6;
    public final Button categoryClothing;
    public final Button categoryKids;
    public final Button categoryMen;
    public final Button categoryShoes;
    public final Button categoryWomen;
    public final ConstraintLayout departmentsWidgetContainer;
    public final TextView homeDepartmentsBanner;
    public final BannerButtonView homeDepartmentsBanner2;

    /**
     * Keeps the views the subclass located; the subclass passes the root element of the layout as
     * departmentsWidgetContainer.
     */
    protected WidgetDepartmentsBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final Button categoryBtn6, final Button categoryClothing, final Button categoryKids
            , final Button categoryMen, final Button categoryShoes, final Button categoryWomen
            , final ConstraintLayout departmentsWidgetContainer, final TextView homeDepartmentsBanner
            , final BannerButtonView homeDepartmentsBanner2) {
        super(bindingComponent, root, localFieldCount);
        this.categoryBtn6 = categoryBtn6;
        this.categoryClothing = categoryClothing;
        this.categoryKids = categoryKids;
        this.categoryMen = categoryMen;
        this.categoryShoes = categoryShoes;
        this.categoryWomen = categoryWomen;
        this.departmentsWidgetContainer = departmentsWidgetContainer;
        this.homeDepartmentsBanner = homeDepartmentsBanner;
        this.homeDepartmentsBanner2 = homeDepartmentsBanner2;
    }

    /**
     * Uses the default binding component; attachToRoot true adds the tree to root, while false
     * uses root only for layout parameters.
     */
    @NonNull
    public static WidgetDepartmentsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root
            , final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetDepartmentsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root
            , final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast fails with ClassCastException if the library returns a binding of another type
        // for this layout.
        return (WidgetDepartmentsBinding) DataBindingUtil.inflate(inflater, R.layout.widget_departments, root, attachToRoot,
                bindingComponent);
    }

    /**
     * No parent and no attaching, so the caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static WidgetDepartmentsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetDepartmentsBinding inflate(@NonNull final LayoutInflater inflater
            , @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent, layout_ attributes on the layout's root element are not resolved
        // against a container.
        return (WidgetDepartmentsBinding) DataBindingUtil.inflate(inflater, R.layout.widget_departments, null, false,
                bindingComponent);
    }

    /**
     * Binds a view tree already inflated from widget_departments, using the default component.
     */
    @NonNull
    public static WidgetDepartmentsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetDepartmentsBinding bind(@NonNull final View view
            , @Nullable final DataBindingComponent bindingComponent) {
        // Delegates to the inherited bind routine with this layout id and casts the binding it
        // returns.
        return (WidgetDepartmentsBinding) bind(bindingComponent, view, R.layout.widget_departments);
    }
}
