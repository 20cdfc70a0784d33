/*
 * Opens the barcode scanner screen for a result under request code 87, and tells whether a menu
 * item ID is the barcode scanner entry.
 */
package com.bridabex.android.helpers;

import android.app.Activity;
import android.content.Intent;

import com.bridabex.android.R;
import com.bridabex.android.activities.BarcodeScannerActivity;

public class SearchFlavorHelper {

    public static void onBarcodeScannerSelected(Activity activity) {
        Intent intent = new Intent(activity, BarcodeScannerActivity.class);
        // The calling activity's onActivityResult must check request code 87 to receive this
        // result.
        activity.startActivityForResult(intent, 87);
    }

    public static boolean isBarcodeScannerMenuItem(int itemId) {
        return itemId == R.id.menu_barcode_scanner;
    }


}
