/*
 * Declares the abstract binding for the cart-favs row layout: thirteen views as public final
 * fields and the CartItem shown in the row, with setItem left to a subclass. The static inflate
 * and bind methods create or attach to list_item_cart_favs, and the short overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. It holds the same item type as the
 * cart row binding but a smaller view set. It has none of the cart row's spinner, barrier,
 * itemLeft, finalSale, thirtyDayReturn, cartOosItemRemove or oosMoveToFavs views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ListItemCartFavsBinding extends ViewDataBinding {

    public final MaterialButton addCartFavsToCart;

    public final TextView cartListItemColorLbl;

    public final TextView cartListItemDimension1Lbl;

    public final TextView cartListItemDimension2;

    public final TextView cartListItemOriginalPrice;

    public final Guideline guideline;

    public final TextView oosText;

    public final TextView productAsin;

    public final TextView productBrand;

    public final ConstraintLayout productContainer;

    public final SquareNetworkImageView productImage;

    public final TextView productName;

    public final TextView productPrice;

    /**
     * Holds the last item given to setItem and is returned by getItem; it is null until one is
     * set.
     */
    protected CartItem mItem;

    /**
     * The order of the view arguments must match the casts made by the subclass constructor;
     * swapping two views of the same type would compile and bind data to the wrong view.
     */
    protected ListItemCartFavsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton addCartFavsToCart, TextView cartListItemColorLbl,
            TextView cartListItemDimension1Lbl, TextView cartListItemDimension2,
            TextView cartListItemOriginalPrice, Guideline guideline, TextView oosText,
            TextView productAsin, TextView productBrand, ConstraintLayout productContainer,
            SquareNetworkImageView productImage, TextView productName, TextView productPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartFavsToCart = addCartFavsToCart;
        this.cartListItemColorLbl = cartListItemColorLbl;
        this.cartListItemDimension1Lbl = cartListItemDimension1Lbl;
        this.cartListItemDimension2 = cartListItemDimension2;
        this.cartListItemOriginalPrice = cartListItemOriginalPrice;
        this.guideline = guideline;
        this.oosText = oosText;
        this.productAsin = productAsin;
        this.productBrand = productBrand;
        this.productContainer = productContainer;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
    }

    /**
     * Left to the subclass, which decides how the item reaches the views.
     */
    public abstract void setItem(@Nullable CartItem item);

    @Nullable
    public CartItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemCartFavsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component, like the other short overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCartFavsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCartFavsBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartFavsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixed here is what makes the returned binding fit list_item_cart_favs.
        return ViewDataBinding.<ListItemCartFavsBinding>inflateInternal(inflater, R.layout.list_item_cart_favs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListItemCartFavsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemCartFavsBinding>inflateInternal(inflater, R.layout.list_item_cart_favs, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListItemCartFavsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding from view by this layout id; the cast expects view to be the root of
        // list_item_cart_favs.
        return (ListItemCartFavsBinding)bind(bindingComponent, view, R.layout.list_item_cart_favs);
    }
}
