/*
 * Wizard step that stores the chosen ShippingType in the page's data bundle and shows a
 * ShippingMethodFragment. Storing a type notifies the model through the constructor's callbacks,
 * and isCompleted is true once a type is stored.
 */
package com.bridabex.android.model.checkout;

import androidx.fragment.app.Fragment;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.fragments.ShippingMethodFragment;
import com.bridabex.android.model.ShippingType;

import java.util.ArrayList;

public class CheckoutSelectShippingMethodPage extends Page {
    public static final String PAGE_KEY = CheckoutSelectShippingMethodPage.class.getName();
    private static final String CHECKOUT_SHIPPING_METHOD_KEY = "checkoutShippingMethod";

    protected CheckoutSelectShippingMethodPage(String title, ModelCallbacks callbacks) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return new ShippingMethodFragment();
    }

    @Override
    public void getReviewItems(ArrayList<Object> dest) {

    }

    @Override
    public boolean isCompleted() {
        return getData().getSerializable(CHECKOUT_SHIPPING_METHOD_KEY) != null;
    }

    @Override
    public String getKey() {
        return PAGE_KEY;
    }

    public void setCheckoutShippingMethod(ShippingType type) {
        // Passing null clears the entry, so isCompleted goes back to false, and the model is still
        // notified.
        getData().putSerializable(CHECKOUT_SHIPPING_METHOD_KEY, type);
        notifyDataChanged();
    }

    public ShippingType getCheckoutShippingMethod() {
        // Returns null until a method has been set.
        return (ShippingType) getData().getSerializable(CHECKOUT_SHIPPING_METHOD_KEY);
    }
}
