/*
 * Wraps Retrofit's standard RxJava 2 call adapter so that failures of Single, Observable,
 * Completable and Maybe calls reach subscribers as a RetrofitException carrying the request URL. A
 * 403 response is also reported to Crashlytics and triggers auth recovery: a forbidden refresh
 * request logs the user out and relaunches the app, and any other forbidden call forces a hard
 * token refresh. For Observable and Maybe calls, a 401 whose message is "Not logged in" completes
 * empty instead of failing. Any other adapted type is passed through unchanged.
 */
package com.bridabex.android.retrofit;

import android.content.Context;
import android.content.Intent;

import com.bridabex.android.log.Log;
import com.bridabex.android.preferences.CorePreferences;
import com.bridabex.android.providers.AuthProvider;
import com.bridabex.android.retrofit.tools.RetrofitException;
import com.bridabex.android.util.CrashlyticsUtil;
import com.bridabex.android.utils.BuildConfigUtil;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * A {@linkplain CallAdapter.Factory call adapter} which uses RxJava 2 for creating observables.
 * Pretty much same as <code>RxJavaCallAdapterFactory</code> except that it throws <code>RetrofitException</code>
 */
public class RxJava2ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private static final String TAG = "RxJava2ErrorHandlingCallAdapterFactory";
    /**
     * Standard adapter that does the actual adaptation; this class only reshapes the error path of
     * what it returns.
     */
    private final RxJava2CallAdapterFactory original;

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance is only cloned through
     * getDateFormat and never formats anything itself.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm:ss:SSS", Locale.US);

    /**
     * Both stay null when built with the no-argument create(), and 403 handling then only logs.
     * The context is held weakly so the factory does not keep it alive.
     */
    private AuthProvider authProvider;
    private WeakReference<Context> contextRef;

    private RxJava2ErrorHandlingCallAdapterFactory() {
        this.original = RxJava2CallAdapterFactory.create();
    }

    /**
     * Returns an instance which creates synchronous observables that do not operate on any scheduler
     * by default.
     */
    public static
    CallAdapter.Factory create() {
        return new RxJava2ErrorHandlingCallAdapterFactory();
    }

    /**
     * Creates an instance and also sets {@link AuthProvider} and the context. Used to log out and restart
     * the app if the user is forbidden from refreshing the token. Also installs an RxJavaPlugins error handler.
     */
    public static
    RxJava2ErrorHandlingCallAdapterFactory create(AuthProvider authProvider, Context context) {
        RxJava2ErrorHandlingCallAdapterFactory instance = new RxJava2ErrorHandlingCallAdapterFactory();
        instance.authProvider = authProvider;
        instance.contextRef = new WeakReference<>(context);

        // RxJavaPlugins holds one process-wide handler for errors that cannot be delivered; this
        // replaces any handler already set with one that only logs, and every call to this create
        // installs it again.
        RxJavaPlugins.setErrorHandler((throwable -> {
            Log.e(TAG, "We are invoking RxJavaPlugins error handler because of exception:" + throwable.getMessage());
        }));

        return instance;
    }

    static SimpleDateFormat getDateFormat() {
        // Each caller gets its own copy, so concurrent callers never share one formatter's mutable
        // state.
        return (SimpleDateFormat) DATE_FORMAT.clone();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A new wrapper is built for each service method return type, delegating to the standard
        // adapter chosen for that type.
        return new RxCallAdapterWrapper<>(
                retrofit, original.get(returnType, annotations, retrofit), authProvider, contextRef);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {

        static final String TAG = RxCallAdapterWrapper.class.getName();
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;
        private final AuthProvider authProvider;
        private final WeakReference<Context> contextRef;

        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<R, ?> wrapped,
                AuthProvider authProvider, WeakReference<Context> contextRef) {
            this.retrofit = retrofit;
            this.wrapped = wrapped;
            this.authProvider = authProvider;
            this.contextRef = contextRef;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        /**
         * Classifies in order: an HTTP error (running the 403 side effects first), then an
         * IOException as a network error, else an unexpected error. The request URL serves as both
         * the log text and the error text.
         */
        private RetrofitException asRetrofitException(Throwable throwable, Call<R> currentCall) {
            String errorText = currentCall.request().url().toString();
            Log.w(TAG, "Network call failed: " + errorText + " Reason: " + throwable.getMessage());

            if (throwable instanceof HttpException) {
                Response response = ((HttpException) throwable).response();
                int httpCode = response.code();
                // Only 403 triggers recovery; other codes, e.g. 500, just become an HTTP
                // RetrofitException.
                if (httpCode == 403) {
                    handleHttpForbiddenResponse(currentCall.request().url(), response);
                }

                return RetrofitException.httpError(errorText, response, retrofit);
            }
            // A network error happened
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable, errorText);
            }

            // We don't know what happened. We need to simply convert to an unknown error
            return RetrofitException.unexpectedError(throwable, errorText);
        }

        private void handleHttpForbiddenResponse(HttpUrl url, Response response) {
            Log.e(TAG, "Forbidden user: " + response.raw().request().url());
            // The stored value is passed to Date as milliseconds since the epoch and formatted as
            // time of day only, e.g. 14:03:07:250, with no date.
            long lastTokenRefreshTime = CorePreferences.get().getTimeSinceTokenRefreshed("shared_prefs_auth_expiry_interval_mafia");
            String timeString = getDateFormat().format(new Date(lastTokenRefreshTime));
            CrashlyticsUtil.nullSafeLogException(
                    new Exception(String.format(
                            Locale.US,
                            "%d error thrown by Patron for: %s. Time since auth token refreshed: %s.Z",
                            HttpURLConnection.HTTP_FORBIDDEN,
                            response.raw().request().url().toString(),
                            timeString)));

            // A forbidden token refresh logs the user out and restarts the app; otherwise tokens are refreshed
            if (authProvider == null) {
                Log.e(TAG, "AuthProvider is null");
            } else if (url.encodedPath().contains("refresh")) {
                authProvider.logout(contextRef, true, false);
                // restart the application
                if (contextRef.get() != null) {
                    Intent intent = contextRef.get().getPackageManager()
                            .getLaunchIntentForPackage(BuildConfigUtil.APP_ID);
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        contextRef.get().startActivity(intent);
                    }
                }
            } else {
                // Other forbidden calls keep the session and force new tokens; the failed call is
                // not retried here and still delivers its error.
                authProvider.invalidatePeekedTokensAndHardRefresh();
            }
        }


        @Override
        public Object adapt(final Call<R> call) {
            // Only the four reactive types below get error mapping; anything else the standard
            // adapter returns goes back unchanged, with raw errors.
            Object adapted = wrapped.adapt(call);
            if (adapted instanceof Single) {
                // Only the error path changes; success values pass through untouched.
                return ((Single) adapted).onErrorResumeNext(throwable -> Single.error(
                        asRetrofitException((Throwable) throwable, call)));
            }
            if (adapted instanceof Observable) {
                return
                        ((io.reactivex.Observable) adapted).onErrorResumeNext(throwable -> {
                            // A 401 whose reason phrase is exactly "Not logged in" ends the stream
                            // with no items and no error, so subscribers see only completion. The
                            // Single and Completable branches have no such case.
                            if (throwable instanceof HttpException
                                    && ((HttpException) throwable).code() == 401
                                    && ((HttpException) throwable).message().equals("Not logged in")) {
                                return io.reactivex.Observable.empty();
                            }
                            return io.reactivex.Observable.error(asRetrofitException((Throwable) throwable, call));
                        });
            }
            if (adapted instanceof Completable) {
                // Every Completable error is mapped, including a 401.
                return ((Completable) adapted).onErrorResumeNext(throwable ->
                        Completable.error(asRetrofitException(throwable, call)));
            }
            if (adapted instanceof Maybe) {
                return ((Maybe) adapted).onErrorResumeNext(throwable -> {
                    if (throwable instanceof HttpException
                            && ((HttpException) throwable).code() == 401
                            && ((HttpException) throwable).message().equals("Not logged in")) {
                        return Maybe.empty();
                    }
                    return Maybe.error(asRetrofitException((Throwable) throwable, call));
                });
            }
            // Types other than the four above reach subscribers with their original, unmapped
            // errors.
            return adapted;
        }
    }
}
