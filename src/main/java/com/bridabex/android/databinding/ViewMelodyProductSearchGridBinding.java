/*
 * Declares the abstract binding type for view_melody_product_search_grid, exposing a RecyclerView,
 * a Guideline, two text views and an image view as public final fields alongside one bindable
 * MelodyProductSearchResponse. The views come in through the constructor, so they cannot be
 * reassigned afterwards. Every inflate and bind overload resolves to the grid layout id, and the
 * short overloads add DataBindingUtil.getDefaultComponent(). The subclass's binding pass is what
 * moves response data into the views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse;

public abstract class ViewMelodyProductSearchGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * Holds whatever the subclass passes in; ViewMelodyProductSearchGridBindingImpl passes null for
   * it, so the field is null on that binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView melodySearchCuratedCallToAction;

  @NonNull
  public final TextView melodySearchCuratedHeading;

  @NonNull
  public final ImageView melodySearchGridImage;

  /**
   * Shared by the getter and the subclass setter, and null until a response is set.
   */
  @Bindable
  protected MelodyProductSearchResponse mMelodyProductSearchResponse;

  /**
   * Each argument lands in the field of the same name, so subclasses must pass the views in
   * exactly this order.
   */
  protected ViewMelodyProductSearchGridBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoriesRecyclerView, Guideline guideline,
      TextView melodySearchCuratedCallToAction, TextView melodySearchCuratedHeading,
      ImageView melodySearchGridImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.guideline = guideline;
    this.melodySearchCuratedCallToAction = melodySearchCuratedCallToAction;
    this.melodySearchCuratedHeading = melodySearchCuratedHeading;
    this.melodySearchGridImage = melodySearchGridImage;
  }

  public abstract void setMelodyProductSearchResponse(
      @Nullable MelodyProductSearchResponse melodyProductSearchResponse);

  @Nullable
  public MelodyProductSearchResponse getMelodyProductSearchResponse() {
    return mMelodyProductSearchResponse;
  }

  @NonNull
  public static ViewMelodyProductSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyProductSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes this layout id yields a ViewMelodyProductSearchGridBinding, while the
    // parent and attachToRoot go straight to the inflater.
    return (ViewMelodyProductSearchGridBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_product_search_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMelodyProductSearchGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyProductSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached and with no parent, so the caller must add the root view itself.
    return (ViewMelodyProductSearchGridBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_product_search_grid, null, false, bindingComponent);
  }

  public static ViewMelodyProductSearchGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMelodyProductSearchGridBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated grid view instead of inflating a new one.
    return (ViewMelodyProductSearchGridBinding)bind(bindingComponent, view, R.layout.view_melody_product_search_grid);
  }
}
