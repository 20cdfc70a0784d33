/*
 * Contract for review sources that expose display fields and build a ReviewSummary.
 */
package com.bridabex.android.model;

public interface ReviewSummaryTransformable {

    ReviewSummary toReviewSummary();

    String getDisplayName();
    String getSummary();
    String getReviewDate();
    Float getRating();
    String getLocation();
}
