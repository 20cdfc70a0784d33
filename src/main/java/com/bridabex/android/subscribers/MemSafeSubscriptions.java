package com.bridabex.android.subscribers;

import java.util.List;

import rx.Subscription;

/***
 *  View Unsubscribe helper class.
 */
public interface MemSafeSubscriptions {
    /**
     * Method defines all our our subscribers.
     * @return new Arraylist of our Subscriptions
     */
    List<Subscription> createSubscriptions();


    /**
     * Add a single subscription to our Composite Subscription
     */

    void addSubscription(Subscription subscription);
}
