/*
 * Fetches product recommendations from the P13N service and records user behaviors to it. There
 * are two read paths. One starts from the session's personalized recommendations for a single home
 * widget, and the other starts from search results for a set of filters. Both pass the seed
 * products to getDimSimRequestObservable, which builds a similarity query from their style IDs and
 * returns the response map; the "dim-sim4" entry's sims become the emitted list. Both paths read
 * the static BridabexRestClientConfig.SESSION_ID. Every ingest method wraps its arguments in a
 * behavior object for ingestBehavior, which validates it and sends it on the IO scheduler without
 * returning anything.
 */
package com.bridabex.android.helpers;

import android.text.TextUtils;

import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.p13n.P13NBehavior;
import com.bridabex.android.p13n.P13NRecommendations;
import com.bridabex.android.p13n.P13NSimilarityRecommendations;
import com.bridabex.android.p13n.behaviors.P13NBClearCart;
import com.bridabex.android.p13n.behaviors.P13NBClearClickstream;
import com.bridabex.android.p13n.behaviors.P13NBDeleteBrowse;
import com.bridabex.android.p13n.behaviors.P13NBDeleteCart;
import com.bridabex.android.p13n.behaviors.P13NBDeleteConsumed;
import com.bridabex.android.p13n.behaviors.P13NBDeleteExclude;
import com.bridabex.android.p13n.behaviors.P13NBDeleteIOwnIt;
import com.bridabex.android.p13n.behaviors.P13NBDeleteLike;
import com.bridabex.android.p13n.behaviors.P13NBDeleteNotInterested;
import com.bridabex.android.p13n.behaviors.P13NBDeletePurchase;
import com.bridabex.android.p13n.behaviors.P13NBDeleteRating;
import com.bridabex.android.p13n.behaviors.P13NBDeleteSearch;
import com.bridabex.android.p13n.behaviors.P13NBDeleteViewedItem;
import com.bridabex.android.p13n.behaviors.P13NBRecordBrowse;
import com.bridabex.android.p13n.behaviors.P13NBRecordCart;
import com.bridabex.android.p13n.behaviors.P13NBRecordConsumed;
import com.bridabex.android.p13n.behaviors.P13NBRecordExclude;
import com.bridabex.android.p13n.behaviors.P13NBRecordIOwnIt;
import com.bridabex.android.p13n.behaviors.P13NBRecordLike;
import com.bridabex.android.p13n.behaviors.P13NBRecordNotInterested;
import com.bridabex.android.p13n.behaviors.P13NBRecordPurchase;
import com.bridabex.android.p13n.behaviors.P13NBRecordRating;
import com.bridabex.android.p13n.behaviors.P13NBRecordSearch;
import com.bridabex.android.p13n.behaviors.P13NBRecordViewedItem;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.janus.P13NService;
import com.bridabex.android.retrofit.service.janus.builder.BehaviorQueryBuilder;
import com.bridabex.android.retrofit.service.janus.builder.RecsQueryBuilder;
import com.bridabex.android.retrofit.service.patron.builder.SearchPathBuilder;
import com.bridabex.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Recommendation helper
 * Mainly for RxRequests
 */
public class RecommendationsHelper {
    private static final String TAG = RecommendationsHelper.class.getName();

    /**
     * Widget ID requested for personalized recommendations; the response map is also read back by
     * this key.
     */
    private static final String P13N_RECO_PAGE_1 = "pd-android-hp-1";
    private static final String[] P13N_RECO_WIDGETS = new String[]{P13N_RECO_PAGE_1};
    /**
     * Key of the similarity entry read from every getDimSim response; other entries in the map are
     * ignored.
     */
    private static final String DIM_SIM_REC_NAME = "dim-sim4";

    private final P13NService mP13NService;
    private final SearchService mSearchService;


    public RecommendationsHelper(SearchService searchService, P13NService p13NService) {
        this.mSearchService = searchService;
        this.mP13NService = p13NService;
    }

