// Stand-in for the A9 camera library's NewCameraPreview (missing from the tree): makes the preview view.
package com.a9.cameralibrary;

public interface NewCameraPreview {
    A9CameraPreview newCameraPreview();
}
