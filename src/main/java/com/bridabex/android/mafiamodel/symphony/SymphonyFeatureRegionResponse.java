package com.bridabex.android.mafiamodel.symphony;

import java.util.List;

/**
 * Represents a response to the symphony slot data for 'featureRegion' components
 */
public class SymphonyFeatureRegionResponse extends SymphonySlotDataResponse {

    /**
     * Used when componentName is "featureRegion"; the list is null if absent.
     */
    public List<SymphonyItemSummary> images;
}
