/*
 * Runs an order checkout as a chain of three network calls inside a retained, headless fragment,
 * reporting start, result and failure to the host activity through Callbacks. onCreate reads the
 * arguments and requests a secure token. The token's success listener calls loadClaimTicket, and
 * the claim ticket's success listener calls checkOrderStatus, which repeats on a main-looper
 * handler while the server answers 202. Terminal outcomes go through onTaskComplete or
 * failWithException and then detachSelf, which removes the fragment. The listeners are static
 * nested classes that get the fragment as their context argument instead of holding it as an outer
 * instance.
 */
package com.bridabex.android.fragments.transactional;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.android.volley.VolleyError;
import com.badoo.mobile.util.WeakHandler;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Address;
import com.bridabex.android.model.ClaimTicket;
import com.bridabex.android.model.Order;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.model.SecureToken;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.model.wrapper.OrderCreationResponse;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.volley.MemSafeErrorListener;
import com.bridabex.android.volley.MemSafeSuccessListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class SubmitOrderAsyncTaskFragment extends Fragment {
    private static final String TAG = SubmitOrderAsyncTaskFragment.class.getName();
    /**
     * Marker searched for in the messageId and message of a 409 error body; a match picks the
     * out-of-stock text shown to the user.
     */
    private static final String INSUFFICIENT_STOCK = "INSUFFICIENT_STOCK";

    /**
     * These five fields are copied from the arguments bundle in onCreate and read later by
     * loadClaimTicket and checkOrderStatus.
     */
    private Address mShippingAddress;
    private ShippingType mShippingMethod;
    private PaymentMethod mPaymentMethod;
    private String mGiftMessage;
    private String mAccessToken;

    /**
     * Host activity's callbacks, set in onAttach and cleared in onDetach; it is null while
     * detached, so every call through it is null-checked and results arriving in that gap are
     * dropped.
     */
    private Callbacks<Order> mCallbacks;

    /**
     * Bound to the main looper so the delayed status re-check posted by OnCheckOrderStatusSuccess
     * runs on the UI thread.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper());

    /**
     * Returns a new instance of SubmitOrderAsyncTaskFragment
     *
     * @param shippingAddress The shipping address to ship to
     * @param shippingMethod  The shipping method (ground, next day, etc.)
     * @param paymentMethod   The payment method to charge
     * @param giftMessage     A gift message to include
     * @param accessToken     The access token of the current authenticated user
     * @return SubmitOrderAsyncTaskFragment instance
     */
    public static SubmitOrderAsyncTaskFragment newInstance(Address shippingAddress, ShippingType shippingMethod,
                                                           PaymentMethod paymentMethod, String giftMessage,
                                                           String accessToken) {
        Bundle args = new Bundle();
        args.putString("accessToken", accessToken);
        args.putString("giftMessage", giftMessage);
        // The address is stored under the key "shippingMessage", so onCreate must read it back
        // with that same key.
        args.putSerializable("shippingMessage", shippingAddress);
        args.putSerializable("shippingType", shippingMethod);
        args.putSerializable("paymentMethod", paymentMethod);

        SubmitOrderAsyncTaskFragment fragment = new SubmitOrderAsyncTaskFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement Callbacks, otherwise this cast throws
        // ClassCastException at attach time.
        mCallbacks = (Callbacks<Order>) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read back with the same keys newInstance wrote, and the casts rely on the
        // types stored there.
        mShippingAddress = (Address) getArguments().getSerializable("shippingMessage");
        mShippingMethod = (ShippingType) getArguments().getSerializable("shippingType");
        mPaymentMethod = (PaymentMethod) getArguments().getSerializable("paymentMethod");
        mGiftMessage = getArguments().getString("giftMessage");
        mAccessToken = getArguments().getString("accessToken");

        // Keep this Fragment around across config changes
        setRetainInstance(true);

        // onAttach runs before onCreate, so mCallbacks is normally set here; a retained fragment
        // is not re-created on configuration change, so onTaskBegin fires once and the chain
        // starts once.
        if (mCallbacks != null) {
            mCallbacks.onTaskBegin();
        }

        // Starts the chain: secure token first, then claim ticket, then status polling.
        loadSecureToken();
    }

    /**
     * Calls out to the Patron API to retrieve a secure token for creating an order
     */
    private void loadSecureToken() {
        Log.d(TAG, "Retrieving secure token...");
        // Both listeners receive this fragment; success hands the token to loadClaimTicket, and
        // failure ends the task through failWithException.
        BridabexApplication.compHolder().patronComponent().getSecureTokenDAO()
                .getSecureToken(mAccessToken, new OnGetSecureTokenSuccess(this), new OnGetSecureTokenFailure(this));
    }

    /**
     * Calls out to the Patron API to retrieve claim ticket for creating an order
     */
    private void loadClaimTicket(SecureToken secureToken) {
        // Make sure we're attached to an Activity
        if (getActivity() == null) {
            // The telephony and window services below need the activity, so without one the task
            // fails instead of sending a partial request.
            String message = "Cannot submit an order while not attached to an activity.";
            Log.e(TAG, message);
            failWithException(new Exception(message));
            return;
        }

        // Extra attributes sent with the claim-ticket request; only device_id is always present,
        // and the others are added only when a value exists.
        Map<String, String> attributes = new HashMap<>(3);

        attributes.put("device_id", Build.MODEL);

        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // A null or empty operator name leaves carrier_id out of the attributes.
        if (telephonyManager.getNetworkOperatorName() != null && telephonyManager.getNetworkOperatorName().length() > 0) {
            attributes.put("carrier_id", telephonyManager.getNetworkOperatorName());
        }
        if (BridabexApplication.PRELOAD_KEY != null) {
            attributes.put("carrier_agreement_id", BridabexApplication.PRELOAD_KEY);
        }

        String deviceType = null;
        if (getActivity().getWindowManager() != null) {
            // The 7-inch test runs first, so such a device reports 7-INCH-TABLET before the
            // general tablet test can match; without a window manager no device_type is sent.
            if (DeviceUtils.is7InchDevice(getActivity().getWindowManager())) {
                deviceType = "7-INCH-TABLET";
            } else if (DeviceUtils.isTablet(getActivity())) {
                deviceType = "10-INCH-TABLET";
            } else {
                deviceType = "PHONE";
            }
        }
        if (deviceType != null) {
            attributes.put("device_type", deviceType);
        }


        Log.d(TAG, "Retrieving claim ticket...");
        // A null payment method sends a null payment id, while the shipping method and address are
        // dereferenced here and so must be non-null.
        BridabexApplication.compHolder().patronComponent().getOrderDAO()
                .getClaimTicket(secureToken, mAccessToken, mShippingMethod.code, mShippingAddress.getAddressId(),
                        mPaymentMethod != null ? String.valueOf(mPaymentMethod.getId()) : null, mGiftMessage,
                        BridabexAppUtils.getSessionId(), attributes,
                        new OnGetClaimTicketSuccess(this), new OnGetClaimTicketFailure(this));
    }

    /**
     * Calls out to the patron API with the claim ticket to see if the order
     * has officially gone through without errors.
     *
     * @param claimTicket The claim ticket to check
     */
    private void checkOrderStatus(ClaimTicket claimTicket) {
        Log.d(TAG, "Checking order status...");
        // The same claim ticket goes to the success listener, so a 202 reply can poll again with
        // it.
        BridabexApplication.compHolder().patronComponent().getOrderDAO()
                .checkOrderStatus(mAccessToken, claimTicket,
                        new OnCheckOrderStatusSuccess(this, claimTicket), new OnCheckOrderStatusFailure(this));
    }

    /**
     * Common method for detaching this fragment from its host
     */
    private void detachSelf() {
        // In case we get called back after the task is complete, make sure we still have an activity
        if (getActivity() != null) {
            // commitAllowingStateLoss lets the removal go through after the activity has saved its
            // state, where a plain commit would throw.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so a late result is not delivered to a destroyed activity; the retained instance
        // picks up the new activity's callbacks in its next onAttach.
        mCallbacks = null;
    }

    /**
     * Calls our onTaskError callback and detaches the fragment from the host activity
     *
     * @param exception The exception to return to the activity
     */
    private void failWithException(Exception exception) {
        // The error is reported before detachSelf, which only removes the fragment if an activity
        // is still attached.
        if (mCallbacks != null) {
            mCallbacks.onTaskError(exception);
        }

        detachSelf();
    }

    /* SUCCESS LISTENERS */

    static class OnCheckOrderStatusSuccess extends MemSafeSuccessListener<OrderCreationResponse, SubmitOrderAsyncTaskFragment> {
        private final ClaimTicket mClaimTicket;

        public OnCheckOrderStatusSuccess(SubmitOrderAsyncTaskFragment context, ClaimTicket claimTicket) {
            super(context);

            mClaimTicket = claimTicket;
        }

        @Override
        public void onComplete(OrderCreationResponse response, SubmitOrderAsyncTaskFragment context) {
            // A non-null response is acted on only for 202 and 200, and a 200 still needs a
            // non-null order to count as success.
            if (response != null) {
                // 202 - means the order hasn't finished processing. We wait and then try again
                if (response.statusCode == 202) {
                    Log.d(TAG, "Order still processing, waiting 1 second before checking status again...");

                    // Example: the first check returns 202, a re-check with the same ticket is
                    // posted 1000 ms later, and this repeats until a 200 reply or an error
                    // listener ends the chain.
                    context.mHandler.postDelayed(() -> {
                        context.checkOrderStatus(mClaimTicket);
                    }, 1000);
                }
                // 200 - order went through, return to the activity
                else if (response.statusCode == 200) {
                    Log.d(TAG, "Received 200 status code for order status check.");

                    if (response.order != null) {
                        if (context.mCallbacks != null) {
                            context.mCallbacks.onTaskComplete(response.order);
                        }

                        context.detachSelf();
                    } else {
                        Log.e(TAG, "Received successful order status check code but order was null!");
                        // An Exception with no message signals failure without a user-facing text.
                        context.failWithException(new Exception());
                    }
                }
            } else {
                Log.e(TAG, "Received a null order creation response!");
                context.failWithException(new Exception());
            }
        }
    }

    private static class OnGetClaimTicketSuccess extends MemSafeSuccessListener<ClaimTicket, SubmitOrderAsyncTaskFragment> {
        public OnGetClaimTicketSuccess(SubmitOrderAsyncTaskFragment context) {
            super(context);
        }

        @Override
        public void onComplete(ClaimTicket response, SubmitOrderAsyncTaskFragment context) {
            if (response != null) {
                Log.d(TAG, "Got claim ticket.");

                // A non-null ticket moves straight on to the first status check.
                context.checkOrderStatus(response);
            } else {
                Log.e(TAG, "Claim ticket response came back null!");
                context.failWithException(new Exception());
            }
        }
    }

    private static class OnGetSecureTokenSuccess extends MemSafeSuccessListener<SecureToken, SubmitOrderAsyncTaskFragment> {
        public OnGetSecureTokenSuccess(SubmitOrderAsyncTaskFragment context) {
            super(context);
        }

        @Override
        public void onComplete(SecureToken response, SubmitOrderAsyncTaskFragment context) {
            if (response != null) {
                Log.d(TAG, "Got secaure token.");
                // A non-null token moves on to building the claim-ticket request.
                context.loadClaimTicket(response);
            } else {
                Log.e(TAG, "Secure token response came back null!");
                context.failWithException(new Exception());
            }
        }
    }

    /* ERROR LISTENERS */

    private static class OnCheckOrderStatusFailure extends MemSafeErrorListener<SubmitOrderAsyncTaskFragment> {
        public OnCheckOrderStatusFailure(SubmitOrderAsyncTaskFragment context) {
            super(context);
        }

        @Override
        public void onError(VolleyError volleyError, SubmitOrderAsyncTaskFragment context) {
            Log.e(TAG, "Received an error while trying to check order status!", volleyError);
            try {
                // Volley keeps the server's error body in networkResponse; without it there is
                // nothing to parse, so a generic failure is reported.
                if (volleyError != null && volleyError.networkResponse != null) {
                    // Decoding with the "UTF8" charset name can throw
                    // UnsupportedEncodingException, which the outer catch handles by forwarding
                    // the original VolleyError.
                    String json = new String(volleyError.networkResponse.data, "UTF8");

                    OrderCreationResponse orderCreationResponse = null;
                    try {
                        // A body that does not map to OrderCreationResponse leaves the value null,
                        // and the null branch below reports a generic failure.
                        orderCreationResponse = ObjectMapperFactory.getObjectMapper().readValue(json, OrderCreationResponse.class);
                    } catch (IOException e) {
                        // Intentionally blank
                    }

                    if (orderCreationResponse != null) {
                        if (orderCreationResponse.statusCode == 409) {
                            Log.d(TAG, "Received 409 status code for order status check.");
                            // StringUtils.contains returns false for a null input, so a missing
                            // messageId or message simply doesn't match; a match in either field
                            // yields the out-of-stock message.
                            if (StringUtils.contains(orderCreationResponse.messageId, INSUFFICIENT_STOCK) ||
                                    StringUtils.contains(orderCreationResponse.message, INSUFFICIENT_STOCK)) {
                                context.failWithException(new Exception("We're so sorry! One or more of the items in your cart is out of stock. Please edit your cart and try again."));
                            } else {
                                context.failWithException(new Exception());
                            }
                        } else {
                            Log.e(TAG, "Received an unknown status code for order status check!");
                            context.failWithException(new Exception());
                        }
                    } else {
                        Log.e(TAG, "Received a null order creation response!");
                        context.failWithException(new Exception());
                    }
                } else {
                    Log.e(TAG, "Received a null error or error network response!");
                    context.failWithException(new Exception());
                }
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "Failed to parse our order creation error status", e);
                // When the body can't be decoded, the original VolleyError is passed to the host
                // as the failure.
                context.failWithException(volleyError);
            }
        }
    }

    private static class OnGetClaimTicketFailure extends MemSafeErrorListener<SubmitOrderAsyncTaskFragment> {
        public OnGetClaimTicketFailure(SubmitOrderAsyncTaskFragment context) {
            super(context);
        }

        @Override
        public void onError(VolleyError volleyError, SubmitOrderAsyncTaskFragment context) {
            Log.e(TAG, "An error occurred while getting a claim ticket!", volleyError);
            // Any claim-ticket network error ends the task with the VolleyError itself as the
            // reported exception.
            context.failWithException(volleyError);
        }
    }

    private static class OnGetSecureTokenFailure extends MemSafeErrorListener<SubmitOrderAsyncTaskFragment> {
        public OnGetSecureTokenFailure(SubmitOrderAsyncTaskFragment context) {
            super(context);
        }

        @Override
        public void onError(VolleyError volleyError, SubmitOrderAsyncTaskFragment context) {
            Log.e(TAG, "An error occurred while retrieving secure token!", volleyError);
            // A token failure ends the chain before any claim-ticket or status request is made.
            context.failWithException(volleyError);
        }
    }
}