    /**
     * Emits one of three results. It emits an empty list without any network call when no session
     * ID is set. It emits null when the recommendations response is null or has no recs for the
     * widget. Otherwise it emits the similarity items, or an empty list when the similarity
     * response lacks them. Callers must handle both null and empty. maxRecs is sent on both the
     * recommendations request and the similarity request.
     */
    public Observable<ArrayList<?>> getRecommendationsObservable(final int maxRecs) {
        if (TextUtils.isEmpty(BridabexRestClientConfig.SESSION_ID)) {
            return Observable.<ArrayList<?>>just(new ArrayList<>());
        }


        // Only one widget is requested, so only that entry of the response map is used below.
        return mP13NService.getRecommendations(new RecsQueryBuilder().getRecommendationsQueryMap(BridabexRestClientConfig.SESSION_ID, maxRecs, P13N_RECO_WIDGETS))
                .flatMap(responses -> {
                    if (responses != null) {
                        P13NRecommendations recs = responses.get(P13N_RECO_PAGE_1);
                        // With no seed recs the similarity request is skipped and null is emitted,
                        // which is different from the empty list emitted further down.
                        return recs == null || CollectionUtils.isNullOrEmpty(recs.recs)
                                ? Observable.<ArrayList<?>>just(null)
                                : getDimSimRequestObservable(recs.recs, maxRecs)
                                .map(responseMap -> {
                                    if (responseMap != null) {
                                        P13NSimilarityRecommendations similarityRecommendations = responseMap.get(DIM_SIM_REC_NAME);
                                        if (similarityRecommendations != null && !CollectionUtils.isNullOrEmpty(similarityRecommendations.sims)) {
                                            // Copied into a new ArrayList to match the declared
                                            // ArrayList<?> element type of the observable.
                                            return new ArrayList<>(similarityRecommendations.sims);
                                        }
                                    }

                                    // Reached when the similarity map is null, lacks the dim-sim4
                                    // entry, or has no sims; an empty list is emitted rather than
                                    // null.
                                    return new ArrayList<>();
                                });
                    } else {
                        return Observable.<ArrayList<?>>just(null);
                    }
                });
    }

    /**
     * Unlike getRecommendationsObservable, this path does not return early on an empty session ID.
     * It emits null when the search returns no results, an empty list when similarity has no sims,
     * and the similarity items otherwise.
     */
    public Observable<ArrayList<?>> getRecommendationsUsingSearchFilters(final Map<String, List<String>> filters, final int maxRecs) {

        // The SearchData carries only the filters, so the search path is built from them alone.
        SearchData data = new SearchData();
        data.setFilters(filters);

        return mSearchService.search(new SearchPathBuilder().getSearchPath(data))
                .flatMap(searchResponse -> {
                    if (searchResponse == null || CollectionUtils.isNullOrEmpty(searchResponse.getResults())) {
                        return Observable.<ArrayList<?>>just(null);
                    } else {
                        // The search results themselves are the seed products for the similarity
                        // query, and all of them are sent.
                        return getDimSimRequestObservable(searchResponse.getResults(), maxRecs)
                                .map(responseMap -> {
                                    if (responseMap != null) {
                                        P13NSimilarityRecommendations similarityRecommendations = responseMap.get(DIM_SIM_REC_NAME);
                                        if (similarityRecommendations != null && !CollectionUtils.isNullOrEmpty(similarityRecommendations.sims)) {
                                            return new ArrayList<>(similarityRecommendations.sims);
                                        }
                                    }

                                    return new ArrayList<>();
                                });
                    }
                });
    }

    /**
     * Converts the seeds to ProductSummary and collects one style ID per product in list order,
     * with no de-duplication or null filtering. It then sends those IDs with the session ID and
     * maxRecs, plus two empty lists, to the similarity endpoint. For example, three products with
     * style IDs A, B and A produce the list [A, B, A].
     */
    private Observable<Map<String, P13NSimilarityRecommendations>> getDimSimRequestObservable(final List<? extends ProductSummaryTransformable> products, final int maxRecs) {
        List<ProductSummary> productSummaries = ProductSummary.toProductSummaries(products);
        List<String> stylesIds = new ArrayList<>();
        for (ProductSummary prodS : productSummaries) {
            stylesIds.add(prodS.realmGet$styleId());
        }
        // Both trailing list arguments are always empty here; only the style IDs carry seed data.
        Map<String, String> dimSimQueryMap = new RecsQueryBuilder().getDimSumQueryMap(BridabexRestClientConfig.SESSION_ID, maxRecs, stylesIds, Collections.<String>emptyList(), Collections.<String>emptyList());
        return mP13NService.getDimSim(dimSimQueryMap);
    }

    /**
     * This is a fire-and-forget call. An invalid behavior is logged and dropped before any request
     * is made. A valid one is sent on the IO scheduler, and both success and failure are only
     * logged. The subscription is not kept, so the request cannot be cancelled and callers get no
     * result.
     */
    private void ingestBehavior(P13NBehavior behavior) {
        if (!behavior.isValid()) {
            Log.d(TAG, "Invalid Behavior. Aborting Ingestion due to null fields.");
            return;
        }

        // Both subscribeOn and observeOn use io, so the request and the logging callbacks run off
        // the calling thread.
        mP13NService.ingestBehaviour(new BehaviorQueryBuilder().buildUrlForBehavior(behavior))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(o -> {
                    Log.d(TAG, "Successfully ingested behavior: " + behavior.toString());
                }, throwable1 -> {
                    // With an error handler in place, an RxJava failure here is logged instead of
                    // being raised as an unhandled error.
                    Log.e(TAG, "Unknown exception during behavior ingestion.", throwable1);
                });
    }

