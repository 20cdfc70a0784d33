/*
 * Draws a green outline around the bounding box of the barcode it currently holds, scaled from
 * preview pixels to overlay pixels. updateItem swaps the barcode in from the detector side and
 * asks the overlay to repaint, and draw reads it on the UI thread.
 */
package com.bridabex.android.barcodescanner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bridabex.android.barcodescanner.view.GraphicOverlayView;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Outlines one detected barcode on the overlay.
 */
public class BarcodeGraphic extends GraphicOverlayView.Graphic {

    private final Paint rectPaint = new Paint();
    /**
     * Volatile because updateItem writes it off the UI thread while draw reads it.
     */
    private volatile Barcode barcode;

    BarcodeGraphic(GraphicOverlayView<?> overlay) {
        super(overlay);
        rectPaint.setColor(Color.GREEN);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4.0f);
    }

    public Barcode getBarcode() {
        return barcode;
    }

    void updateItem(Barcode barcode) {
        this.barcode = barcode;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Read once, so a concurrent update cannot swap the barcode between the null check and the
        // drawing.
        Barcode current = barcode;
        if (current == null || current.getBoundingBox() == null) {
            return;
        }
        RectF rect = new RectF(current.getBoundingBox());
        canvas.drawRect(translateX(rect.left), translateY(rect.top), translateX(rect.right), translateY(rect.bottom), rectPaint);
    }
}
