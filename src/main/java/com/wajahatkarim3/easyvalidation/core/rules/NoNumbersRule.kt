/*
 * Passes only when the text has no digit. A nested Validator looks for any digit with a regex
 * rule, and its result is negated.
 */
package com.wajahatkarim3.easyvalidation.core.rules

import com.wajahatkarim3.easyvalidation.core.Validator

class NoNumbersRule : BaseRule {
    override fun message(): String {
        return "Should not contain any numbers!"
    }

    override fun matches(text: String): Boolean {
        return !Validator(text).regex(".*\\d.*").validate()
    }
}
