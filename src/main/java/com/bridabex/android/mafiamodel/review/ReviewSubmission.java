/*
 * Carries the asin, title, text and rating of a review being submitted. Unknown JSON properties
 * are ignored.
 */
package com.bridabex.android.mafiamodel.review;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewSubmission {
    public String asin;
    public String title;
    public String text;
    public float rating;

    /**
     * The summary parameter is stored in the text field.
     */
    public ReviewSubmission(String asin, String title, String summary, float rating) {
        this.asin = asin;
        this.title = title;
        this.text = summary;
        this.rating = rating;
    }
}
