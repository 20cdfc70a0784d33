/*
 * Starts one delete request per favorite as soon as it is created, counts the replies, and after
 * the last one reports the favorites actually deleted, or an error if none were deleted, then
 * removes itself. The instance is retained, so the counter and the deleted list survive activity
 * recreation. Callbacks come from setCallbacks and are cleared on detach. An empty list starts no
 * requests, so nothing is ever reported and the fragment is never removed.
 */
package com.bridabex.android.fragments.transactional;

import android.app.Fragment;
import android.os.Bundle;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.exceptions.ServerException;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Favorite;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes List of Favorites and reports status back through the callbacks
 */
public class DeleteFavoritesAsyncTaskFragment extends Fragment {

    private static final String TAG = DeleteFavoritesAsyncTaskFragment.class.getName();

    private Callbacks<List<Favorite>> mCallbacks;
    private List<Favorite> mFavoritesToDelete;
    private String mAccessToken;
    private final List<Favorite> mFavoritesDeleted = new ArrayList<>();
    /**
     * Counts finished requests, whether they failed, were refused or succeeded.
     */
    private int mDeleteAttempts;

    /**
     * The list is an ArrayList so it can go into the arguments Bundle as a Serializable, under the
     * key that onCreate reads back.
     */
    public static DeleteFavoritesAsyncTaskFragment newInstance(ArrayList<Favorite> favoritesToDelete, String token) {
        Bundle args = new Bundle();
        args.putString("accessToken", token);
        args.putSerializable("toDelete", favoritesToDelete);
        DeleteFavoritesAsyncTaskFragment fragment = new DeleteFavoritesAsyncTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFavoritesToDelete = (ArrayList<Favorite>) getArguments().getSerializable("toDelete");
        mAccessToken = getArguments().getString("accessToken");
        // Keeps this same object, and the requests whose lambdas point at it, alive across
        // configuration changes.
        setRetainInstance(true);

        // onTaskBegin fires only if setCallbacks was called before the fragment was created.
        if (mCallbacks != null) {
            mCallbacks.onTaskBegin();
        }

        // Each request captures its own favorite, so a success adds exactly that favorite whatever
        // order the replies arrive in.
        for (Favorite favorite : mFavoritesToDelete) {
            String id = favorite.stockId;
            BridabexApplication.compHolder().patronComponent().getFavoriteDAO()
                    .deleteFavorite(id, mAccessToken,
                            response -> {
                                boolean wasDeleted = response;
                                // The count is taken before logging, so the number in the log is
                                // the reply order, not the position in the list.
                                mDeleteAttempts++;
                                if (wasDeleted) {
                                    Log.d(TAG, "Successfully deleted favorite #" + mDeleteAttempts);
                                    mFavoritesDeleted.add(favorite);
                                }
                                maybeNotifyCallbacks();
                            },
                            error -> {
                                mDeleteAttempts++;
                                Log.d(TAG, "Failed to delete favorite #" + mDeleteAttempts);

                                maybeNotifyCallbacks();
                            });
        }
    }

    private void maybeNotifyCallbacks() {
        // With three favorites, the third reply of any kind brings the count to 3 and triggers the
        // report.
        if (mDeleteAttempts >= mFavoritesToDelete.size()) {
            if (mCallbacks != null) {
                // A partial success still counts as completion: if two of three are deleted,
                // onTaskComplete gets those two.
                if (!mFavoritesDeleted.isEmpty()) {
                    mCallbacks.onTaskComplete(mFavoritesDeleted);
                } else {
                    mCallbacks.onTaskError(new ServerException());
                }
            }

            // When not attached to an activity, the removal is skipped.
            if (getActivity() != null) {
                getFragmentManager().beginTransaction()
                        .remove(this) //detach task and retained instance member
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Replies that arrive while no activity is attached finish without calling back; the
        // caller has to set callbacks again after recreation.
        mCallbacks = null;
    }

    public void setCallbacks(Callbacks<List<Favorite>> callbacks) {
        mCallbacks = callbacks;
    }
}
