/*
 * Fetches the WebViewJavascript model with a single GET on /v1/webviewJS.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.model.webviewJS.WebViewJavascript;

import retrofit.http.GET;

import rx.Observable;

public interface WebViewJSService
{
    @GET("/v1/webviewJS")
    Observable<WebViewJavascript> getWebViewJavascript();
}
