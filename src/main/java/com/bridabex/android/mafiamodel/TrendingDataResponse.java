/*
 * Trending entries read from a JSON object whose list sits under "payload". JsonProperty maps
 * "name" and the snake_case brand keys onto the Java fields, while id and popularity keep their
 * own names.
 */
package com.bridabex.android.mafiamodel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TrendingDataResponse {
    @JsonProperty("payload")
    public List<TrendingData> trendingData;

    public static class TrendingData {
        public String id;
        @JsonProperty("name")
        public String productCategoryName;
        public String popularity;
        @JsonProperty("brand_id")
        public String brandId;
        @JsonProperty("brand_name")
        public String brandName;
    }
}
