/*
 * Queries the Search controller for keyword searches, similar items and the brand facet, and
 * builds encoded relative search URLs for batch requests. performSearch turns a SearchData into
 * query parameters. It always sends limit and page, adds each include, and adds sort, filters,
 * facets and term only when present. getSimilarItems targets a Similarity path under the
 * controller. The batch URL is built from the bare endpoint path rather than the full controller
 * URL.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.SearchDAO;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.wrapper.SearchResponse;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PatronSearchDAO extends AbstractDAO implements SearchDAO {

	private static final String CONTROLLER_ENDPOINT = "/Search";

	public PatronSearchDAO(RestClient restClient, ApiConfig config,
			FeatureKiller featureKiller) {
		super(restClient, config, featureKiller, "http://" + config.getApiDomain() + CONTROLLER_ENDPOINT);
	}

	@Override
	public Request<SearchResponse> performSearch(
			Listener<SearchResponse> successListener,
			ErrorListener errorListener, SearchData searchData, String... includes) {
		
		QueryBuilder query = startQuery();
		// addParam returns the builder, which allows the chained call.
		query.addParam("limit", searchData.limit)
				.addParam("page", searchData.page);
		
		// Zero includes is allowed and adds nothing.
		for(String include : includes) {
			query.addInclude(include);
		}
		
		if (searchData.getSortAsMap() != null) {
			query.addParam("sort", searchData.getSortAsMap());
		}
		if (searchData.getFilters() != null) {
			query.addParam("filters", searchData.getFilters());
		}
		// Facets are skipped when the list is null or empty, while sort and filters are skipped
		// only when null.
		if(searchData.getFacetFields() != null && searchData.getFacetFields().size() > 0) {
			query.addParam("facets", searchData.getFacetFields());
		}
		if (searchData.search != null) {
			// '&' in the term is replaced by '+'
			query.addParam("term",
					searchData.search.replace('&', '+'));
		}
		return getRestClient().get(query.getUrl(), SearchResponse.class,
				successListener, errorListener);
	}

	@Override
	public Request<SearchResponse> getSimilarItems(final int limit,
			final String styleId, Listener<SearchResponse> successListener,
			ErrorListener errorListener) {
		QueryBuilder builder = new QueryBuilder(this.getControllerUrl()
				+ "/Similarity", this.getGlobalApiKey());
		// The type is fixed, so each call asks for moreLikeThis results for the given styleId.
		builder.addParam("type", "moreLikeThis");
		builder.addParam("limit", limit);
		builder.addParam("styleId", styleId);
		return this.getRestClient().get(builder.getUrl(),
				SearchResponse.class, successListener, errorListener);
	}

	@Override
	public Request<SearchResponse> getBrandList(
			Listener<SearchResponse> successListener, ErrorListener errorListener) {
		QueryBuilder builder = startQuery();
		// Asks for the brand name facet while limit 1 keeps the result list to a single item.
		builder.addParam("facets", "brandNameFacet");
		builder.addParam("limit", 1);
		return this.getRestClient().get(builder.getUrl(),
				SearchResponse.class, successListener, errorListener);
	}
	
	private QueryBuilder startQuery() {
		return new QueryBuilder(this.getControllerUrl(), this.getGlobalApiKey());
	}

	@Override
	public String getRelativeUrlForSearchByProductIdBatchRequest(String productId) {
		String url = null;
		try {
			// Starts from the endpoint path with no domain, so the result is relative. The whole
			// URL is then percent-encoded as UTF-8, so characters such as '/', '?', '&' and '='
			// become escapes and the URL can be embedded as a single value.
			url = URLEncoder.encode(new QueryBuilder(CONTROLLER_ENDPOINT, getGlobalApiKey())
					.addParam("term", productId).getUrl(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return url;
	}
}
