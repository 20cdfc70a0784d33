/*
 * One page of favorite products, together with the total count of results.
 */
package com.bridabex.android.mafiamodel;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class FavoritesResponse implements Serializable {
    /**
     * Starts as an empty list, so a response that never sets favorites reads as having none rather
     * than null; this default list cannot be added to.
     */
    public List<ProductPreview> favorites = Collections.emptyList();
    public int totalResults;
}
