/*
 * Fills a payment-method card from one payment instrument. The default chip is shown only for the
 * primary instrument, the edit and remove buttons get content descriptions formatted with the
 * instrument number, and three text views show the holder's name, a card line and an expiry line.
 * setPayment and invalidateAll set dirty bits and request a rebind. executeBindings later takes
 * the bits under the lock, reads the instrument once, formats strings from resources and writes
 * every bound view in one pass. A null instrument follows the same path with default values, so
 * the chip hides and the strings are formatted from nulls.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card icon and the mailing line carry no binding expressions and are found by id into
        // slots 7 and 8 of the nine-entry array. Slot 0 is the card root, and slots 1 to 6 hold
        // the bound views.
        sViewsWithIds.put(R.id.card_icon, 7);
        sViewsWithIds.put(R.id.address_mailing, 8);
    }
    @NonNull
    private final MaterialCardView rootCardView;
    /**
     * Bit 0x1 marks a new payment and bit 0x2 a full invalidation; executeBindings acts when
     * either is set.
     */
    private long mDirtyFlags = -1L;

    public ItemPaymentMethodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[6]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags are cleared only on the views taken from slots 0 to 6; cardIcon and addressMailing
        // come from the id map and are left as they are.
        this.addressDefault.setTag(null);
        this.addressEdit.setTag(null);
        this.addressFullname.setTag(null);
        this.addressRemove.setTag(null);
        this.rootCardView = (MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        this.paymentExpiry.setTag(null);
        this.paymentTypeNumber.setTag(null);
        setRootTag(root);
        // Guarantees one complete pass on the first bind, even if setPayment is never called.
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
        // Variable id 65 is the only one accepted. setVariable(65, instrument) calls setPayment
        // and returns true, while any other id changes nothing and returns false. The cast throws
        // if id 65 comes with an object of another type.
        if (65 == variableId) {
            setPayment((PaymentInstrument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable PaymentInstrument Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 65 are notified before the rebind that applies the new value is
        // scheduled.
        notifyPropertyChanged(65);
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
            // Clearing the flags under the same lock the setters use means a change arriving
            // mid-pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String addressEditAndroidStringShippingAddressEditContentDescriptionPaymentNumber = null;
        int paymentPaymentPrimaryViewVisibleViewGone = 0;
        java.lang.String addressRemoveAndroidStringShippingAddressEditContentDescriptionPaymentNumber = null;
        java.lang.String paymentPaymentDisplayTypePaymentMaskedNumber = null;
        java.lang.String paymentPaymentExpMonthPaymentExpirationYear = null;
        boolean paymentPaymentPrimary = false;
        java.lang.String paymentPaymentMaskedNumber = null;
        java.lang.String paymentPaymentExpirationYear = null;
        java.lang.String paymentPaymentNumber = null;
        java.lang.String paymentPaymentDisplayType = null;
        java.lang.String paymentFullName = null;
        java.lang.String paymentPaymentExpMonth = null;

        PaymentInstrument payment = mPayment;

        if ((dirtyFlags & 0x3L) != 0) {


            // All seven reads happen together. With a null payment every value keeps its default:
            // false for primary and null for each string.
            if (payment != null) {
                // read payment.primary
                paymentPaymentPrimary = payment.primary;
                // read payment.maskedNumber
                paymentPaymentMaskedNumber = payment.getMaskedNumber();
                // read payment.expirationYear
                paymentPaymentExpirationYear = payment.getExpirationYear();
                // read payment.number
                paymentPaymentNumber = payment.getNumber();
                // read payment.displayType
                paymentPaymentDisplayType = payment.getDisplayType();
                // read payment.fullName
                paymentFullName = payment.fullName;
                // read payment.expMonth
                paymentPaymentExpMonth = payment.getExpMonth();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(paymentPaymentPrimary) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read payment.primary ? View.VISIBLE : View.GONE
            paymentPaymentPrimaryViewVisibleViewGone = ((paymentPaymentPrimary) ? (View.VISIBLE) : (View.GONE));

            // Each button's description is formatted with the instrument number as its argument,
            // which is null when no payment is bound.
            addressEditAndroidStringShippingAddressEditContentDescriptionPaymentNumber = addressEdit.getResources().getString(R.string.shipping_address_edit_content_description, paymentPaymentNumber);
            addressRemoveAndroidStringShippingAddressEditContentDescriptionPaymentNumber = addressRemove.getResources().getString(R.string.shipping_address_edit_content_description, paymentPaymentNumber);
            // The card line passes the display type and masked number as the two arguments of
            // payment_card, and the expiry line passes month then year to payment_expiry.
            paymentPaymentDisplayTypePaymentMaskedNumber = paymentTypeNumber.getResources().getString(R.string.payment_card, paymentPaymentDisplayType, paymentPaymentMaskedNumber);
            paymentPaymentExpMonthPaymentExpirationYear = paymentExpiry.getResources().getString(R.string.payment_expiry, paymentPaymentExpMonth, paymentPaymentExpirationYear);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // primary true gives VISIBLE and false gives GONE, so the chip of a non-primary card
            // takes no space in the layout.
            this.addressDefault.setVisibility(paymentPaymentPrimaryViewVisibleViewGone);
            // Content descriptions are written only when the platform level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.addressEdit.setContentDescription(addressEditAndroidStringShippingAddressEditContentDescriptionPaymentNumber);
                this.addressRemove.setContentDescription(addressRemoveAndroidStringShippingAddressEditContentDescriptionPaymentNumber);
            }
            // Name, expiry and card line are written even when null, which replaces any text left
            // from a previously bound instrument.
            TextViewBindingAdapter.setText(this.addressFullname, paymentFullName);
            TextViewBindingAdapter.setText(this.paymentExpiry, paymentPaymentExpMonthPaymentExpirationYear);
            TextViewBindingAdapter.setText(this.paymentTypeNumber, paymentPaymentDisplayTypePaymentMaskedNumber);
        }
    }
}
