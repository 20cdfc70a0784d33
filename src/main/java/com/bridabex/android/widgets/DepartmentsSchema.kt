package com.bridabex.android.widgets

/**
 * Schema for departments:
 *
 *  {
 *      "departments": [
 *          {
 *              "imageUrl": "<url>",
 *              "text": "<text>"
 *          },
 *          ...
 *      ]
 *  }
 */
class DepartmentsSchema {
    /**
     * Stays null until set, so readers must handle a missing list.
     */
    var departments: List<DepartmentsInfo>? = null

    class DepartmentsInfo {
        var imageUrl: String? = null
        var text: String? = null
    }
}
