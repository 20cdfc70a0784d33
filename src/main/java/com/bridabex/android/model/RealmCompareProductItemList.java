/*
 * Stores a named, identified list of comparison items with a creation or update timestamp and a
 * last-synced time, and builds display text for its date and item count. The no-arg constructor
 * always starts with an empty RealmList and the current time, and the name constructor builds on
 * it. The copy constructor shares the other list's RealmList instead of copying it. Equality and
 * hashing use the name, the id and the items, and leave both time fields out.
 */
package com.bridabex.android.model;

import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.DateUtils;

import io.realm.RealmCompareProductItemListRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.text.ParseException;
import java.util.Date;

/**
 * Order is preserved by the RealmList
 */
public class RealmCompareProductItemList implements HasTimestamp, RealmCompareProductItemListRealmProxyInterface,
        RealmModel {
    /**
     * Epoch milliseconds, set at construction or through setTimestamp, and shown by formattedDate.
     */
    private long timestamp;

    private RealmList<RealmCompareProductItem> itemsList;
    private String listName;
    private String listId;

    public long getLastSynced() {
        return realmGet$lastSynced();
    }

    /**
     * Kept separate from timestamp; nothing in this class sets it except setLastSynced.
     */
    private long lastSynced;

    public void setLastSynced(long lastSynced) {
        realmSet$lastSynced(lastSynced);
    }

    public RealmCompareProductItemList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starting from an empty list keeps getItemsList non-null for objects built through this
        // constructor.
        realmSet$itemsList(new RealmList<>());
        realmSet$timestamp(new Date().getTime());
    }

    public RealmCompareProductItemList(String listName) {
        // this() already creates the empty list and the timestamp; for a proxy the injection below
        // runs a second time.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$listName(listName);
    }

    /**
     * This constructor does not call this(). It takes the other list's name and the same RealmList
     * reference, so item changes made through either object show in both. listId stays null,
     * lastSynced stays 0, and the timestamp is set to now.
     */
    public RealmCompareProductItemList(RealmCompareProductItemList other) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$listName(other.getListName());
        realmSet$itemsList(other.getItemsList());
        realmSet$timestamp(new Date().getTime());
    }

    public RealmList<RealmCompareProductItem> getItemsList() {
        return realmGet$itemsList();
    }

    public RealmCompareProductItemList setItemsList(RealmList<RealmCompareProductItem> itemsList) {
        realmSet$itemsList(itemsList);
        return this;
    }

    public String getListName() {
        return realmGet$listName();
    }

    public RealmCompareProductItemList setListName(String listName) {
        realmSet$listName(listName);
        return this;
    }

    public String getListId() {
        return realmGet$listId();
    }

    public RealmCompareProductItemList setListId(String listId) {
        realmSet$listId(listId);
        return this;
    }

    @Override
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    @Override
    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    private String formattedDate() {
        try {
            // If DateUtils throws ParseException, the text falls back to the raw millisecond
            // number as digits.
            return DateUtils.formatToYesterdayOrTime(new Date(realmGet$timestamp()));
        } catch (ParseException e) {
            return String.valueOf(realmGet$timestamp());
        }
    }

    public String titleFormattedDate() {
        return "Last updated " + formattedDate();
    }

    public String formattedItemCount() {
        // A null or empty list counts as 0, and only a count of 1 takes the singular: 0 gives "0
        // items", 1 gives "1 item", 3 gives "3 items".
        int size = CollectionUtils.isNullOrEmpty(realmGet$itemsList()) ? 0 : realmGet$itemsList().size();
        String items = size == 1 ? "item" : "items";
        return String.format("%s %s", size, items);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmCompareProductItemList that = (RealmCompareProductItemList) o;

        // Name and id are compared in a null-safe way; two lists that differ only in timestamp or
        // lastSynced are equal.
        if (realmGet$listName() != null ? !realmGet$listName().equals(that.realmGet$listName()) : that.realmGet$listName() != null)
            return false;
        if (realmGet$listId() != null ? !realmGet$listId().equals(that.realmGet$listId()) : that.realmGet$listId() != null) return false;
        return realmGet$itemsList() != null ? realmGet$itemsList().equals(that.realmGet$itemsList()) : that.realmGet$itemsList() == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals using the multiplier 31, with a null field
        // counting as 0, so equal lists always hash alike.
        int result = realmGet$listName() != null ? realmGet$listName().hashCode() : 0;
        result = 31 * result + (realmGet$listId() != null ? realmGet$listId().hashCode() : 0);
        result = 31 * result + (realmGet$itemsList() != null ? realmGet$itemsList().hashCode() : 0);
        return result;
    }

    @Override
    public RealmList realmGet$itemsList() {
        return itemsList;
    }

    @Override
    public long realmGet$lastSynced() {
        return lastSynced;
    }

    @Override
    public String realmGet$listId() {
        return listId;
    }

    @Override
    public String realmGet$listName() {
        return listName;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$itemsList(RealmList itemsList) {
        this.itemsList = itemsList;
    }

    @Override
    public void realmSet$lastSynced(long lastSynced) {
        this.lastSynced = lastSynced;
    }

    @Override
    public void realmSet$listId(String listId) {
        this.listId = listId;
    }

    @Override
    public void realmSet$listName(String listName) {
        this.listName = listName;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
