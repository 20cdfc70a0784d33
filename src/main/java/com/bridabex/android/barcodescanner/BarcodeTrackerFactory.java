/*
 * Creates, for each newly detected barcode, a tracker that owns one BarcodeGraphic. The tracker
 * adds the graphic when the barcode first appears and refreshes it on each update. While the
 * barcode is missing the graphic is taken off the overlay, and it goes back when the barcode
 * returns. It is removed for good when tracking ends.
 */
package com.bridabex.android.barcodescanner;

import com.bridabex.android.barcodescanner.view.GraphicOverlayView;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Gives each barcode the detector finds its own tracker, which keeps a graphic for it on the
 * overlay while the barcode stays in view.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

    private final GraphicOverlayView<BarcodeGraphic> graphicOverlay;

    public BarcodeTrackerFactory(GraphicOverlayView<BarcodeGraphic> graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        final BarcodeGraphic graphic = new BarcodeGraphic(graphicOverlay);
        return new Tracker<Barcode>() {
            // Set while the graphic is off the overlay after onMissing, so onUpdate re-adds it
            // once; re-adding on every update would call the overlay's update listener each frame.
            private boolean hidden;

            @Override
            public void onNewItem(int id, Barcode item) {
                graphic.updateItem(item);
                graphicOverlay.add(graphic);
            }

            @Override
            public void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
                graphic.updateItem(item);
                if (hidden) {
                    graphicOverlay.add(graphic);
                    hidden = false;
                }
            }

            @Override
            public void onMissing(Detector.Detections<Barcode> detections) {
                graphicOverlay.remove(graphic);
                hidden = true;
            }

            @Override
            public void onDone() {
                // If onMissing already removed the graphic, this only triggers a repaint.
                graphicOverlay.remove(graphic);
            }
        };
    }
}
