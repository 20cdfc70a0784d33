package com.bridabex.android.mafiamodel.symphony;

/**
 * Represents a response for Symphony Slot Data from an 'agreement' component.
 */
public class SymphonyAgreementResponse extends SymphonySlotDataResponse {

    /**
     * Used when componentName is "agreement"; the text is kept as received.
     */
    public String agreement;

}
