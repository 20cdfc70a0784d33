package com.bridabex.android.fragments.search;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.bridabex.android.R;
import com.bridabex.android.fragments.BaseFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.search.FilterState;
import com.bridabex.android.model.Search;
import com.bridabex.android.model.SearchFacet;
import com.bridabex.android.model.SearchFacetValue;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.util.AnimatorUtils;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.AndroidApiVersionUtils;
import com.bridabex.android.util.ViewHolder;
import com.bridabex.android.views.ZExpandableListView;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang3.StringUtils;

/**
 * Fragment to display the search filters available for a given query.
 */
public class SearchFilterBridabexFragment extends BaseFragment
        implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
    /**
     * Facet fields starting with this prefix are category facets: they go to the category list and
     * never appear as applied-filter tags.
     */
    private static final String CATEGORY_SEARCH_FACET_PREFIX = "zc";
    private static final String BRAND_NAME_FACET_FIELD = "brandNameFacet";
    private static final String GENDER_FACET_FIELD = "txAttrFacet_Gender";

    // Saved state that indicates whether or not the categories list is visible, and how far into it the user has scrolled
    private static final String STATE_CATEGORIES_VISIBLE = "categoriesVisible";
    private static final String STATE_CATEGORY_SCROLL_POSITION = "category-scroll-position";
    private static final String STATE_FILTER_SCROLL_POSITION = "filter-scroll-position"; // ExpandableListView
    private static final String STATE_IS_GLOBAL_SEARCH = "isGlobalSearch";
    private static final String STATE_CATEGORY_LIST = "categoryListState";
    private static final String STATE_FILTER_LIST = "filterListState";
    private static final String STATE_APPLIED_FILTERS = "appliedFilters";
    private static final String STATE_PENDING_APPLIED_FILTERS = "pendingAppliedFilters";
    private static final String STATE_FILTERS_PENDING_REMOVAL = "filtersPendingRemoval";
    private static final String STATE_FILTERS_PENDING_ADDITION = "filtersPendingAddition";

    /**
     * Saved list states wait here until the next bindFacetsAndSearch, which applies each one once
     * to the new adapter and then sets it back to null.
     */
    private Parcelable mCategoryListState;
    private Parcelable mFilterListState;

    /**
     * Starts true so the first bind expands the category group. After that it follows the group's
     * expand and collapse events.
     */
    private boolean mCategoriesVisible = true;
    private boolean mIsGlobalSearch;
    /**
     * -1 means no stored scroll position. Any value of 0 or more is applied once by
     * bindFacetsAndSearch and then reset to -1.
     */
    private int mScrollFiltersTo = -1;
    private int mScrollCategoriesTo = -1;
    private FilterState mBridabexFilters = new FilterState();

    private ZExpandableListView mCategoryList;
    private ZExpandableListView mFilterList;
    private TextView mEmptyView;
    private ArrayList<SearchFacet> mFilterFacets;
    private View mCategoryListBottomShadow;
    private ViewGroup mProgressContainer;
    private View mSearchListHeader;
    private TextView mSearchQuery;
    private EditText mSearchView;
    private HorizontalScrollView mAppliedFiltersScroll;
    private ViewGroup mAppliedFiltersCont;
    private View mAppliedFiltersListHeader;
    private View mTagEmptyView;
    private ViewGroup mButtonCont;
    private ViewGroup mSearchButtonCont;
    private ImageButton mSearchButton;
    private Button mCollapseButton;
    private Button mApplyButton;

    private OnCategoryFilterSelectedListener mOnCategoryFilterSelectedListener;
    private OnSearchFilterChangedListener mOnSearchFilterChangedListener;
    private OnSearchWithinResultsListener mOnSearchWithinResultsListener;

    private static final String TAG = SearchFilterBridabexFragment.class.getName();

    public interface OnCategoryFilterSelectedListener {
        void onCategoryFilterSelected(SearchFilter filter);
    }

    public interface OnSearchFilterChangedListener {
        void onSearchFilterRemoved(SearchFilter filter);
        void onApplySearchFilterChanges(ArrayList<SearchFilter> filtersPendingRemoval,
                                        ArrayList<SearchFilter> filtersPendingAddition);
    }

    public interface OnSearchWithinResultsListener {
        void onSearchWithinResults(String searchString);

        void onSearchWithinResultsCleared();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Check that our activity implements our Listener interfaces, and fail loudly if it does not.
        try {
            // The host activity must implement all three listener interfaces. Failing here at
            // attach time is better than failing at the first click.
            mOnSearchFilterChangedListener = (OnSearchFilterChangedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSearchFilterChangedListener");
        }

        try {
            mOnCategoryFilterSelectedListener = (OnCategoryFilterSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnCategoryFilterSelectedListener");
        }

        try {
            mOnSearchWithinResultsListener = (OnSearchWithinResultsListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSearchWithinResultsListener");
        }
    }

    @TargetApi(18)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restore owned state
            mScrollCategoriesTo = savedInstanceState.getInt(STATE_CATEGORY_SCROLL_POSITION);
            // The saved positions are flat list positions, which count the header rows, so
            // setSelection later gets them back in the same terms.
            mScrollFiltersTo = savedInstanceState.getInt(STATE_FILTER_SCROLL_POSITION);
            // This key is only written when the category list had exactly one group. When it is
            // absent, getBoolean returns false and the categories start collapsed.
            mCategoriesVisible = savedInstanceState.getBoolean(STATE_CATEGORIES_VISIBLE);
            mCategoryListState = savedInstanceState.getParcelable(STATE_CATEGORY_LIST); // Applied to new adapter on bind
            mFilterListState = savedInstanceState.getParcelable(STATE_FILTER_LIST); // Applied to new adapter on bind
            mIsGlobalSearch = savedInstanceState.getBoolean(STATE_IS_GLOBAL_SEARCH);
            // These keys are always written together in onSaveInstanceState, so all four pending
            // and applied lists are restored as a set.
            mBridabexFilters.setAppliedFilters((ArrayList<SearchFilter>) savedInstanceState
                    .getSerializable(STATE_APPLIED_FILTERS));
            mBridabexFilters.setPendingAppliedFilters((ArrayList<SearchFilter>) savedInstanceState
                    .getSerializable(STATE_PENDING_APPLIED_FILTERS));
            mBridabexFilters.setFiltersPendingRemoval((ArrayList<SearchFilter>) savedInstanceState
                    .getSerializable(STATE_FILTERS_PENDING_REMOVAL));
            mBridabexFilters.setFiltersPendingAddition((ArrayList<SearchFilter>) savedInstanceState
                    .getSerializable(STATE_FILTERS_PENDING_ADDITION));
        }

        Log.v(TAG, "Recreating views");

        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.search_filter_fragment, container, false);
        // Get references to child Views
        mProgressContainer = (ViewGroup) root.findViewById(R.id.progress_container);
        mEmptyView = (TextView) root.findViewById(R.id.search_filter_fragment_empty_view);
        mCategoryList = (ZExpandableListView) root.findViewById(R.id.search_filter_fragment_category_list);
        mCategoryListBottomShadow = root.findViewById(R.id.search_filter_fragment_category_list_divider);
        mFilterList = (ZExpandableListView) root.findViewById(R.id.search_filter_fragment_filter_list);
        mButtonCont = (ViewGroup) root.findViewById(R.id.search_filter_button_cont);
        mCollapseButton = (Button) root.findViewById(R.id.search_filter_collapse_btn);
        mApplyButton = (Button) root.findViewById(R.id.search_filter_apply_btn);

        // Collapsing every filter group fires the collapse listeners below, which hide the buttons
        // and show the category list again.
        mCollapseButton.setOnClickListener(view -> {
            mTracker.logEvent("Filters", "Search", "Collapse Filter List", MParticle.EventType.Search);
            collapseFilterList();
        });
        mApplyButton.setOnClickListener(view -> {
            mTracker.logEvent("Filters", "Search", "Apply Filters Button Clicked", MParticle.EventType.Search);
            applyPendingFilters();
        });

        /*
         * Set our event listeners and respond to category jumps here. This fragment handles its own internal state,
         * and encapsulates the action into a simple call to the Activity.
         */
        mCategoryList.setOnChildClickListener(this);
        // This records whether group 0 is open, so the next bind of the category list can
        // re-expand it.
        mCategoryList.setOnGroupCollapseListener(groupPosition -> mCategoriesVisible = false);
        mCategoryList.setOnGroupExpandListener(groupPosition -> mCategoriesVisible = true);
        mCategoryList.setOnGroupClickListener(this);
        // Expanding or collapsing any filter group recomputes the button bar and hides or shows
        // the category list.
        mFilterList.setOnGroupCollapseListener(groupPosition -> updateButtonContainerState());
        mFilterList.setOnGroupExpandListener(groupPosition -> updateButtonContainerState());
        mFilterList.setOnChildClickListener(this);

        // Add Search Within Results to mCategoryList header
        mSearchListHeader = inflater.inflate(R.layout.search_filter_search_header, mCategoryList, false);
        // Get a reference to the search views for use later
        mSearchButtonCont =
                (ViewGroup) mSearchListHeader.findViewById(R.id.search_filter_fragment_search_button_cont);
        mSearchView = (EditText) mSearchListHeader.findViewById(R.id.search_filter_fragment_search);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The search-within button is enabled only while the field holds at least one
                // character.
                if (charSequence.length() > 0) {
                    mSearchButton.setEnabled(true);
                } else {
                    mSearchButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The keyboard's search action does the same as the search button but is not logged as an
        // event.
        mSearchView.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                performSearchWithinResults();

                handled = true;
            }
            return handled;
        });
        mSearchButton = (ImageButton) mSearchListHeader.findViewById(R.id.search_filter_fragment_search_btn);
        mSearchButton.setOnClickListener(view -> {
            mTracker.logEvent("Within Results", "Search", "Search Within Results", MParticle.EventType.Search);
            performSearchWithinResults();
        });
        mSearchQuery = (TextView) mSearchListHeader.findViewById(R.id.search_filter_fragment_search_query);
        // Tapping the label of an active search-within query asks the activity to clear it.
        mSearchQuery.setOnClickListener(view -> mOnSearchWithinResultsListener.onSearchWithinResultsCleared());

        mAppliedFiltersListHeader = inflater.inflate(R.layout.search_filter_tag_cloud, mFilterList, false);
        mAppliedFiltersScroll = (HorizontalScrollView) mAppliedFiltersListHeader
                .findViewById(R.id.search_filter_tag_cloud_scroll);
        mAppliedFiltersCont =
                (ViewGroup) mAppliedFiltersListHeader.findViewById(R.id.search_filter_tag_cloud_cont);
        mTagEmptyView = mAppliedFiltersListHeader.findViewById(android.R.id.empty);
        // The header is added as not selectable. It takes flat position 0, so child rows start at
        // 1.
        mFilterList.addHeaderView(mAppliedFiltersListHeader, null, false); // applied filters tag cloud header
        mCategoryList.setFastScrollEnabled(true); // Show fast scroller for category list
        mFilterList.setFastScrollEnabled(true); // Show fast scroller for facet list
        // This runs on every layout pass, so the indicator follows size changes. It sits in the
        // rightmost 90 px; for a list at left 0 and 1080 px wide, that is 990 to 1080. On API 18
        // and later the relative variant respects layout direction.
        mCategoryList.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mCategoryList.setIndicatorBoundsRelative(mCategoryList.getRight() - 90,
                        mCategoryList.getWidth());
            } else {
                mCategoryList.setIndicatorBounds(mCategoryList.getRight() - 90, mCategoryList.getWidth());
            }
        });
        mFilterList.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mFilterList.setIndicatorBoundsRelative(mFilterList.getRight() - 90, mFilterList.getWidth());
            } else {
                mFilterList.setIndicatorBounds(mFilterList.getRight() - 90, mFilterList.getWidth());
            }
        });

        mTracker.logAppViewWithScreenName("Search Filters");

        return root;
    }

    /**
     * The listener gets the live pending lists, and they are cleared right after it returns. A
     * listener that keeps them must copy them first.
     */
    public void applyPendingFilters() {
        if (mBridabexFilters == null) {
            Log.d(TAG, "applyPendingFilters failed: mBridabexFilters not found.");
        } else {
            mOnSearchFilterChangedListener.onApplySearchFilterChanges(mBridabexFilters.getFiltersPendingRemoval(),
                    mBridabexFilters.getFiltersPendingAddition());
            mBridabexFilters.getFiltersPendingRemoval().clear();
            mBridabexFilters.getFiltersPendingAddition().clear();
            mBridabexFilters.getPendingAppliedFilters().clear();
        }
    }

    private void performSearchWithinResults() {
        mOnSearchWithinResultsListener.onSearchWithinResults(mSearchView.getText().toString());

        // hide keyboard
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * This uses both lists without null checks, so it relies on onCreateView having run.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // If category list has been bound and has exactly one group, save its expanded state
        if (mCategoryList.getExpandableListAdapter() != null
                && mCategoryList.getExpandableListAdapter().getGroupCount() == 1) {
            outState.putBoolean(STATE_CATEGORIES_VISIBLE, mCategoryList.isGroupExpanded(0));
        }

        // Save scroll position for both list views
        outState.putInt(STATE_FILTER_SCROLL_POSITION, mFilterList.getFirstVisiblePosition());
        outState.putInt(STATE_CATEGORY_SCROLL_POSITION, mCategoryList.getFirstVisiblePosition());
        // The list states are saved in addition to the first visible positions. On rebind the
        // state is restored first and the position is applied after it.
        outState.putParcelable(STATE_CATEGORY_LIST, mCategoryList.onSaveInstanceState());
        outState.putParcelable(STATE_FILTER_LIST, mFilterList.onSaveInstanceState());

        outState.putSerializable(STATE_APPLIED_FILTERS, mBridabexFilters.getAppliedFilters());
        outState.putSerializable(STATE_PENDING_APPLIED_FILTERS, mBridabexFilters.getPendingAppliedFilters());
        outState.putBoolean(STATE_IS_GLOBAL_SEARCH, mIsGlobalSearch);
        outState.putSerializable(STATE_FILTERS_PENDING_REMOVAL, mBridabexFilters.getFiltersPendingRemoval());
        outState.putSerializable(STATE_FILTERS_PENDING_ADDITION, mBridabexFilters.getFiltersPendingAddition());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The listeners point at the activity, so they are released here.
        mOnCategoryFilterSelectedListener = null;
        mOnSearchFilterChangedListener = null;
        mOnSearchWithinResultsListener = null;
    }

    /**
     * Perform the steps required to bind new facets to this view. The category list is expanded if it was visible
     * before, if expandCategories is true, or if there are categories but no other filters.
     * <p/>
     * To display the correct search query in this Fragment, provide it in the searchQuery parameter. If it
     * is an empty or null String, then the search view will be visible, but the text label will be hidden. Otherwise
     * the search view will be hidden, and the text label will be visible, showing the provided String
     *
     * @param facets            The facets that will populate the category list
     * @param searchQuery       The current search query, to display to the user.
     * @param isGlobalSearch
     * @param expandCategories  Forces the category list to open
     * @param listState
     */
    @TargetApi(21)
    public void bindFacetsAndSearch(ArrayList<SearchFacet> facets, String searchQuery, boolean isGlobalSearch,
                                    boolean expandCategories, Search.ListState listState) {
        // Binding before the fragment is added or after it is removed does nothing, so callers may
        // call this freely.
        if (!isAdded()) {
            return;
        }

        mIsGlobalSearch = isGlobalSearch;

        // Remove old adapter
        mCategoryList.setAdapter((ExpandableListAdapter) null);
        bindSearchQuery(searchQuery);

        // If there are facets to display, manage UI
        if (CollectionUtils.isNullOrEmpty(facets)
                && (mBridabexFilters.getAppliedFilters() == null || mBridabexFilters.getAppliedFilters().isEmpty())) {
            AnimatorUtils.fadeInFadeOut(mEmptyView, mProgressContainer, mCategoryList, mFilterList);
        } else {
            AnimatorUtils.fadeInFadeOut(new View[] {mCategoryList, mFilterList, mButtonCont},
                    new View[] {mEmptyView, mProgressContainer});
        }

        ArrayList<SearchFacet> categoryFacets = new ArrayList<>();
        mFilterFacets = new ArrayList<>();

        // Separate category from other facets
        if (!CollectionUtils.isNullOrEmpty(facets)) {
            for (SearchFacet facet : facets) {
                // A facet goes to the category list if it is a category facet, if it is the gender
                // facet outside a global search, or if it is the brand facet and the only facet.
                // For example, [zc1, brandNameFacet] yields one category and one filter, while
                // [brandNameFacet] alone yields one category.
                if (facet.facetField.startsWith(CATEGORY_SEARCH_FACET_PREFIX)
                        || (facet.facetField.equalsIgnoreCase(GENDER_FACET_FIELD) && !isGlobalSearch)
                        || (facets.size() == 1 && facet.facetField.equalsIgnoreCase(BRAND_NAME_FACET_FIELD))) {
                    categoryFacets.add(facet);
                } else {
                    mFilterFacets.add(facet);
                }
            }
        }

        // Create category adapter
        mCategoryList.setAdapter(new FacetExpandableListAdapter(getActivity(), categoryFacets));
        if (mCategoriesVisible || expandCategories) {
            mCategoryList.expandGroup(0);
        }
        // The saved state is restored after the expand, so the saved expansion wins over the
        // default.
        if (mCategoryListState != null) {
            mCategoryList.onRestoreInstanceState(mCategoryListState);
            mCategoryListState = null;
        }

        // Create filter adapter
        mFilterList.setAdapter(new FacetExpandableListAdapter(getActivity(), mFilterFacets));
        if (mFilterListState != null) {
            mFilterList.onRestoreInstanceState(mFilterListState);
            mFilterListState = null;
        }

        // If there are no filters, but there are categories, expand them
        if (mFilterFacets.isEmpty() && !categoryFacets.isEmpty()) {
            mCategoryList.expandGroup(0);
        }

        // If scroll position was stored, apply it and clear it
        if (mScrollFiltersTo >= 0) {
            mFilterList.setSelection(mScrollFiltersTo);
            mScrollFiltersTo = -1;
        }

        // If scroll position was stored, apply it and clear it
        if (mScrollCategoriesTo >= 0) {
            mCategoryList.setSelection(mScrollCategoriesTo);
            mScrollCategoriesTo = -1;
        }

        //Restore position if it was a Search within Results load
        if (listState != null) {
            if (listState.categoryListState != null) {
                mCategoryList.onRestoreInstanceState(listState.categoryListState);
            }
            if (AndroidApiVersionUtils.atLeastLollipop()) {
                mCategoryList.setSelectionFromTop(listState.categoryFirstVisible, listState.categoryTop);
            }

            if (listState.filterListState != null) {
                mFilterList.onRestoreInstanceState(listState.filterListState);
            }
            if (AndroidApiVersionUtils.atLeastLollipop()) {
                mFilterList.setSelectionFromTop(listState.filterFirstVisible, listState.filterTop);
            }
        }
    }

    /**
     * Counts the applied filters that are shown as filters, i.e. not category, brand, hidden gender or system filters
     */
    private int appliedSearchFilterCount(ArrayList<SearchFilter> filters) {
        int count = 0;
        if (filters != null) {
            for (SearchFilter searchFilter : filters) {
                if (!searchFilter.field.startsWith(CATEGORY_SEARCH_FACET_PREFIX)
                        && !searchFilter.field.equalsIgnoreCase(BRAND_NAME_FACET_FIELD)
                        && (mIsGlobalSearch || !searchFilter.field.equalsIgnoreCase(GENDER_FACET_FIELD))
                        && !searchFilter.isSystemFilter) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Update the UI to reflect that search filters are loading
     */
    public void setLoading() {
        AnimatorUtils.fadeInFadeOut(mProgressContainer, mCategoryList, mFilterList, mEmptyView, mButtonCont,
                mCategoryListBottomShadow);
    }

    /**
     * Update the UI to reflect that search filters finished loading and are empty
     */
    public void setLoadingFinished() {
        AnimatorUtils.fadeInFadeOut(mEmptyView, mProgressContainer, mFilterList);
    }

    /**
     * The view is bound once bindFacetsAndSearch has set a filter adapter, which is the
     * precondition for bindAppliedFilters.
     */
    public boolean isBound() {
        return mFilterList != null && mFilterList.getAdapter() != null;
    }

    /**
     * Display the filters that are currently applied to the search result, so the user can remove them interactively.
     *
     * @param appliedFilters An ArrayList of SearchFilters to display
     */
    public void bindAppliedFilters(ArrayList<SearchFilter> appliedFilters) {
        // Since the adapter is only set in bindFacetsAndSearch, passing this check also means
        // mFilterFacets is not null further down.
        if (mFilterList == null || mFilterList.getAdapter() == null) {
            // Applied filters only make sense if the Bridabex facets have been bound, so it is a programming error
            // if this happens.
            throw new IllegalStateException("Thou shalt call bindFacetsAndSearch before calling bindAppliedFilters.");
        }

        mTagEmptyView.setVisibility(View.VISIBLE);
        mAppliedFiltersCont.removeAllViews();

        // Mark each facet value as checked if it is among the pending applied filters
        if (mFilterFacets != null) {
            for (SearchFacet searchFacet : mFilterFacets) {
                for (SearchFacetValue facetValue : searchFacet.values) {
                    // Checkmarks are taken from the applied filters not pending removal and from
                    // the pending applied filters before that list is rebuilt below. A match needs
                    // a SearchFilter equal to a new one built from the facet field and that single
                    // value.
                    SearchFilter valueFilter = new SearchFilter(searchFacet.facetField,
                            new ArrayList<>(Collections.singletonList(facetValue.value)));
                    boolean isChecked = mBridabexFilters.getPendingAppliedFilters().contains(valueFilter)
                            || (appliedFilters.contains(valueFilter)
                            && !mBridabexFilters.getFiltersPendingRemoval().contains(valueFilter));
                    facetValue.isChecked = isChecked;
                }
            }
        }

        // The applied list is copied, so later changes to the caller's list do not reach this
        // fragment.
        mBridabexFilters.setAppliedFilters(
                new ArrayList<SearchFilter>(appliedFilters.size()));
        mBridabexFilters.getAppliedFilters().addAll(appliedFilters);

        // Hide the applied filters header when there are no filter facets and no displayable applied filters
        if (mFilterFacets.isEmpty() && appliedSearchFilterCount(mBridabexFilters.getAppliedFilters()) == 0) {
            mAppliedFiltersListHeader.setVisibility(View.GONE);
            mCategoryListBottomShadow.setVisibility(View.GONE);
        } else {
            mAppliedFiltersListHeader.setVisibility(View.VISIBLE);
            mCategoryListBottomShadow.setVisibility(View.VISIBLE);
        }

        // Update which filters are pending application
        mBridabexFilters.getPendingAppliedFilters().clear();
        if (!mBridabexFilters.getFiltersPendingRemoval().isEmpty()) {
            mBridabexFilters.getPendingAppliedFilters().removeAll(mBridabexFilters.getFiltersPendingRemoval());
        }
        if (!mBridabexFilters.getFiltersPendingAddition().isEmpty()) {
            mBridabexFilters.getPendingAppliedFilters().addAll(mBridabexFilters.getFiltersPendingAddition());
        }

        // Refresh the list view.
        ((FacetExpandableListAdapter) mFilterList.getExpandableListAdapter()).notifyDataSetChanged();

        updateAppliedFilters();

        updateButtonContainerState();
    }

    private void bindSearchQuery(String searchQuery) {
        if (mIsGlobalSearch) {
            // A count of 1 is taken to mean the search header is the only header, so it is removed
            // for global searches.
            if (mCategoryList.getHeaderViewsCount() == 1) {
                mCategoryList.removeHeaderView(mSearchListHeader);
            }
            return;
        }

        if (mCategoryList.getHeaderViewsCount() == 0) {
            mCategoryList.addHeaderView(mSearchListHeader, null, false);
        }

        // If search is empty or null, show the search field and search button
        if (StringUtils.isEmpty(searchQuery)) {
            mSearchQuery.setVisibility(View.GONE);
            mSearchView.setVisibility(View.VISIBLE);
            mSearchButtonCont.setVisibility(View.VISIBLE);
            // Setting the text to null below also fires onTextChanged with length 0, which keeps
            // the button disabled.
            mSearchButton.setEnabled(false);

            // Set search query label empty and search view empty
            mSearchQuery.setText(null);
            mSearchView.setText(null);
        } else {
            // Search isn't empty, switch to label display mode
            mSearchQuery.setVisibility(View.VISIBLE);
            mSearchView.setVisibility(View.GONE);
            mSearchButtonCont.setVisibility(View.GONE);

            // Clear the search field and set the label to the new search query
            mSearchView.setText(null);
            mSearchQuery.setText(searchQuery);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition,
                                int childPosition, long id) {
        // If a filter has been clicked, report it appropriately
        FacetExpandableListAdapter facetAdapter;
        // A filter click only changes local pending state. The activity hears nothing until the
        // apply button is pressed.
        if (expandableListView == mFilterList) {

            // Update UI to reflect clicked filter
            facetAdapter = (FacetExpandableListAdapter) mFilterList.getExpandableListAdapter();
            SearchFacetValue clickedValue = facetAdapter.getChild(groupPosition, childPosition);
            // Set the state of the child in the UI
            boolean wasChecked = clickedValue.isChecked;
            clickedValue.isChecked = !wasChecked;

            // Building a facet to send as the filter
            SearchFilter clickedFacet =
                    new SearchFilter(facetAdapter.getGroup(groupPosition).facetField,
                            new ArrayList<>(Collections.singletonList(clickedValue.value)));

            // Track the filter as pending until the changes are applied
            if (wasChecked) {
                mTracker.logEvent("Filters", "Search", "Adding filter on " + clickedFacet.field,
                        MParticle.EventType.Search);
                // Remove from pending
                mBridabexFilters.getPendingAppliedFilters().remove(clickedFacet);
                addToPendingRemovals(clickedFacet);
            } else {
                mTracker.logEvent("Filters", "Search", "Removing filter on " + clickedFacet.field,
                        MParticle.EventType.Search);
                // Add to pending
                mBridabexFilters.getPendingAppliedFilters().add(clickedFacet);
                addToPendingAdditions(clickedFacet);
            }

            facetAdapter.notifyDataSetChanged();
            updateAppliedFilters();
            updateButtonContainerState();
        } else if (expandableListView == mCategoryList) {
            // If a categoryFacet filter has been clicked, report it appropriately
            facetAdapter = (FacetExpandableListAdapter) mCategoryList.getExpandableListAdapter();
            // Category clicks are reported to the activity straight away and are not held as
            // pending.
            SearchFilter facet = new SearchFilter(facetAdapter.getGroup(groupPosition).facetField,
                    new ArrayList<>(Collections
                            .singletonList(facetAdapter.getChild(groupPosition, childPosition).value)));

            mOnCategoryFilterSelectedListener.onCategoryFilterSelected(facet);
        }
        // Report click handled;
        return true;
    }

    /**
     * @param expandableListView The ExpandableListView where the click happened.
     * @param view               The view that was clicked within the ExpandableListView.
     * @param groupPosition      The group position that was clicked.
     * @param l                  The row id of the group that was clicked.
     * @return True to indicate that the click was handled.
     */
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
        // If mCategoryList was clicked to expand it, respond appropriately
        if (expandableListView == mCategoryList) {
            // Because && binds tighter than ||, this expands when there is nothing but categories
            // or when the group is collapsed, and otherwise collapses. Returning true stops the
            // default toggle from running as well.
            if (mFilterFacets.isEmpty() && appliedSearchFilterCount(mBridabexFilters.getAppliedFilters()) == 0
                    || !mCategoryList.isGroupExpanded(0)) {
                mCategoryList.expandGroup(0);
            } else {
                mCategoryList.collapseGroup(0);
            }
        }

        return true;
    }

    /**
     * Moves the filter to the list of filters to be removed, if it is applied and not there already; also removes it
     * from the pending additions list.
     *
     * @param filter - the filter to add to the pending removals list.
     */
    private void addToPendingRemovals(SearchFilter filter) {
        // Worked case: an applied filter tapped off goes into the removal list. Tapped on again,
        // addToPendingAdditions takes it out of removals and does not add it, since it is already
        // applied, so there is no net change.
        if (mBridabexFilters.getAppliedFilters().contains(filter)
                && !mBridabexFilters.getFiltersPendingRemoval().contains(filter)) {
            mBridabexFilters.getFiltersPendingRemoval().add(filter);
        }
        mBridabexFilters.getFiltersPendingAddition().remove(filter);
    }

    /**
     * Moves the filter to the list of filters to be added, if it is not applied and not there already; also removes
     * it from the pending removal list.
     *
     * @param filter - the filter to add to the pending applied filters list.
     */
    private void addToPendingAdditions(SearchFilter filter) {
        if (!mBridabexFilters.getAppliedFilters().contains(filter)
                && !mBridabexFilters.getFiltersPendingAddition().contains(filter)) {
            mBridabexFilters.getFiltersPendingAddition().add(filter);
        }
        mBridabexFilters.getFiltersPendingRemoval().remove(filter);
    }

    /**
     * Rebuilds the applied filter tags from the applied and pending applied filters
     */
    private void updateAppliedFilters() {
        // The tag cloud is rebuilt from scratch on every call, and the empty view shows until a
        // tag is added.
        mTagEmptyView.setVisibility(View.VISIBLE);
        // Clear the Applied Filters UI, we are now going to add Views for that List
        mAppliedFiltersCont.removeAllViews();

        if (getActivity() == null) {
            Log.d(TAG, "UpdateAppliedFilters failed. No context found.");
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Add all the applied and pending filters to the same list before creating Views.
        ArrayList<SearchFilter> allAppliedFilters =
                new ArrayList<>(mBridabexFilters.getAppliedFilters().size()
                        + mBridabexFilters.getPendingAppliedFilters().size());
        allAppliedFilters.addAll(mBridabexFilters.getAppliedFilters());
        allAppliedFilters.addAll(mBridabexFilters.getPendingAppliedFilters());

        for (SearchFilter filter : allAppliedFilters) {
            // Leave out category filters, gender filters outside a global search, and system filters
            if (!filter.field.startsWith(CATEGORY_SEARCH_FACET_PREFIX)
                    && (mIsGlobalSearch || !filter.field.equalsIgnoreCase(GENDER_FACET_FIELD))
                    && !filter.isSystemFilter) {
                // Each value of a filter becomes its own tag, and filters marked as not visible
                // add no tags.
                for (String filterValue : filter.values) {
                    // If the filter is visible, add it to the display
                    if (filter.isVisible) {
                        // Create a tag to display the value to the user
                        TextView tag =
                                (TextView) inflater.inflate(R.layout.applied_filter_item, mAppliedFiltersCont,
                                        false);
                        tag.setTag(filter); // Store reference to the filter
                        tag.setText(filterValue); // Fill in the correct value

                        if (filter.isRemovable) { // Add functionality for on click
                            tag.setOnClickListener(view -> {
                                SearchFilter clickedFilter = (SearchFilter) view.getTag();
                                mTracker.logEvent("Filters", "Search", "Removing filter on " + clickedFilter.field,
                                        MParticle.EventType.Search);
                                // Signal the click to the parent Activity
                                if (!mBridabexFilters.getPendingAppliedFilters().remove(clickedFilter)) {
                                    mOnSearchFilterChangedListener.onSearchFilterRemoved(clickedFilter);
                                } else {
                                    // Add the filter to the list filters slated for removal.
                                    addToPendingRemovals(clickedFilter);

                                    /*
                                    Since we're not calling bindAppliedFilters, we also need to set the isChecked
                                      property
                                    of the filter that was just un-clicked. Otherwise, it will still appear checked to
                                      the user.
                                     */
                                    for (int i = 0; i < mFilterList.getExpandableListAdapter()
                                        .getGroupCount(); i++) {
                                        if (((FacetExpandableListAdapter) mFilterList
                                            .getExpandableListAdapter())
                                            .getGroup(i).facetField
                                            .equalsIgnoreCase(clickedFilter.field)) {
                                            for (int j = 0; j < mFilterList.getExpandableListAdapter()
                                                .getChildrenCount(i); j++) {
                                                SearchFacetValue chiefTest =
                                                    ((FacetExpandableListAdapter) mFilterList
                                                        .getExpandableListAdapter())
                                                        .getChild(i, j);
                                                if (chiefTest.value
                                                    .equalsIgnoreCase(clickedFilter.values.get(0))) {
                                                    chiefTest.isChecked = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    ((FacetExpandableListAdapter) mFilterList.getExpandableListAdapter())
                                        .notifyDataSetChanged();
                                    updateAppliedFilters();
                                    updateButtonContainerState();
                                }
                            });
                        } else { // Strip button functionality, and show in italics
                            // A non-removable tag loses its drawables and is shown in italics so
                            // it cannot be mistaken for a removable one.
                            tag.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            tag.setTypeface(null, Typeface.ITALIC);
                            tag.setClickable(false);
                        }

                        // Add the newly inflated View to the ViewContainer
                        mAppliedFiltersCont.addView(tag, ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.FILL_PARENT);

                        // Scroll the tag cloud to its end so the newest tag is visible
                        mAppliedFiltersScroll.postDelayed(() -> {
                            mAppliedFiltersScroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }, 100L);
                    }
                }
            }
        }
        if (mAppliedFiltersCont.getChildCount() > 0) {
            mTagEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides Close Filters and Apply Filters buttons, adjusts enabled states of each button individually, and
     * hides the category list while any filter group is expanded.
     */
    private void updateButtonContainerState() {
        // This relies on the filter adapter being set, which holds once bindFacetsAndSearch has
        // run.
        boolean filterListGroupsExpanded = getFilterListExpandedCount() > 0;
        boolean pendingFilters =
                !(mBridabexFilters.getFiltersPendingRemoval().isEmpty()
                        && mBridabexFilters.getFiltersPendingAddition().isEmpty());

        if (pendingFilters || filterListGroupsExpanded) {
            // Present the user with button options
            if (View.GONE == mButtonCont.getVisibility()) {
                mButtonCont.setVisibility(View.VISIBLE);
                mButtonCont.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));
            }

            mCollapseButton.setEnabled(filterListGroupsExpanded);
            mApplyButton.setEnabled(pendingFilters);
        } else if (mButtonCont.getVisibility() == View.VISIBLE) {
            // Hide the buttons when there is nothing to collapse or apply
            mButtonCont.setVisibility(View.GONE);
            mButtonCont.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_bottom));
        }

        mCollapseButton.setEnabled(filterListGroupsExpanded);
        mApplyButton.setEnabled(pendingFilters);

        // While any filter group is open, the category list is hidden to give the filter list the
        // room.
        mCategoryList.setVisibility(filterListGroupsExpanded ? View.GONE : View.VISIBLE);
    }

    /**
     * Only additions and removals count as pending; the pending applied list is left out.
     */
    public boolean hasPendingFilters() {
        return !mBridabexFilters.getFiltersPendingAddition().isEmpty()
                || !mBridabexFilters.getFiltersPendingRemoval().isEmpty();
    }

    /**
     * Only the lists change here. Checkmarks and tags keep their current look until
     * bindAppliedFilters or another refresh runs.
     */
    public void clearPendingFilters() {
        mBridabexFilters.getFiltersPendingAddition().clear();
        mBridabexFilters.getFiltersPendingRemoval().clear();
        mBridabexFilters.getPendingAppliedFilters().clear();
    }

    /**
     * Collapses any expanded groups in mFilterList.
     */
    private void collapseFilterList() {
        if (null != mFilterList && null != mFilterList.getExpandableListAdapter()) {
            for (int i = 0; i < mFilterList.getExpandableListAdapter().getGroupCount(); i++) {
                if (mFilterList.isGroupExpanded(i)) {
                    mFilterList.collapseGroup(i);
                }
            }
        }
    }

    /**
     * Counts how many mFilterList groups are expanded.
     *
     * @return The total number of mFilterList groups currently expanded.
     */
    private int getFilterListExpandedCount() {
        int count = 0;
        // This relies on the filter adapter being set.
        for (int i = 0; i < mFilterList.getExpandableListAdapter().getGroupCount(); i++) {
            if (mFilterList.isGroupExpanded(i)) {
                count++;
            }
        }
        return count;
    }


    // Getters for determining Search Within Results ListState.
    public Parcelable getCategoryListState() {
        // Before the views exist, these getters return null or 0.
        return mCategoryList != null ? mCategoryList.onSaveInstanceState() : null;
    }

    public int getCategoryTop() {
        // This is the list's own top within its parent, not the offset of its first row.
        return mCategoryList != null ? mCategoryList.getTop() : 0;
    }

    public int getCategoryFirstVisible() {
        return mCategoryList != null ? mCategoryList.getFirstVisiblePosition() : 0;
    }

    public Parcelable getFilterListState() {
        return mFilterList != null ? mFilterList.onSaveInstanceState() : null;
    }

    public int getFilterTop() {
        return mFilterList != null ? mFilterList.getTop() : 0;
    }

    public int getFilterFirstVisible() {
        return mFilterList != null ? mFilterList.getFirstVisiblePosition() : 0;
    }

    /**
     * Expandable list adapter that shows SearchFacets as groups and their SearchFacetValues as children
     */
    public static class FacetExpandableListAdapter extends BaseExpandableListAdapter {
        private LayoutInflater mInflater;
        /**
         * The facet list is held by reference. Clicks change isChecked on these values in place,
         * and those flags drive the checkmarks.
         */
        private ArrayList<SearchFacet> mFacets;

        public FacetExpandableListAdapter(Context context, ArrayList<SearchFacet> facets) {
            // Initialize the variables used by this adapter
            mInflater = LayoutInflater.from(context);
            mFacets = facets;
        }

        /**
         * Get the specified child's SearchFacetValue
         *
         * @param groupPosition The index of the category to query
         * @param childPosition
         * @return The SearchFacetValue at the specified position in the specified group
         */
        @Override
        public SearchFacetValue getChild(int groupPosition, int childPosition) {
            // A null facet list gives a null child. A position out of range throws from
            // ArrayList.get.
            return (mFacets == null) ? null : mFacets.get(groupPosition).values.get(childPosition);
        }

        /**
         * Get the count of all the currently checked facet values in a facet group
         *
         * @param groupPosition The index of the category
         * @return The sum of checked values for a particular facet group.
         */
        private int getCheckedFacetCountForGroup(int groupPosition) {
            int selectedCount = 0;
            // The size check only guards an empty list; groupPosition still has to be in range.
            if (mFacets != null && mFacets.size() != 0 && mFacets.get(groupPosition).values != null) {
                for (int i = 0; i < mFacets.get(groupPosition).values.size(); i++) {
                    if (mFacets.get(groupPosition).values.get(i).isChecked) {
                        selectedCount++;
                    }
                }
            }
            return selectedCount;
        }

        /**
         * Return our internal child ID, which is the position of the child within its group
         *
         * @param groupPosition The index of the category the child belongs to
         * @param childPosition The index of the child within its group
         * @return The child position
         * @see #notifyDataSetChanged()
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            /* The position of the child is used as its ID; this breaks if the data changes out from under the
             * adapter, which is what notifyDataSetChanged() is for.
             */

            return childPosition;
        }

        /**
         * Get the number of children for the specified group
         *
         * @param groupPosition The index of the category to query
         * @return The number of children at the specified mFacets group
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            // A group position past the end, a null facet list or null values all give 0 children.
            return ((mFacets == null || mFacets.size() <= groupPosition)
                    || mFacets.get(groupPosition).values == null) ? 0
                    : mFacets.get(groupPosition).values
                            .size();
        }

        /**
         * Get a View that displays the data at the specified position in the data set. You can either create a View
         * manually or inflate it from an XML layout file. When the View is inflated, the parent View (GridView,
         * ListView...) will apply layout parameters defined in the XML file.
         * <p/>
         * ViewHolder pattern is used here for performance reasons.
         *
         * @param groupPosition The index of the category the item belongs to
         * @param childPosition The index of the SearchFacetValue within the SearchFacet [this is what you're requesting
         *                      to display]
         * @param isLastChild   Whether the requested child is the last child within its group
         * @param convertView   The old View to reuse, if possible. You should check that this View is non-null and of
         *                      an appropriate type before using. If it is not possible to convert this View to display
         *                      the correct data, this method can create a new View. Heterogeneous lists can specify
         *                      their number of view types, so that this View is always of the right type (see
         *                      getViewTypeCount() and getItemViewType(int)).
         * @param parent        The parent that this View will eventually be attached to
         * @return A View corresponding to the data at the specified position.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.search_filter_child_item, parent, false);
            }

            TextView childTitle = getView(convertView, R.id.filter_child_title);
            TextView childCount = getView(convertView, R.id.filter_child_count);
            ImageView check = getView(convertView, R.id.filter_child_check_mark);

            // Add correct title to View
            childTitle.setText(getChild(groupPosition, childPosition).value);
            // For a value with count 12 this shows "12 results".
            childCount.setText(getChild(groupPosition, childPosition).count + " results");

            // Show checkmark if needed
            if (mFacets != null && mFacets.get(groupPosition).values.get(childPosition).isChecked) {
                check.setVisibility(View.VISIBLE);
            } else {
                check.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Get the specified mFacets group
         *
         * @param groupPosition The index of the mFacets group to query
         * @return The SearchFacet at the specified mFacets group
         */
        @Override
        public SearchFacet getGroup(int groupPosition) {
            return (mFacets == null) ? null : mFacets.get(groupPosition);
        }

        /**
         * Get the number of mFacets groups in the data set
         *
         * @return The total number of mFacets groups in the data set
         */
        @Override
        public int getGroupCount() {
            return (mFacets == null) ? 0 : mFacets.size();
        }

        /**
         * Get the row ID for the group at the specified position.
         *
         * @param groupPosition One of the group positions within the data set. Must be between 0 and getGroupCount() -
         *                      1, inclusive.
         * @return the ID associated with the group
         */
        @Override
        public long getGroupId(int groupPosition) {
            // As long as there is only one instance of each group, we can return groupPosition in place of a hash; that
            // will be within the contract of hasStableIds(), below.
            return groupPosition;
        }

        /**
         * Get a View that displays the given group. This View is only for the group--the Views for the group's
         * children will be fetched using getChildView(). You can either create a View manually or inflate it from an
         * XML layout file. When the View is inflated, the parent View (GridView, ListView...) will apply layout
         * parameters defined in the XML file.
         * <p/>
         * ViewHolder pattern is used here for performance reasons.
         *
         * @param groupPosition The index of the group to retrieve
         * @param isExpanded    Whether the group is expanded or collapsed
         * @param convertView   The old View to reuse, if possible. You should check that this View is non-null and of
         *                      an appropriate type before using. If it is not possible to convert this View to display
         *                      the correct data, this method can create a new View. Heterogeneous lists can specify
         *                      their number of view types, so that this View is always of the right type (see
         *                      getViewTypeCount() and getItemViewType(int)).
         * @param parent        The parent that this View will eventually be attached to
         * @return A View corresponding to the SearchFacet found at the specified position.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.search_filter_group_item, parent, false);
            }

            TextView groupTitle = getView(convertView, R.id.filter_group_title);

            // Add the correct content to the group
            groupTitle.setText(getGroup(groupPosition).displayName);

            return convertView;
        }

        /**
         * Returns true, because all child items are selectable
         * @param groupPosition
         * @param childPosition
         * @return
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            /*
            * Filters can be chosen with a click, so all of them are selectable
            * Use setOnChildClickListener() to be notified when a child row is selected.
            */
            return true;
        }

        /**
         * Indicates whether the child and group IDs are stable across changes to the underlying data. This means in
         * our case getChildId() and getGroupId().
         *
         * @return True
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Looks up the child view with the given id through the ViewHolder cache.
         *
         * @param id
         * @param <T> - The expected type of the View. This will save a little hassle in casting.
         * @return The View corresponding to id, in the necessary type to save you from having to cast it.
         */
        @SuppressWarnings("unchecked")
        public <T> T getView(View convertView, int id) {
            // The cast is unchecked. A T that does not match the actual view type throws
            // ClassCastException at the assignment in the caller.
            return (T) ViewHolder.get(convertView, id);
        }
    }
}
