package com.bridabex.android.viewmodel;

import androidx.databinding.BaseObservable;

import com.bridabex.android.utils.subscribers.UnSubscriber;

import rx.Subscription;

/**
 * Place holder for one barebones model that this application will use.
 */
public abstract class ViewModel extends BaseObservable {

    /**
     * Utility class for subscriptions
     */
    private UnSubscriber unSubscriber;

    /**
     * Track a subscription so that it is released when this view model is destroyed.
     */
    public void addSubscription(Subscription subscription) {
        // The UnSubscriber is created on first use, so a view model that never subscribes
        // allocates nothing.
        if (unSubscriber == null) unSubscriber = new UnSubscriber();
        unSubscriber.addSubscription(subscription);
    }

    public void destroy() {
        // Subscriptions added after destroy go into the already unsubscribed composite and end at
        // once.
        if (unSubscriber != null) {
            unSubscriber.unsubscribe();
        }
    }
}
