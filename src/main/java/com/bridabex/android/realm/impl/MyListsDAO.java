/*
 * Realm DAO for RealmCompareProductItemList rows keyed on the listName field, with getLists
 * returning every list newest first.
 */
package com.bridabex.android.realm.impl;

import com.bridabex.android.model.RealmCompareProductItemList;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

public class MyListsDAO extends RealmBaseAccessDAO<RealmCompareProductItemList> {
    public static final String TAG = MyListsDAO.class.getName();

    public List<RealmCompareProductItemList> getLists() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // copyFromRealm detaches the results so they stay usable after the finally block
            // closes the Realm. The sort here is by timestamp descending, whereas getAllItems
            // sorts ascending.
            return realm.copyFromRealm(realm.where(getClazz()).findAllSorted("timestamp", Sort.DESCENDING));
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public Class<RealmCompareProductItemList> getClazz() {
        return RealmCompareProductItemList.class;
    }

    @Override
    public String getPrimaryKey() {
        return "listName";
    }
}
