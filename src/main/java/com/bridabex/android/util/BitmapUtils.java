package com.bridabex.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Bitmap helpers for drawables shown at a fixed size.
 */
public class BitmapUtils {

    /**
     * Draws the drawable into a bitmap of the given size in dp, or returns null when the resource
     * holds no drawable.
     */
    public static Drawable scaleDrawableDP(int drawableRes, int widthDp, int heightDp, Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        int width = MeasureUtils.dpToPixels(widthDp, context);
        int height = MeasureUtils.dpToPixels(heightDp, context);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
