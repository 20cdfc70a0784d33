/*
 * Passes when the length is at most maxLength: with 5, "hello" passes and "hello!" fails.
 */
package com.wajahatkarim3.easyvalidation.core.rules

class MaxLengthRule(private val maxLength: Int) : BaseRule {
    override fun message(): String {
        return "Length should be less than or equal to $maxLength"
    }

    override fun matches(text: String): Boolean {
        return text.length <= maxLength
    }
}
