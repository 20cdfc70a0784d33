/*
 * Gives typed access to the three views of the favorites widget layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in DataBindingUtil with R.layout.widget_favorites. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers choose only the parent, the attach flag and,
 * if needed, the component. A concrete subclass finds the views and hands them in through the
 * protected constructor.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.views.BannerButtonView;

public abstract class WidgetFavoritesBinding extends ViewDataBinding {
  public final RecyclerView favoritesRecycler;
  public final LinearLayout favoritesWidgetContainer;
  public final BannerButtonView homeFavoritesBanner;

  /**
   * Stores views already located by the subclass in final fields; _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-tracking slots from it.
   */
  protected WidgetFavoritesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView favoritesRecycler, LinearLayout favoritesWidgetContainer,
      BannerButtonView homeFavoritesBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesRecycler = favoritesRecycler;
    this.favoritesWidgetContainer = favoritesWidgetContainer;
    this.homeFavoritesBanner = homeFavoritesBanner;
  }

  public static WidgetFavoritesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetFavoritesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast holds only because R.layout.widget_favorites is tied to this binding type; a layout
    // tied to another binding would throw ClassCastException here.
    return (WidgetFavoritesBinding)DataBindingUtil.inflate(inflater, R.layout.widget_favorites, root, attachToRoot, bindingComponent);
  }

  public static WidgetFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetFavoritesBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a container itself.
    return (WidgetFavoritesBinding)DataBindingUtil.inflate(inflater, R.layout.widget_favorites, null, false, bindingComponent);
  }

  public static WidgetFavoritesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetFavoritesBinding bind(View view, DataBindingComponent bindingComponent) {
    // Attaches to an existing view tree, such as one inflated elsewhere; the layout id tells
    // ViewDataBinding which binding class to build for that view.
    return (WidgetFavoritesBinding)bind(bindingComponent, view, R.layout.widget_favorites);
  }
}
