/*
 * Fetches an OAuth access token by sending the caller's zid and zids values as cookies on a GET to
 * the access_token endpoint. Each call builds a fresh Apache HTTP client holding those cookies,
 * with a private Volley queue on top of it, instead of using the shared RestClient. The raw string
 * reply is parsed into LwaLogin with the shared object mapper. Both the success path and the error
 * path tear down the queue and client before calling the caller's listener.
 */
package com.bridabex.android.daos.impl;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.LwaDAO;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.LwaLogin;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.util.QueryBuilder;

import java.io.IOException;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;

public class PatronLwaDAO extends AbstractDAO implements LwaDAO {
    private static final String TAG = PatronLwaDAO.class.getName();
    /**
     * Reassigned on every getAccessToken call. The callbacks use the local copy instead, so a
     * later call cannot change which client an earlier request releases.
     */
    private DefaultHttpClient mHttpClient;

    public PatronLwaDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/oauth/");
    }

    @Override
    public void getAccessToken(Context context, Response.Listener<LwaLogin> successListener,
                               Response.ErrorListener errorListener, String zid, String zids) {
        // Both cookies take the inherited cookieDomain. A cookie only goes out on requests whose
        // host matches its domain.
        String domain = cookieDomain;
        QueryBuilder qb = new QueryBuilder(getControllerUrl() + "access_token", getGlobalApiKey());
        DefaultHttpClient httpClient = mHttpClient = new DefaultHttpClient();

        CookieStore cs = mHttpClient.getCookieStore();

        BasicClientCookie zidCookie = new BasicClientCookie("zid", zid);
        zidCookie.setDomain(domain);
        BasicClientCookie zidsCookie = new BasicClientCookie("zids", zids);
        zidsCookie.setDomain(domain);

        cs.addCookie(zidCookie);
        cs.addCookie(zidsCookie);

        // a dedicated queue so the request carries the zid/zids cookies
        RequestQueue newQueue = Volley.newRequestQueue(context, new HttpClientStack(mHttpClient));

        StringRequest stringRequest = new StringRequest(
                Request.Method.GET, qb.getUrl(),
                response -> {
                    LwaLogin lwaLogin = null;
                    try {
                        lwaLogin = ObjectMapperFactory.getObjectMapper().readValue(response, LwaLogin.class);
                    } catch (IOException e) {
                        // A parse failure is only logged. lwaLogin stays null and the success
                        // listener still runs with null, so callers must handle a null login.
                        if(TextUtils.isEmpty(response)) {
                            Log.e(TAG, "empty response");
                        } else {
                            Log.e(TAG, "can't parse reponse: " + response);
                        }
                    }
                    // Release runs before the listener, so the queue and connections are shut down
                    // even if the listener throws.
                    release(newQueue, httpClient);
                    successListener.onResponse(lwaLogin);
                },
                error -> {
                    release(newQueue, httpClient);
                    errorListener.onErrorResponse(error);
                });
        newQueue.add(stringRequest);
    }

    /**
     * Stops the queue's dispatchers and shuts down the client's connection manager, after which
     * neither can be reused.
     */
    private static void release(RequestQueue queue, DefaultHttpClient client) {
        queue.stop();
        client.getConnectionManager().shutdown();
    }
}
