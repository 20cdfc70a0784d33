/*
 * Reads navigation JSON as a tree, walks down to the nested menu array and converts it into
 * NavMenu objects, wrapped in a TaxonomyNav.
 */
package com.bridabex.android.mafiamodel

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.bridabex.android.util.ObjectMapperFactory
import java.io.IOException
import java.text.ParseException

internal class TaxonomyDeserializer : JsonDeserializer<TaxonomyNav>() {
    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser?, ctxt: DeserializationContext?): TaxonomyNav {
        // A null parser or codec gives a null tree, which ends in the same ParseException.
        val jsonNode: JsonNode? = parser?.codec?.readTree(parser)
        // The menu list sits under Header.slotData.navmenu.navMenu
        jsonNode?.get("Header")?.get("slotData")?.get("navmenu")?.get("navMenu")?.let {
            // A missing key anywhere on the path makes the chain null, so the elvis branch throws
            // rather than returning an empty menu.
            return TaxonomyNav(ObjectMapperFactory.getObjectMapper().convertValue(it, object : TypeReference<List<TaxonomyNav.NavMenu>>() {}))
        } ?: throw ParseException("Problem parsing slot data from navigation", 1)
    }
}
