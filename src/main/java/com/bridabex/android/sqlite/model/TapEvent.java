/*
 * Realm object holding the time of one tap in epoch milliseconds.
 */
package com.bridabex.android.sqlite.model;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Timestamp of a tap on a department
 */
public class TapEvent extends RealmObject {

    /**
     * Set at construction, so each new instance records the current time unless setTimestamp
     * overwrites it.
     */
    private long timestamp = new Date().getTime();

    public TapEvent(){}

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
