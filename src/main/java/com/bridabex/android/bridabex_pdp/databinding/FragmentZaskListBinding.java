/*
 * Binds the question list layout to a ZAskViewModel. The static inflate and bind methods create or
 * attach that layout through DataBindingUtil and return the concrete subclass. That subclass
 * passes in eight views, which are kept as final public fields, and stores the view model that
 * getViewModel returns. Apart from the heading, which is typed as a plain View, every field
 * carries its widget type, so callers can use widget methods without casting.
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
 * Base for fragment_zask_list: the questions and answers list of a product, its search field and
 * the ask button.
 */
public abstract class FragmentZaskListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button askQuestionBtn;
    @NonNull
    public final android.widget.TextView askQuestionLabel;
    @NonNull
    public final android.widget.EditText askSearchQues;
    /**
     * Only View methods are available here without a cast, because the field carries no widget
     * type.
     */
    @NonNull
    public final View customerQuestionsHeading;
    /**
     * Final, like every view field here: callers can use the view but cannot swap it for another.
     */
    @NonNull
    public final android.widget.ImageView emptyStateDino;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bridabexAskList;
    @NonNull
    public final android.widget.ProgressBar zaskProgressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout zaskQa;

    /**
     * Written by the subclass setter; it stays null until then.
     */
    @Bindable
    protected com.bridabex.android.viewmodels.ZAskViewModel mViewModel;

    /**
     * The subclass must pass the eight views in exactly this order. The View parameter accepts any
     * view, and an EditText also fits the TextView slot, so a wrong argument in either place would
     * still compile but bind the wrong view.
     */
    protected FragmentZaskListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button askQuestionBtn
        , android.widget.TextView askQuestionLabel
        , android.widget.EditText askSearchQues
        , View customerQuestionsHeading
        , android.widget.ImageView emptyStateDino
        , androidx.recyclerview.widget.RecyclerView bridabexAskList
        , android.widget.ProgressBar zaskProgressBar
        , androidx.constraintlayout.widget.ConstraintLayout zaskQa
        ) {
        // The local field count is passed through unchanged to the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.askQuestionBtn = askQuestionBtn;
        this.askQuestionLabel = askQuestionLabel;
        this.askSearchQues = askSearchQues;
        this.customerQuestionsHeading = customerQuestionsHeading;
        this.emptyStateDino = emptyStateDino;
        this.bridabexAskList = bridabexAskList;
        this.zaskProgressBar = zaskProgressBar;
        this.zaskQa = zaskQa;
    }

    public abstract void setViewModel(@Nullable com.bridabex.android.viewmodels.ZAskViewModel viewModel);

    /**
     * Returns whatever the subclass setter last stored, which may be null.
     */
    @Nullable
    public com.bridabex.android.viewmodels.ZAskViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated list layout is added to root; otherwise root only
     * supplies layout params.
     */
    @NonNull
    public static FragmentZaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentZaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentZaskListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_zask_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentZaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout params apply and the caller must attach the
     * view itself.
     */
    @NonNull
    public static FragmentZaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentZaskListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_zask_list, null, false, component);
    }
    /**
     * Wraps an already inflated fragment_zask_list view without inflating again, using the default
     * component.
     */
    @NonNull
    public static FragmentZaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view belongs to fragment_zask_list.
     */
    @NonNull
    public static FragmentZaskListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentZaskListBinding)bind(component, view, R.layout.fragment_zask_list);
    }
}
