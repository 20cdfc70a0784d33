/*
 * Builds the URL path for a product search from a SearchData, plus the includes query parameter
 * sent with it. The path is a single string of slash-separated segments in a fixed order: term,
 * then optional filters, facets, page, limit, then optional sort.
 */
package com.bridabex.android.retrofit.service.patron.builder

import android.text.TextUtils
import com.dhenry.emoji4j.EmojiUtils
import com.bridabex.android.model.SearchData
import com.bridabex.android.util.ObjectMapperFactory
import com.bridabex.android.utils.CollectionUtils
import java.net.URLEncoder
import java.util.Arrays

class SearchPathBuilder {
    fun getSearchPath(searchData: SearchData): String {
        val path = StringBuilder()
        // An empty or null term becomes the literal segment null. Any other term has its emoji
        // turned into plain words by formatEmoji.
        path.append(if (TextUtils.isEmpty(searchData.cleanTerm)) "null" else formatEmoji(searchData.cleanTerm))
        if (!CollectionUtils.isNullOrEmpty(searchData.filters)) {
            path.append(SLASH).append("filter")
            for ((attr, values) in searchData.filters) {
                if (!CollectionUtils.isNullOrEmpty(values)) {
                    // Each filter adds /attr/ followed by its URL-encoded values, joined by the
                    // unencoded separator; for example, color with [red, dark blue] gives
                    // /color/red OR dark+blue. Attribute names are not encoded, and attributes
                    // with no values are skipped.
                    path.append(SLASH).append(attr).append(SLASH).append(URLEncoder.encode(values[0], "UTF-8"))
                    if (values.size > 1) {
                        for (i in 1..values.size - 1) {
                            path.append(FILTER_SEPARATOR).append(URLEncoder.encode(values[i], "UTF-8"))
                        }
                    }
                }
            }
        }
        if (!CollectionUtils.isNullOrEmpty(searchData.facetFields)) {
            for (facet in searchData.facets) {
                path.append(SLASH).append(facet.facetField).append(SLASH).append(facet.displayName)
            }
        }

        path.append(SLASH).append("page").append(SLASH).append(searchData.page)
        path.append(SLASH).append("limit").append(SLASH).append(searchData.limit)

        if (!CollectionUtils.isNullOrEmpty(searchData.sort)) {
            path.append(SLASH).append("sort")
            for (sort in searchData.sort) {
                path.append(SLASH).append(sort.field).append(SLASH).append(sort.value)
            }
        }

        return path.toString()
    }

    /**
     * Returns a single includes entry whose value is the JSON array of field names, URL-encoded
     * once here.
     */
    fun getIncludeParams(): Map<String, String> {
        val params = HashMap<String, String>()
        val values = Arrays.asList("facetPrediction", "productRating", "facets", "onSale", "isNew", "msaImageId")
        val includes = URLEncoder.encode(ObjectMapperFactory.getObjectMapper().writeValueAsString(values),
            "UTF-8")
        params["includes"] = includes

        return params
    }

    private fun formatEmoji(searchTerm: String): String {
        // Emoji become colon-wrapped short codes, then colons and the listed escaped characters
        // are removed and underscores become spaces, so a code such as :thumbs_up: ends up as
        // thumbs up.
        val stringWithEmojisConverted = EmojiUtils.shortCodify(searchTerm)
        return stringWithEmojisConverted
            .replace(":|\uD83C\uDFFF|\uD83C\uDFFE|\uD83C\uDFFD|\uD83C\uDFFC|\uD83C\uDFFB|".toRegex(), "")
            .replace("_".toRegex(), " ")
    }

    companion object {
        private const val FILTER_SEPARATOR = " OR "
        var SLASH = "/"
            private set
    }
}
