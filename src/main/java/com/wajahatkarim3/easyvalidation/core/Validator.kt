/*
 * Chains string checks. Rules added through addRule or the shortcut methods run in insertion order
 * when validate is called. The first rule that fails records its message through fail, and later
 * rules are skipped. Afterwards onError gets that message, or onSuccess runs if nothing failed;
 * either callback may be unset. isValid and errorMessage keep their values across calls, so a
 * Validator that has failed reports failure on every later validate.
 */
package com.wajahatkarim3.easyvalidation.core

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule
import com.wajahatkarim3.easyvalidation.core.rules.ContainsRule
import com.wajahatkarim3.easyvalidation.core.rules.MinLengthRule
import com.wajahatkarim3.easyvalidation.core.rules.NoNumbersRule
import com.wajahatkarim3.easyvalidation.core.rules.NonEmptyRule
import com.wajahatkarim3.easyvalidation.core.rules.RegexRule

/**
 * This is base Validator class that provides validator chain to validate given string.
 */
class Validator(private val text: String) {
    private var onError: ((String)->Unit)? = null
    private var onSuccess: (() -> Unit)? = null
    /**
     * Starts true and only fail changes it, always to false.
     */
    private var isValid = true
    private var errorMessage = ""
    private var rules = mutableListOf<BaseRule>()


    fun setOnError(callback: (String)->Unit): Validator{
        this.onError = callback
        return this
    }

    fun addRule(rule: BaseRule): Validator {
        rules.add(rule)
        return this
    }

    fun setOnSuccess(callback: () -> Unit): Validator{
        this.onSuccess = callback
        return this
    }

    /**
     * With no rules it returns true and calls onSuccess. For example, minLength(3).noNumbers() on
     * "a1" fails the length rule, reports "Length should be greater than 3" and never runs the
     * digit check.
     */
    fun validate(): Boolean {
        for (rule in rules) {
          if(!rule.matches(text)) {
              fail(rule.message())
              break
          }
        }

        if (isValid)
            onSuccess?.invoke()
        else
            onError?.invoke(errorMessage)

        return isValid
    }

    /**
     * Public, so a caller can mark the Validator invalid before validate. validate then reports
     * this message even if every rule passes.
     */
    fun fail(message: String) {
        isValid = false
        errorMessage = message
    }

    // Rules
    fun contains(target: String) : Validator {
        addRule(ContainsRule(target))
        return this
    }

    fun minLength(length: Int) : Validator {
        addRule(MinLengthRule(length))
        return this
    }

    fun noNumbers() : Validator {
        addRule(NoNumbersRule())
        return this
    }

    fun nonEmpty() : Validator {
        addRule(NonEmptyRule())
        return this
    }

    fun regex(pattern : String) : Validator {
        addRule(RegexRule(pattern))
        return this
    }
}
