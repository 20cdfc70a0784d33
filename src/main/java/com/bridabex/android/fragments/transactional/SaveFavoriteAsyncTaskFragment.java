/*
 * Adds one stock item to the favorites when created, reports the outcome to the host activity and
 * then removes itself. The activity must implement Callbacks; onAttach takes it from the activity
 * and onDetach clears it, so a retained instance picks up a recreated activity automatically. A
 * server error saying the resource already exists is reported as completion rather than error.
 */
package com.bridabex.android.fragments.transactional;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;

/**
 * Save Favorite and report status back to activity
 */
public class SaveFavoriteAsyncTaskFragment extends Fragment {

    private static final String TAG = SaveFavoriteAsyncTaskFragment.class.getName();

    private Callbacks mCallbacks;
    private String mStockId;
    private String mAccessToken;

    public static SaveFavoriteAsyncTaskFragment newInstance(String stockId, String accessToken) {
        SaveFavoriteAsyncTaskFragment fragment = new SaveFavoriteAsyncTaskFragment();
        Bundle args = new Bundle();
        args.putString("stockId", stockId);
        args.putString("accessToken", accessToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host activity that does not implement Callbacks makes this throw ClassCastException.
        mCallbacks = (Callbacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained so the pending request and its lambdas keep pointing at a live object across
        // configuration changes.
        setRetainInstance(true);

        mStockId = getArguments().getString("stockId");
        mAccessToken = getArguments().getString("accessToken");

        Log.d(TAG, "trying to add favorites");
        BridabexApplication.compHolder().patronComponent().getFavoriteDAO().addFavorite(mStockId, mAccessToken,
                response -> {
                    Log.d(TAG, "addFavorite success");
                    if (mCallbacks != null) {
                        mCallbacks.onTaskComplete(response);
                    }
                    detachSelf();
                },
                error -> {
                    Log.d(TAG, "addFavorite failed");
                    if (mCallbacks != null) {
                        try {
                            // Matches on the localized message text, so a favorite that is already
                            // saved is reported as done, with the error object itself passed to
                            // onTaskComplete.
                            if (error != null && error.getLocalizedMessage() != null && error.getLocalizedMessage().contains("Resource already exists")) {
                                mCallbacks.onTaskComplete(error);
                            } else {
                                mCallbacks.onTaskError(error);
                            }
                        } catch (NullPointerException e) {
                            mCallbacks.onTaskError(error);
                        }

                    }
                    detachSelf();
                });
    }

    /**
     * Removes the fragment from the fragment manager; nothing is removed when no activity is
     * attached.
     */
    private void detachSelf() {
        if (getActivity() != null) {
            getFragmentManager().beginTransaction()
                    .remove(this) //detach task and retained instance member
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }
}
