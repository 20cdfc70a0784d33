/*
 * Base type for the sizing chart tab. It exposes the recycler view that lists the chart rows, and
 * its static factories inflate the tab layout or bind an existing view of it through
 * DataBindingUtil, passing a binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.bridabex_pdp.R;

public abstract class SizingChartTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSizingChart;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the recycler view arrives already
   * located.
   */
  protected SizingChartTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSizingChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSizingChart = rvSizingChart;
  }

  /**
   * Overloads without a component pass on the result of DataBindingUtil.getDefaultComponent(). The parent-less
   * overloads inflate with a null root and attachToRoot false.
   */
  @NonNull
  public static SizingChartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SizingChartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result is cast to this type. With attachToRoot true, the tab is added to root at once;
    // with false, root only supplies layout parameters.
    return (SizingChartTabBinding)DataBindingUtil.<SizingChartTabBinding>inflate(inflater, R.layout.sizing_chart_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SizingChartTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SizingChartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout attributes on the tab's root view are not applied until the
    // caller adds the view somewhere.
    return (SizingChartTabBinding)DataBindingUtil.<SizingChartTabBinding>inflate(inflater, R.layout.sizing_chart_tab, (ViewGroup)null, false, component);
  }

  public static SizingChartTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SizingChartTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Passes the tab layout id so that the binding built for the view matches this layout.
    return (SizingChartTabBinding)bind(component, view, R.layout.sizing_chart_tab);
  }
}
