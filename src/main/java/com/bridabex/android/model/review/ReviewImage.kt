/*
 * A review image that holds its URL, which is empty by default.
 */
package com.bridabex.android.model.review

class ReviewImage(val imageUrl: String = "") : ReviewMediaItem
