/*
 * Declares the binding for the cart list item details layout. It holds nine views: the brand and
 * name text, a color value and two dimension values each with a label, and a RelativeLayout. It
 * also holds a bindable ProductSummary whose setter a subclass implements. The static inflate and
 * bind methods create or attach this binding for include_cart_list_item_details through
 * DataBindingUtil, using the default component unless one is given.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.ProductSummary;

public abstract class IncludeCartListItemDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView cartListItemColor;
    @NonNull
    public final TextView cartListItemColorLbl;
    @NonNull
    public final RelativeLayout cartListItemDetails;
    @NonNull
    public final TextView cartListItemDimension1;
    @NonNull
    public final TextView cartListItemDimension1Lbl;
    @NonNull
    public final TextView cartListItemDimension2;
    @NonNull
    public final TextView cartListItemDimension2Lbl;
    @NonNull
    public final TextView productBrand;
    @NonNull
    public final TextView productName;
    /**
     * Set only through the subclass's setProduct; getProduct returns the last value stored there,
     * or null before any.
     */
    @Bindable
    protected ProductSummary mProduct;

    /**
     * The subclass passes the views mapped from the layout in this parameter order, and each is
     * kept as a final public field.
     */
    protected IncludeCartListItemDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                TextView cartListItemColor, TextView cartListItemColorLbl, RelativeLayout cartListItemDetails, TextView cartListItemDimension1, TextView cartListItemDimension1Lbl, TextView cartListItemDimension2, TextView cartListItemDimension2Lbl, TextView productBrand, TextView productName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartListItemColor = cartListItemColor;
        this.cartListItemColorLbl = cartListItemColorLbl;
        this.cartListItemDetails = cartListItemDetails;
        this.cartListItemDimension1 = cartListItemDimension1;
        this.cartListItemDimension1Lbl = cartListItemDimension1Lbl;
        this.cartListItemDimension2 = cartListItemDimension2;
        this.cartListItemDimension2Lbl = cartListItemDimension2Lbl;
        this.productBrand = productBrand;
        this.productName = productName;
    }

    /**
     * Abstract so the subclass controls which dirty bits a new product marks and when the views
     * rebind.
     */
    public abstract void setProduct(@Nullable ProductSummary product);
    @Nullable
    public ProductSummary getProduct() {
        return mProduct;
    }

    @NonNull
    public static IncludeCartListItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters, and with attachToRoot true the inflated view is also added
     * to it.
     */
    @NonNull
    public static IncludeCartListItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeCartListItemDetailsBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.include_cart_list_item_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeCartListItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and does not attach, so the caller places the returned root
     * view.
     */
    @NonNull
    public static IncludeCartListItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeCartListItemDetailsBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.include_cart_list_item_details, null, false, bindingComponent);
    }
    @NonNull
    public static IncludeCartListItemDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from include_cart_list_item_details, because bind looks the binding up by
     * that layout id.
     */
    @NonNull
    public static IncludeCartListItemDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeCartListItemDetailsBinding)bind(bindingComponent, view, com.bridabex.android.R.layout.include_cart_list_item_details);
    }
}
