package com.bridabex.android.listeners;

import android.view.View;

import com.bridabex.android.model.Department;

/**
 * Listener to receive callbacks for when a department has been clicked on.
 */
public interface DepartmentClickListener {

    /**
     * Callback for when a department has been clicked on
     * @param position The position of the item that has been clicked on
     */
    void onClick(View view, int position);

    /**
     * Callback for when a department has been clicked on
     * @param department The department that was clicked on by the user
     */
    void onClick(Department department);

}
