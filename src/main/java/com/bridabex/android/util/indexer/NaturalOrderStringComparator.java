/*
 * Orders strings by String.compareTo, comparing UTF-16 char values; null throws.
 */
package com.bridabex.android.util.indexer;

import java.util.Comparator;

public class NaturalOrderStringComparator implements Comparator<String> {
    @Override
    public int compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
