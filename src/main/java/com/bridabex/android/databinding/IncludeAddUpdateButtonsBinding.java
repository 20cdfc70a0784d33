/*
 * Declares the data-binding type for the add/update buttons layout. It exposes the layout's
 * LinearLayout container and save button as fields that a subclass fills through the protected
 * constructor. Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component explicitly.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;

public abstract class IncludeAddUpdateButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addUpdateButtonsCont;

  @NonNull
  public final MaterialButton addUpdateSaveBtn;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected IncludeAddUpdateButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addUpdateButtonsCont, MaterialButton addUpdateSaveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUpdateButtonsCont = addUpdateButtonsCont;
    this.addUpdateSaveBtn = addUpdateSaveBtn;
  }

  @NonNull
  public static IncludeAddUpdateButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddUpdateButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the library, so here the inflater itself does any attaching.
    return ViewDataBinding.<IncludeAddUpdateButtonsBinding>inflateInternal(inflater, R.layout.include_add_update_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAddUpdateButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddUpdateButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root gets no layout params from a container.
    return ViewDataBinding.<IncludeAddUpdateButtonsBinding>inflateInternal(inflater, R.layout.include_add_update_buttons, null, false, component);
  }

  public static IncludeAddUpdateButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAddUpdateButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to pick the matching generated binding; the cast assumes that
    // binding extends this class.
    return (IncludeAddUpdateButtonsBinding)bind(component, view, R.layout.include_add_update_buttons);
  }
}
