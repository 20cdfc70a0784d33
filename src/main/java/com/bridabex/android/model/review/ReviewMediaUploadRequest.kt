/*
 * An upload request holding a product id, an optional image list and an optional video.
 */
package com.bridabex.android.model.review

class ReviewMediaUploadRequest(val productId: String = "", val images: List<String>? = listOf(), val video: String? = null)
