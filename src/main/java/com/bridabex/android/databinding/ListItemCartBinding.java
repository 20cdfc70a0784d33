/*
 * Declares the abstract binding for a cart row: twenty layout views as public final fields plus
 * the CartItem the row shows, with a generated subclass supplying setItem and writing the item's
 * data into the views. Callers get an instance through the static inflate or bind methods, which
 * create or attach to the list_item_cart layout. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that do the work. Views
 * change only when the library runs the pending bindings after an item is set.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ListItemCartBinding extends ViewDataBinding {

    public final MaterialButton addCartFavsToCart;

    public final Barrier barrier;

    public final TextView cartListItemColorLbl;

    public final TextView cartListItemDimension1Lbl;

    public final TextView cartListItemDimension2;

    public final TextView cartListItemOriginalPrice;

    public final Spinner cartListItemQtySpinner;

    public final MaterialButton cartOosItemRemove;

    public final TextView finalSale;

    public final Guideline guideline;

    public final TextView itemLeft;

    public final MaterialButton oosMoveToFavs;

    public final TextView oosText;

    public final TextView productAsin;

    public final TextView productBrand;

    public final ConstraintLayout productContainer;

    public final SquareNetworkImageView productImage;

    public final TextView productName;

    public final TextView productPrice;

    public final TextView thirtyDayReturn;

    /**
     * Holds the last item passed to setItem and is returned by getItem; it is null until the first
     * call or after setItem(null).
     */
    protected CartItem mItem;

    /**
     * Arguments are matched by position, so their order must agree with the casts the subclass
     * makes from its bindings array; _localFieldCount is how many observable fields the subclass
     * may register.
     */
    protected ListItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton addCartFavsToCart, Barrier barrier, TextView cartListItemColorLbl,
            TextView cartListItemDimension1Lbl, TextView cartListItemDimension2,
            TextView cartListItemOriginalPrice, Spinner cartListItemQtySpinner,
            MaterialButton cartOosItemRemove, TextView finalSale, Guideline guideline,
            TextView itemLeft, MaterialButton oosMoveToFavs, TextView oosText, TextView productAsin,
            TextView productBrand, ConstraintLayout productContainer, SquareNetworkImageView productImage,
            TextView productName, TextView productPrice, TextView thirtyDayReturn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartFavsToCart = addCartFavsToCart;
        this.barrier = barrier;
        this.cartListItemColorLbl = cartListItemColorLbl;
        this.cartListItemDimension1Lbl = cartListItemDimension1Lbl;
        this.cartListItemDimension2 = cartListItemDimension2;
        this.cartListItemOriginalPrice = cartListItemOriginalPrice;
        this.cartListItemQtySpinner = cartListItemQtySpinner;
        this.cartOosItemRemove = cartOosItemRemove;
        this.finalSale = finalSale;
        this.guideline = guideline;
        this.itemLeft = itemLeft;
        this.oosMoveToFavs = oosMoveToFavs;
        this.oosText = oosText;
        this.productAsin = productAsin;
        this.productBrand = productBrand;
        this.productContainer = productContainer;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.thirtyDayReturn = thirtyDayReturn;
    }

    /**
     * Implemented by the subclass, which stores the item and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setItem(@Nullable CartItem item);

    @Nullable
    public CartItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a binding component pass DataBindingUtil.getDefaultComponent(), and all three lead
        // to the deprecated forms below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and no attaching, so the caller must add the returned root to a parent
     * itself.
     */
    @NonNull
    public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCartBinding bind(@NonNull View view) {
        // Binds an already inflated list_item_cart view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_cart and returns the binding the library created for it, attaching to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ListItemCartBinding>inflateInternal(inflater, R.layout.list_item_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemCartBinding>inflateInternal(inflater, R.layout.list_item_cart, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListItemCartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for view through the layout id; the cast holds only when view is the
        // root of a list_item_cart layout.
        return (ListItemCartBinding)bind(bindingComponent, view, R.layout.list_item_cart);
    }
}
