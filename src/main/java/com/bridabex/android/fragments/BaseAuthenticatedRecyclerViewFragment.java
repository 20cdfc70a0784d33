/*
 * Base for recycler-view fragments that need a signed-in user. onAttach builds the EventBus
 * handler and checks the host type. onCreate calls the abstract onRestoreInstanceState and then
 * subscribes to the access-token observable, so that it either starts login or calls
 * onUserAuthenticated. While the fragment is resumed, EventHandler maps authentication events onto
 * the four AuthenticationCallbacks methods. The token subscription is handed to addSubscription so
 * the base class can release it.
 */
package com.bridabex.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseAuthenticatedActivity;
import com.bridabex.android.authentication.AuthEventCallbacks;
import com.bridabex.android.authentication.AuthenticationCallbacks;
import com.bridabex.android.event.AuthenticationCanceledEvent;
import com.bridabex.android.event.AuthenticationFailedEvent;
import com.bridabex.android.event.AuthenticationInvalidatedEvent;
import com.bridabex.android.event.AuthenticationSuccessfulEvent;
import com.bridabex.android.log.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This is an extension of RecyclerViewFragment that performs the necessary handling
 * and tear down of authentication callbacks with which the Bridabex Auth Handler will call.
 * Subclasses react to a successful login in onUserAuthenticated().
 */
public abstract class BaseAuthenticatedRecyclerViewFragment extends RecyclerViewFragment implements AuthenticationCallbacks {

    private static final String TAG = BaseAuthenticatedRecyclerViewFragment.class.getCanonicalName();

    private EventHandler mEventHandler;
    private boolean mIsPaused;
    /**
     * Fixed at construction; the no-arg constructor, which the framework uses when recreating the
     * fragment, sets it to true.
     */
    private boolean mRequiresAuthentication;

    protected BaseAuthenticatedRecyclerViewFragment() {
        this(true);
    }

    protected BaseAuthenticatedRecyclerViewFragment(boolean requiresAuthentication) {
        mRequiresAuthentication = requiresAuthentication;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built here, before onResume registers it and before the host check can throw.
        mEventHandler = new EventHandler();
        // The host must extend BaseAuthenticatedActivity or implement AuthEventCallbacks (as
        // LoveActivity does), as for BaseAuthenticatedFragment.
        if (!(context instanceof BaseAuthenticatedActivity || context instanceof AuthEventCallbacks)) {
            throw new IllegalArgumentException("You cannot have an authenticated fragment in a non authenticated activity. ACTIVITY must extend BaseAuthenticatedActivity.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation, so implementations must accept null.
        onRestoreInstanceState(savedInstanceState);

        // react once the authToken retrieval is done, add it to the
        // subscriptions list for cleanup.
        addSubscription(BridabexApplication.getAuthHandler().getAccessTokenObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authToken -> {
                    //kickoff the login process.
                    if (mRequiresAuthentication && authToken == null) {
                        //this should be called when we don't have an auth token.
                        BridabexApplication.getAuthHandler().doInitialLogin(getActivity());
                    }
                    else {
                        // Runs on the main thread. With authentication required and a null token,
                        // doInitialLogin runs; with a token present, or with authentication not
                        // required, this branch runs even when the token is null.
                        onUserAuthenticated();
                    }
                }, throwable -> {
                    // Errors are only logged: no login starts and no callback runs.
                    Log.e(TAG, "Unknown exception thrown during authToken retrieval", throwable);
                }));
    }

    /**
     * Of the 4 on status changed calls, this is *the* only one you SHOULD HAVE TO IMPLEMENT!
     */
    @Override
    public void onUserAuthenticated() {
        // The default only logs, and so do the three callbacks that follow.
        Log.i(TAG, "onUserAuthenticated");
    }

    @Override
    public void onUserAuthenticationInvalidated() {
        Log.i(TAG, "onUserAuthenticationInvalidated");
    }

    @Override
    public void onUserAuthenticationFailed() {
        Log.i(TAG, "onUserAuthenticationFailed");
    }

    @Override
    public void onUserAuthenticationCanceled() {
        Log.i(TAG, "onUserAuthenticationCanceled");
    }

    @Override
    public String getUserName() {
        Context context = getActivity();
        // Returns null while detached, without asking the auth handler.
        return context == null ? null :
                BridabexApplication.getAuthHandler().getUserName();
    }

    @Override
    public String getUserEmail() {
        Context context = getActivity();
        return context == null ? null :
                BridabexApplication.getAuthHandler().getUserEmail();
    }

    @Override
    public Boolean userIsVIP() {
        Context context = getActivity();
        // The primitive && result is boxed, so it is never null; it is false while detached.
        return context != null &&
                BridabexApplication.getAuthHandler().getUserVIPStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1999 is the login request code
        if (requestCode == 1999) {
            // For the login request, RESULT_OK runs doInitialLogin again. Any other result, such
            // as RESULT_CANCELED, finishes the host activity.
            if (resultCode == Activity.RESULT_OK) {
                BridabexApplication.getAuthHandler().doInitialLogin(getActivity());
            } else {
                // Guards against a detached fragment, where getActivity() returns null.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPaused = true;
        // Auth events posted while the fragment is paused are not delivered to it.
        EventBus.getDefault().unregister(mEventHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPaused = false;
        // Kept paired with onPause, since EventBus throws on a second registration of the same
        // subscriber.
        EventBus.getDefault().register(mEventHandler);
    }

    /**
     * Registered in place of the fragment; with the default thread mode, handlers run on the
     * posting thread.
     */
    private class EventHandler {

        @Subscribe
        public void handle(AuthenticationSuccessfulEvent ase) {
            // The success event stays in the sticky store; the others below remove theirs.
            onUserAuthenticated();
        }

        @Subscribe
        public void handle(AuthenticationFailedEvent afe) {
            // Removes the event from EventBus's sticky store so later sticky subscribers do not
            // get it again.
            EventBus.getDefault().removeStickyEvent(afe);
            onUserAuthenticationFailed();
        }

        @Subscribe
        public void handle(AuthenticationCanceledEvent ace) {
            EventBus.getDefault().removeStickyEvent(ace);
            onUserAuthenticationCanceled();
        }

        @Subscribe
        public void handle(AuthenticationInvalidatedEvent aie) {
            EventBus.getDefault().removeStickyEvent(aie);
            onUserAuthenticationInvalidated();
        }
    }

    // abstract methods
    @Override
    public abstract void onRestoreInstanceState(Bundle savedInstanceState);
}
