/*
 * Wraps a list of similar ProductPreview entries.
 */
package com.bridabex.android.mafiamodel.recs;

import com.bridabex.android.mafiamodel.ProductPreview;

import java.util.Collections;
import java.util.List;

public class SimilarProductsResponse {
    /**
     * Starts as an immutable empty list, so the field is non-null until it is replaced.
     */
    public List<ProductPreview> sims = Collections.emptyList();
}
