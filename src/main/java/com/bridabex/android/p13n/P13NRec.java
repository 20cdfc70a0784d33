/*
 * Holds one recommended product as read from JSON by Jackson, with snake_case keys such as
 * logical_id and item_id mapped onto plain fields. Incoming image links pass through a setter that
 * turns a bare path into a full link on the asset host. Identity is the pair of product and style
 * ids. toProductSummary copies the fields into the app's ProductSummary model.
 */
package com.bridabex.android.p13n;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;

import java.io.Serializable;

/**
 * Product recommendations
 */
public class P13NRec implements ProductSummaryTransformable, Serializable {
    private static final String HTTP_A1_ZASSETS_COM = "http://a1.zassets.com";
    private static final String HTTPS_A1_ZASSETS_COM = "https://a1.zassets.com";

    public String price;

    @JsonProperty("c_base_price")
    public String originalPrice;

    @JsonProperty("logical_id")
    public String productId;

    @JsonProperty("item_id")
    public String styleId;

    @JsonProperty("name")
    public String productName;

    @JsonProperty("brand")
    public String brandName;

    @JsonProperty("image_link")
    public String thumbnailImageUrl;


    /**
     * Keeps null and any link that contains either asset host constant anywhere in it. Everything
     * else is prefixed with the HTTPS host, so '/p/1.jpg' becomes that host followed by
     * '/p/1.jpg'.
     */
    @JsonSetter("image_link")
    public void setThumbnailImageUrl(String imageLink) {
        if(imageLink == null || imageLink.contains(HTTP_A1_ZASSETS_COM) || imageLink.contains(HTTPS_A1_ZASSETS_COM)) {
            thumbnailImageUrl = imageLink;
        } else {
            thumbnailImageUrl = HTTPS_A1_ZASSETS_COM + imageLink;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof P13NRec)) return false;

        P13NRec toCompare = (P13NRec) obj;
        // Price, names and image are ignored: two recs with the same product and style ids are
        // equal, and null matches only null.
        if(productId != null ? !productId.equals(toCompare.productId) : toCompare.productId != null) return false;
        if(styleId != null ? !styleId.equals(toCompare.styleId) : toCompare.styleId != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal recs hash alike.
        int result = productId != null ? productId.hashCode() : 0;
        result = (31 * result) + (styleId != null ? styleId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "P13NRec{" +
                "price='" + price + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", productId='" + productId + '\'' +
                ", styleId='" + styleId + '\'' +
                ", productName='" + productName + '\'' +
                ", brandName='" + brandName + '\'' +
                ", thumbnailImageUrl='" + thumbnailImageUrl + '\'' +
                '}';
    }

    @Override
    public ProductSummary toProductSummary() {
        ProductSummary productSummary = new ProductSummary();

        productSummary.realmSet$price(price);
        productSummary.realmSet$originalPrice(originalPrice);
        productSummary.realmSet$productId(productId);
        productSummary.realmSet$styleId(styleId);
        productSummary.realmSet$productName(productName);
        productSummary.realmSet$brandName(brandName);
        productSummary.realmSet$thumbnailImageUrl(thumbnailImageUrl);
        // inStock is always set true, because this class carries no stock field to copy.
        productSummary.realmSet$inStock(true);

        return productSummary;
    }
}
