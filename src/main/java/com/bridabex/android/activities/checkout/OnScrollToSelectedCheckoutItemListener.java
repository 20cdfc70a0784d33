/*
 * Declares one no-argument callback, scrollToSelectedCheckoutItem, for implementers to handle.
 */
package com.bridabex.android.activities.checkout;

public interface OnScrollToSelectedCheckoutItemListener {
    void scrollToSelectedCheckoutItem();
}
