/*
 * String extensions that wrap the string in a Validator. containsText adds one ContainsRule and
 * returns the result of validate.
 */
package com.wajahatkarim3.easyvalidation.core.view_ktx

import com.wajahatkarim3.easyvalidation.core.Validator

/* String Extension for Easy Validation */

fun String.toValidator(): Validator {
    return Validator(this)
}

fun String.containsText(target: String): Boolean {
    return this.toValidator().contains(target).validate()
}
