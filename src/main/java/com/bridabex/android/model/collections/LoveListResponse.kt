/*
 * The server's description of one saved list, with non-null defaults for its id, name, count and
 * update time.
 */
package com.bridabex.android.model.collections

data class LoveListResponse(
    val listId: String = "",
    val shareToken: String? = null,
    val name: String = "",
    val itemCount: Int = 0,
    val createTime: Long? = null,
    val updateTime: Long = 0
)
