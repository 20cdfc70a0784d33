/*
 * Wraps the Google Play services Credentials API so an activity can read, save and delete a stored
 * username and password through a GoogleApiClient. Callers get an instance from build, call
 * connect, and wait for the callbacks' onConnected before requesting or saving, because those
 * calls check isConnected. When the API needs a user prompt, the helper starts a resolution with a
 * request code, and the hosting activity must pass its result to handleOnActivityResult. The
 * resolving flag and the last credential are shared by the request, resolution and delete paths,
 * and saveStateToBundle and getStateFromBundle carry them across activity recreation.
 */
package com.bridabex.android.helpers;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.util.Pair;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvingResultCallbacks;
import com.google.android.gms.common.api.Status;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.util.Encryption;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.util.BridabexAppUtils;

import java.lang.ref.WeakReference;

/**
 * Helper for assisting in updating a user's Smart Lock credentials.
 */
public class SmartLockHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private final static String TAG = SmartLockHelper.class.getName();
    /**
     * Bundle key for mIsResolving; SMART_LOCK_CREDENTIAL is the key for the held credential.
     */
    private final static String IS_RESOLVING_SMART_LOCK_CREDENTIAL = "is_resolving";
    public static final String SMART_LOCK_CREDENTIAL = "key_credential";
    /**
     * Request codes for resolutions; handleOnActivityResult branches on them, so they must stay
     * distinct.
     */
    private static final int RC_CREDENTIALS_READ = 1001;
    private static final int RC_CREDENTIALS_SAVE = 1002;

    private GoogleApiClient mGoogleApiClient;
    /**
     * True while a resolution prompt is outstanding; it blocks new requests, resolutions and
     * deletes until handleOnActivityResult clears it.
     */
    private boolean mIsResolving = false;
    /**
     * Last credential returned by a direct request or a resolution; decryptCurrentCredential and
     * deleteCredentialsIfConnected both read it.
     */
    private Credential mCredential;
    /**
     * Held weakly so the helper does not keep a finished activity or listener alive; every use
     * checks get() for null.
     */
    private WeakReference<Activity> mContextRef;
    private WeakReference<SmartLockCallbacks> mCallbackRef;

    private SmartLockHelper(Activity context, SmartLockCallbacks callbacks) {
        mContextRef = new WeakReference<>(context);
        mCallbackRef = new WeakReference<>(callbacks);
        // The client is built at once so connect can be called right after build.
        buildGoogleApiClient();
    }

    public void getStateFromBundle(Bundle savedInstance) {
        // Defaults to false when the key is absent; the credential is null if none was saved.
        mIsResolving = savedInstance.getBoolean(IS_RESOLVING_SMART_LOCK_CREDENTIAL, false);
        mCredential = savedInstance.getParcelable(SMART_LOCK_CREDENTIAL);
    }

    public void saveStateToBundle(Bundle outState) {
        outState.putBoolean(IS_RESOLVING_SMART_LOCK_CREDENTIAL, mIsResolving);
        outState.putParcelable(SMART_LOCK_CREDENTIAL, mCredential);
    }

    /**
     * Returns the credential id as username and the decrypted password; with no credential both
     * are null, and with no password only the username is set. If decryption fails, the stored
     * credential is deleted (when connected and not resolving) and the password stays null.
     */
    public Pair<String, String> decryptCurrentCredential() {
        if (mCredential == null) {
            return new Pair<>(null, null);
        }
        String username = null;
        String password = null;
        try {
            username = mCredential.getId();
            if (mCredential.getPassword() != null) {
                // The decryption seed is computed from the credential's name and combined with the
                // application-wide IV.
                password = Encryption.decrypt(BridabexAppUtils.getCryptSeed(mCredential.getName()), mCredential.getPassword(), BridabexApplication.IV);
            }
        } catch (Encryption.EncryptionFailedException e) {
            Log.e(TAG, "Failed to decrypt password stored in smart lock", e);
            deleteCredentialsIfConnected();
        }
        return new Pair<>(username, password);
    }

    public void connect() {
        mGoogleApiClient.connect();
    }

    public void disconnect() {
        mGoogleApiClient.disconnect();
    }

    public boolean isConnected() {
        return mGoogleApiClient != null && mGoogleApiClient.isConnected();
    }

    @Nullable
    public static SmartLockHelper build(Activity context, SmartLockCallbacks callbacks) {
        // Returns null when the DeviceUtils device check is true, so callers must null-check the
        // result.
        return DeviceUtils.isAmazonDevice() ? null : new SmartLockHelper(context, callbacks);
    }

    /**
     * Saves the email and password as one credential. Every path that has a live activity finishes
     * it: at once if disconnected, after success or unresolvable failure, or in
     * handleOnActivityResult once a save prompt returns.
     */
    public void saveCredentialIfConnected(@NonNull String email, @NonNull String password) {
        Credential credential = new Credential.Builder(email)
                .setPassword(password)
                .build();

        Activity context = mContextRef.get();
        // If the activity is already gone, nothing is saved and nothing is finished.
        if (context != null) {
            if(!mGoogleApiClient.isConnected()) {
                context.finish();
                return;
            }
            // ResolvingResultCallbacks starts a resolution with RC_CREDENTIALS_SAVE when the
            // failure can be resolved; that result arrives in handleOnActivityResult.
            Auth.CredentialsApi.save(mGoogleApiClient, credential).setResultCallback(
                    new ResolvingResultCallbacks<Status>(context, RC_CREDENTIALS_SAVE) {
                        @Override
                        public void onSuccess(Status status) {
                            // Records that Smart Lock is on before closing the screen.
                            BridabexPreferences.get().enableSmartLock();
                            if (mContextRef.get() != null) {
                                mContextRef.get().finish();
                            }
                        }

                        @Override
                        public void onUnresolvableFailure(Status status) {
                            Log.w(TAG, "save:FAILURE:" + status);
                            if (mContextRef.get() != null) {
                                mContextRef.get().finish();
                            }
                        }
                    });
        }
    }

    public void deleteCredentialsIfConnected() {
        // Skips when disconnected, while a prompt is pending, or with no credential; the result
        // only toggles the preference or logs, and mCredential is left as is.
        if (mGoogleApiClient.isConnected() && !mIsResolving && mCredential != null) {
            Auth.CredentialsApi.delete(mGoogleApiClient, mCredential).setResultCallback(
                    (Status status) -> {
                        if (status.isSuccess()) {
                            BridabexPreferences.get().disableSmartLock();
                        } else {
                            Log.e(TAG, "Failed to delete credentials stored in smart lock");
                        }
                    }
            );
        }
    }

    private void buildGoogleApiClient() {
        if (mContextRef.get() != null) {
            // Stops auto-management of a previous client before replacing it, only when the
            // context is a FragmentActivity.
            if (mGoogleApiClient != null && mContextRef.get() != null && mContextRef.get() instanceof FragmentActivity) {
                mGoogleApiClient.stopAutoManage((FragmentActivity) mContextRef.get());
            }

            GoogleApiClient.Builder apiClientBuilder = new GoogleApiClient.Builder(mContextRef.get())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(Auth.CREDENTIALS_API);

            mGoogleApiClient = apiClientBuilder.build();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Forwarded only while the listener is still referenced.
        if (mCallbackRef.get() != null) {
            mCallbackRef.get().onConnected(bundle);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // No-op
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // No-op
    }

    /**
     * Both branches clear mIsResolving so later requests can proceed; a cancelled read keeps the
     * previous credential.
     */
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_CREDENTIALS_READ) {
            mIsResolving = false;
            if (resultCode == Activity.RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                // The new credential is stored only when a listener is present to receive it.
                if( mCallbackRef.get() != null ) {
                    mCredential = credential;
                    mCallbackRef.get().handleCredential(credential);
                }
            }
        } else if (requestCode == RC_CREDENTIALS_SAVE) {
            mIsResolving = false;
            // The preference is enabled only on RESULT_OK, but the activity is finished either
            // way, matching the callback path in saveCredentialIfConnected.
            if (resultCode == Activity.RESULT_OK) {
                BridabexPreferences.get().enableSmartLock();
            }
            if (mContextRef.get() != null) {
                mContextRef.get().finish();
            }
        }
    }

    public void requestSmartLockCredentials() {
        // Requests only when connected and no prompt is pending; password-based credentials are
        // allowed.
        if (!mIsResolving && mGoogleApiClient.isConnected()) {
            CredentialRequest.Builder builder =
                    new CredentialRequest.Builder()
                            .setPasswordLoginSupported(true);

            CredentialRequest credentialRequest = builder.build();
            Auth.CredentialsApi.request(mGoogleApiClient,
                    credentialRequest).setResultCallback(
                    (CredentialRequestResult credentialRequestResult) -> {

                Status status = credentialRequestResult.getStatus();
                // Success hands the credential over directly; RESOLUTION_REQUIRED and
                // SIGN_IN_REQUIRED start a prompt whose result comes back under
                // RC_CREDENTIALS_READ; any other failure is ignored.
                if (status.isSuccess()) {
                    mCredential = credentialRequestResult.getCredential();
                    if (mCallbackRef.get() != null) {
                        mCallbackRef.get().handleCredential(credentialRequestResult.getCredential());
                    }
                } else if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED ||
                        status.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED) {
                    resolveResult(status, RC_CREDENTIALS_READ);
                }
            });
        }
    }

    private void resolveResult(Status status, int requestCode) {
        // The flag is set only after the prompt starts; if the activity is gone or sending fails
        // it stays false, so a later request can retry.
        if (!mIsResolving) {
            try {
                if (mContextRef.get() != null) {
                    status.startResolutionForResult(mContextRef.get(), requestCode);
                    mIsResolving = true;
                } else {
                    mIsResolving = false;
                }
            } catch (IntentSender.SendIntentException e) {
                Log.e(TAG, "Failed to send Credentials intent.", e);
                mIsResolving = false;
            }
        }
    }

    /**
     * Implemented by the hosting screen; handleCredential receives credentials from both the
     * direct request and the resolution result.
     */
    public interface SmartLockCallbacks {
        SmartLockHelper getSmartLockHelper();
        void handleCredential(Credential credentialRequestResult);
        void onConnected(Bundle bundle);
    }
}
