package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The summary a reviews listener receives when a style's reviews have loaded
 * (ProductActivity.onReviewsLoaded). The listener only notes that they loaded, so no fields are
 * bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StyleReviewsSummary {
}
