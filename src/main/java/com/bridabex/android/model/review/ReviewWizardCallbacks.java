/*
 * Lets a host supply the review wizard model on request.
 */
package com.bridabex.android.model.review;

public interface ReviewWizardCallbacks {
    ReviewWizardModel onGetModel();
}
