// Stand-in for the A9 camera library's CameraBgHelper (missing from the tree; a device): puts the preview view
// in its frame while resumed and takes it out when paused. It opens no camera.
package com.a9.cameralibrary;

import android.app.Activity;
import android.widget.FrameLayout;

class CameraBgHelper {
    private final NewCameraPreview previewFactory;
    private final FrameLayout frame;
    private A9CameraPreview preview;

    CameraBgHelper(Activity activity, NewCameraPreview previewFactory, FrameLayout frame) {
        this.previewFactory = previewFactory;
        this.frame = frame;
    }

    void resume(int frameMinHeight, int frameMaxHeight, int viewWidth, int viewHeight, CameraOpenMode mode) {
        if (preview == null) {
            preview = previewFactory.newCameraPreview();
            frame.addView(preview, new FrameLayout.LayoutParams(viewWidth, viewHeight));
        }
    }

    void pause() {
        if (preview != null) {
            frame.removeView(preview);
            preview = null;
        }
    }
}
