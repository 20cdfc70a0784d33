/*
 * Binds a ConfirmationViewModel to the order confirmation screen. setModel and the observable
 * callbacks set bits in mDirtyFlags, requestRebind schedules executeBindings, and executeBindings
 * takes and clears those bits, then writes only the affected values into the views. The checkbox
 * is two-way: its inverse listener copies the checked state back into model.primary. The bits are
 * 0x1 for model, 0x2 for model.primary, 0x4 for model.buttonStringResId, and 0x8 for one-time
 * setup (the entry animations and the checkbox listener).
 */
package com.bridabex.android.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.checkout.BR;
import com.bridabex.android.checkout.R;

public class ActivityConfirmationBindingImpl extends ActivityConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the guideline id to slot 7 of the array that mapBindings fills, and the constructor
        // reads it back as bindings[7].
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // listeners
    private InverseBindingListener primarySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into model.primary. If the
        // model or its primary field is null, the new state is dropped and only the view keeps it.
        @Override
        public void onChange() {
            // Inverse of model.primary.get()
            boolean loadablePrimaryCheckBox = primarySwitch.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.bridabex.android.checkout.vm.ConfirmationViewModel model = mModel;
            // model.primary
            androidx.databinding.ObservableBoolean modelPrimary = null;
            // model.primary != null
            boolean modelPrimaryJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPrimary = model.primary;

                modelPrimaryJavaLangObjectNull = (modelPrimary) != (null);
                if (modelPrimaryJavaLangObjectNull) {




                    // Setting the ObservableBoolean notifies its observers, and this binding is
                    // one of them through slot 1, so bit 0x2 is set and a rebind writes the same
                    // value back to the box.
                    modelPrimary.set(loadablePrimaryCheckBox);
                }
            }
        }
    };
    /**
     * Starts with all bits set (-1) until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    public ActivityConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views into an array indexed by slot, and the private constructor
        // casts them from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots: model, model.primary and
        // model.buttonStringResId, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.activityConfirmation.setTag(null);
        this.checkMark.setTag(null);
        this.keepShopping.setTag(null);
        this.primarySwitch.setTag(null);
        this.rateApp.setTag(null);
        this.textView2.setTag(null);
        this.viewOrderDetails.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run the one-time 0x8 setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone instead of OR-ing it in. The model-dependent branches still
                // run, because every mask executeBindings tests (0x9, 0xb, 0xd, 0xf) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.model. Any other id returns false, so callers can tell the variable does not
     * belong to this layout, and a value of the wrong type for model fails with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.model == variableId) {
                setModel((com.bridabex.android.checkout.vm.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.bridabex.android.checkout.vm.ConfirmationViewModel Model) {
        // Registers the new model at local slot 0 so its property changes reach onFieldChange.
        // Passing null drops the observation of the previous model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 drives the 0x9, 0xb and 0xd branches in executeBindings, so listeners, text,
            // visibility, the checked state and the button label are all read again from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for model, 1 for model.primary
        // and 2 for model.buttonStringResId.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.bridabex.android.checkout.vm.ConfirmationViewModel) object, fieldId);
            case 1 :
                return onChangeModelPrimary((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelButtonStringResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.bridabex.android.checkout.vm.ConfirmationViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A change to any single named
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrimary(androidx.databinding.ObservableBoolean ModelPrimary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonStringResId(androidx.databinding.ObservableInt ModelButtonStringResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under one lock, so a change that arrives during this
        // update sets fresh bits and gets a rebind of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.bridabex.android.checkout.vm.ConfirmationViewModel model = mModel;
        // textView2.resources.getString(R.string.checkout_confirmation_preview, model.orderId)
        java.lang.String modelPrimaryBooleangetGetResourcesGetStringModelOrderIdModelOrderId = null;
        // model.rateAppClickListener
        android.view.View.OnClickListener modelRateAppClickListener = null;
        // model.getPrimaryCheckBoxVisibility()
        int modelPrimaryCheckBoxVisibility = 0;
        // model.buttonStringResId
        androidx.databinding.ObservableInt modelButtonStringResId = null;
        // model.buttonStringResId.get()
        int modelButtonStringResIdGet = 0;
        // model.primary
        androidx.databinding.ObservableBoolean modelPrimary = null;
        // model.keepShoppingClickListener
        android.view.View.OnClickListener modelKeepShoppingClickListener = null;
        // model.viewOrderDetailsClickListener
        android.view.View.OnClickListener modelViewOrderDetailsClickListener = null;
        // model.orderId
        java.lang.String modelOrderId = null;
        // model.primary.get()
        boolean modelPrimaryCheckBox = false;

        // 0xf covers all four bits, and the inner tests pick which model values must be read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 means the model changed or this is the first run. Listeners, visibility and
            // orderId are read together; with a null model they stay null or 0, and the preview
            // string is formatted with a null orderId.
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    modelRateAppClickListener = model.rateAppClickListener;
                    modelPrimaryCheckBoxVisibility = model.getPrimaryCheckBoxVisibility();
                    modelKeepShoppingClickListener = model.keepShoppingClickListener;
                    modelViewOrderDetailsClickListener = model.viewOrderDetailsClickListener;
                    modelOrderId = model.orderId;
                }
                modelPrimaryBooleangetGetResourcesGetStringModelOrderIdModelOrderId = textView2.getResources().getString(R.string.checkout_confirmation_preview, modelOrderId);
            }
            // 0xb means model, primary or first run: model.primary is read again, the slot-1
            // registration moves to it, and its value is taken, or false if it is absent.
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    modelPrimary = model.primary;
                }
                // Registering again here keeps slot 1 observing the current model's primary after
                // the model is swapped, and null ends that observation.
                updateRegistration(1, modelPrimary);
                if (modelPrimary != null) {
                    modelPrimaryCheckBox = modelPrimary.get();
                }
            }
            // 0xd follows the same pattern for buttonStringResId at slot 2.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    modelButtonStringResId = model.buttonStringResId;
                }
                updateRegistration(2, modelButtonStringResId);
                if (modelButtonStringResId != null) {
                    modelButtonStringResIdGet = modelButtonStringResId.get();
                }
            }
        }
        // Runs only on the first bind or after invalidateAll. It starts the entry animations on
        // checkMark and textView2 and attaches the inverse listener so taps on the checkbox flow
        // back to model.primary.
        if ((dirtyFlags & 0x8L) != 0) {
            com.bridabex.android.utils.DataBindingUtil.loadEntryAnimation(this.checkMark, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.bounce_in));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.primarySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, primarySwitchandroidCheckedAttrChanged);
            com.bridabex.android.utils.DataBindingUtil.loadEntryAnimation(this.textView2, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.delayed_fade_in));
        }
        // All writes come after all reads, so every view gets values from the same snapshot of the
        // model.
        if ((dirtyFlags & 0x9L) != 0) {
            this.keepShopping.setOnClickListener(modelKeepShoppingClickListener);
            this.primarySwitch.setVisibility(modelPrimaryCheckBoxVisibility);
            this.rateApp.setOnClickListener(modelRateAppClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelPrimaryBooleangetGetResourcesGetStringModelOrderIdModelOrderId);
            this.viewOrderDetails.setOnClickListener(modelViewOrderDetailsClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText(int) treats the value as a string resource id.
            this.keepShopping.setText(modelButtonStringResIdGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs after the inverse listener is attached in the 0x8 block. The adapter skips the
            // write when the box already matches, so a change that started at the box does not
            // loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.primarySwitch, modelPrimaryCheckBox);
        }
    }
}
