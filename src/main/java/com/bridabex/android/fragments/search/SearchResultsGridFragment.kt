/*
 * Shows search results in a grid that the host activity drives: the host calls bindSearch with
 * each response, setLoading while a request runs and bindFacetRecos with predictions. In return,
 * this fragment asks the host for the next page as the user scrolls and reports item taps and chip
 * changes through the listener interfaces. State lives in a SearchViewModel scoped to this
 * fragment, and the adapter, the scroll logic, the chips and both bottom sheets read it from
 * there. When the view model's m2Enabled is set, a header with result count, filter and sort
 * buttons and a chip row is inflated from a stub, and the two sheets exist only in that mode. List
 * changes made elsewhere arrive as sticky EventBus events, received only while resumed, and
 * refresh the matching cards.
 */
package com.bridabex.android.fragments.search

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mparticle.MParticle
import com.dortevia.sdk.Dortevia
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.ProductActivity
import com.bridabex.android.adapters.CardViewAdapter
import com.bridabex.android.adapters.SearchResultAdapterBridabex
import com.bridabex.android.event.AddToListEvent
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.event.RemoveFromListEvent
import com.bridabex.android.fragments.AddToListBottomSheetFragment
import com.bridabex.android.fragments.BaseFragment
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.listeners.OnSearchFilterChangedListener
import com.bridabex.android.log.Log
import com.bridabex.android.model.MyListItemPayload
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.SearchFacet
import com.bridabex.android.model.SearchFilter
import com.bridabex.android.model.SearchPrediction
import com.bridabex.android.model.SearchResult
import com.bridabex.android.model.Sort
import com.bridabex.android.model.collections.CollectionsList
import com.bridabex.android.model.collections.CollectionsListItem
import com.bridabex.android.model.wrapper.SearchResponse
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.MyListsUtil
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.utils.CollectionUtils
import com.bridabex.android.viewmodel.SearchViewModel
import com.bridabex.android.views.SearchResultsRecyclerView

import java.text.NumberFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A fragment representing a list of Items.
 *
 * Activities containing this fragment MUST implement the [OnDownloadNextPageListener]
 */
class SearchResultsGridFragment : BaseFragment(), CardViewAdapter.ViewHolderViewClickListener, SearchResultAdapterBridabex.ModifyListListener {

    /**
     * Created in onActivityCreated from the view model's current response, so it is null before
     * then; every later use goes through a null-tolerant call.
     */
    private var mAdapter: SearchResultAdapterBridabex? = null
    /**
     * Set only by setupM2SearchFilter when the header stub is inflated; setGridShown toggles its
     * visibility by whether results are empty.
     */
    private var m2HeaderView: View? = null
    private lateinit var viewModel: SearchViewModel

    /**
     * These three are taken from the host context in onAttach, which throws if the host lacks any
     * of them.
     */
    private lateinit var mOnDownloadNextPageListener: OnDownloadNextPageListener
    private lateinit var mOnSearchResultSelectedListener: OnSearchResultSelectedListener
    /**
     * Not taken from the host: it must be supplied through setOnSearchResultsScrolledListener
     * before the user first drags the grid, or the drag callback touches an uninitialized
     * lateinit.
     */
    private lateinit var mOnScrollListener: OnSearchResultsScrolledListener
    /**
     * Built once in onCreate and registered with EventBus only between onResume and onPause.
     */
    private lateinit var mEventHandler: EventHandler

    /**
     * Both sheets are initialized only in setupM2SearchFilter, so any method that touches them
     * (setFacets with notification, clearSelectedFilters) may run only when m2Enabled was true at
     * view creation.
     */
    private lateinit var searchFilterBottomSheet: SearchFilterBottomSheetFragment
    private lateinit var onSearchFilterChangedListener: OnSearchFilterChangedListener
    private lateinit var searchSortBottomSheetDialogFragment: SearchSortBottomSheetDialogFragment

