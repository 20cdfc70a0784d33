/*
 * Static string helpers: trimming and detecting whitespace, counting space-separated tokens,
 * looking up a query parameter with a regex, and escaping single quotes.
 */
package com.bridabex.android.util;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * String utils
 *
 */
public class ZStringUtils {
	
	public static final String QUOTE = "\'";
	private static final Pattern LEADING_WHITESPACE_PATTERN = Pattern.compile("^\\s+.*");

	public static String trimLeft(String s){
	    return s.replaceAll("^\\s+", "");
	}

	public static boolean hasLeadingWhitespace(String s) {
		// The whole string must match, so this is true for "  a" and false for "a  ".
		return LEADING_WHITESPACE_PATTERN.matcher(s).matches();
	}

	public static String trimRight(String s){
	    return s.replaceAll("\\s+$", "");
	}

	public static boolean hasMultipleTokens(String s) {
		StringTokenizer st = new StringTokenizer(s, " ");
		// Only spaces separate tokens: "a b" gives 2 and returns true, while "a\tb" counts as one
		// token.
		return st.countTokens() > 1;
	}
	
	public static String getQueryParameter(String uri, String key) {
		try {
			// The key is placed into the regex as written; the value runs from just after "key="
			// to the next '&' or the end. For "?q=shoes&page=2" and key "q" it is "shoes". A key
			// that isn't a valid regex gives "".
			Pattern p = Pattern.compile("(?<="+key+"=).*?(?=&|$)");
			Matcher m = p.matcher(uri);
			if (m.find()) return m.group();
        } catch (PatternSyntaxException e) {
            return "";
        }
		return "";
	}
	
	public static String checkForSingleQuote(String rawString) {
		String cleanString = rawString;
		if (cleanString == null) {
			return null;
		} else if (cleanString.contains(QUOTE)) {
			// Each ' becomes the four characters \x27; a null input returns null.
			cleanString = cleanString.replace(QUOTE, "\\x27");
		}
		return cleanString;
	}
	
}
