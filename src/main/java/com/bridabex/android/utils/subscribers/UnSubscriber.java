package com.bridabex.android.utils.subscribers;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A class that allows you to {@link rx.Observable.OnSubscribe} to something and
 * automatically unsubscribe when you are done with the subscriptions.  Usually when
 * this object is being destroyed.
 */
public class UnSubscriber implements  MemSafeSubscriptions {
    /**
     * Aggregation of {@link rx.Subscription}
     */
    private CompositeSubscription mSubscriptions;

    /**
     * Automatically unsubscribe when you are done with the subscriptions.
     * For example, this object gets destroyed.
     */
    public void unsubscribe() {
        // If nothing was ever added, there is nothing to release.
        if (mSubscriptions == null) return;
        // Cleared, not unsubscribed: a fragment that comes back from the back stack adds its new
        // subscriptions to the same collector.
        mSubscriptions.clear();
    }

    /**
     * Add a subscription so that it will eventually be unsubscribed when
     * {@link #unsubscribe()} is called.
     *
     * @param s subscription to add to the managed list.
     */
    @Override
    public synchronized void addSubscription(Subscription s) {
        // The composite is created lazily under the lock, so concurrent first adds share one
        // instance.
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        mSubscriptions.add(s);
    }
}
