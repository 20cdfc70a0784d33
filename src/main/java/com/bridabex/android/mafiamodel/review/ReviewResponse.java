/*
 * Wraps one page of reviews with a total count and an average rating stored as an int.
 */
package com.bridabex.android.mafiamodel.review;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewResponse {
    /**
     * Starts as an immutable empty list, so the field is non-null until it is replaced.
     */
    public List<Review> reviews = Collections.emptyList();
    public int totalCount;
    public int avgRating;
}
