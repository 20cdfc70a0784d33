package com.bridabex.android.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bridabex.android.log.Log;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class ZStringUtils {

    private static final String TAG = ZStringUtils.class.getName();

    public static final String EMPTY = "";

    public static final String SPACE = " ";

    public static final String COMMA = ",";

    public static final String HYPHEN = "-";

    public static final String QUOTE = "'";
    /**
     * Represents a failed index search.
     */
    private static final int INDEX_NOT_FOUND = -1;

    /**
     * matches() needs the whole input to match, so the trailing ".*" lets any string that starts
     * with whitespace pass.
     */
    private static final Pattern LEADING_WHITESPACE_PATTERN = Pattern.compile("^\\s+.*", Pattern.DOTALL);

    /**
     * Throws NullPointerException on null, unlike trim().
     */
    public static String trimLeft(String str) {
        return str.replaceAll("^\\s+", "");
    }

    public static boolean hasLeadingWhitespace(String str) {
        return LEADING_WHITESPACE_PATTERN.matcher(str).matches();
    }

    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * <p>Splits a given string based off whitespace and returns a boolean
     * value whether there exists more than one token.</p>
     *
     * @param str String to check if it contains multiple tokens
     *
     * @return True if string has more than one different word, false otherwise
     */
    public static boolean hasMultipleTokens(final String str) {
        // Splits only on the space character, so tabs and newlines do not separate tokens, and a
        // run of spaces counts as one separator. "a b" gives true, "a   " gives false. A null
        // string throws.
        StringTokenizer st = new StringTokenizer(str, " ");
        return st.countTokens() > 1;
    }

    /**
     * Replaces single quotes with the escape sequence \x27 to escape the apostrophe in the query.
     *
     * @param keyword The keyword to be validated.
     * @return The validated keyword, with special characters (apostrophe) replaced.
     */
    public static String checkForSingleQuote(String keyword) {

        if (keyword == null) {
            return null;
        }

        if (keyword.contains(QUOTE)) {
            // The result holds a literal backslash followed by "x27". For example, "it's" (4
            // chars) becomes "it\x27s" (7 chars).
            return keyword.replace(QUOTE, "\\x27");
        }

        return keyword;
    }

    /** Removes all whitespace and lowercases the status. */
    public static String formatTrackingStatus(final String status) {
        // "In Transit" becomes "intransit". Lowercasing follows the device locale, so results can
        // differ between locales. A null status throws.
        return status.replaceAll("\\s+","").toLowerCase(Locale.getDefault());
    }

    /**
     * Removes all occurrences of a character from within the source string.
     * <p/>
     * <p>
     * A {@code null} source string will return {@code null}. An empty ("") source string will
     * return the empty string.
     * </p>
     * <p/>
     * <pre>
     * ZStringUtils.remove(null, *)        = null
     * ZStringUtils.remove("", *)          = ""
     * ZStringUtils.remove("queued", 'u')  = "qeed"
     * </pre>
     *
     * @param str    the source string to search, may be null
     * @param remove the char to search for and remove
     *
     * @return the substring with the charToRemove removed occurrences
     */
    public static String remove(final String str, final char remove) {

        if (isEmpty(str) || str.indexOf(remove) == INDEX_NOT_FOUND) {

            // Returns the same instance when there is nothing to remove.
            return str;
        }

        char[] chars = str.toCharArray();

        int pos = 0;

        // Compacts in place. pos never exceeds i, so writes never overtake reads. "queued" with
        // 'u' ends with pos 4, giving "qeed".
        for (int i = 0; i < chars.length; ++i) {

            if (chars[i] != remove) {
                chars[pos++] = chars[i];
            }
        }

        return new String(chars, 0, pos);
    }

    /**
     * <p>Checks if String contains a search String irrespective of case,
     * handling {@code null}. Case-insensitivity is defined as by
     * {@link String#equalsIgnoreCase(String)}.
     * <p/>
     * <p>A {@code null} String will return {@code false}.</p>
     * <p/>
     * <pre>
     * ZStringUtils.containsIgnoreCase(null, *) = false
     * ZStringUtils.containsIgnoreCase(*, null) = false
     * ZStringUtils.containsIgnoreCase("", "") = true
     * ZStringUtils.containsIgnoreCase("abc", "") = true
     * ZStringUtils.containsIgnoreCase("abc", "a") = true
     * ZStringUtils.containsIgnoreCase("abc", "z") = false
     * ZStringUtils.containsIgnoreCase("abc", "A") = true
     * ZStringUtils.containsIgnoreCase("abc", "Z") = false
     * </pre>
     *
     * @param str       the String to check, may be null
     * @param searchStr the String to find, may be null
     *
     * @return true if the String contains the search String irrespective of
     * case or false if not or {@code null} string input
     */
    public static boolean containsIgnoreCase(String str, String searchStr) {
        if (str == null || searchStr == null) return false;
        final int searchStrLen = searchStr.length();
        if (searchStrLen == 0) return true;

        // Tries every start position from the last possible one down to 0. If searchStr is longer
        // than str, the start is negative and the loop never runs, so the result is false.
        for (int i = str.length() - searchStrLen; i >= 0; i--) {
            if (str.regionMatches(true, i, searchStr, 0, searchStrLen)) return true;
        }

        return false;
    }

    /**
     * Unescape HTML tags in the specified string.
     */
    @Nullable
    public static String unescapeHtml(String value) {
        try {
            // Any exception from the conversion falls back to returning the input unchanged.
            return HtmlUtils.fromHtml(value);
        } catch (Exception e) {
            Log.e(TAG, "failed decode value", e);
            return value;
        }
    }

    public static boolean equalsIgnoreCase(String str1, String str2) {

        if (str1 == null && str2 == null) {
            return true;
        }

        if (str1 == null || str2 == null) {
            return false;
        }

        // Compares lowercase copies made with the default locale, unlike containsIgnoreCase, which
        // uses regionMatches.
        return TextUtils.equals(str1.toLowerCase(), str2.toLowerCase());
    }

    public static String trim(String str) {

        return str == null ? null : str.trim();
    }

    public static String trimToNull(String str) {
        String ts = trim(str);

        // A string of only whitespace yields null.
        return ZStringUtils.isEmpty(ts) ? null : ts;
    }

    public static String trimToEmpty(String str) {
        return str == null ? EMPTY : str.trim();
    }

    public static boolean contains(final String str, final String searchStr) {

        if (str == null) {
            return false;
        }

        // A null str returns false, but a null searchStr throws from String.contains.
        return str.contains(searchStr);
    }

    /**
     * Check if a CharSequence starts with a specified prefix.
     * <p/>
     * Case-sensitive.
     *
     * @param str        the CharSequence to check, may be null
     * @param prefix     the prefix to find, may be null
     *
     * @return true if the CharSequence starts with the prefix, case-sensitive, or
     * both null
     */
    public static boolean startsWith(final CharSequence str, final CharSequence prefix) {
        // The public form is always case-sensitive; the ignoreCase variant is private.
        return startsWith(str, prefix, false);
    }

    /**
     * Check if a CharSequence starts with a specified prefix (optionally case insensitive).
     *
     * @param str        the CharSequence to check, may be null
     * @param prefix     the prefix to find, may be null
     * @param ignoreCase indicates whether the compare should ignore case
     *                   (case-insensitive) or not.
     *
     * @return true if the CharSequence starts with the prefix or
     * both null
     */
    private static boolean startsWith(final CharSequence str, final CharSequence prefix, final boolean ignoreCase) {
        // Two nulls count as a match; exactly one null does not.
        if (str == null || prefix == null) {
            return str == null && prefix == null;
        }
        if (prefix.length() > str.length()) {
            return false;
        }
        return regionMatches(str, ignoreCase, 0, prefix, 0, prefix.length());
    }

    /**
     * Check if a CharSequence ends with a specified suffix (optionally case insensitive).
     *
     * @param str        the CharSequence to check, may be null
     * @param suffix     the suffix to find, may be null
     * @param ignoreCase indicates whether the compare should ignore case
     *                   (case-insensitive) or not.
     *
     * @return true if the CharSequence ends with the suffix or
     * both null
     */
    public static boolean endsWith(final CharSequence str, final CharSequence suffix, final boolean ignoreCase) {
        if (str == null || suffix == null) {
            return str == null && suffix == null;
        }
        if (suffix.length() > str.length()) {
            return false;
        }
        // For "report.pdf" and ".pdf", the offset is 10 - 4 = 6.
        final int strOffset = str.length() - suffix.length();
        return regionMatches(str, ignoreCase, strOffset, suffix, 0, suffix.length());
    }

    /**
     * <p>CharSequence implementation of regionMatches.</p>
     *
     * @param cs         the {@code CharSequence} to be processed
     * @param ignoreCase whether or not to be case insensitive
     * @param thisStart  the index to start on the {@code cs} CharSequence
     * @param substring  the {@code CharSequence} to be looked for
     * @param start      the index to start on the {@code substring} CharSequence
     * @param length     character length of the region
     *
     * @return whether the region matched
     */
    static boolean regionMatches(final CharSequence cs, final boolean ignoreCase, final int thisStart,
                                 final CharSequence substring, final int start, final int length) {
        // Callers here check lengths first. The loop below does no bounds check, so out-of-range
        // indices throw from charAt.
        if (cs instanceof String && substring instanceof String) {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }
        int index1 = thisStart;
        int index2 = start;
        int tmpLen = length;

        while (tmpLen-- > 0) {
            char c1 = cs.charAt(index1++);
            char c2 = substring.charAt(index2++);

            if (c1 == c2) {
                continue;
            }

            if (!ignoreCase) {
                return false;
            }

            // The same check as in String.regionMatches():
            if (Character.toUpperCase(c1) != Character.toUpperCase(c2)
                    && Character.toLowerCase(c1) != Character.toLowerCase(c2)) {
                return false;
            }
        }

        return true;
    }

    public static boolean startsWithAny(CharSequence string, CharSequence... searchStrings) {
        // A null or empty string never matches, not even an empty prefix.
        if (isEmpty(string) || searchStrings == null || searchStrings.length <= 0) {
            return false;
        }
        for (CharSequence searchString : searchStrings) {
            if (startsWith(string, searchString)) return true;
        }
        return false;
    }

    /**
     * <p>Overlays part of a String with another String.</p>
     * <p/>
     * <p>A {@code null} string input returns {@code null}.
     * A negative index is treated as zero.
     * An index greater than the string length is treated as the string length.
     * The start index is always the smaller of the two indices.</p>
     * <p/>
     * <pre>
     * ZStringUtils.overlay(null, *, *, *)            = null
     * ZStringUtils.overlay("", "abc", 0, 0)          = "abc"
     * ZStringUtils.overlay("abcdef", null, 2, 4)     = "abef"
     * ZStringUtils.overlay("abcdef", "", 2, 4)       = "abef"
     * ZStringUtils.overlay("abcdef", "", 4, 2)       = "abef"
     * ZStringUtils.overlay("abcdef", "zzzz", 2, 4)   = "abzzzzef"
     * ZStringUtils.overlay("abcdef", "zzzz", 4, 2)   = "abzzzzef"
     * ZStringUtils.overlay("abcdef", "zzzz", -1, 4)  = "zzzzef"
     * ZStringUtils.overlay("abcdef", "zzzz", 2, 8)   = "abzzzz"
     * ZStringUtils.overlay("abcdef", "zzzz", -2, -3) = "zzzzabcdef"
     * ZStringUtils.overlay("abcdef", "zzzz", 8, 10)  = "abcdefzzzz"
     * </pre>
     *
     * @param str          the String to do overlaying in, may be null
     * @param overlay      the String to overlay, may be null
     * @param start        the position to start overlaying at
     * @param end          the position to stop overlaying before
     *
     * @return overlayed String, {@code null} if null String input
     */
    public static String overlay(String str, String overlay, int start, int end) {

        if (str == null) {
            return null;
        }

        if (overlay == null) {
            overlay = "";
        }

        int len = str.length();

        // Both indices are clamped into 0..len and then ordered, so start <= end <= len holds
        // before substring. Inputs -2 and -3 both become 0, which prepends the overlay.
        if (start < 0) {
            start = 0;
        }

        if (start > len) {
            start = len;
        }

        if (end < 0) {
            end = 0;
        }

        if (end > len) {
            end = len;
        }

        if (start > end) {

            int temp = start;

            start = end;
            end = temp;
        }

        // Capacity is the exact result length plus one, and only a sizing hint. For "abcdef",
        // "zzzz", 2, 4: 6 + 2 - 4 + 4 + 1 = 9, and the result has 8 chars.
        StringBuilder overlayedString = new StringBuilder(len + start - end + overlay.length() + 1)
                .append(str.substring(0, start))
                .append(overlay)
                .append(str.substring(end));

        return overlayedString.toString();
    }
}
