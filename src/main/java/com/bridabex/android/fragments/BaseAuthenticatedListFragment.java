/*
 * Base list fragment for screens hosted by a BaseAuthenticatedActivity. onAttach creates the
 * subscription holder, the event handler and the tracker, and rejects any other host. onCreate
 * restores subclass state first. It then either starts the initial login, when authentication is
 * required and no token is stored, or calls onUserAuthenticated at once. Between onResume and
 * onPause an inner handler is registered on the default EventBus and forwards the four
 * authentication events to overridable callbacks. The token and user getters delegate to the
 * application's auth handler and return null or false while the fragment is detached.
 */
package com.bridabex.android.fragments;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.util.Log;
import android.view.MenuItem;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseAuthenticatedActivity;
import com.bridabex.android.activities.InfoWebActivity;
import com.bridabex.android.authentication.AuthenticationCallbacks;
import com.bridabex.android.event.AuthenticationCanceledEvent;
import com.bridabex.android.event.AuthenticationFailedEvent;
import com.bridabex.android.event.AuthenticationInvalidatedEvent;
import com.bridabex.android.event.AuthenticationSuccessfulEvent;
import com.bridabex.android.subscribers.MemSafeSubscriptions;
import com.bridabex.android.subscribers.UnSubscriber;
import com.bridabex.android.trackers.MParticleTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Subscription;

/**
 * Fragment whose parent is the authenticated activity. The methods of AuthenticationCallbacks
 * will delegate to the application's authentication handler.
 */
public abstract class BaseAuthenticatedListFragment extends ListFragment implements AuthenticationCallbacks, MemSafeSubscriptions {
    private static final String TAG = BaseAuthenticatedListFragment.class.getName();
    /**
     * A new holder is created on each attach and unsubscribed in onDestroyView, so subscriptions
     * live at most from attach to view destruction.
     */
    private UnSubscriber mUnSubscriber;
    private EventHandler mEventHandler;
    /**
     * This is set only by the constructors, and the no-argument constructor makes it true.
     */
    private boolean mRequiresAuthentication;

    protected MParticleTracker mTracker;

    @Override
    public List<Subscription> createSubscriptions() {
        return mUnSubscriber.createSubscriptions();
    }

