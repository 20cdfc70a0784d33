/*
 * Category navigation slot with a heading and a list of links, read by a custom deserializer;
 * isValid decides whether it has enough to show.
 */
package com.bridabex.android.mafiamodel.symphony;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.bridabex.android.mafiamodel.symphony.deserialize.SymphonyCatNavDeserializer;
import com.bridabex.android.utils.CollectionUtils;

import java.util.List;

/**
 * Represents a response to the symphony slot data for 'categoryNavigation' components
 */
@JsonDeserialize(using = SymphonyCatNavDeserializer.class)
public class SymphonyCatNavResponse extends SymphonySlotDataResponse {

    public TextHeading heading;
    /**
     * SymphonyPageResponse.getAllSlotData sets this to true on the first category navigation slot
     * only.
     */
    public boolean isExpanded;

    public List<Link> links;

    /**
     * Checks only that links is non-empty, not that each link is valid.
     */
    public boolean isValid() {
        return !CollectionUtils.isNullOrEmpty(links) && heading != null && heading.isValid();
    }


    public static class Link {
        public String href;
        public String text;

        public boolean isValid() {
            return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(href);
        }
    }

}
