/*
 * Declares the views of a promo card layout: one heading pair, one image, a shop-now label, the
 * container card and two guidelines. It also holds the static factories that inflate the
 * item_widget_promo3 layout or bind to an existing tree of it. No bindable variable is declared,
 * so the binding only gives typed access to these views. Each factory path ends in the data
 * binding runtime being called with the layout id, and the result is cast to this type.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ItemWidgetPromo3Binding extends ViewDataBinding {
  @NonNull
  public final TextView firstHeading;

  @NonNull
  public final TextView firstSubHeading;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final SquareNetworkImageView productFirstImage;

  @NonNull
  public final MaterialCardView promo3FirstContainer;

  @NonNull
  public final TextView tvShopNow;

  /**
   * Each view arrives already located and is stored once in a final field, including the two
   * guidelines, which position other views but display nothing themselves.
   */
  protected ItemWidgetPromo3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstHeading, TextView firstSubHeading, Guideline guideline, Guideline guideline2,
      SquareNetworkImageView productFirstImage, MaterialCardView promo3FirstContainer,
      TextView tvShopNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstHeading = firstHeading;
    this.firstSubHeading = firstSubHeading;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.productFirstImage = productFirstImage;
    this.promo3FirstContainer = promo3FirstContainer;
    this.tvShopNow = tvShopNow;
  }

  @NonNull
  public static ItemWidgetPromo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default overloads pass DataBindingUtil.getDefaultComponent() as the component to the deprecated overloads
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWidgetPromo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWidgetPromo3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetPromo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns its binding; the cast assumes that binding belongs to this class.
    return (ItemWidgetPromo3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_promo3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWidgetPromo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a parent until it is
    // added to one.
    return (ItemWidgetPromo3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_promo3, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemWidgetPromo3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from item_widget_promo3 instead of building a new one.
    return (ItemWidgetPromo3Binding)bind(component, view, R.layout.item_widget_promo3);
  }
}
