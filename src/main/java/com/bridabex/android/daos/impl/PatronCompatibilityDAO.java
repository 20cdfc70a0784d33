package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.CompatibilityDAO;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

import java.util.HashMap;

/**
 * Compatibility is read from the /Compatibility controller over https.
 */
public class PatronCompatibilityDAO extends AbstractDAO implements CompatibilityDAO {

    public PatronCompatibilityDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/Compatibility");
    }

    /**
     * Queries the server for its compatibility information.
     *
     * @param currentVersion
     * @param successListener
     * @param errorListener
     * @return the request, answered with a HashMap
     */
    @Override
    public Request<HashMap> isCompatible(int currentVersion, Response.Listener<HashMap> successListener, Response.ErrorListener errorListener) {
        // The request carries only the global API key. The JSON answer comes back as a raw HashMap
        // whose keys the caller interprets.
        QueryBuilder qb = new QueryBuilder(getControllerUrl(), getGlobalApiKey());
        return getRestClient().get(qb.getUrl(), HashMap.class,successListener, errorListener);
    }

}
