/*
 * Serializable review record holding display strings.
 */
package com.bridabex.android.model;

import java.io.Serializable;

public class ReviewSummary implements Serializable {
   public String name;
   public String summary;
   public String date;
   public String rating = "";
   public String location;

    /**
     * Delegates to the transformable's own toReviewSummary; a null argument throws
     * NullPointerException.
     */
    @SuppressWarnings({"unchecked", "rawtype"})
    public static ReviewSummary fromTransformable(ReviewSummaryTransformable transformable) {
        return transformable.toReviewSummary();
    }
}
