/*
 * Checks whether a given list name appears among the list ids of a set of item-to-list pairs, by
 * collecting each pair's listId and searching the collected ids.
 */
package com.bridabex.android.helpers

import com.bridabex.android.utils.CollectionUtils

class ItemOnSublistHandler {
    val TAG: String
        get() = ItemOnSublistHandler::class.toString()
    var ids: ArrayList<itemsOnListResponse>? = null

    data class itemsOnListResponse(var itemId: String? = null,
                                   var listId: String? = null)

    fun isOnFavoritesList(response: List<itemsOnListResponse>,
                          defaultName: String): Boolean {
        /**
         * An empty response gives false. Otherwise the result is true only if some entry's listId
         * equals defaultName exactly; for example, ids ["a","b"] with defaultName "b" give true.
         */
        return when (CollectionUtils.isNullOrEmpty(response)) {
            true -> false
            else -> {
                val list = ArrayList<String?>()
                for (i in response.indices) {
                    list.add(response[i].listId)
                }
                list.contains(defaultName)
            }
        }
    }
}
