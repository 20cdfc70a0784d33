/*
 * Names an event to log and whether it is flagged isAkamai; both fields are @JsonIgnore, so JSON
 * output carries only the inherited API fields.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class EventLog extends BaseAPIModel {

    @JsonIgnore
    public String name;
    @JsonIgnore
    public boolean isAkamai;

    public EventLog() {}

    public EventLog(String name, boolean isAkamai) {
        this.isAkamai = isAkamai;
        this.name = name;
    }

    /**
     * Same as the two-argument form with the flag set to false.
     */
    public EventLog(String name) {
        this.isAkamai = false;
        this.name = name;
    }

    @Override
    public String toString() {
        return "EventLog{" +
                "isAkamai=" + isAkamai +
                ", name='" + name + '\'' +
                '}';
    }
}
