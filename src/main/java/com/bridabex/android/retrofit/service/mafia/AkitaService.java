package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.mafiamodel.RedeemPointsRequest;
import com.bridabex.android.mafiamodel.RewardsRedeemableOptions;
import okhttp3.ResponseBody;

import com.bridabex.android.mafiamodel.loyalty.LoyaltyEnrollmentResponse;
import com.bridabex.android.mafiamodel.loyalty.LoyaltyEnrollmentSubmission;
import com.bridabex.android.mafiamodel.RewardsResponseWrapper;
import com.bridabex.android.mafiamodel.loyalty.LoyaltyProfileResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Loyalty calls; both carry Auth: required, so a signed-in session is expected.
 */
public interface AkitaService {
    @GET("v1/akita/customers")
    @Headers("Auth: required")
    Observable<LoyaltyProfileResponse> getLoyaltyProfile(@Query("key") String key);

    /**
     * The same profile as the rewards dashboard reads it (RewardsStore).
     */
    @GET("v1/akita/customers")
    @Headers("Auth: required")
    Observable<RewardsResponseWrapper> getLoyaltyProfile();

    /**
     * The enrollment submission travels as the request body, not as query parameters.
     */
    /**
     * The point amounts the customer can redeem now (redemption_increments).
     */
    @GET("v1/akita/customers/redeemableOptions")
    @Headers("Auth: required")
    Observable<RewardsRedeemableOptions> getRedeemableOptions();

    /**
     * Spends spend_points of the customer's balance; the caller reads only success or failure.
     */
    @POST("v1/akita/customers/redeem")
    @Headers("Auth: required")
    Observable<ResponseBody> submitPointsToRedeem(@Body RedeemPointsRequest request);

    @POST("v1/akita/customers/enroll")
    @Headers("Auth: required")
    Observable<LoyaltyEnrollmentResponse> enrollInLoyaltyProgram(@Body LoyaltyEnrollmentSubmission request);
}
