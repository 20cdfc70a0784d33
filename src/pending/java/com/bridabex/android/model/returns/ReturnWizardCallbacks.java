/*
 * Lets a host supply the return wizard model on request.
 */
package com.bridabex.android.model.returns;

public interface ReturnWizardCallbacks {
    ReturnWizardModel onGetModel();
}
