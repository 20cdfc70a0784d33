package com.bridabex.android.event;

/**
 * Holds no fields; the event type itself is the whole message.
 */
public class CartMergedEvent {
    // Signal on a successful merge.
}
