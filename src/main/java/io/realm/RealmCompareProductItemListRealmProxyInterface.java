/*
 * Declares the getter and setter pairs a proxy class implements for a stored list record: two
 * strings, a list of linked item records and two longs, each read through realmGet$ and written
 * through realmSet$.
 */
package io.realm;

import com.bridabex.android.model.RealmCompareProductItem;

public interface RealmCompareProductItemListRealmProxyInterface {
    public String realmGet$listName();
    public void realmSet$listName(String value);
    public String realmGet$listId();
    public void realmSet$listId(String value);
    public RealmList<RealmCompareProductItem> realmGet$itemsList();
    public void realmSet$itemsList(RealmList<RealmCompareProductItem> value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public long realmGet$lastSynced();
    public void realmSet$lastSynced(long value);
}
