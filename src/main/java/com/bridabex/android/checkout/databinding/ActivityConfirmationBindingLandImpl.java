/*
 * Binds a ConfirmationViewModel to the confirmation layout and keeps the views in step with it.
 * setModel and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and re-reads only the model
 * parts whose bits are set. Bit 0x1 tracks model.primary, 0x2 model.buttonStringResId, 0x4 the
 * model object, and 0x8 a full rebind. Checkbox changes flow back into model.primary through
 * primarySwitchandroidCheckedAttrChanged, so the checked state is two-way.
 */
package com.bridabex.android.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.checkout.BR;
import com.bridabex.android.checkout.R;
import com.bridabex.android.checkout.vm.ConfirmationViewModel;

public class ActivityConfirmationBindingLandImpl extends ActivityConfirmationBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are located by id. The guideline goes to slot 7 of the
     * 8-slot lookup array, while views with expressions are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 7);
    }
    @Nullable
    private InverseBindingListener primarySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state back into model.primary
            boolean primarySwitchChecked = primarySwitch.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ConfirmationViewModel model = mModel;
            // model.primary
            androidx.databinding.ObservableBoolean modelPrimary = null;
            // model.primary != null
            boolean modelPrimaryJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            // If there is no model, or its primary field is null, the toggle is dropped and
            // nothing in the model changes.
            if (modelJavaLangObjectNull) {


                modelPrimary = model.primary;

                modelPrimaryJavaLangObjectNull = (modelPrimary) != (null);
                if (modelPrimaryJavaLangObjectNull) {




                    // Setting the observable fires onChangeModelPrimary, so a rebind follows.
                    // CompoundButtonBindingAdapter.setChecked only touches the box when the value
                    // differs, which keeps this round trip from looping.
                    modelPrimary.set(((boolean) (primarySwitchChecked)));
                }
            }
        }
    };

    public ActivityConfirmationBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 8 views before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmationBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for model.primary, 1 for model.buttonStringResId
        // and 2 for the model itself. The indices below pick views from the lookup array; for
        // example, slot 0 is the root ConstraintLayout and slot 7 the guideline.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tags used during lookup so they do not remain on the views. The guideline has
        // no tag and is skipped.
        this.activityConfirmation.setTag(null);
        this.checkMark.setTag(null);
        this.keepShopping.setTag(null);
        this.primarySwitch.setTag(null);
        this.rateApp.setTag(null);
        this.textView2.setTag(null);
        this.viewOrderDetails.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also runs the one-time setup guarded by bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because every mask tested in
                // executeBindings (0xe, 0xd, 0xc, 0x8) includes it, so every block runs. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending. There are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised; for any other id, false tells the caller the variable was
        // not set.
        if (BR.model == variableId) {
            setModel((com.bridabex.android.checkout.vm.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.bridabex.android.checkout.vm.ConfirmationViewModel Model) {
        // Moves slot 2's observation to the new model and drops the old one. A null model only
        // unregisters.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x4 overlaps 0xe, 0xd and 0xc, so everything read from the model is refreshed on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own model property.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the slot it was registered in and casts the object to what that slot
        // holds. Unknown slots report no change.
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
        // Only whole-object notifications (BR._all, which ObservableBoolean.set sends) mark the
        // field dirty. Any other field id returns false and no rebind follows.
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
        // A notifyPropertyChanged for a single property of the model is ignored here. Only a
        // whole-object change on the model refreshes its plain fields.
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
        // Takes and clears the flags in one locked step. A change arriving while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelPrimaryGet = false;
        java.lang.String modelOrderId = null;
        com.bridabex.android.checkout.vm.ConfirmationViewModel model = mModel;
        android.view.View.OnClickListener modelViewOrderDetailsClickListenerAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableInt modelButtonStringResId = null;
        java.lang.String textView2AndroidStringCheckoutConfirmationPreviewStringValueOfModelOrderId = null;
        androidx.databinding.ObservableBoolean modelPrimary = null;
        int modelButtonStringResIdGet = 0;
        android.view.View.OnClickListener modelRateAppClickListenerAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener modelKeepShoppingClickListener = null;
        int modelPrimaryCheckBoxVisibility = 0;

        // Example: after model.primary.set(true) only bit 0x1 is set. 0x1 & 0xe and 0x1 & 0xc are
        // both 0, so only the 0xd block runs, re-reading primary and updating just the checkbox.
        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.buttonStringResId
                    modelButtonStringResId = model.buttonStringResId;
                }
                // Re-registers slot 1 on every pass that reads it, so a new ObservableInt swapped
                // into the model is observed from then on. A null value stops observation and
                // leaves the resource id at 0.
                updateRegistration(1, modelButtonStringResId);


                if (modelButtonStringResId != null) {
                    // read model.buttonStringResId.get()
                    modelButtonStringResIdGet = modelButtonStringResId.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.primary
                    modelPrimary = model.primary;
                }
                // Same re-registration for slot 0. A null primary leaves the checkbox unchecked.
                updateRegistration(0, modelPrimary);


                if (modelPrimary != null) {
                    // read model.primary.get()
                    modelPrimaryGet = modelPrimary.get();
                }
        }
        // The listeners, orderId and getPrimaryCheckBoxVisibility() are not observable. They are
        // re-read only when the model is set, announces a whole-object change, or everything is
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                // With no model, the click listeners become null, the visibility becomes 0
                // (View.VISIBLE), and the preview text is formatted with a null order id.
                if (model != null) {
                    // read model.keepShoppingClickListener
                    modelKeepShoppingClickListener = model.keepShoppingClickListener;
                    // read model.viewOrderDetailsClickListener
                    modelViewOrderDetailsClickListenerAndroidViewViewOnClickListenerNull = model.viewOrderDetailsClickListener;
                    // read model.orderId
                    modelOrderId = model.orderId;
                    // read model.rateAppClickListener
                    modelRateAppClickListenerAndroidViewViewOnClickListenerNull = model.rateAppClickListener;
                    // read model.getPrimaryCheckBoxVisibility()
                    modelPrimaryCheckBoxVisibility = model.getPrimaryCheckBoxVisibility();
                }
                // read textView2.getResources()
                android.content.res.Resources textView2Resources = textView2.getResources();


                // read textView2.getResources().getString(R.string.checkout_confirmation_preview, model.orderId)
                textView2AndroidStringCheckoutConfirmationPreviewStringValueOfModelOrderId = textView2Resources.getString(R.string.checkout_confirmation_preview, modelOrderId);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.keepShopping.setOnClickListener(modelKeepShoppingClickListener);
            this.primarySwitch.setVisibility(modelPrimaryCheckBoxVisibility);
            this.rateApp.setOnClickListener(modelRateAppClickListenerAndroidViewViewOnClickListenerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2AndroidStringCheckoutConfirmationPreviewStringValueOfModelOrderId);
            this.viewOrderDetails.setOnClickListener(modelViewOrderDetailsClickListenerAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int overload of setText treats the value as a string resource id, not as a
            // number to print.
            this.keepShopping.setText(modelButtonStringResIdGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.primarySwitch, modelPrimaryGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is set only by invalidateAll. So the entry animations play, and the inverse
            // listener is attached, on the first bind and again only if invalidateAll is called
            // later.
            com.bridabex.android.utils.DataBindingUtil.loadEntryAnimation(this.checkMark, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.bounce_in));
            // The null OnCheckedChangeListener means only the inverse listener is hooked,
            // replacing any checked-change listener set directly on primarySwitch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.primarySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, primarySwitchandroidCheckedAttrChanged);
            com.bridabex.android.utils.DataBindingUtil.loadEntryAnimation(this.textView2, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.delayed_fade_in));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
