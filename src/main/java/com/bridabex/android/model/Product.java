package com.bridabex.android.model;

import com.bridabex.android.utils.CollectionUtils;

import java.util.ArrayList;

/**
 * A product turns into a summary through its first style.
 */
public class Product extends BaseAPIModel implements ProductSummaryTransformable {
    public String productId;
    public String productName;
    public String brandId;
    public String brandName;
    public String colorId;
    public String productType;
    public String description;
    public String defaultImageUrl;
    public String videoUrl;
    public String defaultCategory;
    public String defaultSubCategory;
    public String defaultProductType;
    public float productRating;
    public int reviewCount;
    public String asin;
    public ArrayList<Style> styles;
    public ArrayList<String> genders;
    public SizingModel sizing;
    public String archFit;
    public String sizeFit;
    public String widthFit;

    public Product(){}

    /**
     * Copies the first style whose id equals styleId. If none match, or there are no styles, the
     * summary is left unchanged.
     */
    public void addStyleToSummary(ProductSummary summary, String styleId) {
        if (CollectionUtils.isNullOrEmpty(styles))
            return;

        for (Style style : styles) {
            if (style.styleId.equals(styleId)) {
                summary.setStyleId(style.styleId);
                summary.setPercentOff(style.percentOff);
                summary.setPrice(style.price);
                summary.setOriginalPrice(style.originalPrice);
                summary.setColor(style.color);
                summary.setThumbnailImageUrl(style.getLowResImageUrl());
                break;
            }
        }
    }

    /**
     * Whether any stock entry of the product has units on hand.
     */
    public boolean isAnySkuInStock() {
        return sizing != null && sizing.isAnySkuInStock();
    }

    /**
     * Whether the product is worn (shoes, clothing, bags, accessories), so that reviews also rate
     * its comfort and style.
     */
    public boolean isWearable() {
        String type = defaultProductType != null ? defaultProductType : productType;
        if (type == null) return false;
        switch (type.toLowerCase(java.util.Locale.US)) {
            case "shoes":
            case "clothing":
            case "bags":
            case "accessories":
            case "eyewear":
            case "jewelry":
            case "watches":
                return true;
            default:
                return false;
        }
    }

    @Override
    public ProductSummary toProductSummary() {
        // inStock is always true here. The default image is set first and then replaced by the
        // first style's low-res image.
        final ProductSummary summary = new ProductSummary();
        summary.productName = this.productName;
        summary.productId = this.productId;
        summary.brandName = this.brandName;
        summary.productType = this.productType;
        summary.asin = asin;
        summary.productRating = this.productRating;
        summary.thumbnailImageUrl = this.defaultImageUrl;
        summary.inStock = true;

        // styles must not be null here; an empty list leaves the style fields unset.
        if (!styles.isEmpty()) {
            final Style firstStyle = styles.get(0);
            addStyleToSummary(summary, firstStyle.styleId);
        }

        return summary;
    }
}
