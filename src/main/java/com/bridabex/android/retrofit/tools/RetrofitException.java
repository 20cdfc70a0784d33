/*
 * Turns any failed request into one unchecked exception, tagged by Kind, that always carries the
 * request URL. Callers build it only through the three factories. The HTTP one alone keeps the
 * Response and the Retrofit instance, which lets getErrorBodyAs convert the error body with the
 * app's own converters. The static isNNN helpers let any Throwable be tested for a status code
 * without a cast.
 */
package com.bridabex.android.retrofit.tools;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Custom retrofit 2 error class
 */
public class RetrofitException extends RuntimeException {

    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit retrofit;

    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        // The status code and reason become the message, for example "404 Not Found".
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception, String url) {
        return new RetrofitException(exception.getMessage(), url, null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception, String url) {
        return new RetrofitException(exception.getMessage(), url, null, Kind.UNEXPECTED, exception, null);
    }

    public static boolean is404(Throwable e) {
        return isHttpResponseCode(e, 404);
    }

    public static boolean is409(Throwable e) {
        return isHttpResponseCode(e, 409);
    }

    public static boolean is400(Throwable e) {
        return isHttpResponseCode(e, 400);
    }

    /**
     * Gives false for any other Throwable and for NETWORK or UNEXPECTED errors, which have no
     * response, so only HTTP errors can match.
     */
    private static boolean isHttpResponseCode(Throwable e, int httpResponseCode) {
        return e instanceof RetrofitException
                && ((RetrofitException) e).getResponse() != null
                && ((RetrofitException) e).getResponse().code() == httpResponseCode;
    }

    /**
     * Package-private, so code outside this package goes through the factories, which pair each
     * Kind with the right fields.
     */
    RetrofitException(String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    @Override
    public String getMessage() {
        // The URL is always appended, so a null cause message still yields " Request URL: "
        // followed by the URL.
        return (super.getMessage() != null ? super.getMessage() : "")
                + " Request URL: " + getUrl();
    }

    public String getUrl() {
        return url;
    }

    public Response getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Returns null when there is no response or no error body. Only the HTTP factory sets both
     * response and retrofit, so the converter lookup runs only when both are present. The
     * converter is the one Retrofit registered for the type, looked up with no annotations.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || response.errorBody() == null) return null;
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }
}
