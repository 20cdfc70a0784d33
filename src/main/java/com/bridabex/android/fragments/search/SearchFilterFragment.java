/*
 * Shows the facets of a search as two expandable lists, a category list and a filter list, and
 * lets the user stage filter changes before sending them to the host activity. The host must call
 * bindFacetsAndSearch first and then bindAppliedFilters; the second throws if the filter adapter
 * is not yet set. Taps on filter values update a shared FilterState that holds the applied
 * filters, the filters shown as pending, and the additions and removals not yet sent.
 * applyPendingFilters reports those additions and removals through the host's listener and then
 * clears them. updateAppliedFilters rebuilds the tag cloud from that state, and list positions and
 * filter lists survive recreation through onSaveInstanceState and onCreateView.
 */
package com.bridabex.android.fragments.search;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mparticle.MParticle;
import com.dortevia.sdk.Dortevia;
import com.dortevia.sdk.DorteviaVar;
import com.bridabex.android.R;
import com.bridabex.android.fragments.BaseFragment;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.listeners.OnSearchFilterChangedListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.search.FilterState;
import com.bridabex.android.model.Search;
import com.bridabex.android.model.SearchFacet;
import com.bridabex.android.model.SearchFacetValue;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.ViewHolder;
import com.bridabex.android.utils.AndroidApiVersionUtils;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.views.ZExpandableListView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as the child-click listener for both lists and the group-click listener for the category
 * list, so onChildClick and onGroupClick tell the two apart by comparing the parent view.
 */
