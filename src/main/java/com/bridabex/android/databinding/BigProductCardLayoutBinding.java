/*
 * Abstract binding for the product layout. It holds seven views as public final fields set once by
 * the constructor, and keeps the product and click listener for subclasses to bind. Static inflate
 * and bind helpers return whichever subclass DataBindingUtil builds for big_product_card_layout,
 * cast to this type.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class BigProductCardLayoutBinding extends ViewDataBinding {
  /**
   * Subclasses pass the views they located in this parameter order, plus the number of local
   * fields they observe.
   */
  protected BigProductCardLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout constraintLayout, TextView productBrand,
      SquareNetworkImageView productImage, TextView productName, TextView productOriginalPrice,
      TextView productPercentOff, TextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.productBrand = productBrand;
    this.productImage = productImage;
    this.productName = productName;
    this.productOriginalPrice = productOriginalPrice;
    this.productPercentOff = productPercentOff;
    this.productPrice = productPrice;
  }

  public final RelativeLayout constraintLayout;

  public final TextView productBrand;

  public final SquareNetworkImageView productImage;

  public final TextView productName;

  public final TextView productOriginalPrice;

  public final TextView productPercentOff;

  public final TextView productPrice;

  /**
   * These are written by the subclass setters. The getters return whatever was last stored, which
   * is null until set.
   */
  protected ProductSummary mProduct;

  protected OnProductClickListener mClickListener;

  /**
   * The implementation in this document stores the value, marks it dirty and schedules a rebind
   * rather than updating the views at once.
   */
  public abstract void setProduct(@Nullable ProductSummary Product);

  @Nullable
  public ProductSummary getProduct() {
    return mProduct;
  }

  public abstract void setClickListener(@Nullable OnProductClickListener ClickListener);

  @Nullable
  public OnProductClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static BigProductCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated root view is
   * not added to it.
   */
  @NonNull
  public static BigProductCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (BigProductCardLayoutBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.big_product_card_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BigProductCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view and give
   * it layout parameters.
   */
  @NonNull
  public static BigProductCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (BigProductCardLayoutBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.big_product_card_layout, null, false, bindingComponent);
  }

  @NonNull
  public static BigProductCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from big_product_card_layout in its binding, looked up by that
   * layout id.
   */
  @NonNull
  public static BigProductCardLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BigProductCardLayoutBinding)bind(bindingComponent, view, com.bridabex.android.R.layout.big_product_card_layout);
  }
}
