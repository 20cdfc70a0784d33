/*
 * Shows search results in a grid with a bottom sheet that holds filter chips and sort radio
 * buttons, all driven by the activity-scoped SearchViewModel. onViewCreated wires adapter events
 * (product clicks and heart taps) to dialogs, login and view-model calls, and it observes the view
 * model's LiveData to rebuild the grid, the action bar, the chips and the sort selection.
 * forwardIntent, onBackPressed, onUserAuthenticated and handleAuthCancel are public entry points
 * for outside callers. The fields isFavoritePending, isFavAddScenario, favoritePendingProduct and
 * isFavoritePendingPosition link a heart tap to a later login, to the heart result observers and
 * to sticky EventBus events. The EventBus subscriber is registered only between onResume and
 * onPause.
 */
package com.bridabex.android.fragments

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.bridabex.android.adapters.SearchResultListAdapter
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.event.OnFavoriteSuccessEvent
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.symphony.ZSOUrl
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.SearchFilter
import com.bridabex.android.model.Sort
import com.bridabex.android.model.calypso.Facet
import com.bridabex.android.model.calypso.Recommendation
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.providers.FeatureFlagRepository
import com.bridabex.android.providers.IntentFactoryProvider
import com.bridabex.android.providers.PDPProvider
import com.bridabex.android.providers.PreferencesProvider
import com.bridabex.android.bridabex_providers.DorteviaProvider
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.SolraRenScreenDetails
import com.bridabex.android.util.SolraRenViewModel
import com.bridabex.android.util.NavigationPageType
import com.bridabex.android.util.TrackerUtil
import com.bridabex.android.util.BridabexSortsUtil
import com.bridabex.android.BaseFragment
import com.bridabex.android.utils.DialogFragmentViewModel
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.utils.MaterialDialogFragment
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.safeLet
import com.bridabex.android.viewmodel.SearchViewModel
import com.bridabex.android.bridabex_search.R
import com.bridabex.android.bridabex_search.databinding.FragmentSearchResultsBinding
import com.bridabex.android.bridabex_search.databinding.ItemSearchFilterBinding
import com.bridabex.android.bridabex_views.databinding.ViewRadioButtonBinding
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchResultsFragment : BaseFragment(R.layout.fragment_search_results) {
    @Inject
    lateinit var dorteviaProvider: DorteviaProvider

    @Inject
    lateinit var authProvider: AuthProvider

    @Inject
    lateinit var preferencesProvider: PreferencesProvider

    @Inject
    lateinit var pdpProvider: PDPProvider

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    @Inject
    lateinit var intentFactory: IntentFactoryProvider

    /**
     * Built from the generated bind function, so it is usable only once the view exists, from
     * onViewCreated onward.
     */
    private val binding: FragmentSearchResultsBinding by FragmentViewBindingProperty(this, FragmentSearchResultsBinding::bind)

    /**
     * Scoped to the activity, so the search term, the results and the sort outlive this fragment's
     * view and are shared with anything else that uses the same activity.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val solraRenViewModel: SolraRenViewModel by viewModels()
    /**
     * A fragment-scoped provider keyed by INCLUDE_OOS_TAG, so this dialog state is an instance
     * separate from any DialogFragmentViewModel under the default key. It is created lazily on
     * first use.
     */
    private val oosDialogFragmentViewModel: DialogFragmentViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(INCLUDE_OOS_TAG, DialogFragmentViewModel::class.java)
    }

    /**
     * Stays null until onViewCreated, and every use goes through ?. for that reason.
     */
    private var bottomSheet: BottomSheetBehavior<ConstraintLayout>? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var sortButtonLayoutChangeListener: View.OnLayoutChangeListener? = null
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    /**
     * The last product click from the adapter. goToProductActivity reads it, both directly and
     * from the dialog's positive button.
     */
    private var pdpClickItem: SearchResultListAdapter.PDPClickItem? = null
    /**
     * True while a signed-out user's heart add waits for login. onUserAuthenticated and
     * handleAuthCancel clear it.
     */
    private var isFavoritePending = false
    /**
     * Whether the deferred heart action adds (true) or removes (false).
     */
    private var isFavAddScenario = false
    /**
     * The product from the latest heart tap. handleLove and the favorite tracking events read it.
     */
    private var favoritePendingProduct: ProductSummary? = null
    /**
     * Adapter index of the row whose heart state may change later, or -1 for none.
     * revertHeartedState and EventHandler use it, and goToProductActivity overwrites it with the
     * clicked row.
     */
    private var isFavoritePendingPosition = -1

    private val eventHandler = EventHandler()

    /**
     * Lazy because getString needs an attached context. The string is a format pattern that takes
     * one argument, the applied-filter count.
     */
    private val filterWithCountText by lazy { getString(R.string.button_filter_with_count_text) }
    /**
     * A format pattern that takes a facet value name and its count.
     */
    private val facetWithCountText by lazy { getString(R.string.search_filter_value) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity?.applicationContext as? DaggerHolder)?.inject(this)

        AggregatedTracker.logAppViewWithScreenName(
            "Search Results",
            activity,
            SearchResultsFragment::class.java.name
        )
        // dorteviaProvider is lateinit and set only by the injection above; if the application is
        // not a DaggerHolder, this access throws.
        dorteviaProvider.logEvent("Search Viewed")
        setHasOptionsMenu(false)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering while paused makes sticky events posted in the meantime wait until the
        // next onResume.
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler)
        }
    }

    override fun onResume() {
        super.onResume()

        // EventBus throws if a subscriber registers twice, hence the check. Registering also
        // delivers any pending sticky OnFavoriteSuccessEvent straight away.
        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler)
        }

        // Reports the screen with the current search term as the single detail triple at index 0.
        solraRenViewModel.sendScreen(
            SolraRenScreenDetails.Page.SearchResults,
            SolraRenScreenDetails.UiType.Fragment,
            listOf(Triple(0, "Search Term", searchViewModel.searchTerm))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the sorting observer below, which finds the buttons by tag.
        setupSorts(layoutInflater, binding.searchSortLayout)

        val adapter = SearchResultListAdapter()
        // The click is stored first, because goToProductActivity reads pdpClickItem rather than
        // taking an argument.
        adapter.pdpClickListener.observe(viewLifecycleOwner) {
            pdpClickItem = it

            if (it.includeOos) {
                // The dialog is not shown here. The state change lets the state observer below
                // show it.
                oosDialogFragmentViewModel.changeState(DialogFragmentViewModel.State.NeedsToBeShown)
            } else {
                goToProductActivity()
            }
        }

        // NeedsToBeShown builds and shows the dialog. Shown expects the dialog to be present under
        // INCLUDE_OOS_TAG and gives its positive button the product navigation. Other states are
        // ignored.
        oosDialogFragmentViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is DialogFragmentViewModel.State.NeedsToBeShown -> {
                    MaterialDialogFragment.builder()
                        .setTag(INCLUDE_OOS_TAG)
                        .setTitle(R.string.oos_dialog_title)
                        .setMessage(R.string.oos_dialog_message)
                        .setPositiveButtonText(R.string.btn_txt_yes)
                        .setNegativeButtonText(R.string.btn_txt_no)
                        .show(childFragmentManager, INCLUDE_OOS_TAG)
                }
                is DialogFragmentViewModel.State.Shown -> {
                    val frag = childFragmentManager.findFragmentByTag(INCLUDE_OOS_TAG)

                    (frag as MaterialDialogFragment).positiveButtonListener = {
                        goToProductActivity()
                    }
                }
                else -> Unit
            }
        }

        // The triple is (isAdd, product, adapter position). Only an add by a signed-out user with
        // no login already pending is deferred. Example: (true, p, 3) while signed out starts
        // login and records add and position 3. Every other case records the action and calls
        // handleLove at once.
        adapter.heartCheckData.observe(viewLifecycleOwner) {
            favoritePendingProduct = it.second

            if (it.first && authProvider.bridabexAccount == null && !isFavoritePending) {
                authProvider.doInitialLogin(activity)
                isFavoritePending = true
                isFavAddScenario = it.first
                isFavoritePendingPosition = it.third
            } else {
                isFavAddScenario = it.first
                isFavoritePendingPosition = it.third
                handleLove(it.first)
            }
        }

        binding.recyclerView.adapter = adapter
        // Starts the next page once the last visible position is within 20 of the end. Example: 60
        // items with position 40 visible gives 60 <= 40 + 20, so loadNextPage runs. The check
        // repeats on every scroll callback while the condition holds.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount = recyclerView.adapter?.itemCount ?: 0

                // Empty lists and running animations are skipped. The cast requires the grid to
                // use a GridLayoutManager.
                if (!recyclerView.isAnimating && totalItemCount != 0 && totalItemCount <= ((recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition() + 20)
                ) {
                    searchViewModel.loadNextPage()
                }
            }
        }.apply { scrollListener = this })

        // from() throws unless this container has a BottomSheetBehavior in a CoordinatorLayout.
        bottomSheet = BottomSheetBehavior.from(binding.searchBottomSheetContainer)

        // Done is clickable only when the sheet is fully expanded. Dragging and settling leave it
        // unchanged.
        bottomSheet?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> binding.done.isEnabled = true
                    BottomSheetBehavior.STATE_COLLAPSED -> binding.done.isEnabled = false
                    else -> {
                        // Do nothing
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // The sort button's height becomes the collapsed height of the sheet.
        sortButtonLayoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            adjustBottomSheetPeekHeight(v.height)
        }.apply {
            binding.selectSort.addOnLayoutChangeListener(this)
        }

        // When the selected-chip row is laid out and the peek height differs from the row's
        // height, the peek height becomes the sum of the sort button and chip row heights.
        // Example: 56 + 40 gives a peek of 96.
        layoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            if (bottomSheet?.peekHeight != v.height) {
                adjustBottomSheetPeekHeight(binding.selectSort.height + v.height)
            }
        }.apply {
            binding.selectedChips.addOnLayoutChangeListener(this)
        }

        // Runs after bottomSheet is assigned, because its click listeners change the sheet state.
        setupFilters(binding.searchBottomSheetContainer)

        // The pair holds a flag and the raw results. Each result is converted to a ProductSummary
        // before it is submitted.
        searchViewModel.searchResults.observe(viewLifecycleOwner) {
            (binding.recyclerView.adapter as SearchResultListAdapter).submitList(it.second.asSequence().map { it.toProductSummary() }.toList())

            // When the flag is false the list is scrolled to the top. submitList diffs
            // asynchronously, so the scroll is posted 200 ms later instead of running at once.
            if (!it.first) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.recyclerView.scrollToPosition(0)
                }, 200)
            }
        }

        // Sets the term as the title and a pluralised count as the subtitle. Example: 1 gives the
        // singular form. Nothing happens unless the activity is an AppCompatActivity with an
        // action bar.
        searchViewModel.termAndCount.observe(viewLifecycleOwner) { termAndCount ->
            (activity as? AppCompatActivity)?.let {
                it.supportActionBar?.let { actionBar ->
                    actionBar.setTitle(termAndCount.first)
                    actionBar.setSubtitle(
                        resources.getQuantityString(
                            R.plurals.search_results_total,
                            termAndCount.second,
                            termAndCount.second
                        )
                    )
                }
            }
        }

        // The first list holds applied recommendations and the second holds suggested ones. The
        // chip group is rebuilt from scratch on every emission.
        searchViewModel.recommendations.observe(viewLifecycleOwner) { recos ->
            binding.searchChipGroup.removeAllViews()
            // Example: 2 applied gives "(2)" as the argument, and none gives an empty argument.
            binding.selectFilters.text = String.format(
                filterWithCountText,
                if (recos.first.isEmpty()) "" else "(${recos.first.size})"
            )

            for (reco in recos.first) {
                // The new checked value is ignored. Toggling an applied chip always removes that
                // filter.
                val listener = CompoundButton.OnCheckedChangeListener { _, _ ->
                    AggregatedTracker.logEvent(
                        "Reco Removed", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, reco.value)
                    )
                    searchViewModel.removeFilterFacetToSearch(reco)
                }
                addToRecommendationsChipGroup(reco, true, listener, binding.searchChipGroup)
            }

            for (reco in recos.second) {
                // Toggling a suggested chip always applies it as a filter.
                val listener = CompoundButton.OnCheckedChangeListener { _, _ ->
                    AggregatedTracker.logEvent(
                        "Reco Added", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, reco.value)
                    )
                    searchViewModel.applyFilterFacetToSearch(reco)
                }
                addToRecommendationsChipGroup(reco, false, listener, binding.searchChipGroup)
            }
        }

        // The pair is (facet list, facetField to selected value names). A null emission leaves the
        // panels as they are.
        searchViewModel.facets.observe(viewLifecycleOwner) {
            if (it != null) {
                updateFacets(binding.searchChipsLayout, it.first, it.second)
            }
        }

        searchViewModel.sorting.observe(viewLifecycleOwner) {
            // Setting isChecked fires the RadioGroup listener from setupSorts. A sort name with no
            // matching tag changes nothing.
            binding.searchSortLayout.findViewWithTag<RadioButton>(it.name)?.isChecked = true
        }

        // The pair's first value is success. On failure the row goes back to un-hearted, and on
        // success the add is tracked. A sticky snackbar event is posted either way.
        searchViewModel.isHeartDone.observe(viewLifecycleOwner) {
            if (!it.first) {
                // Revert state and send out snack bar event
                revertHeartedState(false)
            } else {
                // Fire our success tracking event
                AggregatedTracker.logAddToFavorites(
                    TrackerUtil.buildProduct(
                        favoritePendingProduct, 1
                    ), TrackerUtil.buildEventInfo(favoritePendingProduct, null)
                )
            }

            EventBus.getDefault().postSticky(
                SnackBarUtil.SnackbarEvent.Builder(if (it.first) "Success! Item added to favorites list." else "Oops! something went wrong. Please try again later.")
                    .duration(0)
                    .build()
            )
        }

        // Mirrors isHeartDone for removal. On failure the row goes back to hearted.
        searchViewModel.isHeartRemoveDone.observe(viewLifecycleOwner) {
            if (!it.first) {
                // Revert state and send out snack bar event
                revertHeartedState(true)
            } else {
                // Fire our success tracking event
                AggregatedTracker.logRemoveFromFavorites(
                    TrackerUtil.buildProduct(
                        favoritePendingProduct, 1
                    ), TrackerUtil.buildEventInfo(favoritePendingProduct, null)
                )
            }

            EventBus.getDefault().postSticky(
                SnackBarUtil.SnackbarEvent.Builder(if (it.first) "Success! Item removed from favorites list." else "Oops! something went wrong. Please try again later.")
                    .duration(0)
                    .build()
            )
        }
    }

    private fun addToRecommendationsChipGroup(
        filter: Recommendation, checked: Boolean, listener: CompoundButton.OnCheckedChangeListener, chipGroup: ChipGroup
    ) {
        // Inflated with the group as parent for layout params but not attached, then added
        // explicitly at the end.
        val chip =
            LayoutInflater.from(chipGroup.context).inflate(R.layout.chip_filter, chipGroup, false) as Chip

        chip.text = filter.value
        chip.isChecked = checked
        // The listener is set after isChecked, so the initial state does not trigger an add or
        // remove.
        chip.setOnCheckedChangeListener(listener)
        chip.chipStartPadding = chip.resources.getDimension(R.dimen.padding8)

        chipGroup.addView(chip)
    }

    /**
     * Padding the grid by the peek height keeps its last rows above the collapsed sheet.
     */
    private fun adjustBottomSheetPeekHeight(height: Int) {
        bottomSheet?.setPeekHeight(height)
        binding.recyclerView.setPadding(0, 0, 0, height)
    }

    /**
     * Rebuilds every facet panel. A facet without an entry in the map gets null and counts as
     * having no selection.
     */
    private fun updateFacets(layout: LinearLayout, facets: List<Facet>, selectedfacetsCount: Map<String, Set<String>>) {
        layout.removeAllViews()

        val inflater = LayoutInflater.from(layout.context)

        for (facet in facets) {
            createExpansionPanel(inflater, layout, facet, selectedfacetsCount[facet.facetField])
        }
    }

    private fun createExpansionPanel(inflater: LayoutInflater, parent: ViewGroup, facet: Facet, selectedFacetValues: Set<String>? = null) {
        // Read on every rebuild, so a toggle change shows up the next time the panels are rebuilt.
        val showSearchResultCount = preferencesProvider.showSearchResultCount

        val view = ItemSearchFilterBinding.inflate(inflater, parent, false)
        view.searchFilterItemName.text = facet.facetFieldDisplayName

        facet.values.forEach { value ->
            inflater.inflate(R.layout.chip_filter, parent, false).let { it as Chip }.let { chip ->
                chip.text = if (showSearchResultCount) String.format(facetWithCountText, value.name, value.count) else value.name
                chip.isChecked = selectedFacetValues?.contains(value.name) ?: false
                // Set after isChecked, so restoring the selection does not fire it. The
                // Recommendation is built from the facet field, the value's confidence and its
                // name.
                chip.setOnCheckedChangeListener { _, isChecked ->
                    val facetValue = Recommendation(facet.facetField, value.confidence, value.name)

                    if (isChecked) {
                        AggregatedTracker.logEvent("Adding filter", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, value.name))
                        searchViewModel.applyFilterFacetToSearch(facetValue)
                    } else {
                        AggregatedTracker.logEvent("Removing filter", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, value.name))
                        searchViewModel.removeFilterFacetToSearch(facetValue)
                    }
                }

                view.searchFilterItemChipGroup.addView(chip)
            }
        }

        // The panel is added before it is expanded or collapsed. Three fixed facet fields always
        // open. Others open whenever the map has an entry for them, even an empty set.
        parent.addView(view.root)
        view.expansionLayout.apply {
            when (facet.facetField) {
                "zc1", "zc2", "txAttrFacet_Gender" -> expand(false)
                else -> if (selectedFacetValues != null) expand(false) else collapse(false)
            }
        }
    }

    /**
     * Adds one radio button per sort name and pre-checks the one matching the current sort.
     */
    private fun setupSorts(inflater: LayoutInflater, radioGroup: RadioGroup) {
        for (sort in BridabexSortsUtil.getSortList()) {
            ViewRadioButtonBinding.inflate(inflater, radioGroup, true).root.also {
                // Each inflated button would otherwise carry the same layout id, and RadioGroup
                // tracks its checked button by id.
                it.id = View.generateViewId()
                it.text = sort
                // The tag equals the sort name, which is what the sorting observer looks up.
                it.tag = sort
                it.isChecked = (searchViewModel.sorting.value as Sort?)?.name == sort
            }
        }
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkedItem = group.findViewById<RadioButton>(checkedId)

            // The null check skips callbacks whose id matches no button, such as -1 after the
            // group is cleared.
            if (checkedItem?.isChecked == true) {
                AggregatedTracker.logEvent("Sortby Option", "SortBy Clicked")
                BridabexSortsUtil.addToSortList(featureFlagRepository.getEnableSortByPercentage())

                // The sheet collapses only when changeSort returns true. The button text equals
                // the sort name set when the buttons were built. A sort the user picks (not one
                // the sorting observer checks, already current) is the next searches' default.
                val sort = BridabexSortsUtil.getSortFromName(checkedItem.text.toString())
                if (searchViewModel.changeSort(sort)) {
                    preferencesProvider.setDefaultSort(sort)
                    bottomSheet?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }
    }

    private fun setupFilters(view: ConstraintLayout) {
        // Runs on each view creation until the preference is set. Cancelling, clicking or
        // dismissing the target each set it.
        if (!preferencesProvider.searchTapTargetShown) {
            TapTargetView.showFor(
                activity, TapTarget.forView(
                    binding.selectFilters,
                    "Tap here to add filters!",
                    "We hope you enjoy our new search experience :)"
                )
                    .outerCircleColor(R.color.mainflavor_color_1)
                    .targetCircleColor(android.R.color.white)
                    .titleTextSize(25)
                    .titleTextColor(android.R.color.white)
                    .descriptionTextSize(15)
                    .descriptionTextColor(android.R.color.white)
                    .textColor(android.R.color.white)
                    .textTypeface(Typeface.SANS_SERIF)
                    .dimColor(android.R.color.black)
                    .drawShadow(true)
                    .cancelable(true)
                    .tintTarget(true)
                    .transparentTarget(false)
                    .targetRadius(60), object : TapTargetView.Listener() {

                    override fun onTargetCancel(view: TapTargetView?) {
                        super.onTargetCancel(view)
                        preferencesProvider.setSearchTapTargetShown()
                    }

                    override fun onTargetClick(view: TapTargetView?) {
                        super.onTargetClick(view)
                        preferencesProvider.setSearchTapTargetShown()
                    }

                    override fun onTargetDismissed(view: TapTargetView?, userInitiate: Boolean) {
                        super.onTargetDismissed(view, userInitiate)
                        preferencesProvider.setSearchTapTargetShown()
                    }
                }
            )
        }

        binding.done.setOnClickListener {
            bottomSheet?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        // Expands the sheet if needed and shows the filter chips and the count toggle, hiding the
        // sort list.
        binding.selectFilters.setOnClickListener {
            if (bottomSheet?.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }

            binding.searchSortLayout.visibility = View.GONE
            binding.searchChipsLayout.visibility = View.VISIBLE
            binding.toggle.visibility = View.VISIBLE
            dorteviaProvider.logEvent("Select Filters Clicked")
            AggregatedTracker.logEvent("Filter Fragment Open", "Search")
        }

        // Same as the filter button, but shows only the sort list and hides the chips and the
        // toggle.
        binding.selectSort.setOnClickListener {
            if (bottomSheet?.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }

            binding.searchChipsLayout.visibility = View.GONE
            binding.toggle.visibility = View.GONE
            binding.searchSortLayout.visibility = View.VISIBLE
            dorteviaProvider.logEvent("Sort Button Clicked")
            AggregatedTracker.logEvent("Sort Clicked", "Search")
        }

        // The initial value is set before the listener, so restoring it does not refresh facets.
        binding.toggle.isChecked = preferencesProvider.showSearchResultCount
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            preferencesProvider.showSearchResultCount = isChecked
            searchViewModel.refreshFacetCountInfo()
        }
    }

    /**
     * Does nothing if no click is recorded. Setting isFavoritePendingPosition lets a sticky
     * OnFavoriteSuccessEvent update this row on return.
     */
    fun goToProductActivity() {
        pdpClickItem?.let {
            AggregatedTracker.logEvent(
                "Product Clicked",
                "Search",
                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.PRODUCT_ID, TrackerHelper.getProductIdentifier(it.productSummary.asin, it.productSummary.productId))
            )
            isFavoritePendingPosition = it.position

            pdpProvider.startProductActivity(it.productSummary, it.view, NavigationPageType.HOME, it.includeOos)
        }
    }

    /**
     * Calls the view model with the pending product's styleId. Nothing happens when no product is
     * recorded.
     */
    private fun handleLove(isAdd: Boolean) {
        favoritePendingProduct?.let {
            if (isAdd) {
                searchViewModel.addToHeartsList(it.styleId)
            } else {
                searchViewModel.removeFromHeartsList(it.styleId)
            }
        }
    }

    private fun showErrorState() {
        try {
            // A peek height of 0 hides the collapsed sheet. The empty view is looked up in the
            // activity, not through binding.
            bottomSheet?.setPeekHeight(0)
            activity?.findViewById<ConstraintLayout>(R.id.recycler_view_fragment_empty)?.visibility = View.VISIBLE
        } catch (e: IllegalStateException) {
            Log.w(TAG, "Problem showing error state", e)
        }
    }

    /**
     * Intent shapes are checked in order: query or searchTerm extras, then a "zso" extra, then the
     * data URI.
     */
    fun forwardIntent(intent: Intent) {
        if (intent.hasExtra("query") || intent.hasExtra("searchTerm")) {
            // Widgets and home banners send their term as "searchTerm".
            val query = intent.getStringExtra("query") ?: intent.getStringExtra("searchTerm")

            // A gift-card launch finishes the activity, but the search below still runs.
            safeLet(context, query) { c, q ->
                if (intentFactory.didLaunchGiftCardActivity(c, q)) {
                    activity?.finish()
                }
            }

            // Holds at most one entry. Example: query "shoes" with a SearchFilter on field f with
            // values [a, b] calls searchByQuery("shoes", {f: {a, b}}). LinkedHashSet keeps the
            // value order.
            val filters = HashMap<String, Set<String>>()
            if (intent.hasExtra("searchFilter")) {
                (intent.getSerializableExtra("searchFilter") as SearchFilter).let {
                    filters[it.field] = LinkedHashSet(it.values)
                }
            }
            // The extra can be present and still yield null, for example when it is not a string,
            // and then no search starts.
            if (query != null) {
                searchViewModel.searchByQuery(query, filters)
            }
        } else if (intent.hasExtra("zso")) {
            // The cast throws unless the extra is a ZSOUrl.
            val zsoUrl = intent.getSerializableExtra("zso") as ZSOUrl
            searchViewModel.searchByZSO(zsoUrl, pullFromCache = true)
        } else if (intent.data != null) {
            try {
                // Data the constructor rejects with IllegalArgumentException is logged and shows
                // the error state. A parsed URL without a zso part starts no search.
                val zsoUrl = ZSOUrl(intent.dataString)
                zsoUrl.zso.let {
                    if (it.isPresent) {
                        searchViewModel.searchByZSO(zsoUrl, pullFromCache = true)
                    }
                }
            } catch (e: IllegalArgumentException) {
                Log.e(
                    TAG,
                    "Failed to load search with action ${intent.action} & data ${intent.dataString}",
                    e
                )

                showErrorState()
            }
        }
    }

    /**
     * A cancelled login reverts the tapped row to un-hearted and clears the deferred action.
     */
    fun handleAuthCancel() {
        revertHeartedState(false)
        isFavoritePending = false
    }

    /**
     * Sets the row's heart flag and moves its count by one, never below 0. Example: 5 reverted to
     * false gives 4, and 0 stays 0. The position must lie inside currentList.
     */
    private fun revertHeartedState(isHeartAfterRefresh: Boolean) {
        // Invalid index so do nothing
        if (isFavoritePendingPosition < 0) {
            return
        }

        val adapter = binding.recyclerView.adapter as SearchResultListAdapter
        (adapter.currentList[isFavoritePendingPosition]).isHearted = isHeartAfterRefresh

        if (isHeartAfterRefresh) {
            (adapter.currentList[isFavoritePendingPosition]).heartCount++
        } else if (!isHeartAfterRefresh && (adapter.currentList[isFavoritePendingPosition]).heartCount > 0) {
            (adapter.currentList[isFavoritePendingPosition]).heartCount--
        }

        adapter.notifyItemChanged(isFavoritePendingPosition)
    }

    /**
     * An inner class, so it can reach the fragment's fields. It is the object registered with
     * EventBus.
     */
    private inner class EventHandler {

        /**
         * Sticky delivery on the main thread means events posted while paused arrive when it
         * registers again.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        fun handle(event: OnFavoriteSuccessEvent) {
            // Ignore if not logged in
            if (authProvider.bridabexAccount == null) {
                // Returning before removeStickyEvent keeps the event for the next registration.
                return
            }

            val adapter = binding.recyclerView.adapter as SearchResultListAdapter

            // The row is updated only when a position is pending and its styleId matches the
            // event. The position is then reset so later events leave the row alone.
            if (isFavoritePendingPosition != -1 && (adapter.currentList[isFavoritePendingPosition]).styleId == event.itemId) {
                (adapter.currentList[isFavoritePendingPosition]).isHearted = event.isFavorited

                if (event.isFavorited) {
                    (adapter.currentList[isFavoritePendingPosition]).heartCount++
                } else if (!event.isFavorited && (adapter.currentList[isFavoritePendingPosition]).heartCount > 0) {
                    (adapter.currentList[isFavoritePendingPosition]).heartCount--
                }

                adapter.notifyItemChanged(isFavoritePendingPosition)

                isFavoritePendingPosition = -1
            }

            // Removed whether or not it matched, so it is not delivered again.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Returns true when back was consumed. Any sheet state other than collapsed, including a null
     * sheet, collapses it and reports true. Otherwise the view model decides.
     */
    fun onBackPressed(): Boolean {
        var handled = false

        if (bottomSheet?.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheet?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            handled = true
        } else {
            handled = searchViewModel.didItGoBackToPreviousSearch()
        }

        return handled
    }

    /**
     * Replays the deferred heart action once, after login.
     */
    fun onUserAuthenticated() {
        if (isFavoritePending) {
            handleLove(isFavAddScenario)
            isFavoritePending = false
        }
    }

    companion object {
        /**
         * Used both as the ViewModel key and as the dialog fragment tag, so the two stay linked.
         */
        private const val INCLUDE_OOS_TAG = "INCLUDE_OOS_TAG"

        private val TAG = SearchResultsFragment::class.java.name
    }
}