public class SearchFilterFragment extends BaseFragment implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
    private static final String TAG = SearchFilterFragment.class.getName();

    /**
     * Bundle keys that onSaveInstanceState writes and onCreateView reads back; a key changed on
     * one side alone makes the restore read defaults.
     */
    private static final String STATE_CATEGORY_SCROLL_POSITION = "category-scroll-position";
    private static final String STATE_FILTER_SCROLL_POSITION = "filter-scroll-position";
    private static final String STATE_CATEGORIES_VISIBLE = "categoriesVisible";
    private static final String STATE_CATEGORY_LIST = "categoryListState";
    private static final String STATE_FILTER_LIST = "filterListState";
    private static final String STATE_IS_GLOBAL_SEARCH = "isGlobalSearch";
    private static final String STATE_APPLIED_FILTERS = "appliedFilters";
    private static final String STATE_PENDING_APPLIED_FILTERS = "pendingAppliedFilters";
    private static final String STATE_FILTERS_PENDING_REMOVAL = "filtersPendingRemoval";
    private static final String STATE_FILTERS_PENDING_ADDITION = "filtersPendingAddition";

    /**
     * Set from the host context in onAttach; receives category picks, applied changes, single
     * removals and the done signal.
     */
    private OnSearchFilterChangedListener onSearchFilterChangedListener;
    /**
     * Set in onAttach and set to null in onDestroy.
     */
    private OnSearchWithinResultsListener mOnSearchWithinResultsListener;

    // Autoapply search filters
    private Boolean autoApplySearchFilters = "sixpmFlavor".equals("sixpmFlavor");

    /**
     * Used to auto-scroll the lists after the state is restored.
     */
    private int mScrollFiltersTo = -1;
    /**
     * Scroll targets read from the saved state; -1 means no pending scroll, and
     * bindFacetsAndSearch applies each once and resets it to -1.
     */
    private int mScrollCategoriesTo = -1;

    /**
     * Shared filter state: the applied filters last bound by the host, the pending applied filters
     * shown as checked and as tags before sending, and the pending additions and removals that
     * applyPendingFilters sends.
     */
    private FilterState mBridabexFilters = new FilterState();

    // Views
    private ViewGroup mProgressContainer;
    private TextView mEmptyView;
    private ZExpandableListView mCategoryList;
    private View mCategoryListBottomShadow;
    private ZExpandableListView mFilterList;
    /**
     * Bottom bar holding the collapse and apply buttons; updateButtonContainerState slides it in
     * and out.
     */
    private ViewGroup mButtonCont;
    private Button mCollapseButton;

    /**
     * Its label and click action come from setFilterButtonBehavior, depending on the auto-apply
     * flag.
     */
    private Button mApplyButton;

    // Search header
    private View mSearchListHeader;
    /**
     * Holds the search button and is hidden whenever an existing query is shown instead of the
     * editor.
     */
    private ViewGroup mSearchButtonCont;
    private EditText mSearchView;
    private ImageButton mSearchButton;
    /**
     * Shows the current within-results query; tapping it asks the host to clear that query.
     */
    private TextView mSearchQuery;

    // Filter header
    private View mAppliedFiltersListHeader;
    private HorizontalScrollView mAppliedFiltersScroll;
    private ViewGroup mAppliedFiltersCont;
    /**
     * Shown when the tag cloud has no tags; updateAppliedFilters hides it once at least one tag is
     * added.
     */
    private View mTagEmptyView;

    // Headers
    private boolean mSearchHeaderVisible = false;
    /**
     * Tracks whether the tag-cloud header is attached, so the header is never added or removed
     * twice.
     */
    private boolean mFilterHeaderVisible = false;
    /**
     * Kept in step with group 0 of the category list by the expand and collapse listeners, saved
     * across recreation, and used by the next bind to reopen the group.
     */
    private boolean mCategoriesVisible = false;

    // Rotation info
    private Parcelable mCategoryListState;
    private Parcelable mFilterListState;
    /**
     * Filter facets of the last bind; null until bindFacetsAndSearch runs, which onGroupClick and
     * the header checks in bindAppliedFilters rely on.
     */
    private ArrayList<SearchFacet> mFilterFacets;
    /**
     * Chooses between the global and within-results layouts: it hides the search header and
     * changes which gender filters count as visible.
     */
    private boolean mIsGlobalSearch;

    /**
     * Defaults to false; when it reads true, each bind opens the category group.
     */
    private DorteviaVar<Boolean> searchFilterExpanded = new DorteviaVar<>("searchFilterExpanded", false);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mOnSearchWithinResultsListener = (OnSearchWithinResultsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnSearchWithinResultsListener");
        }
        try {
            onSearchFilterChangedListener = (OnSearchFilterChangedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnSearchFilterChangedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // The restored values stay in fields because the lists have no adapters yet;
            // bindFacetsAndSearch applies them once adapters are set.
            mScrollCategoriesTo = savedInstanceState.getInt(STATE_CATEGORY_SCROLL_POSITION);
            mScrollFiltersTo = savedInstanceState.getInt(STATE_FILTER_SCROLL_POSITION);
            // onSaveInstanceState writes this key only when the category adapter has exactly one
            // group; when it is absent, getBoolean returns false.
            mCategoriesVisible = savedInstanceState.getBoolean(STATE_CATEGORIES_VISIBLE);
            mCategoryListState = savedInstanceState.getParcelable(STATE_CATEGORY_LIST);
            mFilterListState = savedInstanceState.getParcelable(STATE_FILTER_LIST);
            mIsGlobalSearch = savedInstanceState.getBoolean(STATE_IS_GLOBAL_SEARCH);
            // The four lists go back into the shared FilterState so that pending, unsent changes
            // survive recreation; the casts expect the same ArrayList types that
            // onSaveInstanceState stored.
            mBridabexFilters.setAppliedFilters((ArrayList<SearchFilter>) savedInstanceState
                    .getSerializable(STATE_APPLIED_FILTERS));
            mBridabexFilters.setPendingAppliedFilters(
                    (ArrayList<SearchFilter>) savedInstanceState.getSerializable(STATE_PENDING_APPLIED_FILTERS));
            mBridabexFilters.setFiltersPendingRemoval(
                    (ArrayList<SearchFilter>) savedInstanceState.getSerializable(STATE_FILTERS_PENDING_REMOVAL));
            mBridabexFilters.setFiltersPendingAddition(
                    (ArrayList<SearchFilter>) savedInstanceState.getSerializable(STATE_FILTERS_PENDING_ADDITION));
        }

        Log.v(TAG, "Recreating views");

        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.search_filter_fragment, container, false);

        // Load views
        mProgressContainer = (ViewGroup) v.findViewById(R.id.progress_container);
        mEmptyView = (TextView) v.findViewById(com.bridabex.android.sixpmFlavor.R.id.search_filter_fragment_empty_view);
        mCategoryList = (ZExpandableListView) v.findViewById(R.id.search_filter_fragment_category_list);
        mCategoryListBottomShadow = v.findViewById(R.id.search_filter_fragment_category_list_divider);
        mFilterList = (ZExpandableListView) v.findViewById(R.id.search_filter_fragment_filter_list);
        mButtonCont = (ViewGroup) v.findViewById(R.id.search_filter_button_cont);
        mCollapseButton = (Button) v.findViewById(R.id.search_filter_collapse_btn);
        mApplyButton = (Button) v.findViewById(R.id.search_filter_done_btn);

        // Collapse the filter list
        mCollapseButton.setOnClickListener(view -> {
            AggregatedTracker.logEvent("Collapse Filter List", "Search", MParticle.EventType.Search);
            // Collapsing every filter group fires the collapse listeners, which hide the bottom
            // bar again unless changes are pending.
            collapseFilterList();
        });

        // Handle category clicks
        setFilterButtonBehavior(mApplyButton);
        // Category child taps and filter child taps both go to onChildClick, which sends category
        // picks to the host at once.
        mCategoryList.setOnChildClickListener(this);
        // These listeners only record the open state of the category group so it can be saved and
        // reopened.
        mCategoryList.setOnGroupCollapseListener(groupPosition -> mCategoriesVisible = false);
        mCategoryList.setOnGroupExpandListener(groupPosition -> mCategoriesVisible = true);
        // Group taps on the category list go to onGroupClick, which decides whether the group may
        // collapse.
        mCategoryList.setOnGroupClickListener(this);
        // Handle filter list changes
        mFilterList.setOnGroupCollapseListener(groupPosition -> updateButtonContainerState());
        // Opening or closing a filter group changes the bottom bar and hides or shows the category
        // list, through updateButtonContainerState.
        mFilterList.setOnGroupExpandListener(groupPosition -> updateButtonContainerState());
        // Handle filter clicks
        mFilterList.setOnChildClickListener(this);

        // Load search header
        mSearchListHeader = inflater.inflate(R.layout.search_filter_search_header, mCategoryList, false);
        // The search header is inflated with the category list as parent only for layout
        // parameters; bindSearchQuery adds or removes it.
        mSearchButtonCont = (ViewGroup) mSearchListHeader.findViewById(R.id.search_filter_fragment_search_button_cont);
        mSearchView = (EditText) mSearchListHeader.findViewById(R.id.search_filter_fragment_search);
        // Enables the search button only while the editor holds text; clearing the text with
        // setText(null) disables it again.
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mSearchButton.setEnabled(true);
                } else {
                    mSearchButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard's search action runs the same search as the button and returns true to
        // consume the action; other actions pass through.
        mSearchView.setOnEditorActionListener((v1, actionId, event) -> {
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                performSearchWithinResults();
                return true;
            }
            return false;
        });

        // Assigned after the text watcher is installed; the watcher only touches it when the text
        // changes after view creation.
        mSearchButton = (ImageButton) mSearchListHeader.findViewById(R.id.search_filter_fragment_search_btn);
        mSearchButton.setOnClickListener(v1 -> {
            AggregatedTracker.logEvent("Search Within Results", "Search", MParticle.EventType.Search);
            performSearchWithinResults();
        });
        mSearchQuery = (TextView) mSearchListHeader.findViewById(R.id.search_filter_fragment_search_query);
        mSearchQuery.setOnClickListener(v1 -> mOnSearchWithinResultsListener.onSearchWithinResultsCleared());

        // Load filter header
        mAppliedFiltersListHeader = inflater.inflate(R.layout.search_filter_tag_cloud, mFilterList, false);
        // The tag-cloud header is added to the category list, not the filter list, by
        // updateCategoryListHeaders.
        mAppliedFiltersScroll = (HorizontalScrollView) mAppliedFiltersListHeader
                .findViewById(R.id.search_filter_tag_cloud_scroll);
        mAppliedFiltersCont = (ViewGroup) mAppliedFiltersListHeader.findViewById(R.id.search_filter_tag_cloud_cont);
        // Empty placeholder inside the tag cloud, found by the platform's standard empty id.
        mTagEmptyView = mAppliedFiltersListHeader.findViewById(android.R.id.empty);

        // Adjust the headers
        updateCategoryListHeaders();

        // Set various properties
        mCategoryList.setFastScrollEnabled(true);
        // Both lists get fast scrolling because facet value lists can be long.
        mFilterList.setFastScrollEnabled(true);

        AggregatedTracker.logAppViewWithScreenName("Search Filters", getActivity(), getClass().getName());

        return v;
    }

    /**
     * Keeps the tag-cloud header attached exactly while the applied list is non-empty; for
     * example, a first bind with two applied filters adds it, and a later bind with none removes
     * it.
     */
    private void updateCategoryListHeaders() {
        // remove filter list header
        if (mBridabexFilters.getAppliedFilters().isEmpty() && mFilterHeaderVisible) {
            mCategoryList.removeHeaderView(mAppliedFiltersListHeader);
            mFilterHeaderVisible = false;

            // add filter list header
        } else if (!mBridabexFilters.getAppliedFilters().isEmpty() && !mFilterHeaderVisible) {
            // The header is added as not selectable, so taps on it do not count as list item
            // clicks.
            mCategoryList.addHeaderView(mAppliedFiltersListHeader, null, false);
            mFilterHeaderVisible = true;
        }
    }

    /**
     * In auto-apply mode the apply button always stays enabled; otherwise it is enabled only when
     * isEnabled is true, which callers set from whether any additions or removals are pending.
     */
    private void setFilterButtonEnabled(Button button, boolean isEnabled) {
        if (autoApplySearchFilters) {
            mApplyButton.setEnabled(true);
        } else {
            mApplyButton.setEnabled(isEnabled);
        }
    }

    /**
     * Auto-apply mode turns the button into a done button that closes the filters through the
     * listener; otherwise it becomes an apply button that sends the pending changes.
     */
    private void setFilterButtonBehavior(Button button) {
        if (autoApplySearchFilters) {
            button.setText(getString(R.string.btn_txt_done_filters));
            button.setEnabled(true);

            button.setOnClickListener(view -> {
                AggregatedTracker.logEvent("Done with Filters Button Clicked", "Search", MParticle.EventType.Search);
                onSearchFilterChangedListener.onDoneWithSearchFilters();
            });
        } else {
            button.setText(getString(R.string.btn_txt_apply_filters));

            button.setOnClickListener(view -> {
                AggregatedTracker.logEvent("Apply Filters Button Clicked", "Search", MParticle.EventType.Search);
                applyPendingFilters();

                Dortevia.logEvent("Search Filter Bottom Sheet Apply Clicked");
            });
        }
    }

    /**
     * Sends the pending removals and additions to the listener, then empties all three pending
     * lists, so the next bindAppliedFilters starts from only what the host applied.
     */
    public void applyPendingFilters(){
        if (mBridabexFilters == null) {
            Log.d(TAG, "applyPendingFilters failed: mBridabexFilters not found.");
            return;
        }
        AggregatedTracker.logEvent("Applying Pending Filters",
                "Search",
                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO,
                        mBridabexFilters.toString()),
                MParticle.EventType.UserContent);
        // The call comes before the clears so the listener receives the lists while they still
        // hold the pending changes.
        onSearchFilterChangedListener.onApplySearchFilterChanges(
                mBridabexFilters.getFiltersPendingRemoval(),
                mBridabexFilters.getFiltersPendingAddition());
        mBridabexFilters.getFiltersPendingRemoval().clear();
        mBridabexFilters.getFiltersPendingAddition().clear();
        mBridabexFilters.getPendingAppliedFilters().clear();
        // Re-syncs the tag-cloud header with the applied list after the pending lists are emptied.
        updateCategoryListHeaders();
    }

    /**
     * Sends the editor's current text to the host, then hides the soft keyboard when both an
     * activity and a focused view exist to supply a window token.
     */
    private void performSearchWithinResults(){
        mOnSearchWithinResultsListener.onSearchWithinResults(mSearchView
                .getText().toString());
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMshManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMshManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Stores the list positions and the filter state so they can be restored
     * when the view is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The open state is saved only when exactly one category group exists, matching the code
        // that treats group 0 as the sole category group.
        if (mCategoryList.getExpandableListAdapter() != null
                && mCategoryList.getExpandableListAdapter().getGroupCount() == 1) {
            outState.putBoolean(STATE_CATEGORIES_VISIBLE, mCategoryList.isGroupExpanded(0));
        }
        // First visible positions become the scroll targets that the next bindFacetsAndSearch
        // applies.
        outState.putInt(STATE_FILTER_SCROLL_POSITION, mFilterList.getFirstVisiblePosition());
        outState.putInt(STATE_CATEGORY_SCROLL_POSITION, mCategoryList.getFirstVisiblePosition());
        // The lists' own saved states also go into the bundle; bindFacetsAndSearch restores them
        // once and drops them.
        outState.putParcelable(STATE_CATEGORY_LIST, mCategoryList.onSaveInstanceState());
        outState.putParcelable(STATE_FILTER_LIST, mFilterList.onSaveInstanceState());
        // The filter lists are stored as serializables, and onCreateView casts them back to
        // ArrayList of SearchFilter.
        outState.putSerializable(STATE_APPLIED_FILTERS, mBridabexFilters.getAppliedFilters());
        outState.putSerializable(STATE_PENDING_APPLIED_FILTERS, mBridabexFilters.getPendingAppliedFilters());
        outState.putBoolean(STATE_IS_GLOBAL_SEARCH, mIsGlobalSearch);
        outState.putSerializable(STATE_FILTERS_PENDING_REMOVAL, mBridabexFilters.getFiltersPendingRemoval());
        outState.putSerializable(STATE_FILTERS_PENDING_ADDITION, mBridabexFilters.getFiltersPendingAddition());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the host reference taken in onAttach.
        mOnSearchWithinResultsListener = null;
    }

    /**
     * Rebuilds both lists from a new set of facets: it sets the search header, picks between the
     * empty view and the lists, splits the facets, installs adapters, and restores open groups and
     * scroll positions. It is a silent no-op while the fragment is not added.
     */
    public void bindFacetsAndSearch(ArrayList<SearchFacet> facets, String searchQuery, Boolean isGlobalSearch, Search.ListState listState) {
        if (!isAdded()) {
            // Fragment hasn't loaded.
            return;
        }
        mIsGlobalSearch = isGlobalSearch;

        // Clear the category adapter
        mCategoryList.setAdapter((FacetExpandableListAdapter) null);

        // Decide what to show of the search
        bindSearchQuery(searchQuery);

        // With no facets and no applied filters, the empty view is passed first and the progress
        // view and both lists after it; the other branch passes the lists and bar as the group to
        // show.
        if (CollectionUtils.isNullOrEmpty(facets) && mBridabexFilters.getAppliedFilters().isEmpty()) {
            AnimatorUtils.fadeInFadeOut(mEmptyView, mProgressContainer, mCategoryList, mFilterList);
        } else {
            AnimatorUtils.fadeInFadeOut(new View[]{ mCategoryList, mFilterList, mButtonCont },
                    new View[]{ mEmptyView, mProgressContainer });
        }

        // Split out the categories and filters
        ArrayList<SearchFacet> categoryList = new ArrayList<>();
        // Replaced on every bind, so adapters from earlier binds keep their own lists.
        mFilterFacets = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(facets)) {
            for (SearchFacet facet : facets) {
                // Category facets are fields starting with "zc", the gender facet outside global
                // search, and the brand facet only when it is the sole facet. For example,
                // [brandNameFacet] gives one category group, while [brandNameFacet, sizeFacet]
                // puts both into the filter list.
                if (facet.facetField.startsWith("zc")
                        || (facet.facetField.equalsIgnoreCase("txAttrFacet_Gender") && !isGlobalSearch)
                        || (facets.size() == 1 && facet.facetField.equalsIgnoreCase("brandNameFacet"))) {
                    categoryList.add(facet);
                } else {
                    mFilterFacets.add(facet);
                }
            }
        }
        mCategoryList.setAdapter(new FacetExpandableListAdapter(getActivity(), categoryList));
        // Group 0 is the single category group. It opens when it was open before or when the
        // Dortevia variable says so. The restored list state below can still change this.
        if (mCategoriesVisible || searchFilterExpanded.get()) {
            mCategoryList.expandGroup(0);
        }
        // The saved category state is applied once and set to null, so later binds do not reapply
        // stale state.
        if (mCategoryListState != null) {
            mCategoryList.onRestoreInstanceState(mCategoryListState);
            mCategoryListState = null;
        }
        mFilterList.setAdapter(new FacetExpandableListAdapter(getActivity(), mFilterFacets));
        // The same one-time restore applies to the filter list's saved state.
        if (mFilterListState != null) {
            mFilterList.onRestoreInstanceState(mFilterListState);
            mFilterListState = null;
        }

        // Expand the category list automatically if there are no filter facets
        if (mFilterFacets.isEmpty() && !categoryList.isEmpty()) {
            // With only categories to show, the category group opens automatically, since the
            // filter list would be empty.
            mCategoryList.expandGroup(0);
        }

        // Adjust the lists
        if (mScrollFiltersTo >= 0) {
            // setSelection runs only after the adapter is set; the target resets to -1 so only the
            // first bind after a restore scrolls.
            mFilterList.setSelection(mScrollFiltersTo);
            mScrollFiltersTo = -1;
        }
        if (mScrollCategoriesTo >= 0) {
            mCategoryList.setSelection(mScrollCategoriesTo);
            mScrollCategoriesTo = -1;
        }

        // A list state passed in by the host is applied last, so it overrides the saved-state
        // restore and scroll targets above. Positions with a top offset are set only on Lollipop
        // and later, while the parcelable states are restored on every version.
        if (listState != null){
            if (listState.categoryListState != null){
                mCategoryList.onRestoreInstanceState(listState.categoryListState);
            }
            if (AndroidApiVersionUtils.atLeastLollipop()){
                mCategoryList.setSelectionFromTop(listState.categoryFirstVisible, listState.categoryTop);
            }
            if (listState.filterListState != null){
                mFilterList.onRestoreInstanceState(listState.filterListState);
            }
            if (AndroidApiVersionUtils.atLeastLollipop()){
                mFilterList.setSelectionFromTop(listState.filterFirstVisible, listState.filterTop);
            }
        }
    }

    /**
     * Counts the filters the user can see and remove, skipping category fields, the brand facet,
     * the gender facet outside global search, and system filters. For example, zcA,
     * brandNameFacet, colorFacet and txAttrFacet_Gender count 1 outside global search and 2 in
     * global search; null counts 0.
     */
    private int appliedSearchFilterCount(ArrayList<SearchFilter> filters) {
        int len = 0;
        if (filters != null) {
            for (SearchFilter filter : filters) {
                if (!filter.field.startsWith("zc")
                        && !filter.field.equalsIgnoreCase("brandNameFacet")
                        && (mIsGlobalSearch || !filter.field.equalsIgnoreCase("txAttrFacet_Gender"))
                        && !filter.isSystemFilter) {
                    len++;
                }
            }
        }
        return len;
    }

    /**
     * Switches the screen to the progress view over both lists, the empty view, the bottom bar and
     * the shadow, passing the progress container first as the empty case passes the empty view.
     */
    public void setLoading() {
        AnimatorUtils.fadeInFadeOut(mProgressContainer, mCategoryList, mFilterList, mEmptyView,
                mButtonCont, mCategoryListBottomShadow);
    }

    public void setLoadingFinished() {
        // Puts the empty view first and the progress view and filter list after it, the same call
        // shape as the empty case in bindFacetsAndSearch.
        AnimatorUtils.fadeInFadeOut(mEmptyView, mProgressContainer, mFilterList);
    }

    public boolean isBound() {
        // True once bindFacetsAndSearch has installed a filter adapter; callers can check this
        // before calling bindAppliedFilters.
        return mFilterList != null && mFilterList.getAdapter() != null;
    }

    /**
     * Syncs the lists with the filters the host has applied. Check marks are computed first, from
     * the host list and the old pending lists, before the applied list is replaced and the pending
     * applied list is rebuilt, so this order must stay.
     */
    public void bindAppliedFilters(ArrayList<SearchFilter> filters) {
        if (mFilterList == null || mFilterList.getAdapter() == null) {
            throw new IllegalStateException("Thou shalt call bindFacetsAndSearch before calling " +
                    "bindAppliedFilters.");
        }

        // Clears the old tags at once; updateAppliedFilters rebuilds them at the end.
        mTagEmptyView.setVisibility(View.VISIBLE);
        mAppliedFiltersCont.removeAllViews();

        if (mFilterFacets != null) {
            for (SearchFacet facet : mFilterFacets) {
                for (SearchFacetValue value : facet.values) {
                    // Each facet value is wrapped as a one-value filter so that contains can
                    // compare it, through SearchFilter equality, with the applied and pending
                    // lists.
                    SearchFilter tmpFilter = new SearchFilter(facet.facetField, new ArrayList<>(Collections.singletonList(value.value)));
                    // A value is checked when it is applied and not pending removal, or when it is
                    // pending applied. For example, an applied filter pending removal shows
                    // unchecked, and an unapplied filter pending applied shows checked.
                    value.isChecked = (filters.contains(tmpFilter)
                            && !mBridabexFilters.getFiltersPendingRemoval().contains(tmpFilter))
                            || mBridabexFilters.getPendingAppliedFilters().contains(tmpFilter);
                }
            }
        }

        // Assign filters
        mBridabexFilters.setAppliedFilters(new ArrayList<>(filters.size()));
        // The applied list is a new list filled from filters, so later changes to the caller's
        // list do not reach the shared state.
        mBridabexFilters.getAppliedFilters().addAll(filters);
        updateCategoryListHeaders();
        // Adjust the progress, etc, if we are left with only category fields
        // and there are no selected filters.
        if (mFilterFacets.isEmpty() && appliedSearchFilterCount(mBridabexFilters.getAppliedFilters()) == 0) {
            // Hide the applied filters header
            mAppliedFiltersListHeader.setVisibility(View.GONE);
            // With no filter facets and no visible applied filters, the header and shadow are
            // hidden, leaving only the categories.
            mCategoryListBottomShadow.setVisibility(View.GONE);
        } else {
            // Show the applied filters header
            mAppliedFiltersListHeader.setVisibility(View.VISIBLE);
            mCategoryListBottomShadow.setVisibility(View.VISIBLE);
        }

        // Check what to show for the applied filters
        mBridabexFilters.getPendingAppliedFilters().clear();
        if (!mBridabexFilters.getFiltersPendingRemoval().isEmpty()) {
            mBridabexFilters.getPendingAppliedFilters().removeAll(mBridabexFilters.getFiltersPendingRemoval());
        }
        // After the clear, the pending applied list holds exactly the pending additions, so
        // additions not yet sent still show as tags after the host rebinds.
        if (!mBridabexFilters.getFiltersPendingAddition().isEmpty()) {
            mBridabexFilters.getPendingAppliedFilters().addAll(mBridabexFilters.getFiltersPendingAddition());
        }

        ((FacetExpandableListAdapter) mFilterList.getExpandableListAdapter()).notifyDataSetChanged();
        // The tags are rebuilt from the new applied and pending lists; this also reattaches the
        // child click listeners.
        updateAppliedFilters();
        // The bottom bar is refreshed because a rebind can change whether any additions or
        // removals are pending.
        updateButtonContainerState();
    }

    /**
     * In global search the search header is removed. Otherwise it is shown, with an empty editor
     * and disabled button when there is no query, or with the query label alone when a query
     * exists.
     */
    private void bindSearchQuery(String searchQuery) {
        if (mIsGlobalSearch) {
            if (mSearchHeaderVisible) {
                mCategoryList.removeHeaderView(mSearchListHeader);
                mSearchHeaderVisible = false;
            }
        } else {
            if (!mSearchHeaderVisible) {
                mCategoryList.addHeaderView(mSearchListHeader, null, false);
                mSearchHeaderVisible = true;
            }
            if (TextUtils.isEmpty(searchQuery)) {
                mSearchQuery.setVisibility(View.GONE);
                mSearchView.setVisibility(View.VISIBLE);
                mSearchButtonCont.setVisibility(View.VISIBLE);
                // The button starts disabled because the editor is cleared just after; the text
                // watcher enables it once the user types.
                mSearchButton.setEnabled(false);
                mSearchQuery.setText(null);
                mSearchView.setText(null);
            } else {
                // An active query is shown as a tappable label, and the editor and its button are
                // hidden until the host clears the query.
                mSearchQuery.setVisibility(View.VISIBLE);
                mSearchView.setVisibility(View.GONE);
                mSearchButtonCont.setVisibility(View.GONE);
                mSearchView.setText(null);
                mSearchQuery.setText(searchQuery);
            }
        }
    }

    /**
     * Both child listeners are detached at once so that repeated taps are ignored until
     * updateAppliedFilters reattaches them.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Used to ignore redundant taps
        mFilterList.setOnChildClickListener(null);
        mCategoryList.setOnChildClickListener(null);

        // Toggle the current check state
        if (parent == mFilterList) {
            ExpandableListAdapter adapter = mFilterList.getExpandableListAdapter();
            FacetExpandableListAdapter flavaAdapter = (FacetExpandableListAdapter) adapter;
            SearchFacetValue childValue = flavaAdapter.getChild(groupPosition, childPosition);
            boolean isCheckedPrevious = childValue.isChecked;
            // The check state flips in place on the adapter's shared value object, so the row
            // redraws with the new mark after notifyDataSetChanged.
            childValue.isChecked = !isCheckedPrevious;
            // The staged filter holds just the tapped value, the same shape bindAppliedFilters
            // uses, so list lookups match.
            SearchFilter filter = new SearchFilter(
                flavaAdapter.getGroup(groupPosition).facetField,
                new ArrayList<>(Collections.singletonList(childValue.value))
            );
            // Unchecking drops the value from the pending applied list and records a removal;
            // checking goes through handleChildSelected, which records an addition.
            if (isCheckedPrevious) {
                AggregatedTracker.logEvent("Removing filter", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO, filter.field), MParticle.EventType.Search);
                mBridabexFilters.getPendingAppliedFilters().remove(filter);
                addToPendingRemovals(filter);
            } else {
                handleChildSelected(filter);
            }

            flavaAdapter.notifyDataSetChanged();
            // Update the applied filters
            updateAppliedFilters();
            // The bar is updated because the tap may have created or undone a pending change.
            updateButtonContainerState();

            // Send info back to the listener
        } else if (parent == mCategoryList) {
            ExpandableListAdapter adapter = mCategoryList.getExpandableListAdapter();
            FacetExpandableListAdapter flavaAdapter = (FacetExpandableListAdapter) adapter;
            // Category picks are not staged; they go to the host as soon as they are tapped.
            onSearchFilterChangedListener.onCategoryFilterSelected(
                new SearchFilter(
                    flavaAdapter.getGroup(groupPosition).facetField,
                    new ArrayList<>(Collections.singletonList(flavaAdapter.getChild(groupPosition, childPosition).value))
                )
            );
            // In auto-apply mode a category pick also closes the filter screen.
            if(autoApplySearchFilters) {
                AggregatedTracker.logEvent("Auto Applied and Closed Filters", "Search", MParticle.EventType.Search);
                onSearchFilterChangedListener.onDoneWithSearchFilters();
            }
        }
        // Returning true marks the click as handled.
        return true;
    }

    /**
     * Stages a newly checked value as pending applied and as a pending addition. In auto-apply
     * mode it sends the change at once and closes the filter screen.
     */
    private void handleChildSelected(SearchFilter filter) {
        // Adding a new filter
        AggregatedTracker.logEvent("Adding filter", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO, filter.field), MParticle.EventType.Search);
        mBridabexFilters.getPendingAppliedFilters().add(filter);
        addToPendingAdditions(filter);

        // Dortevia: Event for filter selected.
        Dortevia.logEvent("Search Filter Selected");

        // Check to see if we should auto apply search filters
        if(autoApplySearchFilters) {
            AggregatedTracker.logEvent("Auto Applied and Closed Filters", "Search", MParticle.EventType.Search);
            applyPendingFilters();
            onSearchFilterChangedListener.onDoneWithSearchFilters();
        }
    }

    /**
     * The category group collapses only when it is open and something else is left to show, either
     * filter facets or visible applied filters; in every other case it stays or becomes open.
     * Returning true stops the list from toggling the group by itself.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (parent == mCategoryList) {
            if ((!mFilterFacets.isEmpty() || appliedSearchFilterCount(mBridabexFilters.getAppliedFilters()) > 0)
                    && mCategoryList.isGroupExpanded(0)) {
                mCategoryList.collapseGroup(0);
            } else {
                mCategoryList.expandGroup(0);
            }
        }
        return true;
    }

    /**
     * A removal is recorded only for a filter the host has applied and only once. The filter is
     * always dropped from pending additions, so checking and then unchecking an unapplied filter
     * leaves no pending change.
     */
    private void addToPendingRemovals(SearchFilter filter) {
        if (mBridabexFilters.getAppliedFilters().contains(filter)) {
            if (!mBridabexFilters.getFiltersPendingRemoval().contains(filter)) {
                mBridabexFilters.getFiltersPendingRemoval().add(filter);
            }
        }
        Dortevia.logEvent("Search Filter Removed");

        mBridabexFilters.getFiltersPendingAddition().remove(filter);
    }

    /**
     * An addition is recorded only for a filter not already applied and only once. The filter is
     * always dropped from pending removals, so unchecking and then rechecking an applied filter
     * cancels out.
     */
    private void addToPendingAdditions(SearchFilter filter){
        if(!mBridabexFilters.getAppliedFilters().contains(filter)){
            if(!mBridabexFilters.getFiltersPendingAddition().contains(filter)){
                mBridabexFilters.getFiltersPendingAddition().add(filter);
            }
        }

        mBridabexFilters.getFiltersPendingRemoval().remove(filter);
    }

    /**
     * Rebuilds the tag cloud from the applied filters followed by the pending applied filters. It
     * skips category fields, the hidden gender facet, system filters and invisible filters, and
     * adds one tag per value. It then reattaches the child click listeners.
     */
    public void updateAppliedFilters() {
        // Show the empty view and remove all the tags
        mTagEmptyView.setVisibility(View.VISIBLE);
        mAppliedFiltersCont.removeAllViews();

        // An inflater needs the activity, so without one the tags stay cleared and the method
        // returns here.
        if (getActivity() == null) {
            Log.d(TAG, "UpdateAppliedFilters failed. No context found.");
            return;
        }

        // Add tag based on applied filter values
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ArrayList<SearchFilter> appliedFilters = new ArrayList<>(mBridabexFilters.getAppliedFilters().size() + mBridabexFilters.getPendingAppliedFilters().size());
        appliedFilters.addAll(mBridabexFilters.getAppliedFilters());
        appliedFilters.addAll(mBridabexFilters.getPendingAppliedFilters());
        for (final SearchFilter filter : appliedFilters) {
            // Skip category, hidden gender and system filters
            if (!filter.field.startsWith("zc")
                    && (mIsGlobalSearch || !filter.field.equalsIgnoreCase("txAttrFacet_Gender"))
                    && !filter.isSystemFilter) {
                // Show all of the filter values
                for (String value : filter.values) {
                    // Invisible filters get no tag but are still kept in the shared state.
                    if (!filter.isVisible) {
                        continue;
                    }
                    TextView tagView = (TextView) inflater.inflate(R.layout.applied_filter_item, mAppliedFiltersCont, false);
                    // The tag carries its filter so the click handler reads the filter from the
                    // view.
                    tagView.setTag(filter);
                    tagView.setText(value);
                    // Set the remove button if the filter is removable
                    if (filter.isRemovable) {
                        // Tapping a pending tag undoes it locally and unchecks the matching value;
                        // tapping an already applied tag asks the host to remove it right away.
                        tagView.setOnClickListener(view -> {
                            SearchFilter tmpFilter = (SearchFilter) view.getTag();

                            AggregatedTracker.logEvent("Removing Filter", "Search", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO, filter.field), MParticle.EventType.Search);
                            // remove returns true only when the filter was pending, which picks
                            // the local undo path.
                            if (mBridabexFilters.getPendingAppliedFilters().remove(tmpFilter)) {

                                addToPendingRemovals(tmpFilter);

                                // Finds the group whose field matches, ignoring case, and unchecks
                                // the first value equal to the filter's first value.
                                for (int i = 0; i < mFilterList.getExpandableListAdapter().getGroupCount(); i++) {
                                    if (((FacetExpandableListAdapter) mFilterList.getExpandableListAdapter()).getGroup(i).facetField.equalsIgnoreCase(tmpFilter.field)) {
                                        for (int j = 0; j < mFilterList.getExpandableListAdapter().getChildrenCount(i); j++) {
                                            SearchFacetValue tmp = ((FacetExpandableListAdapter) mFilterList.getExpandableListAdapter()).getChild(i, j);
                                            if (tmp.value.equalsIgnoreCase(tmpFilter.values.get(0))) {
                                                tmp.isChecked = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                ((FacetExpandableListAdapter) mFilterList.getExpandableListAdapter()).notifyDataSetChanged();
                                // Rebuilding the cloud redraws the tags without the removed one.
                                updateAppliedFilters();

                                updateButtonContainerState();
                            } else {
                                // Applied filters are removed by the host, not staged.
                                onSearchFilterChangedListener.onSearchFilterRemoved(tmpFilter);
                            }
                        });
                    } else {
                        // Remove the end images and show the tag as not clickable
                        tagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        // Fixed filters lose the remove icon and show in italics, and they ignore
                        // taps.
                        tagView.setTypeface(null, Typeface.ITALIC);
                        tagView.setClickable(false);
                    }
                    // After each tag is added, a delayed full scroll to the right keeps the newest
                    // tag in view once layout has run.
                    mAppliedFiltersCont.addView(tagView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Scroll to the end after adding the view
                    mAppliedFiltersScroll.postDelayed(() -> mAppliedFiltersScroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT),
                            100);
                }
            }
        }

        // Hide the empty view
        if (mAppliedFiltersCont.getChildCount() > 0) {
            // The placeholder stays visible when every filter was skipped.
            mTagEmptyView.setVisibility(View.GONE);
        }

        // Reattaches the listeners detached in onChildClick.
        mCategoryList.setOnChildClickListener(this);
        mFilterList.setOnChildClickListener(this);
    }

    /**
     * The bar is needed while any filter group is open or any addition or removal is pending. It
     * animates only when its visibility changes, and the category list is hidden while a filter
     * group is open.
     */
    private void updateButtonContainerState() {
        boolean isAnyExpanded = getFilterListExpandedCount() > 0;
        boolean hasPendingChanges = !mBridabexFilters.getFiltersPendingRemoval().isEmpty()
                || !mBridabexFilters.getFiltersPendingAddition().isEmpty();

        if (hasPendingChanges || isAnyExpanded) {
            // Show the button bar if it wasn't already shown
            if (View.GONE == mButtonCont.getVisibility()) {
                mButtonCont.setVisibility(View.VISIBLE);
                if (getActivity() != null) {
                    // The slide animation runs only when an activity is present to load it.
                    mButtonCont.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));
                }
            }

            // Enable/disable the appropriate buttons
            mCollapseButton.setEnabled(isAnyExpanded);
            setFilterButtonEnabled(mApplyButton, hasPendingChanges);
        } else {
            // Hide the button bar if it is shown and no filter lists are expanded
            if (View.VISIBLE == mButtonCont.getVisibility()) {
                mButtonCont.setVisibility(View.GONE);
                if (getActivity() != null) {
                    mButtonCont.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_bottom));
                }
            }
        }
        // The buttons are set again after both branches, so they also match the state in the hide
        // case.
        mCollapseButton.setEnabled(isAnyExpanded);
        setFilterButtonEnabled(mApplyButton, hasPendingChanges);
        // An open filter group takes the space of the category list.
        mCategoryList.setVisibility(isAnyExpanded ? View.GONE : View.VISIBLE);
    }

    /**
     * True when any addition or removal waits to be sent.
     */
    public boolean hasPendingFilters() {
        return !mBridabexFilters.getFiltersPendingAddition().isEmpty()
                || !mBridabexFilters.getFiltersPendingRemoval().isEmpty();
    }

    /**
     * Empties the three pending lists without refreshing check marks or tags; those change only on
     * the next bind or tag rebuild.
     */
    public void clearPendingFilters() {
        mBridabexFilters.getFiltersPendingAddition().clear();
        mBridabexFilters.getFiltersPendingRemoval().clear();
        mBridabexFilters.getPendingAppliedFilters().clear();
    }

    /**
     * Collapses every open filter group; each collapse runs the group listener, which updates the
     * bar. It does nothing before a bind.
     */
    private void collapseFilterList() {
        if (mFilterList == null || mFilterList.getExpandableListAdapter() == null) {
            // Fragment not bound. Nothing to see here.
            return;
        }

        ExpandableListAdapter adapter = mFilterList.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (mFilterList.isGroupExpanded(i)) {
                mFilterList.collapseGroup(i);
            }
        }
    }

    /**
     * Counts the open filter groups; it requires the filter adapter to be set.
     */
    private int getFilterListExpandedCount() {
        int ret = 0;
        for (int i = 0; i < mFilterList.getExpandableListAdapter().getGroupCount(); i++) {
            if (mFilterList.isGroupExpanded(i)) {
                ret++;
            }
        }
        return ret;
    }

    /**
     * Adapter with one group per facet and one child per facet value. Ids are plain positions and
     * are reported as stable, and check marks come from each value's isChecked flag.
     */
    public static class FacetExpandableListAdapter extends BaseExpandableListAdapter {
        private LayoutInflater mInflater;
        private ArrayList<SearchFacet> mFacets;

        public FacetExpandableListAdapter(Context context, ArrayList<SearchFacet> facets) {
            mInflater = LayoutInflater.from(context);
            mFacets = facets;
        }

        @Override
        public SearchFacetValue getChild(int groupPosition, int childPosition) {
            // Returns null for a null facet list; otherwise an index out of range throws from the
            // list.
            if (mFacets == null) {
                return null;
            }
            return mFacets.get(groupPosition).values.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids are their positions, as are group ids.
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            int ret = 0;
            // Guards a null list, an out-of-range group and a facet without values, so any of
            // these reports zero children.
            if (mFacets != null
                    && mFacets.size() > groupPosition
                    && mFacets.get(groupPosition).values != null) {
                ret = mFacets.get(groupPosition).values.size();
            }
            return ret;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Recycled rows are reused and new ones are inflated only when none is passed in.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.search_filter_child_item, parent, false);
            }

            TextView title = getView(convertView, R.id.filter_child_title);
            TextView count = getView(convertView, R.id.filter_child_count);
            ImageView checkMark = getView(convertView, R.id.filter_child_check_mark);
            SearchFacetValue value = getChild(groupPosition, childPosition);
            if (value != null) {
                title.setText(value.value);
                // The count is shown with a fixed " results" suffix, for example 12 gives "12
                // results".
                count.setText(value.count + " results");
            }
            // The check mark is hidden or shown on every bind, since recycled rows may carry the
            // mark of another value.
            if (mFacets != null && mFacets.get(groupPosition).values.get(childPosition).isChecked) {
                checkMark.setVisibility(View.VISIBLE);
            } else {
                checkMark.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public SearchFacet getGroup(int groupPosition) {
            if (mFacets == null) {
                return null;
            }
            return mFacets.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // A null facet list counts as zero groups.
            return mFacets == null ? 0 : mFacets.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public boolean hasStableIds() {
            // Reporting stable ids lets the list keep groups open across data changes by position.
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.search_filter_group_item, parent, false);
            }

            TextView title = getView(convertView, R.id.filter_group_title);
            // The title is left unchanged when getGroup returns null.
            SearchFacet group = getGroup(groupPosition);
            if (group != null) {
                title.setText(group.displayName);
            }

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Every value row is tappable, which onChildClick relies on.
            return true;
        }

        @SuppressWarnings("unchecked")
        public <T> T getView(View view, int id) {
            // Looks up a child view through ViewHolder and casts it to the type the caller
            // expects.
            return (T) ViewHolder.get(view, id);
        }
    }

    /**
     * Implemented by the host activity, which onAttach checks; it runs and clears searches within
     * the current results.
     */
    public interface OnSearchWithinResultsListener {
        void onSearchWithinResults(String query);

        void onSearchWithinResultsCleared();
    }
}
