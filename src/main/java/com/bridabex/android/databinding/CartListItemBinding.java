/*
 * Abstract binding for the cart_list_item layout that exposes the views of a cart row: image, info
 * section, quantity spinner and text, out-of-stock message and buttons, and two included
 * sub-layouts for details and price. It holds the bindable ProductSummary, whose setter a subclass
 * implements. The static inflate and bind methods pass the layout id to DataBindingUtil, which
 * builds the concrete binding, and cast the result to this type.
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
import com.bridabex.android.model.ProductSummary;

public abstract class CartListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addCartFavsToCart;
    @NonNull
    public final com.bridabex.android.databinding.IncludeCartListItemDetailsBinding cartListItemDetails;
    @NonNull
    public final com.bridabex.android.databinding.IncludeCartListItemPriceBinding cartListItemPrice;
    @NonNull
    public final android.widget.Spinner cartListItemQtySpinner;
    @NonNull
    public final android.widget.TextView cartListItemQtyText;
    @NonNull
    public final android.widget.LinearLayout cartOosCtaSection;
    @NonNull
    public final android.widget.TextView cartOosItemMessage;
    @NonNull
    public final android.widget.Button cartOosItemNotifyMe;
    @NonNull
    public final android.widget.Button cartOosItemRemove;
    @NonNull
    public final android.widget.Button oosMoveToFavs;
    @NonNull
    public final com.bridabex.android.views.SquareNetworkImageView productImage;
    @NonNull
    public final android.widget.LinearLayout productInfo;
    /**
     * Returned by getProduct; assignment and rebind scheduling happen in the subclass setter.
     */
    @Bindable
    protected ProductSummary mProduct;

    protected CartListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button addCartFavsToCart
        , com.bridabex.android.databinding.IncludeCartListItemDetailsBinding cartListItemDetails
        , com.bridabex.android.databinding.IncludeCartListItemPriceBinding cartListItemPrice
        , android.widget.Spinner cartListItemQtySpinner
        , android.widget.TextView cartListItemQtyText
        , android.widget.LinearLayout cartOosCtaSection
        , android.widget.TextView cartOosItemMessage
        , android.widget.Button cartOosItemNotifyMe
        , android.widget.Button cartOosItemRemove
        , android.widget.Button oosMoveToFavs
        , com.bridabex.android.views.SquareNetworkImageView productImage
        , android.widget.LinearLayout productInfo
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addCartFavsToCart = addCartFavsToCart;
        this.cartListItemDetails = cartListItemDetails;
        // Registers each included binding as contained in this one, so it is driven through this
        // parent binding; the plain view fields need no such step.
        setContainedBinding(this.cartListItemDetails);
        this.cartListItemPrice = cartListItemPrice;
        setContainedBinding(this.cartListItemPrice);
        this.cartListItemQtySpinner = cartListItemQtySpinner;
        this.cartListItemQtyText = cartListItemQtyText;
        this.cartOosCtaSection = cartOosCtaSection;
        this.cartOosItemMessage = cartOosItemMessage;
        this.cartOosItemNotifyMe = cartOosItemNotifyMe;
        this.cartOosItemRemove = cartOosItemRemove;
        this.oosMoveToFavs = oosMoveToFavs;
        this.productImage = productImage;
        this.productInfo = productInfo;
    }
    public abstract void setProduct(@Nullable ProductSummary product);
    @Nullable
    public ProductSummary getProduct() {
        return mProduct;
    }
    @NonNull
    public static CartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the form that
        // takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null parent with attachToRoot false lets the parent's layout params apply to the
        // row without adding it to the parent.
        return (CartListItemBinding)DataBindingUtil.inflate(inflater, R.layout.cart_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CartListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, parent layout params are not applied and the caller must attach the root
        // itself.
        return (CartListItemBinding)DataBindingUtil.inflate(inflater, R.layout.cart_list_item, null, false, bindingComponent);
    }
    public static CartListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CartListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // cart_list_item.
        return (CartListItemBinding)bind(bindingComponent, view, R.layout.cart_list_item);
    }
}
