/*
 * Exposes typed references to the seven views of the widget_product_list layout, including the
 * list, its card and frame containers, and two images, and provides the static factories that
 * produce such a binding. Inflating factories call ViewDataBinding.inflateInternal and wrapping
 * factories call ViewDataBinding.bind, both with R.layout.widget_product_list. When no component
 * is given, DataBindingUtil.getDefaultComponent() is substituted. The protected constructor
 * receives the views from the subclass, so the fields are set once and never replaced.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;
import com.bridabex.android.views.BannerButtonView;

public abstract class WidgetProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialCardView fullContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView searchSectionBackgroundImage;

  @NonNull
  public final ImageView searchTopImage;

  @NonNull
  public final BannerButtonView sectionBannerView;

  /**
   * Takes the seven views in declaration order. The subclass decides which mapped slot feeds each
   * parameter, so the parameter order here must match its casts.
   */
  protected WidgetProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, FrameLayout container, MaterialCardView fullContainer,
      RecyclerView list, ImageView searchSectionBackgroundImage, ImageView searchTopImage,
      BannerButtonView sectionBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.container = container;
    this.fullContainer = fullContainer;
    this.list = list;
    this.searchSectionBackgroundImage = searchSectionBackgroundImage;
    this.searchTopImage = searchTopImage;
    this.sectionBannerView = sectionBannerView;
  }

  @NonNull
  public static WidgetProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent(). attachToRoot decides whether root
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_product_list and returns the binding made for its root view, typed
    // by the explicit type argument.
    return ViewDataBinding.<WidgetProductListBinding>inflateInternal(inflater, R.layout.widget_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means the root receives no container layout parameters and is returned
    // without being attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument inflate with root null and attachToRoot false, except that
    // the caller chooses the component.
    return ViewDataBinding.<WidgetProductListBinding>inflateInternal(inflater, R.layout.widget_product_list, null, false, component);
  }

  public static WidgetProductListBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from widget_product_list some other way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetProductListBinding)bind(component, view, R.layout.widget_product_list);
  }
}
