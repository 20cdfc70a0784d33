/*
 * Generic Realm implementation of BaseAccessDAO. A subclass names its model class and primary-key
 * field, and every method here opens the default Realm, queries by that field, and closes the
 * Realm in finally even when the body throws. Writes run inside executeTransaction, which commits
 * on return and cancels on exception. Reads hand back copyFromRealm copies so callers can use them
 * after the close. Models must carry a timestamp, which both the ordering and the touch-on-write
 * behaviour rely on.
 */
package com.bridabex.android.realm.impl;

import com.bridabex.android.model.HasTimestamp;
import com.bridabex.android.realm.BaseAccessDAO;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.Date;
import java.util.List;

public abstract class RealmBaseAccessDAO<T extends RealmModel & HasTimestamp> extends BaseDAO implements BaseAccessDAO<T> {

    public abstract Class<T> getClazz();

    public abstract String getPrimaryKey();

    @Override
    public void insertOrReplace(T newItem, String itemId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            final RealmBaseAccessDAO<T> thisDaoInstance = this;

            realm.executeTransaction(rz -> {
                final T existingItem = rz.where(thisDaoInstance.getClazz())
                                                .equalTo(thisDaoInstance.getPrimaryKey(), itemId)
                                                .findFirst();

                // An existing row is not overwritten. newItem is discarded and only the stored
                // row's timestamp is set to the current time in milliseconds, so insertOrReplace
                // on a known id acts like updateTimestamp.
                if (existingItem == null) {
                    rz.copyToRealm(newItem);
                } else {
                    existingItem.setTimestamp(new Date().getTime());
                }
            });
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void removeItem(T item, String itemId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            final RealmBaseAccessDAO<T> thisDaoInstance = this;

            // The row is looked up by itemId on the primary-key field. With no match, the
            // transaction commits with no change.
            realm.executeTransaction(rz -> {
                final T foundItem = rz.where(thisDaoInstance.getClazz())
                                             .equalTo(thisDaoInstance.getPrimaryKey(), itemId)
                                             .findFirst();
                if (foundItem != null) {
                    RealmObject.deleteFromRealm(foundItem);
                }
            });
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public void updateTimestamp(String itemId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            final RealmBaseAccessDAO<T> thisDaoInstance = this;

            realm.executeTransaction(rz -> {
                final T found = rz.where(thisDaoInstance.getClazz())
                                          .equalTo(thisDaoInstance.getPrimaryKey(), itemId)
                                          .findFirst();
                // A missing id is passed over without any error.
                if (found != null) {
                    found.setTimestamp(new Date().getTime());
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public List<T> getAllItems() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // Sorted ascending by timestamp, so the oldest item comes first. getItems depends on
            // this order.
            return realm.copyFromRealm(realm.where(getClazz()).findAllSorted("timestamp"));
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public List<T> getItems(int limit, BaseDAO.SortOrder sortOrder) {
        // With five stored items and limit 2, DESC returns the two newest with the newest first,
        // and ASC returns the two oldest with the oldest first.
        return doSort(limit, sortOrder, getAllItems());
    }

    @Override
    public T getItem(String uniqueId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final T queried = realm.where(getClazz()).equalTo(getPrimaryKey(), uniqueId).findFirst();
            // A missing id yields null, so copyFromRealm is only reached with a live result.
            if(queried == null) {
                return null;
            }

            return realm.copyFromRealm(queried);
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

}
