/*
 * Base class for home-page sections that fetch a short product list and show it as cards under a
 * banner. Subclasses set mIndex, build SearchData and call getBridabexSearchResults, which picks
 * one of two paths from a preference. One path is the legacy SearchDAO with Volley listeners; the
 * other is an Rx search whose result is cached under TAG plus mIndex. Both paths end the same way:
 * results are bound to the card list and both views are shown, while an error hides them, each
 * only while the fragment is still added. The injection in onCreate must happen before any search.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.android.volley.VolleyError;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.linearlistview.LinearListView;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.adapters.ProductSummaryListAdapter;
import com.bridabex.android.daos.SearchDAO;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.wrapper.SearchResponse;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.retrofit.SearchService;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.views.BannerButtonView;
import com.bridabex.android.volley.MemSafeErrorListener;
import com.bridabex.android.volley.MemSafeSuccessListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * A {@link android.support.v4.app.Fragment} representing a department that displays a banner and a list of product cards.
 */
public abstract class HomeSectionFragment extends BaseFragment {
    private static final String TAG = HomeSectionFragment.class.toString();

    @Bind(R.id.home_department_section_banner)
    BannerButtonView homeDepartmentSectionBanner;

    @Bind(R.id.home_department_section_cards)
    LinearListView homeDepartmentSectionCards;

    @Inject
    SearchService searchService;

    /**
     * Stays null unless a subclass sets it; with a null index the cached Rx search is never
     * subscribed, so nothing is shown on that path.
     */
    @SuppressWarnings("squid:S1700")
    protected Integer mIndex = null;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getBridabexSearchResults, which subclasses call from onResume.
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    /**
     * Sort, facet fields, filters and includes are each sent as JSON strings written by the shared
     * ObjectMapper, together with the cleaned term, page and limit.
     */
    protected void getBridabexSearchResults(SearchData searchData) {

        //If mafia is disabled perform deprecated search
        if (!BridabexPreferences.get().isMafiaEnabled()) {
            performDeprecatedSearch(searchData);
        } else {

            final ObjectMapper objectMapper = ObjectMapperFactory.getObjectMapper();

            try {
                final Observable<SearchResponse> searchObservable = BridabexApplication.compHolder().mafiaComponent().searchService().performSearch(
                        BridabexApplication.compHolder().patronComponent().getEnvironment().getGlobalApiKey(),
                        searchData.getCleanTerm(),
                        objectMapper.writeValueAsString(searchData.getSortAsMap()),
                        searchData.page,
                        searchData.limit,
                        objectMapper.writeValueAsString(searchData.getFacetFields()),
                        objectMapper.writeValueAsString(searchData.getFilters()),
                        objectMapper.writeValueAsString(SearchDAO.SEARCH_INCLUDES));

                // Results are delivered on the main thread, where SearchSubscriber touches the
                // views, and the subscription is registered through addSubscription.
                if (mIndex != null) {
                    // The cache key is the class string plus the index, for example "class
                    // com.bridabex.android.fragments.HomeSectionFragment2". The entries last 24
                    // hours, which is 86,400,000 ms.
                    addSubscription(BridabexApplication.compHolder().mafiaComponent()
                            .cacheFactory()
                            .setCache(TAG + mIndex, false, searchObservable, TimeUnit.HOURS.toMillis(24), new Func1<SearchResponse, Boolean>() {
                                // Gives the cache factory a test that is true for a null response
                                // or one whose results are null or empty.
                                @Override
                                public Boolean call(final SearchResponse searchResponse) {
                                    return searchResponse == null || CollectionUtils.isNullOrEmpty(searchResponse.results);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SearchSubscriber()));
                }

            } catch (JsonProcessingException e) {
                // If any parameter fails to serialise, no request is made and the views keep their
                // current visibility.
                Log.w(TAG, e.getMessage());
            }
        }

    }

    /**
     * Success and failure go through static listener classes that get the fragment as a target on
     * callback instead of capturing it as inner classes.
     */
    @Deprecated
    private void performDeprecatedSearch(SearchData searchData) {
        OnSearchSuccess searchSuccess = new OnSearchSuccess(this);
        OnSearchFailure searchFailure = new OnSearchFailure(this);

        //Call deprecated DAO to perform legacy search.
        BridabexApplication.compHolder()
                .patronComponent()
                .getSearchDAO()
                .performSearch(searchSuccess, searchFailure, searchData, SearchDAO.SEARCH_INCLUDES);
    }

    /**
     * A null list becomes an empty one, so the adapter and the click listener always get a list,
     * and both get the same list, so item positions line up. The click listener holds the activity
     * through a WeakReference.
     */
    private void bindSearchResult(final List<? extends ProductSummaryTransformable> searchResult, LinearListView cardListView) {
        final List<? extends ProductSummaryTransformable> dataList = searchResult == null ? new ArrayList<>(0) : searchResult;
        final ProductSummaryListAdapter adapter = new ProductSummaryListAdapter(getActivity(), dataList, R.layout.product_card_dynamic_width);
        cardListView.setAdapter(adapter);
        cardListView.setOnItemClickListener(new OnProductClickListener(new WeakReference<BaseActivity>((BaseActivity) getActivity()), dataList));
    }

    private class SearchSubscriber extends Subscriber<SearchResponse> {

        @Override
        public void onCompleted() {
            //EMPTY
        }

        /**
         * Called for Rx errors and by onNext with null, in which case nothing is logged; the views
         * are hidden only while the fragment is added.
         */
        @Override
        public void onError(final Throwable e) {
            if (e != null) {
                Log.e(TAG, "An error occurred while searching", e);
            }

            if (isAdded()) {
                homeDepartmentSectionBanner.setVisibility(View.GONE);
                homeDepartmentSectionCards.setVisibility(View.GONE);
            }
        }

        @Override
        public void onNext(SearchResponse searchResponse) {
            // A null response or null results counts as an error, while an empty but non-null list
            // is still bound and shown.
            if (searchResponse == null || searchResponse.results == null) {
                onError(null);
            } else if (isAdded()) {
                bindSearchResult(searchResponse.results, homeDepartmentSectionCards);
                homeDepartmentSectionBanner.setVisibility(View.VISIBLE);
                homeDepartmentSectionCards.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Counterpart of SearchSubscriber.onError for the legacy path, applied to the target fragment
     * that MemSafeErrorListener passes in.
     */
    private static class OnSearchFailure extends MemSafeErrorListener<HomeSectionFragment> {
        public OnSearchFailure(final HomeSectionFragment target) {
            super(target);
        }

        @Override
        public void onError(final VolleyError error, final HomeSectionFragment target) {
            Log.e(TAG, "An error occurred while searching", error);
            if (target.isAdded()) {
                target.homeDepartmentSectionBanner.setVisibility(View.GONE);
                target.homeDepartmentSectionCards.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Counterpart of SearchSubscriber.onNext for the legacy path; bindSearchResult turns null
     * results into an empty list.
     */
    private static class OnSearchSuccess extends MemSafeSuccessListener<SearchResponse, HomeSectionFragment> {
        public OnSearchSuccess(final HomeSectionFragment target) {
            super(target);
        }

        @Override
        public void onComplete(final SearchResponse result, final HomeSectionFragment target) {
            if (target.isAdded()) {
                target.bindSearchResult(result.results, target.homeDepartmentSectionCards);
                target.homeDepartmentSectionBanner.setVisibility(View.VISIBLE);
                target.homeDepartmentSectionCards.setVisibility(View.VISIBLE);
            }
        }
    }
}
