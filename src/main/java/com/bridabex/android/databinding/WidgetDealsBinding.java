/*
 * Declares the typed fields of the deals widget layout on top of the data binding base class
 * ViewDataBinding. The layout is a card holding a heading TextView, a FrameLayout container and a
 * RecyclerView list. Every inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component. All of them go through the data binding library, which
 * builds the concrete binding for R.layout.widget_deals. The constructor is protected, so
 * instances come only from those paths or a subclass.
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
import com.bridabex.android.R;

public abstract class WidgetDealsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dealContainer;

  @NonNull
  public final MaterialCardView dealsFullContainer;

  @NonNull
  public final TextView dealsHeading;

  @NonNull
  public final RecyclerView dealsList;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the binding
   * tracks.
   */
  protected WidgetDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dealContainer, MaterialCardView dealsFullContainer, TextView dealsHeading,
      RecyclerView dealsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealContainer = dealContainer;
    this.dealsFullContainer = dealsFullContainer;
    this.dealsHeading = dealsHeading;
    this.dealsList = dealsList;
  }

  @NonNull
  public static WidgetDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under parent, attaching it when asked, and returns the
    // binding built for it.
    return ViewDataBinding.<WidgetDealsBinding>inflateInternal(inflater, R.layout.widget_deals, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static WidgetDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDealsBinding>inflateInternal(inflater, R.layout.widget_deals, null, false, component);
  }

  @NonNull
  public static WidgetDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's static bind resolves the binding for this layout id, and the cast expects a
    // WidgetDealsBinding back.
    return (WidgetDealsBinding)bind(component, view, R.layout.widget_deals);
  }
}
