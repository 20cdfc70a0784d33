/*
 * Ties the vertical_product_card layout to seven bindable values: a click listener, an item
 * summary, a click handler, three product summaries and a percent-off string. The protected fields
 * hold the last value given to each setter, and the getters only read them back. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views. The static inflate
 * and bind factories are the ways to obtain an instance.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.fragments.SymphonySearchFragment;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.model.ProductSummary;

public abstract class VerticalProductCardBinding extends ViewDataBinding {
    /**
     * The card whose visibility the subclasses drive from the click handler; it is final and is
     * set once by the constructor.
     */
    @NonNull
    public final CardView departmentButtonCard;
    @Bindable
    protected OnProductClickListener mClickListener;
    @Bindable
    protected SymphonyItemSummary mSymphonyItemSummary;
    @Bindable
    protected SymphonySearchFragment.ClickHandler mClickHandler;
    @Bindable
    protected ProductSummary mProduct2;
    @Bindable
    protected ProductSummary mProduct3;
    @Bindable
    protected ProductSummary mProduct1;
    @Bindable
    protected String mMaxPercentOff;

    /**
     * _localFieldCount tells the base class how many observable values the subclass registers, and
     * the card view comes from the subclass's mapped view array.
     */
    protected VerticalProductCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CardView departmentButtonCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departmentButtonCard = departmentButtonCard;
    }

    /**
     * Subclasses store the value and schedule a rebind; the matching getter never triggers
     * binding.
     */
    public abstract void setClickListener(@Nullable OnProductClickListener clickListener);

    @Nullable
    public OnProductClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setSymphonyItemSummary(@Nullable SymphonyItemSummary symphonyItemSummary);

    @Nullable
    public SymphonyItemSummary getSymphonyItemSummary() {
        return mSymphonyItemSummary;
    }

    public abstract void setClickHandler(@Nullable SymphonySearchFragment.ClickHandler clickHandler);

    @Nullable
    public SymphonySearchFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setProduct2(@Nullable ProductSummary product2);

    @Nullable
    public ProductSummary getProduct2() {
        return mProduct2;
    }

    public abstract void setProduct3(@Nullable ProductSummary product3);

    @Nullable
    public ProductSummary getProduct3() {
        return mProduct3;
    }

    public abstract void setProduct1(@Nullable ProductSummary product1);

    @Nullable
    public ProductSummary getProduct1() {
        return mProduct1;
    }

    public abstract void setMaxPercentOff(@Nullable String maxPercentOff);

    @Nullable
    public String getMaxPercentOff() {
        return mMaxPercentOff;
    }

    /**
     * Uses the default binding component, and the new view joins root only when attachToRoot is
     * true.
     */
    @NonNull
    public static VerticalProductCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerticalProductCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns whichever subclass the binding library
        // maps to R.layout.vertical_product_card.
        return (VerticalProductCardBinding) DataBindingUtil.inflate(inflater, R.layout.vertical_product_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VerticalProductCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static VerticalProductCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (VerticalProductCardBinding) DataBindingUtil.inflate(inflater, R.layout.vertical_product_card, null, false, bindingComponent);
    }

    public static VerticalProductCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from the vertical_product_card layout for the cast to this type to hold.
     */
    public static VerticalProductCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VerticalProductCardBinding)bind(bindingComponent, view, R.layout.vertical_product_card);
    }
}
