/*
 * Declares the binding for the home symphony card banner layout. It holds the title and caption
 * text views and two bindable values, a SymphonyItemSummary and a max-percent-off string, whose
 * setters a subclass supplies. The static inflate and bind methods create or attach a binding for
 * that layout through DataBindingUtil, using the default DataBindingComponent unless one is given.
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

import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;

public abstract class HomeSymphonyCardBannerBinding extends ViewDataBinding {
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView title;
    @Bindable
    protected SymphonyItemSummary mSymphonyItemSummary;
    @Bindable
    protected String mMaxPercentOff;

    /**
     * The subclass passes in the views it mapped from the layout; _localFieldCount is the number
     * of observable slots it will register.
     */
    protected HomeSymphonyCardBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            TextView caption, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caption = caption;
        this.title = title;
    }

    /**
     * Abstract so the subclass decides which dirty bits a new summary marks and whether it
     * rebinds.
     */
    public abstract void setSymphonyItemSummary(@Nullable SymphonyItemSummary symphonyItemSummary);
    @Nullable
    public SymphonyItemSummary getSymphonyItemSummary() {
        return mSymphonyItemSummary;
    }

    public abstract void setMaxPercentOff(@Nullable String maxPercentOff);
    @Nullable
    public String getMaxPercentOff() {
        return mMaxPercentOff;
    }

    /**
     * root supplies layout parameters, and with attachToRoot true the inflated view is also added
     * to it.
     */
    @NonNull
    public static HomeSymphonyCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSymphonyCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeSymphonyCardBannerBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.home_symphony_card_banner, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates with the default component and, through the overload below, inflates without a
     * parent.
     */
    @NonNull
    public static HomeSymphonyCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the caller must add the returned root view itself.
     */
    @NonNull
    public static HomeSymphonyCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HomeSymphonyCardBannerBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.home_symphony_card_banner, null, false, bindingComponent);
    }
    @NonNull
    public static HomeSymphonyCardBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from home_symphony_card_banner, because bind looks the binding up by that
     * layout id.
     */
    @NonNull
    public static HomeSymphonyCardBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HomeSymphonyCardBannerBinding)bind(bindingComponent, view, com.bridabex.android.R.layout.home_symphony_card_banner);
    }
}
