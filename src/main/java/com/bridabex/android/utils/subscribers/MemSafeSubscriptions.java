package com.bridabex.android.utils.subscribers;

import rx.Subscription;

/**
 * An interface to force classes to add subscriptions via a {@link rx.subscriptions.CompositeSubscription}
 * that will be unsubscribed to.
 */
public interface MemSafeSubscriptions {
    /**
     * Add a subscription to something.
     * @param s Subscription to add.
     */
    void addSubscription(Subscription s);
}
