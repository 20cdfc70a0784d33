/*
 * Passes when the text contains target; an empty text is rejected before the contains check runs.
 */
package com.wajahatkarim3.easyvalidation.core.rules

class ContainsRule(private val target: String) : BaseRule {
    override fun message(): String {
        return "Should contain $target"
    }

    override fun matches(text: String): Boolean {
        if (text.isEmpty()) {
            return false
        }
        return text.contains(target)
    }
}
