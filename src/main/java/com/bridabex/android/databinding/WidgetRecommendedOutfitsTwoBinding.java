/*
 * Binds the widget_recommended_outfits_two layout and exposes six of its views as typed final
 * fields, among them a product image, a message, a title and a list for matching outfits. The four
 * inflate overloads form two chains that end in ViewDataBinding.inflateInternal. The two bind
 * overloads end in ViewDataBinding.bind. Both paths use the same layout resource, and the result
 * is cast to this type.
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
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class WidgetRecommendedOutfitsTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container2;

  @NonNull
  public final RecyclerView matchingOutfitsList;

  @NonNull
  public final TextView matchingOutfitsMsg;

  @NonNull
  public final MaterialCardView outfitsContainer2;

  @NonNull
  public final SquareNetworkImageView sourceProduct;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as the subclass passes them. _localFieldCount is forwarded to
   * ViewDataBinding so it can size its tracking of observed fields.
   */
  protected WidgetRecommendedOutfitsTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container2, RecyclerView matchingOutfitsList,
      TextView matchingOutfitsMsg, MaterialCardView outfitsContainer2,
      SquareNetworkImageView sourceProduct, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container2 = container2;
    this.matchingOutfitsList = matchingOutfitsList;
    this.matchingOutfitsMsg = matchingOutfitsMsg;
    this.outfitsContainer2 = outfitsContainer2;
    this.sourceProduct = sourceProduct;
    this.title = title;
  }

  @NonNull
  public static WidgetRecommendedOutfitsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, this ends in inflateInternal with a null root and attachToRoot false.
   * The returned root view is left detached.
   */
  @NonNull
  public static WidgetRecommendedOutfitsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the non-deprecated three-argument overload delegates to. Passing
   * attachToRoot true with a non-null root adds the layout to that root, as LayoutInflater does.
   */
  @Deprecated
  @NonNull
  public static WidgetRecommendedOutfitsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetRecommendedOutfitsTwoBinding)ViewDataBinding.inflateInternal(inflater, com.bridabex.android.R.layout.widget_recommended_outfits_two, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static WidgetRecommendedOutfitsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WidgetRecommendedOutfitsTwoBinding)ViewDataBinding.inflateInternal(inflater, com.bridabex.android.R.layout.widget_recommended_outfits_two, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static WidgetRecommendedOutfitsTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding.bind which layout the view is expected to come from. The
   * cast to this type relies on that view being this layout's root.
   */
  @Deprecated
  public static WidgetRecommendedOutfitsTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetRecommendedOutfitsTwoBinding)bind(component, view, com.bridabex.android.R.layout.widget_recommended_outfits_two);
  }
}
