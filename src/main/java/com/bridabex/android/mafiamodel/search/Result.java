/*
 * Search result record that can turn itself into a ProductSummary for shared product display code.
 */
package com.bridabex.android.mafiamodel.search;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;

import java.io.Serializable;

public class Result implements ProductSummaryTransformable, Serializable {
    public String brandName;
    public String asin;
    public String productName;
    public String price;
    public String originalPrice;
    public String imageUrl;
    public String productUrl;

    @Override
    public ProductSummary toProductSummary() {
        ProductSummary summary = new ProductSummary();

        summary.asin = asin;
        summary.brandName = brandName;
        summary.originalPrice = originalPrice == null ? null : originalPrice;
        summary.price = price == null ? null : price;
        summary.productName = productName;
        summary.thumbnailImageUrl = imageUrl;
        return summary;
    }

}
