/*
 * Gives typed access to the activity_zask layout, which exposes no views or variables, either by
 * inflating it or by binding to an existing view. Overloads without a DataBindingComponent forward
 * DataBindingUtil's default component, so each path ends in DataBindingUtil.inflate or the
 * inherited bind with the activity_zask layout id.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_pdp.R;

public abstract class ActivityZaskBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no view fields to store.
   */
  protected ActivityZaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityZaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the layout id maps to this class; a mismatch throws ClassCastException.
    return (ActivityZaskBinding)DataBindingUtil.inflate(inflater, R.layout.activity_zask, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityZaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false yields a detached root that the caller must add to a hierarchy.
    return (ActivityZaskBinding)DataBindingUtil.inflate(inflater, R.layout.activity_zask, null, false, bindingComponent);
  }

  public static ActivityZaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZaskBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds views already inflated from activity_zask instead of creating new ones.
    return (ActivityZaskBinding)bind(bindingComponent, view, R.layout.activity_zask);
  }
}
