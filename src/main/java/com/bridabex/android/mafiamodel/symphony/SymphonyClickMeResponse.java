/*
 * Clickmes slot: a display type, call-to-action text and a list of item summaries.
 */
package com.bridabex.android.mafiamodel.symphony;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Represents a response from a 'clickmes' component
 */
public class SymphonyClickMeResponse extends SymphonySlotDataResponse {

    /**
     * Kept as a plain string, so values outside the Type constants still deserialize.
     */
    @JsonProperty("type")
    public String type;
    @JsonProperty("calltoaction")
    public String callToAction;
    @JsonProperty("clickmes")
    public List<SymphonyItemSummary> clickMes;

    public enum Type {
        PREMIUM,
        DELUXE,
        HERO,
        SIMPLE,
        SUBPREMIUM
    }

}
