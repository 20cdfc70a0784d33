/*
 * An empty marker type implemented by ReviewImage and ReviewVideo.
 */
package com.bridabex.android.model.review

interface ReviewMediaItem
