/*
 * Renders the home screen's department card grid and sends each tap either to a department bottom
 * sheet or to a search. renderInView inflates the binding, then bindDepartmentCards3x2 sets up
 * every click listener once. Taxonomy paths come from a string array chosen by the fragment's
 * clothing-first flag, and each listener reads its entry by a fixed index when tapped. A companion
 * helper reports department button clicks to the aggregated tracker.
 */
package com.bridabex.android.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bridabex.android.R
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.databinding.WidgetDepartmentsBinding
import com.bridabex.android.fragments.DepartmentsFragment
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.model.SearchFilter
import com.bridabex.android.trackers.AggregatedTracker

/**
 * Department Widget in Home Fragment
 */
class DepartmentsWidget(data: Data) : WidgetDefinition(data) {

    /**
     * Set only in renderInView; bindDepartmentCards3x2 reads it, so it must run after inflation.
     */
    private lateinit var binding: WidgetDepartmentsBinding

    override fun refresh(fragment: Fragment) {
        /* no-op */
    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        // With attachToRoot true, the widget's views go straight into the home container.
        binding = WidgetDepartmentsBinding.inflate(inflater, container, true)

        binding.root.context.run {
            bindDepartmentCards3x2(this, homeFragment)
        }
    }

    private fun bindDepartmentCards3x2(context: Context, fragment: HomeFragment) {

        // With clothing-first on, the shoes and clothing card labels are swapped and the alternate
        // array is used. Listeners read indices 0 to 4 and 6, so either array needs at least seven
        // entries or a tap throws an index error.
        val departmentsArray = if(fragment.isClothingFirstEnabled()) {
            binding.categoryShoes.text = "Clothing"
            binding.categoryClothing.text = "Shoes"
            fragment.resources.getStringArray(R.array.department_taxonomy_new)
        } else {
            fragment.resources.getStringArray(R.array.department_taxonomy)
        }

        binding.categoryWomen.setOnClickListener {

            // Women, men and kids use indices 0, 1 and 2, and each opens the bottom sheet.
            openDepartmentBottomSheet(fragment, departmentsArray[0])
        }

        binding.categoryMen.setOnClickListener {

            openDepartmentBottomSheet(fragment, departmentsArray[1])
        }

        binding.categoryKids.setOnClickListener {

            openDepartmentBottomSheet(fragment, departmentsArray[2])
        }

        binding.categoryShoes.setOnClickListener {

            // The shoes and clothing cards skip the sheet and start a search with an empty query,
            // filtered on the "zc1" key by the entry at index 3 or 4.
            SearchActivity.searchWithQuery(context, "", SearchFilter("zc1", listOf(departmentsArray[3])))
        }

        binding.categoryClothing.setOnClickListener {

            SearchActivity.searchWithQuery(context, "", SearchFilter("zc1", listOf(departmentsArray[4])))
        }

        binding.categoryBtn6.setOnClickListener {

            // This card filters on a fixed "Bags" value and does not read the array.
            SearchActivity.searchWithQuery(context, "", SearchFilter("zc1", listOf("Bags")))
        }

        binding.homeDepartmentsBanner2.setOnClickListener {

            // The banner opens the sheet with the entry at index 6.
            openDepartmentBottomSheet(fragment, departmentsArray[6])
        }
    }

    private fun openDepartmentBottomSheet(fragment: HomeFragment, taxonomyPath: String) {
        // When the fragment is detached, activity is null and the tap does nothing.
        fragment.activity?.supportFragmentManager?.run {
            // Shows the sheet under TAG in the activity's fragment manager.
            DepartmentsFragment.newInstance(taxonomyPath, null).show(
                this,
                TAG
            )
        }
    }

    companion object {
        private const val TAG = "DepartmentsWidget"

        @JvmStatic
        fun logEvent(buttonType: String) {
            // Stores the button type under TITLE and logs it as a "Department Button Click" event
            // in the "department" category.
            val eventMap = HashMap<TrackerHelper.EventMapKeys, String>()
            eventMap[TrackerHelper.EventMapKeys.TITLE] = buttonType
            AggregatedTracker.logEvent("Department Button Click", "department", eventMap)
        }
    }
}
