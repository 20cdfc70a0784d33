package com.bridabex.android.fragments;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.Disposer;
import com.bridabex.android.MemSafeDisposables;

import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;
import com.bridabex.android.utils.ViewModelProviderFactoryCreatorKt;
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions;
import com.bridabex.android.utils.subscribers.UnSubscriber;

import io.reactivex.disposables.Disposable;
import rx.Subscription;

public abstract class BaseFragment extends Fragment implements MemSafeSubscriptions, MemSafeDisposables {
    protected AggregatedTracker mTracker;

    public BaseFragment() {
    }

    /** For subclasses whose view is inflated from one layout (Fragment's own layout constructor). */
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
        disposer.dispose();
    }

    private final Disposer disposer = new Disposer();

    /**
     * The RxJava 2 form of addSubscription: held until the fragment stops.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        disposer.addDisposable(disposable);
    }

    private UnSubscriber unSubscriber;

    private ViewModelProvider.Factory viewModelProviderFactory;

    /**
     * The view models that the app's ViewModelProviderFactoryCreator supports come from it, as in
     * the Kotlin BaseFragment; the others from Fragment's own default factory.
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (viewModelProviderFactory == null) {
            ViewModelProviderFactoryCreator creator = BridabexApplication.compHolder().zAppComponent().viewModelProviderFactoryCreator();
            viewModelProviderFactory = ViewModelProviderFactoryCreatorKt.defaultFactory(creator, creator.create(this), super.getDefaultViewModelProviderFactory());
        }
        return viewModelProviderFactory;
    }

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
