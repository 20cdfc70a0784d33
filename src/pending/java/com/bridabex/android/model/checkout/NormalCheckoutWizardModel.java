/*
 * Full four-step checkout wizard, running shipping address, shipping method, payment method, then
 * review order. Step titles come from string resources read in the constructor. Each page receives
 * this model as its ModelCallbacks.
 */
package com.bridabex.android.model.checkout;

import android.content.Context;

import com.example.android.wizardpager.wizard.model.PageList;
import com.bridabex.android.R;

public class NormalCheckoutWizardModel extends CheckoutWizardModel {

    private String mStepOneTitle, mStepTwoTitle, mStepThreeTitle, mStepFourTitle;

    public NormalCheckoutWizardModel(Context context) {
        mStepOneTitle = context.getString(R.string.checkout_shipping_address_title);
        mStepTwoTitle = context.getString(R.string.checkout_shipping_method_title);
        mStepThreeTitle = context.getString(R.string.checkout_payment_method_title);
        mStepFourTitle = context.getString(R.string.checkout_review_order_title);
    }

    @Override
    protected PageList onNewRootPageList() {
        // The first three steps must be completed; the review step is optional.
        return new PageList(
                new CheckoutSelectShippingAddressPage(mStepOneTitle, this).setRequired(true),
                new CheckoutSelectShippingMethodPage(mStepTwoTitle, this).setRequired(true),
                new CheckoutSelectPaymentMethodPage(mStepThreeTitle, this).setRequired(true),
                new CheckoutReviewOrderPage(mStepFourTitle, this).setRequired(false));
    }
}
