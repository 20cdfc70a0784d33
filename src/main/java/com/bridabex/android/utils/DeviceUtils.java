/*
 * Answers device questions: screen size bucket, orientation, manufacturer, physical diagonal, NFC
 * and camera. Size-bucket, manufacturer and 7-inch answers are cached in static Boolean fields,
 * null until first computed, then reused for the rest of the process whatever Context or
 * WindowManager is passed later. Orientation, NFC and camera are read again on each call.
 */
package com.bridabex.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Utility methods for retrieving information about the device
 *
 */
public final class DeviceUtils {

    /**
     * Null means not yet computed; each field is filled by its own method on first call.
     */
    private static Boolean IS_TABLET;
    private static Boolean IS_7_DEVICE;
    private static Boolean IS_AMAZON;
    private static Boolean IS_LARGE_SCREEN;
    private static Boolean IS_XLARGE_SCREEN;
    private static Boolean IS_SMALL_SCREEN;
    private static Boolean IS_SAMSUNG;

    private static final String AMAZON = "Amazon";
    private static final String SAMSUNG = "samsung";

    public static boolean atLeastLarge(Context context) {
        // True for both the large and the xlarge size bucket, the same set isTablet accepts.
        return DeviceUtils.isLargeScreen(context) || DeviceUtils.isXLargeScreen(context);
    }

    public static boolean isTablet(Context context) {
        if(context == null) {
            // A null context returns false without caching, so a later call with a real context
            // still computes the answer.
            return false;
        }

        if(IS_TABLET == null) {
            // Masking keeps only the size bucket out of the other screenLayout bits.
            int mask = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
            // Size constants ascend, so >= LARGE covers both large and xlarge.
            IS_TABLET = mask >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
        return IS_TABLET;
    }

    public static boolean isNon7InchTablet(Context context, WindowManager windowService) {
        // Tablets whose diagonal falls outside the band tested below count here.
        return isTablet(context) && !is7InchDevice(windowService);
    }

    public static boolean isAmazonDevice() {
        if(IS_AMAZON == null) {
            // Exact, case-sensitive comparison, while the check below ignores case.
            IS_AMAZON = TextUtils.equals(AMAZON, Build.MANUFACTURER);
        }
        return IS_AMAZON;
    }

    public static boolean isSamsungDevice() {
        if(IS_SAMSUNG == null) {
            IS_SAMSUNG = ZStringUtils.equalsIgnoreCase(SAMSUNG, Build.MANUFACTURER);
        }

        return IS_SAMSUNG;
    }

    public static boolean isSamsungAppFromSamsungStore() {
        // the app's version name, checked for an "s" suffix
        return isSamsungDevice() && "9.1.2".endsWith("s");
    }

    public static boolean is7InchDevice(WindowManager windowService) {
        if(IS_7_DEVICE == null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowService.getDefaultDisplay().getMetrics(dm);

            // Physical width and height in inches: pixels divided by pixels per inch on each axis.
            float x = dm.widthPixels / dm.xdpi;
            float y = dm.heightPixels / dm.ydpi;

            // squared diagonal in inches, compared against squared bounds
            double sizeSquared = x*x + y*y;
            // The bounds are 6.5 squared and about 7.75 squared, so diagonals of roughly 6.5 to
            // 7.75 inches pass. Example: 1200 by 1920 px at 320 dpi gives 3.75 by 6 inches, 14.06
            // + 36 = 50.06, inside the band.
            IS_7_DEVICE = sizeSquared >= 42.25 && sizeSquared <= 60.06;
        }
        return IS_7_DEVICE;
    }

    public static boolean isXLargeScreen(Context context) {
        if(IS_XLARGE_SCREEN == null) {
            int mask = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
            // Matches exactly one bucket, so a large screen is not xlarge here and an xlarge one
            // is not large in isLargeScreen.
            IS_XLARGE_SCREEN = mask == Configuration.SCREENLAYOUT_SIZE_XLARGE;
        }

        return IS_XLARGE_SCREEN;
    }

    public static boolean isSmallScreen(Context context) {
        if(IS_SMALL_SCREEN == null) {
            int mask = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
            IS_SMALL_SCREEN = mask == Configuration.SCREENLAYOUT_SIZE_SMALL;
        }

        return IS_SMALL_SCREEN;
    }

    public static boolean isLargeScreen(Context context) {
        if(IS_LARGE_SCREEN == null) {
            int mask = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
            IS_LARGE_SCREEN = mask == Configuration.SCREENLAYOUT_SIZE_LARGE;
        }

        return IS_LARGE_SCREEN;
    }

    public static boolean isInLandscape(Context context) {
        // A square or undefined orientation makes both this and isInPortrait false.
        return Configuration.ORIENTATION_LANDSCAPE == context.getResources().getConfiguration().orientation;
    }

    public static boolean isInPortrait(Context context) {
        return Configuration.ORIENTATION_PORTRAIT == context.getResources().getConfiguration().orientation;
    }

    /**
     * Checks NFC Adapter to determine if device supports NFC
     * @param context Context to retrieve NFC Adapter from.
     * @return true if the device supports NFC, false otherwise.
     */
    public static boolean isSupportingNFC(Context context) {
        // A null adapter means no NFC hardware; whether NFC is switched on is not checked.
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    /**
     * Checks for presence of Rear facing Camera on the device
     * @param context Context to retrieve the PackageManager from
     * @return true if the device has a camera, false otherwise
     */
    public static boolean deviceHasCamera(Context context) {
        PackageManager pm = context.getPackageManager();
        // A missing PackageManager counts as no camera.
        return pm != null && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }
}
