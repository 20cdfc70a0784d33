/*
 * Maps an HTTP status code to its class by hundreds range.
 */
package com.solraren.android.common.utils.http

internal object HttpStatusCode {
    @JvmStatic
    @SuppressWarnings("MagicNumber")
    fun categorize(statusCode: Int): HttpStatusCodeCategory {
        return when (statusCode) {
            in 100..199 -> HttpStatusCodeCategory.INFORMATIONAL
            in 200..299 -> HttpStatusCodeCategory.SUCCESS
            in 300..399 -> HttpStatusCodeCategory.REDIRECTION
            in 400..499 -> HttpStatusCodeCategory.CLIENT_ERROR
            in 500..599 -> HttpStatusCodeCategory.SERVER_ERROR
            else -> {
                // Anything outside 100 to 599, such as 0, 600 or a negative value, falls here.
                HttpStatusCodeCategory.UNDEFINED
            }
        }
    }
}
