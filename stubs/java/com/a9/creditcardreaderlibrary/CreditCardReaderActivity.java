// Stand-in for the A9 credit-card reader's CreditCardReaderActivity (missing from the tree; a device whose
// recognizer is native): lays out the screen and the camera frame, then reports that recognition is unavailable.
package com.a9.creditcardreaderlibrary;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Pair;

import com.a9.cameralibrary.A9CameraActivity;
import com.a9.cameralibrary.CameraErrorReason;
import com.a9.cameralibrary.CameraFrameListener;

import java.util.List;

public abstract class CreditCardReaderActivity extends A9CameraActivity implements CameraFrameListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initScreen();
        initLayout();
        try {
            initCamera();
        } catch (Exception e) {
            onCreditCardCameraError(CameraErrorReason.CAMERA_NOT_FOUND, e.getMessage());
            return;
        }
        onCreditCardReaderInitError("Card recognition is not available on this device (" + getMarketPlace() + ")");
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCamera();
    }

    @Override
    protected void onPause() {
        pauseCamera();
        super.onPause();
    }

    @Override
    protected int getCameraFrameMinHeight() {
        return getCameraViewHeight();
    }

    @Override
    protected int getCameraFrameMaxHeight() {
        return getCameraViewHeight();
    }

    protected abstract String getMarketPlace();

    protected abstract void initLayout();

    protected abstract void onCreditCardCameraError(CameraErrorReason reason, String reasonDescription);

    protected abstract void onCreditCardReaderInitError(String reasonDescription);

    protected abstract void onCreditCardRecognized(CreditCardResult result);

    protected abstract void onCreditCardGoodEdgesDetected(List<Pair<Point, Point>> edges);

    protected abstract void initCreditCardDetectionRegion(List<Point> region);

    protected abstract void onCreditCardRecognitionStablized();

    protected abstract void onCreditCardIsPromising();

    protected abstract void onCreditCardBlackScreenDetected();

    protected abstract void onCreditCardLowLightDetected();
}
