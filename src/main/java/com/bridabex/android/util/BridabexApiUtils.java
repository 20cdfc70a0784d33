package com.bridabex.android.util;

import com.bridabex.android.model.SearchFilter;

import java.util.ArrayList;

/**
 * Some common utility methods needed when using the Bridabex API.
 */
public class BridabexApiUtils {

    /**
     * Creates a list of size 1 of a given filter.
     *
     * @param field key to apply this filter to
     * @param value value to apply this filter to
     * @param isSystem whether the filter is a system filter
     * @return a single filter list
     */
    public static ArrayList<SearchFilter> getFilterList(String field, String value, boolean isSystem) {

        // Returns a new mutable list holding one filter, whose values list holds only value, which
        // may be null.
        ArrayList<SearchFilter> brandFilter = new ArrayList<SearchFilter>(1);
        ArrayList<String> brandEcommerceCode = new ArrayList<String>(1);
        brandEcommerceCode.add(value);
        SearchFilter filter = new SearchFilter();
        filter.field = field;
        filter.values = brandEcommerceCode;
        filter.isSystemFilter = isSystem;
        brandFilter.add(filter);
        return brandFilter;
    }

}
