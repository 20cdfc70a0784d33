/*
 * Hosts a SurfaceView that fills this view and starts the camera source once a start has been
 * requested and the surface exists, whichever happens second. After starting, it passes the
 * camera's actual preview size to the overlay and clears the overlay's graphics, so scaling uses
 * the real frame size.
 */
package com.bridabex.android.barcodescanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Holds the surface the camera previews into; starts the camera source once the surface exists,
 * and tells the overlay the preview's size.
 */
public class CameraSourcePreviewView extends ViewGroup {

    private final SurfaceView surfaceView;
    /**
     * Both this and surfaceAvailable must be true for startIfReady to start the camera.
     */
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlayView<?> overlay;

    public CameraSourcePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // A start requested before the surface existed happens here; failure is logged
                // rather than thrown.
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException e) {
                    com.bridabex.android.log.Log.e("CameraSourcePreview", "Could not start camera source.", e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Blocks later startIfReady calls; the camera itself is not stopped here.
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlayView<?> overlay) throws IOException {
        this.overlay = overlay;
        if (cameraSource == null) {
            // A null source stops the one previously held before it is dropped.
            stop();
        }
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                // Read after start, so these are the sizes configure chose, not the requested
                // ones.
                overlay.setCameraInfo(cameraSource.getPreviewWidth(), cameraSource.getPreviewHeight());
                overlay.clear();
            }
            // Reset so a later surfaceCreated does not restart the camera; start must be called
            // again.
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); ++i) {
            // Every child, which is the surface, is stretched to the full view whatever the
            // preview's aspect ratio.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
