/*
 * Holds shared digit-only date and date-time patterns, the time part after one space.
 */
package com.bridabex.android.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class UpsUtils {
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");
    public static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyyMMdd HHmmss");
}
