/*
 * Wraps a list of ProductPreview recommendations.
 */
package com.bridabex.android.mafiamodel.recs;

import com.bridabex.android.mafiamodel.ProductPreview;

import java.util.Collections;
import java.util.List;

public class RecommendationsResponse {
    /**
     * Starts as an immutable empty list, so the field is non-null until it is replaced. Adding to
     * it throws.
     */
    public List<ProductPreview> recommendations = Collections.emptyList();
}
