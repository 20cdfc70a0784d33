/*
 * Response holding a list of ThreeSixtyProduct entries.
 */
package com.bridabex.android.model;

import java.util.List;

public class ThreeSixtyProductsResponse {
    public List<ThreeSixtyProduct> products;
}
