/*
 * Pairs an asin with a fit indicator; asin is mutable, the indicator read-only.
 */
package com.bridabex.android.model

data class FitDTO(var asin: String?, val indicator: String?)
