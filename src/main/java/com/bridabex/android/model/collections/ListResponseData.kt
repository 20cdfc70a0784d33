/*
 * One page of saved lists, plus the token that goes with the next page request.
 */
package com.bridabex.android.model.collections

data class ListResponseData(
    val lists: List<LoveListResponse>? = null,
    val nextPageToken: String? = null
)
