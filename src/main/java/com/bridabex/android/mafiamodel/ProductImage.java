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

    /**
     * The high-res and original URLs both resolve to the same imageUrl.
     */
    @Override
    public String getHighResUrl() {
        return imageUrl;
    }

    /**
     * These images carry no style id, so callers must handle null.
     */
    @Override
    public String getStyleId() {
        return null;
    }

    @Override
    public String getOriginalUrl() {
        return imageUrl;
    }
}
