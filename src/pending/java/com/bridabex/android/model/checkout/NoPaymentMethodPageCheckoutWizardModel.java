/*
 * Checkout wizard without a payment step, running shipping address, then shipping method, then
 * review order. Titles are read from string resources once at construction and passed to each
 * page. The model itself serves as the pages' callbacks.
 */
package com.bridabex.android.model.checkout;

import android.content.Context;

import com.example.android.wizardpager.wizard.model.PageList;
import com.bridabex.android.R;

public class NoPaymentMethodPageCheckoutWizardModel extends CheckoutWizardModel {

    private String mStepOneTitle, mStepTwoTitle, mStepThreeTitle;

    public NoPaymentMethodPageCheckoutWizardModel(Context context) {
        mStepOneTitle = context.getString(R.string.checkout_shipping_address_title);
        mStepTwoTitle = context.getString(R.string.checkout_shipping_method_title);
        mStepThreeTitle = context.getString(R.string.checkout_review_order_title);
    }

    @Override
    protected PageList onNewRootPageList() {
        // Only the two shipping steps are required; the review step, whose isCompleted is always
        // false, is not.
        return new PageList(
                new CheckoutSelectShippingAddressPage(mStepOneTitle, this).setRequired(
                        true),
                new CheckoutSelectShippingMethodPage(mStepTwoTitle, this).setRequired(
                        true),
                new CheckoutReviewOrderPage(mStepThreeTitle, this).setRequired(false));
    }
}
