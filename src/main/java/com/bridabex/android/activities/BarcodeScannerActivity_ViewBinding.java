/*
 * Wires BarcodeScannerActivity's five view fields and its select-button click handler to views
 * found by ID, and undoes both in unbind. Clicks reach onSelectBarcodeClick through ButterKnife's
 * debouncing listener. A reference to the button view is kept so that unbind can detach that
 * listener.
 */
package com.bridabex.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridabex.android.R;
import com.bridabex.android.barcodescanner.view.CameraSourcePreviewView;
import com.bridabex.android.barcodescanner.view.GraphicOverlayView;

public class BarcodeScannerActivity_ViewBinding implements Unbinder {
  private BarcodeScannerActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the button after the target is
   * cleared.
   */
  private View searchBarcodeButtonView;

  public BarcodeScannerActivity_ViewBinding(BarcodeScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarcodeScannerActivity_ViewBinding(final BarcodeScannerActivity target, View source) {
    this.target = target;

    View view;
    target.scannerPreviewView = Utils.findRequiredViewAsType(source, R.id.barcode_scanner_preview_view, "field 'scannerPreviewView'", CameraSourcePreviewView.class);
    target.graphicOverlay = Utils.findRequiredViewAsType(source, R.id.barcode_scanner_graphic_overlay_view, "field 'graphicOverlay'", GraphicOverlayView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.barcode_scanner_toolbar, "field 'toolbar'", Toolbar.class);
    target.scannedBarcodeValue = Utils.findRequiredViewAsType(source, R.id.barcode_current_value, "field 'scannedBarcodeValue'", TextView.class);
    // The button is found as a plain view, then cast, because the untyped view is also needed for
    // the listener; the message names both the field and the method so a missing ID reports both.
    view = Utils.findRequiredView(source, R.id.select_barcode_button, "field 'searchBarcodeButton' and method 'onSelectBarcodeClick'");
    target.searchBarcodeButton = Utils.castView(view, R.id.select_barcode_button, "field 'searchBarcodeButton'", Button.class);
    searchBarcodeButtonView = view;
    // Repeated clicks within the debounce window reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity through the captured final target, which stays reachable while this
        // listener is attached.
        target.onSelectBarcodeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BarcodeScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerPreviewView = null;
    target.graphicOverlay = null;
    target.toolbar = null;
    target.scannedBarcodeValue = null;
    target.searchBarcodeButton = null;

    // Detaching the listener drops the button's hold on the activity through the captured target.
    searchBarcodeButtonView.setOnClickListener(null);
    searchBarcodeButtonView = null;
  }
}
