/*
 * Hosts the credit card reader's camera screen: the reader base class runs the scan and calls back
 * here, and each callback posts its UI work onto mHandler. Status callbacks write a message into
 * mTxtVerbage and stamp mMessageDisplayedAt, and edge callbacks restore the default hint only once
 * that message is older than MESSAGE_TIMEOUT. A recognized card fills the preview's rectangle,
 * then a second later vibrates, returns number and expiry as result extras and finishes. onStop
 * logs a cancel event unless a card was found.
 */
package com.bridabex.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.a9.cameralibrary.A9CameraPreview;
import com.a9.cameralibrary.CameraErrorReason;
import com.a9.creditcardreaderlibrary.CreditCardReaderActivity;
import com.a9.creditcardreaderlibrary.CreditCardResult;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.camera.DrawingCamera;
import com.bridabex.android.trackers.MParticleTracker;

import java.util.Date;
import java.util.List;

public class CCScannerActivity extends CreditCardReaderActivity {
    public static final String GA_CATEGORY = "Add/Edit Payment Method";
    public static final String CARD_NUMBER = "card_number";
    public static final String EXP_DATE = "exp_date";
    public static final String GA_CC_SCANNER_ACTION = "CC Scanner";

    @Bind(R.id.txt_verbage)
    TextView mTxtVerbage;
    @Bind(R.id.txt_reading)
    TextView mTxtReading;
    @Bind(R.id.fl_camera)
    FrameLayout mFrameLayout;
    /**
     * Milliseconds a status message stays up before showOriginalVerbage may replace it.
     */
    private static final long MESSAGE_TIMEOUT = 1000L;
    /**
     * Set on recognition and read in onStop, so a successful scan is not logged as canceled.
     */
    private boolean mFoundCC;
    private MParticleTracker mTracker;
    private Vibrator mVibrator;

    private static final int VIBRATE_MS = 200;

    /**
     * Epoch milliseconds of the last status message; starting at 0 means the first restore check
     * passes at once.
     */
    private long mMessageDisplayedAt = 0L;

    public CCScannerActivity() {
        mFoundCC = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        this.mTracker = BridabexApplication.get().getTracker();
    }

    @Override
    protected ViewGroup getMainLayout() {
        return mFrameLayout;
    }

