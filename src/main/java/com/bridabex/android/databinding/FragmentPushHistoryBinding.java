/*
 * Declares the binding type for the push history layout. It holds final references to the message
 * list, a progress bar, an empty-state text and image and one more text view, plus the bound
 * PushHistoryViewModel. The static inflate and bind methods delegate to DataBindingUtil with
 * R.layout.fragment_push_history and cast the result. A subclass implements setViewModel and turns
 * the model's flags into view visibility.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.viewmodel.PushHistoryViewModel;

/**
 * The views are fixed at construction, so only mViewModel changes afterwards.
 */
public abstract class FragmentPushHistoryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView emptyState;
    @NonNull
    public final ImageView emptyStateDino;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView pushHistoryMessages;
    @NonNull
    public final TextView textView9;
    /**
     * Set through setViewModel and null until then. getViewModel returns it, and the subclass
     * reads it when it rebinds.
     */
    @Bindable
    protected PushHistoryViewModel mViewModel;

    /**
     * The caller passes views already found in the inflated layout, together with the number of
     * observable slots to reserve.
     */
    protected FragmentPushHistoryBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount,
                                         TextView emptyState, ImageView emptyStateDino, ProgressBar progress,
                                         RecyclerView pushHistoryMessages, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.emptyStateDino = emptyStateDino;
        this.progress = progress;
        this.pushHistoryMessages = pushHistoryMessages;
        this.textView9 = textView9;
    }

    public abstract void setViewModel(@Nullable PushHistoryViewModel viewModel);

    @Nullable
    public PushHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid only because this layout id maps to this binding type.
     */
    @NonNull
    public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentPushHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_push_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy.
     */
    @NonNull
    public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentPushHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_push_history, null, false, component);
    }

    @NonNull
    public static FragmentPushHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses an existing root view of this layout instead of inflating a new one, so the view must
     * come from fragment_push_history.
     */
    @NonNull
    public static FragmentPushHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentPushHistoryBinding)bind(component, view, R.layout.fragment_push_history);
    }
}
