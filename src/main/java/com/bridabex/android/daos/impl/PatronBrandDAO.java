/*
 * Fetches one brand by its id from the /Brand controller and passes only that brand to the caller.
 * The id is appended to the controller path. A wrapping listener unpacks the first Brand of the
 * BrandResponse before calling the caller's listener.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.BrandDAO;
import com.bridabex.android.model.Brand;
import com.bridabex.android.model.wrapper.BrandResponse;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

import java.util.List;

public class PatronBrandDAO extends AbstractDAO implements BrandDAO {

    public PatronBrandDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "http://" + apiConfig.getApiDomain() + "/Brand");
    }

    @Override
    public Request<BrandResponse> getBrandByBrandId(String brandId, final Response.Listener<Brand> success, Response.ErrorListener error) {
        // The brand id goes in the path, so brand id 42 gives the controller URL followed by
        // "/42".
        QueryBuilder qb = new QueryBuilder(getControllerUrl() + "/" + brandId, getGlobalApiKey());
        // only the first brand of the response is passed on
        Response.Listener<BrandResponse> listener = brand -> {
            List<Brand> brands = brand.brands;
            // When the list is null or empty, the success listener is never called, and the error
            // listener is not called either.
            if (brands != null && brands.size() > 0) success.onResponse(brands.get(0));
        };
        return getRestClient().get(qb.getUrl(), BrandResponse.class, listener, error);
    }

}
