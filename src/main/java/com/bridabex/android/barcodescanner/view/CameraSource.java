/*
 * Opens a camera with the requested facing and fits its preview size, frame rate, format, focus
 * and flash to the settings the Builder stored. It then streams the preview into a surface.
 * Preview frames come back through onPreviewFrame and go to the detector on one worker thread. An
 * AtomicBoolean drops any frame that arrives while the previous one is still being detected.
 * start, stop and doZoom share the camera field under cameraLock; release stops the camera and
 * queues the detector's release behind pending detection.
 */
package com.bridabex.android.barcodescanner.view;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the device camera's preview into a SurfaceHolder and hands each preview frame to the
 * detector, on a worker thread; a frame that arrives while the last one is still being detected
 * is dropped.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    private final Detector<?> detector;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Target for choosing among the camera's supported preview sizes; the size actually used can
     * differ and is kept in previewWidth/previewHeight.
     */
    private int requestedWidth = 1024;
    private int requestedHeight = 768;
    /**
     * configure multiplies this by 1000 to compare it with the upper ends of the supported fps
     * ranges.
     */
    private float requestedFps = 30.0f;
    private String focusMode;
    private String flashMode;

    /**
     * Guards camera across start, stop and doZoom.
     */
    private final Object cameraLock = new Object();
    /**
     * A single thread, so frames are detected one at a time in arrival order, and the detector
     * release queued by release runs only after a frame already handed over.
     */
    private final ExecutorService detectorExecutor = Executors.newSingleThreadExecutor();
    /**
     * True from the moment a frame is handed to the executor until its detection ends.
     */
    private final AtomicBoolean detecting = new AtomicBoolean(false);
    private Camera camera;
    /**
     * Written by configure from the size the camera reports back; used to describe each frame and
     * passed to the overlay.
     */
    private int previewWidth;
    private int previewHeight;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    /**
     * Each setter writes straight to the single CameraSource that build returns.
     */
    public static class Builder {
        private final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            cameraSource = new CameraSource(detector);
        }

        public Builder setFacing(int facing) {
            cameraSource.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            cameraSource.requestedWidth = width;
            cameraSource.requestedHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            cameraSource.requestedFps = fps;
            return this;
        }

        /** A Camera.Parameters focus mode, or null to keep the camera's own. */
        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        /** A Camera.Parameters flash mode, or null to keep the camera's own. */
        public Builder setFlashMode(String mode) {
            cameraSource.flashMode = mode;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (cameraLock) {
            // A second start while running returns at once and keeps the current settings and
            // surface.
            if (camera != null) {
                return this;
            }
            camera = openCamera();
            if (camera == null) {
                throw new IOException("No camera facing " + facing);
            }
            try {
                configure(camera.getParameters());
                camera.setPreviewDisplay(surfaceHolder);
                camera.setPreviewCallback((data, cam) -> onPreviewFrame(data));
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                // On any failure the camera is released and the field cleared so a later start can
                // open it afresh; the exception still reaches the caller.
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
                throw e;
            }
        }
        return this;
    }

    public void stop() {
        synchronized (cameraLock) {
            // Calling stop again, or before start, does nothing.
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
        }
    }

    public void release() {
        stop();
        // The detector release waits behind any frame being detected; shutdown lets queued tasks
        // finish but refuses new ones.
        detectorExecutor.execute(detector::release);
        detectorExecutor.shutdown();
    }

    /**
     * Zooms in for a pinch out (scale above 1) and out for a pinch in; returns the zoom now set.
     */
    public int doZoom(float scale) {
        synchronized (cameraLock) {
            if (camera == null) {
                return 0;
            }
            Camera.Parameters parameters = camera.getParameters();
            if (!parameters.isZoomSupported()) {
                return 0;
            }
            int maxZoom = parameters.getMaxZoom();
            int zoom = parameters.getZoom();
            // Each pinch moves a tenth of the zoom range, at least 1: maxZoom 99 gives round(9.9)
            // = 10, so zoom 95 goes to min(99, 105) = 99; maxZoom 4 gives round(0.4) = 0, raised
            // to 1.
            int step = Math.max(1, Math.round(maxZoom / 10f));
            // A scale of exactly 1 counts as zooming out; the result stays within 0 to maxZoom.
            zoom = scale > 1 ? Math.min(maxZoom, zoom + step) : Math.max(0, zoom - step);
            parameters.setZoom(zoom);
            camera.setParameters(parameters);
            return zoom;
        }
    }

    private Camera openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first camera whose facing matches wins; null is returned when none does.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return Camera.open(i);
            }
        }
        return null;
    }

    private void configure(Camera.Parameters parameters) {
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Strict less-than keeps the earlier size on a tie. With 1024x768 requested,
                // 1280x720 scores 256 + 48 = 304 and 800x600 scores 224 + 168 = 392, so 1280x720
                // is chosen.
                if (best == null || distance(size) < distance(best)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        int[] bestRange = null;
        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        // Fps ranges are in thousandths of a frame per second, so 30 fps becomes 30000. The range
        // whose upper end is closest wins, and the earlier range on a tie: [15000, 30000] beats a
        // later [30000, 30000].
        int wanted = (int) (requestedFps * 1000);
        if (ranges != null) {
            for (int[] range : ranges) {
                if (bestRange == null || Math.abs(range[1] - wanted) < Math.abs(bestRange[1] - wanted)) {
                    bestRange = range;
                }
            }
        }
        if (bestRange != null) {
            parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
        }
        // NV21 is the format onPreviewFrame declares when it builds each Frame.
        parameters.setPreviewFormat(ImageFormat.NV21);
        // Focus and flash modes apply only when set and listed as supported; otherwise the camera
        // keeps its current mode.
        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);
        // Read back after setParameters so the stored size matches the preview in use; the
        // requested size is the fallback only when no size comes back.
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size == null ? requestedWidth : size.width;
        previewHeight = size == null ? requestedHeight : size.height;
    }

    /**
     * Sum of the width and height differences from the requested size.
     */
    private int distance(Camera.Size size) {
        return Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
    }

    private void onPreviewFrame(byte[] data) {
        // Runs for every preview frame; compareAndSet lets one frame at a time reach the detector
        // and drops the others, and null buffers are skipped.
        if (data == null || !detecting.compareAndSet(false, true)) {
            return;
        }
        // Captured here so the task describes the frame with the size in effect when it arrived.
        final int width = previewWidth;
        final int height = previewHeight;
        detectorExecutor.execute(() -> {
            try {
                // ByteBuffer.wrap shares the callback's array rather than copying it.
                detector.receiveFrame(new Frame.Builder()
                        .setImageData(ByteBuffer.wrap(data), width, height, ImageFormat.NV21)
                        .setTimestampMillis(System.currentTimeMillis())
                        .build());
            } finally {
                // Cleared even if detection throws, so one failing frame does not block every
                // later frame.
                detecting.set(false);
            }
        });
    }
}
