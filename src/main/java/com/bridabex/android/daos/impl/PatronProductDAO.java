package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.ProductDAO;
import com.bridabex.android.jackson.ProductTreeParser;
import com.bridabex.android.model.Product;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

public class PatronProductDAO extends AbstractDAO implements ProductDAO {
    /**
     * Created once per DAO and passed to every request this DAO makes.
     */
    private final ProductTreeParser mProductParser;

    public PatronProductDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/Product");
        mProductParser = new ProductTreeParser();
    }

    @Override
    public Request<Product> getProductByStockId(String stockId, Response.Listener<Product> successListener, Response.ErrorListener errorListener) {
        // Lookup by stock id sends neither filterOos nor any extra header.
        return getRestClient().get(getBaseProductQuery().addParam("stockId", stockId).getUrl(), Product.class, successListener, errorListener,
                mProductParser);
    }

    @Override
    public Request<Product> getProductByProductId(String productId, boolean filterOos, boolean useCache, Response.Listener<Product> successListener, Response.ErrorListener errorListener) {
        QueryBuilder qb = getBaseProductQuery().addParam("filterOos", filterOos).addParam("id", productId);
        if (!useCache) {
            // Only a header is added, and sent with the request. The URL is unchanged, so cached
            // and uncached requests share the same address.
            qb.addHeader("Pragma", "no-cache");
        }

        return getRestClient().get(qb.getUrl(), qb.getHeaders(),
                Product.class,
                successListener,
                errorListener,
                mProductParser);
    }

    /**
     * Builds a fresh QueryBuilder on each call, so parameters added by one lookup never leak into
     * another. Includes ask for extra product fields such as sizing, styles and ratings. Excludes
     * leave URL, gender, toggle and unit-conversion fields out of the reply.
     */
    private QueryBuilder getBaseProductQuery() {
        QueryBuilder qb = new QueryBuilder(getControllerUrl(), getGlobalApiKey());

        qb.addInclude("sizing");
        qb.addInclude("productId");
        qb.addInclude("productRating");
        qb.addInclude("productType");
        qb.addInclude("description");
        qb.addInclude("styles");
        qb.addInclude("colorId");
        qb.addInclude("reviewCount");
        qb.addInclude("onSale");
        qb.addInclude("isNew");
        qb.addInclude("genders");
        qb.addInclude("defaultProductType");
        qb.addInclude("defaultCategory");
        qb.addInclude("defaultSubCategory");
        qb.addInclude("videoUrl");

        qb.addExclude("defaultProductUrl");
        qb.addExclude("defaultImageUrl");

        qb.addExclude("dimensionIdToTagToUnitAndValues");
        qb.addExclude("convertedValueIdToValueId");

        qb.addExclude("allUnits");
        qb.addExclude("allValues");

        qb.addExclude("toggle");
        qb.addExclude("productUrl");

        qb.addExclude("gender");

        return qb;
    }
}
