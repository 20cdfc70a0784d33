package com.bridabex.android.fragments;

import androidx.fragment.app.DialogFragment;

import com.bridabex.android.utils.subscribers.MemSafeSubscriptions;
import com.bridabex.android.utils.subscribers.UnSubscriber;

import rx.Subscription;

/**
 * Dialog base that collects Rx subscriptions in an UnSubscriber, created on the first
 * addSubscription, and calls its unsubscribe in onStop.
 */
public abstract class BaseDialogFragment extends DialogFragment implements MemSafeSubscriptions {
    private UnSubscriber mUnSubscriber;

    @Override
    public void onStop() {
        super.onStop();
        // The UnSubscriber is null if nothing was ever added.
        if (mUnSubscriber != null) {
            mUnSubscriber.unsubscribe();
        }
    }

    @Override
    public void addSubscription(Subscription subscription) {
        if (mUnSubscriber == null) {
            mUnSubscriber = new UnSubscriber();
        }
        mUnSubscriber.addSubscription(subscription);
    }
}
