/*
 * Serializable Jackson-bound Image that carries a single imageUrl along with its size and source
 * metadata.
 */
package com.bridabex.android.mafiamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bridabex.android.model.Image;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductImage implements Image, Serializable {

    public boolean isCustomerImage;
    public String physicalId;
    public String variant;
    public String imageUrl;
    public String size;
    public int width;
    public int height;

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /** One URL is sent per image, so the low-res one is the same. */
    @Override
    public String getLowResURL() {
        return imageUrl;
    }

    public String getHighResUrl() {
        return imageUrl;
    }

    /**
     * No style id is carried, so this always returns null.
     */
    public String getStyleId() {
        return null;
    }

    public String getOriginalUrl() {
        return imageUrl;
    }
}
