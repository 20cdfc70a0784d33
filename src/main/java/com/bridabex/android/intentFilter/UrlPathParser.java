/*
 * Reads a URI path as alternating key and value segments, so that callers can look up a value by
 * the segment that comes before it. The pairs are built once in the constructor and then answered
 * by case-insensitive lookups.
 */
package com.bridabex.android.intentFilter;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlPathParser {

    private final Map<String, String> pathKeyValues;
    private final List<String> pathSegments;

    public UrlPathParser(String uri) {
        pathSegments = Uri.parse(uri).getPathSegments();
        // Has to run after pathSegments is assigned, because getPathKeyValues reads that field.
        pathKeyValues = getPathKeyValues();
    }

    private Map<String, String> getPathKeyValues() {
        Map<String, String> pathSegmentMap = new HashMap<>();

        // The extra i++ in the body means each pass consumes two segments. For example,
        // "/Brand/Nike/color/red" becomes {brand=Nike, color=red}. An odd trailing segment is
        // dropped: "/a/b/c" yields only {a=b}. Keys are lower-cased but values keep their case,
        // and when a key repeats the later value replaces the earlier one.
        for (int i = 0; i < pathSegments.size() -1; i++) {
            String key = pathSegments.get(i).toLowerCase();
            String value = pathSegments.get(i + 1);
            pathSegmentMap.put(key, value);

            i++; // move to the next one
        }
        return pathSegmentMap;
    }

    /**
     * An empty key returns null, and so does a key that had no pair. The key is lower-cased to
     * match how the map keys were stored.
     */
    @Nullable
    public String getSegmentValue(@NonNull String key) {
        if(TextUtils.isEmpty(key)) {
            return null;
        }
        return pathKeyValues.get(key.toLowerCase());
    }

    /**
     * Uses the same lower-case matching as getSegmentValue. An empty key always gives false.
     */
    public boolean hasSegmentValue(@NonNull String key) {
        if(TextUtils.isEmpty(key)) {
            return false;
        }
        return pathKeyValues.containsKey(key.toLowerCase());
    }
}
