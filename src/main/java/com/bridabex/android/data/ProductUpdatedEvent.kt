/*
 * Wraps one ProductSummary in its own type and holds it read-only.
 */
package com.bridabex.android.data

import com.bridabex.android.model.ProductSummary

class ProductUpdatedEvent(val productSummary: ProductSummary)
