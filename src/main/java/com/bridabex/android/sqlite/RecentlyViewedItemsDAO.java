/*
 * Stores items of type T and returns either all of them or a count in a chosen SortOrder.
 */
package com.bridabex.android.sqlite;

import com.bridabex.android.sqlite.impl.BaseDAO;

import java.util.List;

public interface RecentlyViewedItemsDAO<T>
{
    void insertOrReplace(T item);

    List<T> getAllItems();

    List<T> getItems(int count, BaseDAO.SortOrder sortOrder);
}
