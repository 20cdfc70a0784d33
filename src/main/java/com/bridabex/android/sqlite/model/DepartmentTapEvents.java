/*
 * Realm-stored record tying a department ID to a list of tap timestamps; the department
 * constructor seeds the list with one TapEvent, so a new record already holds the tap that created
 * it.
 */
package com.bridabex.android.sqlite.model;

import com.bridabex.android.model.Department;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DepartmentTapEvents extends RealmObject {

    private RealmList<TapEvent> tapEvents;
    private int departmentID;

    /**
     * Realm needs this no-argument constructor to create instances.
     */
    public DepartmentTapEvents() {}

    public DepartmentTapEvents(Department department) {
        departmentID = department.departmentId;
        tapEvents = new RealmList<>();
        tapEvents.add(new TapEvent());
    }

    public RealmList<TapEvent> getTapEvents() {
        return tapEvents;
    }

    public void setTapEvents(RealmList<TapEvent> tapEvents) {
        this.tapEvents = tapEvents;
    }

    public int getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(int departmentID) {
        this.departmentID = departmentID;
    }
}
