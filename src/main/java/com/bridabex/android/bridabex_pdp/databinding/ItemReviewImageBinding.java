/*
 * Declares the binding type for the review image item layout, exposing its single ImageView and
 * holding the bindable ReviewImage. The static inflate overloads create a binding for
 * R.layout.item_review_image, either under a parent or detached. The bind overloads wrap an
 * already inflated view. The concrete subclass supplies setReviewImage and the work of updating
 * the view.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.review.ReviewImage;
import com.bridabex.android.bridabex_pdp.R;

public abstract class ItemReviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reviewImageview;

  /**
   * Protected so the subclass setter can write it and executeBindings can read it; getReviewImage
   * returns it as is, possibly null.
   */
  @Bindable
  protected ReviewImage mReviewImage;

  protected ItemReviewImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView reviewImageview) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewImageview = reviewImageview;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies observers and requests a rebind.
   */
  public abstract void setReviewImage(@Nullable ReviewImage reviewImage);

  @Nullable
  public ReviewImage getReviewImage() {
    return mReviewImage;
  }

  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class from the layout id, which is what makes this cast
    // hold.
    return (ItemReviewImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_review_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the returned root is not attached and gets no layout params
    // from a parent.
    return (ItemReviewImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_review_image, null, false, component);
  }

  public static ItemReviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReviewImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view instead of inflating a new one.
    return (ItemReviewImageBinding)bind(component, view, R.layout.item_review_image);
  }
}
