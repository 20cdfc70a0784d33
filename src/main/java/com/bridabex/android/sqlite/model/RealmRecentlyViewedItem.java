/*
 * A Realm row for one recently viewed product, filled by copying a RecentlyViewedItem. productId
 * is the primary key, so a product can have only one row. The copy constructor stamps the row with
 * the current time, and setTimestamp is the only way to change a field after that. Readers go
 * through the getters; timestamp has none here.
 */
package com.bridabex.android.sqlite.model;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The stored form of a recently viewed product, one row per productId. The timestamp orders the
 * rows and is set when the row is made.
 */
public class RealmRecentlyViewedItem extends RealmObject {

    /**
     * As the primary key, productId must be unique across all rows of this class.
     */
    @PrimaryKey
    private String productId;
    private String parentAsin;
    private String childAsin;
    private String styleId;
    private String productName;
    private String brandName;
    private String thumbnailImageUrl;
    private String price;
    private String originalPrice;
    private float productRating;
    private long timestamp;

    /**
     * Realm builds objects it reads back through a public no-argument constructor, so this one
     * must stay.
     */
    public RealmRecentlyViewedItem() {
    }

    public RealmRecentlyViewedItem(RecentlyViewedItem item) {
        this.productId = item.productId;
        this.parentAsin = item.parentAsin;
        this.childAsin = item.childAsin;
        this.styleId = item.styleId;
        this.productName = item.productName;
        this.brandName = item.brandName;
        this.thumbnailImageUrl = item.thumbnailImageUrl;
        this.price = item.price;
        this.originalPrice = item.originalPrice;
        this.productRating = item.productRating;
        // Milliseconds since the epoch at the moment of copying; the source item contributes no
        // time.
        this.timestamp = new Date().getTime();
    }

    public String getProductId() {
        return productId;
    }

    public String getParentAsin() {
        return parentAsin;
    }

    public String getChildAsin() {
        return childAsin;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getProductName() {
        return productName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public float getProductRating() {
        return productRating;
    }

    /**
     * The only setter: the other fields stay as copied.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
