/*
 * Converts seconds into a unit label and a whole count in that unit, truncating down and using a
 * singular label only when the count is exactly one.
 */
package com.bridabex.android.util;

import android.content.Context;
import android.util.Pair;

import com.bridabex.android.R;

/**
 * Utility class that calculates wait times
 */

public class WaitTimesUtil {

    // Utility constants and methods for calculating the more human-friendly
    // wait times
    public static final int SECONDS_IN_MINUTE = 60;
    public static final int SECONDS_IN_HOUR = 60 * 60;
    public static final int SECONDS_IN_DAY = 24 * 60 * 60;

    public static Pair<String, Long> getWaitTime(long secondsRequired, Context context) {
        String waitTextString;
        long waitTimeRequired;

        // Zero and negative values fall through to the plural seconds branch with their value
        // unchanged.
        if (secondsRequired == 1) {
            waitTextString = context.getString(R.string.wt_second);
            waitTimeRequired = secondsRequired;
        } else if (secondsRequired < SECONDS_IN_MINUTE) {
            waitTextString = context.getString(R.string.wt_seconds);
            waitTimeRequired = secondsRequired;
        } else if (secondsRequired >= SECONDS_IN_MINUTE && secondsRequired < SECONDS_IN_MINUTE * 2) {
            waitTextString = context.getString(R.string.wt_minute);

            waitTimeRequired = secondsRequired / SECONDS_IN_MINUTE;
        } else if (secondsRequired < SECONDS_IN_HOUR) {
            int minutesRequired = (int) (secondsRequired / SECONDS_IN_MINUTE);
            waitTextString = context.getString(R.string.wt_minutes);
            waitTimeRequired = minutesRequired;
        } else if (secondsRequired >= SECONDS_IN_HOUR && secondsRequired < SECONDS_IN_HOUR * 2) {
            int hoursRequired = (int) (secondsRequired / SECONDS_IN_HOUR);
            waitTextString = context.getString(R.string.wt_hour);
            waitTimeRequired = hoursRequired;
        } else if (secondsRequired < SECONDS_IN_DAY) {
            // For example, 9000 s gives 2 hours.
            int hoursRequired = (int) (secondsRequired / SECONDS_IN_HOUR);
            waitTextString = context.getString(R.string.wt_hours);
            waitTimeRequired = hoursRequired;
        } else if (secondsRequired >= SECONDS_IN_DAY && secondsRequired < SECONDS_IN_DAY * 2) {
            int daysRequired = (int) (secondsRequired / SECONDS_IN_DAY);
            waitTextString = context.getString(R.string.wt_day);
            waitTimeRequired = daysRequired;
        } else {
            // Kept as long so large counts are not cut by an int cast; 200000 s gives 2 days.
            long daysRequired = secondsRequired / SECONDS_IN_DAY;

            waitTextString = context.getString(R.string.wt_days);
            waitTimeRequired = daysRequired;
        }
        // The pair holds the unit label first and the count second; the count is not formatted
        // into the label.
        return new Pair<>(waitTextString, waitTimeRequired);
    }
}
