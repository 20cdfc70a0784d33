/*
 * Retrofit endpoints for a product question-and-answer feature: reading the Q&A for a product,
 * voting and removing votes, reporting and writing items, fetching a customer's votes, and listing
 * or deleting suggested questions. Each method returns a cold RxJava 1 Observable that sends its
 * request only when subscribed.
 */
package com.bridabex.android.retrofit.service;

import com.bridabex.android.model.SuggQuesDeleteResponse;
import com.bridabex.android.model.ZAskGenericResponse;
import com.bridabex.android.model.ZAskQAItemsResponse;
import com.bridabex.android.model.ZAskQARequest;
import com.bridabex.android.model.ZAskReportResponse;
import com.bridabex.android.model.ZAskSuggestedQuestions;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface BridabexAskService {

    /**
     * The caller builds the single combined ID; with the default encoding, Retrofit escapes it as
     * one path segment.
     */
    @GET("questionsAndAnswers/{marketplaceIdProductId}")
    Observable<ZAskQAItemsResponse> getQuesAndAns(@Path("marketplaceIdProductId") String  marketplaceIdProductId);

    /**
     * Sends the literal header "Auth: required"; getQuesAndAns is the only method here that does
     * not.
     */
    @POST("VoteUp")
    @Headers({"Auth: required"})
    Observable<ZAskGenericResponse> voteUp(@Body ZAskQARequest request);

    @POST("RemoveVoteUp")
    @Headers({"Auth: required"})
    Observable<ZAskGenericResponse> removeVoteUp(@Body ZAskQARequest request);

    @POST("ReportQAItem")
    @Headers({"Auth: required"})
    Observable<ZAskReportResponse> reportQAItem(@Body ZAskQARequest request);

    @POST("WriteQAItem")
    @Headers({"Auth: required"})
    Observable<ZAskGenericResponse> writeQAItem(@Body ZAskQARequest request);

    @POST("GetCustomerUpvotes")
    @Headers({"Auth: required"})
    Observable<ZAskGenericResponse> getCustomerVotes(@Body ZAskQARequest request);

    @GET("getSuggestedQuestions")
    @Headers({"Auth: required"})
    Observable<ZAskSuggestedQuestions> getSuggestedQuestions();

    /**
     * As a DELETE, the ID goes in the query string rather than a body; Retrofit omits the
     * parameter when questionId is null.
     */
    @DELETE("deleteSuggestedQuestion")
    @Headers({"Auth: required"})
    Observable<SuggQuesDeleteResponse> deleteSuggestedQuestion(@Query("questionId") String questionId);

}
