/*
 * Base for dialogs that need a signed-in user. In onCreate it subscribes to the auth handler's
 * access-token observable and then either starts login or calls onUserAuthenticated. While the
 * dialog is resumed, an inner EventHandler on the default EventBus turns authentication events
 * into the four AuthenticationCallbacks methods. The token subscription goes through
 * BaseDialogFragment.addSubscription, so onStop releases it. Subclasses also implement
 * onRestoreInstanceState, which onCreate calls before it subscribes.
 */
package com.bridabex.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.authentication.AuthenticationCallbacks;
import com.bridabex.android.event.AuthenticationCanceledEvent;
import com.bridabex.android.event.AuthenticationFailedEvent;
import com.bridabex.android.event.AuthenticationInvalidatedEvent;
import com.bridabex.android.event.AuthenticationSuccessfulEvent;
import com.bridabex.android.log.Log;
import com.bridabex.android.trackers.MParticleTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This is an extension of BaseDialogFragment that performs the necessary handling
 * and tear down of authentication callbacks with which the Bridabex Auth Handler will call.
 * Subclasses react to a successful login in onUserAuthenticated().
 */
public abstract class BaseAuthenticatedDialogFragment extends BaseDialogFragment implements AuthenticationCallbacks {

    private static final String TAG = BaseAuthenticatedDialogFragment.class.getCanonicalName();

    /**
     * Created in onAttach, which comes before onResume, so register and unregister get a non-null
     * handler.
     */
    private EventHandler mEventHandler;
    private boolean mIsPaused;
    /**
     * Fixed at construction. The no-arg constructor passes true, and the framework recreates
     * fragments through that constructor, so a subclass that needs false must pass it from its own
     * no-arg constructor.
     */
    private boolean requiresAuthentication;

    /**
     * Taken from the application in onCreate; it is null before then.
     */
    protected MParticleTracker mTracker;

    protected BaseAuthenticatedDialogFragment() {
        this(true);
    }


    protected BaseAuthenticatedDialogFragment(boolean requiresAuthentication) {
        this.requiresAuthentication = requiresAuthentication;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        mEventHandler = new EventHandler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTracker = BridabexApplication.get().getTracker();
        // savedInstanceState is null on first creation, so implementations must accept a null
        // bundle.
        onRestoreInstanceState(savedInstanceState);

        // react once the authToken retrieval is done, add it to the
        // subscriptions list for cleanup.
        addSubscription(BridabexApplication.getAuthHandler().getAccessTokenObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authToken -> {
                    //kickoff the login process.
                    if (requiresAuthentication) {
                        // When authentication is required, every emitted token, null or not, leads
                        // to doInitialLogin. In this class, onUserAuthenticated is then reached
                        // only through EventHandler's AuthenticationSuccessfulEvent handler.
                        BridabexApplication.getAuthHandler().doInitialLogin(getActivity());
                    } else {
                        // Runs on the main thread because of observeOn, so onUserAuthenticated may
                        // update views directly.
                        onUserAuthenticated();
                    }
                }, throwable -> {
                    // A failed retrieval is only logged: login does not start and no callback
                    // fires.
                    Log.w(TAG, "unexpected exception during auth token retrieval", throwable);
                }));
    }

    /**
     * Of the 4 on status changed calls, this is *the* only one you SHOULD HAVE TO IMPLEMENT!
     */
    @Override
    public void onUserAuthenticated() {
        // The default only logs, and so do the three callbacks below it.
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
        // Returns null while detached, without asking the auth handler.
        Context context = getActivity();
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
        // The && expression yields a primitive boolean, so the boxed result is never null; it is
        // false while detached.
        return context != null &&
                BridabexApplication.getAuthHandler().getUserVIPStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1999 is the login request code
        if (requestCode == 1999) {
            // For the login request, RESULT_OK runs doInitialLogin again. Any other result code,
            // such as RESULT_CANCELED, finishes the host activity.
            if (resultCode == Activity.RESULT_OK) {
                BridabexApplication.getAuthHandler().doInitialLogin(getActivity());
            } else {
                // getActivity() is null once the fragment is detached, and then finish is skipped.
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
        // Auth events posted while the dialog is paused are not delivered to it.
        mIsPaused = true;
        EventBus.getDefault().unregister(mEventHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPaused = false;
        // Pairs with onPause. EventBus throws if a subscriber is registered twice, so registration
        // must stay tied to resume and pause.
        EventBus.getDefault().register(mEventHandler);
    }

    /**
     * A separate inner object is registered instead of the fragment. With the default thread mode,
     * each handler runs on the posting thread and forwards to the fragment's callback.
     */
    private class EventHandler {

        @Subscribe
        public void handle(AuthenticationSuccessfulEvent ase) {
            Log.i(TAG, "received AuthenticationSuccessfulEvent");
            // The success event is left in EventBus's sticky store, unlike the other three.
            onUserAuthenticated();
        }

        @Subscribe
        public void handle(AuthenticationFailedEvent afe) {
            Log.i(TAG, "received AuthenticationFailedEvent");
            // Removes the event from the sticky store so later sticky subscribers do not get it;
            // cancel and invalidate do the same.
            EventBus.getDefault().removeStickyEvent(afe);
            onUserAuthenticationFailed();
        }

        @Subscribe
        public void handle(AuthenticationCanceledEvent ace) {
            Log.i(TAG, "received AuthenticationCanceledEvent");
            EventBus.getDefault().removeStickyEvent(ace);
            // The dialog is dismissed before onUserAuthenticationCanceled runs, so subclasses hear
            // of the cancel after dismissal has begun.
            dismiss();
            onUserAuthenticationCanceled();
        }

        @Subscribe
        public void handle(AuthenticationInvalidatedEvent aie) {
            Log.i(TAG, "received AuthenticationInvalidatedEvent");
            EventBus.getDefault().removeStickyEvent(aie);
            onUserAuthenticationInvalidated();
        }
    }

    // abstract methods
    public abstract void onRestoreInstanceState(Bundle savedInstanceState);
}
