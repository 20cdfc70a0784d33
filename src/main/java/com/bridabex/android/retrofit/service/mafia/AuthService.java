/*
 * Refresh posts the RefreshToken body to auth/v4/refresh with no Auth marker. Logout is a DELETE
 * whose Observable carries no body value.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.authentication.RefreshToken;
import com.bridabex.android.mafiamodel.MafiaAuthResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface AuthService {

    @POST("auth/v4/refresh")
    Observable<MafiaAuthResponse> getRefreshToken(@Body RefreshToken refreshToken);

    @DELETE("auth/v3/logout")
    @Headers("Auth: preferred")
    Observable<Void> logout();
}
