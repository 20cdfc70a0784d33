/*
 * Jackson-mapped reply with an error string, item IDs read from the qaidList key, and one answer
 * item.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class ZAskGenericResponse {
    public String error;

    @JsonProperty("qaidList")
    public List<String> votedItemIds = new ArrayList<>();

    public ZAskQAItemsResponse.QAItemAnswer qAItem;
}
