package com.bridabex.android.events;

/**
 * ZAsk updated event
 */

public class ZAskUpdatedEvent {
}
