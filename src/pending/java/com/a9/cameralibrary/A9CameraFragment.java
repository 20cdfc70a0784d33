/*
 * Runs a periodic autofocus loop for a dialog-style camera fragment. onResume posts a main-thread
 * message after the first delay. Each handled message asks the preview to focus and then reposts
 * itself after the time step. onPause drops all pending messages, which stops the loop.
 */
package com.a9.cameralibrary;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.a9.cameralibrary.util.A9CameraUtils;

/**
 * Wrapper to include a Dialog view so that A9CameraPreview will be rendered as a popup dialog.
 */
public abstract class A9CameraFragment extends DialogFragment {

    private CameraOpenMode mCameraOpenMode;
    private FragmentA9CameraPreview mCameraPreview;

    private int mPeriodicFocusTimeStepMs = 3000;
    private int mPeriodicFocusFirstDelayMs = 500;
    private boolean mIsPeriodicFocusOn = true;

    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // periodic focus check message
                case 1:
                    doPeriodicFocus();
                    // Reposting from inside the handler keeps the loop alive. With the defaults it
                    // fires about 500 ms, 3500 ms and 6500 ms after resume.
                    scheduleNextFocusMessage(mPeriodicFocusTimeStepMs);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            mCameraOpenMode = A9CameraUtils.getPreferredCameraOpenMode();
        } catch (Exception e) {
            // If the lookup throws, mCameraOpenMode stays null and the error is only logged under
            // the fragment tag.
            CameraErrorReason reason =
                    CameraErrorReason.CAMERA_EXCEPTION_ERROR;
            Log.e(getFragmentTag(), "Preferred camera open mode lookup failed: " + reason, e);
        }
    }

    static public String getFragmentTag() {
        return A9CameraFragment.class.getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing any pending focus message first keeps a repeated resume from starting a second,
        // parallel loop.
        mHandler.removeMessages(1);

        scheduleNextFocusMessage(mPeriodicFocusFirstDelayMs);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void scheduleNextFocusMessage(int timeDelay) {
        mHandler.sendMessageDelayed(
                mHandler.obtainMessage(1), timeDelay);
    }

    protected final void doPeriodicFocus() {
        // Focus is skipped while periodic focus is off or no preview is attached.
        if (mIsPeriodicFocusOn && mCameraPreview != null) {
            mCameraPreview.callFocus();
        }
    }
}
