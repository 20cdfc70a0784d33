/*
 * Gives typed access to the four views of the widget_p13n_reco layout and provides the static ways
 * to get such a binding: inflating the layout with or without a parent, or binding a view that
 * already exists. Every overload passes R.layout.widget_p13n_reco to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The subclass supplies the views through the protected
 * constructor.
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

import com.bridabex.android.R;
import com.bridabex.android.views.BannerButtonView;

public abstract class WidgetP13nRecoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout p13nRecoContainer;

  @NonNull
  public final RecyclerView p13nRecoList;

  @NonNull
  public final BannerButtonView sectionBannerView;

  /**
   * Stores the views handed in by the subclass. They are final, so the binding never switches to
   * other views after construction.
   */
  protected WidgetP13nRecoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout p13nRecoContainer, RecyclerView p13nRecoList,
      BannerButtonView sectionBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.p13nRecoContainer = p13nRecoContainer;
    this.p13nRecoList = p13nRecoList;
    this.sectionBannerView = sectionBannerView;
  }

  @NonNull
  public static WidgetP13nRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only if attachToRoot is true. The component comes from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetP13nRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_p13n_reco and returns the binding for its root. The explicit type
    // argument fixes the returned type.
    return ViewDataBinding.<WidgetP13nRecoBinding>inflateInternal(inflater, R.layout.widget_p13n_reco, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetP13nRecoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetP13nRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetP13nRecoBinding>inflateInternal(inflater, R.layout.widget_p13n_reco, null, false, component);
  }

  public static WidgetP13nRecoBinding bind(@NonNull View view) {
    // The view must come from widget_p13n_reco for the resulting binding to fit this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetP13nRecoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetP13nRecoBinding)bind(component, view, R.layout.widget_p13n_reco);
  }
}
