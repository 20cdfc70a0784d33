package com.bridabex.android.widgets

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.databind.JsonNode

/**
 * Model that contains data needed to display a widget.
 */
open class Data(
    val title: String? = null,
    val subtitle: String? = null,
    val cta: String? = null,
    @get:JsonAnyGetter
    @field:JsonAnySetter
    val others: Map<String, JsonNode> = LinkedHashMap()
)
