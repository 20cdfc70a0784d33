/*
 * Submits a product review from a retained headless fragment and, on success, also records the
 * rating through ingestRecordRating before telling the host activity. onCreate reads the access
 * token, style id and ReviewSubmission from the arguments, signals onTaskBegin and sends the
 * review. The static listeners get the fragment as context, report onTaskComplete or onTaskError,
 * and then call detachSelf so the fragment removes itself.
 */
package com.bridabex.android.fragments.transactional;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.model.ReviewSubmission;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.volley.MemSafeErrorListener;
import com.bridabex.android.volley.MemSafeSuccessListener;

public class SubmitReviewAsyncTaskFragment extends Fragment {
    /**
     * mAccessToken and mStyleId are not sent with the review itself; they are used only for the
     * rating ingestion in OnSubmitReviewSuccess.
     */
    private String mAccessToken;
    private String mStyleId;
    private ReviewSubmission mReviewSubmission;

    /**
     * Set in onAttach and cleared in onDetach; the listeners check it for null, so a result
     * arriving while no activity is attached is dropped.
     */
    private Callbacks<ReviewSubmission> mCallbacks;

    /**
     * Returns a new instance of SubmitReviewAsyncTaskFragment
     *
     * @param accessToken      The access token of the current authenticated user
     * @param reviewSubmission The ReviewSubmission to submit
     * @param styleId          The style id of the product to submit the review for
     * @return SubmitReviewAsyncTaskFragment instance
     */
    public static SubmitReviewAsyncTaskFragment newInstance(String accessToken, ReviewSubmission reviewSubmission, String styleId) {
        Bundle args = new Bundle();
        args.putString("accessToken", accessToken);
        args.putSerializable("reviewSubmission", reviewSubmission);
        args.putString("styleId", styleId);

        SubmitReviewAsyncTaskFragment fragment = new SubmitReviewAsyncTaskFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws ClassCastException if the host activity does not implement Callbacks.
        mCallbacks = (Callbacks<ReviewSubmission>) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAccessToken = getArguments().getString("accessToken");
        mStyleId = getArguments().getString("styleId");
        mReviewSubmission = (ReviewSubmission) getArguments().getSerializable("reviewSubmission");

        // Keep this Fragment around across config changes
        setRetainInstance(true);

        // A retained fragment is not re-created on configuration change, so onTaskBegin fires once
        // per submission.
        if (mCallbacks != null) {
            mCallbacks.onTaskBegin();
        }

        // submitReview receives only the submission and the two listeners.
        BridabexApplication.compHolder().patronComponent().getReviewDAO()
                .submitReview(mReviewSubmission, new OnSubmitReviewSuccess(this), new OnSubmitReviewFailure(this));
    }

    /**
     * Common method for detaching this fragment from its host
     */
    private void detachSelf() {
        // In case we get called back after the task is complete, make sure we still have an activity
        if (getActivity() != null) {
            // commitAllowingStateLoss lets the removal happen even after the activity has saved
            // its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mCallbacks = null;
    }

    /* SUCCESS LISTENERS */

    private static class OnSubmitReviewSuccess extends MemSafeSuccessListener<ReviewSubmission, SubmitReviewAsyncTaskFragment> {
        public OnSubmitReviewSuccess(SubmitReviewAsyncTaskFragment context) {
            super(context);
        }

        @Override
        public void onComplete(ReviewSubmission response, SubmitReviewAsyncTaskFragment context) {
            // The rating is recorded before the host is notified, using the token, style id and
            // submission kept on the fragment, with null as the third argument and overallRating
            // converted through Integer.valueOf.
            BridabexApplication.compHolder().patronComponent().getP13NBehaviourIngestion().ingestRecordRating(
                    context.mAccessToken,
                    BridabexAppUtils.getSessionId(),
                    null,
                    context.mReviewSubmission.productId,
                    context.mStyleId,
                    Integer.valueOf(context.mReviewSubmission.overallRating)
            );

            if (context.mCallbacks != null) {
                // The host gets the response object passed to this listener, not
                // mReviewSubmission.
                context.mCallbacks.onTaskComplete(response);
            }

            context.detachSelf();
        }
    }

    /* ERROR LISTENERS */

    private static class OnSubmitReviewFailure extends MemSafeErrorListener<SubmitReviewAsyncTaskFragment> {
        public OnSubmitReviewFailure(SubmitReviewAsyncTaskFragment context) {
            super(context);
        }

        @Override
        public void onError(VolleyError volleyError, SubmitReviewAsyncTaskFragment context) {
            if (context.mCallbacks != null) {
                // Any network error is forwarded to the host as the VolleyError itself, and no
                // rating is recorded.
                context.mCallbacks.onTaskError(volleyError);
            }

            // Removes the fragment after a failure just as after a success.
            context.detachSelf();
        }
    }
}
