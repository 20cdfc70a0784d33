/*
 * Binds the gift card mail layout to a GiftCardViewModel. The static inflate and bind methods
 * create or attach that layout through DataBindingUtil and return the concrete subclass that
 * results. That subclass hands in the RecyclerView, stores the view model, and schedules the
 * rebind when the model is set. Callers read the model back through getViewModel.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_pdp.R;

/**
 * Base for fragment_gcsend_by_mail: the physical gift card designs to pick from.
 */
public abstract class FragmentGcsendByMailBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor, so the subclass must pass the view it mapped for the
     * physicalGCDesigns id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView physicalGCDesigns;

    @Bindable
    protected com.bridabex.android.viewmodels.GiftCardViewModel mViewModel;

    protected FragmentGcsendByMailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView physicalGCDesigns
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.physicalGCDesigns = physicalGCDesigns;
    }

    public abstract void setViewModel(@Nullable com.bridabex.android.viewmodels.GiftCardViewModel viewModel);

    @Nullable
    public com.bridabex.android.viewmodels.GiftCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated layout is added to root;
     * with false, root only supplies layout params.
     */
    @NonNull
    public static FragmentGcsendByMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGcsendByMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentGcsendByMailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_gcsend_by_mail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGcsendByMailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, no container layout params apply and the view is not attached anywhere.
     */
    @NonNull
    public static FragmentGcsendByMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentGcsendByMailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_gcsend_by_mail, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentGcsendByMailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGcsendByMailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentGcsendByMailBinding)bind(component, view, R.layout.fragment_gcsend_by_mail);
    }
}
