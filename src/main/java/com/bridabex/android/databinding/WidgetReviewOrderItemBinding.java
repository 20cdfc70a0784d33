/*
 * Gives callers a typed handle on the widget_review_order_item layout, either by inflating the
 * layout fresh or by binding a view that already holds it. Every factory ends in a DataBindingUtil
 * or ViewDataBinding call with R.layout.widget_review_order_item. The overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The class exposes no child
 * views or variables, so a caller works only with the root that getRoot() returns.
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
 * Base for widget_review_order_item.
 */
public abstract class WidgetReviewOrderItemBinding extends ViewDataBinding {

    /**
     * Protected, so only a subclass builds instances; _localFieldCount is how many observable
     * fields that subclass tracks, and the concrete subclass passes 0.
     */
    protected WidgetReviewOrderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WidgetReviewOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetReviewOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // layout id; with attachToRoot true the inflated view is added to root.
        return (WidgetReviewOrderItemBinding)DataBindingUtil.inflate(inflater, R.layout.widget_review_order_item, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetReviewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetReviewOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false mean the inflated root gets no parent layout params, and the
        // caller must add it to a container itself.
        return (WidgetReviewOrderItemBinding)DataBindingUtil.inflate(inflater, R.layout.widget_review_order_item, null, false, component);
    }
    @NonNull
    public static WidgetReviewOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetReviewOrderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Ties an already inflated view of this layout to a binding through ViewDataBinding's
        // static bind with this layout id.
        return (WidgetReviewOrderItemBinding)bind(component, view, R.layout.widget_review_order_item);
    }
}
