/*
 * Pushes a shipment option and a shared enabled flag into one RadioButton. Each setter sets its
 * own dirty bit (0x1 for the enabled state, 0x2 for the option) and requests a rebind.
 * executeBindings then updates only the properties tied to the bits that were set: mask 0x5 for
 * enabled and icon, mask 0x6 for text and visibility. Both masks include the whole-layout bit 0x4.
 * The ObservableBoolean is also registered as local field 0, so flipping its value reaches
 * onFieldChange and sets bit 0x1 without any setter call.
 */
package com.bridabex.android.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.checkout.BR;
import com.bridabex.android.checkout.R;
import com.bridabex.android.checkout.utils.CheckoutDataBindingUtil;
import com.bridabex.android.model.checkout.ShipmentOption;

public class ItemCheckoutShipmentOptionBindingImpl extends ItemCheckoutShipmentOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the single RadioButton is found by its binding tag.
        sViewsWithIds = null;
    }

    public ItemCheckoutShipmentOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, holding the root RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutShipmentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that updateRegistration(0, ...) uses
        // for the enabled state.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[0]
            );
        this.itemCheckoutShipmentOptionId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so the first pass writes every property.
                mDirtyFlags = 0x4L;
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
        // Only these two variable ids are accepted; any other returns false, and a value of the
        // wrong type fails its cast.
        if (BR.enabledState == variableId) {
            setEnabledState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.shipmentOption == variableId) {
            setShipmentOption((com.bridabex.android.model.checkout.ShipmentOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnabledState(@Nullable ObservableBoolean EnabledState) {
        // Moves the change listener from the previously registered ObservableBoolean to this one,
        // or drops it when null. Only the current object's changes then trigger rebinds.
        updateRegistration(0, EnabledState);
        this.mEnabledState = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabledState);
        super.requestRebind();
    }
    public void setShipmentOption(@Nullable ShipmentOption ShipmentOption) {
        // Not registered for observation, so only this setter refreshes the text and visibility.
        this.mShipmentOption = ShipmentOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shipmentOption);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the enabled state registered in setEnabledState, and it is the only slot.
            case 0 :
                return onChangeEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledState(ObservableBoolean EnabledState, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1. Any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a change made during this pass
            // sets a new bit for the next rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enabledState = mEnabledState;
        boolean enabledStateGet = false;
        com.bridabex.android.model.checkout.ShipmentOption shipmentOption = mShipmentOption;
        boolean shipmentOptionIsEmpty = false;
        int shipmentOptionIsEmptyViewINVISIBLEViewVISIBLE = 0;
        boolean enabledStateGetEnabledStateGetEnabledStateGetEnabledStateGetEnabledState = false;
        java.lang.Object shipmentOptionPrice = null;
        java.lang.String shipmentOptionPromise = null;
        java.lang.String itemCheckoutShipmentOptionIdResourcesString = null;

        // Runs when the enabled bit or the whole-layout bit is set. A null enabledState reads as
        // false.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (enabledState != null) {
                        // read enabledState.get()
                        enabledStateGet = enabledState.get();
                    }


                    // read !enabledState.get()
                    enabledStateGetEnabledStateGetEnabledStateGetEnabledStateGetEnabledState = !enabledStateGet;
            }
        // Runs when the option bit or the whole-layout bit is set.
        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null option, price and promise stay null.
                    if (shipmentOption != null) {
                        // read shipmentOption.price
                        shipmentOptionPrice = shipmentOption.getPrice();
                        // read shipmentOption.promise
                        shipmentOptionPromise = shipmentOption.getPromise();
                    }

                    // read shipmentOption == null
                    shipmentOptionIsEmpty = (shipmentOption) == (null);
                // Records which side of the null check was taken, in the local copy only.
                // Visibility comes from the ternary below.
                if((dirtyFlags & 0x6L) != 0) {

                        if(shipmentOptionIsEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }

                    // read @string/checkout_shipment
                    itemCheckoutShipmentOptionIdResourcesString = this.itemCheckoutShipmentOptionId.getResources().getString(R.string.checkout_shipment, shipmentOptionPromise, shipmentOptionPrice);

                    // read shipmentOption == null ? View.INVISIBLE : View.VISIBLE
                    shipmentOptionIsEmptyViewINVISIBLEViewVISIBLE = ((shipmentOptionIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Enabled is the inverse of the flag: get() == true gives setEnabled(false), while
            // false or a null observable gives setEnabled(true). The icon helper receives the raw
            // value.
            this.itemCheckoutShipmentOptionId.setEnabled(enabledStateGetEnabledStateGetEnabledStateGetEnabledStateGetEnabledState);
            CheckoutDataBindingUtil.setRadioButtonIcon(this.itemCheckoutShipmentOptionId, enabledStateGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is checkout_shipment formatted with promise, then price. With a null option
            // both arguments are null, and the next line hides the button with INVISIBLE, keeping
            // its space.
            TextViewBindingAdapter.setText(this.itemCheckoutShipmentOptionId, itemCheckoutShipmentOptionIdResourcesString);
            this.itemCheckoutShipmentOptionId.setVisibility(shipmentOptionIsEmptyViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabledState
        flag 1 (0x2L): shipmentOption
        flag 2 (0x4L): null
        flag 3 (0x8L): shipmentOption == null ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): shipmentOption == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
