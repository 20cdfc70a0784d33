package com.bridabex.android.mafiamodel.symphony;

import java.util.List;

/**
 * Represents a response from a 'templatedImages' component.
 */
public class SymphonyTemplatedImagesResponse extends SymphonySlotDataResponse {

    /**
     * Used when componentName is "templatedImages"; both fields are null if absent.
     */
    public String title;

    public List<SymphonyItemSummary> images;

}
