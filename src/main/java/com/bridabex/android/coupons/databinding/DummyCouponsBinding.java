/*
 * Gives code access to the dummy_coupons layout, which declares no variables and exposes no child
 * views. The static inflate and bind factories all end in DataBindingUtil with
 * R.layout.dummy_coupons and cast the result to this type.
 */
package com.bridabex.android.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.coupons.R;

public abstract class DummyCouponsBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding. The subclass supplies 0 because
   * nothing here is observed.
   */
  protected DummyCouponsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view is attached to root only when attachToRoot is true. Overloads without a component
   * pass DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  public static DummyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload reaches one of the two DataBindingUtil.inflate calls, so a change of layout id
   * must be made in both.
   */
  @NonNull
  public static DummyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (DummyCouponsBinding)DataBindingUtil.inflate(inflater, R.layout.dummy_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static DummyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the root is inflated detached and the caller must add it to a hierarchy.
   */
  @NonNull
  public static DummyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (DummyCouponsBinding)DataBindingUtil.inflate(inflater, R.layout.dummy_coupons, null, false, component);
  }

  public static DummyCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from dummy_coupons instead of inflating a new
   * one.
   */
  public static DummyCouponsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DummyCouponsBinding)bind(component, view, R.layout.dummy_coupons);
  }
}
