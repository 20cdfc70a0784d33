/*
 * Holds one item id, which is read from and written to JSON under the name item_id.
 */
package com.bridabex.android.mafiamodel.recs;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RecSummary {
    @JsonProperty("item_id")
    String itemId;
}
