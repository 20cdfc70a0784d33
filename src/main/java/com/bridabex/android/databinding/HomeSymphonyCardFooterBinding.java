/*
 * Declares the binding for the home symphony card footer layout. It exposes no view fields and
 * holds two bindable values: a SymphonyItemSummary and a SymphonySearchFragment.ClickHandler. The
 * getters return the stored fields, the abstract setters are left to a subclass, and the static
 * inflate and bind methods create or attach the binding for that layout through DataBindingUtil.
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

import com.bridabex.android.fragments.SymphonySearchFragment;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;

public abstract class HomeSymphonyCardFooterBinding extends ViewDataBinding {
    @Bindable
    protected SymphonyItemSummary mSymphonyItemSummary;
    @Bindable
    protected SymphonySearchFragment.ClickHandler mClickHandler;

    /**
     * No views are passed up, so the subclass keeps its own references to the footer's views.
     */
    protected HomeSymphonyCardFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSymphonyItemSummary(@Nullable SymphonyItemSummary symphonyItemSummary);
    @Nullable
    public SymphonyItemSummary getSymphonyItemSummary() {
        return mSymphonyItemSummary;
    }

    /**
     * Abstract so the subclass can register the handler as an observable and mark its dirty bit.
     */
    public abstract void setClickHandler(@Nullable SymphonySearchFragment.ClickHandler clickHandler);
    @Nullable
    public SymphonySearchFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Uses DataBindingUtil's default component, as every overload here that takes none does.
     */
    @NonNull
    public static HomeSymphonyCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSymphonyCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeSymphonyCardFooterBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.home_symphony_card_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeSymphonyCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static HomeSymphonyCardFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HomeSymphonyCardFooterBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.home_symphony_card_footer, null, false, bindingComponent);
    }
    @NonNull
    public static HomeSymphonyCardFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from home_symphony_card_footer, looking the binding up by that
     * layout id.
     */
    @NonNull
    public static HomeSymphonyCardFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HomeSymphonyCardFooterBinding)bind(bindingComponent, view, com.bridabex.android.R.layout.home_symphony_card_footer);
    }
}
