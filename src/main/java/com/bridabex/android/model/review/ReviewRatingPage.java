/*
 * Wizard page for the overall, comfort and style ratings. Setters take ints but store them as
 * decimal strings under their own keys and call notifyDataChanged; getters return those strings,
 * not numbers. The page counts as completed once all three keys have been written.
 */
package com.bridabex.android.model.review;

import android.app.Fragment;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.fragments.review.ReviewRatingFragment;

import java.util.ArrayList;

public class ReviewRatingPage extends Page {
    public static final String PAGE_KEY = ReviewRatingPage.class.getName();

    protected ReviewRatingPage(ModelCallbacks callbacks, String title) {
        super(callbacks, title);
    }

    @Override
    public Fragment createFragment() {
        return new ReviewRatingFragment();
    }

    @Override
    public void getReviewItems(ArrayList<Object> dest) {
    }

    private static final String OVERALL_KEY = "overall_rating";
    private static final String STYLE_KEY = "style_rating";
    private static final String COMFORT_KEY = "comfort_rating";

    /**
     * Only key presence is checked, unlike the text pages, since the setters always write a
     * number's text.
     */
    @Override
    public boolean isCompleted() {
        return getData().containsKey(OVERALL_KEY) &&
                getData().containsKey(COMFORT_KEY) &&
                getData().containsKey(STYLE_KEY);
    }

    /**
     * For example setOverallRating(4) stores "4", which getOverallRating returns as a String.
     */
    public void setOverallRating(int rating) {
        getData().putString(OVERALL_KEY, Integer.toString(rating));
        notifyDataChanged();
    }

    public String getOverallRating() {
        return getData().getString(OVERALL_KEY);
    }

    public void setComfortRating(int rating) {
        getData().putString(COMFORT_KEY, Integer.toString(rating));
        notifyDataChanged();
    }

    public String getComfortRating() {
        return getData().getString(COMFORT_KEY);
    }

    public void setStyleRating(int rating) {
        getData().putString(STYLE_KEY, Integer.toString(rating));
        notifyDataChanged();
    }

    public String getStyleRating() {
        return getData().getString(STYLE_KEY);
    }

    @Override
    public String getKey() {
        return PAGE_KEY;
    }
}
