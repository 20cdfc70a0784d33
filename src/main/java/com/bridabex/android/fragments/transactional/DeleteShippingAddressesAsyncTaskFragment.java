/*
 * Sends one delete request per shipping address when created and, once every request has answered,
 * reports the deleted addresses through the callbacks, or a plain Exception if none were deleted.
 * Then it removes itself from the fragment manager. setRetainInstance keeps the count and results
 * across activity recreation, while the callbacks are set from outside and dropped on detach. With
 * no addresses, no request runs and no report is ever made.
 */
package com.bridabex.android.fragments.transactional;

import android.app.Fragment;
import android.os.Bundle;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Address;

import java.util.ArrayList;
import java.util.List;

public class DeleteShippingAddressesAsyncTaskFragment extends Fragment {

    private static final String TAG = DeleteShippingAddressesAsyncTaskFragment.class.getName();

    private Callbacks<List<Address>> mCallbacks;
    private List<Address> mAddresses;
    private String mAccessToken;
    private final List<Address> mAddressesDeleted = new ArrayList<>();
    /**
     * Counts finished requests, whatever the server replied.
     */
    private int mDeleteAttempts;

    /**
     * The addresses travel as a Serializable ArrayList in the arguments, and onCreate reads them
     * back under the same keys.
     */
    public static DeleteShippingAddressesAsyncTaskFragment newInstance(ArrayList<Address> addresses, String accessToken) {

        Bundle args = new Bundle();
        args.putString("accessToken", accessToken);
        args.putSerializable("toDelete", addresses);
        DeleteShippingAddressesAsyncTaskFragment fragment = new DeleteShippingAddressesAsyncTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAccessToken = getArguments().getString("accessToken");
        mAddresses = (ArrayList<Address>) getArguments().getSerializable("toDelete");

        // Retaining the instance means replies keep updating this object even if the activity is
        // rebuilt in the meantime.
        setRetainInstance(true);

        // Only a caller that set callbacks before creation receives onTaskBegin.
        if (mCallbacks != null) {
            mCallbacks.onTaskBegin();
        }

        // Each request captures its address, so successes are recorded by identity rather than by
        // reply order.
        for (Address address : mAddresses) {
            BridabexApplication.compHolder().patronComponent().getAddressDAO()
                    .deleteAddress(address.getAddressId(), mAccessToken,
                            response -> {
                                boolean wasDeleted = response;
                                // A reply of false still counts as a finished attempt, but adds
                                // nothing to the deleted list.
                                mDeleteAttempts++;
                                if (wasDeleted) {
                                    Log.d(TAG, "Successfully deleted address #" + mDeleteAttempts);
                                    mAddressesDeleted.add(address);
                                }
                                maybeNotifyCallbacks();
                            },
                            error -> {
                                mDeleteAttempts++;
                                Log.d(TAG, "Failed to delete address #" + mDeleteAttempts);

                                maybeNotifyCallbacks();
                            });
        }
    }

    private void maybeNotifyCallbacks() {
        // For example, with four addresses the fourth reply, success or failure, sends the report.
        if (mDeleteAttempts >= mAddresses.size()) {
            if (mCallbacks != null) {
                // Any success at all means completion; only the subset actually deleted is passed
                // along.
                if (!mAddressesDeleted.isEmpty()) {
                    mCallbacks.onTaskComplete(mAddressesDeleted);
                } else {
                    mCallbacks.onTaskError(new Exception());
                }
            }

            // Removal is skipped when the fragment is not attached to an activity.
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
        mCallbacks = null;
    }

    /**
     * Must be called again by the new activity after recreation, since onDetach clears the
     * reference.
     */
    public void setCallbacks(Callbacks<List<Address>> callbacks) {
        mCallbacks = callbacks;
    }
}
