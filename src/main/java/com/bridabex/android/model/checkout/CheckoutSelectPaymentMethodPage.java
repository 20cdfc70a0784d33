/*
 * Wizard step that records the payment method chosen during checkout, along with payment methods
 * entered but not saved, in the page's data bundle. setCheckoutPaymentMethod stores the choice and
 * notifies the model through the callbacks given at construction, and isCompleted reports true
 * once that entry is non-null. The unsaved list is kept under a separate key, and changing it
 * sends no notification, so it never affects completion.
 */
package com.bridabex.android.model.checkout;

import androidx.fragment.app.Fragment;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.fragments.PaymentMethodFragment;
import com.bridabex.android.model.PaymentMethod;

import java.util.ArrayList;

public class CheckoutSelectPaymentMethodPage extends Page {
    public static final String PAGE_KEY = CheckoutSelectPaymentMethodPage.class.getName();
    private static final String UNSAVED_PAYMENT_METHODS = "unsavedPaymentMethods";
    private static final String CHECKOUT_PAYMENT_METHOD_KEY = "checkoutPaymentMethod";

    protected CheckoutSelectPaymentMethodPage(String title, ModelCallbacks callbacks) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return PaymentMethodFragment.newInstance(false, false, true, true, false, 0);
    }

    @Override
    public void getReviewItems(ArrayList<Object> dest) {
    }

    @Override
    public boolean isCompleted() {
        return getData().getSerializable(CHECKOUT_PAYMENT_METHOD_KEY) != null;
    }

    @Override
    public String getKey() {
        return PAGE_KEY;
    }

    public void setCheckoutPaymentMethod(PaymentMethod paymentMethod) {
        getData().putSerializable(CHECKOUT_PAYMENT_METHOD_KEY, paymentMethod);
        notifyDataChanged();
    }

    public PaymentMethod getCheckoutPaymentMethod() {
        return (PaymentMethod) getData().getSerializable(CHECKOUT_PAYMENT_METHOD_KEY);
    }

    public void addUnsavedPaymentMethod(PaymentMethod paymentMethod) {
        ArrayList<PaymentMethod> unsavedPaymentMethods =
                (ArrayList) getData().getSerializable(UNSAVED_PAYMENT_METHODS);
        if (unsavedPaymentMethods == null) {
            unsavedPaymentMethods = new ArrayList<>();
        }
        // Inserting at index 0 keeps the newest entry first: adding A then B gives [B, A]. The
        // list is put back so that the first call also creates the entry.
        unsavedPaymentMethods.add(0, paymentMethod);
        getData().putSerializable(UNSAVED_PAYMENT_METHODS, unsavedPaymentMethods);
    }

    public ArrayList<PaymentMethod> getUnsavedPaymentMethods() {
        ArrayList<PaymentMethod> unsavedPaymentMethods =
                (ArrayList) getData().getSerializable(UNSAVED_PAYMENT_METHODS);
        // Never returns null: on the first call an empty list is stored under the key and
        // returned.
        if (unsavedPaymentMethods == null) {
            unsavedPaymentMethods = new ArrayList<>();
            getData().putSerializable(UNSAVED_PAYMENT_METHODS, unsavedPaymentMethods);
        }
        return unsavedPaymentMethods;
    }
}
