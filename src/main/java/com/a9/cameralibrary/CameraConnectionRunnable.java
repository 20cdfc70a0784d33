/*
 * Opens an android.hardware.Camera on whatever thread runs it, picking the first camera whose
 * facing matches the requested mode, and passes the result to other threads. A caller starts run
 * elsewhere, calls await, then reads getCamera or getError; the latch orders those reads after the
 * open attempt.
 */
package com.a9.cameralibrary;

import android.hardware.Camera;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class CameraConnectionRunnable implements Runnable {

    /**
     * Volatile because run writes these on its own thread while the getters read them from the
     * caller's thread.
     */
    private volatile Camera mCamera = null;
    private volatile Throwable mError = null;
    private final CountDownLatch mLatch = new CountDownLatch(1);
    private final CameraOpenMode mCameraMode;

    public CameraConnectionRunnable(final CameraOpenMode cameraDirection) {
        mCameraMode = cameraDirection;
    }

    public final Throwable getError() {
        return mError;
    }

    public final Camera getCamera() {
        return mCamera;
    }

    /**
     * Waits at most 15 of the given units; on timeout it returns silently, so both getters may
     * still be null.
     */
    public final void await(final TimeUnit units) throws InterruptedException {
        //noinspection ResultOfMethodCallIgnored
        mLatch.await(15, units);
    }

    @Override
    public void run() {
        try {
            final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            final int cameraFacingDirection;
            switch (mCameraMode) {
                case FIRST_BACK_FACING:
                    cameraFacingDirection = Camera.CameraInfo.CAMERA_FACING_BACK;
                    break;
                case FIRST_FRONT_FACING:
                    cameraFacingDirection = Camera.CameraInfo.CAMERA_FACING_FRONT;
                    break;
                default:
                    cameraFacingDirection = Camera.CameraInfo.CAMERA_FACING_BACK;
                    break;
            }

            final int cameraCount = Camera.getNumberOfCameras();
            // Stays 0 when no camera matches, so camera 0 is opened whatever its facing.
            int cameraIndexToOpen = 0;
            for (int camIndex = 0; camIndex < cameraCount; camIndex++) {
                Camera.getCameraInfo(camIndex, cameraInfo);
                if (cameraInfo.facing == cameraFacingDirection) {
                    cameraIndexToOpen = camIndex;
                    break;
                }
            }
            mCamera = Camera.open(cameraIndexToOpen);
        } catch (final Throwable t) {
            mError = t;
        } finally {
            // Counted down in finally so await wakes even when opening throws.
            mLatch.countDown();
        }
    }
}
