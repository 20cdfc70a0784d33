/*
 * Saves a shipping address on the server as a new record and, on success, deletes the record it
 * replaces. onCreate reads the address and token from the arguments and sends the request at once,
 * so setCallbacks must precede adding the fragment for onTaskBegin to be delivered. The address id
 * is cleared before sending so that the server creates a new record, and the old id is kept for
 * the delete that follows. That delete runs in the background: its result is only logged, and the
 * listener is told of completion without waiting for it. Failures reach the listener as
 * SaveAddressException for HTTP 400 or as a plain Exception otherwise, and every outcome ends with
 * the fragment removing itself.
 */
package com.bridabex.android.fragments.transactional;

import android.app.Fragment;
import android.os.Bundle;

import com.android.volley.Response;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.exceptions.SaveAddressException;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.model.wrapper.AddressResponse;

public class SaveShippingAddressAsyncTaskFragment extends Fragment {
    private static final String TAG = SaveShippingAddressAsyncTaskFragment.class.getName();

    private String mAccessToken;
    private ZAddress mShippingAddress;
    private Callbacks<ZAddress> mCallbacks;

    public static SaveShippingAddressAsyncTaskFragment newInstance(ZAddress shippingAddress, String accessToken) {
        Bundle args = new Bundle();
        args.putString("accessToken", accessToken);
        // The key "shippingMessage" must match the one onCreate reads back.
        args.putSerializable("shippingMessage", shippingAddress);

        SaveShippingAddressAsyncTaskFragment result = new SaveShippingAddressAsyncTaskFragment();
        result.setArguments(args);
        return result;
    }

    /**
     * Reads the arguments and saves the shipping address as a new address.
     *
     * @param savedInstance: Bundle containing any fragment state needed to restore view/fragment before destruction.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // Initialize fragment
        mShippingAddress = (ZAddress) getArguments().getSerializable("shippingMessage");
        mAccessToken = getArguments().getString("accessToken");

        setRetainInstance(true);

        if (mCallbacks != null) {
            mCallbacks.onTaskBegin();  // Alert the listener that the async task is starting.
        }

        // Example: an address with id 42 is sent with id 0. A 201 reply gives it a new id, say 57,
        // and record 42 is then deleted.
        final int oldAddressId = mShippingAddress.addressId;
        mShippingAddress.addressId = 0;
        BridabexApplication.compHolder().patronComponent().getAddressDAO().saveShippingAddress(mShippingAddress, mAccessToken,
                (Response.Listener<AddressResponse>) response -> {
                    if (response.statusCode == 201) {
                        // Only a successfully created address is marked to be remembered.
                        mShippingAddress.remember = true;
                        mShippingAddress.addressId = response.address.addressId;

                        // Delete the old address from the server if it had an id
                        if (oldAddressId != 0) {
                            BridabexApplication.compHolder().patronComponent().getAddressDAO().deleteAddress(String.valueOf(oldAddressId), mAccessToken,
                                    (Response.Listener<Boolean>) deleteResponse -> Log.d(TAG, "Successfully deleted old address with id = " + oldAddressId),
                                    (Response.ErrorListener) error -> Log.e(TAG, "An error occurred while trying to delete old shipping address with id = " + oldAddressId, error)
                            );
                        }
                        // Completion is reported right away, whether or not the delete has
                        // finished or succeeded.
                        if (mCallbacks != null) {
                            mCallbacks.onTaskComplete(mShippingAddress);
                        }
                        detachSelf();
                    } else {
                        if (mCallbacks != null) {
                            // Any non-201 status is reported as a generic Exception, with no
                            // detail.
                            mCallbacks.onTaskError(new Exception());
                        }
                        detachSelf();
                    }
                },
                error -> {
                    Log.e(TAG, "An error occurred while saving shipping address", error);

                    if (mCallbacks != null) {
                        // networkResponse is null when no HTTP reply arrived, for example on a
                        // timeout, so only a real 400 status maps to SaveAddressException.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
                            mCallbacks.onTaskError(new SaveAddressException("Unable to save address at this time."));
                        } else {
                            mCallbacks.onTaskError(new Exception());
                        }
                    }
                    detachSelf();
                }
        );
    }

    // Remove this fragment from the activity.
    private void detachSelf() {
        if (getActivity() != null) {
            // Committing while allowing state loss lets a late response still remove the fragment
            // after the activity has saved its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    public void setCallbacks(Callbacks<ZAddress> callbacks) {
        mCallbacks = callbacks;
    }

}
