/*
 * Plain mutable holder for an optional list of department entries.
 */
package com.bridabex.android.homeWidgets

class DepartmentsSchema {

    var departments: List<DepartmentsInfo>? = null

    class DepartmentsInfo {

        var text: String? = null
        var imageUrl: String? = null
    }
}
