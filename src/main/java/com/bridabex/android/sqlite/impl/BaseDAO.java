/*
 * Sets the app's default Realm configuration once, when the class loads, and gives subclass DAOs a
 * helper that trims and orders a list.
 */
package com.bridabex.android.sqlite.impl;

import com.bridabex.android.BridabexApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Collections;
import java.util.List;

public class BaseDAO
{
    public enum SortOrder
    {
        ASC,
        DESC
    }

    /**
     * Runs before any subclass can call Realm.getDefaultInstance(); on a schema change it deletes
     * the stored data instead of migrating it.
     */
    static
    {
        RealmConfiguration config = new RealmConfiguration.Builder(BridabexApplication.get())
                .name("default.realm")
                .schemaVersion(10L)
                .deleteRealmIfMigrationNeeded()
                .build();

        Realm.setDefaultConfiguration(config);
    }

    /**
     * DESC takes the last count items and reverses them, while ASC takes the first count. With
     * size 5 and count 3, DESC yields indexes 4, 3, 2 and ASC yields 0, 1, 2. The reversal goes
     * through the subList view, so the caller's list is reordered as well.
     */
    protected <T> List<T> doSort(int count, SortOrder sortOrder, List<T> items)
    {
        List<T> sortedItems;
        int size = items.size();

        if (sortOrder.equals(SortOrder.DESC))
        {
            int min = 0;

            if (size - count > 0)
            {
                min = size - count;
            }

            sortedItems = items.subList(min, size);

            Collections.reverse(sortedItems);
        }
        else
        {
            if (count > size)
            {
                count = size;
            }

            sortedItems = items.subList(0, count);
        }

        return sortedItems;
    }
}
