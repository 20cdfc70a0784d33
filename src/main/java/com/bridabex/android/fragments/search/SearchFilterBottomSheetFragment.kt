/*
 * Shows a bottom-sheet dialog that lists search facets and lets the user pick filter values,
 * either as chips or as checkable rows in a nested list. The host activity must implement
 * OnSearchFilterChangedListener, and the facet list comes in through the fragment arguments. Taps
 * do not reach the host directly. They update the view model's selected filters and its pending
 * additions and removals, and those lists are sent to the host once, when the dialog is dismissed.
 * Category facets are the exception: a chip tap on one is forwarded to the host at once.
 */
package com.bridabex.android.fragments.search

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.florent37.expansionpanel.ExpansionLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mparticle.MParticle
import com.dortevia.sdk.Dortevia
import com.dortevia.sdk.DorteviaVar
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.databinding.SearchFilterBottomSheetM2Binding
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.listeners.OnSearchFilterChangedListener
import com.bridabex.android.model.SearchFacet
import com.bridabex.android.model.SearchFacetValue
import com.bridabex.android.model.SearchFilter
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.viewmodel.SearchFilterBottomSheetViewModel
import com.bridabex.android.bridabex_providers.FirebaseProvider

import javax.inject.Inject

/**
 * Injection in onCreate has to run before setupDialog binds rows, because row binding reads
 * firebaseProvider.
 */
class SearchFilterBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Created in onCreate and scoped to this fragment. It holds the facets, the selected filters
     * and the pending change lists that outlive individual row binds.
     */
    private lateinit var viewModel: SearchFilterBottomSheetViewModel

    /**
     * Assigned in onAttach from the host context, so it is set before any dialog callback can use
     * it.
     */
    private lateinit var onSearchFilterChangedListener: OnSearchFilterChangedListener
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * The default is false, so chips are used unless Dortevia turns the list layout on.
     */
    private var m2SearchFilterListEnabled = DorteviaVar <Boolean>("m2SearchFilterListEnabled", false)
    /**
     * Filled by the component injection in onCreate.
     */
    @Inject lateinit var firebaseProvider: FirebaseProvider
    /**
     * Null until setupDialog inflates the layout, so methods that run before that do nothing
     * through their safe calls.
     */
    private var binding: SearchFilterBottomSheetM2Binding? = null

    companion object {
        const val FILTERS: String = "category-filters"
        /**
         * The facets are stored as a Serializable ArrayList under FILTERS, and setupDialog reads
         * them back under the same key.
         */
        fun newInstance(categoryFilters: ArrayList<SearchFacet>): SearchFilterBottomSheetFragment {
            val args = Bundle()
            args.putSerializable(FILTERS, categoryFilters)
            val fragment = SearchFilterBottomSheetFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * When the sheet reaches STATE_HIDDEN, the callback logs the swipe and dismisses. That
     * dismissal goes through onDismiss, so pending changes are still reported.
     */
    private val bottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                AggregatedTracker.logEvent("SearchFilterBottomSheet swiped down", "Search", MParticle.EventType.Search)
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }


    /**
     * Every dismissal, whether from the Done button, the swipe callback or the dialog itself,
     * reports the pending filter changes from here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDoneWithFilters()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement the listener, the fragment fails fast with a
        // ClassCastException that names the context.
        try {
            onSearchFilterChangedListener = context as OnSearchFilterChangedListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnSearchFilterChangedListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BridabexApplication.compHolder().zAppComponent().inject(this)
        viewModel = ViewModelProviders.of(this).get(SearchFilterBottomSheetViewModel::class.java)

    }


     /**
      * Rebinding every facet row runs the chip or list handler again, so the rows are redrawn from
      * each value's isChecked flag.
      */
     fun filtersChanged(){
         binding?.recycler?.adapter?.notifyDataSetChanged()
     }


    /**
     * An empty facet list shows the empty view, and any other list shows the recycler.
     */
    private fun setFiltersShown() {
        if(viewModel.searchFacets.isEmpty()){
            setRecyclerViewShown(recyclerViewShown = false, emptyView = true)
        } else {
            setRecyclerViewShown(recyclerViewShown = true, emptyView = false)
        }
    }

    /**
     * If the argument is missing or is not an ArrayList, the facet list falls back to an empty one
     * and the empty view is shown. The behavior lookup uses the inflated root's parent, so it runs
     * after setContentView has attached the root.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(dialog.layoutInflater, R.layout.search_filter_bottom_sheet_m2,  null, false)
        if(binding != null) {
            dialog.setContentView(binding!!.root)
            AggregatedTracker.logAppViewWithScreenName("Search Filters Bottom Sheet", activity, javaClass.name)
            val args = arguments
            viewModel.searchFacets = args?.getSerializable(FILTERS) as? ArrayList<SearchFacet> ?: ArrayList()
            setFiltersShown()
            binding?.let {
                it.searchFilterReset.setOnClickListener {
                    onResetFiltersClicked()
                }
                it.searchFilterDoneBtn.setOnClickListener {
                    dismiss()
                }
                val parent = it.root?.parent as View
                setBottomSheetBehavior(parent)
                val recyclerView = it.recycler
                setAdapter(recyclerView, viewModel.searchFacets)
            }
        }
    }

    /**
     * The parent's layout params must be CoordinatorLayout.LayoutParams carrying a
     * BottomSheetBehavior, otherwise the casts throw. For example, a display 1920 px high gives a
     * peek height and root height of 1440 px. If there is no activity, the height stays 0.
     */
    private fun setBottomSheetBehavior(parent: View) {
        val params = parent.layoutParams
        val appBehavior = (params as CoordinatorLayout.LayoutParams).behavior
        bottomSheetBehavior = appBehavior as BottomSheetBehavior<*>
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetBehaviorCallback)
        bottomSheetBehavior.isHideable = false
        // Sheet takes three quarters of the screen height
        var height = 0
        activity?.resources?.displayMetrics?.let {
            height = (it.heightPixels * 0.75).toInt()
        }
        bottomSheetBehavior.peekHeight = height
        binding?.root?.layoutParams?.height = height

    }


    /**
     * The tracking payload is the two pending lists' string forms joined together. The host is
     * called only when the view model reports something to apply, but clearAllFacets runs either
     * way.
     */
    private fun onDoneWithFilters() {
        AggregatedTracker.logEvent("SearchFilterBottomSheet on Apply filters clicked", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO, viewModel.pendingRemovals.toString() + viewModel.pendingAdditions.toString()), MParticle.EventType.UserContent)
        Dortevia.logEvent("Search Filter Bottom Sheet Apply Clicked")
        if(viewModel.haveSomethingToApply()){
            onSearchFilterChangedListener.onApplySearchFilterChanges(viewModel.pendingRemovals,
                    viewModel.pendingAdditions)
        }
        viewModel.apply {
            clearAllFacets()
        }

    }

    /**
     * The listener gets selectedFilters before clearAllFacets runs, and filtersChanged then
     * rebinds the rows.
     */
    private fun onResetFiltersClicked(){
        AggregatedTracker.logEvent("SearchFilterBottomSheet reset filters clicked", "Search", MParticle.EventType.Search)
        Dortevia.logEvent("Search Filters Reset Clicked")
        onSearchFilterChangedListener.onRemoveAllFilters(viewModel.selectedFilters)
        viewModel.apply {
            clearAllFacets()
        }
        filtersChanged()
    }

    /**
     * Enabled exactly when at least one filter is selected. Each row bind calls this, so the
     * button follows the selections that binding registers.
     */
    fun updateResetButton() {
        binding?.searchFilterReset?.isEnabled = !viewModel.selectedFilters.isEmpty()
    }


    /**
     * Worked cases: with the Firebase flag on, a non-category facet and the Dortevia variable off,
     * the row uses chips. The list layout is used only when the flag is on, the facet is non-null
     * and non-category, and the variable is on.
     */
    private fun setAdapter(recyclerView: RecyclerView, facets: ArrayList<SearchFacet>) {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        BaseAdapter.with(facets).map(SearchFacet::class.java, R.layout.search_filter_item, 108).onBindListener(object : BaseAdapter.OnBindListener<SearchFacet> {
            override fun onBind(facet: SearchFacet?, itemView: View, position: Int, firstBind: Boolean, secondBind: Boolean) {
                // Category facets are always shown as chips. The list layout needs both the
                // Firebase flag and the Dortevia variable to be on.
                if (firebaseProvider.m2FiltersAsListEnabled && facet != null && !facet.isCategoryFacet) {
                    if (m2SearchFilterListEnabled.get()) {
                        handleSearchFilterAsList(itemView, facet)
                    } else {
                        handleSearchFiltersAsChips(itemView, facet)
                    }
                } else {
                    handleSearchFiltersAsChips(itemView, facet)
                }
                updateResetButton()
            }
        }).into(recyclerView)
    }

    /**
     * Switches the row to list mode: the nested recycler is shown and the chip group is hidden.
     * Nested scrolling is turned off so that the outer facet recycler handles scrolling.
     */
    private fun handleSearchFilterAsList(view: View?, searchFacet: SearchFacet?) {
        view?.let {
            val expansionLayout: ExpansionLayout = it.findViewById(R.id.search_filter_item_expansion_layout)
            val filterRecycler: RecyclerView = it.findViewById(R.id.filter_recycler)
            filterRecycler.visibility = View.VISIBLE
            it.findViewById<ChipGroup>(R.id.search_filter_item_chip_group).visibility = View.GONE
            filterRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            filterRecycler.isNestedScrollingEnabled = false
            // Each value bind requires a non-null value. A checked value is added to the selected
            // filters again on every bind, which keeps the selection in step after reset or
            // recycling.
            BaseAdapter.with(searchFacet?.values).map(SearchFacetValue::class.java, R.layout.search_filter_item_list_enabled_item, 61).onBindListener(object : BaseAdapter.OnBindListener<SearchFacetValue> {
                override fun onBind(value: SearchFacetValue?, itemView: View, position: Int, firstBind: Boolean, secondBind: Boolean) {
                    val searchFilterItem: CheckedTextView = itemView.findViewById(R.id.search_filter_list_item)
                    searchFilterItem.isChecked = value!!.isChecked

                    if (value.isChecked) {
                        viewModel.addToSelectedFilters(SearchFilter(searchFacet?.facetField, listOf(value.value)))
                        if (!expansionLayout.isExpanded) {
                            expansionLayout.expand(false)
                        } else {
                            expansionLayout.collapse(false)
                        }
                    }
                    updateResetButton()
                }
            }).onClickListener(object : BaseAdapter.OnClickListener<SearchFacetValue> {
                // The checked state is read from the row view, flipped, and copied onto
                // value.isChecked so that later binds draw the same state. The arguments to
                // addOrRemoveFromLists swap order between removing and adding. The progress view
                // is shown first through setRecyclerViewShown(false, false).
                override fun onClick(value: SearchFacetValue?, itemView: View, position: Int) {
                    setRecyclerViewShown(false, false)
                    val searchFilter = SearchFilter(searchFacet?.facetField, listOf(value!!.value))
                    val checkedTextView: CheckedTextView = itemView.findViewById(R.id.search_filter_list_item)
                    if (checkedTextView.isChecked) {
                        itemView.findViewById<CheckedTextView>(R.id.search_filter_list_item).isChecked = false
                        AggregatedTracker.logEvent("SearchFilterBottomSheet filters as list Removing filter", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO, searchFilter.field), MParticle.EventType.Search)
                        Dortevia.logEvent("Search Filter Removed")
                        viewModel.removeFromSelectedFilters(searchFilter)
                        value.isChecked = false
                        viewModel.addOrRemoveFromLists(searchFilter, viewModel.pendingRemovals, viewModel.pendingAdditions)
                    } else {
                        itemView.findViewById<CheckedTextView>(R.id.search_filter_list_item).isChecked = true
                        AggregatedTracker.logEvent("SearchFilterBottomSheet filters as list Adding filter", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO, searchFilter.field), MParticle.EventType.Search)
                        Dortevia.logEvent("Search Filter Selected")
                        viewModel.addToSelectedFilters(searchFilter)
                        value.isChecked = true
                        viewModel.addOrRemoveFromLists(searchFilter, viewModel.pendingAdditions, viewModel.pendingRemovals)
                    }
                    updateResetButton()
                }
            }).into(filterRecycler)
        }
    }

    /**
     * Recycled rows still hold chips from earlier binds, so the group is emptied first. Without
     * that, chips would pile up on each rebind.
     */
    private fun handleSearchFiltersAsChips(view: View?, item: SearchFacet?) {
        view?.let {
            val expansionLayout: ExpansionLayout = it.findViewById(R.id.search_filter_item_expansion_layout)
            val chipGroup: ChipGroup = it.findViewById(R.id.search_filter_item_chip_group)
            chipGroup.visibility = View.VISIBLE
            chipGroup.removeAllViews()
            val inflater = LayoutInflater.from(it.context)
            item?.let { itemValue ->
                val chips: List<SearchFacetValue>? = itemValue.values
                chips?.let {
                    for (value in chips) {
                        val chip: Chip = inflater.inflate(R.layout.search_filter_chip_m2, null) as Chip
                        // Category chips show only the value. Other chips format the value and its
                        // count with the search_filter_value string.
                        chip.text = if (itemValue.isCategoryFacet) value.value else String.format(getString(R.string.search_filter_value), value.value, value.count)
                        chipGroup.addView(chip)

                        val filter = SearchFilter(itemValue.facetField, listOf(value.value))
                        // Binding syncs the selected filters both ways from value.isChecked: a
                        // checked value is added as a fresh SearchFilter copy, and an unchecked
                        // one is removed.
                        if (value.isChecked) {
                            chip.isChecked = true
                            val searchFilter = SearchFilter(filter.field, filter.values)
                            viewModel.addToSelectedFilters(searchFilter)
                        } else {
                            chip.isChecked = false
                            viewModel.removeFromSelectedFilters(filter)
                        }
                        // The panel collapses when the value is unchecked on a non-category facet,
                        // or when it is already expanded. Otherwise it expands. For example, a
                        // checked value on a collapsed panel expands it.
                        if ((!value.isChecked && !itemValue.isCategoryFacet) || expansionLayout.isExpanded) {
                            expansionLayout.collapse(false)
                        } else {
                            expansionLayout.expand(false)
                        }

                        // The chip toggles its checked state on the tap before this listener runs,
                        // so isChecked here is the new state. Category taps skip the pending
                        // lists, go to the host at once, and leave the progress view showing.
                        // Non-category taps restore the recycler or the empty view afterwards.
                        chip.setOnClickListener {
                            setRecyclerViewShown(false, false)
                            if (itemValue.isCategoryFacet) {
                                onSearchFilterChangedListener.onCategoryFilterSelected(filter)
                            } else if (chip.isChecked) {
                                AggregatedTracker.logEvent("SearchFilterBottomSheet chips Adding filter", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO, filter.field), MParticle.EventType.Search)
                                Dortevia.logEvent("Search Filter Selected")
                                viewModel.addToSelectedFilters(filter)
                                value.isChecked = true
                                viewModel.addOrRemoveFromLists(filter, viewModel.pendingAdditions, viewModel.pendingRemovals)
                            } else {
                                AggregatedTracker.logEvent("SearchFilterBottomSheet Chips Removing filter", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO, filter.field), MParticle.EventType.Search)
                                Dortevia.logEvent("Search Filter Removed")
                                viewModel.removeFromSelectedFilters(filter)
                                value.isChecked = false
                                viewModel.addOrRemoveFromLists(filter, viewModel.pendingRemovals, viewModel.pendingAdditions)
                            }
                            updateResetButton()
                            if (!itemValue.isCategoryFacet) setFiltersShown()
                        }
                    }
                }
            }
        }
    }

    /**
     * Before binding exists, this does nothing. emptyView takes precedence over recyclerViewShown,
     * and each branch passes a different view first to AnimatorUtils.fadeInFadeOut: the empty
     * view, the recycler, or the progress bar when both flags are false.
     */
    fun setRecyclerViewShown(recyclerViewShown: Boolean, emptyView: Boolean) {
        val root = binding?.root ?: return
        if(emptyView) {
            AnimatorUtils.fadeInFadeOut(root.findViewById<TextView>(R.id.search_filter_fragment_empty_view),
                    root.findViewById<ProgressBar>(R.id.progress_bar),
                    root.findViewById<RecyclerView>(R.id.recycler))
        } else if (recyclerViewShown) {
            AnimatorUtils.fadeInFadeOut(root.findViewById<RecyclerView>(R.id.recycler),
                    root.findViewById<ProgressBar>(R.id.progress_bar),
                    root.findViewById<TextView>(R.id.search_filter_fragment_empty_view))
        } else {
            AnimatorUtils.fadeInFadeOut(root.findViewById<ProgressBar>(R.id.progress_bar),
                    root.findViewById<TextView>(R.id.search_filter_fragment_empty_view),
                    root.findViewById<RecyclerView>(R.id.recycler))
        }
    }

}