    /**
     * Casts the host to each required listener and rethrows a failed cast with a message naming
     * the missing interface, so a wrong host fails at attach time instead of at the first
     * callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mOnDownloadNextPageListener = context as OnDownloadNextPageListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnDownloadNextPageListener")
        }

        try {
            mOnSearchResultSelectedListener = context as OnSearchResultSelectedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnSearchResultSelectedListener")
        }

        try {
            onSearchFilterChangedListener = context as OnSearchFilterChangedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnSearchFilterChangedListener")
        }

        AggregatedTracker.logAppViewWithScreenName("Search Results", activity, javaClass.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler holds this fragment through BaseEventHandler; creating it here gives one
        // handler per fragment instance for the register and unregister calls to match.
        mEventHandler = EventHandler(this)
        // Scoped to this fragment, so the response, filters and sort persist in the view model for
        // as long as it is retained, not only as long as the view.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_results_grid, container, false)
    }

    /**
     * Order matters: the m2 header must be inflated before setGridShown, which reads m2HeaderView
     * to show or hide it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val shouldNotBeShown: Boolean

        if (viewModel.m2Enabled) {
            setupM2SearchFilter()
        }
        val searchResponse = viewModel.searchResponse
        val results = searchResponse?.results
        // With no response yet, or a response with no results, the grid starts in its empty state.
        shouldNotBeShown = CollectionUtils.isNullOrEmpty(results)

        setGridShown(true, shouldNotBeShown)
    }

    /**
     * Runs after onViewCreated, so the recycler view already exists; the adapter gets this
     * fragment both as item click listener and as list modification listener.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = SearchResultAdapterBridabex(activity, viewModel.searchResponse, this, this)
        val view = requireView().findViewById<SearchResultsRecyclerView>(R.id.recycler_view_fragment_recycler)
        if(mAdapter != null)
            // Copies the recycler view's current zoom level into the new adapter so cards are laid
            // out at that zoom from the start.
            mAdapter!!.setZoomLevel(view.currentZoomLevel)
        view.adapter = mAdapter

        requireView().findViewById<SearchResultsRecyclerView>(R.id.recycler_view_fragment_recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Passes total item count, first visible position and visible child count; a
                // missing adapter or layout manager counts as 0, while the layout manager must be
                // a GridLayoutManager or the cast throws.
                val shouldDownloadNextPage = viewModel.shouldDownloadNextPage(recyclerView.adapter?.itemCount
                        ?: 0, (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition(),
                        recyclerView.layoutManager?.childCount ?: 0)
                if (shouldDownloadNextPage) {
                    Log.d(TAG, "downloading next page...")
                    // Marked before asking the host for the page; bindSearch clears it again when
                    // the next response arrives.
                    viewModel.isLoadingNextPage = true
                    downloadNextPage()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
                // Only the start of a user drag is reported, not settling or programmatic
                // scrolling.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mOnScrollListener.onSearchResultsScrolled()
                }
            }
        })

    }

    /**
     * Entry point for each new response: the view model is updated and the loading flag cleared
     * even when the fragment is not added, and views are touched only after the isAdded check.
     */
    fun bindSearch(response: SearchResponse?) {
        viewModel.updateSearchResponse(response)
        viewModel.isLoadingNextPage = false
        if(!isAdded)
            return

        val m2Enabled = viewModel.m2Enabled

        if(m2Enabled) {
            val searchResp = viewModel.searchResponse

            if(searchResp != null) {
                // The count is formatted with the default locale's grouping, for example 12345
                // becomes "12,345" in a US English locale, and the term is added to the text only
                // when it is non-empty.
                val formatter = NumberFormat.getInstance()
                val counts = formatter.format(searchResp.totalResultCount)
                val results: TextView = requireView().findViewById(R.id.number_of_results)

                if (searchResp.term?.isNotEmpty() == true) {
                    results.text = getString(R.string.search_results_total_term, counts, viewModel.searchResponse?.term)
                } else {
                    results.text = getString(R.string.search_results_total, counts)
                }
            }
        }

        // Redraws every item rather than inserting a range, so a full replacement and an appended
        // page are handled the same way.
        mAdapter?.setSearchResponse(viewModel.searchResponse)
        mAdapter?.notifyDataSetChanged()

        // Emptiness is judged from the response passed in, not from the view model's merged
        // response.
        setGridShown(true, CollectionUtils.isNullOrEmpty(response?.results))
    }

