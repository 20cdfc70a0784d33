/*
 * Abstract binding for the cart price layout, holding its two text views and the product they
 * display. The static inflate and bind overloads create a binding for
 * R.layout.include_cart_list_item_price, or attach one to an existing view, through
 * DataBindingUtil and cast the result to this type. A concrete subclass implements setProduct,
 * which is the only path that assigns mProduct.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;

public abstract class IncludeCartListItemPriceBinding extends ViewDataBinding {
    public final TextView cartListItemOriginalPrice;
    public final TextView productPrice;
    /**
     * This stays null until setProduct is called; getProduct returns whatever was last stored.
     */
    protected ProductSummary mProduct;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the price
     * implementation passes 0.
     */
    protected IncludeCartListItemPriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView cartListItemOriginalPrice
        , TextView productPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartListItemOriginalPrice = cartListItemOriginalPrice;
        this.productPrice = productPrice;
    }

    public abstract void setProduct(ProductSummary Product);

    public ProductSummary getProduct() {
        return mProduct;
    }

    /**
     * Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() instead.
     */
    public static IncludeCartListItemPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Following LayoutInflater rules, when attachToRoot is false the root only supplies layout
     * parameters and the new view is not added to it.
     */
    public static IncludeCartListItemPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (IncludeCartListItemPriceBinding)DataBindingUtil.inflate(inflater, R.layout.include_cart_list_item_price, root, attachToRoot, component);
    }
    public static IncludeCartListItemPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCartListItemPriceBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // With no parent, the inflated root gets no layout parameters until it is added to a
        // parent by the caller.
        return (IncludeCartListItemPriceBinding)DataBindingUtil.inflate(inflater, R.layout.include_cart_list_item_price, null, false, component);
    }
    public static IncludeCartListItemPriceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeCartListItemPriceBinding bind(View view, DataBindingComponent component) {
        // Looks up the binding for a view already inflated from this layout, keyed by the layout
        // id; the result is cast to this type.
        return (IncludeCartListItemPriceBinding)bind(component, view, R.layout.include_cart_list_item_price);
    }
}
