/*
 * Image gallery slot holding a list of item summaries.
 */
package com.bridabex.android.mafiamodel.symphony;

import java.util.List;

public class SymphonyImageGalleryResponse extends SymphonySlotDataResponse {

    public List<SymphonyItemSummary> imageGallery;

    public SymphonyImageGalleryResponse(List<SymphonyItemSummary> itemSummaries) {
        this.imageGallery = itemSummaries;
    }

    /**
     * Lets Jackson instantiate the bean; imageGallery stays null until it is set.
     */
    public SymphonyImageGalleryResponse() {
    }
}
