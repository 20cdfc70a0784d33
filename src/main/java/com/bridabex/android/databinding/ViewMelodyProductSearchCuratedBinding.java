/*
 * Declares the abstract binding type for view_melody_product_search_curated, exposing five views
 * of that layout as public final fields plus one bindable MelodyProductSearchResponse. Subclass
 * constructors pass the views in, so each field is fixed for the life of the binding. The static
 * inflate and bind overloads all resolve to the same layout id and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete class chosen for
 * the layout decides how the response reaches the views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse;

public abstract class ViewMelodyProductSearchCuratedBinding extends ViewDataBinding {
  @NonNull
  public final TextView melodySearchCuratedCallToAction;

  @NonNull
  public final TextView melodySearchCuratedCopy;

  @NonNull
  public final View melodySearchCuratedHeaderBackground;

  @NonNull
  public final TextView melodySearchCuratedHeading;

  @NonNull
  public final View spacer;

  /**
   * Kept in the base class so the shared getter works for every subclass; each subclass writes it
   * in its setter and reads it during its binding pass.
   */
  @Bindable
  protected MelodyProductSearchResponse mMelodyProductSearchResponse;

  /**
   * Stores whatever views the subclass hands in; ViewMelodyProductSearchCuratedBindingLandImpl
   * passes null for all five, so these fields hold null on that binding.
   */
  protected ViewMelodyProductSearchCuratedBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView melodySearchCuratedCallToAction,
      TextView melodySearchCuratedCopy, View melodySearchCuratedHeaderBackground,
      TextView melodySearchCuratedHeading, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.melodySearchCuratedCallToAction = melodySearchCuratedCallToAction;
    this.melodySearchCuratedCopy = melodySearchCuratedCopy;
    this.melodySearchCuratedHeaderBackground = melodySearchCuratedHeaderBackground;
    this.melodySearchCuratedHeading = melodySearchCuratedHeading;
    this.spacer = spacer;
  }

  public abstract void setMelodyProductSearchResponse(
      @Nullable MelodyProductSearchResponse melodyProductSearchResponse);

  @Nullable
  public MelodyProductSearchResponse getMelodyProductSearchResponse() {
    return mMelodyProductSearchResponse;
  }

  @NonNull
  public static ViewMelodyProductSearchCuratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyProductSearchCuratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent and attachToRoot go straight to the inflater; the cast assumes this layout id
    // yields a ViewMelodyProductSearchCuratedBinding.
    return (ViewMelodyProductSearchCuratedBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_product_search_curated, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMelodyProductSearchCuratedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyProductSearchCuratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so adding the returned root to a hierarchy is left to the caller.
    return (ViewMelodyProductSearchCuratedBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_product_search_curated, null, false, bindingComponent);
  }

  public static ViewMelodyProductSearchCuratedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMelodyProductSearchCuratedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout rather than inflating a fresh one.
    return (ViewMelodyProductSearchCuratedBinding)bind(bindingComponent, view, R.layout.view_melody_product_search_curated);
  }
}
