/*
 * Submits a return from a retained headless fragment: onCreate reads the Return and access token
 * from its arguments, signals onTaskBegin and starts the submit request. The static listeners
 * receive the fragment as context. They report onTaskComplete with the response's return object,
 * or onTaskError on a network error or null response. Both listeners then call detachSelf, so the
 * fragment removes itself.
 */
package com.bridabex.android.fragments.transactional;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Return;
import com.bridabex.android.model.wrapper.ReturnResponse;
import com.bridabex.android.volley.MemSafeErrorListener;
import com.bridabex.android.volley.MemSafeSuccessListener;

public class SubmitReturnAsyncTaskFragment extends Fragment {
    /**
     * Read from the arguments in onCreate and passed unchanged to submitReturn.
     */
    private Return mReturn;
    private String mAccessToken;

    /**
     * Set in onAttach and cleared in onDetach; the listeners check it for null, so results
     * arriving while no activity is attached are dropped.
     */
    private Callbacks<Return> mCallbacks;

    /**
     * Returns a new instance of SubmitReturnAsyncTaskFragment
     *
     * @param returnObj   The return to submit
     * @param accessToken The access token of the current authenticated user
     * @return SubmitReturnAsyncTaskFragment instance
     */
    public static SubmitReturnAsyncTaskFragment newInstance(Return returnObj, String accessToken) {
        Bundle args = new Bundle();
        args.putString("accessToken", accessToken);
        args.putSerializable("return", returnObj);

        SubmitReturnAsyncTaskFragment fragment = new SubmitReturnAsyncTaskFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws ClassCastException if the host activity does not implement Callbacks.
        mCallbacks = (Callbacks<Return>) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mReturn = (Return) getArguments().getSerializable("return");
        mAccessToken = getArguments().getString("accessToken");

        // Keep this Fragment around across config changes
        setRetainInstance(true);

        // A retained fragment keeps its instance through configuration changes, so onCreate and
        // this onTaskBegin run once.
        if (mCallbacks != null) {
            mCallbacks.onTaskBegin();
        }

        // The request starts from onCreate, so adding the fragment is what submits the return.
        BridabexApplication.compHolder().patronComponent().getReturnDAO()
                .submitReturn(mAccessToken, mReturn, new OnSubmitReturnSuccess(this), new OnSubmitReturnFailure(this));
    }

    /**
     * Common method for detaching this fragment from its host
     */
    private void detachSelf() {
        // In case we get called back after the task is complete, make sure we still have an activity
        if (getActivity() != null) {
            // commitAllowingStateLoss avoids the exception a plain commit throws once the activity
            // has saved its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mCallbacks = null;
    }

    private static class OnSubmitReturnFailure extends MemSafeErrorListener<SubmitReturnAsyncTaskFragment> {
        public OnSubmitReturnFailure(SubmitReturnAsyncTaskFragment context) {
            super(context);
        }

        @Override
        public void onError(VolleyError volleyError, SubmitReturnAsyncTaskFragment context) {
            Log.e(SubmitReturnAsyncTaskFragment.class.getName(), "An error occurred while submitting the return!",
                    volleyError);

            if (context.mCallbacks != null) {
                // The VolleyError itself is handed to the host as the failure.
                context.mCallbacks.onTaskError(volleyError);
            }

            context.detachSelf();
        }
    }

    private static class OnSubmitReturnSuccess extends MemSafeSuccessListener<ReturnResponse, SubmitReturnAsyncTaskFragment> {
        public OnSubmitReturnSuccess(SubmitReturnAsyncTaskFragment context) {
            super(context);
        }

        @Override
        public void onComplete(ReturnResponse response, SubmitReturnAsyncTaskFragment context) {
            if (response != null) {
                if (context.mCallbacks != null) {
                    // The host gets response.returnObj, not the response wrapper.
                    context.mCallbacks.onTaskComplete(response.returnObj);
                }
            } else {
                if (context.mCallbacks != null) {
                    // A null response counts as a failure and is reported with a message-less
                    // exception.
                    context.mCallbacks.onTaskError(new Exception());
                }
            }

            // Runs on both branches, so the fragment is removed whether the result was a success
            // or a null response.
            context.detachSelf();
        }
    }
}
