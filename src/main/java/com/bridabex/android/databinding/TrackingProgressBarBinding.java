/*
 * Declares the binding for tracking_progress_bar, exposing its ProgressBar and two TextViews as
 * final fields and keeping the OrderItem set on it. The concrete subclass stores that item in
 * setItem and requests a rebind, and getItem reads it back. The static inflate overloads load the
 * layout, attached to a parent or not, and bind wraps an existing view. Overloads without a
 * component use the default from DataBindingUtil. The tracking widget row includes this layout and
 * sets the item from its order's first item.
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
 * Base for tracking_progress_bar: the in-transit and delivered labels and the bar between them, for
 * one order item. The bar and the labels are moved by OrderTrackingProgressBarBindListener and
 * OrderTrackingProgressBarAnimator.
 */
public abstract class TrackingProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView trackingDeliveredLbl;
    @NonNull
    public final android.widget.TextView trackingInTransitLbl;

    /**
     * Current item, possibly null; the including row binding passes the first item of its order
     * here, or null when there is none.
     */
    @Bindable
    protected com.bridabex.android.model.OrderItem mItem;

    protected TrackingProgressBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView trackingDeliveredLbl
        , android.widget.TextView trackingInTransitLbl
        ) {
        // The views arrive already located and cast by the subclass; this constructor only stores
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.trackingDeliveredLbl = trackingDeliveredLbl;
        this.trackingInTransitLbl = trackingInTransitLbl;
    }

    public abstract void setItem(@Nullable com.bridabex.android.model.OrderItem item);

    @Nullable
    public com.bridabex.android.model.OrderItem getItem() {
        return mItem;
    }

    @NonNull
    public static TrackingProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrackingProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the parent still supplies layout parameters while the bar stays
        // detached.
        return (TrackingProgressBarBinding)DataBindingUtil.inflate(inflater, R.layout.tracking_progress_bar, root, attachToRoot, component);
    }
    @NonNull
    public static TrackingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrackingProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root gets no container layout parameters and is not attached.
        return (TrackingProgressBarBinding)DataBindingUtil.inflate(inflater, R.layout.tracking_progress_bar, null, false, component);
    }
    @NonNull
    public static TrackingProgressBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TrackingProgressBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the inherited static bind with this layout, so the cast holds only for a view
        // inflated from tracking_progress_bar.
        return (TrackingProgressBarBinding)bind(component, view, R.layout.tracking_progress_bar);
    }
}