    /**
     * Every per-product record and delete method except the two cart ones passes null as the fifth
     * constructor argument; the cart methods pass cartId in that position.
     */
    public void ingestRecordViewedItem(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBRecordViewedItem(sessionId, userId, productId, styleId, null));
    }

    public void ingestRecordSearch(final String sessionId, final String userId, final String searchQuery) {
        this.ingestBehavior(new P13NBRecordSearch(sessionId, userId, searchQuery));
    }

    public void ingestRecordBrowse(final String sessionId, final String userId, final String browseId) {
        this.ingestBehavior(new P13NBRecordBrowse(sessionId, userId, browseId));
    }

    /**
     * productIds and styleIds are passed through as separate arrays; their lengths are not
     * compared here.
     */
    public void ingestRecordPurchase(final String sessionId, final String userId, final String orderId, final String[] productIds, final String[] styleIds, boolean isHMZ) {
        this.ingestBehavior(new P13NBRecordPurchase(sessionId, userId, orderId, productIds, styleIds, isHMZ));
    }

    /**
     * The rating is forwarded unchanged with no range check at this level.
     */
    public void ingestRecordRating(final String sessionId, final String userId, final String productId, final String styleId, final int rating) {
        this.ingestBehavior(new P13NBRecordRating(sessionId, userId, productId, styleId, null, rating));
    }

    public void ingestRecordIOwnItWithProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBRecordIOwnIt(sessionId, userId, productId, styleId, null));
    }

    public void ingestRecordNotInterestedWithProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBRecordNotInterested(sessionId, userId, productId, styleId, null));
    }

    public void ingestRecordExcludeProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBRecordExclude(sessionId, userId, productId, styleId, null));
    }

    public void ingestRecordConsumedProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBRecordConsumed(sessionId, userId, productId, styleId, null));
    }

    public void ingestRecordLikeProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBRecordLike(sessionId, userId, productId, styleId, null));
    }

    public void ingestRecordCartWithProductId(final String sessionId, final String userId, final String productId, final String styleId, final String cartId) {
        this.ingestBehavior(new P13NBRecordCart(sessionId, userId, productId, styleId, cartId));
    }

    public void ingestDeleteViewedItemWithProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBDeleteViewedItem(sessionId, userId, productId, styleId, null));
    }

    public void ingestDeleteSearch(final String sessionId, final String userId, final String searchQuery) {
        this.ingestBehavior(new P13NBDeleteSearch(sessionId, userId, searchQuery));
    }

    public void ingestDeleteBrowse(final String sessionId, final String userId, final String browseId) {
        this.ingestBehavior(new P13NBDeleteBrowse(sessionId, userId, browseId));
    }

    /**
     * Unlike the purchase record, the delete takes product IDs only and no style IDs or isHMZ
     * flag.
     */
    public void ingestDeletePurchase(final String sessionId, final String userId, final String orderId, final String[] productIds) {
        this.ingestBehavior(new P13NBDeletePurchase(sessionId, userId, orderId, productIds));
    }

    public void ingestDeleteRatingWithProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBDeleteRating(sessionId, userId, productId, styleId, null));
    }

    public void ingestDeleteIOwnItWithProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBDeleteIOwnIt(sessionId, userId, productId, styleId, null));
    }

    public void ingestDeleteNotInterestedWithProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBDeleteNotInterested(sessionId, userId, productId, styleId, null));
    }

    public void ingestDeleteExcludeProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBDeleteExclude(sessionId, userId, productId, styleId, null));
    }

    public void ingestDeleteConsumedProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBDeleteConsumed(sessionId, userId, productId, styleId, null));
    }

    public void ingestDeleteLikeProductId(final String sessionId, final String userId, final String productId, final String styleId) {
        this.ingestBehavior(new P13NBDeleteLike(sessionId, userId, productId, styleId, null));
    }

    public void ingestDeleteCartWithProductId(final String sessionId, final String userId, final String productId, final String styleId, final String cartId) {
        this.ingestBehavior(new P13NBDeleteCart(sessionId, userId, productId, styleId, cartId));
    }

    /**
     * The clear behaviors carry only session and user IDs, with no product data.
     */
    public void ingestClearCart(final String sessionId, final String userId) {
        this.ingestBehavior(new P13NBClearCart(sessionId, userId));
    }

    public void ingestClearClickstream(final String sessionId, final String userId) {
        this.ingestBehavior(new P13NBClearClickstream(sessionId, userId));
    }
}
