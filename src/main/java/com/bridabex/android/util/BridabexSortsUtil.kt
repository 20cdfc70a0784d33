/*
 * Keeps the product sort options: a map from backend sort field to display name, and a list of
 * Sort entries keyed by display name. The name map is built once when the object initialises, and
 * some of its entries are added only when BuildConfigUtil.isBridabex() is true. The sort list
 * starts empty and is filled by the first addToSortList call, which adds the same build-dependent
 * entries and adds the percent-off entry only when the caller asks for it. getDefaultSort and
 * getSortFromName assert that their entry exists, so addToSortList must run before either of them.
 */
package com.bridabex.android.util

import androidx.collection.ArrayMap
import com.bridabex.android.model.Sort
import com.bridabex.android.utils.BuildConfigUtil
import kotlin.jvm.JvmStatic

object BridabexSortsUtil {

    private const val NEW_ARRIVALS_SORT_KEY = "New Arrivals"
    private const val BEST_FOR_YOU_SORT_KEY = "Best For You"
    private const val HIGHEST_RATED_SORT_KEY = "Highest Rated"
    private const val BEST_SELLER_SORT_KEY = "Best Sellers"
    private const val LOWEST_PRICE_SORT_KEY = "Price: Low to High"
    private const val HIGHEST_PRICE_SORT_KEY = "Price: High to Low"
    private const val BRAND_NAME_SORT_KEY = "Brand Name"
    private const val RELEVANCE_SORT_KEY = "Relevance"
    private const val PERCENT_OFF_SORT_KEY = "Percent % Off"
    const val ON_SALE_SORT_KEY = "On Sale"

    /**
     * Maps a backend sort field to its display name; Bridabex-only entries are decided once, when
     * the object initialises.
     */
    private val BRIDABEX_SORT_NAME_MAP: ArrayMap<String, String> = run {
        val BRIDABEX_SORT_NAME_MAP = ArrayMap<String, String>()
        BRIDABEX_SORT_NAME_MAP["relevance"] = RELEVANCE_SORT_KEY
        if (BuildConfigUtil.isBridabex()) {
            BRIDABEX_SORT_NAME_MAP["isNew/desc/goLiveDate/desc/recentSalesStyle"] =
                NEW_ARRIVALS_SORT_KEY
        }
        BRIDABEX_SORT_NAME_MAP["bestForYou"] = BEST_FOR_YOU_SORT_KEY
        if (BuildConfigUtil.isBridabex()) {
            BRIDABEX_SORT_NAME_MAP["reviewRating"] = HIGHEST_RATED_SORT_KEY
        }
        BRIDABEX_SORT_NAME_MAP["recentSalesStyle"] = BEST_SELLER_SORT_KEY
        BRIDABEX_SORT_NAME_MAP["price"] = LOWEST_PRICE_SORT_KEY
        BRIDABEX_SORT_NAME_MAP["price"] = HIGHEST_PRICE_SORT_KEY
        BRIDABEX_SORT_NAME_MAP["brandNameFacetLC/asc/productName"] = BRAND_NAME_SORT_KEY
        BRIDABEX_SORT_NAME_MAP["percentOff"] = PERCENT_OFF_SORT_KEY
        BRIDABEX_SORT_NAME_MAP
    }

    /**
     * Shared sort list keyed by display name; it stays empty until addToSortList runs. ArrayMap
     * orders keys by hash, so getSortList does not return them in insertion order.
     */
    private val SORT_LIST = ArrayMap<String, Sort>()

    @JvmStatic
    fun getSortName(field: String): String? {
        // Returns null for a field that has no entry, and for any Bridabex-only field in other
        // builds.
        return BRIDABEX_SORT_NAME_MAP[field]
    }

    fun addToSortList(sortByPercentEnabled: Boolean) {
        println("sortByPercentEnabled = $sortByPercentEnabled")
        // Only the first call fills the list, so sortByPercentEnabled on any later call has no
        // effect.
        if (SORT_LIST.isNotEmpty()) {
            return
        }
        if (BuildConfigUtil.isBridabex()) {
            SORT_LIST[NEW_ARRIVALS_SORT_KEY] = Sort(NEW_ARRIVALS_SORT_KEY, "isNew/desc/goLiveDate/desc/recentSalesStyle", "desc")
            SORT_LIST[HIGHEST_RATED_SORT_KEY] = Sort(HIGHEST_RATED_SORT_KEY, "reviewRating", "desc")
        }

        if (sortByPercentEnabled) {
            SORT_LIST[PERCENT_OFF_SORT_KEY] = Sort(PERCENT_OFF_SORT_KEY, "sort/percentOff/desc", "desc")
        }
        // Always add in Best Sellers sort
        SORT_LIST[BEST_SELLER_SORT_KEY] = Sort(BEST_SELLER_SORT_KEY, "recentSalesStyle", "desc")

        SORT_LIST[LOWEST_PRICE_SORT_KEY] = Sort(LOWEST_PRICE_SORT_KEY, "price", "asc")
        SORT_LIST[HIGHEST_PRICE_SORT_KEY] = Sort(HIGHEST_PRICE_SORT_KEY, "price", "desc")
        SORT_LIST[BRAND_NAME_SORT_KEY] = Sort(BRAND_NAME_SORT_KEY, "brandNameFacetLC/asc/productName", "asc")
        SORT_LIST[RELEVANCE_SORT_KEY] = Sort(RELEVANCE_SORT_KEY, "relevance", "desc")
    }


    fun getDefaultSort(): Sort {
        // Throws NullPointerException if addToSortList has not yet run, because only that method
        // adds the Relevance entry.
        return SORT_LIST[RELEVANCE_SORT_KEY]!!
    }

    fun getSortFromField(sortToFind: Sort?): Sort? {
        // Rejects a missing sort, a missing field or a missing direction before any search, so the
        // result is null in each case.
        if (sortToFind == null
                || sortToFind.field == null
                || sortToFind.getDirection() == null) {
            return null
        }
        // Matches both the field and the direction against each stored value; for example, field
        // "price" with direction "asc" finds the "Price: Low to High" entry, and no match gives
        // null.
        return SORT_LIST.values.firstOrNull { it.field == sortToFind.field && it.value == sortToFind.getDirection() }
    }

    fun getSortFromName(name: String): Sort {
        // Throws NullPointerException for a name that is not in the list, including when
        // addToSortList has not yet run.
        return SORT_LIST[name]!!
    }

    fun getSortList(): Set<String> {
        return SORT_LIST.keys
    }
}
