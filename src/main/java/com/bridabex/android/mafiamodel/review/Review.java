/*
 * Holds one review read from JSON and serves it through ReviewSummaryTransformable. The class
 * offers two views of a review: getters that return fields directly, and toReviewSummary, which
 * copies some of them into a new ReviewSummary. The two views do not agree on location: the
 * summary gets an empty string, but getLocation returns null.
 */
package com.bridabex.android.mafiamodel.review;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bridabex.android.model.ReviewSummary;
import com.bridabex.android.model.ReviewSummaryTransformable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Review implements ReviewSummaryTransformable {
    public String asin;
    public String reviewId;
    public String reviewDate;
    public String title;
    public String text;
    public float rating;
    public int contentQuality;
    public int totalReviewCount;
    public int averageOverallRating;
    public int displayAverageRating;
    public boolean hasHalfStarint;
    public String displayName;
    public int totalVotes;
    public int scoreHelpfulVotes;

    @Override
    public ReviewSummary toReviewSummary() {
        ReviewSummary r = new ReviewSummary();
        r.date = reviewDate;
        r.name = displayName;
        // The float rating is turned into text, so 4 becomes "4.0".
        r.rating = String.valueOf(rating);
        r.location = "";
        // The review text becomes the summary; the title is not copied.
        r.summary = text;

        return r;
    }


    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getLocation() {
        return null;
    }

    @Override
    public String getReviewDate() {
        return reviewDate;
    }

    @Override
    public String getSummary() {
        return text;
    }

    @Override
    public Float getRating() {
        // The primitive rating is boxed, so the result is never null.
        return rating;
    }
}
