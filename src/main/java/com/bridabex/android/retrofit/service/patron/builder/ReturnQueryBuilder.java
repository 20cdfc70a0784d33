/*
 * Builds the maps for starting and submitting a return. The two submit methods share a fixed
 * order: excludeFields first, then buildTheUsual for the core return fields, then any pickup
 * params, and orderItemIds last, built as a JSON-style string array from the return's items.
 * getInitReturnQueryMap stands apart and hands the raw id list to addParam.
 */
package com.bridabex.android.retrofit.service.patron.builder;

import android.text.TextUtils;

import com.bridabex.android.model.ZOrderItem;
import com.bridabex.android.model.ZReturn;
import com.bridabex.android.util.QueryBuilder;

import java.util.List;
import java.util.Map;

public class ReturnQueryBuilder {

    public Map<String, String> getInitReturnQueryMap(String orderId, List<String> orderItemIds) {
        QueryBuilder qb = new QueryBuilder();
        qb.addParam("orderId", orderId);
        qb.addParam("orderItemIds", orderItemIds);
        return qb.getQueryMap();
    }

    /**
     * Submits a drop-off return. zReturn.returnItems must be non-null, because its items supply
     * orderItemIds.
     */
    public Map<String, String> getSubmitReturnBody(ZReturn zReturn) {
        QueryBuilder queryBuilder = new QueryBuilder();
        excludeFields(zReturn, queryBuilder);
        buildTheUsual(zReturn, queryBuilder);
        queryBuilder.addParam("orderItemIds", buildOrderItemIds(zReturn.returnItems));

        return queryBuilder.getQueryMap();
    }

    /**
     * Pickup variant: the same core fields plus pickup details. The package count is the number of
     * return items, so three items give pickupNumberOfPackages=3, and special instructions are
     * sent only when non-empty.
     */
    public Map<String, String> getSubmitReturnBodyForPickup(ZReturn zReturn, String pickupAddressId,
                                                            String pickupContactName, String pickupDate, String pickupSpecialInstructions) {
        QueryBuilder queryBuilder = new QueryBuilder();
        excludeFields(zReturn, queryBuilder);
        buildTheUsual(zReturn, queryBuilder);

        // required
        queryBuilder.addParam("pickupAddressId", pickupAddressId).
                addParam("pickupDate", pickupDate).
                addParam("pickupNumberOfPackages", zReturn.returnItems.size()).
                addParam("pickupContactName", pickupContactName);

        //optional
        if (!TextUtils.isEmpty(pickupSpecialInstructions))
            queryBuilder.addParam("pickupSpecialInstructions", pickupSpecialInstructions);

        queryBuilder.addParam("orderItemIds", buildOrderItemIds(zReturn.returnItems));
        return queryBuilder.getQueryMap();
    }

    private void buildTheUsual(ZReturn zReturn, QueryBuilder queryBuilder) {
        // creditOption is fixed at REFUND for every submission.
        queryBuilder.addParam("orderId", zReturn.orderId).
                addParam("creditOption", "REFUND").
                addParam("returnType", zReturn.returnType).
                addParam("returnFlag", zReturn.returnFlag).
                addParam("preventReturn", zReturn.preventReturn).
                addParam("doBetter", zReturn.doBetter).
                addParam("shopAgain", zReturn.shopAgain);
    }

    private void excludeFields(ZReturn zReturn, QueryBuilder queryBuilder) {
        // returnFlag is excluded only when it is null; every other name here is excluded on each
        // submission.
        if (zReturn.returnFlag == null)
            queryBuilder.addExclude("returnFlag");
        queryBuilder.addExclude("doBetter").
                addExclude("preventReturn").
                addExclude("creditSubTotal").
                addExclude("creditTaxTotal").
                addExclude("creditAmount").
                addExclude("creditOptionAllowed").
                addExclude("returnItems").
                addExclude("stockId").
                addExclude("sessionId").
                addExclude("email").
                addExclude("id");
    }

    /**
     * Joins item ids into a quoted, comma-separated list, so ids a and b give ["a","b"]. An empty
     * list gives [] because the trailing-comma trim only runs once something has been appended.
     */
    private String buildOrderItemIds(List<ZOrderItem> returnItems) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < returnItems.size(); i++) {
            sb.append("\"").
                    append(returnItems.get(i).orderItemId).
                    append("\"").append(",");
        }
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        sb.append("]");
        return sb.toString();
    }
}
