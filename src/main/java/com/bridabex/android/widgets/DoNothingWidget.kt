/*
 * Meets the widget contract with empty render and refresh methods, so it adds no views to the home
 * container.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bridabex.android.fragments.HomeFragment

/**
 * Widget that does nothing.
 */
class DoNothingWidget(data: Data) : WidgetDefinition(data) {

    override fun refresh(fragment: Fragment) {
        /* no-op */
    }

    override fun renderInView(
        container: ViewGroup,
        homeFragment: HomeFragment,
        inflater: LayoutInflater,
    ) {
        /* no-op */

    }
}
