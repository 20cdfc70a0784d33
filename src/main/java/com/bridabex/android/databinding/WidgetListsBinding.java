/*
 * Gives typed access to the views of the widget_lists layout: an outer card, a constraint
 * container, a banner button view, a frame container and a recycler list. It declares no bindable
 * variables. Callers use it only to inflate or bind the layout through the static factories and
 * then reach the views through its final fields.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;
import com.bridabex.android.views.BannerButtonView;

public abstract class WidgetListsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout fullContainer;

  @NonNull
  public final BannerButtonView homeListsBanner;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final MaterialCardView loveWidgetContainer;

  /**
   * Stores each view as passed. The subclass maps its bindings-array slots onto these parameters
   * by position, so their order must stay in step.
   */
  protected WidgetListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout fullContainer, BannerButtonView homeListsBanner,
      RecyclerView listRecycler, MaterialCardView loveWidgetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fullContainer = fullContainer;
    this.homeListsBanner = homeListsBanner;
    this.listRecycler = listRecycler;
    this.loveWidgetContainer = loveWidgetContainer;
  }

  @NonNull
  public static WidgetListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent(). The deprecated overloads take it as an
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_lists under root, attaching it only if attachToRoot is true, and
    // casts the result to this type.
    return (WidgetListsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_lists, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetListsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, going through the deprecated overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view gets no layout params from a parent and is not attached.
    return (WidgetListsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_lists, null, false, component);
  }

  public static WidgetListsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetListsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it.
    return (WidgetListsBinding)bind(component, view, R.layout.widget_lists);
  }
}
