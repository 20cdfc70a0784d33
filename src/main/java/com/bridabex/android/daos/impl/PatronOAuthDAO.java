/*
 * Builds POST requests to the oauth controller's access_token and zToken endpoints, each signed
 * with the global API key. Parameters are put on a QueryBuilder and then taken out as its post URL
 * and post body. Results reach the caller's listeners as CustomerResponse or ZSecretToken.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.OAuthDAO;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.wrapper.CustomerResponse;
import com.bridabex.android.model.wrapper.ZSecretToken;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

/**
 * This class is responsible for communicating with the OAuth endpoints: access tokens and secret tokens.
 */
public class PatronOAuthDAO extends AbstractDAO implements OAuthDAO {
    private static final String TAG = PatronOAuthDAO.class.getName();

    public PatronOAuthDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/oauth");
    }

    @Override
    public Request<CustomerResponse> getAccessToken(String email, String plainTextPassword, Response.Listener<CustomerResponse> successListener,
                                                    Response.ErrorListener errorListener) {
        Log.v(TAG, "Getting an access token from the api");
        QueryBuilder qb = new QueryBuilder(getControllerUrl() + "/access_token", getGlobalApiKey());
        // Login is by username. The email becomes the username parameter and the password is
        // passed along as given, with no transformation here.
        qb.addParam("type", "username", true);
        qb.addParam("username", email);
        qb.addParam("password", plainTextPassword);

        return getRestClient().post(qb.getPostUrl(), qb.getPostBody(), CustomerResponse.class, successListener, errorListener);
    }

    @Override
    public Request<ZSecretToken> getZSecretToken(Response.Listener<ZSecretToken> successListener,
                                                 Response.ErrorListener errorListener) {
        Log.v(TAG, "Getting secret token for auth flip support");
        // No parameters beyond the API key. The query is still split into post URL and body, so it
        // is sent the same way as the access_token call.
        QueryBuilder qb = new QueryBuilder(getControllerUrl() + "/zToken", getGlobalApiKey());
        return getRestClient().post(qb.getPostUrl(), qb.getPostBody(), ZSecretToken.class, successListener, errorListener);
    }
}
