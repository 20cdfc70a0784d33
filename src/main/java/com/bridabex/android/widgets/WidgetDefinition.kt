/*
 * Base type for home-screen widgets. Each subtype renders its Data into a container for a
 * HomeFragment and can refresh later. Jackson builds instances through
 * WidgetDefinitionDeserializer.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.bridabex.android.fragments.HomeFragment

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = WidgetDefinitionDeserializer::class)
abstract class WidgetDefinition(protected val data: Data) {
    abstract fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater)
    /**
     * Called after renderInView on an already rendered widget, so implementations may rely on
     * state set there.
     */
    abstract fun refresh(fragment: Fragment)
}
