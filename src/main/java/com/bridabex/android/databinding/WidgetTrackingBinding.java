/*
 * Typed handle on widget_tracking that exposes seven views as final fields, one of which is a
 * nested TrackingProgressBarBinding, plus an order variable read through getOrder. The views
 * arrive through the protected constructor. The constructor also registers the nested binding as
 * contained, so it is driven along with this one. setOrder is abstract, so the concrete subclass
 * decides how an order reaches the views. The static factories either inflate widget_tracking or
 * bind an existing view, and they use the default DataBindingComponent when none is given.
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
 * Base for widget_tracking: the home screen's order tracking card, its recent orders list, the
 * latest order's progress bar and the more button.
 */
public abstract class WidgetTrackingBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recentOrdersContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentOrdersRecyclerview;
    @NonNull
    public final android.widget.TextView recentOrdersTitle;
    @NonNull
    public final androidx.cardview.widget.CardView trackingWidgetCardView;
    @NonNull
    public final android.widget.Button widgetTrackingMoreBtn;
    /**
     * A binding, not a view: its own root view comes from its getRoot().
     */
    @NonNull
    public final TrackingProgressBarBinding widgetTrackingProgressBar;

    @Bindable
    protected com.bridabex.android.mafiamodel.order.AmazonOrder mOrder;

    protected WidgetTrackingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , androidx.constraintlayout.widget.ConstraintLayout recentOrdersContainer
        , androidx.recyclerview.widget.RecyclerView recentOrdersRecyclerview
        , android.widget.TextView recentOrdersTitle
        , androidx.cardview.widget.CardView trackingWidgetCardView
        , android.widget.Button widgetTrackingMoreBtn
        , TrackingProgressBarBinding widgetTrackingProgressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.recentOrdersContainer = recentOrdersContainer;
        this.recentOrdersRecyclerview = recentOrdersRecyclerview;
        this.recentOrdersTitle = recentOrdersTitle;
        this.trackingWidgetCardView = trackingWidgetCardView;
        this.widgetTrackingMoreBtn = widgetTrackingMoreBtn;
        this.widgetTrackingProgressBar = widgetTrackingProgressBar;
        // Registering the nested binding as contained links it to this binding, so its pending
        // bindings are run together with this binding's.
        setContainedBinding(this.widgetTrackingProgressBar);
    }

    /**
     * The parameter may be null; getOrder hands back mOrder as the subclass keeps it.
     */
    public abstract void setOrder(@Nullable com.bridabex.android.mafiamodel.order.AmazonOrder order);

    @Nullable
    public com.bridabex.android.mafiamodel.order.AmazonOrder getOrder() {
        return mOrder;
    }

    @NonNull
    public static WidgetTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil builds the binding class registered for
        // widget_tracking.
        return (WidgetTrackingBinding)DataBindingUtil.inflate(inflater, R.layout.widget_tracking, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false leave the inflated root detached and without parent layout
        // params.
        return (WidgetTrackingBinding)DataBindingUtil.inflate(inflater, R.layout.widget_tracking, null, false, component);
    }
    @NonNull
    public static WidgetTrackingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetTrackingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that already holds widget_tracking through ViewDataBinding's static bind
        // with this layout id.
        return (WidgetTrackingBinding)bind(component, view, R.layout.widget_tracking);
    }
}
