/*
 * Provides typed access to the two views of the widget_promo_main layout, a ConstraintLayout
 * container and a RecyclerView, and the static factories that create or attach the binding. Every
 * factory routes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.widget_promo_main. DataBindingUtil.getDefaultComponent() is used whenever the caller
 * passes no component. The subclass sets both final fields through the protected constructor.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;

public abstract class WidgetPromoMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout promo3FullContainer;

  @NonNull
  public final RecyclerView rvPromo;

  /**
   * Receives the two views already cast by the subclass. Because the fields are final, they stay
   * fixed for the life of the binding.
   */
  protected WidgetPromoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout promo3FullContainer, RecyclerView rvPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promo3FullContainer = promo3FullContainer;
    this.rvPromo = rvPromo;
  }

  @NonNull
  public static WidgetPromoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The view is added to root only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPromoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_promo_main and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<WidgetPromoMainBinding>inflateInternal(inflater, R.layout.widget_promo_main, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPromoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPromoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetPromoMainBinding>inflateInternal(inflater, R.layout.widget_promo_main, null, false, component);
  }

  public static WidgetPromoMainBinding bind(@NonNull View view) {
    // The view must be the root of a widget_promo_main layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPromoMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetPromoMainBinding)bind(component, view, R.layout.widget_promo_main);
  }
}
