/*
 * Declares Retrofit calls that page through a product's reviews, delete a review by id and create
 * a review.
 */
package com.bridabex.android.retrofit;

import com.google.gson.JsonObject;
import com.bridabex.android.mafiamodel.review.ReviewSubmission;
import com.bridabex.android.model.wrapper.ReviewResponse;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * Review Web Service
 */
public interface ReviewService {
    /**
     * Reading reviews needs no token header, only a product id, page number and key.
     */
    @GET("/v1/reviewsPatron")
    Observable<ReviewResponse> performGetReviewsV2(@Query("productId") String productId, @Query("page") int pageNum, @Query("key") String key);

    /**
     * The review id goes in the path, and the reply is emitted as a String.
     */
    @DELETE("/v1/reviews/reviewId/{reviewId}")
    Observable<String> performDeleteReview(@Header("X-Mafia-Access-Token") String token, @Path("reviewId") String reviewId);

    /**
     * The submission is sent as the JSON body with the token header.
     */
    @POST("/v1/reviews")
    Observable<JsonObject> performCreateReview(@Header("X-Mafia-Access-Token") String token, @Body ReviewSubmission body);
}
