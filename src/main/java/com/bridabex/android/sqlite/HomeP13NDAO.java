/*
 * Records department taps and returns the departments to show first.
 */
package com.bridabex.android.sqlite;

import com.bridabex.android.model.Department;

import java.util.List;

public interface HomeP13NDAO
{
    void saveDepartmentTap(Department department);

    List<Department> getTopDepartments();
}
