/*
 * Declares the binding type for the p13n_reco_product_card layout: it exposes the card's views as
 * final fields and holds the ProductSummary variable, while a concrete subclass supplies
 * setProduct and the binding logic. Callers get an instance either by inflating the layout through
 * one of the inflate overloads or by wrapping an already inflated view with bind. Each of these
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.bridabex_views.databinding.ImageCardBinding;

public abstract class P13nRecoProductCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addButtonContainer;

  @NonNull
  public final MaterialButton addNew;

  @NonNull
  public final TextView productBasePrice;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final ConstraintLayout productCard;

  /**
   * The included image card is held as its own binding rather than as a view, so the subclass can
   * push values into it and run its bindings.
   */
  @NonNull
  public final ImageCardBinding productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @Bindable
  protected ProductSummary mProduct;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor, and each view argument is
   * stored unchanged in the field of the same name.
   */
  protected P13nRecoProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addButtonContainer, MaterialButton addNew, TextView productBasePrice,
      TextView productBrand, ConstraintLayout productCard, ImageCardBinding productImage,
      TextView productName, TextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonContainer = addButtonContainer;
    this.addNew = addNew;
    this.productBasePrice = productBasePrice;
    this.productBrand = productBrand;
    this.productCard = productCard;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  /**
   * Abstract so the concrete binding can store the product, mark it dirty and schedule a rebind;
   * getProduct below only reads the stored field.
   */
  public abstract void setProduct(@Nullable ProductSummary product);

  @Nullable
  public ProductSummary getProduct() {
    return mProduct;
  }

  @NonNull
  public static P13nRecoProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static P13nRecoProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.p13n_reco_product_card and returns the binding for its root, typed through
    // the explicit type argument.
    return ViewDataBinding.<P13nRecoProductCardBinding>inflateInternal(inflater, R.layout.p13n_reco_product_card, root, attachToRoot, component);
  }

  @NonNull
  public static P13nRecoProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static P13nRecoProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attachment, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<P13nRecoProductCardBinding>inflateInternal(inflater, R.layout.p13n_reco_product_card, null, false, component);
  }

  public static P13nRecoProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static P13nRecoProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding for an already inflated view, and the result is cast
    // to this type.
    return (P13nRecoProductCardBinding)bind(component, view, R.layout.p13n_reco_product_card);
  }
}
