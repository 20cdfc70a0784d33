/*
 * Converts dp to pixels and exposes the screen's display metrics.
 */
package com.bridabex.android.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class MeasureUtils {
    /**
     * The float result is truncated: 3dp at density 1.5 gives 4.5, which is returned as 4.
     */
    public static int dpToPixels(int dpMeasurement, Context context) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpMeasurement, context.getResources().getDisplayMetrics());
    }

    /**
     * The screen's display metrics; widthPixels and heightPixels give its size.
     */
    public static DisplayMetrics getScreenSize(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
