/*
 * Builds GET requests for the personalisation recommendation endpoint and turns their JSON replies
 * into maps of results. Both public methods start from the same base URL, add optional token and
 * cart-session parameters plus a limit and widget list, and return a request object; nothing here
 * adds it to the RequestQueue. The two nested request classes decompress and parse the body, then
 * adjust the cache entry so that successful replies can be cached on the client for one hour when
 * caching is enabled.
 */
package com.bridabex.android.p13n;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bridabex.android.log.Log;
import com.bridabex.android.network.volley.GzipJsonRequest;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.util.QueryBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * This service provides the Recommendation-related API endpoints
 */
public class P13NRecommendationService extends P13N {

    /**
     * Widget name used to ask for the first home-page recommendation slot.
     */
    public static final String P13N_RECO_PAGE_1 = "pd-android-hp-1";
    /**
     * Holds one widget name, so joining it for the widgets parameter yields just that name.
     */
    public static final String[] P13N_RECO_WIDGETS = {P13N_RECO_PAGE_1};
    private static final String RECO_PATH = "/recos/mobile";
    /**
     * Sent alone as the widgets parameter by getDimSim, so that endpoint call only ever asks for
     * this one widget.
     */
    public static final String DIM_SIM_REC_NAME = "dim-sim4";
    private static final String TAG = P13NRecommendationService.class.getName();
    private final String mUrl;

    public P13NRecommendationService(P13NConfig config, RequestQueue queue) {
        super(config, queue);
        mUrl = config.getScheme() + "://" + config.getDomain() + RECO_PATH;
    }

    /**
     * Returns an unsent request; null token or cart session simply leaves that parameter out,
     * while limit and widgets are always added.
     */
    public Request<Map<String, P13NRecommendations>> getRecommendations(
            Response.Listener<Map<String, P13NRecommendations>> listener,
            Response.ErrorListener errorListener, String token, String cartSession, boolean isCaching, int maxItems, String... forWidget) {

        QueryBuilder builder = new QueryBuilder(mUrl, getConfig().getApiKey());

        if (token != null) {
            builder.addParam("access_token", token);
        }

        if (cartSession != null) {
            builder.addParam("cart_session", cartSession);
        }

        // Added even when maxItems is zero or negative; no range check is made here.
        builder.addParam("limit", maxItems);
        // Widget names are comma-joined in the given order, e.g. ("a", "b") gives "a,b"; no names
        // gives an empty string.
        builder.addParam("widgets", StringUtils.join(forWidget, ","));

        return new RecommendationRequest(builder.getUrl(), listener, errorListener, isCaching);
    }

    /**
     * Same query layout as getRecommendations, but the widget is fixed and the seed, like and
     * dislike lists become items and exclude parameters.
     */
    public Request<Map<String, P13NSimilarityRecommendations>> getDimSim(
            Response.Listener<Map<String, P13NSimilarityRecommendations>> listener,
            Response.ErrorListener errorListener, String userId, String cartSession, boolean isCaching, int maxItems, List<String> likes, List<String> dislikes, List<String> seeds) {

        QueryBuilder builder = new QueryBuilder(mUrl, getConfig().getApiKey());

        // The userId value is sent under the access_token name.
        if (userId != null) {
            builder.addParam("access_token", userId);
        }

        if (cartSession != null) {
            builder.addParam("cart_session", cartSession);
        }

        builder.addParam("limit", maxItems);

        builder.addParam("widgets", DIM_SIM_REC_NAME);

        // Seeds come before likes, and duplicates are kept; seeds and likes must not be null
        // because their size() is read. Example: seeds [s1] and likes [l1, l2] give items
        // "s1,l1,l2".
        List<String> seedList = new ArrayList<>(seeds.size() + likes.size());
        seedList.addAll(seeds);
        seedList.addAll(likes);

        builder.addParam("items", StringUtils.join(seedList, ","));

        // Dislikes are sent as exclusions, comma-joined in list order.
        builder.addParam("exclude", StringUtils.join(dislikes, ","));

        return new DimSimRequest(builder.getUrl(), listener, errorListener, isCaching);
    }

    /**
     * GET request for similarity results; parsing and caching match RecommendationRequest,
     * differing only in the result type.
     */
    private static class DimSimRequest extends GzipJsonRequest<Map<String, P13NSimilarityRecommendations>> {

        /**
         * 60 * 60 * 1000 = 3,600,000 ms, i.e. one hour of client-side caching.
         */
        private static final int defaultClientCacheExpiry = 60 * 60 * 1000;
        /**
         * Stays true unless the four-argument constructor passes false.
         */
        private boolean isCaching = true;

        public DimSimRequest(String url,
                             Response.Listener<Map<String, P13NSimilarityRecommendations>> listener,
                             Response.ErrorListener errorListener) {
            super(Request.Method.GET, url, null, listener, errorListener);
        }

        public DimSimRequest(String url,
                             Response.Listener<Map<String, P13NSimilarityRecommendations>> listener,
                             Response.ErrorListener errorListener, boolean useCaching) {
            super(Request.Method.GET, url, null, listener, errorListener);
            isCaching = useCaching;
            Log.v(TAG, "Dim Sum Request with url: " + url);
        }

