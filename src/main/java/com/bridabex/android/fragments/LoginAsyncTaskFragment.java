/*
 * Base for login fragments that packs a successful login into an Intent, passes it to the host
 * activity and then removes the fragment. The host activity must implement LoginCallbacks, because
 * onAttach casts it and stores the reference. onDestroy clears that reference, so
 * notifyCallbacksAndDetach only reports while the fragment is alive, but it still removes the
 * fragment afterwards.
 */
package com.bridabex.android.fragments;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.R;

public abstract class LoginAsyncTaskFragment extends Fragment {

    protected LoginCallbacks mCallbacks;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException when the host activity does not implement
        // LoginCallbacks, so a wrong host fails at attach time.
        mCallbacks = (LoginCallbacks) activity;
    }

    protected void notifyCallbacksAndDetach(String userName, String password, String token,
                                         Fragment fragment) {

        //result of a successful authentication goes to the original caller via the callback
        final Intent result = new Intent();
        result.putExtra(AccountManager.KEY_ACCOUNT_NAME, userName);
        result.putExtra(AccountManager.KEY_ACCOUNT_TYPE, BridabexApplication.get().getString(R.string.account_type));
        result.putExtra(AccountManager.KEY_PASSWORD, password);

        final Bundle bundle = new Bundle();
        // The token and its type go into a nested Bundle under "bridabexBundle", separate from the
        // account name, type and password extras.
        bundle.putString(AccountManager.KEY_AUTHTOKEN, token);
        bundle.putString("auth-token-type", "com.bridabex.android.authtoken");
        result.putExtra("bridabexBundle", bundle);

        // After onDestroy the callbacks are null, so the result is dropped and only the removal
        // below still runs.
        if (mCallbacks != null) {
            mCallbacks.onLoginResult(result);
        }

        //remove this fragment
        detachSelf(fragment);
    }

    private void detachSelf(Fragment fragment) {
        // With no attached activity the removal is skipped. commitAllowingStateLoss lets the
        // removal go through even after the activity has saved its state.
        if (getActivity() != null) {
            getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the activity reference makes later notifyCallbacksAndDetach calls skip the
        // callback.
        mCallbacks = null;
    }

    public interface LoginCallbacks {
        void onLoginResult(Intent intent);
        void onLoginCancelled();
    }
}