    @Override
    public void addSubscription(Subscription subscription) {
        mUnSubscriber.addSubscription(subscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the subscriptions collected by the holder created in onAttach. Any added after this
        // point go into an already unsubscribed holder.
        mUnSubscriber.unsubscribe();
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        // The fields are set before the host check, and the check runs before super.onAttach, so a
        // rejected activity never completes the attach.
        mUnSubscriber = new UnSubscriber();
        mUnSubscriber.subscribe();
        mEventHandler = new EventHandler();
        mTracker = BridabexApplication.get().getTracker();

        if (!(activity instanceof BaseAuthenticatedActivity)) {
            throw new IllegalArgumentException("You cannot have an authenticated fragment in a " +
                    "non authenticated activity. Activity must extend BaseAuthenticatedActivity.");
        }

        super.onAttach(activity);
    }

    /**
     * A constructor that allows you to declare that your BaseAuthenticatedListFragment requires the
     * user to be logged in.
     *
     * @param requiresAuthentication whether this fragment requires the user to be logged in
     */
    protected BaseAuthenticatedListFragment(boolean requiresAuthentication) {
        this.mRequiresAuthentication = requiresAuthentication;
    }

    /**
     * The default constructor. REQUIRES user to be logged in.
     */
    protected BaseAuthenticatedListFragment() {
        this(true);
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before the authentication check, so restored subclass state is in place before
        // onUserAuthenticated can fire. On first creation savedInstanceState is null.
        onRestoreInstanceState(savedInstanceState);

        Activity activity = getActivity();

        // Login starts only when authentication is required and the stored token is null or empty.
        // For example, with requiresAuthentication false, onUserAuthenticated runs immediately
        // even when no token exists.
        if (mRequiresAuthentication && StringUtils.isEmpty(BridabexApplication.getAuthHandler()
                .getAccessTokenWithoutLogin())) {
            BridabexApplication.getAuthHandler().doInitialLogin(activity);
        } else {
            onUserAuthenticated();
        }
    }

    /**
     * All fragments that derive from this will need to override their restore instance state
     * method, if necessary.
     */
    @CallSuper
    public abstract void onRestoreInstanceState(Bundle savedInstanceState);

    /**
     * Need to have overrides for every existing method from the
     * AuthenticationCallbacks interface. @see AuthenticationCallbacks
     */
    @Override
    public void onUserAuthenticated() {
        // The default callbacks only log. Subclasses override them to react to login changes,
        // whether these come from onCreate or from the event bus.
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

    /**
     * Need to have overrides for every existing method from the
     * AuthenticationCallbacks interface. @see AuthenticationCallbacks
     */

    public String getAccessToken() {
        // This and getBridabexAccessToken are identical: null while detached, otherwise the
        // handler's getAccessTokenBlocking result.
        return getActivity() == null ? null : BridabexApplication.getAuthHandler()
                .getAccessTokenBlocking();
    }

    public String getBridabexAccessToken() {
        return getActivity() == null ? null : BridabexApplication.getAuthHandler()
                .getAccessTokenBlocking();
    }

    /**
     * This is the same handler call that onCreate uses to decide whether login is needed.
     */
    public String getAccessTokenWithoutLogin() {
        return getActivity() == null ? null : BridabexApplication.getAuthHandler()
                .getAccessTokenWithoutLogin();
    }

    @Override
    public String getUserName() {
        return getActivity() == null ?  null : BridabexApplication.getAuthHandler()
                .getUserName();
    }

    @Override
    public String getUserEmail() {
        return getActivity() == null ? null : BridabexApplication.getAuthHandler()
                .getUserEmail();
    }

    @Override
    public Boolean userIsVIP() {
        // The && short-circuit returns false while detached without consulting the handler.
        return getActivity() != null && BridabexApplication.getAuthHandler().getUserVIPStatus();
    }

    @Override
    @CallSuper
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1999, an OK result restarts the initial login. Any other result
        // finishes the host activity if it is still attached.
        switch (requestCode) {
            case 1999:
                if (resultCode == Activity.RESULT_OK) {
                    BridabexApplication.getAuthHandler().doInitialLogin(getActivity());
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean mIsPaused;

    @Override
    public void onPause() {
        super.onPause();
        mIsPaused = true;
        // Unregistering here pairs with register in onResume. Authentication events posted while
        // paused are not delivered to this fragment.
        EventBus.getDefault().unregister(mEventHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPaused = false;
        EventBus.getDefault().register(mEventHandler);
    }

    public boolean isPaused() {
        return mIsPaused;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The secure-shopping item opens InfoWebActivity with the safe-shopping URL as data
            // and a title extra. All other items fall through to super.
            case R.id.menu_secure:
                Intent i = new Intent(getActivity(), InfoWebActivity.class);
                i.setData(Uri.parse(getString(R.string.url_safe_shopping)));
                i.putExtra("title", getString(R.string.info_safe_secure_shopping));
                startActivity(i);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    /**
     * Class to receive authentication events from the event bus.
     */
    private class EventHandler {
        /**
         * EventBus chooses the method by event type, and each method maps one event to one
         * callback. They run only while the handler is registered between onResume and onPause.
         */
        @Subscribe
        public void handle(AuthenticationSuccessfulEvent event) {
            Log.i(TAG, "received AuthenticationSuccessfulEvent");
            onUserAuthenticated();
        }

        @Subscribe
        public void handle(AuthenticationFailedEvent event) {
            Log.i(TAG, "received AuthenticationFailedEvent");
            onUserAuthenticationFailed();
        }

        @Subscribe
        public void handle(AuthenticationCanceledEvent event) {
            Log.i(TAG, "received AuthenticationCanceledEvent");
            onUserAuthenticationCanceled();
        }

        @Subscribe
        public void handle(AuthenticationInvalidatedEvent event) {
            Log.i(TAG, "received AuthenticationInvalidatedEvent");
            onUserAuthenticationInvalidated();
        }
    }
}
