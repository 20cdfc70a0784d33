package com.bridabex.android.model;

/**
 * For model classes that correspond to a ProductSummary
 * ProductSummary is the Realm model used to represent a "Product"
 */
public interface ProductSummaryTransformable {
    /**
     * May return the receiver itself instead of a new object, as ProductSummary does.
     */
    ProductSummary toProductSummary();
}
