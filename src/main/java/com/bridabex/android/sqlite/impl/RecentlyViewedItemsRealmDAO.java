/*
 * Persists recently viewed products in Realm, keyed by productId, with a timestamp that is
 * refreshed on each view. Reads copy the managed Realm objects into plain RecentlyViewedItem
 * values before the Realm closes, and getItems trims that timestamp-ordered list through
 * BaseDAO.doSort.
 */
package com.bridabex.android.sqlite.impl;

import com.bridabex.android.log.Log;
import com.bridabex.android.sqlite.RecentlyViewedItemsDAO;
import com.bridabex.android.sqlite.model.RealmRecentlyViewedItem;
import com.bridabex.android.sqlite.model.RecentlyViewedItem;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecentlyViewedItemsRealmDAO extends BaseDAO implements RecentlyViewedItemsDAO<RecentlyViewedItem>
{
    private static final String TAG = RecentlyViewedItemsRealmDAO.class.getName();

    @Override
    public void insertOrReplace(final RecentlyViewedItem item)
    {
        Realm realm = null;
        try
        {
            realm = Realm.getDefaultInstance();
            // Finding and writing share one transaction, so a product gets at most one row from
            // this method.
            realm.executeTransaction(realmer ->
            {
                Log.d(TAG, "Creating or updating recently viewed item: " + item.productName);
                Log.d(TAG, "Creating or updating recently viewed item: " + item.productName);


                RealmRecentlyViewedItem results = realmer.where(RealmRecentlyViewedItem.class)
                        .equalTo("productId", item.productId)
                        .findFirst();

                if (results == null)
                {
                    Log.d(TAG, "Creating new recently viewed item with productId " + item.productId);
                    realmer.copyToRealm(new RealmRecentlyViewedItem(item));
                }
                else
                {
                    results.setTimestamp(new Date().getTime());
                    Log.d(TAG, "updating recently viewed item with productId " + item.productId);
                }
            });
        } finally
        {
            if (realm != null)
            {
                realm.close();
            }
        }
    }

    @Override
    public List<RecentlyViewedItem> getAllItems()
    {
        Realm realm = null;
        List<RecentlyViewedItem> recentlyViewedItems;
        try
        {
            realm = Realm.getDefaultInstance();

            // findAllSorted orders by timestamp ascending, so the oldest view comes first.
            List<RealmRecentlyViewedItem> items = realm.where(RealmRecentlyViewedItem.class).findAllSorted("timestamp");
            recentlyViewedItems = new ArrayList<>();

            for (RealmRecentlyViewedItem item : items)
            {
                // Copies each row because managed Realm objects cannot be read once the Realm is
                // closed in the finally block.
                recentlyViewedItems.add(new RecentlyViewedItem(item));
            }

        } finally
        {
            if (realm != null)
            {
                realm.close();
            }
        }

        return recentlyViewedItems;
    }

    @Override
    public List<RecentlyViewedItem> getItems(final int productCount, final SortOrder sortOrder)
    {
        // With the ascending list, DESC returns the newest productCount items, newest first, and
        // ASC returns the oldest productCount items.
        List<RecentlyViewedItem> allItems = getAllItems();
        return doSort(productCount, sortOrder, allItems);
    }
}
