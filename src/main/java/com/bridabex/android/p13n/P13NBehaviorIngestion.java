/*
 * Sends personalization behavior events to a fixed ingestion endpoint as fire-and-forget GET
 * requests on a Volley queue. Each public method wraps its arguments and the config's API key in a
 * behavior object and passes it to ingestIfValid. That method drops invalid behaviors with a debug
 * log and, only when the config enabled ingestion, enqueues a request from
 * buildRequestForBehavior. buildRequestForBehavior makes a low-priority, uncached, single-attempt
 * StringRequest whose URL comes from buildUrlForBehavior, which appends every non-empty behavior
 * parameter to the endpoint. The config and request queue come from the P13N superclass through
 * getConfig and getRequestQueue.
 */
package com.bridabex.android.p13n;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.bridabex.android.log.Log;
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
import com.bridabex.android.util.QueryBuilder;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Class for handling all behavior ingestion api calls to p13n.
 * <p/>
 * This class handles all behavior ingestion api calls. It takes different parameters for
 * different types of behavior.
 *
 */
public class P13NBehaviorIngestion extends P13N {

    /**
     * The tag is the fully qualified class name, not the simple name.
     */
    private static final String TAG = P13NBehaviorIngestion.class.getName();

    /**
     * Appended to scheme and domain in the constructor to form the one endpoint that every
     * behavior is sent to.
     */
    private static final String BEHAVIOR_INGESTION_PATH = "/bi/mobile/pixel";

    private final String mUrl;
    /**
     * Copied from the config once, so every call on this instance sees the same on/off choice.
     */
    private final boolean mShouldIngestBehavior;
    /**
     * Volley policy with a 1000 ms timeout, 0 retries and a backoff multiplier of 1.0, so a failed
     * or slow request is attempted once and then abandoned; one instance is shared by all
     * requests.
     */
    private RetryPolicy mRetryPolicy = new DefaultRetryPolicy(1000, 0, 1.0f);

    /**
     * The superclass keeps the config and queue; the URL and the ingestion switch are derived from
     * the same config right away.
     */
    public P13NBehaviorIngestion(P13NConfig config, RequestQueue requestQueue) {
        super(config, requestQueue);
        this.mUrl = config.getScheme() + "://" + config.getDomain() + BEHAVIOR_INGESTION_PATH;
        this.mShouldIngestBehavior = config.shouldIngestBehavior();
    }

