/*
 * Maps a search query to a landing page title, either through an exact title match or through a
 * case-insensitive alias match.
 */
package com.bridabex.android.model;

import android.text.TextUtils;

import com.bridabex.android.utils.CollectionUtils;

import java.util.List;

public class LandingPageDefinition {
    public List<String> aliases;
    public String title;

    /**
     * The title check is case-sensitive and null-safe, but aliases ignore case. With title "Sale"
     * and aliases ["deals"], "DEALS" returns "Sale" and "sale" returns null.
     */
    public String getPageTitleForQuery(String query) {
        if (TextUtils.equals(title, query)) {
            return title;
        } else if (!CollectionUtils.isNullOrEmpty(aliases)) {
            for (String alias : aliases) {
                if (alias.compareToIgnoreCase(query) == 0)
                    return title;
            }
        }
        return null;
    }
}
