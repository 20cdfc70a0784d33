/*
 * Jackson model that pairs an asin with the value under the stock_id key, ignoring unknown keys.
 */
package com.bridabex.android.mafiamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AsinStockMapping {

    public String asin;

    @JsonProperty("stock_id")
    public String stockId;

}
