/*
 * FAQ slot read by a custom deserializer; its items build up in a list that starts empty, never
 * null.
 */
package com.bridabex.android.mafiamodel.symphony;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.bridabex.android.mafiamodel.symphony.deserialize.SymphonyFAQSResponseDeserializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a response to the symphony slot data for 'faqs' components
 */
@JsonDeserialize(using = SymphonyFAQSResponseDeserializer.class)
public class SymphonyFAQSResponse extends SymphonySlotDataResponse {

    public List<SymphonyFAQItem> faqs = new ArrayList<>();

    /**
     * Appends to the existing items, keeping order and duplicates; a null list throws
     * NullPointerException from addAll.
     */
    public void addFaqItems(List<SymphonyFAQItem> faqItems) {
        faqs.addAll(faqItems);
    }
}
