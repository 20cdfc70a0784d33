package com.bridabex.android.mafiamodel.symphony;

import java.util.List;

/**
 * Represents a response to the symphony slot data for 'images' components
 */
public class SymphonyImagesResponse extends SymphonySlotDataResponse {

    /**
     * Used when componentName is "images"; the list is null if absent.
     */
    public List<SymphonyItemSummary> images;

}
