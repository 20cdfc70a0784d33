package com.bridabex.android.event;

/**
 * Holds no fields; the event type itself is the whole message.
 */
public class CartUpdateFailedEvent {

    // When the cart has failed to update.

}
