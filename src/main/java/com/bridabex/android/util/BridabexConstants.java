/*
 * Precompiled regular expressions, date formats and typefaces are built once when the class loads
 * and are shared as static constants, so callers reuse them instead of recreating them.
 */
package com.bridabex.android.util;

import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Constants used in the app.
 */
public class BridabexConstants {

    /**
     * Matches any one character that is neither a digit nor a dot, so replacing its matches with
     * an empty string keeps "12.99" from "$12.99".
     */
    public static final Pattern NON_NUMBER = Pattern.compile("[^\\d.]");

    // matches brand urls with no query parameters
    public static final Pattern MATCH_BRAND_URL = Pattern.compile("^(?:.*zappos\\.com)?/brand/(?:(\\d*)|([a-zA-Z!&+]*))$");
    /**
     * The host part is optional; group 1 is everything after "/search" and an optional slash, such
     * as "kids" from "/search/kids".
     */
    public static final Pattern MATCH_SEARCH_URL = Pattern.compile("^(?:.*zappos\\.com)?/search/?(.*)$");

    /**
     * Group 1 is the word between the last pair of underscores that can still match, such as
     * "women" for "x_women_size".
     */
    public static final Pattern SEARCH_GENDER_FIELD_PATTERN = Pattern.compile("^.*_(\\w*)_.*$");
    public static final Pattern SEARCH_SIZE_FIELD_PATTERN = Pattern.compile("^.*_size$");
    public static final Pattern SEARCH_WIDTH_FIELD_PATTERN = Pattern.compile("^.*_width$");
    public static final Pattern SEARCH_INSEAM_FIELD_PATTERN = Pattern.compile("^.*_inseam$");

    /**
     * Month abbreviation, two-digit day and four-digit year; the English locale keeps month names
     * fixed whatever the device language.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat BACKUP_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Each typeface is created once from a family name and a style.
     */
    public static final Typeface LIGHT_TYPEFACE = Typeface.create("sans-serif-light", Typeface.NORMAL);
    public static final Typeface LIGHT_ITALIC_TYPEFACE = Typeface.create("sans-serif-light", Typeface.ITALIC);
    public static final Typeface REGULAR_TYPEFACE = Typeface.create("sans-serif", Typeface.NORMAL);
    public static final Typeface REGULAR_ITALIC_TYPEFACE = Typeface.create("sans-serif", Typeface.ITALIC);
    public static final Typeface BOLD_TYPEFACE = Typeface.create("sans-serif", Typeface.BOLD);
    public static final Typeface BOLD_ITALIC_TYPEFACE = Typeface.create("sans-serif", Typeface.BOLD_ITALIC);
}
