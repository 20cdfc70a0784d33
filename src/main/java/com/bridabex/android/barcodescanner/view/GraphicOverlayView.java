/*
 * Keeps an ordered set of graphics and draws them over the preview, converting each graphic's
 * preview-pixel coordinates to view pixels. setCameraInfo stores the preview size, and onDraw
 * turns it into horizontal and vertical scale factors before drawing. Graphics read those factors
 * through scaleX/scaleY and translateX/translateY. add, remove and clear may come from other
 * threads, so the set and the size share one lock that onDraw holds while drawing.
 */
package com.bridabex.android.barcodescanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Drawn over the camera preview: holds one graphic per tracked item and draws them all, scaled from
 * the preview's size to the view's.
 */
public class GraphicOverlayView<T extends GraphicOverlayView.Graphic> extends View {

    /** Told each time a graphic is added. */
    public interface GraphicUpdateListener<T> {
        void onGraphicAdded(T graphic);
    }

    /** One item drawn on the overlay; coordinates are in preview pixels. */
    public abstract static class Graphic {
        private final GraphicOverlayView<?> overlay;

        public Graphic(GraphicOverlayView<?> overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /**
         * Uses the factors computed at the start of the current onDraw.
         */
        public float scaleX(float horizontal) {
            return horizontal * overlay.widthScaleFactor;
        }

        public float scaleY(float vertical) {
            return vertical * overlay.heightScaleFactor;
        }

        /**
         * Translation is plain scaling here: no offset or mirroring.
         */
        public float translateX(float x) {
            return scaleX(x);
        }

        public float translateY(float y) {
            return scaleY(y);
        }

        /**
         * Any graphic's change repaints the whole overlay.
         */
        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    /**
     * Held through drawing, so add and remove from other threads wait for a draw in progress to
     * finish.
     */
    private final Object lock = new Object();
    /**
     * Keeps insertion order and ignores duplicates; adding a graphic already present leaves its
     * position unchanged.
     */
    private final Set<T> graphics = new LinkedHashSet<>();
    private GraphicUpdateListener<T> updateListener;
    private int previewWidth;
    private int previewHeight;
    /**
     * Both stay 1.0 until onDraw runs with a nonzero preview size.
     */
    private float widthScaleFactor = 1.0f;
    private float heightScaleFactor = 1.0f;

    public GraphicOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUpdateListener(GraphicUpdateListener<T> listener) {
        this.updateListener = listener;
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        // Runs on the calling thread, outside the lock, even when the graphic was already present.
        if (updateListener != null) {
            updateListener.onGraphicAdded(graphic);
        }
        postInvalidate();
    }

    public void remove(T graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /** The oldest graphic still shown, or null when none is. */
    public T getFirstGraphic() {
        synchronized (lock) {
            // The earliest-added graphic still in the set, by insertion order.
            return graphics.isEmpty() ? null : graphics.iterator().next();
        }
    }

    public void setCameraInfo(int previewWidth, int previewHeight) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Example: view 1080x1440 and preview 1024x768 give 1.0546875 and 1.875, so preview
            // point (512, 384) is drawn at (540, 720).
            if (previewWidth != 0 && previewHeight != 0) {
                widthScaleFactor = (float) getWidth() / previewWidth;
                heightScaleFactor = (float) getHeight() / previewHeight;
            }
            for (T graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
