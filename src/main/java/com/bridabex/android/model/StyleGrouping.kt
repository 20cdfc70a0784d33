/*
 * A named tree of groups, each holding style ids; either list may be null.
 */
package com.bridabex.android.model

import java.io.Serializable

data class StyleGrouping(val subgroups: List<StyleGrouping>?, val name: String, val styleIds: List<String>?): Serializable
