/*
 * Carries an add or delete event for a named list, together with the collection item it concerns.
 * The payload is shaped for Jackson, which records the concrete class on write.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.bridabex.android.model.collections.CollectionsListItem;

/**
 * Jackson writes the fully qualified class name into a "class" property and reads it back to pick
 * the type to instantiate.
 */
@JsonTypeInfo(use= JsonTypeInfo.Id.CLASS,
        include= JsonTypeInfo.As.PROPERTY, property="class")
public class MyListItemPayload {
    /**
     * ADD and DELETE are the event values this payload is built with.
     */
    public static final String ADD = "add";
    public static final String DELETE = "delete";
    String listName;
    String event;
    CollectionsListItem mCompareItem;

    /**
     * The no-argument constructor lets Jackson create the instance before it fills in the fields.
     */
    public MyListItemPayload() { }

    public MyListItemPayload(String event, String listName, CollectionsListItem item) {
        this.event = event;
        this.listName = listName;
        this.mCompareItem = item;
    }

    public String getListName() {
        return listName;
    }

    /**
     * Each setter returns this, so a payload can be built as one chained expression.
     */
    public MyListItemPayload setListName(String listName) {
        this.listName = listName;
        return this;
    }

    public CollectionsListItem getCollectionListItem() {
        return mCompareItem;
    }

    public MyListItemPayload setCollectionsListItem(CollectionsListItem item) {
        this.mCompareItem = item;
        return this;
    }

    public String getEvent() {
        return event;
    }

    public MyListItemPayload setEvent(String event) {
        this.event = event;
        return this;
    }
}
