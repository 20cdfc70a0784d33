/*
 * Deletes a batch of payment methods in the background and reports the outcome once every request
 * has finished. onCreate reads the list from its arguments, injects the payment service and starts
 * one request per method, each run on the io scheduler and delivered on the main thread. Each
 * non-null response or error counts as one attempt. When attempts reach the list size, the
 * callbacks receive the deleted subset, or an error if none succeeded, and the fragment removes
 * itself. setRetainInstance keeps the fragment alive across activity recreation.
 */
package com.bridabex.android.fragments.transactional;

import android.os.Bundle;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.fragments.BaseFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.retrofit.service.mafia.PaymentInstrumentsService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeletePaymentMethodsAsyncTaskFragment extends BaseFragment {

    private static final String TAG = DeletePaymentMethodsAsyncTaskFragment.class.getName();

    @Inject
    PaymentInstrumentsService mPaymentInstrumentsService;

    private List<PaymentMethod> mPaymentMethods;
    /**
     * Counts finished requests, successes and failures alike, and is compared with the list size
     * to detect completion.
     */
    private int mDeleteAttempts;
    private final List<PaymentMethod> mPaymentMethodsDeleted = new ArrayList<>();
    /**
     * Set by the host through setCallbacks and cleared on detach; a result that arrives while it
     * is null is not delivered.
     */
    private Callbacks<List<PaymentMethod>> mCallbacks;

    public static DeletePaymentMethodsAsyncTaskFragment newInstance(ArrayList<PaymentMethod> paymentMethods) {
        Bundle args = new Bundle();
        args.putSerializable("toDelete", paymentMethods);

        DeletePaymentMethodsAsyncTaskFragment frag = new DeletePaymentMethodsAsyncTaskFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list must have been passed through newInstance, and each entry is later cast to
        // PaymentInstrument.
        mPaymentMethods = (ArrayList<PaymentMethod>) getArguments().getSerializable("toDelete");

        BridabexApplication.compHolder()
                .zAppComponent()
                .inject(this);

        setRetainInstance(true);

        // onTaskBegin fires only if setCallbacks ran before onCreate.
        if (mCallbacks != null) {
            mCallbacks.onTaskBegin();
        }

        deleteAmazonPaymentMethods();
    }

    @SuppressWarnings("unchecked")
    private void deleteAmazonPaymentMethods() {
        for (final PaymentMethod paymentMethod : this.mPaymentMethods) {
            // Each method gets its own subscription registered through addSubscription; the
            // requests run concurrently, so results can arrive in any order.
            addSubscription(mPaymentInstrumentsService
                    .deletePaymentInstrument(((PaymentInstrument)paymentMethod).getPaymentInstrumentId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            // onNext
                            response -> {
                                // Only a non-null response counts as an attempt and a deletion.
                                if (response != null) {
                                    mDeleteAttempts++;

                                    Log.d(TAG, "Successfully deleted credit card #" + mDeleteAttempts + " with credit card id = " + ((PaymentInstrument) paymentMethod).getPaymentInstrumentId());

                                    mPaymentMethodsDeleted.add(paymentMethod);

                                    maybeNotifyCallbacks();
                                }
                            }
                            // onError
                            , error -> {
                                // A failure still counts toward the total, so one failed request
                                // cannot block completion; it is simply left out of the deleted
                                // list.
                                mDeleteAttempts++;

                                Log.d(TAG, "Failed to delete credit card #" + mDeleteAttempts);

                                maybeNotifyCallbacks();
                            }
                    ));
        }
    }

    private void maybeNotifyCallbacks() {
        // Example: with three methods, two succeeding and one failing, the third result to arrive
        // brings the count to 3 and reports two deleted entries. With an empty list no request
        // starts, so this point is never reached.
        if (mDeleteAttempts >= mPaymentMethods.size()) {
            // Checks to ensure valid activity exists first
            if(mCallbacks != null){
                if (!mPaymentMethodsDeleted.isEmpty()) {
                    mCallbacks.onTaskComplete(mPaymentMethodsDeleted);
                } else {
                    // Zero successes are reported as an error carrying a plain Exception with no
                    // detail.
                    mCallbacks.onTaskError(new Exception());
                }
            }

            if (getActivity() != null) {
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach keeps results away from a departed host; a new host
        // must call setCallbacks again.
        mCallbacks = null;
    }

    public void setCallbacks(Callbacks<List<PaymentMethod>> callbacks) {
        this.mCallbacks = callbacks;
    }
}
