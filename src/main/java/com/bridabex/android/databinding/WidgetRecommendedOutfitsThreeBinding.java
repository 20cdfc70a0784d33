/*
 * Gives typed access to six views of the widget_recommended_outfits_three layout, plus the static
 * entry points that create this binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads end in
 * ViewDataBinding.bind with it. The layout id therefore appears in three places that must stay in
 * step. The views are handed in once through the constructor and kept in final fields, so a holder
 * reads them directly instead of searching the view tree.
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

public abstract class WidgetRecommendedOutfitsThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container3;

  @NonNull
  public final RecyclerView matchingOutfitsList;

  @NonNull
  public final TextView matchingOutfitsMsg;

  @NonNull
  public final MaterialCardView outfitsContainer3;

  @NonNull
  public final SquareNetworkImageView sourceProduct;

  @NonNull
  public final TextView title;

  /**
   * The int is the count of observed local fields for ViewDataBinding. The views arrive already
   * looked up and cast by the subclass and are stored as given, so a wrong view shows up at that
   * cast, not here.
   */
  protected WidgetRecommendedOutfitsThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container3, RecyclerView matchingOutfitsList,
      TextView matchingOutfitsMsg, MaterialCardView outfitsContainer3,
      SquareNetworkImageView sourceProduct, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container3 = container3;
    this.matchingOutfitsList = matchingOutfitsList;
    this.matchingOutfitsMsg = matchingOutfitsMsg;
    this.outfitsContainer3 = outfitsContainer3;
    this.sourceProduct = sourceProduct;
    this.title = title;
  }

  @NonNull
  public static WidgetRecommendedOutfitsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the result of DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: it goes to the two-argument overload, which passes a null root and
   * false for attachToRoot, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static WidgetRecommendedOutfitsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated layout to root. With a non-null
   * root and false, root only supplies layout parameters for the new view.
   */
  @Deprecated
  @NonNull
  public static WidgetRecommendedOutfitsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetRecommendedOutfitsThreeBinding)ViewDataBinding.inflateInternal(inflater, com.bridabex.android.R.layout.widget_recommended_outfits_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetRecommendedOutfitsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WidgetRecommendedOutfitsThreeBinding)ViewDataBinding.inflateInternal(inflater, com.bridabex.android.R.layout.widget_recommended_outfits_three, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static WidgetRecommendedOutfitsThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view given must be the root of
   * widget_recommended_outfits_three. The layout id tells bind which layout to expect.
   */
  @Deprecated
  public static WidgetRecommendedOutfitsThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetRecommendedOutfitsThreeBinding)bind(component, view, com.bridabex.android.R.layout.widget_recommended_outfits_three);
  }
}
