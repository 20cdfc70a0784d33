/*
 * Declares the abstract binding type for the view_melody_product_search layout: it holds one
 * bindable MelodyProductSearchResponse and offers static factories that inflate that layout or
 * attach to an already inflated view. Every factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout id. The overloads without a DataBindingComponent fill
 * in DataBindingUtil.getDefaultComponent(). Subclasses supply the setter and the code that pushes
 * the response into the views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse;

public abstract class ViewMelodyProductSearchBinding extends ViewDataBinding {
  /**
   * Bound data read back by the getter and written by the subclass setter; it stays null until a
   * response is set.
   */
  @Bindable
  protected MelodyProductSearchResponse mMelodyProductSearchResponse;

  protected ViewMelodyProductSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMelodyProductSearchResponse(
      @Nullable MelodyProductSearchResponse melodyProductSearchResponse);

  @Nullable
  public MelodyProductSearchResponse getMelodyProductSearchResponse() {
    return mMelodyProductSearchResponse;
  }

  @NonNull
  public static ViewMelodyProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding created for this layout id is a ViewMelodyProductSearchBinding,
    // while the parent and attachToRoot go straight to the inflater.
    return (ViewMelodyProductSearchBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_product_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMelodyProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (ViewMelodyProductSearchBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_product_search, null, false, bindingComponent);
  }

  public static ViewMelodyProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMelodyProductSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view already inflated from this layout, instead of
    // inflating a new one.
    return (ViewMelodyProductSearchBinding)bind(bindingComponent, view, R.layout.view_melody_product_search);
  }
}
