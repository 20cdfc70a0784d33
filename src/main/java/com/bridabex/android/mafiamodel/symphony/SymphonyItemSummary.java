/*
 * Image or link item used by several slot types and read by a custom deserializer; width and
 * height arrive as strings and become pixel sizes that fit the screen width, and brand or title
 * becomes footer text.
 */
package com.bridabex.android.mafiamodel.symphony;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.bridabex.android.mafiamodel.symphony.deserialize.SymphonyItemSummaryDeserializer;
import com.bridabex.android.R;
import com.bridabex.android.util.Integers;
import com.bridabex.android.util.MeasureUtils;

import java.io.Serializable;

@JsonDeserialize(using = SymphonyItemSummaryDeserializer.class)
public class SymphonyItemSummary implements Serializable {

    public String title;
    public String subtitle;
    public String src;
    public String alt;
    public String href;
    public String width;
    public String height;
    public String brand;

    /**
     * Returns the full screen width whenever both dimensions are present, without parsing them;
     * returns null if either is missing.
     */
    public Integer getWidthPixelsForScreenWidth(Context context) {
        if (height == null || width == null) {
            return null;
        }
        return MeasureUtils.getScreenSize(context).widthPixels;
    }

    public Integer getHeightPixelsForScreenWidth(Context context) {
        if (height == null || width == null) {
            return null;
        }

        final Integer height = Integers.tryParse(this.height);
        final Integer width = Integers.tryParse(this.width);

        if (width == null || height == null) {
            return null;
        }

        // Scales the height so the image spans the screen width: width 400, height 300 and screen
        // 1080 give ratio 2.7 and 810, truncated by the int cast.
        final float screenRatio = (float) MeasureUtils.getScreenSize(context).widthPixels / (float) width;
        return (int) ((float) height * screenRatio);
    }

    /**
     * Prefers brand and falls back to title when brand is null or empty, then fills that into the
     * shop_prefix format.
     */
    public String getFooterText(Context context) {
        String footer;
        if (TextUtils.isEmpty(brand)) {
            footer = title;
        } else {
            footer = brand;
        }
        return String.format(context.getString(R.string.shop_prefix), footer);
    }

}
