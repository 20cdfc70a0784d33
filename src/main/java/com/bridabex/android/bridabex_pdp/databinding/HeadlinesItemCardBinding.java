/*
 * Declares the typed binding for the headlines card layout: seven view fields set once in the
 * constructor, plus a bindable heading string whose setter a subclass supplies. Every static
 * factory passes R.layout.headlines_item_card to ViewDataBinding. Some inflate the layout through
 * inflateInternal, and the others wrap an existing view through bind. Callers read the views
 * directly and set the heading, and the subclass decides how that value reaches the views.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.bridabex_pdp.R;

public abstract class HeadlinesItemCardBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar allRatingsBar;

  @NonNull
  public final ImageView dropdown1;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ConstraintLayout headlineLayout;

  @NonNull
  public final MaterialCardView headlinesCard;

  @NonNull
  public final TextView reviewsHeading;

  @NonNull
  public final RecyclerView reviewsList;

  /**
   * Holds the value last given to setHeading. getHeading returns it even before it has been
   * written to any view, and returns null if nothing has been set.
   */
  @Bindable
  protected String mHeading;

  /**
   * Takes views the subclass has already located and stores each once. _localFieldCount goes
   * unchanged to ViewDataBinding as the number of observable fields it tracks.
   */
  protected HeadlinesItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar allRatingsBar, ImageView dropdown1, TextView headline,
      ConstraintLayout headlineLayout, MaterialCardView headlinesCard, TextView reviewsHeading,
      RecyclerView reviewsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRatingsBar = allRatingsBar;
    this.dropdown1 = dropdown1;
    this.headline = headline;
    this.headlineLayout = headlineLayout;
    this.headlinesCard = headlinesCard;
    this.reviewsHeading = reviewsHeading;
    this.reviewsList = reviewsList;
  }

  /**
   * The base class only declares this setter; the subclass stores the value and arranges for the
   * views to be refreshed.
   */
  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  @NonNull
  public static HeadlinesItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so every non-deprecated entry point ends at
    // inflateInternal or bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadlinesItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding that data binding registers for this layout id.
    return ViewDataBinding.<HeadlinesItemCardBinding>inflateInternal(inflater, R.layout.headlines_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static HeadlinesItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadlinesItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the view comes back detached, and no parent-supplied
    // layout params are applied to its root.
    return ViewDataBinding.<HeadlinesItemCardBinding>inflateInternal(inflater, R.layout.headlines_item_card, null, false, component);
  }

  @NonNull
  public static HeadlinesItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadlinesItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding that data binding registers for this layout id around an existing view.
    // The cast holds only for a view inflated from headlines_item_card.
    return (HeadlinesItemCardBinding)bind(component, view, R.layout.headlines_item_card);
  }
}
