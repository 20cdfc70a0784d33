package com.bridabex.android.fragments;

import androidx.annotation.LayoutRes;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions;
import com.bridabex.android.utils.subscribers.UnSubscriber;

import rx.Subscription;

public abstract class BaseFragment extends Fragment implements MemSafeSubscriptions {
    protected AggregatedTracker mTracker;

    public BaseFragment() {
        super();
    }

    /**
     * The view is inflated from contentLayoutId by the default onCreateView.
     */
    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Restores state from the fragment arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are restored here and the saved state later in onActivityCreated, so saved
        // values win over arguments. Either bundle may be null.
        onRestoreInstanceState(getArguments());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // restore state from the saved instance state
        onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This stays null until a first addSubscription, so a fragment that never subscribes skips
        // this.
        if (unSubscriber != null) {
            unSubscriber.unsubscribe();
        }
    }

    private UnSubscriber unSubscriber;

    @Override
    public void addSubscription(Subscription subscription) {
        // The collector is created lazily on the first add.
        if(unSubscriber == null){
            unSubscriber = new UnSubscriber();
        }
        unSubscriber.addSubscription(subscription);
    }

    /**
     * Override to restore state; called with the fragment arguments in onCreate() and with the
     * saved instance state in onActivityCreated().
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
