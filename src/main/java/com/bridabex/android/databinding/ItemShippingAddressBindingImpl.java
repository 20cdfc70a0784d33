/*
 * Fills a shipping-address card from one address object. The default chip shows only for the
 * default shipping address, and the full name feeds both the name text and the content
 * descriptions of the edit and remove buttons. setAddress and invalidateAll set dirty bits and
 * request a rebind. executeBindings reads and clears the bits under the lock, walks from address
 * to address.name with a null check at each step, and writes the four bound views together. The
 * mailing line is found by id, but this binding never writes to it.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.mafiamodel.address.NameDetails;

public class ItemShippingAddressBindingImpl extends ItemShippingAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The mailing line has no binding expression, so it is found by id into slot 5 of the
        // six-entry array. Slot 0 is the card root and slots 1 to 4 hold the bound views.
        sViewsWithIds.put(R.id.address_mailing, 5);
    }
    @NonNull
    private final MaterialCardView rootCardView;
    /**
     * Bit 0x1 marks a new address and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemShippingAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[4]
            , (MaterialButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (MaterialButton) bindings[3]
            );
        this.addressDefault.setTag(null);
        this.addressEdit.setTag(null);
        this.addressFullname.setTag(null);
        this.addressRemove.setTag(null);
        this.rootCardView = (MaterialCardView) bindings[0];
        // Tags are cleared on the five mapped views, and setRootTag then ties the root to this
        // binding.
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted. setVariable(6, address) calls setAddress and returns
        // true, while any other id returns false. The cast throws if id 6 comes with an object of
        // another type.
        if (6 == variableId) {
            setAddress((AmazonAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable AmazonAddress Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the shared flags inside the lock lets a concurrent setAddress set its bit
            // again and schedule a fresh pass, so its change is not absorbed by this one.
            mDirtyFlags = 0;
        }
        int addressDefaultAddressAddressIsDefaultShippingAddressInt8Visible = 0;
        java.lang.String addressEditAndroidStringShippingAddressEditContentDescriptionAddressNameFullName = null;
        java.lang.String addressRemoveAndroidStringShippingAddressEditContentDescriptionAddressNameFullName = null;
        boolean addressAddressIsDefaultShippingAddress = false;
        java.lang.String addressNameFullName = null;

        AmazonAddress address = mAddress;
        NameDetails addressName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null address the flag stays false and the name stays null, so the chip hides
            // and every name-based value ends up null.
            if (address != null) {
                // read address.isDefaultShippingAddress
                addressAddressIsDefaultShippingAddress = address.isDefaultShippingAddress;
                // read address.name
                addressName = address.name;
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(addressAddressIsDefaultShippingAddress) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read address.isDefaultShippingAddress ? View.VISIBLE : View.GONE
            addressDefaultAddressAddressIsDefaultShippingAddressInt8Visible = ((addressAddressIsDefaultShippingAddress) ? (View.VISIBLE) : (View.GONE));

            // An address whose name is null still yields a null full name instead of throwing.
            if (addressName != null) {
                // read address.name.fullName
                addressNameFullName = addressName.fullName;
            }


            // Both descriptions are formatted with the full name as their argument, which is null
            // when the address or its name is missing.
            addressEditAndroidStringShippingAddressEditContentDescriptionAddressNameFullName = addressEdit.getResources().getString(R.string.shipping_address_edit_content_description, addressNameFullName);
            addressRemoveAndroidStringShippingAddressEditContentDescriptionAddressNameFullName = addressRemove.getResources().getString(R.string.shipping_address_edit_content_description, addressNameFullName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isDefaultShippingAddress true gives VISIBLE and false gives GONE, so the chip takes
            // no space on other cards.
            this.addressDefault.setVisibility(addressDefaultAddressAddressIsDefaultShippingAddressInt8Visible);
            // Content descriptions are written only when the platform level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.addressEdit.setContentDescription(addressEditAndroidStringShippingAddressEditContentDescriptionAddressNameFullName);
                this.addressRemove.setContentDescription(addressRemoveAndroidStringShippingAddressEditContentDescriptionAddressNameFullName);
            }
            // The name is written even when null, which replaces text from any earlier address.
            TextViewBindingAdapter.setText(this.addressFullname, addressNameFullName);
        }
    }
}
