/*
 * Runs a one-time login request from a retained fragment. newInstance packs the user name and
 * password into the arguments, and onActivityCreated reads them back and asks the OAuth DAO for an
 * access token. One of two static listener classes receives the outcome, and both end by calling
 * notifyCallbacksAndDetach with the credentials and either a token or null, so success and failure
 * leave through the same call. Retaining the instance together with the mRequestStarted flag keeps
 * the request from being sent again when the activity is recreated.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;

import com.android.volley.VolleyError;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.wrapper.CustomerResponse;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.volley.MemSafeErrorListener;
import com.bridabex.android.volley.MemSafeSuccessListener;

/**
 * Implementation of {@link LoginAsyncTaskFragment} for obtaining access tokens from the
 * main Bridabex API.
 *
 */
public class BridabexLoginAsyncTaskFragment extends LoginAsyncTaskFragment {
    private static final String TAG = BridabexLoginAsyncTaskFragment.class.getName();

    /**
     * Set just before the request is sent. Because the instance is retained, onActivityCreated
     * runs again on this same object after recreation, and this flag makes it return without a
     * second request.
     */
    private boolean mRequestStarted;

    public static BridabexLoginAsyncTaskFragment newInstance(String userName, String password) {
        Bundle args = new Bundle();
        args.putString("username", userName);
        args.putString("password", password);

        BridabexLoginAsyncTaskFragment frag = new BridabexLoginAsyncTaskFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this object, and with it mRequestStarted and the fragment the pending listeners
        // hold, alive across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mRequestStarted) {
            return;
        }
        mRequestStarted = true;

        final String userName = getArguments().getString("username");
        final String password = getArguments().getString("password");

        BridabexApplication.compHolder().patronComponent().getOAuthDAO().getAccessToken(userName, password,
                new OnGetAccessTokenSuccess(this, userName, password), new OnGetAccessTokenFailure(this, userName, password));
    }

    /**
     * Logs the Volley failure and reports it by passing a null token, the same value the success
     * path passes when it cannot read one.
     */
    private static class OnGetAccessTokenFailure extends MemSafeErrorListener<BridabexLoginAsyncTaskFragment> {
        private final String mUsername;
        private final String mPassword;

        public OnGetAccessTokenFailure(BridabexLoginAsyncTaskFragment context, String userName, String password) {
            super(context);
            mUsername = userName;
            mPassword = password;
        }

        @Override
        public void onError(VolleyError error, BridabexLoginAsyncTaskFragment context) {
            Log.e(TAG, "An error occurred while trying to retrieve an access token: " + error.getMessage(), error);
            context.notifyCallbacksAndDetach(mUsername, mPassword, null, context);
        }
    }

    private static class OnGetAccessTokenSuccess extends MemSafeSuccessListener<CustomerResponse, BridabexLoginAsyncTaskFragment> {
        private final String mUsername;
        private final String mPassword;

        public OnGetAccessTokenSuccess(BridabexLoginAsyncTaskFragment context, String username, String password) {
            super(context);
            mUsername = username;
            mPassword = password;
        }

        @Override
        public void onComplete(CustomerResponse response, BridabexLoginAsyncTaskFragment context) {
            String accessToken = null;
            // A token is taken only when a response arrived and the fragment is still attached to
            // an activity; otherwise null goes to the notify call below, just as on the error
            // path.
            if(response != null && context.getActivity() != null) {
                //set shared prefs
                BridabexPreferences.get().putLong(
                        "shared_prefs_auth_expiry",
                        System.currentTimeMillis()
                );
                // The current time in milliseconds has been stored under the expiry key before the
                // token is read, so the stored value marks when this token was obtained.
                accessToken = response.access_token;
            }

            context.notifyCallbacksAndDetach(mUsername, mPassword, accessToken, context);
        }
    }

}
