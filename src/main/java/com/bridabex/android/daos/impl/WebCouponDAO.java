/*
 * Looks up an employee coupon for an email address with a GET to employeeDiscount.do on the secure
 * web domain, not the API domain. The response is left as a raw Jackson JsonNode, so callers read
 * its fields themselves.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.fasterxml.jackson.databind.JsonNode;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.CouponDAO;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

public class WebCouponDAO extends AbstractDAO implements CouponDAO {

	public WebCouponDAO(RestClient restClient, ApiConfig config,
			FeatureKiller featureKiller) {
		super(restClient, config, featureKiller, "https://" + config.getSecureWebDomain()
				+ "/employeeDiscount.do");
	}

	@Override
	public Request<JsonNode> getEmployeeCoupon(String email,
			Listener<JsonNode> successListener, ErrorListener errorListener) {
		// Uses the global API key like the other DAOs, although the target is the web domain.
		QueryBuilder query = new QueryBuilder(this.getControllerUrl(),
				this.getGlobalApiKey());
		query.addParam("email", email);

		// Requesting JsonNode skips mapping to a model class.
		return this.getRestClient().get(query.getUrl(), JsonNode.class,
				successListener, errorListener);
	}
}
