/*
 * Renders the home screen's departments block once into a host container and wires each card to a
 * navigation target. renderInView inflates the binding, then hands its root context to
 * bindDepartmentCards3x2, which sets up the sale card, fades the container in and attaches click
 * listeners. Category cards open DepartmentsActivity with their own label, the sale card opens
 * SearchActivity with a sort, and the banner opens DepartmentsActivity with no extra. The
 * companion logEvent reports only the sale and banner clicks to AggregatedTracker. Because binding
 * is lateinit, the listeners depend on renderInView having run first.
 */
package com.bridabex.android.homeWidgets

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mparticle.MParticle
import com.bridabex.android.R
import com.bridabex.android.activities.DepartmentsActivity
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.databinding.WidgetDepartmentsBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.Sort
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.AnimatorUtils
import java.io.Serializable

class DepartmentsWidget : WidgetDefinition() {

    private val TAG = "javaClass"
    private lateinit var binding: WidgetDepartmentsBinding
    /**
     * Set after the first successful render so later render requests do not inflate a second copy
     * into the container.
     */
    private var loaded = false

    companion object
    {
        // Sends the clicked button's label under the TITLE key as a "Department Button Click"
        // event, typed as navigation.
        @JvmStatic
        fun logEvent(buttonType:String)
        {
            val infoMap = java.util.HashMap<TrackerHelper.EventMapKeys, String>()
            val eventName = "Department Button Click"
            val eventType = "department"

            infoMap[TrackerHelper.EventMapKeys.TITLE] = buttonType
            AggregatedTracker.logEvent(eventName, eventType, infoMap, MParticle.EventType.Navigation)
        }
    }

    /**
     * Template method to render desired widget in supplied zap widget container view. Can use [homeFragment] to access
     * views and info stored in this class.
     *
     * @param container     - Container view the implemented [WidgetDefinition] should render into.
     * @param homeFragment  - The [HomeFragment] class hosting the [container].
     * @param inflater      - [LayoutInflater] used to rehydrate dynamic UI elements in xml.
     */
    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        if (loaded) {
            Log.i(TAG, "Widget already inflated, ignoring render request")
            return
        }

        // With attachToParent set to true, the layout is added straight into container, which is
        // why a repeat render must be refused.
        binding = WidgetDepartmentsBinding.inflate(inflater, container, true)
        val context = binding.root.context
        bindDepartmentCards3x2(context)
        loaded = true
    }

    /**
     * Sets click listeners for the [binding.DepartmentCards] in 3x2 orientation
     */
    private fun bindDepartmentCards3x2(context: Context) {

        // Sale
        val saleTxt = context.getString(R.string.departments_sale)
        with(binding.categoryBtn6) {
            text = saleTxt
            // The sale icon goes in the start/left drawable slot; zeros leave the other three
            // slots empty.
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_departments_sale_wrapper, 0, 0, 0)
            setOnClickListener {
                val sort = Sort("On Sale", "onSale", "desc");
                // The cast picks the Serializable overload of putExtra, so SearchActivity receives
                // the Sort under "searchSort".
                context.startActivity(Intent(context, SearchActivity::class.java).putExtra("searchSort", sort as Serializable))
                // The title logged is the localized sale string, so its value follows the device
                // language.
                logEvent(saleTxt)
            }
        }

        // Fade in the 3x2 departments container
        AnimatorUtils.fadeViewIn(binding.departmentsWidgetContainer)

        // Women
        binding.categoryWomen.setOnClickListener {
            // The label is read from the button when clicked, so DepartmentsActivity gets whatever
            // text the layout shows, not a fixed key.
            context.startActivity(Intent(context, DepartmentsActivity::class.java).putExtra("taxonomy_title", binding.categoryWomen.text))
        }
        // Men
        binding.categoryMen.setOnClickListener {
            context.startActivity(Intent(context, DepartmentsActivity::class.java).putExtra("taxonomy_title", binding.categoryMen.text))
        }

        // Kids
        binding.categoryKids.setOnClickListener {
            context.startActivity(Intent(context, DepartmentsActivity::class.java).putExtra("taxonomy_title", binding.categoryKids.text))
        }

        // Shoes
        binding.categoryShoes.setOnClickListener {
            context.startActivity(Intent(context, DepartmentsActivity::class.java).putExtra("taxonomy_title", binding.categoryShoes.text))
        }

        // Clothing
        binding.categoryClothing.setOnClickListener {
            context.startActivity(Intent(context, DepartmentsActivity::class.java).putExtra("taxonomy_title", binding.categoryClothing.text))
        }

        binding.homeDepartmentsBanner2.setOnClickListener {
            // Unlike the category cards, no "taxonomy_title" is passed here, and the click is
            // logged as "Banner Button".
            context.startActivity(Intent(context, DepartmentsActivity::class.java))
            logEvent("Banner Button")
        }
    }
}
