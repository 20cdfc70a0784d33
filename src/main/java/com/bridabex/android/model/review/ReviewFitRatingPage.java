/*
 * Wizard page holding three fit answers, size, width and support, as strings in the page data.
 * Each setter writes its key and calls notifyDataChanged, the getters read the same keys back, and
 * isCompleted reports true only once all three hold non-empty text. createFragment supplies the
 * fragment that shows the page.
 */
package com.bridabex.android.model.review;

import android.app.Fragment;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.fragments.review.ReviewFitRatingFragment;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class ReviewFitRatingPage extends Page {
    /**
     * Fully qualified class name, which getKey returns to identify this page.
     */
    public static final String PAGE_KEY = ReviewFitRatingPage.class.getName();

    protected ReviewFitRatingPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return new ReviewFitRatingFragment();
    }

    @Override
    public void getReviewItems(ArrayList<Object> dest) {
    }

    private static final String SIZE_KEY = "size";
    private static final String WIDTH_KEY = "width";
    private static final String SUPPORT_KEY = "support";

    /**
     * StringUtils.isNotEmpty rejects both null and "", so setSize("") leaves the page incomplete
     * even though the key is present.
     */
    @Override
    public boolean isCompleted() {
        return getData().containsKey(SIZE_KEY) && StringUtils.isNotEmpty(getSize()) &&
                getData().containsKey(WIDTH_KEY) && StringUtils.isNotEmpty(getWidth()) &&
                getData().containsKey(SUPPORT_KEY) && StringUtils.isNotEmpty(getSupport());
    }

    public void setSize(String rating) {
        getData().putString(SIZE_KEY, rating);
        notifyDataChanged();
    }

    public String getSize() {
        return getData().getString(SIZE_KEY);
    }

    public void setWidth(String rating) {
        getData().putString(WIDTH_KEY, rating);
        notifyDataChanged();
    }

    public String getWidth() {
        return getData().getString(WIDTH_KEY);
    }

    public void setSupport(String support) {
        getData().putString(SUPPORT_KEY, support);
        notifyDataChanged();
    }

    public String getSupport() {
        return getData().getString(SUPPORT_KEY);
    }

    @Override
    public String getKey() {
        return PAGE_KEY;
    }
}
