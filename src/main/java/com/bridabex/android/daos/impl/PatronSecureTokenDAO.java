/*
 * Requests a SecureToken by POSTing an access token to the SecureToken controller over https at
 * the configured API domain. getSecureToken relies on startQuery to place the token and API key in
 * a builder, then sends the builder's post URL and post body through the shared RestClient.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.SecureTokenDAO;
import com.bridabex.android.model.SecureToken;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

public class PatronSecureTokenDAO extends AbstractDAO implements SecureTokenDAO {

	public PatronSecureTokenDAO(RestClient restClient, ApiConfig config,
			FeatureKiller featureKiller) {
		super(restClient, config, featureKiller, "https://" + config.getApiDomain() + "/SecureToken");
	}

	@Override
	public Request<SecureToken> getSecureToken(String accessToken,
			Listener<SecureToken> successListener, ErrorListener errorListener) {
		QueryBuilder query = startQuery(accessToken);

		// The token travels in the POST body from getPostBody, not in the URL.
		return getRestClient().post(query.getPostUrl(), query.getPostBody(),
				SecureToken.class, successListener, errorListener);
	}

	/**
	 * Starts a query on the controller URL with the access token set.
	 */
	private QueryBuilder startQuery(String accessToken) {
		QueryBuilder builder = new QueryBuilder(this.getControllerUrl(), this
				.getGlobalApiKey());
		builder.addParam("access_token", accessToken);
		return builder;
	}
}
