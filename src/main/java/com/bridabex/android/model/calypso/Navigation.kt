/*
 * Groups facets into three separate lists: core, sizing and zEverythingElse.
 */
package com.bridabex.android.model.calypso

data class Navigation(
    val core: List<Facet>,
    val sizing: List<Facet>,
    val zEverythingElse: List<Facet>
)
