/*
 * Builds and sends requests to the Return controller, which is reached over https at the
 * configured API domain. Each public method starts a QueryBuilder through startQuery, adds its
 * parameters and hands the URL to the shared RestClient, returning the Volley request with the
 * caller's listeners attached. initializeReturn, getReturnTypes and getReturnFlags are GETs.
 * submitReturn instead rewrites the submitted object: it fills in its order item ids, then
 * serialises its fields by reflection into a POST body. The access token rides in the query string
 * on both return calls.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.ReturnDAO;
import com.bridabex.android.model.ZReturn;
import com.bridabex.android.model.Return;
import com.bridabex.android.model.ReturnFlags;
import com.bridabex.android.model.ReturnTypes;
import com.bridabex.android.model.wrapper.ReturnResponse;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Concrete implementation of Return interface. This makes calls to the
 * Return controller of the API.
 */
public class PatronReturnDAO extends AbstractDAO implements ReturnDAO {

	public PatronReturnDAO(RestClient restClient, ApiConfig config,
			FeatureKiller featureKiller) {
		super(restClient, config, featureKiller, "https://" + config.getApiDomain() + "/Return");
	}

	@Override
	public Request<ReturnResponse> initializeReturn(String accessToken,
			String orderId, List<String> orderItemIds,
			Listener<ReturnResponse> successListener,
			ErrorListener errorListener) {
		// A null action means the request goes to the bare controller URL.
		QueryBuilder builder = startQuery(null);
		builder.addParam("access_token", accessToken);
		builder.addParam("orderId", orderId);
		// The whole id list is handed to the builder as one parameter value.
		builder.addParam("orderItemIds", orderItemIds);

		return getRestClient().get(builder.getUrl(), ReturnResponse.class,
				successListener, errorListener);
	}

	@Override
	public Request<ReturnResponse> submitReturn(String accessToken,
			Return returnSubmission,
			Listener<ReturnResponse> successListener,
			ErrorListener errorListener) {
		QueryBuilder query = startQuery(null);
		query.addParam("access_token", accessToken);

		// fill the order item id list from the return items
		((ZReturn) returnSubmission).orderItemIds = new ArrayList<String>(
				((ZReturn) returnSubmission).returnItems.size());
		// Copies each return item's orderItemId in item order. Three items give a three-entry id
		// list, which is what the server receives in place of the excluded returnItems.
		for (int i = 0; i < ((ZReturn) returnSubmission).returnItems.size(); i++) {
			((ZReturn) returnSubmission).orderItemIds.add(((ZReturn) returnSubmission).returnItems.get(
					i).orderItemId);
		}

		// Reflection serialises every field of the submission through the RestClient POST/PUT
		// style, except the names excluded below.
		ToStringStyle stringStyle = RestClient.UrlPostPutStyle.getInstance();
		ReflectionToStringBuilder requestBodyBuilder = new ReflectionToStringBuilder(
				returnSubmission, stringStyle);
		// The two exclusion lists differ only in returnFlag. It is left out when null and sent
		// when set.
		if (returnSubmission.returnFlag == null) {
			// hide some of the fields that we don't submit
			requestBodyBuilder.setExcludeFieldNames("returnFlag", "doBetter",
					"preventReturn", "creditSubTotal", "creditTaxTotal",
					"creditAmount", "creditOptionAllowed", "returnItems",
					"stockId", "sessionId", "email", "id");
		} else {
			// hide some of the fields that we don't submit
			requestBodyBuilder.setExcludeFieldNames("doBetter",
					"preventReturn", "creditSubTotal", "creditTaxTotal",
					"creditAmount", "creditOptionAllowed", "returnItems",
					"stockId", "sessionId", "email", "id");

		}
		String requestBody = requestBodyBuilder.toString();
		if (requestBody != null && requestBody.length() > 0) {
			// Drops the first and last characters of the builder output and keeps the field text
			// between them as the body. An empty result is left unchanged.
			requestBody = requestBody.substring(1, requestBody.length() - 1);
		}
		return getRestClient().post(query.getUrl(), requestBody,
				ReturnResponse.class, successListener, errorListener);
	}

	@Override
	public Request<ReturnTypes> getReturnTypes(
			Listener<ReturnTypes> successListener, ErrorListener errorListener) {
		QueryBuilder builder = startQuery("/list/returnTypes");
		return getRestClient().get(builder.getUrl(), ReturnTypes.class,
				successListener, errorListener);
	}

	@Override
	public Request<ReturnFlags> getReturnFlags(
			Listener<ReturnFlags> successListener, ErrorListener errorListener) {
		QueryBuilder builder = startQuery("/list/returnFlags");
		return getRestClient().get(builder.getUrl(), ReturnFlags.class,
				successListener, errorListener);
	}

	private QueryBuilder startQuery(String controllerAction) {
		// Appends the action only when it is non-empty. For example, "/list/returnFlags" yields
		// the controller URL followed by /list/returnFlags, while null or "" yields the controller
		// URL alone.
		return new QueryBuilder(this.getControllerUrl() + ((StringUtils.isNotEmpty(controllerAction)) ? controllerAction : ""), this
				.getGlobalApiKey());
	}
}
