/*
 * Exposes the views of the widget_melody_brands layout: a card at the root, a heading text view, a
 * frame container and a recycler list. It declares no bindable variables. Callers obtain an
 * instance from an inflate or bind factory and then work with the views through the public final
 * fields.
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

public abstract class WidgetMelodyBrandsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final MaterialCardView brandsFullContainer;

  @NonNull
  public final TextView brandsHeading;

  @NonNull
  public final FrameLayout catContainer;

  /**
   * Stores the four views as passed. The subclass feeds them in by slot position, so the parameter
   * order must stay in step with its casts.
   */
  protected WidgetMelodyBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandList, MaterialCardView brandsFullContainer, TextView brandsHeading,
      FrameLayout catContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandList = brandList;
    this.brandsFullContainer = brandsFullContainer;
    this.brandsHeading = brandsHeading;
    this.catContainer = catContainer;
  }

  @NonNull
  public static WidgetMelodyBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent(). The deprecated overloads take it as an
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMelodyBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_melody_brands under root, attaching it only when attachToRoot is
    // true, and casts the binding returned for that layout.
    return (WidgetMelodyBrandsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_melody_brands, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMelodyBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, going through the deprecated overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMelodyBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the inflated view without parent layout params and unattached.
    return (WidgetMelodyBrandsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_melody_brands, null, false, component);
  }

  public static WidgetMelodyBrandsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetMelodyBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for that view and casts it to this type.
    return (WidgetMelodyBrandsBinding)bind(component, view, R.layout.widget_melody_brands);
  }
}
