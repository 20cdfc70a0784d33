/*
 * When requiresAuthentication is true, as the no-arg constructor sets it, the activity waits for
 * an access token on an io thread. It then starts the initial login on the main thread and passes
 * itself as the callbacks. Once the user is authenticated it fetches customer info if no email is
 * known. An inner EventHandler is registered with EventBus only between onResume and onPause; on a
 * VIP account sync it shows a greeting snackbar with the user's first name. A result for request
 * code 1999 restarts login or closes the activity.
 */
package com.bridabex.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.authentication.AuthEventCallbacks;
import com.bridabex.android.authentication.AuthEventHandler;
import com.bridabex.android.authentication.AuthenticationCallbacks;
import com.bridabex.android.event.AccountSyncedEvent;
import com.bridabex.android.log.Log;
import com.bridabex.android.trackers.MParticleTracker;
import com.bridabex.android.util.VIPSnackbarEligibleActivity;
import com.bridabex.android.utils.SnackBarUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity that incorporates authentication mechanism.
 */
public abstract class BaseAuthenticatedActivity extends BaseActivity
    implements AuthenticationCallbacks {
    private final static String TAG = BaseAuthenticatedActivity.class.getName();
    /**
     * This placeholder in each vip_greetings string is replaced by the user's first name.
     */
    private static final String VIP_GREETING_USER_NAME_TOKEN = "${USER_NAME}";
  /**
   * This is set once at construction. It decides whether onCreate starts login and whether a
   * non-OK result for request 1999 finishes the activity.
   */
  private boolean requiresAuthentication;
  @SuppressWarnings("unused")
  protected BaseAuthenticatedActivity() {
    this(true);
  }
  public BaseAuthenticatedActivity(boolean requiresAuthentication) {
    this.requiresAuthentication = requiresAuthentication;
  }
  /**
   * This is loaded in onCreate and stays null until then, which showVIPSnackbar checks.
   */
  private String[] mVipGreetings;

    /**
     * Handler for activity-specific tasks as they pertain to authentication decisions.
     */
    private EventHandler mEventHandler;

    protected MParticleTracker mTracker;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mTracker = BridabexApplication.get().getTracker();
    // The handler is created here so that onResume has an object to register with EventBus.
    mEventHandler = new EventHandler(this);
    mVipGreetings = getResources().getStringArray(R.array.vip_greetings);

    // Login starts once an access token arrives. If token retrieval fails, the error is logged
    // and doInitialLogin is still called for this activity.
    if(requiresAuthentication) {
      final BaseAuthenticatedActivity authCallbacks = this;
      // The subscription goes through addSubscription. Token retrieval runs on an io thread and
      // the login call runs on the main thread.
      addSubscription(BridabexApplication.getAuthHandler().getAccessTokenObservable()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(accessToken -> {
            // Carry on with flow
            BridabexApplication.getAuthHandler().doInitialLogin(authCallbacks);
          }, error -> {
            Log.e(TAG, "Unknown exception thrown during token retrieval", error);
            BridabexApplication.getAuthHandler().doInitialLogin(authCallbacks);
          }));
    }
  }

  @Override
  public void onUserAuthenticated() {
    // Missing account info is requested before the log line, and the request runs without blocking
    // this method.
    fillUpAccountInfoIfNotAvailable();
    Log.i(TAG, "onUserAuthenticated");
  }

    private void fillUpAccountInfoIfNotAvailable() {
      String email = getUserEmail();
        // A null or empty email counts as missing account info, and only then is the customer info
        // service called.
        if(TextUtils.isEmpty(email)) {
            BridabexApplication.compHolder().zAppComponent().customerInfoService()
                .getCustomerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result -> {
                    BridabexApplication.getAuthHandler().refreshCustomerInfo(result.customerInfo, false);
                }, e -> {
                    Log.d(TAG, "Failed to refresh customer information " + e.toString());
                });
        }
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
  public final String getUserName() {
    return BridabexApplication.getAuthHandler().getUserName();
  }

    public final String getUserFirstName() {
        String userName = getUserName();

        // A null or empty name returns null, not an empty string.
        if(TextUtils.isEmpty(userName)) {
            return null;
        }

        // The name is split on single spaces and the first piece is kept, so "Ada Lovelace" gives
        // "Ada". A name that starts with a space gives an empty first piece.
        return userName.split(" ")[0];
    }

    /**
     * The signed-in user's access token, refreshed if expired, or null when no one is signed in.
     */
    public String getAccessToken() {
        return BridabexApplication.getAuthHandler().getAccessTokenBlocking();
    }

    /**
     * This makes the same blocking call as getAccessToken.
     */
    public String getAccessTokenWithoutLogin() {
        return BridabexApplication.getAuthHandler().getAccessTokenBlocking();
    }

    @Override
    public final String getUserEmail() {
        return BridabexApplication.getAuthHandler().getUserEmail();
    }

    @Override
    public final Boolean userIsVIP() {
    return BridabexApplication.getAuthHandler().getUserVIPStatus();
  }


    private void showVIPSnackbar() {
        String userFirstName = getUserFirstName();

        // The greeting is shown only when a first name exists, the greetings are loaded and the
        // concrete activity implements VIPSnackbarEligibleActivity.
        if (TextUtils.isEmpty(userFirstName) || mVipGreetings == null || !(this instanceof VIPSnackbarEligibleActivity)) {
            return;
        }

        final int position = 0;
        // With position 0 the index is in [0, length). For example, 4 greetings and Math.random()
        // of 0.9 give (int) 3.6, which is 3.
        int randomIndex = (int) (Math.random() * (mVipGreetings.length - position)) + position;
        Log.v(TAG, "Showing vip greeting for index: " + randomIndex);
        // Every occurrence of the placeholder in the chosen greeting is replaced.
        String greeting = mVipGreetings[randomIndex].replace(VIP_GREETING_USER_NAME_TOKEN, userFirstName);

        final BaseAuthenticatedActivity activity = this;

        // The snackbar is anchored to the root content view. Its action cancels this activity's
        // snackbars through the shared manager instance.
        SnackBarUtil.SnackbarManager.showSnackbar(this,
                findViewById(android.R.id.content),
                greeting,
                null,
                null,
                () -> SnackBarUtil.SnackbarManager.getInstance().cancelSnackBars(activity),
                -1,
                SnackBarUtil.SnackbarManager.Style.VIP
        );
    }

    @Override
  protected void onResume() {
    super.onResume();

        // The guard stops a repeated onResume from registering twice, which EventBus refuses with
        // an exception.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler);
        }
  }

  @Override
  protected void onPause() {
    super.onPause();
        // After unregistering, account-sync events that arrive while the activity is paused are
        // not delivered to it.
        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler);
        }
  }

  /**
   * This static nested handler reaches the activity only through getActivityRef from
   * AuthEventHandler. The null check below covers the case where no activity is available.
   */
  private static final class EventHandler extends AuthEventHandler {

        private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm:ss:SSS", Locale.US);

        protected EventHandler(AuthEventCallbacks callbacks) {
            super(callbacks);
        }

        /**
         * MAIN thread mode makes the snackbar and its view work run on the UI thread.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(AccountSyncedEvent event) {
            BaseAuthenticatedActivity activityRef = (BaseAuthenticatedActivity) getActivityRef();
            if (activityRef == null) {
                return;
            }
            // Only VIP sync events lead to a greeting, and a non-VIP event does nothing.
            if (event.isVIP()) {
                activityRef.showVIPSnackbar();
            }
        }
    }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 1999 is handled, and every other code passes through with no action.
    switch (requestCode) {
      case 1999:
        if(resultCode == RESULT_OK) {
          Log.v(TAG, "Auth finished with RESULT_OK");
          // A successful auth result starts the initial login again with this activity as the
          // callbacks.
          BridabexApplication.getAuthHandler().doInitialLogin(this);
          // If the "restart" extra is true, startActivityAfterCleanup is also called after login
          // has started.
          if(data.getBooleanExtra("restart", false)) {
            startActivityAfterCleanup();
          }
        } else if(requiresAuthentication) {
          Log.v(TAG, "Auth finished without RESULT_OK, finishing activity.");
          finish();
        }
        break;
    }
  }
}
