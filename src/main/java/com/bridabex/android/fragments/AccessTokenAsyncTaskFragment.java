/*
 * Retained fragment that fetches a Login With Amazon access token and hands the result to the host
 * activity's LoginCallbacks. newInstance puts zid, zids and the user name into the arguments
 * bundle. onActivityCreated reads them back and starts the DAO request. The request gets two
 * static listener classes, one for success and one for failure. Each listener carries the user
 * name and receives this fragment as a context argument. Both outcomes end in
 * notifyCallbacksAndDetach, with the token set to null when no token could be obtained.
 */
package com.bridabex.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.LwaLogin;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.volley.MemSafeErrorListener;
import com.bridabex.android.volley.MemSafeSuccessListener;

/**
 * A {@link android.app.Fragment} calling Lwa (Login With Amazon) to retrieve an access token
 * and passing the result on to the login callbacks.
 */
public class AccessTokenAsyncTaskFragment extends LoginAsyncTaskFragment {
    private static final String TAG = AccessTokenAsyncTaskFragment.class.getName();

    /**
     * Creates a new instance
     *
     * @param username          the user name passed back to the callbacks
     * @param zid               stored as the "zid" argument
     * @param zids              stored as the "zids" argument
     */
    public static AccessTokenAsyncTaskFragment newInstance(@NonNull String username, @NonNull String zid, @NonNull String zids) {
        // These keys must match the getString keys in onActivityCreated, because the bundle is the
        // only way the values reach the request.
        Bundle args = new Bundle();
        args.putString("zid", zid);
        args.putString("zids", zids);
        args.putString("username", username);

        AccessTokenAsyncTaskFragment fragment = new AccessTokenAsyncTaskFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment, which is what the listeners hold, alive
        // across configuration changes while the request is pending.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The activity is reassigned on every attach so results reach the current host. A host
        // that does not implement LoginCallbacks fails here with a ClassCastException.
        mCallbacks = (LoginCallbacks) activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Retrieve  data from the arguments bundle
        String zid = getArguments().getString("zid");
        String zids = getArguments().getString("zids");
        String username = getArguments().getString("username");

        // Both listeners receive the same user name, so the callbacks can report which user the
        // result belongs to on either outcome.
        BridabexApplication.compHolder().patronComponent().getLwaDAO().getAccessToken(getActivity(),
                new OnGetAccessTokenSuccess(this, username), new OnGetAccessTokenFailure(this, username), zid, zids);
    }

    private static class OnGetAccessTokenFailure extends MemSafeErrorListener<AccessTokenAsyncTaskFragment> {
        private final String mUsername;

        public OnGetAccessTokenFailure(AccessTokenAsyncTaskFragment context, String username) {
            super(context);
            mUsername = username;
        }

        @Override
        public void onError(@NonNull VolleyError e, AccessTokenAsyncTaskFragment context) {
            Log.e(TAG, "An error occurred while trying to retrieve an access token", e);
            // On a request error no token is passed, so the callbacks see the same null as for a
            // missing response.
            context.notifyCallbacksAndDetach(mUsername, null, null, context);
        }
    }

    private static class OnGetAccessTokenSuccess extends MemSafeSuccessListener<LwaLogin, AccessTokenAsyncTaskFragment> {
        private final String mUsername;

        public OnGetAccessTokenSuccess(AccessTokenAsyncTaskFragment context, String username) {
            super(context);
            mUsername = username;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onComplete(@Nullable LwaLogin response, AccessTokenAsyncTaskFragment context) {
            String token = null;

            // Preferences are written and the token is taken only when a response arrived and the
            // fragment is still attached. Otherwise token stays null.
            if (response != null && context.getActivity() != null) {
                // The current wall-clock time in milliseconds is recorded under the expiry key,
                // even if the response turns out to hold no token.
                BridabexPreferences.get().putLong("shared_prefs_auth_expiry", System.currentTimeMillis());
                token = response.accessToken;
                if (TextUtils.isEmpty(token)) {
                    Log.d(TAG, "response, but no token: " + response.toString());
                }
            } else {
                Log.d(TAG, "token response is NULL");
            }

            // The token is null when there was no response or the fragment was detached. It is
            // whatever the response held otherwise, which may be empty.
            context.notifyCallbacksAndDetach(mUsername, null, token, context);
        }
    }
}
