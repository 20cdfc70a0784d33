/*
 * Holds how many reviews gave each star level from one to five, along with a total count, a
 * full-star count, two averages stored as ints and a half-star flag. Unknown JSON properties are
 * ignored, and the class is Serializable so it works with Java serialization.
 */
package com.bridabex.android.mafiamodel.review;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewsSummary implements Serializable {
    public int oneStarReviewCount;
    public int twoStarReviewCount;
    public int threeStarReviewCount;
    public int fourStarReviewCount;
    public int fiveStarReviewCount;
    public int totalReviewCount;
    public int fullStarCount;
    public int displayAverageRating;
    public int averageOverallRating;
    public boolean hasHalfStar;
}
