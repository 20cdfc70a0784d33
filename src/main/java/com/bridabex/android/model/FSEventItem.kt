/*
 * Carries the product details of one FSEvent item, with size measurements nested in FSSizing;
 * every field is nullable, so absent values stay null.
 */
package com.bridabex.android.model

data class FSEventItem(var asin: String?,
                       var orderItemId: String?,
                       var brandName: String?,
                       var productName: String?,
                       var color: String?,
                       var sizing: FSSizing?,
                       var imageUrl: String?)
