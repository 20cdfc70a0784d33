package com.bridabex.android.model;

import com.bridabex.android.util.ProductImageUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One image of a product style as the product bundle lists it: its type (such as "MAIN") and its
 * URL. The low-res URL is the thumbnail form of the same image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductImageMSA implements Image, Serializable {

    public String type;
    public String imageUrl;

    public ProductImageMSA() {
    }

    public ProductImageMSA(String type, String imageUrl) {
        this.type = type;
        this.imageUrl = imageUrl;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getLowResURL() {
        return ProductImageUtils.getThumbnailURL(imageUrl);
    }
}
