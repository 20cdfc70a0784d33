/*
 * Wraps a ButtonContext that may be null, so callers must null-check it.
 */
package com.bridabex.android.model.checkout

data class AmazonPay(
    val buttonContext: ButtonContext?
)
