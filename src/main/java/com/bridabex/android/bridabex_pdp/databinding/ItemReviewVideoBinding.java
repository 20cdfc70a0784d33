/*
 * Declares the binding type for the review video item layout, exposing its RelativeLayout
 * container and thumbnail ImageView and holding the bindable ReviewVideo. The static inflate
 * overloads create a binding from R.layout.item_review_video, either under a parent or detached.
 * The bind overloads wrap an already inflated view. Every path without an explicit component uses
 * DataBindingUtil's default one, and the concrete subclass supplies setReviewVideo.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.review.ReviewVideo;
import com.bridabex.android.bridabex_pdp.R;

public abstract class ItemReviewVideoBinding extends ViewDataBinding {
  /**
   * The layout's root, since the subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout reviewVideoContainer;

  @NonNull
  public final ImageView reviewVideoThumbnail;

  /**
   * Written by the subclass setter and returned unchanged by getReviewVideo; may be null.
   */
  @Bindable
  protected ReviewVideo mReviewVideo;

  protected ItemReviewVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout reviewVideoContainer, ImageView reviewVideoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewVideoContainer = reviewVideoContainer;
    this.reviewVideoThumbnail = reviewVideoThumbnail;
  }

  public abstract void setReviewVideo(@Nullable ReviewVideo reviewVideo);

  @Nullable
  public ReviewVideo getReviewVideo() {
    return mReviewVideo;
  }

  @NonNull
  public static ItemReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both parent-taking overloads share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemReviewVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_review_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return (ItemReviewVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_review_video, null, false, component);
  }

  public static ItemReviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReviewVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id given selects the binding class, so the cast matches this layout.
    return (ItemReviewVideoBinding)bind(component, view, R.layout.item_review_video);
  }
}
