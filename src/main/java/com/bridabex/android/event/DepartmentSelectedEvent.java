package com.bridabex.android.event;

import com.bridabex.android.model.Department;

/**
 * Posted when the shopper picks a department from the department list, before its search opens.
 */
public class DepartmentSelectedEvent {
    public final Department department;

    public DepartmentSelectedEvent(Department department) {
        this.department = department;
    }
}
