/*
 * Abstract binding for the brand_list_item layout; it exposes the square image view and holds the
 * bindable SymphonyItemSummary, whose setter a subclass implements to update the views. The static
 * inflate and bind methods hand the layout id to DataBindingUtil, which creates the concrete
 * binding, and cast the result to this type.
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
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;

public abstract class BrandListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.bridabex.android.views.SquareNetworkImageView listItemBrandImage;
    /**
     * Returned by getSymphonyItemSummary; only the subclass setter assigns it and schedules the
     * rebind.
     */
    @Bindable
    protected SymphonyItemSummary mSymphonyItemSummary;

    protected BrandListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.bridabex.android.views.SquareNetworkImageView listItemBrandImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.listItemBrandImage = listItemBrandImage;
    }
    public abstract void setSymphonyItemSummary(@Nullable SymphonyItemSummary symphonyItemSummary);
    @Nullable
    public SymphonyItemSummary getSymphonyItemSummary() {
        return mSymphonyItemSummary;
    }
    @NonNull
    public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the form that
        // takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BrandListItemBinding)DataBindingUtil.inflate(inflater, R.layout.brand_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BrandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so parent layout params are not applied and the caller must attach
        // the returned root itself.
        return (BrandListItemBinding)DataBindingUtil.inflate(inflater, R.layout.brand_list_item, null, false, bindingComponent);
    }
    public static BrandListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BrandListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // brand_list_item.
        return (BrandListItemBinding)bind(bindingComponent, view, R.layout.brand_list_item);
    }
}