    /**
     * Must run once per view: inflating removes the stub from the hierarchy, so a second lookup of
     * the stub id finds nothing.
     */
    private fun setupM2SearchFilter() {
        m2HeaderView = requireView().findViewById<ViewStub>(R.id.m2_search_grid_header_view_stub).inflate()
        // Both sheets are created once from the current facets and sort; the sort sheet is
        // refreshed with the current sort before each show, and the filter sheet is refreshed
        // through filtersChanged.
        searchFilterBottomSheet = SearchFilterBottomSheetFragment.newInstance(viewModel.allFacets)
        searchSortBottomSheetDialogFragment = SearchSortBottomSheetDialogFragment.newInstance(viewModel.currentSort)
        // The seen flag is kept in the activity's own private preferences, so the hint appears
        // until it is dismissed, cancelled or clicked once in that activity.
        val preferences = activity?.getPreferences(Context.MODE_PRIVATE)
        if(preferences != null && !preferences.getBoolean(HAS_SEEN_TAP_TARGET, false)) {
            TapTargetView.showFor(activity, TapTarget.forView(requireView().findViewById<ImageButton>(R.id.select_filters), "Tap here to add filters!", "We hope you enjoy our new search experience :)")
                    .outerCircleColor(R.color.mainflavor_color_1)
                    .targetCircleColor(android.R.color.white)
                    .titleTextSize(25)
                    .titleTextColor(R.color.white)
                    .descriptionTextSize(15)
                    .descriptionTextColor(R.color.white)
                    .textColor(R.color.white)
                    .textTypeface(Typeface.SANS_SERIF)
                    .dimColor(R.color.black)
                    .drawShadow(true)
                    .cancelable(true)
                    .tintTarget(true)
                    .transparentTarget(false)
                    .targetRadius(60),
                    object: TapTargetView.Listener() {
                        // All three ways out of the hint record the same flag, so any interaction
                        // stops it from showing again.
                        override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                            super.onTargetDismissed(view, userInitiated)
                            preferences.edit().putBoolean(HAS_SEEN_TAP_TARGET, true).apply()
                        }

                        override fun onTargetCancel(view: TapTargetView?) {
                            super.onTargetCancel(view)
                            preferences.edit().putBoolean(HAS_SEEN_TAP_TARGET, true).apply()
                        }

                        override fun onTargetClick(view: TapTargetView?) {
                            super.onTargetClick(view)
                            preferences.edit().putBoolean(HAS_SEEN_TAP_TARGET, true).apply()
                        }
                    })
        }

