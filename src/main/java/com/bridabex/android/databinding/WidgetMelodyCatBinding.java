/*
 * Exposes the views of the widget_melody_cat layout: a root card, a heading text view, a frame
 * container and a recycler list. It declares no bindable variables. Callers inflate or bind the
 * layout through the static factories and then use the public final fields to fill the views.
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

public abstract class WidgetMelodyCatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout catContainer;

  @NonNull
  public final MaterialCardView catFullContainer;

  @NonNull
  public final TextView catHeading;

  @NonNull
  public final RecyclerView catList;

  /**
   * Stores the four views as passed. The subclass hands them over by slot position, so reordering
   * these parameters requires matching changes to its casts.
   */
  protected WidgetMelodyCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout catContainer, MaterialCardView catFullContainer, TextView catHeading,
      RecyclerView catList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catContainer = catContainer;
    this.catFullContainer = catFullContainer;
    this.catHeading = catHeading;
    this.catList = catList;
  }

  @NonNull
  public static WidgetMelodyCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent(). The deprecated overloads take it as an
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMelodyCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_melody_cat under root, attaching it only when attachToRoot is true,
    // and casts the binding returned for that layout.
    return (WidgetMelodyCatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_melody_cat, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMelodyCatBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, going through the deprecated overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMelodyCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the inflated view without parent layout params and unattached.
    return (WidgetMelodyCatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_melody_cat, null, false, component);
  }

  public static WidgetMelodyCatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetMelodyCatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for that view and casts it to this type.
    return (WidgetMelodyCatBinding)bind(component, view, R.layout.widget_melody_cat);
  }
}
