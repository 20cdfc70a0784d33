/*
 * Binds the write_review_product_card layout. It exposes its views as typed fields and holds one
 * bindable ProductSummary value named product. Unlike the widget bindings, one field is itself a
 * binding (ImageCardBinding) rather than a view, and the class declares setProduct abstract for a
 * subclass to implement. getProduct reads mProduct, which this class never writes. The inflate and
 * bind overloads route through ViewDataBinding with the write_review_product_card resource and
 * cast the result to this type.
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
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.bridabex_views.databinding.ImageCardBinding;

public abstract class WriteReviewProductCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addButtonContainer;

  @NonNull
  public final MaterialButton addNew;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final ConstraintLayout productCard;

  /**
   * A nested binding rather than a View. Its own views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final ImageCardBinding productImage;

  @NonNull
  public final TextView productName;

  @Bindable
  protected ProductSummary mProduct;

  /**
   * Takes the nested ImageCardBinding alongside the plain views. All six are stored as passed, and
   * mProduct is left at its default null.
   */
  protected WriteReviewProductCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addButtonContainer, MaterialButton addNew,
      TextView productBrand, ConstraintLayout productCard, ImageCardBinding productImage,
      TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonContainer = addButtonContainer;
    this.addNew = addNew;
    this.productBrand = productBrand;
    this.productCard = productCard;
    this.productImage = productImage;
    this.productName = productName;
  }

  /**
   * Left to a subclass, which decides how the value is stored and when the views refresh.
   */
  public abstract void setProduct(@Nullable ProductSummary product);

  /**
   * Returns mProduct as it stands: null before any assignment, otherwise the last stored value.
   */
  @Nullable
  public ProductSummary getProduct() {
    return mProduct;
  }

  @NonNull
  public static WriteReviewProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false on the way to inflateInternal, so the card comes
   * back unattached.
   */
  @NonNull
  public static WriteReviewProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the three-argument overload. A non-null root with attachToRoot false only lends
   * layout parameters, as LayoutInflater does.
   */
  @Deprecated
  @NonNull
  public static WriteReviewProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WriteReviewProductCardBinding)ViewDataBinding.inflateInternal(inflater, com.bridabex.android.R.layout.write_review_product_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WriteReviewProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WriteReviewProductCardBinding)ViewDataBinding.inflateInternal(inflater, com.bridabex.android.R.layout.write_review_product_card, null, false, component);
  }

  /**
   * Binds an existing card view with the default component instead of inflating one.
   */
  public static WriteReviewProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of write_review_product_card, since the result of bind is cast to
   * this type.
   */
  @Deprecated
  public static WriteReviewProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (WriteReviewProductCardBinding)bind(component, view, com.bridabex.android.R.layout.write_review_product_card);
  }
}
