/*
 * Response body carrying the single order returned on creation.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.Order;

public class OrderCreationResponse extends BaseAPIModel {
    public Order order;
}
