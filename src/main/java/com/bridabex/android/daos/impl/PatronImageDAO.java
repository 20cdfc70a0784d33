/*
 * Requests images for one product id from the Image controller, asking for the MULTIVIEW recipe
 * and parsing the reply into ImageResponse. The whole class is deprecated.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.ImageDAO;
import com.bridabex.android.model.wrapper.ImageResponse;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PatronImageDAO extends AbstractDAO implements ImageDAO {
    public PatronImageDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/Image");
    }

    @Override
    public Request<ImageResponse> getImagesByProductId(String productId, Response.Listener<ImageResponse> successListener, Response.ErrorListener errorListener) {
        QueryBuilder qb = startQuery();

        qb.addParam("productId", productId);
        // The id is sent as a parameter and is also handed to addExclude, the same call the
        // product query uses for fields it leaves out.
        qb.addExclude("productId");

        List<String> recipes = new ArrayList<String>(1);
        recipes.add("MULTIVIEW");

        // The recipe goes in as a one-element list, so QueryBuilder receives a List value rather
        // than a plain string.
        qb.addParam("recipe", recipes);

        return getRestClient().get(qb.getUrl(), ImageResponse.class, successListener, errorListener);
    }

    private QueryBuilder startQuery() {
        return new QueryBuilder(getControllerUrl(), getGlobalApiKey());
    }
}
