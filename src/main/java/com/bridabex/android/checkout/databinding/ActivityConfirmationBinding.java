/*
 * Typed access to the order confirmation layout: final references to its identified views plus the
 * bindable ConfirmationViewModel. Instances are created only through static inflate and bind
 * factories, which pass R.layout.activity_confirmation to DataBindingUtil. DataBindingUtil
 * supplies a concrete subclass such as ActivityConfirmationBindingLandImpl, which implements
 * setModel and writes model values into these views.
 */
package com.bridabex.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.checkout.R;
import com.bridabex.android.checkout.vm.ConfirmationViewModel;

public abstract class ActivityConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activityConfirmation;
    @NonNull
    public final ImageView checkMark;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Button keepShopping;
    @NonNull
    public final CheckBox primarySwitch;
    @NonNull
    public final Button rateApp;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final Button viewOrderDetails;
    /**
     * Written by the subclass's setModel and read back by getModel; it is null until a model is
     * set.
     */
    @Bindable
    protected ConfirmationViewModel mModel;

    /**
     * Takes views in a fixed order that subclasses fill by index from their lookup array. Three
     * parameters are Buttons, so a misordered argument still compiles but binds the wrong button.
     */
    protected ActivityConfirmationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout activityConfirmation, ImageView checkMark, Guideline guideline,
            Button keepShopping, CheckBox primarySwitch, Button rateApp, TextView textView2,
            Button viewOrderDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityConfirmation = activityConfirmation;
        this.checkMark = checkMark;
        this.guideline = guideline;
        this.keepShopping = keepShopping;
        this.primarySwitch = primarySwitch;
        this.rateApp = rateApp;
        this.textView2 = textView2;
        this.viewOrderDetails = viewOrderDetails;
    }

    /**
     * The subclass stores the model, observes it and requests a rebind. A null model clears what
     * the views show.
     */
    public abstract void setModel(@Nullable ConfirmationViewModel model);

    @Nullable
    public ConfirmationViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for this
        // layout id.
        return (ActivityConfirmationBinding) DataBindingUtil.<ActivityConfirmationBinding>inflate(inflater, R.layout.activity_confirmation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false, so the caller attaches getRoot(), for example as the
        // activity's content view.
        return (ActivityConfirmationBinding) DataBindingUtil.<ActivityConfirmationBinding>inflate(inflater, R.layout.activity_confirmation, null, false, bindingComponent);
    }

    public static ActivityConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfirmationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing root view of this layout and casts it.
        return (ActivityConfirmationBinding)bind(bindingComponent, view, R.layout.activity_confirmation);
    }
}
