/*
 * Base type for a sizing chart row. It holds five text views for cm, European, inches, UK and US
 * sizes, plus the bindable size item they show. Static factories either inflate the row layout or
 * attach to a view already inflated from it, in both cases through DataBindingUtil with a binding
 * component. A subclass supplies setSize and the copying of values into the views.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.SizingChartItem;
import com.bridabex.android.bridabex_pdp.R;

public abstract class SizingChartListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sizingChartListItemCm;

  @NonNull
  public final TextView sizingChartListItemEuroSizes;

  @NonNull
  public final TextView sizingChartListItemInches;

  @NonNull
  public final TextView sizingChartListItemUkSizes;

  @NonNull
  public final TextView sizingChartListItemUsSizes;

  /**
   * Holds the last item passed to setSize; it may be null, and getSize returns it as is.
   */
  @Bindable
  protected SizingChartItem mSize;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass tracks;
   * the five views arrive already located by the subclass.
   */
  protected SizingChartListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView sizingChartListItemCm, TextView sizingChartListItemEuroSizes,
      TextView sizingChartListItemInches, TextView sizingChartListItemUkSizes,
      TextView sizingChartListItemUsSizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizingChartListItemCm = sizingChartListItemCm;
    this.sizingChartListItemEuroSizes = sizingChartListItemEuroSizes;
    this.sizingChartListItemInches = sizingChartListItemInches;
    this.sizingChartListItemUkSizes = sizingChartListItemUkSizes;
    this.sizingChartListItemUsSizes = sizingChartListItemUsSizes;
  }

  /**
   * An implementation stores the item in mSize and schedules the row's views to be refreshed.
   */
  public abstract void setSize(@Nullable SizingChartItem size);

  @Nullable
  public SizingChartItem getSize() {
    return mSize;
  }

  /**
   * Overloads without a component pass on the result of DataBindingUtil.getDefaultComponent(). The parent-less
   * overloads inflate with a null root and attachToRoot false.
   */
  @NonNull
  public static SizingChartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SizingChartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result is cast to this type. With attachToRoot true, the inflated row is added to root
    // at once; with false, root only supplies layout parameters.
    return (SizingChartListItemBinding)DataBindingUtil.<SizingChartListItemBinding>inflate(inflater, R.layout.sizing_chart_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SizingChartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SizingChartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SizingChartListItemBinding)DataBindingUtil.<SizingChartListItemBinding>inflate(inflater, R.layout.sizing_chart_list_item, (ViewGroup)null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from the row layout, for example a recycled list
   * item view.
   */
  public static SizingChartListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SizingChartListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Passes the row layout id so that the binding built for the view matches this layout.
    return (SizingChartListItemBinding)bind(component, view, R.layout.sizing_chart_list_item);
  }
}
