/*
 * Glide transform that crops transparent space off the right side of a bitmap. It finds the first
 * sampled row whose leftmost pixel is visible, measures how far visible pixels run across that row
 * in 20-pixel steps, and cuts the bitmap to that width at full height.
 */
package com.bridabex.android.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CropTransparencyBitmapTransform extends BitmapTransformation {

   private static final String ID = "CropTransparencyBitmapTransform";
    /**
     * These fixed id bytes feed the disk cache key, so cached output of this transform is kept
     * apart from the plain image.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    @Override protected Bitmap transform(final BitmapPool pool,
        final Bitmap toTransform, final int outWidth, final int outHeight) {

        int outputWidth = -1;
        int checkInterval = 20;
        //loops through pixels to check alpha to find where we want to crop the transparent part
        for (int y = 0; y < toTransform.getHeight(); y+=checkInterval) {
            for (int x = 0; x < toTransform.getWidth(); x+=checkInterval) {
                int mapColor = toTransform.getPixel(x, y);
                // Alpha is the top byte of the ARGB int; 0 means fully transparent.
                int alpha = (mapColor >> 24) & 0xFF;
                if (alpha > 0) {
                    outputWidth = x;
                } else {
                    break;
                }
            }
            if (outputWidth != -1) {
                break;
            }
        }
        // No sampled row began with a visible pixel, so the bitmap is returned unchanged.
        if (outputWidth == -1) {
            return toTransform;
        }
        // Example: on a row where x = 0, 20 and 40 are visible and x = 60 is transparent,
        // outputWidth is 40 and the result is 41 pixels wide.
        return Bitmap.createBitmap(toTransform,0,0,outputWidth + 1,toTransform.getHeight());
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

}
