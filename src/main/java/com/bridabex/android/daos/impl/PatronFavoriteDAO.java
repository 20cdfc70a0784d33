/*
 * Builds Favorite-controller requests to list, check, add and delete favorites, each carrying the
 * global API key and the caller's access token. Lookups and deletes go out as GET or DELETE with
 * their parameters in the URL. addFavorite posts the same kind of parameters through the
 * QueryBuilder's post URL and body. Listener overloads hand callbacks straight to the RestClient,
 * while the deprecated overload returns the parsed response directly.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.FavoriteDAO;
import com.bridabex.android.exceptions.ServerException;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.wrapper.FavoriteCheckResponse;
import com.bridabex.android.model.wrapper.FavoriteResponse;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

public class PatronFavoriteDAO extends AbstractDAO implements FavoriteDAO {
    private static final String TAG = PatronFavoriteDAO.class.getName();

    public PatronFavoriteDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/Favorite");
    }

    @Override
    public Request<FavoriteResponse> loadFavoritePage(int page, String token, Response.Listener<FavoriteResponse> successListener,
                                                      Response.ErrorListener errorListener) {
        // The page number is sent as given, with no range check here.
        QueryBuilder qb = getBaseSecuredQuery(token)
                .addParam("page", page);

        return getRestClient().get(qb.getUrl(),
                FavoriteResponse.class,
                successListener,
                errorListener);
    }

    @Override
    public Request deleteFavorite(String stockId, String token, Response.Listener<Boolean> successListener, Response.ErrorListener errorListener) {
        QueryBuilder qb = getBaseSecuredQuery(token).addParam("stockId", stockId);
        // Success reaches the caller's listener as a Boolean. The returned Request is the handle
        // the caller can keep to cancel it.
        return getRestClient().delete(qb.getUrl(), successListener, errorListener);
    }

    @Override
    public Request addFavorite(String stockId, String token, Response.Listener<Void> successListener, Response.ErrorListener errorListener) {
        // Builds the same token-bearing query as getBaseSecuredQuery but sends it as a POST, split
        // into post URL and form body. It expects no response payload (Void).
        QueryBuilder qb = new QueryBuilder(getControllerUrl(), getGlobalApiKey());
        qb.addParam("access_token", token);
        qb.addParam("stockId", stockId);

        Log.d(TAG, "addFavorite for stockid: " + stockId);
        return getRestClient().post(qb.getPostUrl(), qb.getPostBody(), Void.class, successListener, errorListener);
    }

    @Override
    public Request<FavoriteCheckResponse> isStyleAlreadyFavorited(String styleId, String token, Response.Listener<FavoriteCheckResponse> successListener, Response.ErrorListener errorListener) {
        QueryBuilder qb = getBaseSecuredQuery(token).addParam("styleId", styleId);
        return getRestClient().get(qb.getUrl(), FavoriteCheckResponse.class, successListener, errorListener);
    }

    @Override
    @Deprecated
    public FavoriteCheckResponse isStyleAlreadyFavorited(String styleId, String token)
            throws ServerException {
        QueryBuilder qb = getBaseSecuredQuery(token)
                .addParam("styleId", styleId);

        // Unlike the listener overload, this returns the parsed response itself, and failures
        // surface as the ServerException this method declares.
        return extractResult(getRestClient().get(qb.getUrl(), FavoriteCheckResponse.class));
    }

    /**
     * Shared starting point for the GET and DELETE calls: controller URL, global API key and
     * access_token. Each caller then adds one more parameter.
     */
    private QueryBuilder getBaseSecuredQuery(String token) {
        QueryBuilder qb = new QueryBuilder(getControllerUrl(), getGlobalApiKey());
        qb.addParam("access_token", token);
        return qb;
    }
}
