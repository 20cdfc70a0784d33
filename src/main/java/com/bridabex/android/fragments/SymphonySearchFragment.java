/*
 * Shows one home-page section built from a SymphonyItemSummary: a title banner plus a horizontal
 * row of at most a set number of products. newInstance puts the summary and the section index into
 * the fragment arguments, and onAttach reads them back. onCreateView binds the views and calls
 * refreshContent, which fills the banner and starts performZSOSearch. That search builds a lookup
 * key from the summary's href, reads results from searchStore and binds the first productLimit
 * items on the main thread. Taps on the banner or the footer open a full search for the same href.
 */
package com.bridabex.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.glide.CropTransparencyBitmapTransform;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.mafiamodel.symphony.ZSOUrl;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.wrapper.SearchResponse;
import com.bridabex.android.retrofit.service.patron.builder.SearchPathBuilder;
import com.bridabex.android.retrofit.service.patron.builder.SearchQueryBuilder;
import com.bridabex.android.store.model.SearchLookupKey;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.SymphonyUtils;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.ProductImageUtils;
import com.bridabex.android.utils.ZStringUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SymphonySearchFragment extends SearchSectionFragment {

    /**
     * The number of products that refreshContent requests and shows for each section.
     */
    private static int DEFAULT_SEARCH_LIMIT = 10;
    private static final String TAG = SymphonySearchFragment.class.getName();
    protected SymphonyItemSummary symphonyItemSummary;

    /**
     * Only stores the summary and the index in the argument Bundle. onAttach reads them back under
     * the same keys, so the summary must be Serializable.
     */
    public static SymphonySearchFragment newInstance(SymphonyItemSummary symphonyItemSummary, int sectionIndex) {
        SymphonySearchFragment fragment = new SymphonySearchFragment();
        Bundle args = new Bundle();
        args.putSerializable("homeBanner", symphonyItemSummary);
        args.putInt("index", sectionIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        symphonyItemSummary = (SymphonyItemSummary) getArguments().getSerializable("homeBanner");
        this.sectionIndex = getArguments().getInt("index");
    }

    public void refreshContent() {
        // Does nothing until onCreateView has bound the views, because titleBannerView is null
        // before that.
        if (titleBannerView == null) {
            return;
        }

        titleBannerView.setTitle(symphonyItemSummary.title);
        titleBannerView.setSubtitle(symphonyItemSummary.subtitle);
        titleBannerView.setButtonText(getString(R.string.shop));

        if (titleBannerView.getVisibility() != View.VISIBLE) {
            AnimatorUtils.fadeViewIn(titleBannerView);
        }

        if (ZStringUtils.trimToNull(symphonyItemSummary.src) != null) {
            if ("sixpmFlavor".equals("bridabexFlavor") && backgroundImageView.getDrawable() == null) {

                backgroundImageView.setVisibility(View.VISIBLE);
                backgroundView.setVisibility(View.VISIBLE);

                Glide.with(backgroundImageView.getContext())
                     .asBitmap()
                     .load(ProductImageUtils.setUrlProtocol(symphonyItemSummary.src))
                     .apply(new RequestOptions().transform(new CropTransparencyBitmapTransform()))
                     .into(backgroundImageView);

                AnimatorUtils.fadeViewIn(searchResultsView);
            }
        }
        performZSOSearch(DEFAULT_SEARCH_LIMIT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_section, null);
        unbinder = ButterKnife.bind(this, view);
        searchResultsView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        refreshContent();
        return view;
    }

    /**
     * Chooses the lookup key in one of three ways. If the href yields a ZSO value, that value plus
     * the href's query parameters form the key, and the ZSO value is also the cache key. Otherwise
     * a non-blank href is turned into SearchData and a search path. If neither applies, the
     * section is hidden. For example, an href made only of spaces trims to null and reaches the
     * last branch.
     */
    protected void performZSOSearch(int productLimit) {
        ZSOUrl zso = new ZSOUrl(symphonyItemSummary.href);

        if (zso.getZso().isPresent()) {
            final SearchLookupKey key = new SearchLookupKey(zso.getZso().get(), new SearchQueryBuilder().getSearchByZsoQueryMap(new SearchData(1, productLimit, null), zso.queryParameters));
            search(searchStore.get(key), zso.getZso().get(), productLimit);
        } else if (!TextUtils.isEmpty(ZStringUtils.trimToNull(symphonyItemSummary.href))) {
            SearchData searchData = SymphonyUtils.buildSearchQuery(symphonyItemSummary.href, productLimit);
            final SearchPathBuilder pathBuilder = new SearchPathBuilder();
            final SearchLookupKey key = new SearchLookupKey(pathBuilder.getSearchPath(searchData), pathBuilder.getIncludeParams());
            // This branch takes its cache key from getCacheKey(false), not from the href.
            search(searchStore.get(key), getCacheKey(false), productLimit);
        } else {
            Log.w(TAG, "Search failed. Invalid query" + zso.toString());
            // Views are hidden only while the fragment is added and the banner has been bound,
            // since both views are null before onCreateView.
            if (isAdded() && (titleBannerView != null)) {
                titleBannerView.setVisibility(View.GONE);
                searchResultsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Subscribes on the IO scheduler, delivers on the main thread and registers the subscription
     * through addSubscription. A null response, an empty response and a stream error all go to
     * onSearchError.
     */
    private void search(Observable<SearchResponse> searchResponseObservable, String cacheKey, int productLimit) {
        addSubscription(searchResponseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResponse -> {
                    // onSearchError runs even when the fragment is no longer added, because only
                    // the success path checks isAdded.
                    if (searchResponse == null || CollectionUtils.isNullOrEmpty(searchResponse.getResults())) {
                        onSearchError(null);
                        return;
                    } else if (isAdded()) {
                        // Caps the list at productLimit. With a limit of 10, 4 results give an
                        // upper bound of 4 and 25 results give 10, so subList never goes past the
                        // list size.
                        int subListUpperBound = productLimit > searchResponse.getResults().size() ? searchResponse.getResults().size() : productLimit;
                        bindSearchResult(searchResponse.getResults().subList(0, subListUpperBound), searchResultsView, true);
                    }
                }, this::onSearchError));
    }

    @OnClick(R.id.section_banner_view)
    public void onClick(View clickView) {
        buildSearchIntent();
    }

    protected void buildSearchIntent() {
        // Requires both a summary and an attached activity. Without them the tap is ignored and no
        // event is logged.
        if (symphonyItemSummary != null && getActivity() != null) {
            SymphonyUtils.loadSearchActivity(symphonyItemSummary.href, symphonyItemSummary.title, getView(), true, false);
            AggregatedTracker.logEvent("Hero Banner Clicked", "Home", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, symphonyItemSummary.title), MParticle.EventType.Navigation);
        }
    }

    /**
     * Data-binding object for a product card. It holds the shown products and a minimum count,
     * hides the card when there are fewer products than that, and sends footer taps to
     * buildSearchIntent.
     */
    public class ClickHandler extends BaseObservable {
        private List<ProductSummary> prodSummaries;
        private int lowerBoundSearchLimit;

        public ClickHandler(List<ProductSummary> prodSummaries, int lowerBoundSearchLimit) {
            this.prodSummaries = prodSummaries;
            this.lowerBoundSearchLimit = lowerBoundSearchLimit;
            notifyPropertyChanged(106);
        }

        public ClickHandler() {
        }

        public void onSymphonyFooterClick(View view) {
            buildSearchIntent();
        }

        /**
         * With a lower bound of 10, ten or more products return VISIBLE and nine return GONE. The
         * no-argument constructor leaves the list null, so that instance always returns GONE.
         */
        public int getVisibilityForCard() {
            return prodSummaries != null && prodSummaries.size() >= lowerBoundSearchLimit ? View.VISIBLE : View.GONE;
        }
    }
}
