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

            realm.a(rz -> {
                final T existingItem = rz.where(thisDaoInstance.getClazz())
                                                .a(thisDaoInstance.getPrimaryKey(), itemId)
                                                .a();

                if (existingItem == null) {
                    rz.a(newItem);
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

            realm.a(rz -> {
                final T foundItem = rz.where(thisDaoInstance.getClazz())
                                             .a(thisDaoInstance.getPrimaryKey(), itemId)
                                             .a();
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

            realm.a(rz -> {
                final T found = rz.where(thisDaoInstance.getClazz())
                                          .a(thisDaoInstance.getPrimaryKey(), itemId)
                                          .a();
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
            return realm.a(realm.where(getClazz()).a("timestamp"));
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public List<T> getItems(int limit, BaseDAO.SortOrder sortOrder) {
        return doSort(limit, sortOrder, getAllItems());
    }

    @Override
    public T getItem(String uniqueId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final T queried = realm.where(getClazz()).a(getPrimaryKey(), uniqueId).a();
            if(queried == null) {
                return null;
            }

            return realm.c(queried);
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

}
