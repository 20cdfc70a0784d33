/*
 * Holds typed references to the departments screen's two views, an ImageView and a RecyclerView,
 * and offers static ways to get them by inflating or binding R.layout.departments_fragment. Every
 * overload ends in DataBindingUtil, and those without a component argument pass the default
 * component. The casts rely on that layout producing a subclass of this type.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

/**
 * Base for departments_fragment: the list of departments and the image that the shared element
 * transition lands on.
 */
public abstract class DepartmentsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView departmentsImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDepartments;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The two views become the public final
     * fields, set once here.
     */
    protected DepartmentsFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView departmentsImage
        , androidx.recyclerview.widget.RecyclerView rvDepartments
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departmentsImage = departmentsImage;
        this.rvDepartments = rvDepartments;
    }

    @NonNull
    public static DepartmentsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DepartmentsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root or only returned.
        return (DepartmentsFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.departments_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DepartmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DepartmentsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (DepartmentsFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.departments_fragment, null, false, component);
    }
    @NonNull
    public static DepartmentsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DepartmentsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that is already inflated instead of creating one. The layout id selects
        // which binding is built.
        return (DepartmentsFragmentBinding)bind(component, view, R.layout.departments_fragment);
    }
}
