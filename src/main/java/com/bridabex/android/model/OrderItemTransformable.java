package com.bridabex.android.model;

import com.bridabex.android.mafiamodel.returns.ReturnItem;

import java.util.List;

/**
 * Access implementation for order items
 */
public interface OrderItemTransformable {
    /**
     * Implementations build an OrderItem using the given return items.
     */
    OrderItem toOrderItem(List<ReturnItem> returnItems);
}