    @Override
    protected String getMarketPlace() {
        // The locale string, such as "en_US", is what the reader receives as its marketplace.
        return getResources().getConfiguration().locale.toString();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_cc_scanner);
        // Must follow setContentView, because binding looks the views up in the layout just
        // inflated; the view fields stay null until then.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreditCardCameraError(CameraErrorReason reason, String reasonDescription) {
        // The reader's callbacks touch views only through mHandler, so the UI changes run on the
        // handler's thread.
        mHandler.post(() -> notifyCameraError(reason, reasonDescription));
    }

    @Override
    protected void onCreditCardReaderInitError(String reasonDescription) {
        mHandler.post(() -> notifyReaderInitError(reasonDescription));
    }

    @Override
    protected void onCreditCardRecognized(CreditCardResult ccResult) {
        mFoundCC = true;
        // The method reference evaluates and casts getCameraPreview() right here, at post time, so
        // a missing preview fails now rather than inside the handler.
        mHandler.post(((DrawingCamera) getCameraPreview())::fillRect);
        // The one-second delay leaves the filled rectangle on screen before the vibration and
        // finish.
        mHandler.postDelayed(() -> {
            mVibrator.vibrate(VIBRATE_MS);
            Intent intent = new Intent();
            intent.putExtra(CARD_NUMBER, ccResult.getCardNumber());
            intent.putExtra(EXP_DATE, ccResult.getExpirationDate());

            // When this activity is nested in a parent activity, the result has to go to the
            // parent for the caller to receive it.
            if (getParent() == null) {
                setResult(Activity.RESULT_OK, intent);
            }
            else {
                getParent().setResult(Activity.RESULT_OK, intent);
            }

            finish();
        }, 1000L);
    }

    @Override
    public void onStop() {
        super.onStop();

        // onStop also runs after the finish that follows a recognition, which is why the flag is
        // checked.
        if (!mFoundCC) {
            mTracker.logEvent(GA_CC_SCANNER_ACTION, GA_CATEGORY, "Canceled", MParticle.EventType.Navigation);
        }
    }

    @Override
    protected void onCreditCardGoodEdgesDetected(List<Pair<Point, Point>> edges) {
        mHandler.post(() -> {
            // The preview may not exist yet or any longer, so drawing is skipped when it is null.
            if (getCameraPreview() != null) {
                ((DrawingCamera) getCameraPreview()).drawEdges(edges);
                // Any edge count other than four is treated as no full card in view and falls back
                // to the default hint, subject to the message timeout.
                if (edges.size() != 4) {
                    showOriginalVerbage();
                }
            }
        });
    }

    @Override
    protected void initCreditCardDetectionRegion(List<Point> list) {
        // Unlike the edge callback, this cast has no null guard, so it relies on the preview
        // already existing.
        mHandler.post(() -> ((DrawingCamera) CCScannerActivity.this.getCameraPreview()).setBounds(list));
    }

    /**
     * Stabilization needs no UI change here.
     */
    @Override
    protected void onCreditCardRecognitionStablized() {
    }

    @Override
    protected void onCreditCardIsPromising() {
        mHandler.post(this::notifyHoldStill);
    }

    @Override
    protected void onCreditCardBlackScreenDetected() {
        mHandler.post(this::notifyBlackScreen);
    }

    @Override
    protected void onCreditCardLowLightDetected() {
        // Low light shows the same message as a black screen.
        mHandler.post(this::notifyBlackScreen);
    }

    @Override
    public A9CameraPreview getNewCameraPreview() {
        return new DrawingCamera(CCScannerActivity.this, CCScannerActivity.this);
    }

    /**
     * Only this message shows the reading indicator; each notify method stamps the time so
     * showOriginalVerbage will not overwrite the message too soon.
     */
    void notifyHoldStill() {
        mTxtVerbage.setText(R.string.cc_scan_hold_still);
        mTxtReading.setVisibility(View.VISIBLE);
        mMessageDisplayedAt = new Date().getTime();
    }

    void notifyBlackScreen() {
        mTxtVerbage.setText(R.string.cc_scan_black_screen);
        mTxtReading.setVisibility(View.GONE);
        mMessageDisplayedAt = new Date().getTime();
    }

    private void notifyReaderInitError(String reasonDescription) {
        mTxtVerbage.setText(reasonDescription);
        mTxtReading.setVisibility(View.GONE);
        mMessageDisplayedAt = new Date().getTime();
    }

    private void notifyCameraError(CameraErrorReason reason, String reasonDescription) {
        mTxtVerbage.setText("An error has occurred with your camera: " + reasonDescription);
        mTxtReading.setVisibility(View.GONE);
        mMessageDisplayedAt = new Date().getTime();
    }

    // Restores the default hint only once the last message has been shown long enough.
    private void showOriginalVerbage() {
        // Example: a message stamped at 5000 with a check at 5800 gives 6000 < 5800, false, so it
        // stays; a check at 6100 restores the hint.
        if (mMessageDisplayedAt + MESSAGE_TIMEOUT < new Date().getTime()) {
            mTxtReading.setVisibility(View.GONE);
            mTxtVerbage.setText(R.string.cc_scan_text);
        }
    }

    @Override
    protected int getCameraViewWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // In landscape the view width is the longer screen side: metrics of 1080 by 1920 give 1920
        // here and 1080 in portrait, whichever way the metrics report them.
        if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            return Math.max(metrics.widthPixels, metrics.heightPixels);
        }
        else {
            return Math.min(metrics.widthPixels, metrics.heightPixels);
        }
    }

    @Override
    protected int getCameraViewHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            // Height mirrors the width rule, so for 1080 by 1920 it is 1080 in landscape and 1920
            // in portrait.
            return Math.min(metrics.widthPixels, metrics.heightPixels);
        }
        else {
            return Math.max(metrics.widthPixels, metrics.heightPixels);
        }
    }
}
