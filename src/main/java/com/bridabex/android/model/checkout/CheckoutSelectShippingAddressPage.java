/*
 * Wizard step holding the checkout shipping address and a list of addresses entered but not saved,
 * both in the page's data bundle. Setting the address notifies the model through the callbacks
 * from the constructor, and isCompleted turns true once an address is stored. The getter picks its
 * cast from the Mafia preference, so the stored type must match that flag. The unsaved list is
 * newest-first, and changing it sends no notification.
 */
package com.bridabex.android.model.checkout;

import androidx.fragment.app.Fragment;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.fragments.ShippingAddressFragment;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.model.Address;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.util.BridabexAppUtils;

import java.util.ArrayList;

public class CheckoutSelectShippingAddressPage extends Page {
    public static final String PAGE_KEY = CheckoutSelectShippingAddressPage.class.getName();
    private static final String UNSAVED_SHIPPING_ADDRESSES = "unsavedShippingAddresses";
    private static final String CHECKOUT_SHIPPING_ADDRESS_KEY = "checkoutShippingAddress";

    protected CheckoutSelectShippingAddressPage(String title, ModelCallbacks callbacks) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return ShippingAddressFragment.newInstance(false, false, false, true, true, false, 0L);
    }

    @Override
    public void getReviewItems(ArrayList<Object> dest) {

    }

    @Override
    public boolean isCompleted() {
        return getData().getSerializable(CHECKOUT_SHIPPING_ADDRESS_KEY) != null;
    }

    @Override
    public String getKey() {
        return PAGE_KEY;
    }

    public void setCheckoutShippingAddress(Address address) {
        // A ZAddress is stored as it is. Any other Address is passed through
        // BridabexAppUtils.deepClone, and the result must be an AmazonAddress or the cast throws.
        if (address instanceof ZAddress) {
            getData().putSerializable(CHECKOUT_SHIPPING_ADDRESS_KEY, (ZAddress) address);
        } else {
            AmazonAddress clonedAmazonShippingAddress = (AmazonAddress) BridabexAppUtils.deepClone(address);
            getData().putSerializable(CHECKOUT_SHIPPING_ADDRESS_KEY, clonedAmazonShippingAddress);
        }
        notifyDataChanged();
    }

    public Address getCheckoutShippingAddress() {
        // With the Mafia flag off the entry is read as a ZAddress, and with it on as an
        // AmazonAddress. A stored object of the other type makes the cast throw
        // ClassCastException, while an empty entry yields null.
        return !BridabexPreferences.get().isMafiaEnabled() ? (ZAddress) getData().getSerializable(
                CHECKOUT_SHIPPING_ADDRESS_KEY) : (AmazonAddress) getData().getSerializable(
                CHECKOUT_SHIPPING_ADDRESS_KEY);
    }

    public void addUnsavedShippingAddress(Address shippingAddress) {
        ArrayList<Address> unsavedShippingAddresses =
                (ArrayList) getData().getSerializable(UNSAVED_SHIPPING_ADDRESSES);
        if (unsavedShippingAddresses == null) {
            unsavedShippingAddresses = new ArrayList<>();
        }
        // Index 0 puts the latest address first: adding X then Y leaves [Y, X]. Putting the list
        // back creates the entry on the first call.
        unsavedShippingAddresses.add(0, shippingAddress);
        getData().putSerializable(UNSAVED_SHIPPING_ADDRESSES, unsavedShippingAddresses);
    }

    public ArrayList<Address> getUnsavedShippingAddresses() {
        ArrayList<Address> unsavedShippingAddresses =
                (ArrayList) getData().getSerializable(UNSAVED_SHIPPING_ADDRESSES);
        // An empty list is stored on first access, so the result is never null.
        if (unsavedShippingAddresses == null) {
            unsavedShippingAddresses = new ArrayList<>();
            getData().putSerializable(UNSAVED_SHIPPING_ADDRESSES, unsavedShippingAddresses);
        }
        return unsavedShippingAddresses;
    }

}
