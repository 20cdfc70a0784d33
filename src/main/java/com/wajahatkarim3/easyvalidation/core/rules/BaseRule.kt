package com.wajahatkarim3.easyvalidation.core.rules

/**
 * A rule that a Validator runs against its text: matches() decides, message() tells why it failed.
 */
interface BaseRule {
    fun message(): String

    fun matches(text: String): Boolean
}
