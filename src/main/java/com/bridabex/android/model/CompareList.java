/*
 * Named list of CompareItem entries that can be built empty, around a given list, or from a
 * Parcel, with chainable setters and an add method that appends to the held list. Parceling writes
 * the name and then the items, and the Parcel constructor reads them back in that order.
 */
package com.bridabex.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridabex.android.model.collections.CollectionsList;

import java.util.ArrayList;
import java.util.List;

public class CompareList implements Parcelable {

    String listName;
    List<CompareItem> items;

    public CompareList(CollectionsList collectionsList) {
    }

    public CompareList(String listName) {
        this.items = new ArrayList<>();
        this.listName = listName;
    }

    /**
     * Keeps the passed list itself rather than a copy, so later add calls are seen by any other
     * holder of that list.
     */
    public CompareList(String listName, List<CompareItem> items) {
        this.listName= listName;
        this.items = items;
    }

    public String getListName() {
        return listName;
    }

    public CompareList setListName(String listName) {
        this.listName = listName;
        return this;
    }

    public List<CompareItem> getItems() {
        return items;
    }

    public CompareList setItems(List<CompareItem> items) {
        this.items = items;
        return this;
    }

    public CompareList() {
        this.items = new ArrayList<>();
    }

    public void add(CompareItem compareItem) {
        this.items.add(compareItem);
    }

    //region Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.listName);
        // writeList stores each item through its Parcelable support; readList needs CompareItem's
        // class loader to rebuild them.
        dest.writeList(this.items);
    }

    protected CompareList(Parcel in) {
        this.listName = in.readString();
        // Starts from a fresh ArrayList because readList appends into the list it is given.
        this.items = new ArrayList<CompareItem>();
        in.readList(this.items, CompareItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<CompareList> CREATOR = new Parcelable.Creator<CompareList>() {
        @Override
        public CompareList createFromParcel(Parcel source) {
            return new CompareList(source);
        }

        @Override
        public CompareList[] newArray(int size) {
            return new CompareList[size];
        }
    };

//endregion
}
