/*
 * Final checkout wizard step that shows a ReviewOrderFragment. It adds no review items, and
 * isCompleted always returns false, so the step never counts as completed. Both models shown mark
 * it as not required.
 */
package com.bridabex.android.model.checkout;

import androidx.fragment.app.Fragment;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.fragments.ReviewOrderFragment;

import java.util.ArrayList;

public class CheckoutReviewOrderPage extends Page {

    public static final String PAGE_KEY = CheckoutReviewOrderPage.class.getName();

    protected CheckoutReviewOrderPage(String title, ModelCallbacks callbacks) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        // A fresh fragment is created on each call.
        return new ReviewOrderFragment();
    }

    @Override
    public void getReviewItems(ArrayList<Object> dest) {

    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public String getKey() {
        return PAGE_KEY;
    }
}
