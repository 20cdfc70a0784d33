/*
 * Abstract base for checkout wizards; the subclasses shown supply their ordered page list.
 */
package com.bridabex.android.model.checkout;

import com.example.android.wizardpager.wizard.model.AbstractWizardModel;

public abstract class CheckoutWizardModel extends AbstractWizardModel {

    public CheckoutWizardModel() {

    }

}
