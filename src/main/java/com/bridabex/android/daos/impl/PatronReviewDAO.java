/*
 * Reads and posts product reviews through the Review controller at the configured API domain over
 * https. getReviewsUrl and getReviews add the same productId and page parameters, so the returned
 * string matches the URL getReviews fetches. submitReview copies each review field into a fresh
 * QueryBuilder and posts it, using the builder's separate post URL and post body.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.ReviewDAO;
import com.bridabex.android.model.ReviewSubmission;
import com.bridabex.android.model.wrapper.ReviewResponse;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

public class PatronReviewDAO extends AbstractDAO implements ReviewDAO {

	public PatronReviewDAO(RestClient restClient, ApiConfig config,
			FeatureKiller featureKiller) {
		super(restClient, config, featureKiller, "https://" + config.getApiDomain() + "/Review");
	}

	@Override
	public String getReviewsUrl(String productId, int page) {
		// Same parameters as getReviews, so a cached or prefetched URL lines up with the live
		// request.
		QueryBuilder query = startQuery();
		query.addParam("productId", productId);
		query.addParam("page", page);
		return query.getUrl();
	}

	@Override
	public Request<ReviewResponse> getReviews(String productId, int page,
			Listener<ReviewResponse> successListener, ErrorListener errorListener) {
		QueryBuilder query = startQuery();
		query.addParam("productId", productId);
		query.addParam("page", page);

		return getRestClient().get(query.getUrl(), ReviewResponse.class,
				successListener, errorListener);
	}

	@Override
	public Request<ReviewSubmission> submitReview(ReviewSubmission review,
			Listener<ReviewSubmission> successListener,
			ErrorListener errorListener) {
		QueryBuilder queryBuilder = startQuery();

		// set the params for the request; the flagged ones are required
		queryBuilder.addParam("productId", review.productId,
				true);
		// The remaining fields, from colorId through summary, are added without the flag.
		queryBuilder.addParam("colorId", review.colorId);
		queryBuilder.addParam("reviewerEmail", review.reviewerEmail,
				true);

		queryBuilder.addParam("overallRating", review.overallRating,
				true);
		queryBuilder.addParam("comfortRating", review.comfortRating,
				true);
		queryBuilder.addParam("lookRating", review.lookRating,
				true);
		queryBuilder.addParam("customerId", review.customerId);
		queryBuilder.addParam("reviewerName", review.reviewerName);
		queryBuilder.addParam("reviewerLocation", review.reviewerLocation);
		queryBuilder.addParam("otherShoes", review.otherShoes);
		queryBuilder.addParam("shoeSize", review.shoeSize);
		queryBuilder.addParam("shoeWidth", review.shoeWidth);
		queryBuilder.addParam("shoeArch", review.shoeArch);
		queryBuilder.addParam("orthotics", review.orthotics);
		queryBuilder.addParam("summary", review.summary);
		// Unlike the GETs, the parameters go in the body built by getPostBody, not in the query
		// string.
		return getRestClient().post(queryBuilder.getPostUrl(),
				queryBuilder.getPostBody(), ReviewSubmission.class,
				successListener, errorListener);
	}

	private QueryBuilder startQuery() {
		return new QueryBuilder(this.getControllerUrl(), this.getGlobalApiKey());
	}
}