    /**
     * Each ingest method follows this pattern: it builds one behavior from the caller's token,
     * cart session id and ref plus the config's API key, and hands it to ingestIfValid. The
     * product variants pass null in the position where the cart variants pass a stock id.
     */
    public void ingestRecordViewedItem(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBRecordViewedItem(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    /**
     * Search behaviors carry a term instead of product ids.
     */
    public void ingestRecordSearch(String accessToken, String cartSessionId, String ref, String term) {
        ingestIfValid(new P13NBRecordSearch(accessToken, cartSessionId, getConfig().getApiKey(), ref, term));
    }

    /**
     * Browse behaviors carry a browse node instead of product ids.
     */
    public void ingestRecordBrowse(String accessToken, String cartSessionId, String ref, String browseNode) {
        ingestIfValid(new P13NBRecordBrowse(accessToken, cartSessionId, getConfig().getApiKey(), ref, browseNode));
    }

    /**
     * The stock id and price arrays are passed through as given, with the gift flag; their lengths
     * are not compared here.
     */
    public void ingestRecordPurchase(String accessToken, String cartSessionId, String ref, String orderId, String[] stockIds, String[] prices, boolean isGift) {
        ingestIfValid(new P13NBRecordPurchase(accessToken, cartSessionId, getConfig().getApiKey(), ref, orderId, stockIds, prices, isGift));
    }

    /**
     * The rating is passed as a raw int with no range check at this level.
     */
    public void ingestRecordRating(String accessToken, String cartSessionId, String ref, String productId, String styleId, int rating) {
        ingestIfValid(new P13NBRecordRating(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null, rating));
    }

    public void ingestRecordIOwnItWithProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBRecordIOwnIt(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    public void ingestRecordNotInterestedWithProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBRecordNotInterested(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    public void ingestRecordExcludeProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBRecordExclude(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    public void ingestRecordConsumedProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBRecordConsumed(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    public void ingestRecordLikeProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBRecordLike(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    /**
     * Cart behaviors are the only product variants that supply a real stock id in the last
     * position.
     */
    public void ingestRecordCartWithProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId, String stockId) {
        ingestIfValid(new P13NBRecordCart(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, stockId));
    }

    /**
     * Delete methods mirror the record methods with the same arguments, so each recorded behavior
     * kind has a matching removal.
     */
    public void ingestDeleteViewedItemWithProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBDeleteViewedItem(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    public void ingestDeleteSearch(String accessToken, String cartSessionId, String ref, String term) {
        ingestIfValid(new P13NBDeleteSearch(accessToken, cartSessionId, getConfig().getApiKey(), ref, term));
    }

    public void ingestDeleteBrowse(String accessToken, String cartSessionId, String ref, String browseNode) {
        ingestIfValid(new P13NBDeleteBrowse(accessToken, cartSessionId, getConfig().getApiKey(), ref, browseNode));
    }

    /**
     * Unlike the record purchase, deleting takes only an order id and an optional stock id array,
     * with no prices or gift flag.
     */
    public void ingestDeletePurchase(String accessToken, String cartSessionId, String ref, String orderId, String[] optionalStockIds) {
        ingestIfValid(new P13NBDeletePurchase(accessToken, cartSessionId, getConfig().getApiKey(), ref, orderId, optionalStockIds));
    }

    public void ingestDeleteRatingWithProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBDeleteRating(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    public void ingestDeleteIOwnItWithProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBDeleteIOwnIt(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    public void ingestDeleteNotInterestedWithProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBDeleteNotInterested(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    public void ingestDeleteExcludeProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBDeleteExclude(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    public void ingestDeleteConsumedProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBDeleteConsumed(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    public void ingestDeleteLikeProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId) {
        ingestIfValid(new P13NBDeleteLike(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, null));
    }

    public void ingestDeleteCartWithProductId(String accessToken, String cartSessionId, String ref, String productId, String styleId, String stockId) {
        ingestIfValid(new P13NBDeleteCart(accessToken, cartSessionId, getConfig().getApiKey(), ref, productId, styleId, stockId));
    }

    /**
     * Clearing needs only the common fields, with no product, term or order data.
     */
    public void ingestClearCart(String accessToken, String cartSessionId, String ref) {
        ingestIfValid(new P13NBClearCart(accessToken, cartSessionId, getConfig().getApiKey(), ref));
    }

    public void ingestClearClickstream(String accessToken, String cartSessionId, String ref) {
        ingestIfValid(new P13NBClearClickstream(accessToken, cartSessionId, getConfig().getApiKey(), ref));
    }

    /**
     * The validity check runs before the switch, so invalid behaviors are logged even when
     * ingestion is disabled. A valid behavior with ingestion disabled is dropped without any log,
     * and nothing is returned to the caller in any case.
     */
    private void ingestIfValid(P13NBehavior behavior) {
        if (!behavior.isValid()) {
            Log.d(TAG, "Invalid Behavior. Aborting Ingestion due to null fields.");
        } else if (mShouldIngestBehavior){
            getRequestQueue().add(buildRequestForBehavior(behavior));
        }
    }

    /**
     * Builds the Volley request for one behavior; the request is only queued by ingestIfValid,
     * never sent directly.
     */
    private Request buildRequestForBehavior(final P13NBehavior behavior) {
        String url = buildUrlForBehavior(behavior);
        Log.d(TAG, "Ingesting behavior with url: " + url);

        // A GET with an empty error listener, so failures are ignored and only success is logged,
        // using the behavior's toString.
        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> Log.d(TAG, "Successfully ingested behavior: " + behavior.toString()),
                error -> { }
        ) {
            // Anonymous subclass overriding the priority so these requests yield to the app's
            // other queued requests.
            @Override
            public Priority getPriority() {
                return Priority.LOW;
            }
        };

        // Caching is turned off, so a repeated identical behavior URL is sent again rather than
        // answered from Volley's cache.
        request.setShouldCache(false);
        request.setRetryPolicy(mRetryPolicy);

        return request;
    }

    /**
     * The base URL and API key go to QueryBuilder, then each parameter is added in the map's
     * iteration order. For example, {"term": "shoes", "ref": ""} adds only term, because null or
     * empty values fail StringUtils.isNotEmpty and are skipped.
     */
    private String buildUrlForBehavior(P13NBehavior behavior) {
        QueryBuilder builder = new QueryBuilder(mUrl, getConfig().getApiKey());
        Map<String, String> parameters = behavior.getParameters();
        for (String key : parameters.keySet()) {
            String parameter = parameters.get(key);
            if (StringUtils.isNotEmpty(parameter)) {
                builder.addParam(key, parameter);
            }
        }

        return builder.getUrl();
    }
}
