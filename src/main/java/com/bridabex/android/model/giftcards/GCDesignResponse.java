/*
 * Holds a list of gift card designs, each a nested record of ASIN, image, name, product id and
 * description.
 */
package com.bridabex.android.model.giftcards;

import java.util.List;

public class GCDesignResponse {
    public static class GCDesign {
        public String asin;
        public String designImage;
        public String name;
        public String productId;
        public String description;
    }

    public List<GCDesign> gcDesigns;
}
