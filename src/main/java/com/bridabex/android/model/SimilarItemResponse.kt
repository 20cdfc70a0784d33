/*
 * Similar-item list that Jackson builds with SimilarItemDecorateRecsDeserializer instead of its
 * default field mapping.
 */
package com.bridabex.android.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.io.Serializable

@JsonDeserialize(using = SimilarItemDecorateRecsDeserializer::class)
data class SimilarItemResponse(
        val response: List<SimilarItemResponseObject>?
) : Serializable
