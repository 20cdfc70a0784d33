/*
 * Passes when the length is at least minLength, so a length equal to minLength passes.
 */
package com.wajahatkarim3.easyvalidation.core.rules

class MinLengthRule(private val minLength: Int) : BaseRule {
    override fun message(): String {
        return "Length should be greater than $minLength"
    }

    override fun matches(text: String): Boolean {
        return text.length >= minLength
    }
}
