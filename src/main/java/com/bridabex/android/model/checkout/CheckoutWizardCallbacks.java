/*
 * Lets a host hand out the shared CheckoutWizardModel on request.
 */
package com.bridabex.android.model.checkout;

public interface CheckoutWizardCallbacks {

    CheckoutWizardModel onGetModel();
}
