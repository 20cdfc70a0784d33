/*
 * Binds the question detail layout to a ZAskViewModel. The static inflate and bind methods go
 * through DataBindingUtil for that layout id and return the concrete subclass, which fills the
 * three view fields and keeps the view model. The view fields are final and set once, in the
 * parameter order RecyclerView, Button, EditText, which the subclass must match when it casts its
 * mapped views.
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
 * Base for fragment_zask_detail: one question with its answers, and the field and button to answer
 * it.
 */
public abstract class FragmentZaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bridabexAskDetail;
    @NonNull
    public final android.widget.Button btnSubmitAnswer;
    @NonNull
    public final android.widget.EditText etNewAnswer;

    @Bindable
    protected com.bridabex.android.viewmodels.ZAskViewModel mViewModel;

    protected FragmentZaskDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView bridabexAskDetail
        , android.widget.Button btnSubmitAnswer
        , android.widget.EditText etNewAnswer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bridabexAskDetail = bridabexAskDetail;
        this.btnSubmitAnswer = btnSubmitAnswer;
        this.etNewAnswer = etNewAnswer;
    }

    public abstract void setViewModel(@Nullable com.bridabex.android.viewmodels.ZAskViewModel viewModel);

    /**
     * Returns null until a view model is set, and again after one is set to null.
     */
    @Nullable
    public com.bridabex.android.viewmodels.ZAskViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout params.
     */
    @NonNull
    public static FragmentZaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentZaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentZaskDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_zask_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentZaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent means no container layout params apply and nothing is attached.
     */
    @NonNull
    public static FragmentZaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentZaskDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_zask_detail, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_zask_detail without inflating it again, using
     * the default component.
     */
    @NonNull
    public static FragmentZaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentZaskDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentZaskDetailBinding)bind(component, view, R.layout.fragment_zask_detail);
    }
}
