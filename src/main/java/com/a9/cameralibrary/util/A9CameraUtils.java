/*
 * Reports what camera hardware the device has, using the legacy android.hardware.Camera API. Flash
 * support is looked up once through the package manager and cached in a static field. Each facing
 * check instead scans the camera indices again on every call. getPreferredCameraOpenMode combines
 * the two facing checks and prefers a back camera over a front one.
 */
package com.a9.cameralibrary.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.Log;

import com.a9.cameralibrary.CameraOpenMode;

public class A9CameraUtils {
    public static boolean supportsFlash(Context context) {

        // Null means not yet queried; once set, the cached answer is returned without using the
        // context again.
        if (sIsFlashSupported == null) {
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                sIsFlashSupported = true;
            } else {
                sIsFlashSupported = false;
            }
        }
        return sIsFlashSupported;
    }

    public static CameraOpenMode getPreferredCameraOpenMode() throws Exception {
        CameraOpenMode cameraOpenMode;
        if (hasBackFacingCamera()) {
            cameraOpenMode = CameraOpenMode.FIRST_BACK_FACING;
        } else if (hasFrontFacingCamera()) {
            cameraOpenMode = CameraOpenMode.FIRST_FRONT_FACING;
        } else {
            // Reached when both scans return false, which includes the case where a camera query
            // threw and was only logged.
            throw new Exception("Cannot find a back nor front camera");
        }
        return cameraOpenMode;
    }

    public static boolean hasBackFacingCamera() {
        try {
            final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            final int camCount = Camera.getNumberOfCameras();
            for (int camIdx = 0; camIdx < camCount; camIdx++) {
                // Each call overwrites the single reused CameraInfo, so only the current index's
                // facing is inspected.
                Camera.getCameraInfo(camIdx, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            // A runtime failure from the camera service is logged and then reported as no back
            // camera.
            Log.e(TAG, "Exception hasBackFacingCamera ", e);
        }
        return false;
    }

    public static boolean hasFrontFacingCamera() {
        try {
            final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            final int camCount = Camera.getNumberOfCameras();
            for (int camIdx = 0; camIdx < camCount; camIdx++) {
                Camera.getCameraInfo(camIdx, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            // Same as the back check: a failure is logged and reported as no front camera.
            Log.e(TAG, "Exception hasFrontFacingCamera ", e);
        }
        return false;
    }

    private static final String TAG = A9CameraUtils.class.getSimpleName();
    /**
     * Boxed Boolean so that null can mark the not-yet-checked state.
     */
    private static Boolean sIsFlashSupported;
}
