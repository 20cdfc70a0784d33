/*
 * Wizard page holding one free-text summary string; setSummary stores it and calls
 * notifyDataChanged, and the page is completed only when that text is present and non-empty.
 */
package com.bridabex.android.model.review;

import android.app.Fragment;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.fragments.review.ReviewSummaryFragment;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class ReviewSummaryPage extends Page {
    /**
     * Fully qualified class name, used as the page key.
     */
    public static final String PAGE_KEY = ReviewSummaryPage.class.getName();

    protected ReviewSummaryPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return new ReviewSummaryFragment();
    }

    @Override
    public void getReviewItems(ArrayList<Object> dest) {
    }

    private static final String SUMMARY_KEY = "summary";

    /**
     * An explicit null or "" summary still fails the StringUtils.isNotEmpty check, so setting the
     * key alone is not enough.
     */
    @Override
    public boolean isCompleted() {
        return getData().containsKey(SUMMARY_KEY) && StringUtils.isNotEmpty(getSummary());
    }

    public void setSummary(String summary) {
        getData().putString(SUMMARY_KEY, summary);
        notifyDataChanged();
    }

    public String getSummary() {
        return getData().getString(SUMMARY_KEY);
    }

    @Override
    public String getKey() {
        return PAGE_KEY;
    }
}
