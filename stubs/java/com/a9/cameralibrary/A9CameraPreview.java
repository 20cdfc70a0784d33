// Stand-in for the A9 camera library's A9CameraPreview (missing from the tree; a device): an empty preview view.
// No camera frames reach it, so frame coordinates equal view coordinates and focus and torch do nothing.
package com.a9.cameralibrary;

import android.content.Context;
import android.graphics.PointF;
import android.widget.FrameLayout;

public class A9CameraPreview extends FrameLayout {
    protected final CameraFrameListener frameListener;

    public A9CameraPreview(Context context, CameraFrameListener frameListener) {
        super(context);
        this.frameListener = frameListener;
    }

    /** Maps a point from camera-frame to view coordinates; without a camera frame the two are the same. */
    public void translatePointInPlace(PointF point) {
    }

    public void callFocus() {
    }

    public void torchOn() {
    }

    public void torchOff() {
    }
}
