/*
 * Base class giving DAOs SortOrder and doSort, which choose how many entries to keep and from
 * which end of an already ordered list.
 */
package com.bridabex.android.realm.impl;

import java.util.Collections;
import java.util.List;

public class BaseDAO {

    public enum SortOrder {
        ASC,
        DESC
    }

    /**
     * Trims rather than sorts. ASC keeps the first limit entries, and DESC keeps the last limit
     * entries reversed. For example, [a,b,c,d,e] with limit 3 gives [a,b,c] or [e,d,c], and limit
     * 0 gives an empty list. The result is a subList view, so DESC also reverses that range inside
     * retVal itself. limit must not be negative, or subList throws.
     */
    protected <T> List<T> doSort(int limit, SortOrder sortOrder, List<T> retVal) {
        final int size = retVal.size();

        if (sortOrder.equals(SortOrder.DESC)) {
            final int i = size - limit;

            final List<T> retValSubList = retVal.subList((i <= 0) ? 0 : i, size);

            Collections.reverse(retValSubList);

            return retValSubList;
        } else {
            return retVal.subList(0, (limit > size) ? size : limit);
        }
    }
}
