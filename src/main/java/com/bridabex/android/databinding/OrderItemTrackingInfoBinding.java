/*
 * Exposes the views of the order_item_tracking_info layout as final fields, along with one
 * bindable OrderItem, and offers factory methods that inflate the layout or attach to an existing
 * view through DataBindingUtil. Each inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. A concrete
 * subclass implements setItem and writes the item into the views.
 */
package com.bridabex.android.databinding;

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

import com.bridabex.android.R;
import com.bridabex.android.model.OrderItem;

public abstract class OrderItemTrackingInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView packageCount;

  @NonNull
  public final TextView trackingNumberLbl;

  @NonNull
  public final TrackingProgressBarBinding trackingProgressBar;

  /**
   * Holds the item last passed to setItem. getItem returns it, and it is null until the first
   * call.
   */
  @Bindable
  protected OrderItem mItem;

  protected OrderItemTrackingInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View divider, View dividerBottom, TextView packageCount, TextView trackingNumberLbl,
      TrackingProgressBarBinding trackingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.packageCount = packageCount;
    this.trackingNumberLbl = trackingNumberLbl;
    this.trackingProgressBar = trackingProgressBar;
    // Registers the included progress-bar binding as a contained child, so a rebind it requests is
    // routed through this binding.
    setContainedBinding(this.trackingProgressBar);
  }

  public abstract void setItem(@Nullable OrderItem item);

  @Nullable
  public OrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static OrderItemTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while R.layout.order_item_tracking_info maps to a subclass of this type.
    // A non-null root with attachToRoot true adds the inflated tree to that root.
    return (OrderItemTrackingInfoBinding)DataBindingUtil.inflate(inflater, R.layout.order_item_tracking_info, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemTrackingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return (OrderItemTrackingInfoBinding)DataBindingUtil.inflate(inflater, R.layout.order_item_tracking_info, null, false, component);
  }

  public static OrderItemTrackingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderItemTrackingInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of building a new tree, using the
    // same layout id as the inflate methods.
    return (OrderItemTrackingInfoBinding)bind(component, view, R.layout.order_item_tracking_info);
  }
}
