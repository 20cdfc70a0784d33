package com.bridabex.android.activities;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.R;
import com.bridabex.android.bridabex_providers.CartActionsProvider;
import com.bridabex.android.fragments.DeleteSavedSearchDialogFragment;
import com.bridabex.android.fragments.SearchResultsFragment;
import com.bridabex.android.fragments.search.SavedSearchNameDialogFragment;
import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.mafiamodel.symphony.ZSOUrl;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.model.SavedSearch;
import com.bridabex.android.model.Search;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.model.Sort;
import com.bridabex.android.providers.SavedSearchActionProvider;
import com.bridabex.android.retrofit.service.OpalService;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCBrandService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.SearchStore;
import com.bridabex.android.util.BridabexConstants;
import com.bridabex.android.util.SavedSearches;
import com.bridabex.android.viewmodel.SearchViewModel;
import com.bridabex.android.views.SearchSlidingPaneLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Matcher;

import javax.inject.Inject;

/**
 * Search results: hosts SearchResultsFragment, hands it each intent that starts or reaches this
 * screen (a query with an optional filter, a ZSO link, or a search URL), and tells it when a
 * login asked for by a favourite tap was canceled. Its toolbar has the saved-searches action, with saving on.
 */
public class SearchActivity extends BaseCartActivity implements SavedSearchActionProvider.Listener,
        SavedSearchActionProvider.SearchDeleteListener, DeleteSavedSearchDialogFragment.OnDeleteSavedSearchListener {

    private static final String RESULTS_TAG = SearchResultsFragment.class.getName();

    @Inject
    SearchService searchService;
    @Inject
    TitaniteService titaniteService;
    @Inject
    CartActionsProvider cartActionsProvider;
    @Inject
    SearchStore searchStore;
    @Inject
    RecommendationsHelper recommendationsHelper;
    @Inject
    CCBrandService brandService;
    @Inject
    OpalService opalService;

    // Views that SearchActivity_ViewBinding fills from a layout that holds them.
    SearchSlidingPaneLayout mSlidingPaneLayout;
    HorizontalScrollView mStackBreadCrumbScroll;
    ViewGroup mStackBreadCrumbContainer;
    FrameLayout mSearchFilterMenu;
    FrameLayout searchResultsContainer;
    LinearLayout toolbarContainer;
    View mDropShadow;

    private SavedSearchActionProvider mSavedSearchActionProvider;

    public static void searchWithQuery(Context context, String query, @Nullable SearchFilter searchFilter) {
        Intent intent = new Intent(context, SearchActivity.class).putExtra(SearchManager.QUERY, query);
        if (searchFilter != null) {
            intent.putExtra("searchFilter", searchFilter);
        }
        start(context, intent);
    }

    public static void searchWithZSO(Context context, ZSOUrl zsoUrl) {
        start(context, new Intent(context, SearchActivity.class).putExtra("zso", zsoUrl));
    }

    private static void start(Context context, Intent intent) {
        // Widgets start this screen from a view's context, which need not be an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public SearchActivity() {
        super(true, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridabexApplication.compHolder().zAppComponent().inject(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.cart_drawer_content, new SearchResultsFragment(), RESULTS_TAG)
                    .commitNow();
            forward(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        forward(intent);
    }

    /**
     * Departments and home modules open this screen with a filter list, a filter or a sort (or the brand facet) and
     * no term (the product page's "More from this brand" with the brand's filter), Home's menu with a saved search, Home's recently searched row with the recent search. SearchResultsFragment reads a term or a ZSO link (extra or
     * URL); those other searches, and the other search links (linkedSearch), start here on the view model that the fragment shows.
     */
    @SuppressWarnings("unchecked")
    private void forward(Intent intent) {
        // Symphony links hand the ZSO path and its query apart (SymphonyUtils.buildSearchIntent); the fragment reads a ZSOUrl.
        if (intent.getSerializableExtra("zso") instanceof String) {
            ZSOUrl zsoUrl = new ZSOUrl("/" + intent.getStringExtra("zso"));
            Map<String, String> query = (Map<String, String>) intent.getSerializableExtra("zso-query-map");
            if (query != null) {
                zsoUrl.queryParameters.putAll(query);
            }
            intent.putExtra("zso", zsoUrl);
        }
        Map<String, Set<String>> filters = new LinkedHashMap<>();
        String linkedTerm = linkedSearch(intent.getData(), filters);
        boolean browse = linkedTerm != null || intent.hasExtra("searchFilterList") || intent.hasExtra("searchFilter") || intent.hasExtra("searchSort") || intent.hasExtra("searchFacet")
                || intent.hasExtra("savedSearch") || intent.getBooleanExtra("recentSearch", false);
        if (!browse || intent.hasExtra(SearchManager.QUERY) || intent.hasExtra("searchTerm") || intent.hasExtra("zso")
                || intent.getData() != null && linkedTerm == null) {
            getResults().forwardIntent(intent);
            return;
        }
        String term = linkedTerm == null ? "" : linkedTerm;
        Sort sort = (Sort) intent.getSerializableExtra("searchSort");
        List<SearchFilter> filterList = (List<SearchFilter>) intent.getSerializableExtra("searchFilterList");
        if (filterList == null && intent.hasExtra("searchFilter")) {
            filterList = Collections.singletonList((SearchFilter) intent.getSerializableExtra("searchFilter"));
        }
        // A saved search (from Home's saved-searches menu) is the stack of searches it was saved from; the top one runs.
        SavedSearch savedSearch = (SavedSearch) intent.getSerializableExtra("savedSearch");
        if (savedSearch != null && savedSearch.searches != null && !savedSearch.searches.isEmpty()) {
            SearchData saved = savedSearch.searches.get(savedSearch.searches.size() - 1).searchData;
            term = saved.search == null ? "" : saved.search;
            sort = saved.getSort() == null || saved.getSort().isEmpty() ? sort : saved.getSort().get(0);
            filterList = saved.getFiltersAsList();
        }
        // The home screen's recently searched row reopens the search stored last.
        SearchData recentSearch = intent.getBooleanExtra("recentSearch", false) ? BridabexPreferences.get().getRecentSearch() : null;
        if (recentSearch != null) {
            term = recentSearch.search == null ? "" : recentSearch.search;
            filterList = recentSearch.getFiltersAsList();
        }
        SearchViewModel searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        if (sort != null) {
            searchViewModel.changeSort(sort);
        }
        if (filterList != null) {
            for (SearchFilter filter : filterList) {
                filters.computeIfAbsent(filter.field, field -> new LinkedHashSet<>()).addAll(filter.values);
            }
        }
        searchViewModel.searchByQuery(term, filters);
    }

    /**
     * A search link's term, with its filters put in filters: /search/<term>[/filter/<field>/<value OR value>...] (the
     * path the app's searches send, "null" for no term; BridabexConstants.MATCH_SEARCH_URL) or a brand page
     * /b/<name>/brand/<id or name> (MATCH_BRAND_URL). Null for no link or another one (ZSO links go to the fragment).
     */
    @Nullable
    private static String linkedSearch(@Nullable Uri link, Map<String, Set<String>> filters) {
        String path = link == null || link.getPath() == null || link.toString().contains("zso") ? "" : link.getPath();
        Matcher brand = BridabexConstants.MATCH_BRAND_URL.matcher(path.substring(Math.max(0, path.indexOf("/brand/"))));
        if (path.startsWith("/b/") && brand.matches()) {
            filters.put(brand.group(1) != null ? "brandId" : "brandNameFacet",
                    Collections.singleton(brand.group(1) != null ? brand.group(1) : brand.group(2)));
            return "";
        }
        Matcher search = BridabexConstants.MATCH_SEARCH_URL.matcher(path);
        if (!search.matches()) {
            return null;
        }
        String[] segments = search.group(1).split("/");
        for (int i = segments.length > 1 && segments[1].equals("filter") ? 2 : 1; i + 1 < segments.length; i += 2) {
            filters.put(segments[i], new LinkedHashSet<>(Arrays.asList(segments[i + 1].split(" OR "))));
        }
        return segments[0].equals("null") ? "" : segments[0];
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Home's saved-searches item; here the current search can be saved too.
        getMenuInflater().inflate(R.menu.menu_home_activity, menu);
        mSavedSearchActionProvider = (SavedSearchActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_saved_searches));
        mSavedSearchActionProvider.setListener(this);
        mSavedSearchActionProvider.setmSearchDeleteListener(this);
        mSavedSearchActionProvider.setSaveEnabled();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Asks for a name for the search shown (its term, filters and sort) and saves it under that name.
     */
    @Override
    public void onSaveSearch() {
        SearchViewModel searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        SearchData searchData = new SearchData(1, 0, new ArrayList<>(Collections.singletonList(searchViewModel.getSorting().getValue())));
        searchData.search = searchViewModel.getSearchTerm();
        searchData.setFiltersFromList(new ArrayList<>(searchViewModel.getSelectedFilters()));
        Stack<Search> searchStack = new Stack<>();
        searchStack.push(new Search(searchData));
        SavedSearchNameDialogFragment.newInstance(searchStack).show(getSupportFragmentManager(), SavedSearchNameDialogFragment.class.getName());
    }

    @Override
    public void onSavedSearchSelected(SavedSearch savedSearch) {
        startActivity(new Intent(this, SearchActivity.class).putExtra("savedSearch", savedSearch));
    }

    @Override
    public void onDelete(SavedSearch savedSearch) {
        SavedSearches.delete(this, savedSearch);
    }

    @Override
    public void onDeleteAll() {
        SavedSearches.deleteAll(this);
    }

    @Override
    public void onDeleteAllClicked() {
        DeleteSavedSearchDialogFragment.newInstance("").show(getSupportFragmentManager(), DeleteSavedSearchDialogFragment.class.getName());
    }

    @Override
    public void onConfirmDeleteAll(@Nullable String tag) {
        mSavedSearchActionProvider.deleteAllSavedSearches();
    }

    @Override
    public void onCancelDeleteAll(@Nullable String tag) {
        // Nothing to do when the dialog is dismissed
    }

    @Override
    protected void updateToolbar() {
        // SearchResultsFragment sets the title and subtitle from the term and the result count.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * SearchResultsFragment shares its SearchViewModel through this activity; the fragment's injected factory builds it.
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        SearchResultsFragment results = getResults();
        return results != null ? results.getDefaultViewModelProviderFactory() : super.getDefaultViewModelProviderFactory();
    }

    /**
     * The cart drawer closes first; then SearchResultsFragment closes its sheet or steps back to the search before.
     */
    @Override
    public void onBackPressed() {
        if (closeCartSlidingMenu()) {
            return;
        }
        SearchResultsFragment results = getResults();
        if (results == null || !results.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public void handleAuthCancel() {
        getResults().handleAuthCancel();
    }

    private SearchResultsFragment getResults() {
        return (SearchResultsFragment) getSupportFragmentManager().findFragmentByTag(RESULTS_TAG);
    }
}
