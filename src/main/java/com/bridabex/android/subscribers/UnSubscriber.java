/*
 * Gathers RxJava subscriptions in a CompositeSubscription created on first use; subscribe adds
 * whatever createSubscriptions returns, addSubscription adds one, and unsubscribe releases them
 * all while keeping a composite for later additions.
 */
package com.bridabex.android.subscribers;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UnSubscriber implements MemSafeSubscriptions {
    private CompositeSubscription mSubscriptions;

    public void unsubscribe() {
        if ( mSubscriptions != null){
           // clear unsubscribes and drops every held subscription; a fresh composite is then
           // stored for anything added afterwards.
           mSubscriptions.clear();
           mSubscriptions = new CompositeSubscription();
        }

    }

    public void subscribe() {
        if ( mSubscriptions == null){
            mSubscriptions = new CompositeSubscription();
        }

        for (Subscription subscription : createSubscriptions()) {
            this.mSubscriptions.add(subscription);
        }
    }

    @Override
    public List<Subscription> createSubscriptions() {
        // Empty here, so subscribe adds nothing unless a subclass overrides this.
        return new ArrayList<>(0);
    }

    @Override
    public void addSubscription(Subscription subscription) {
        if ( mSubscriptions == null){
            mSubscriptions = new CompositeSubscription();
        }
        this.mSubscriptions.add(subscription);
    }


}
