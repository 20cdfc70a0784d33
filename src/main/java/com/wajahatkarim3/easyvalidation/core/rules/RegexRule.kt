/*
 * Compiles the pattern on every call. A partial match is enough, so "ab" matches "xaby".
 */
package com.wajahatkarim3.easyvalidation.core.rules

class RegexRule(private val pattern: String): BaseRule {
    override fun message(): String {
        return "RegEx pattern doesn't match!"
    }

    override fun matches(text: String): Boolean {
        return pattern.toRegex().containsMatchIn(text)
    }
}
