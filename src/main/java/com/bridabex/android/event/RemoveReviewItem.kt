/*
 * Marker class with no members; its type is its whole meaning.
 */
package com.bridabex.android.event

class RemoveReviewItem
