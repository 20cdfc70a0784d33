/*
 * Robolectric tests of the barcode scanner screen. Two shadows replace device parts:
 * HostPlayServices reports a settable Play services availability, and HostBarcodeDecoder makes
 * BarcodeDetector.detect return one chosen barcode. The @Before method resets both static fields,
 * because statics on shadow classes outlive a single test. The first test follows the path from
 * search's scanner option, through one camera frame, to the result intent. The second covers
 * pressing the button before any barcode is seen, a denied camera permission, and missing Play
 * services.
 */
package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Looper;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.BarcodeScannerActivity;
import com.bridabex.android.helpers.SearchFlavorHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

/**
 * The barcode scanner opened from search returns the barcode in front of the camera to the screen that opened it.
 * The host has what a phone has and Robolectric lacks: Play services, a back camera whose surface is created, and the
 * barcode decoder of Play services' vision module, which reads the barcode held in front of the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BarcodeScannerTest.HostPlayServices.class, BarcodeScannerTest.HostBarcodeDecoder.class})
public class BarcodeScannerTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    @Implements(GoogleApiAvailability.class)
    public static class HostPlayServices {
        static int availability;

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return availability;
        }
    }

    @Before
    public void phoneWithPlayServices() {
        HostPlayServices.availability = ConnectionResult.SUCCESS;
        // Cleared so that a barcode set by an earlier test is not detected.
        HostBarcodeDecoder.inFrontOfCamera = null;
    }

    @Implements(BarcodeDetector.class)
    public static class HostBarcodeDecoder {
        /**
         * The barcode the decoder reports, or null for none. It is static because Robolectric
         * creates the shadow instances itself, so the test reaches the value through the class.
         */
        static Barcode inFrontOfCamera;

        /**
         * Returns a one-entry array keyed 0 only when a barcode is set and the frame carries
         * grayscale data; otherwise it returns an empty array, meaning nothing was found.
         */
        @Implementation
        protected SparseArray<Barcode> detect(Frame frame) {
            SparseArray<Barcode> found = new SparseArray<>();
            if (inFrontOfCamera != null && frame.getGrayscaleImageData() != null) {
                found.put(0, inFrontOfCamera);
            }
            return found;
        }
    }

    @Test
    public void scannedBarcodeIsReturnedToSearch() throws Exception {
        // The camera permission is granted and one back-facing camera is registered at index 0, so
        // the scanner starts with both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // A plain activity opens the scanner, so its shadow records the started intent and its
        // request code.
        Activity search = Robolectric.buildActivity(Activity.class).setup().get();

        SearchFlavorHelper.onBarcodeScannerSelected(search);
        ShadowActivity.IntentForResult scan = shadowOf(search).getNextStartedActivityForResult();
        // The recorded intent is launched as the scanner, as the system would do after
        // startActivityForResult.
        BarcodeScannerActivity scanner = JobSupport.launch(BarcodeScannerActivity.class, scan.intent);
        // The preview's first child is a SurfaceView whose surface Robolectric never creates, so
        // each registered callback is handed surfaceCreated directly.
        SurfaceView surface = (SurfaceView) ((ViewGroup) scanner.findViewById(R.id.barcode_scanner_preview_view)).getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        HostBarcodeDecoder.inFrontOfCamera = new Barcode();
        HostBarcodeDecoder.inFrontOfCamera.rawValue = "0885167012345";
        // The four corner points outline a box from (10,10) to (90,40).
        HostBarcodeDecoder.inFrontOfCamera.cornerPoints = new Point[]{new Point(10, 10), new Point(90, 10), new Point(90, 40), new Point(10, 40)};
        // Reaches the camera kept privately inside the scanner's cameraSource, so that a preview
        // frame can be fed to it.
        Camera camera = (Camera) field(field(scanner, "cameraSource"), "camera");
        // 640 × 480 × 3 / 2 = 460800 bytes is the size of one 640×480 NV21 preview frame: a full
        // luma plane plus half as many bytes of chroma. The bytes are all zero, and the decoder
        // shadow only checks that grayscale data is present.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        TextView shown = scanner.findViewById(R.id.barcode_current_value);
        // The result arrives asynchronously. The loop waits at most 100 × 20 ms, about two
        // seconds, and idles the main looper each round so that posted UI updates run. It stops as
        // soon as text appears.
        for (int i = 0; i < 100 && shown.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("0885167012345", shown.getText().toString());
        scanner.findViewById(R.id.select_barcode_button).performClick();

        // Pins the request code that SearchFlavorHelper uses to start the scanner.
        assertEquals(87, scan.requestCode);
        assertTrue(scanner.isFinishing());
        assertEquals(BarcodeScannerActivity.BARCODE_SCAN_RESULT_CODE, shadowOf(scanner).getResultCode());
        assertEquals("0885167012345",
                shadowOf(scanner).getResultIntent().getStringExtra(BarcodeScannerActivity.SCANNED_BARCODE_EXTRA));
    }

    @Test
    public void scannerStaysOpenUntilABarcodeIsSeenAndClosesWithoutCameraOrPlayServices() {
        // This test grants no permission and no barcode is seen, so pressing select must leave the
        // screen open.
        BarcodeScannerActivity scanner = JobSupport.launch(BarcodeScannerActivity.class, new Intent());
        scanner.findViewById(R.id.select_barcode_button).performClick();
        assertFalse(scanner.isFinishing());

        // A denied result for request code 99 is expected to raise an AlertDialog. Clicking its
        // positive button and idling the looper is expected to close the scanner.
        scanner.onRequestPermissionsResult(99, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());

        // With Play services reported missing, a freshly launched scanner is expected to be
        // finishing already.
        HostPlayServices.availability = ConnectionResult.SERVICE_MISSING;
        assertTrue(JobSupport.launch(BarcodeScannerActivity.class, new Intent()).isFinishing());
    }

    // getDeclaredField looks only at the object's own runtime class, so a field declared on a
    // superclass would throw NoSuchFieldException here.
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
