/*
 * Reports a failed quantity adjustment with an optional message resource id.
 */
package com.bridabex.android.event;

public class ItemQuantityAdjustmentFailedEvent {

    public Integer messageResId;

    public ItemQuantityAdjustmentFailedEvent(int messageResId) {
        this.messageResId = messageResId;
    }

    /**
     * Leaves messageResId null, so readers must check it before use.
     */
    public ItemQuantityAdjustmentFailedEvent() {
    }
}
