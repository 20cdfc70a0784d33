/*
 * Declares the binding type for the order layout. It holds a final reference to each view in
 * R.layout.fragment_order, a nested binding for the included payment info bottom sheet, and the
 * bound Order. The static inflate and bind methods hand creation to DataBindingUtil and cast the
 * result to this type. A subclass supplies setOrder, which stores the order and schedules the view
 * update. The views are fixed at construction, so mOrder is the only state that changes
 * afterwards.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.model.Order;

/**
 * Abstract so that the concrete subclass decides how setOrder turns the Order into text on the
 * views, while callers keep working with this type.
 */
public abstract class FragmentOrderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Binding of the included bottom sheet layout, linked to this binding in the constructor so
     * that both are updated together.
     */
    @NonNull
    public final PaymentInfoBottomSheetBinding bottomSheet;
    @NonNull
    public final LinearLayout confirmationHeaderView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView orderConfirmationHelpTag;
    @NonNull
    public final TextView orderConfirmationReceivedTag;
    @NonNull
    public final TextView orderConfirmationThankYouTag;
    @NonNull
    public final NestedScrollView orderScrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout rateAppContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvOrderNumber;
    /**
     * Holds the last value passed to setOrder and stays null until then. getOrder returns it, and
     * the subclass reads it when it rebinds.
     */
    @Bindable
    protected Order mOrder;

    /**
     * Receives views that the caller has already located in the inflated layout. _localFieldCount
     * is the number of observable slots the superclass reserves for change listeners.
     */
    protected FragmentOrderBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
                                   PaymentInfoBottomSheetBinding bottomSheet, LinearLayout confirmationHeaderView, TextView emptyView,
                                   TextView orderConfirmationHelpTag, TextView orderConfirmationReceivedTag, TextView orderConfirmationThankYouTag,
                                   NestedScrollView orderScrollView, ProgressBar progressBar, LinearLayout rateAppContainer,
                                   RecyclerView recyclerView, TextView tvOrderNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        // Links the nested binding to this one, so that its rebind requests are routed through
        // this binding instead of being handled on their own.
        setContainedBinding(this.bottomSheet);
        this.confirmationHeaderView = confirmationHeaderView;
        this.emptyView = emptyView;
        this.orderConfirmationHelpTag = orderConfirmationHelpTag;
        this.orderConfirmationReceivedTag = orderConfirmationReceivedTag;
        this.orderConfirmationThankYouTag = orderConfirmationThankYouTag;
        this.orderScrollView = orderScrollView;
        this.progressBar = progressBar;
        this.rateAppContainer = rateAppContainer;
        this.recyclerView = recyclerView;
        this.tvOrderNumber = tvOrderNumber;
    }

    /**
     * Implemented by the subclass, which stores the value, flags the order as changed and requests
     * a rebind so the views catch up.
     */
    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    /**
     * Uses the default component. As with LayoutInflater, attachToRoot only has an effect when
     * root is not null.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only because R.layout.fragment_order maps to this binding type.
        return (FragmentOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one. The view must be the root of
     * a fragment_order layout for the cast to hold.
     */
    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
    }
}
