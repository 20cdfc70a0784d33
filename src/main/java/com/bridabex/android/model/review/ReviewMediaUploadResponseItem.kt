/*
 * Holds one uploaded item's hash value, which is mutable and empty by default.
 */
package com.bridabex.android.model.review

class ReviewMediaUploadResponseItem(var hashValue: String = "")
