/*
 * Wizard page collecting the reviewer's email, name, location and other brands as strings in the
 * page data. Each setter writes one key and calls notifyDataChanged, and each getter reads that
 * key back. Completion depends on the email alone, so the other three fields may be left blank.
 */
package com.bridabex.android.model.review;

import android.app.Fragment;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.fragments.review.ReviewReviewerDetailsFragment;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class ReviewReviewerDetailsPage extends Page {
    /**
     * Fully qualified class name, returned by getKey as this page's identifier.
     */
    public static final String PAGE_KEY = ReviewReviewerDetailsPage.class.getName();

    protected ReviewReviewerDetailsPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return new ReviewReviewerDetailsFragment();
    }

    @Override
    public void getReviewItems(ArrayList<Object> dest) {
    }

    /**
     * Keys under which the four strings are stored; each setter and getter pair shares one.
     */
    private static final String EMAIL_KEY = "email";
    private static final String NAME_KEY = "name";
    private static final String LOCATION_KEY = "location";
    private static final String OTHER_BRANDS_KEY = "otherBrands";

    /**
     * A missing key, null or "" email keeps the page incomplete; name, location and otherBrands
     * are never checked.
     */
    @Override
    public boolean isCompleted() {
        return getData().containsKey(EMAIL_KEY) && StringUtils.isNotEmpty(getData().getString(EMAIL_KEY));
    }

    public void setEmail(String email) {
        getData().putString(EMAIL_KEY, email);
        notifyDataChanged();
    }

    public String getEmail() {
        return getData().getString(EMAIL_KEY);
    }

    public void setName(String name) {
        getData().putString(NAME_KEY, name);
        notifyDataChanged();
    }

    public String getName() {
        return getData().getString(NAME_KEY);
    }

    public void setLocation(String location) {
        getData().putString(LOCATION_KEY, location);
        notifyDataChanged();
    }

    public String getLocation() {
        return getData().getString(LOCATION_KEY);
    }

    public void setOtherBrands(String otherBrands) {
        getData().putString(OTHER_BRANDS_KEY, otherBrands);
        notifyDataChanged();
    }

    public String getOtherBrands() {
        return getData().getString(OTHER_BRANDS_KEY);
    }

    @Override
    public String getKey() {
        return PAGE_KEY;
    }
}
