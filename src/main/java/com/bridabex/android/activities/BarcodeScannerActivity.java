package com.bridabex.android.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.bridabex.android.R;
import com.bridabex.android.barcodescanner.BarcodeGraphic;
import com.bridabex.android.barcodescanner.BarcodeTrackerFactory;
import com.bridabex.android.barcodescanner.view.CameraSource;
import com.bridabex.android.barcodescanner.view.CameraSourcePreviewView;
import com.bridabex.android.barcodescanner.view.GraphicOverlayView;
import com.bridabex.android.log.Log;
import com.bridabex.android.util.PlayServicesUtilKt;
import com.bridabex.android.utils.SnackBarUtil;

import java.io.IOException;

/**
 * Shows the camera preview, tracks detected barcodes on an overlay, and returns the chosen value
 * with BARCODE_SCAN_RESULT_CODE and SCANNED_BARCODE_EXTRA.
 */
public class BarcodeScannerActivity extends AppCompatActivity
        implements GraphicOverlayView.GraphicUpdateListener<BarcodeGraphic> {

    private static final String TAG = BarcodeScannerActivity.class.getName();

    private static final int REQUEST_GMS = 9001;
    /**
     * Only this code is handled in onRequestPermissionsResult; any other code goes to super.
     */
    private static final int REQUEST_CAMERA = 99;

    /**
     * Return code for the barcode scanner activity
     */
    public static final int BARCODE_SCAN_RESULT_CODE = 77;
    /**
     * This value is passed to setResult as the result code instead of RESULT_OK, so callers must
     * check resultCode against it.
     */
    public static final String SCANNED_BARCODE_EXTRA = "scanned-barcode";

    private CameraSource cameraSource;

    @BindView(R.id.barcode_scanner_preview_view)
    CameraSourcePreviewView scannerPreviewView;
    @BindView(R.id.barcode_scanner_graphic_overlay_view)
    GraphicOverlayView<BarcodeGraphic> graphicOverlay;
    @BindView(R.id.barcode_scanner_toolbar)
    Toolbar toolbar;
    @BindView(R.id.barcode_current_value)
    TextView scannedBarcodeValue;

    @BindView(R.id.select_barcode_button)
    Button searchBarcodeButton;

    private ScaleGestureDetector scaleGestureDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // check for play services before doing anything
        if (!PlayServicesUtilKt.hasPlayServices(getApplicationContext())) {
            // we cannot modify play services, so just abort loading this activity
            Log.e(TAG, "Play Services not available. Aborting load of barcode scanner");
            // Returning here leaves the views unbound and cameraSource null, which is why onPause
            // and onDestroy null-check the preview view.
            finish();
            return;
        }

        setContentView(R.layout.activity_barcode_scanner);
        ButterKnife.bind(this);
        graphicOverlay.setUpdateListener(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        int rc = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // The camera source is created only once permission is granted; otherwise creation waits
        // for onRequestPermissionsResult.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(true, false);
        } else {
            requestCameraPermission();
        }

        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
    }

    /**
     * Prefers the barcode on the overlay and falls back to the last value shown in the text view,
     * which onGraphicAdded fills. If neither is available, nothing is returned and the activity
     * stays open.
     */
    @OnClick(R.id.select_barcode_button)
    public void onSelectBarcodeClick(View view) {
        Barcode bf = null;

        BarcodeGraphic bc = graphicOverlay.getFirstGraphic();
        if (bc != null) {
            bf = bc.getBarcode();

            if (bf != null) {
                setResult(BARCODE_SCAN_RESULT_CODE, new Intent().putExtra(
                        SCANNED_BARCODE_EXTRA, bf.rawValue));
                finish();
            } else {
                Log.d(TAG, "barcode data is null");
            }
        } else if (!TextUtils.isEmpty(scannedBarcodeValue.getText())) {
            setResult(BARCODE_SCAN_RESULT_CODE, new Intent().putExtra(
                    SCANNED_BARCODE_EXTRA, scannedBarcodeValue.getText()));
            finish();
        } else {
            Log.d(TAG, "no barcode detected");
        }
    }

    /**
     * Handles the requesting of the camera permission.  This includes
     * showing a "Snackbar" message of why the permission is needed then
     * sending the request.
     */
    private void requestCameraPermission() {
        Log.w(TAG, "Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        // When this check fails, the request is made at once and no snackbar is shown.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CAMERA);
            return;
        }

        // The snackbar button requests with the same REQUEST_CAMERA code, so its result reaches
        // the handled branch in onRequestPermissionsResult.
        final BarcodeScannerActivity thisActivity = this;

        View.OnClickListener listener = view -> ActivityCompat.requestPermissions(thisActivity, permissions,
                REQUEST_CAMERA);

        // -2 keeps the snackbar shown until it is acted on
        SnackBarUtil.SnackbarManager.showSnackbar(this, graphicOverlay,
                getString(R.string.permission_camera_rationale), -2)
                .setAction("Okay", listener).show();
    }

    /**
     * Respond to all touch events received
     * @param e The touch event dispatched to us.
     * @return whether the event was handled
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The scale detector sees every touch first; the event reaches super only when the
        // detector does not consume it.
        boolean b = scaleGestureDetector.onTouchEvent(e);

        return b || super.onTouchEvent(e);
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (cameraSource != null) {
                cameraSource.doZoom(detector.getScaleFactor());
            }
        }
    }

    @SuppressLint("InlinedApi")
    private void createCameraSource(boolean autoFocus, boolean useFlash) {
        // The application context is used so the detector and camera source hold no reference to
        // this activity.
        Context context = getApplicationContext();

        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        BarcodeDetector barcodeDetector =
                new BarcodeDetector.Builder(context).build();

        MultiProcessor.Builder<Barcode> multiProcessorBuilder =
                new MultiProcessor.Builder<Barcode>(
                        new BarcodeTrackerFactory(graphicOverlay));

        barcodeDetector.setProcessor(multiProcessorBuilder.build());

        if (!barcodeDetector.isOperational()) {
            Log.w(TAG, "Detector dependencies are not yet available.");

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver returns the sticky low-storage broadcast if one is
            // current, otherwise null.
            boolean hasLowStorage = registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Log.w(TAG, getString(R.string.low_storage_error));
            }
        }

        // Builds the back-facing camera source with a high preview resolution so that
        // small barcodes can be detected.
        CameraSource.Builder builder = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
                .setFacing(0)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(15.0f);

        // Both callers pass autoFocus true and useFlash false, so focus is continuous and no flash
        // mode is requested.
        builder = builder.setFocusMode(
                        autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null);

        cameraSource = builder
                .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; until permission is granted, cameraSource is null and nothing
        // starts.
        startCameraSource();
    }

    /**
     * Stops the camera.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // The view can be null when onCreate finished early.
        if (scannerPreviewView != null) {
            scannerPreviewView.stop();
        }
    }

    /**
     * Releases the resources associated with the camera source, the associated detector, and the
     * rest of the processing pipeline.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (scannerPreviewView != null) {
            scannerPreviewView.release();
        }
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on {@link #requestPermissions(String[], int)}.
     * <p>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     *                     or {@link android.content.pm.PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode != REQUEST_CAMERA) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source");
            // we have permission, so create the camerasource
            createCameraSource(true, false);
            return;
        }

        Log.e(TAG, "Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

        // Any denial shows a dialog whose button finishes the activity, since the scanner cannot
        // run without the camera.
        DialogInterface.OnClickListener listener = (dialog, id) -> finish();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Multitracker sample")
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton("Okay", listener)
                .show();
    }

    @SuppressLint("MissingPermission")
    private void startCameraSource() throws SecurityException {
        if (cameraSource != null) {
            try {
                // If start fails, the source is released and dropped, so later resumes do not
                // retry and pinch zoom does nothing.
                scannerPreviewView.start(cameraSource, graphicOverlay);
            } catch (IOException e) {
                Log.e(TAG, "Unable to start camera source.", e);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    @Override
    public void onGraphicAdded(BarcodeGraphic graphic) {

        if (graphic != null) {
            Barcode bf = graphic.getBarcode();

            if (bf != null) {
                // The update is posted to the main looper so the TextView is only touched on the
                // UI thread, whatever thread delivers this callback.
                new Handler(getMainLooper()).post(() ->
                        scannedBarcodeValue.setText(bf.rawValue));
            } else {
                Log.d(TAG, "barcode data is null");
            }
        } else {
            Log.d(TAG, "no barcode detected");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
