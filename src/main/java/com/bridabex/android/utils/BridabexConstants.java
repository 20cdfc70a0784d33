/*
 * Holds shared constants as static finals: compiled regular expressions for URL and search-field
 * names, two date formats and fixed strings, so callers reuse one compiled Pattern or formatter
 * instead of building their own.
 */
package com.bridabex.android.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public class BridabexConstants {

    public static final Pattern NON_NUMBER = Pattern.compile("[^\\d.]");

    /**
     * Group 1 captures what follows the search path, and the host part is optional, so a bare path
     * such as /search/boots matches with group 1 equal to boots.
     */
    public final static Pattern MATCH_SEARCH_URL = Pattern.compile("^(?:(?:.*[/.])?(?:zappos|6pm)\\.com)?/search/?(.*)$");
    public final static Pattern MATCH_ZSO_URL = Pattern.compile("^(?:(?:.*[/.])?(?:zappos|6pm)\\.com)?(/.*\\.zso.*)$");
    public final static Pattern SEARCH_GENDER_FIELD_PATTERN = Pattern.compile("^.*_(\\w*)_.*$");
    public final static Pattern SEARCH_SIZE_FIELD_PATTERN = Pattern.compile("^.*_size$");
    public final static Pattern SEARCH_WIDTH_FIELD_PATTERN = Pattern.compile("^.*_width$");
    public final static Pattern SEARCH_INSEAM_FIELD_PATTERN = Pattern.compile("^.*_inseam$");

    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat BACKUP_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    public final static String BRIDABEX_FLAVOR = "bridabexFlavor";
    public final static String SIXPM_FLAVOR = "sixpmFlavor";

    public final static CharSequence EMPLOYEE_EMAIL_SUFFIX = "@bridabex.com";
}
