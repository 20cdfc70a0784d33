/*
 * Binds the widget_write_review layout and exposes five views as typed final fields: a banner
 * button view, a text view, a list, a frame layout and a card container. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with widget_write_review, and the bind overloads reach
 * ViewDataBinding.bind with the same id. Each result is cast to this type. The views are assigned
 * once by the constructor.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.views.BannerButtonView;

public abstract class WidgetWriteReviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BannerButtonView sectionBannerView;

  @NonNull
  public final MaterialCardView writeReviewContainer;

  @NonNull
  public final RecyclerView writeReviewList;

  @NonNull
  public final TextView writeReviewText;

  /**
   * Five views, fewer than the sibling widget bindings, so the subclass maps one slot fewer. The
   * arguments are stored without checks.
   */
  protected WidgetWriteReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, BannerButtonView sectionBannerView,
      MaterialCardView writeReviewContainer, RecyclerView writeReviewList,
      TextView writeReviewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sectionBannerView = sectionBannerView;
    this.writeReviewContainer = writeReviewContainer;
    this.writeReviewList = writeReviewList;
    this.writeReviewText = writeReviewText;
  }

  @NonNull
  public static WidgetWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component passed on is whatever DataBindingUtil.getDefaultComponent() returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so this reaches inflateInternal with a null root and attachToRoot false
   * and returns a detached root view.
   */
  @NonNull
  public static WidgetWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated three-argument calls land here. attachToRoot true with a non-null root
   * adds the layout to it, as LayoutInflater does.
   */
  @Deprecated
  @NonNull
  public static WidgetWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetWriteReviewBinding)ViewDataBinding.inflateInternal(inflater, com.bridabex.android.R.layout.widget_write_review, root, attachToRoot, component);
  }

  /**
   * Root is forced to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static WidgetWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WidgetWriteReviewBinding)ViewDataBinding.inflateInternal(inflater, com.bridabex.android.R.layout.widget_write_review, null, false, component);
  }

  /**
   * For a view that already exists from this layout; the default component is used.
   */
  public static WidgetWriteReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to this type depends on the view being the root of widget_write_review, the layout id
   * passed here.
   */
  @Deprecated
  public static WidgetWriteReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetWriteReviewBinding)bind(component, view, com.bridabex.android.R.layout.widget_write_review);
  }
}
