/*
 * Holds an optional map of test enrolments; when that map is null or empty, the constructor sets a
 * readable message saying the device has no tests.
 */
package com.bridabex.android.mafiamodel.cart

import com.bridabex.android.utils.CollectionUtils

class ExperimentsAndVariations(val tests: Map<String, String>? = null) {

    var message: String? = null

    init {
        if (CollectionUtils.isNullOrEmpty(tests)) {
            message = "This device isn't enrolled in any Dortevia a/b tests"
        }
    }
}
