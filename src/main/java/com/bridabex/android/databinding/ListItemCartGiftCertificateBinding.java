/*
 * Declares the views of the gift-certificate cart row and the bindable egc variable, leaving
 * setEgc to a subclass that maps the views and rebinds. Each static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or the framework bind call with
 * R.layout.list_item_cart_gift_certificate, so any of them yields a binding for that layout. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;
import com.bridabex.android.model.giftcards.EGCCartItem;

public abstract class ListItemCartGiftCertificateBinding extends ViewDataBinding {

  @NonNull
  public final TextView cartListItemEmail;

  @NonNull
  public final Spinner cartListItemQtySpinner;

  @NonNull
  public final MaterialButton cartOosItemRemove;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * The current gift-certificate item: written by the subclass's setEgc, returned by getEgc, and
   * null until it is set.
   */
  @Bindable
  protected EGCCartItem mEgc;

  /**
   * The views arrive already located and cast by the subclass; the fields are final, so they
   * cannot be swapped after construction.
   */
  protected ListItemCartGiftCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cartListItemEmail, Spinner cartListItemQtySpinner,
      MaterialButton cartOosItemRemove, Guideline guideline, ImageView productImage,
      TextView productName, TextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartListItemEmail = cartListItemEmail;
    this.cartListItemQtySpinner = cartListItemQtySpinner;
    this.cartOosItemRemove = cartOosItemRemove;
    this.guideline = guideline;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  /**
   * ListItemCartGiftCertificateBindingImpl implements this by storing the item, setting dirty bit
   * 0x1 and requesting a rebind.
   */
  public abstract void setEgc(@Nullable EGCCartItem egc);

  @Nullable
  public EGCCartItem getEgc() {
    return mEgc;
  }

  @NonNull
  public static ListItemCartGiftCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, these overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated
    // variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCartGiftCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the prospective parent, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<ListItemCartGiftCertificateBinding>inflateInternal(inflater, R.layout.list_item_cart_gift_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCartGiftCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCartGiftCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent layout params are
    // applied.
    return ViewDataBinding.<ListItemCartGiftCertificateBinding>inflateInternal(inflater, R.layout.list_item_cart_gift_certificate, null, false, component);
  }

  public static ListItemCartGiftCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCartGiftCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a list_item_cart_gift_certificate layout for the result to be of
    // this type.
    return (ListItemCartGiftCertificateBinding)bind(component, view, R.layout.list_item_cart_gift_certificate);
  }
}
