/*
 * Declares the binding for tracking_widget_list_item: two TextViews for an order's status and
 * product name, plus the nested binding of the included tracking_progress_bar. The order set on it
 * is kept in mOrder. When it rebinds, the concrete subclass derives both texts and the nested item
 * from that order. The constructor registers the nested binding as contained, which routes the
 * nested binding's rebind requests through this one. The static inflate and bind overloads fall
 * back to the default component from DataBindingUtil when none is passed.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

/**
 * Base for tracking_widget_list_item: one recent order in the order tracking widget, its status,
 * its first item and that item's progress bar.
 */
public abstract class TrackingWidgetListItemBinding extends ViewDataBinding {
    /**
     * This is the binding object of the included layout, not a plain view; its item is set by this
     * binding's subclass.
     */
    @NonNull
    public final TrackingProgressBarBinding trackingProgressBar;
    @NonNull
    public final android.widget.TextView trackingWidgetOrderStatus;
    @NonNull
    public final android.widget.TextView trackingWidgetProductName;

    /**
     * Order being shown; null yields blank texts and a null item for the nested binding.
     */
    @Bindable
    protected com.bridabex.android.mafiamodel.order.AOrder mOrder;

    protected TrackingWidgetListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TrackingProgressBarBinding trackingProgressBar
        , android.widget.TextView trackingWidgetOrderStatus
        , android.widget.TextView trackingWidgetProductName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackingProgressBar = trackingProgressBar;
        // Once contained, a rebind requested by the nested binding is forwarded to this binding,
        // so both update in the same pass.
        setContainedBinding(this.trackingProgressBar);
        this.trackingWidgetOrderStatus = trackingWidgetOrderStatus;
        this.trackingWidgetProductName = trackingWidgetProductName;
    }

    public abstract void setOrder(@Nullable com.bridabex.android.mafiamodel.order.AOrder order);

    @Nullable
    public com.bridabex.android.mafiamodel.order.AOrder getOrder() {
        return mOrder;
    }

    @NonNull
    public static TrackingWidgetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrackingWidgetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the parent supplies layout parameters but the row is not added
        // to it.
        return (TrackingWidgetListItemBinding)DataBindingUtil.inflate(inflater, R.layout.tracking_widget_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static TrackingWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrackingWidgetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the row is inflated detached and without container layout parameters.
        return (TrackingWidgetListItemBinding)DataBindingUtil.inflate(inflater, R.layout.tracking_widget_list_item, null, false, component);
    }
    @NonNull
    public static TrackingWidgetListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrackingWidgetListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the inherited static bind with this layout, so the cast holds only for a view
        // inflated from tracking_widget_list_item.
        return (TrackingWidgetListItemBinding)bind(component, view, R.layout.tracking_widget_list_item);
    }
}
