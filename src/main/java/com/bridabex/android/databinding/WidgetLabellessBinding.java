/*
 * Declares the typed handle for the widget_labelless layout. It holds two buttons, a square
 * network image and a time text view taken from the inflated tree, plus one bindable
 * LabellessUIModel. Callers get an instance from an inflate or bind factory, which resolves the
 * concrete class through ViewDataBinding, and then push a model with setInfo. The concrete
 * subclass turns that model into view updates on a later rebind.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.widgets.LabellessWidget;

public abstract class WidgetLabellessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final SquareNetworkImageView image;

  @NonNull
  public final TextView time;

  /**
   * Holds the last model passed to setInfo. getInfo reads it back, and the subclass reads it when
   * it rebinds. It is null until a model is set.
   */
  @Bindable
  protected LabellessWidget.LabellessUIModel mInfo;

  /**
   * Each view is stored exactly as passed. The subclass supplies views in the order of this
   * parameter list, so reordering these parameters means reordering the casts there too.
   */
  protected WidgetLabellessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button1, MaterialButton button2, SquareNetworkImageView image,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.image = image;
    this.time = time;
  }

  /**
   * The shown implementation stores the model and schedules a rebind. It does not touch the views
   * immediately.
   */
  public abstract void setInfo(@Nullable LabellessWidget.LabellessUIModel info);

  @Nullable
  public LabellessWidget.LabellessUIModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static WidgetLabellessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent(). The deprecated overloads take it as an
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLabellessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_labelless under root, attaching it only when attachToRoot is true,
    // and casts the binding that ViewDataBinding returns for that layout.
    return (WidgetLabellessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_labelless, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetLabellessBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, going through the deprecated overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLabellessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view gets no layout params from a parent and is not attached
    // anywhere.
    return (WidgetLabellessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_labelless, null, false, component);
  }

  public static WidgetLabellessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetLabellessBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout's view and casts it to this type.
    return (WidgetLabellessBinding)bind(component, view, R.layout.widget_labelless);
  }
}
