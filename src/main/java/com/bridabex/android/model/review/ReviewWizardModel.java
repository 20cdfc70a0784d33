/*
 * Abstract wizard-model type shared by the review wizards, adding no members.
 */
package com.bridabex.android.model.review;

import com.example.android.wizardpager.wizard.model.AbstractWizardModel;

public abstract class ReviewWizardModel extends AbstractWizardModel {
}
