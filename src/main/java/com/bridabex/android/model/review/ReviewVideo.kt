/*
 * A review video that holds its URL, which is empty by default.
 */
package com.bridabex.android.model.review

class ReviewVideo(val videoUrl: String = "") : ReviewMediaItem
