/*
 * Builds the customer query map, asking only that vouchers and discounts be included, with no
 * params or exclusions.
 */
package com.bridabex.android.retrofit.service.patron.builder;

import com.bridabex.android.util.QueryBuilder;

import java.util.Map;

public class CustomerQueryBuilder {

    public Map<String, String> getCustomerQueryMap() {
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder
                .addInclude("vouchers")
                .addInclude("discounts");

        return queryBuilder.getQueryMap();
    }
}
