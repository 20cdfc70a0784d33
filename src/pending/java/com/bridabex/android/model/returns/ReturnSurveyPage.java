/*
 * Wizard page storing a return flag string from the survey; setReturnFlag writes it and calls
 * notifyDataChanged, and the page counts as completed once the key exists, whatever its value,
 * even null.
 */
package com.bridabex.android.model.returns;

import androidx.fragment.app.Fragment;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.fragments.returns.ReturnSurveyFragment;

import java.util.ArrayList;

public class ReturnSurveyPage extends Page {
    /**
     * Argument order is title then callbacks, swapped relative to Page's constructor.
     */
    protected ReturnSurveyPage(String parentTitle, ModelCallbacks callbacks) {
        super(callbacks, parentTitle);
    }

    @Override
    public Fragment createFragment() {
        return new ReturnSurveyFragment();
    }


    @Override
    public void getReviewItems(ArrayList<Object> dest) {
    }

    /**
     * Simple class name used as the page key.
     */
    public static final String PAGE_KEY = ReturnSurveyPage.class.getSimpleName();
    private static final String RETURN_FLAG = "return-flag";

    @Override
    public boolean isCompleted() {
        return getData().containsKey(RETURN_FLAG);
    }

    @Override
    public String getKey() {
        return PAGE_KEY;
    }

    public void setReturnFlag(String value) {
        getData().putString(RETURN_FLAG, value);
        notifyDataChanged();
    }

    public String getReturnFlag() {
        return getData().getString(RETURN_FLAG);
    }
}
