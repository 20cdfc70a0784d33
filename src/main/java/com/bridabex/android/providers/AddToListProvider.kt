/*
 * Declares the single operation for passing an updated ProductSummary on; AddToListProviderImpl
 * carries it out through EventBus.
 */
package com.bridabex.android.providers

import com.bridabex.android.model.ProductSummary

interface AddToListProvider {
    fun updateListProduct(productSummary: ProductSummary)
}
