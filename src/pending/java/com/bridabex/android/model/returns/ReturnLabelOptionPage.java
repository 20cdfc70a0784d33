/*
 * Wizard page storing the chosen return label option as a string. setLabelOption writes it and
 * calls notifyDataChanged, and the page is completed as soon as the key exists, whatever its
 * value.
 */
package com.bridabex.android.model.returns;

import androidx.fragment.app.Fragment;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.fragments.returns.ReturnLabelOptionsFragment;

import java.util.ArrayList;

public class ReturnLabelOptionPage extends Page {
    /**
     * Takes the title before the callbacks, the reverse of Page's constructor order, and passes
     * them through swapped back.
     */
    protected ReturnLabelOptionPage(String parentTitle, ModelCallbacks callbacks) {
        super(callbacks, parentTitle);
    }

    @Override
    public Fragment createFragment() {
        return new ReturnLabelOptionsFragment();
    }


    @Override
    public void getReviewItems(ArrayList<Object> dest) {
    }

    /**
     * Simple class name, not the fully qualified name used by the review pages.
     */
    public static final String PAGE_KEY = ReturnLabelOptionPage.class.getSimpleName();
    private static final String LABEL_OPTION = "label-option";

    @Override
    public boolean isCompleted() {
        return getData().containsKey(LABEL_OPTION);
    }

    @Override
    public String getKey() {
        return PAGE_KEY;
    }

    public void setLabelOption(String value) {
        getData().putString(LABEL_OPTION, value);
        notifyDataChanged();
    }

    public String getLabelOption() {
        return getData().getString(LABEL_OPTION);
    }
}
