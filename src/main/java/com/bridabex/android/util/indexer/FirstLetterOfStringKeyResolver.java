/*
 * Returns each string's first character as its key; empty or null input throws.
 */
package com.bridabex.android.util.indexer;

public class FirstLetterOfStringKeyResolver implements IndexKeyResolver<String, String> {
    @Override
    public String getKeyForValue(int index, String s) {
        return s.substring(0, 1);
    }
}
