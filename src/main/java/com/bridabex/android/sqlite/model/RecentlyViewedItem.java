/*
 * Plain snapshot of a viewed product, built either from a live Product and its selected Style or
 * from a stored RealmRecentlyViewedItem, and turned into a ProductSummary through the
 * ProductSummaryTransformable contract. It extends no Realm type, so the Realm record is the
 * stored form and this class is the in-memory copy passed around between them.
 */
package com.bridabex.android.sqlite.model;

import com.bridabex.android.model.Product;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.model.Style;

import org.apache.commons.lang3.StringUtils;

public class RecentlyViewedItem implements ProductSummaryTransformable {

    public String productId;

    public String parentAsin;

    public String childAsin;

    public String styleId;

    public String thumbnailImageUrl;

    public String brandName;

    public String productName;

    public String price;

    public String originalPrice;

    public float productRating;

    public RecentlyViewedItem() {
    }

    /**
     * Identity, names and rating come from the product, but price and originalPrice come from the
     * chosen style, so two styles of one product give different prices; parentAsin is the
     * product's asin and childAsin is the caller's.
     */
    public RecentlyViewedItem(Product product, Style currentStyle, String thumbnailURL, String asin) {
        this.productId = product.productId;
        this.parentAsin = product.asin;
        this.childAsin = asin;
        this.styleId = currentStyle.styleId;
        this.thumbnailImageUrl = thumbnailURL;
        this.brandName = product.brandName;
        this.productName = product.productName;
        this.price = currentStyle.price;
        this.originalPrice = currentStyle.originalPrice;
        this.productRating = product.productRating;
    }

    public RecentlyViewedItem(RealmRecentlyViewedItem product) {
        this.productId = product.getProductId();
        this.styleId = product.getStyleId();
        this.thumbnailImageUrl = product.getThumbnailImageUrl();
        this.brandName = product.getBrandName();
        this.productName = product.getProductName();
        this.price = product.getPrice();
        this.originalPrice = product.getOriginalPrice();
        this.productRating = product.getProductRating();
        this.parentAsin = product.getParentAsin();
        this.childAsin = product.getChildAsin();
    }

    @Override
    public ProductSummary toProductSummary() {
        ProductSummary summary = new ProductSummary();

        summary.productId = productId;
        summary.styleId = styleId;
        summary.productName = productName;
        summary.brandName = brandName;
        summary.thumbnailImageUrl = thumbnailImageUrl;
        summary.price = price;
        summary.originalPrice = originalPrice;
        summary.productRating = productRating;

        // summary.asin is set only when parentAsin is neither null nor empty, and childAsin never
        // reaches the summary; for example parentAsin "" leaves summary.asin at whatever
        // ProductSummary's constructor gave it.
        if (!StringUtils.isEmpty(parentAsin)) {
            summary.asin = parentAsin;
        }

        return summary;
    }
}
