/*
 * Builds the shared product query: a QueryBuilder with a fixed set of fields to include and
 * exclude, onto which callers add their own lookup params. getByUpcQueryMap adds upc and returns
 * the map, while BatchProductQueryBuilder adds id and takes the URL. The base url and api key are
 * set only by the two-argument constructor and are read on each call.
 */
package com.bridabex.android.retrofit.service.patron.builder;

import com.bridabex.android.util.QueryBuilder;

import java.util.Map;

public class ProductQueryBuilder {

    private String baseUrl;
    private String apiKey;

    public ProductQueryBuilder() {
    }

    public ProductQueryBuilder(String baseUrl, String apiKey) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    public Map<String, String> getByUpcQueryMap(String upc) {
        return getBaseProductQuery()
                .addParam("upc", upc)
                .getQueryMap();
    }

    /**
     * Returns the builder rather than a map so that callers can keep chaining params. Each call
     * makes a new builder, so additions never carry over between queries.
     */
    public QueryBuilder getBaseProductQuery() {
        //use default constructor if baseUrl or apiKey is missing
        final QueryBuilder queryBuilder;
        if (baseUrl != null && apiKey != null) {
            queryBuilder = new QueryBuilder(baseUrl, apiKey);
        } else {
            queryBuilder = new QueryBuilder();
        }

        queryBuilder.addInclude("sizing")
                .addInclude("productId")
                .addInclude("colorId")
                .addInclude("productRating")
                .addInclude("productType")
                .addInclude("description")
                .addInclude("styles")
                .addInclude("color")
                .addInclude("reviewCount")
                .addInclude("onSale")
                .addInclude("isNew")
                .addInclude("genders")
                .addInclude("defaultProductType")
                .addInclude("defaultCategory")
                .addInclude("defaultSubCategory")
                .addInclude("videoUrl");

        queryBuilder.addExclude("defaultProductUrl")
                .addExclude("defaultImageUrl")
                .addExclude("dimensionIdToTagToUnitAndValues")
                .addExclude("convertedValueIdToValueId")
                .addExclude("allUnits")
                .addExclude("allValues")
                .addExclude("toggle")
                .addExclude("productUrl")
                .addExclude("gender");

        return queryBuilder;
    }
}