        @Override
        protected Response<Map<String, P13NSimilarityRecommendations>> parseNetworkResponse(NetworkResponse response) {

            try {
                // A gzipped body is decompressed first, then Jackson reads it as a map with string
                // keys; any IOException from either step becomes an error response instead of
                // being thrown.
                return Response.success(
                        ObjectMapperFactory.getObjectMapper().readValue(isGzipped(response) ? decompressResponse(response.data) : response.data, new TypeReference<Map<String, P13NSimilarityRecommendations>>() {
                        }),
                        enforceClientCaching(HttpHeaderParser.parseCacheHeaders(response), response)
                );
            } catch (IOException e) {
                return Response.error(new VolleyError(e));
            }
        }

        /**
         * Only touches the entry when caching is on: it makes an entry for successful replies that
         * had none, or extends an expired one; otherwise the parsed entry is returned as is.
         */
        private Cache.Entry enforceClientCaching(Cache.Entry entry, NetworkResponse response) {
            // With caching off, whatever header parsing produced (possibly null) is passed through
            // unchanged.
            if (getClientCacheExpiry() == null || !isCaching) {
                return entry;
            }

            long now = System.currentTimeMillis();
            // Only status codes below 300 get a synthesised entry; a failing reply with no parsed
            // entry stays uncached.
            if (entry == null && response.statusCode < 300) {
                entry = new Cache.Entry();
                entry.data = response.data;
                entry.etag = response.headers.get("ETag");
				/*
				  This will enable client side caching with an appropriate client-side maximum
				 */
                entry.softTtl = now + getClientCacheExpiry();
                // ttl equals softTtl, so the entry goes from fresh to fully expired with no
                // stale-but-usable window. Example: now = 1,000,000 gives both equal to 4,600,000.
                entry.ttl = entry.softTtl;
                entry.serverDate = now;
                entry.responseHeaders = response.headers;
            } else if (entry != null && entry.isExpired()) {
                entry.softTtl = now + getClientCacheExpiry();
                entry.ttl = entry.softTtl;
            }
            return entry;
        }

        // this method probably belongs more on the GzipJsonRequest object...
        private Integer getClientCacheExpiry() {
            return defaultClientCacheExpiry;
        }
    }

    /**
     * Same flow as DimSimRequest: decompress if needed, parse into a map, then apply the one-hour
     * client caching rule when enabled.
     */
    private static class RecommendationRequest extends GzipJsonRequest<Map<String, P13NRecommendations>> {

        /**
         * One hour in milliseconds, as in DimSimRequest.
         */
        private static final int defaultClientCacheExpiry = 60 * 60 * 1000;
        private boolean isCaching = true;

        public RecommendationRequest(String url,
                                     Response.Listener<Map<String, P13NRecommendations>> listener,
                                     Response.ErrorListener errorListener) {
            super(Request.Method.GET, url, null, listener, errorListener);
        }

        public RecommendationRequest(String url,
                                     Response.Listener<Map<String, P13NRecommendations>> listener,
                                     Response.ErrorListener errorListener, boolean useCaching) {
            super(Request.Method.GET, url, null, listener, errorListener);
            isCaching = useCaching;
            Log.v(TAG, "Recommendation Request with url: " + url);
        }

        @Override
        protected Response<Map<String, P13NRecommendations>> parseNetworkResponse(NetworkResponse response) {

            try {
                return Response.success(
                        ObjectMapperFactory.getObjectMapper().readValue(isGzipped(response) ? decompressResponse(response.data) : response.data, new TypeReference<Map<String, P13NRecommendations>>() {
                        }),
                        enforceClientCaching(HttpHeaderParser.parseCacheHeaders(response), response)
                );
            } catch (IOException e) {
                return Response.error(new VolleyError(e));
            }
        }

        /**
         * Same rules as DimSimRequest.enforceClientCaching: pass through when off, create an entry
         * for successful replies lacking one, extend expired entries.
         */
        private Cache.Entry enforceClientCaching(Cache.Entry entry, NetworkResponse response) {
            if (getClientCacheExpiry() == null || !isCaching) {
                return entry;
            }

            long now = System.currentTimeMillis();
            if (entry == null && response.statusCode < 300) {
                entry = new Cache.Entry();
                entry.data = response.data;
                entry.etag = response.headers.get("ETag");
				/*
				  This will enable client side caching with an appropriate client-side maximum
				 */
                entry.softTtl = now + getClientCacheExpiry();
                entry.ttl = entry.softTtl;
                entry.serverDate = now;
                entry.responseHeaders = response.headers;
            } else if (entry != null && entry.isExpired()) {
                entry.softTtl = now + getClientCacheExpiry();
                entry.ttl = entry.softTtl;
            }
            return entry;
        }

        // this method probably belongs more on the GzipJsonRequest object...
        private Integer getClientCacheExpiry() {
            return defaultClientCacheExpiry;
        }
    }
}
