/*
 * Ties the fragment_search_results layout to typed view references. inflate builds the view tree
 * from the layout and hands it to bind, which looks up each required child by id and then calls
 * the private constructor to store them in final fields, so callers reach views without repeated
 * lookups. The nested empty-state view is exposed as its own IncludeSearchResultsEmptyViewBinding
 * rather than as a plain view. Binding either sets every field or throws an exception naming the
 * first child id found missing, so a returned binding never holds a null field.
 */
package com.bridabex.android.bridabex_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bridabex.android.views.SearchResultsRecyclerView;
import com.bridabex.android.bridabex_search.R;

/**
 * Each instance belongs to one inflated tree, and every field is final and set once by the
 * constructor, which only bind calls.
 */
public final class FragmentSearchResultsBinding implements ViewBinding {
    /**
     * Holds the same object as coordinatorLayout, because bind passes the cast root for both.
     * getRoot returns it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final MaterialButton done;

    @NonNull
    public final SearchResultsRecyclerView recyclerView;

    /**
     * A nested binding for the included empty-state layout. Its own children were checked by its
     * bind while this binding was built, so a child missing there also makes this bind fail.
     */
    @NonNull
    public final IncludeSearchResultsEmptyViewBinding recyclerViewFragmentEmpty;

    @NonNull
    public final ConstraintLayout searchBottomSheetContainer;

    @NonNull
    public final ChipGroup searchChipGroup;

    @NonNull
    public final ExpansionsViewGroupLinearLayout searchChipsLayout;

    @NonNull
    public final NestedScrollView searchFilterBottomSheet;

    @NonNull
    public final RadioGroup searchSortLayout;

    @NonNull
    public final MaterialButton selectFilters;

    @NonNull
    public final MaterialButton selectSort;

    @NonNull
    public final HorizontalScrollView selectedChips;

    @NonNull
    public final SwitchMaterial toggle;

    /**
     * Reached only from bind after every lookup returned a view. The argument order at the call in
     * bind must match this parameter order, because several parameters share a type and a swap
     * would still compile.
     */
    private FragmentSearchResultsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider,
            @NonNull View divider1, @NonNull MaterialButton done,
            @NonNull SearchResultsRecyclerView recyclerView,
            @NonNull IncludeSearchResultsEmptyViewBinding recyclerViewFragmentEmpty,
            @NonNull ConstraintLayout searchBottomSheetContainer,
            @NonNull ChipGroup searchChipGroup,
            @NonNull ExpansionsViewGroupLinearLayout searchChipsLayout,
            @NonNull NestedScrollView searchFilterBottomSheet,
            @NonNull RadioGroup searchSortLayout, @NonNull MaterialButton selectFilters,
            @NonNull MaterialButton selectSort, @NonNull HorizontalScrollView selectedChips,
            @NonNull SwitchMaterial toggle) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.divider = divider;
        this.divider1 = divider1;
        this.done = done;
        this.recyclerView = recyclerView;
        this.recyclerViewFragmentEmpty = recyclerViewFragmentEmpty;
        this.searchBottomSheetContainer = searchBottomSheetContainer;
        this.searchChipGroup = searchChipGroup;
        this.searchChipsLayout = searchChipsLayout;
        this.searchFilterBottomSheet = searchFilterBottomSheet;
        this.searchSortLayout = searchSortLayout;
        this.selectFilters = selectFilters;
        this.selectSort = selectSort;
        this.selectedChips = selectedChips;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand afterwards, so the parent still
        // supplies layout params while bind sees the layout's own root rather than the parent.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_search_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CoordinatorLayout, or the cast on the first line of the block throws
     * ClassCastException before any child lookup runs.
     */
    @NonNull
    public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block with its id left in "id".
        int id;
        // Lookups run in a fixed order, and the first one that returns null ends the block. Only
        // that id is reported even if later views are also absent. For example, with done and
        // toggle both missing, the error names done and toggle is never looked up.
        missingId: {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.done;
            MaterialButton done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SearchResultsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_fragment_empty;
            View recyclerViewFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFragmentEmpty == null) {
                break missingId;
            }
            // The include is bound right after it is found. A missing child inside the empty view
            // therefore throws from that nested bind, and the remaining views here are never
            // checked.
            IncludeSearchResultsEmptyViewBinding binding_recyclerViewFragmentEmpty = IncludeSearchResultsEmptyViewBinding.bind(recyclerViewFragmentEmpty);

            id = R.id.search_bottom_sheet_container;
            ConstraintLayout searchBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchBottomSheetContainer == null) {
                break missingId;
            }

            id = R.id.search_chip_group;
            ChipGroup searchChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (searchChipGroup == null) {
                break missingId;
            }

            id = R.id.search_chips_layout;
            ExpansionsViewGroupLinearLayout searchChipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchChipsLayout == null) {
                break missingId;
            }

            id = R.id.search_filter_bottom_sheet;
            NestedScrollView searchFilterBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (searchFilterBottomSheet == null) {
                break missingId;
            }

            id = R.id.search_sort_layout;
            RadioGroup searchSortLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchSortLayout == null) {
                break missingId;
            }

            id = R.id.select_filters;
            MaterialButton selectFilters = ViewBindings.findChildViewById(rootView, id);
            if (selectFilters == null) {
                break missingId;
            }

            id = R.id.select_sort;
            MaterialButton selectSort = ViewBindings.findChildViewById(rootView, id);
            if (selectSort == null) {
                break missingId;
            }

            id = R.id.selected_chips;
            HorizontalScrollView selectedChips = ViewBindings.findChildViewById(rootView, id);
            if (selectedChips == null) {
                break missingId;
            }

            id = R.id.toggle;
            SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as coordinatorLayout, so
            // both fields refer to one view.
            return new FragmentSearchResultsBinding((CoordinatorLayout) rootView, coordinatorLayout,
                    divider, divider1, done, recyclerView, binding_recyclerViewFragmentEmpty,
                    searchBottomSheetContainer, searchChipGroup, searchChipsLayout,
                    searchFilterBottomSheet, searchSortLayout, selectFilters, selectSort,
                    selectedChips, toggle);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        // getResourceName turns that id into its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
