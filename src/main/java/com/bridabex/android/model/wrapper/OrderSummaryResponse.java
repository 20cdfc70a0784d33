/*
 * Response body carrying a list of order summaries, each typed as a full Order.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.Order;

import java.util.ArrayList;

/**
 * Wrapper class for order summaries
 */
public class OrderSummaryResponse extends BaseAPIModel {

    /**
     * Summaries reuse the Order model, so fields absent from a summary stay at their defaults.
     */
    public ArrayList<Order> orderSummaries;
}
