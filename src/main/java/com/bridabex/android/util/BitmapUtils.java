package com.bridabex.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

    /**
     * Decodes image bytes, sampled down by sampleSize (0 or 1: full size), then scaled to
     * width x height when both are above 0. Returns null when the bytes hold no image.
     */
    public static Bitmap createScaledBitmapFromByteArray(byte[] data, int width, int height, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
