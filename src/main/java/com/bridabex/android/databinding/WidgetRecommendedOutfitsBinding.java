/*
 * Gives typed references to the six views of the widget_recommended_outfits layout: the outer
 * card, the title and message texts, the source product image, a frame, and the outfits list. It
 * also provides the static factories that inflate or bind that layout. Every factory passes
 * R.layout.widget_recommended_outfits to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * falling back to DataBindingUtil.getDefaultComponent() when no component is supplied. The
 * subclass fills the final fields once, through the protected constructor.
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
import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class WidgetRecommendedOutfitsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView matchingOutfitsList;

  @NonNull
  public final TextView matchingOutfitsMsg;

  @NonNull
  public final MaterialCardView outfitsContainer;

  @NonNull
  public final SquareNetworkImageView sourceProduct;

  @NonNull
  public final TextView title;

  /**
   * Takes six already-cast views from the subclass. The parameter order has to match the
   * subclass's casts, or a view would land in a field of the wrong type.
   */
  protected WidgetRecommendedOutfitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, RecyclerView matchingOutfitsList,
      TextView matchingOutfitsMsg, MaterialCardView outfitsContainer,
      SquareNetworkImageView sourceProduct, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.matchingOutfitsList = matchingOutfitsList;
    this.matchingOutfitsMsg = matchingOutfitsMsg;
    this.outfitsContainer = outfitsContainer;
    this.sourceProduct = sourceProduct;
    this.title = title;
  }

  @NonNull
  public static WidgetRecommendedOutfitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The view attaches to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRecommendedOutfitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_recommended_outfits and returns the binding for its root, typed by
    // the explicit type argument.
    return ViewDataBinding.<WidgetRecommendedOutfitsBinding>inflateInternal(inflater, R.layout.widget_recommended_outfits, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetRecommendedOutfitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied and the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRecommendedOutfitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the three-argument inflate with a null root and attachToRoot false, except that the
    // component is chosen by the caller.
    return ViewDataBinding.<WidgetRecommendedOutfitsBinding>inflateInternal(inflater, R.layout.widget_recommended_outfits, null, false, component);
  }

  public static WidgetRecommendedOutfitsBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from widget_recommended_outfits.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetRecommendedOutfitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetRecommendedOutfitsBinding)bind(component, view, R.layout.widget_recommended_outfits);
  }
}
