/*
 * Builds query maps for recommendation requests. Each method fills a fresh QueryBuilder and
 * returns its map. cart_session is added only when non-null.
 */
package com.bridabex.android.retrofit.service.janus.builder;

import android.text.TextUtils;

import com.bridabex.android.util.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecsQueryBuilder {

    /**
     * The widgets array is comma-joined, so limit 10 with {"a","b"} gives limit=10 and
     * widgets=a,b. An empty array gives an empty widgets value.
     */
    public Map<String, String> getRecommendationsQueryMap(String cartSession, int limit, String[] widgets) {
        QueryBuilder builder = new QueryBuilder();

        if (cartSession != null) {
            builder.addParam("cart_session", cartSession);
        }

        builder.addParam("limit", limit);
        builder.addParam("widgets", TextUtils.join(",", widgets));

        return builder.getQueryMap();
    }

    /**
     * Feeds getDimSim: the widget name is fixed here, and the seed items plus exclusions come from
     * the lists. For example, ids [p1,p2], adIds [a1] and exclude [x9] give items=p1,p2,a1 and
     * exclude=x9. An empty exclude list joins to an empty string.
     */
    public Map<String, String> getDimSumQueryMap(String cartSession, int limit, List<String> ids, List<String> adIds, List<String> exclude) {
        QueryBuilder builder = new QueryBuilder();

        if (cartSession != null) {
            builder.addParam("cart_session", cartSession);
        }
        builder.addParam("limit", limit);


        builder.addParam("widgets", "dim-sim4");
        // Sized to hold both lists. ids come first, then adIds, in their given order, and
        // duplicates between the lists are kept.
        List<String> l3 = new ArrayList<>(ids.size()+adIds.size());
        l3.addAll(ids);
        l3.addAll(adIds);
        builder.addParam("items", TextUtils.join(",",l3));
        builder.addParam("exclude", TextUtils.join(",",exclude));

        return builder.getQueryMap();
    }

    /**
     * Recommendations for one product page: the product and style seed them, widgets names the
     * placements ("a,b" for two). A null customer id or session is left out.
     */
    public Map<String, String> getCTLQueryMap(String productId, int limit, String styleId, String widgets,
                                              String amazonCustomerId, String amazonSessionId,
                                              String marketplaceId, String cartSession) {
        // item, style and marketplace_id go to the builder with no null check, unlike the three
        // optional ids below, so callers decide what those values hold.
        QueryBuilder builder = new QueryBuilder();

        builder.addParam("item", productId);
        builder.addParam("style", styleId);
        builder.addParam("limit", limit);
        builder.addParam("widgets", widgets);
        if (amazonCustomerId != null) {
            builder.addParam("amazon_customer_id", amazonCustomerId);
        }
        if (amazonSessionId != null) {
            builder.addParam("amazon_session_id", amazonSessionId);
        }
        builder.addParam("marketplace_id", marketplaceId);
        if (cartSession != null) {
            builder.addParam("cart_session", cartSession);
        }

        return builder.getQueryMap();
    }

}
