/*
 * Passes for any text with at least one character, whitespace included.
 */
package com.wajahatkarim3.easyvalidation.core.rules

class NonEmptyRule : BaseRule {
    override fun message(): String {
        return "Can't be empty!"
    }

    override fun matches(text: String): Boolean {
        return text.isNotEmpty()
    }
}
