// Stand-in for the A9 camera library's CameraErrorReason (missing from the tree): why the camera failed.
package com.a9.cameralibrary;

public enum CameraErrorReason {
    CAMERA_NOT_FOUND,
    CAMERA_EXCEPTION_ERROR
}
