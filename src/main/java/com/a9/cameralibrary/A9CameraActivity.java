package com.a9.cameralibrary;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.a9.cameralibrary.util.A9CameraUtils;
import com.a9.cameralibrary.util.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Base activity that puts a camera preview behind its own layout and drives periodic autofocus.
 * Subclasses supply the preview and its sizes.
 */
public abstract class A9CameraActivity extends Activity implements NewCameraPreview {

    private static final int MSG_CONTINUOUS_FOCUS_CHECK = 1;
    private CameraBgHelper mCameraBgHelper;
    private CameraOpenMode mCameraOpenMode;
    private A9CameraPreview mCameraPreview;
    private int mPeriodicFocusTimeStepMs = 3000;
    private int mPeriodicFocusFirstDelayMs = 500;
    private boolean mIsPeriodicFocusOn = true;
    private boolean mIsFlashOn = false;

    /**
     * Bound to the main looper so focus calls run on the UI thread. Each focus message schedules
     * the next one, so the loop runs until onPause clears the queue.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_CONTINUOUS_FOCUS_CHECK:
                doPeriodicFocus();
                // Rescheduling happens even while periodic focus is off. doPeriodicFocus checks
                // the flag instead, so turning focus back on needs no restart.
                scheduleNextFocusMessage(mPeriodicFocusTimeStepMs);
                break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // onPause removed every pending message, so the loop must be started again here.
        sendInitialFocusMessage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes all pending messages and callbacks, which stops the focus loop
        // while paused.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Turn ON or OFF periodic focus mode dependent on parameter input {@code isPeriodicFocusOn}
     *
     * @param isPeriodicFocusOn
     * {@code true} to turn ON periodic focus mode. {@code false} to turn OFF periodic focus mode.
     */
    protected final void setPeriodicFocus(boolean isPeriodicFocusOn) {
        mIsPeriodicFocusOn = isPeriodicFocusOn;
        // Restarts the loop from the first delay. With the defaults, focus fires at 500 ms and
        // then every 3000 ms: 500, 3500, 6500 and so on.
        sendInitialFocusMessage();
    }

    /**
     * Both values are milliseconds. An already pending message keeps its old delay, so new values
     * take effect from the next scheduling.
     */
    protected final void setPeriodicFocusTimeSteps(int initialDelay,
            int timestep) {
        mPeriodicFocusFirstDelayMs = initialDelay;
        mPeriodicFocusTimeStepMs = timestep;
    }

    protected final boolean isPeriodicFocusOn() {
        return mIsPeriodicFocusOn;
    }

    /**
     * Callback for performing a periodic focus.
     */
    protected void doPeriodicFocus() {
        if (isPeriodicFocusOn()) {
            triggerFocus();
        }
    }

    private void sendInitialFocusMessage() {
        // Drops any pending focus message first, so only one loop chain ever runs.
        mHandler.removeMessages(MSG_CONTINUOUS_FOCUS_CHECK);
        scheduleNextFocusMessage(mPeriodicFocusFirstDelayMs);
    }

    private void scheduleNextFocusMessage(int timeDelay) {
        mHandler.sendMessageDelayed(
                mHandler.obtainMessage(MSG_CONTINUOUS_FOCUS_CHECK), timeDelay);
    }

    /**
     * Callback for handling a click on camera preview frame.
     */
    protected void handleClickOnCameraPreview() {
        triggerFocus();
    }

    protected final void triggerFocus() {
        // Stays null until newCameraPreview is called, so focus requests before that do nothing.
        if (mCameraPreview != null) {
            mCameraPreview.callFocus();
        }
    }

    protected void handleTorchOn() {
        // Without a preview or flash support the request is ignored, and mIsFlashOn keeps its
        // previous value.
        if (mCameraPreview == null
                || !A9CameraUtils.supportsFlash(this)) {
            return;
        }

        mIsFlashOn = true;
        mCameraPreview.torchOn();
    }

    protected void handleTorchOff() {
        if (mCameraPreview == null
                || !A9CameraUtils.supportsFlash(this)) {
            return;
        }

        mIsFlashOn = false;
        mCameraPreview.torchOff();
    }

    public boolean isFlashOn() {
        return mIsFlashOn;
    }

    @Override
    public final A9CameraPreview newCameraPreview() {
        // Kept so that focus and torch calls reach the latest preview. Each call replaces the
        // reference.
        mCameraPreview = getNewCameraPreview();
        return mCameraPreview;
    }

    protected final A9CameraPreview getCameraPreview() {
        return mCameraPreview;
    }

    /**
     * Must run before resumeCamera. Until then mCameraBgHelper is null and resumeCamera does
     * nothing. Throws when the device has neither a back nor a front camera.
     */
    protected final void initCamera() throws Exception {

        ViewGroup mainLayour = getMainLayout();

        FrameLayout cameraFrameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        cameraFrameLayout.setLayoutParams(lp);

        // Because the Surface will be created behind the views,
        // it is important that the other views are still visible if present
        // on the layout.
        mainLayour.addView(cameraFrameLayout, 0);

        mCameraBgHelper = new CameraBgHelper(this, this, cameraFrameLayout);

        // default to back facing camera if available on the device
        if (A9CameraUtils.hasBackFacingCamera()) {
            mCameraOpenMode = CameraOpenMode.FIRST_BACK_FACING;
        } else if (A9CameraUtils.hasFrontFacingCamera()) {
            mCameraOpenMode = CameraOpenMode.FIRST_FRONT_FACING;
        } else {
            throw new Exception("Cannot find a back nor front camera");
        }

        // Add click listener for focusing on camera view when user touches
        cameraFrameLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleClickOnCameraPreview();
            }
        });
    }

    protected final void resumeCamera() {
        if (mCameraBgHelper != null) {
            // Uses the open mode chosen in initCamera, with the sizes supplied by the subclass.
            mCameraBgHelper.resume(getCameraFrameMinHeight(),
                    getCameraFrameMaxHeight(), getCameraViewWidth(),
                    getCameraViewHeight(), mCameraOpenMode);
        }
    }

    /**
     * Portrait by default. Override to request another orientation.
     */
    protected int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    protected void initScreen() {
        setRequestedOrientation(getScreenOrientation());
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected final void pauseCamera() {
        if (mCameraBgHelper != null) {
            mCameraBgHelper.pause();
        }
    }

    protected final CameraOpenMode getCameraOpenMode() {
        return mCameraOpenMode;
    }

    abstract protected int getCameraFrameMinHeight();

    abstract protected int getCameraFrameMaxHeight();

    abstract protected int getCameraViewWidth();

    abstract protected int getCameraViewHeight();

    abstract protected A9CameraPreview getNewCameraPreview();

    /**
     * Override this to specify a custom layout to use as the preview.
     * It is imperitive that the background of the main layout is a solid color,
     * because the Surface view will be created behind the layout, which will
     * make it invisible if the background is transparent.
     *
     * @return Layout to use for the preview.
     */
    protected ViewGroup getMainLayout() {
        return (ViewGroup) getWindow().getDecorView();
    }

    /**
     * @Deprecated use {@value FileUtils#writeRawResourceToPrivateStorage(Context, int, String,
     *             File)} instead.
     */
    @Deprecated
    protected final String writeRawResourceToPrivateStorage(int resId,
            File targetDir, String targetFileName) throws IOException {
        return FileUtils.writeRawResourceToPrivateStorage(this,
                resId, targetFileName, targetDir).getAbsolutePath();
    }
}
