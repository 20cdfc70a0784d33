/*
 * Exposes the views of the activity_size_chart layout as typed final fields and builds that
 * binding either by inflating the layout or by attaching to a view tree that already exists. Each
 * inflate or bind overload without a DataBindingComponent passes DataBindingUtil's default
 * component on to the overload that takes one. Every creation path therefore ends in
 * DataBindingUtil.inflate or the inherited bind with the same layout id. The concrete subclass
 * locates the views and hands them to the protected constructor.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bridabex.android.bridabex_pdp.R;

public abstract class ActivitySizeChartBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar extendedToolbar;

  @NonNull
  public final AppBarLayout sizingAppbar;

  @NonNull
  public final TabLayout sizingTabLayout;

  @NonNull
  public final ViewPager sizingViewPager;

  @NonNull
  public final TextView tvSizingTitle;

  /**
   * Stores views the subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0 because it observes no fields.
   */
  protected ActivitySizeChartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Toolbar extendedToolbar, AppBarLayout sizingAppbar, TabLayout sizingTabLayout,
      ViewPager sizingViewPager, TextView tvSizingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extendedToolbar = extendedToolbar;
    this.sizingAppbar = sizingAppbar;
    this.sizingTabLayout = sizingTabLayout;
    this.sizingViewPager = sizingViewPager;
    this.tvSizingTitle = tvSizingTitle;
  }

  @NonNull
  public static ActivitySizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. The cast
    // assumes the layout id maps to this binding type; otherwise it throws ClassCastException.
    return (ActivitySizeChartBinding)DataBindingUtil.inflate(inflater, R.layout.activity_size_chart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false returns a detached root view that gets no layout params from a
    // parent, so the caller must attach it.
    return (ActivitySizeChartBinding)DataBindingUtil.inflate(inflater, R.layout.activity_size_chart, null, false, bindingComponent);
  }

  public static ActivitySizeChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySizeChartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to views already inflated from activity_size_chart instead of creating new ones.
    return (ActivitySizeChartBinding)bind(bindingComponent, view, R.layout.activity_size_chart);
  }
}
