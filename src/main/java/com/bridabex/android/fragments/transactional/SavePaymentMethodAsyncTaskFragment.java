/*
 * Saves a payment method on the server as two chained requests: the billing address first, then
 * the credit card carrying the address id the server assigned. newInstance packs the method and
 * access token into the arguments, and onCreate reads them and starts the chain at once, so
 * setCallbacks must be called before the fragment is added for onTaskBegin to reach the listener.
 * Every outcome (success, a non-201 status or a request error) is reported to the listener if one
 * is attached, and then the fragment removes itself. The instance is retained across configuration
 * changes, and onDetach clears the listener so results arriving while detached are dropped.
 */
package com.bridabex.android.fragments.transactional;

import android.app.Fragment;
import android.os.Bundle;

import com.android.volley.Response;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.exceptions.ServerException;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.CreditCard;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.model.wrapper.AddressResponse;
import com.bridabex.android.model.wrapper.CreditCardResponse;

public class SavePaymentMethodAsyncTaskFragment extends Fragment {
    private static final String TAG = SavePaymentMethodAsyncTaskFragment.class.getName();

    private String mAccessToken;
    private PaymentMethod mPaymentMethod;
    /**
     * Receives begin, complete and error events; null before setCallbacks and after onDetach, and
     * every use checks for that.
     */
    private Callbacks<PaymentMethod> mCallbacks;

    /**
     * The keys "paymentMethod" and "accessToken" must match the ones onCreate reads back.
     */
    public static SavePaymentMethodAsyncTaskFragment newInstance(PaymentMethod paymentMethod, String accessToken) {
        Bundle args = new Bundle();
        args.putSerializable("paymentMethod", paymentMethod);
        args.putSerializable("accessToken", accessToken);

        SavePaymentMethodAsyncTaskFragment result = new SavePaymentMethodAsyncTaskFragment();
        result.setArguments(args);
        return result;
    }

    /**
     * Reads the arguments and saves the billing address, then the credit card.
     *
     * @param savedInstance: Bundle containing any fragment state needed to restore view/fragment before destruction.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        mAccessToken = getArguments().getString("accessToken");
        mPaymentMethod = (PaymentMethod) getArguments().getSerializable("paymentMethod");

        setRetainInstance(true); // Prevent fragment from being destroyed/recreated on config changes.

        if (mCallbacks != null) {
            mCallbacks.onTaskBegin();  // Alert the listener that the payment method is being saved.
        }

        // The cast requires the payment method's address to be a ZAddress.
        final ZAddress addressToSave = (ZAddress) mPaymentMethod.getAddress();
        BridabexApplication.compHolder().patronComponent().getAddressDAO().saveBillingAddress(addressToSave, mAccessToken,
                (Response.Listener<AddressResponse>) response -> {
                    if (response.statusCode == 201) {
                        // The card request needs this new address id, so it is sent only from
                        // inside this success branch and never in parallel with the address
                        // request.
                        mPaymentMethod.setAddressId(response.address.addressId);

                        // The cast requires the payment method to be a CreditCard.
                        BridabexApplication.compHolder().patronComponent().getCreditCardDAO().saveCreditCard((CreditCard)mPaymentMethod, mAccessToken,
                                (Response.Listener<CreditCardResponse>) creditCardResponse -> {
                                    // Only 201 counts as success; a 200 reply, for example, is
                                    // reported as a ServerException.
                                    if (creditCardResponse.statusCode == 201) {
                                        if (mCallbacks != null) {
                                            // The server-assigned card id is copied onto the
                                            // payment method before it is handed back.
                                            mPaymentMethod.setId(creditCardResponse.creditCard.getId());
                                            mCallbacks.onTaskComplete(mPaymentMethod);
                                        }
                                    } else if (mCallbacks != null) {
                                        mCallbacks.onTaskError(new ServerException());
                                    }
                                    // Removal runs after every card outcome, so the fragment does
                                    // not outlive its task.
                                    detachSelf();
                                },
                                error -> {
                                    Log.e(TAG, "An error occurred while saving payment method", error);
                                    if (mCallbacks != null) mCallbacks.onTaskError(error);
                                    detachSelf();
                                }
                        );
                    } else {
                        // A non-201 address reply ends the chain here, and the card is never sent.
                        if (mCallbacks != null) mCallbacks.onTaskError(new ServerException());
                        detachSelf();
                    }
                },
                error -> {
                    if (mCallbacks != null) mCallbacks.onTaskError(error);
                    detachSelf();
                }
        );
    }

    // Remove this fragment from the activity.
    private void detachSelf() {
        if (getActivity() != null) {
            // commitAllowingStateLoss is used because a response can arrive after the activity has
            // saved its state. When the fragment is not attached to an activity, removal is
            // skipped.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    public void setCallbacks(Callbacks<PaymentMethod> callbacks) {
        mCallbacks = callbacks;
    }
}
