/*
 * Holds typed references to the four views of the widget_melody_prod_search layout and provides
 * static factories that either inflate that layout or wrap a view already built from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.widget_melody_prod_search. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass passes the looked-up views
 * in through the protected constructor, so callers read the final fields only after a factory has
 * returned.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;
import com.bridabex.android.views.BannerButtonView;

public abstract class WidgetMelodyProdSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout prodSearchContainer;

  @NonNull
  public final MaterialCardView prodSearchFullContainer;

  @NonNull
  public final RecyclerView prodSearchList;

  @NonNull
  public final BannerButtonView sectionBannerView;

  /**
   * The views arrive already found and cast by the subclass. Because the fields are final, this
   * binding addresses the same four views for its whole life. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected WidgetMelodyProdSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout prodSearchContainer, MaterialCardView prodSearchFullContainer,
      RecyclerView prodSearchList, BannerButtonView sectionBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prodSearchContainer = prodSearchContainer;
    this.prodSearchFullContainer = prodSearchFullContainer;
    this.prodSearchList = prodSearchList;
    this.sectionBannerView = sectionBannerView;
  }

  @NonNull
  public static WidgetMelodyProdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The view joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMelodyProdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view, typed
    // by the explicit type argument.
    return ViewDataBinding.<WidgetMelodyProdSearchBinding>inflateInternal(inflater, R.layout.widget_melody_prod_search, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMelodyProdSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, no container layout parameters are applied to the root, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMelodyProdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetMelodyProdSearchBinding>inflateInternal(inflater, R.layout.widget_melody_prod_search, null, false, component);
  }

  public static WidgetMelodyProdSearchBinding bind(@NonNull View view) {
    // Expects a view whose layout is widget_melody_prod_search, such as one inflated without going
    // through this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetMelodyProdSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetMelodyProdSearchBinding)bind(component, view, R.layout.widget_melody_prod_search);
  }
}
