/*
 * Binds a confirmation screen to a ConfirmationViewModel. A checkbox is two-way bound to
 * model.primary, a button takes its label from an observable resource id, and three buttons get
 * click listeners. A preview text shows the order id, and two views play entry animations.
 * setModel, the observer callbacks and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and redraws just the views each bit covers: 0x1
 * is model.primary, 0x2 is model.buttonStringResId, 0x4 is the model itself and 0x8 is a full
 * refresh.
 */
package com.bridabex.android.checkout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.InverseBindingListener;

import com.bridabex.android.checkout.BR;
import com.bridabex.android.checkout.R;

@SuppressWarnings("unchecked")
public class ActivityConfirmationBindingPortImpl extends ActivityConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline has an id but no binding expression, so it is found by id and placed at
        // index 7 of the eight-slot bindings array.
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener primarySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.primary.get()
            // is model.primary.set((boolean) callbackArg_0)
            boolean callbackArg_0 = primarySwitch.isChecked();
            // localize variables for thread safety
            // model
            com.bridabex.android.checkout.vm.ConfirmationViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.primary != null
            boolean modelPrimaryJavaLangObjectNull = false;
            // model.primary
            androidx.databinding.ObservableBoolean modelPrimary = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelPrimary = model.primary;

                modelPrimaryJavaLangObjectNull = (modelPrimary) != (null);
                if (modelPrimaryJavaLangObjectNull) {

                    modelPrimary.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityConfirmationBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmationBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for observers: slot 0 is model.primary, slot 1 is
        // model.buttonStringResId and slot 2 is the model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (Guideline) bindings[7]
            , (Button) bindings[3]
            , (CheckBox) bindings[6]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (Button) bindings[4]
            );
        // Resets the tag of each view that carries a binding expression; the guideline is left
        // out.
        this.activityConfirmation.setTag(null);
        this.checkMark.setTag(null);
        this.keepShopping.setTag(null);
        this.primarySwitch.setTag(null);
        this.rateApp.setTag(null);
        this.textView2.setTag(null);
        this.viewOrderDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already matches the 0xd, 0xc, 0xe and
                // 0x8 masks in executeBindings.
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

    @Override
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

    @Override
    public void setModel(@Nullable com.bridabex.android.checkout.vm.ConfirmationViewModel Model) {
        // Moves the slot 2 observer to the new model, so a whole-object change on it reaches
        // onChangeModel; passing null stops observing.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            // Example: 0x4 & 0xd, 0x4 & 0xc and 0x4 & 0xe are all non-zero, but 0x4 & 0x8 is zero.
            // A new model therefore refreshes every model-derived view without replaying the
            // animations or re-adding the checkbox listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPrimary((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelButtonStringResId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModel((com.bridabex.android.checkout.vm.ConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPrimary(androidx.databinding.ObservableBoolean ModelPrimary, int fieldId) {
        // Only a change reported for all fields sets the bit; any other field id returns false and
        // nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonStringResId(androidx.databinding.ObservableInt ModelButtonStringResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.bridabex.android.checkout.vm.ConfirmationViewModel Model, int fieldId) {
        // The same rule applies here. A change announced under one property id of the model is
        // ignored; only an all-fields change sets 0x4.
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
        // The bits are copied and cleared together under the lock. A change that arrives during
        // this pass therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPrimaryCheckBoxVisibility = 0;
        java.lang.String modelOrderId = null;
        boolean modelPrimaryGet = false;
        int buttonStringResIdGet = 0;
        android.view.View.OnClickListener modelKeepShoppingClickListener = null;
        android.view.View.OnClickListener modelViewOrderDetailsClickListener = null;
        android.view.View.OnClickListener modelRateAppClickListener = null;
        com.bridabex.android.checkout.vm.ConfirmationViewModel model = mModel;
        java.lang.String textView2AndroidStringCheckoutConfirmationPreviewModelOrderId = null;
        androidx.databinding.ObservableBoolean modelPrimary = null;
        androidx.databinding.ObservableInt modelButtonStringResId = null;

        // 0xd is 0x1, 0x4 and 0x8, so the checked state is read again when primary fires, when the
        // model changes, or on a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.primary
                    modelPrimary = model.primary;
                }
                // Re-registers slot 0 on the current model's primary, so an old model's primary no
                // longer reaches onChangeModelPrimary.
                updateRegistration(0, modelPrimary);

                if (modelPrimary != null) {
                    // read model.primary.get()
                    modelPrimaryGet = modelPrimary.get();
                }
        }
        // 0xc is 0x4 and 0x8. The listeners, order id and visibility are plain reads with no
        // observer, so they refresh only on setModel or a full refresh. With no model, the
        // listeners are null and the order id passed to the preview string is null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (model != null) {
                // read model.keepShoppingClickListener
                modelKeepShoppingClickListener = model.keepShoppingClickListener;
                // read model.viewOrderDetailsClickListener
                modelViewOrderDetailsClickListener = model.viewOrderDetailsClickListener;
                // read model.orderId
                modelOrderId = model.orderId;
                // read model.rateAppClickListener
                modelRateAppClickListener = model.rateAppClickListener;
                // read model.primaryCheckBoxVisibility
                modelPrimaryCheckBoxVisibility = model.getPrimaryCheckBoxVisibility();
            }
            // read @string/checkout_confirmation_preview
            textView2AndroidStringCheckoutConfirmationPreviewModelOrderId = textView2.getResources().getString(R.string.checkout_confirmation_preview, modelOrderId);
        }
        // 0xe is 0x2, 0x4 and 0x8. Slot 1 follows the current model's buttonStringResId, and with
        // no model or no field the id stays 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.buttonStringResId
                    modelButtonStringResId = model.buttonStringResId;
                }
                updateRegistration(1, modelButtonStringResId);

                if (modelButtonStringResId != null) {
                    // read model.buttonStringResId.get()
                    buttonStringResIdGet = modelButtonStringResId.get();
                }
        }
        // Runs only on a full refresh, such as the first pass. The bounce and fade animations and
        // the checkbox's inverse listener are therefore not set up again on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

                com.bridabex.android.utils.DataBindingUtil.loadEntryAnimation(checkMark, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.bounce_in));
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.primarySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, primarySwitchandroidCheckedAttrChanged);
                com.bridabex.android.utils.DataBindingUtil.loadEntryAnimation(textView2, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.delayed_fade_in));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.keepShopping.setOnClickListener(modelKeepShoppingClickListener);
            // With no model, the visibility stays 0, which is View.VISIBLE.
            this.primarySwitch.setVisibility(modelPrimaryCheckBoxVisibility);
            this.rateApp.setOnClickListener(modelRateAppClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2AndroidStringCheckoutConfirmationPreviewModelOrderId);
            this.viewOrderDetails.setOnClickListener(modelViewOrderDetailsClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id.
            this.keepShopping.setText(buttonStringResIdGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Toggling the box runs the inverse listener, which sets primary. That fires slot 0,
            // sets 0x1 and brings the next pass back to this block.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.primarySwitch, modelPrimaryGet);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

}