        requireView().findViewById<ImageButton>(R.id.select_filters).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The isAdded check stops a second tap from showing the same sheet instance while
                // it is already shown.
                if(!searchFilterBottomSheet.isAdded) {
                    searchFilterBottomSheet.show(parentFragmentManager, SearchFilterBottomSheetFragment::class.java.name)
                    Dortevia.logEvent("Select Filters Clicked")
                }
            }
        })

        requireView().findViewById<ImageButton>(R.id.sort_filters).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                if(!searchSortBottomSheetDialogFragment.isAdded) {
                    searchSortBottomSheetDialogFragment.updateCurrentSort(viewModel.currentSort)
                    searchSortBottomSheetDialogFragment.show(parentFragmentManager, SearchSortDialogFragment::class.java.name)
                    Dortevia.logEvent("Sort Button Clicked")
                }
            }

        })
    }

    /**
     * Called from setGridShown: disabled while the grid is empty, enabled once results show, and
     * left unchanged during loading.
     */
    private fun setFilterAndSortEnabledDisabled(enable: Boolean) {
        requireView().findViewById<ImageButton>(R.id.select_filters)?.let { view ->
            view.isEnabled = enable
        }

        requireView().findViewById<ImageButton>(R.id.sort_filters)?.let { view ->
            view.isEnabled = enable
        }
    }

    /**
     * Rebuilds the chip row from scratch: selected filters first as checked chips, then
     * recommendations as unchecked chips. When chips should not show, the row is hidden and
     * nothing is rebuilt.
     */
    fun bindFacetRecos(response: SearchPrediction?) {

        if(!viewModel.shouldShowChips()) {
            requireView().findViewById<HorizontalScrollView>(R.id.selected_chips).visibility = View.GONE
            return
        }

        requireView().findViewById<ChipGroup>(R.id.search_chip_group)?.removeAllViews()
        val inflater: LayoutInflater = LayoutInflater.from(context)

        for(filter in viewModel.selectedFilters) {
            addToChipGroup(filter, true)
        }
        if(requireView().findViewById<HorizontalScrollView>(R.id.selected_chips).visibility != View.VISIBLE) {
            requireView().findViewById<HorizontalScrollView>(R.id.selected_chips).visibility = View.VISIBLE
        }

        // With no response or no recommendations, the row still shows the selected filters.
        if(response == null || response.recommendations.isEmpty()) {
            return
        }

        // Each recommendation becomes a one-value filter; ones already selected are skipped to
        // avoid a duplicate chip, and brand-name filters never become chips.
        for(reco in response.recommendations) {
            val filter = SearchFilter(reco.name, listOf(reco.value))
            if(!viewModel.isInSelectedFilters(filter) && !filter.isBrandNameFilter)
                addToChipGroup(filter, false)
        }

    }

    fun addFiltersAndChips(filtersToAdd: ArrayList<SearchFilter>) {
        viewModel.updateSelectedFilters(filtersToAdd)
    }

    fun setCurrentSort(sort: Sort) {
        viewModel.currentSort = sort
    }

    /**
     * Stores the facets in the view model and, when asked, tells the filter sheet to refresh; that
     * sheet exists only in m2 mode.
     */
    fun setFacets(facets: ArrayList<SearchFacet>, shouldNotifyFiltersAdapter: Boolean) {
        viewModel.setFacets(facets)
        if(shouldNotifyFiltersAdapter){
            searchFilterBottomSheet.filtersChanged()
        }
    }

    fun removeLastChip() {
        viewModel.removeLastChip()
    }

    /**
     * The chip's label is the filter's first value, so the filter must have at least one value.
     */
    private fun addToChipGroup(filter: SearchFilter, isSelected:Boolean) {
        val inflater = LayoutInflater.from(context)
        val chip = inflater.inflate(R.layout.search_filter_chip_m2, null) as Chip
        chip.text = filter.values[0]
        chip.isChecked = isSelected
        requireView().findViewById<ChipGroup>(R.id.search_chip_group).addView(chip)
        // The listener is attached after isChecked is set, so the initial checked state does not
        // itself trigger a filter change.
        chip.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                // Checking a chip adds its filter to the view model and reports it to the host as
                // an addition with nothing removed. Unchecking asks the view model which filters
                // go with it and reports those as removals.
                if(isChecked) {
                    viewModel.addSelectedFilter(filter)
                    Dortevia.logEvent("Recommended Facets Clicked")
                    onSearchFilterChangedListener.onApplySearchFilterChanges(ArrayList(), arrayListOf(filter))
                } else {
                    val filtersToBeRemoved = viewModel.getFiltersToBeRemoved(filter)
                    Dortevia.logEvent("Recommended Facet Removed")
                    onSearchFilterChangedListener.onApplySearchFilterChanges(filtersToBeRemoved, ArrayList())
                }
            }
        })
    }

    /**
     * Clears the filters in the view model, then has the filter sheet refresh, which requires m2
     * mode.
     */
    fun clearSelectedFilters() {
        viewModel.removeAllSelectedFilters()

        searchFilterBottomSheet.filtersChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request 1998 that carries the changed-item extra refreshes the
        // matching card.
        if (resultCode == ProductActivity.RESULT_OK && requestCode == 1998 && data != null) {
            val extras = data.extras
            if (extras != null && extras.containsKey(ProductActivity.EXTRA_RESULT_LIST_ITEM_CHANGED)) {
                val productSummary = extras.getSerializable(
                        ProductActivity.EXTRA_RESULT_LIST_ITEM_CHANGED) as ProductSummary
                mAdapter?.notifyItemChanged(productSummary)
            }
        }
    }

    /**
     * Tell parent we want to download the next page
     */
    fun downloadNextPage() = mOnDownloadNextPageListener.onDownloadNextPage()

    /**
     * Shows the progress state; empty is false, so the filter and sort buttons keep their current
     * enabled state.
     */
    fun setLoading() {
        setGridShown(false, false)
    }


    /**
     * Chooses one of three states, with empty checked before shown: empty shows the empty view and
     * disables filter and sort; shown shows the recycler and enables them; otherwise progress is
     * shown. Before the view exists it only logs and returns.
     */
    private fun setGridShown(shown: Boolean, empty: Boolean) {
        Log.d(TAG, "shown: $shown, empty: $empty")
        if (view == null) return
        if (empty) {
            AnimatorUtils.fadeInFadeOut(requireView().findViewById(R.id.recycler_view_fragment_empty),
                    requireView().findViewById(R.id.recycler_view_fragment_progress),
                    requireView().findViewById(R.id.recycler_view_fragment_recycler))
            setFilterAndSortEnabledDisabled(false)
        } else if (shown) {
            // recycler view must be visible;
            AnimatorUtils.fadeInFadeOut(arrayOf<View>(requireView().findViewById<SearchResultsRecyclerView>(R.id.recycler_view_fragment_recycler)),
                    arrayOf<View>(requireView().findViewById<ProgressBar>(R.id.recycler_view_fragment_progress),
                            requireView().findViewById(R.id.recycler_view_fragment_empty)))
            setFilterAndSortEnabledDisabled(true)

        } else {
            AnimatorUtils.fadeInFadeOut(requireView().findViewById(R.id.recycler_view_fragment_progress),
                    requireView().findViewById(R.id.recycler_view_fragment_empty),
                    requireView().findViewById(R.id.recycler_view_fragment_recycler))
        }

        if(viewModel.m2Enabled) {
            // Normally the inflated header; the fallback lookup of the stub id returns null once
            // the stub has been inflated, hence the null-tolerant call.
            val headerView = m2HeaderView ?: requireView().findViewById<ViewStub>(R.id.m2_search_grid_header_view_stub)
            headerView?.visibility = if (empty) View.GONE else View.VISIBLE
        }
    }

    fun setOnSearchResultsScrolledListener(listener: OnSearchResultsScrolledListener) {
        mOnScrollListener = listener
    }

    /**
     * The lookup tolerates a missing recycler view, but requireView still throws if the fragment
     * has no view.
     */
    fun teachUserAboutPinchZoom() {
        val recyclerView: SearchResultsRecyclerView? = requireView().findViewById(R.id.recycler_view_fragment_recycler)
        recyclerView?.teachUserAboutPinchToZoom()
    }

    /**
     * NO_POSITION means the holder is no longer bound to the adapter, so the click is dropped.
     * Otherwise the host receives the result at that position, and the click is logged with its
     * product identifier.
     */
    override fun onItemClick(view: View?, position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            Log.e(TAG, "RecyclerView detached from Adapter. Item click ignored.")
        } else if (view != null) {
            viewModel.searchResponse?.results?.get(position)?.let { clickedItem ->
                mOnSearchResultSelectedListener.onSearchResultSelected(view, clickedItem)
            }

            val productSummary = viewModel.searchResponse?.results?.get(position)?.toProductSummary()
            AggregatedTracker.logEvent("Search Item Clicked", "Search",
                    TrackerHelper.createEventMap(
                            TrackerHelper.EventMapKeys.PRODUCT_ID,
                            TrackerHelper.getProductIdentifier(productSummary?.asin, productSummary?.productId)),
                    MParticle.EventType.Navigation)


        }
    }

    /**
     * Marks the item's product as in stock before opening the add-to-list sheet, and does nothing
     * if the fragment is not attached to an activity.
     */
    override fun onModifyListTapped(item: CollectionsListItem?, position: Int) {
        activity?.let { act ->
            item?.productSummary?.inStock = true
            AddToListBottomSheetFragment.newInstance(item)
                    .show(act.supportFragmentManager, AddToListBottomSheetFragment::class.java.name)
        }
    }

    /**
     * Unregistering on pause means list events posted while paused are delivered later through the
     * sticky mechanism when onResume registers again.
     */
    override fun onPause() {
        super.onPause()
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(mEventHandler)) eventBus.unregister(mEventHandler)
    }

    override fun onResume() {
        super.onResume()
        val eventBus = EventBus.getDefault()
        if (!eventBus.isRegistered(mEventHandler)) eventBus.register(mEventHandler)
    }

    /**
     * Both list callbacks refresh the card for the changed product and show a snackbar naming the
     * list, with true for an addition and false for a removal.
     */
    private fun onAddedToList(list: CollectionsList, item: CollectionsListItem) {
        mAdapter?.notifyItemChanged(item.productSummary)
        MyListsUtil.showListModifiedSnackbar(list.listName, list.listId, true, activity)
    }

    private fun onRemovedFromList(list: CollectionsList, item: CollectionsListItem) {
        mAdapter?.notifyItemChanged(item.productSummary)
        MyListsUtil.showListModifiedSnackbar(list.listName, list.listId, false, activity)
    }

    inner class EventHandler(fragment: SearchResultsGridFragment) : BaseEventHandler(fragment) {

        /**
         * This sticky payload is never removed, so the latest payload is delivered again on every
         * resume.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(payload: MyListItemPayload) {
            mAdapter?.onMyListItemUpdated(payload)
        }

        /**
         * Each list event is handled only if the fragment reference is still present, then removed
         * from the sticky store so it is not replayed on the next resume.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: AddToListEvent) {
            val fragment = getFragmentRef<SearchResultsGridFragment>() ?: return
            fragment.onAddedToList(event.list, event.item)
            EventBus.getDefault().removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: RemoveFromListEvent) {
            val fragment = getFragmentRef<SearchResultsGridFragment>() ?: return
            fragment.onRemovedFromList(event.list, event.item)
            EventBus.getDefault().removeStickyEvent(event)
        }

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnDownloadNextPageListener {
        fun onDownloadNextPage()
    }

    /**
     * Implemented by the host to open a tapped result; it receives the tapped card view along with
     * the result.
     */
    interface OnSearchResultSelectedListener {
        fun onSearchResultSelected(view: View, result: SearchResult)
    }

    /**
     * Told each time the user starts dragging the grid.
     */
    interface OnSearchResultsScrolledListener {
        fun onSearchResultsScrolled()
    }

    companion object {
        private val TAG = SearchResultsGridFragment::class.java.name
        /**
         * Preference key for the flag that records that the filter hint was seen.
         */
        val HAS_SEEN_TAP_TARGET: String = "tap_target_dismissed"
    }
}
