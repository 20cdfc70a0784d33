/*
 * Declares the typed view handle for the checkout product row: one final reference per view of
 * item_checkout_product_item, plus the bindable CartItem the row shows. The static inflate and
 * bind methods pass that layout id to DataBindingUtil and return an instance of this type.
 * ItemCheckoutProductItemBindingImpl is the subclass that implements setCheckoutItem and copies
 * the item's fields into these views.
 */
package com.bridabex.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.checkout.R;
import com.bridabex.android.mafiamodel.cart.CartItem;

public abstract class ItemCheckoutProductItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final TextView productColor;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final TextView productSize;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productWidth;

  /**
   * Holds the value last passed to setCheckoutItem and is read back by getCheckoutItem; null is
   * allowed.
   */
  @Bindable
  protected CartItem mCheckoutItem;

  /**
   * The subclass has already found these views in the inflated tree. _localFieldCount is the
   * number of observable slots the base class tracks; the product row passes 0 because it observes
   * nothing.
   */
  protected ItemCheckoutProductItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView productBrand, TextView productColor,
      ImageView productImage, TextView productQuantity, TextView productSize, TextView productTitle,
      TextView productWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.productBrand = productBrand;
    this.productColor = productColor;
    this.productImage = productImage;
    this.productQuantity = productQuantity;
    this.productSize = productSize;
    this.productTitle = productTitle;
    this.productWidth = productWidth;
  }

  public abstract void setCheckoutItem(@Nullable CartItem checkoutItem);

  @Nullable
  public CartItem getCheckoutItem() {
    return mCheckoutItem;
  }

  @NonNull
  public static ItemCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any component installed through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters and the caller adds the view itself.
    return DataBindingUtil.<ItemCheckoutProductItemBinding>inflate(inflater, R.layout.item_checkout_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container.
    return DataBindingUtil.<ItemCheckoutProductItemBinding>inflate(inflater, R.layout.item_checkout_product_item, null, false, component);
  }

  public static ItemCheckoutProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckoutProductItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects view to be the root of item_checkout_product_item. The cast narrows the general
    // ViewDataBinding that the base bind returns.
    return (ItemCheckoutProductItemBinding)bind(component, view, R.layout.item_checkout_product_item);
  }
}
