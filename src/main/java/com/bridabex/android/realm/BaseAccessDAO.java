/*
 * Storage contract for Realm models keyed by a string id. RealmBaseAccessDAO implements it and
 * builds getItems on top of getAllItems.
 */
package com.bridabex.android.realm;

import com.bridabex.android.realm.impl.BaseDAO;

import io.realm.RealmModel;

import java.util.List;

public interface BaseAccessDAO<T extends RealmModel> {

    List<T> getItems(int limit, BaseDAO.SortOrder sortOrder);
    List<T> getAllItems();

    T getItem(String uniqueId);

    void insertOrReplace(T item, String itemId);
    void updateTimestamp(String id);

    void removeItem(T item, String listName);
}
