/*
 * Shows one shipping address on a RadioButton and ties the button's enabled state and icon to a
 * shared ObservableBoolean. It uses the same dirty-bit scheme as the shipment option row:
 * setEnabledState sets 0x1, setAddress sets 0x2 and invalidateAll sets 0x4. executeBindings then
 * updates enabled and icon under mask 0x5 and the text under mask 0x6. A null address only clears
 * the text; this row never changes the button's visibility.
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
import com.bridabex.android.checkout.utils.CheckoutDataBindingUtil;
import com.bridabex.android.mafiamodel.address.AmazonAddress;

public class ItemCheckoutShippingAddressBindingImpl extends ItemCheckoutShippingAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCheckoutShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, holding the root RadioButton found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the enabled-state observer its slot, 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[0]
            );
        this.itemCheckoutShippingAddressId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-layout bit, inside both masks, so the first pass sets the text, the
                // enabled state and the icon.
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
        // Accepts only the enabledState and address ids; any other returns false.
        if (BR.enabledState == variableId) {
            setEnabledState((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.address == variableId) {
            setAddress((com.bridabex.android.mafiamodel.address.AmazonAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnabledState(@Nullable ObservableBoolean EnabledState) {
        // Re-targets the listener to the new observable, or removes it when null, so changes to
        // the old one no longer rebind this row.
        updateRegistration(0, EnabledState);
        this.mEnabledState = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabledState);
        super.requestRebind();
    }
    public void setAddress(@Nullable AmazonAddress Address) {
        // Sets only the address bit, so the next pass rewrites the text and leaves enabled and
        // icon alone.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the enabled state.
                return onChangeEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledState(ObservableBoolean EnabledState, int fieldId) {
        // Only a whole-object notification (BR._all) dirties bit 0x1; other ids return false with
        // no rebind.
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
            // Copy and clear under the lock, so changes made during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enabledState = mEnabledState;
        boolean enabledStateGetEnabledStateGetEnabledStateGetEnabledStateGetEnabledState = false;
        java.lang.String addressCheckoutAddress = null;
        com.bridabex.android.mafiamodel.address.AmazonAddress address = mAddress;
        boolean enabledStateGet = false;

        // A null enabledState reads as false, which leaves the button enabled.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (enabledState != null) {
                        // read enabledState.get()
                        enabledStateGet = enabledState.get();
                    }


                    // read !enabledState.get()
                    enabledStateGetEnabledStateGetEnabledStateGetEnabledStateGetEnabledState = !enabledStateGet;
            }
        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null address the label stays null.
                    if (address != null) {
                        // read address.checkoutAddress
                        addressCheckoutAddress = address.getCheckoutAddress();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            CheckoutDataBindingUtil.setRadioButtonIcon(this.itemCheckoutShippingAddressId, enabledStateGet);
            // Inverted flag: an enabledState of true disables the button, and false enables it.
            this.itemCheckoutShippingAddressId.setEnabled(enabledStateGetEnabledStateGetEnabledStateGetEnabledStateGetEnabledState);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Writes the address text, or null when no address is set.
            TextViewBindingAdapter.setText(this.itemCheckoutShippingAddressId, addressCheckoutAddress);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabledState
        flag 1 (0x2L): address
        flag 2 (0x4L): null
    flag mapping end*/
}
