package com.bridabex.android.helpers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.bridabex.android.R;

/**
 * Helper for managing a Snackbar which tells the user they can pinch zoom the product image
 */
public class PinchZoomGuideHelper {

    private static final String HAS_USER_DISMISSED = "pinch_dismiss";
    private SharedPreferences mPrefs;

    private Snackbar snackBar;

    /**
     * Initializes a new {@link com.bridabex.android.helpers.PinchZoomGuideHelper} with a few controls
     *
     * @param activity a valid activity
     */
    public PinchZoomGuideHelper(@Nullable final Activity activity) {
        // A null activity leaves mPrefs null. Both public methods then skip the preference read
        // and write.
        if (activity != null) {
            mPrefs = activity.getPreferences(Activity.MODE_PRIVATE);
        }
    }

    /**
     * Attach the snack bar if the activity is set and the user has not dismissed it yet
     *
     * @param targetView a valid view to attach the snack bar
     */
    public void attachSnackBarIfNeeded(@NonNull final View targetView) {
        // The bar shows only until the flag is set. The flag lives in this activity's own private
        // preferences, so it survives restarts but belongs to this activity class alone.
        if (mPrefs != null && !mPrefs.getBoolean(HAS_USER_DISMISSED, false)) {
            snackBar = Snackbar
                    .make(targetView, R.string.pinch_zoom_snackbar_msg, Snackbar.LENGTH_INDEFINITE)
                    .setAction("HIDE", v -> mPrefs.edit().putBoolean(HAS_USER_DISMISSED, true).apply())
                    .setActionTextColor(Color.GRAY);
            snackBar.show();
        }
    }

    /**
     * This method is called when a user has sucessfully zoomed in on the product.
     * It allows us to dismiss the snack bar permanently.
     */
    public void neverShowSnackBar() {
        // The flag is saved even when no bar is showing. The reference is then cleared, so a
        // repeat call is harmless.
        if (mPrefs != null) {
            mPrefs.edit().putBoolean(HAS_USER_DISMISSED, true).apply();
        }
        if (snackBar != null) {
            snackBar.dismiss();
            snackBar = null;
        }
    }
}
