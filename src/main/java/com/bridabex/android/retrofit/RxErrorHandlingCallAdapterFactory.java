package com.bridabex.android.retrofit;

import android.content.Context;
import android.content.Intent;

import com.bridabex.android.log.Log;
import com.bridabex.android.preferences.CorePreferences;
import com.bridabex.android.retrofit.tools.RetrofitException;
import com.bridabex.android.util.CrashlyticsUtil;
import com.bridabex.android.utils.BuildConfigUtil;
import com.bridabex.android.bridabex_providers.AuthProvider;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * A call adapter that wraps {@link RxJavaCallAdapterFactory}.
 * This helper is basically just a wrapper around {@link RxJavaCallAdapterFactory}
 * whose converted Observables which always emit errors are of type {@link RetrofitException}.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

  /**
   * Pattern renders a millisecond value as hours, minutes, seconds and milliseconds separated by
   * colons.
   */
  private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm:ss:SSS", Locale.US);
  private final RxJavaCallAdapterFactory original;
  //Will be null for non-Mafia calls
  private AuthProvider authProvider;
  /**
   * Held weakly so this factory does not keep the Context alive. Only create(AuthProvider,
   * Context) sets it; create() leaves it null.
   */
  private WeakReference<Context> contextRef;

  /**
   * Private so that instances come only from the two create methods.
   */
  private RxErrorHandlingCallAdapterFactory() {
    original = RxJavaCallAdapterFactory.create();
  }

  public static CallAdapter.Factory create() {
    return new RxErrorHandlingCallAdapterFactory();
  }

  //For Mafia calls
  public static CallAdapter.Factory create(AuthProvider authProvider, Context context) {
    RxErrorHandlingCallAdapterFactory ret = new RxErrorHandlingCallAdapterFactory();
    ret.authProvider = authProvider;
    ret.contextRef = new WeakReference<>(context);
    return ret;
  }

  /**
   * Every return type is delegated to the RxJava adapter, and its result is wrapped. Only the
   * error path changes.
   */
  @Override
  public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
    return new RxCallAdapterWrapper<>(retrofit, original.get(type, annotations, retrofit), authProvider, contextRef);
  }

  /**
   * adapt casts the delegate's result to Observable, so the delegate must produce an Observable
   * for each call.
   */
  private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Observable<R>> {
    protected static final String TAG = RxErrorHandlingCallAdapterFactory.RxCallAdapterWrapper.class.getName();

    private final Retrofit retrofit;
    private final CallAdapter<R, ?> wrapped;
    //Will be null for non-Mafia calls
    private final AuthProvider authProvider;
    private final WeakReference<Context> contextRef;

    RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<R, ?> wrapped, AuthProvider authProvider,
                         WeakReference<Context> contextRef) {
      this.retrofit = retrofit;
      this.wrapped = wrapped;
      this.authProvider = authProvider;
      this.contextRef = contextRef;
    }

    @Override
    public Type responseType() {
      return wrapped.responseType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<R> adapt(final Call<R> call) {
      // Any error from the adapted stream is replaced by a single RetrofitException error, so
      // subscribers never see the raw Throwable.
      return ((Observable) wrapped.adapt(call))
          .onErrorResumeNext(new Func1<Throwable, Observable>() {
            @Override
            public Observable call(Throwable throwable) {
              return Observable.error(asRetrofitException(throwable, call));
            }
          });
    }

    /**
     * Checked in order: HttpException, then IOException, then everything else as unexpected. The
     * same request URL is attached in every case.
     */
    private RetrofitException asRetrofitException(Throwable throwable, Call<R> call) {
      String url = call.request().url().toString();
      Log.w(TAG, "Network call failed: " + call.request().url() + " Reason: " + throwable.getMessage());

      if (throwable instanceof HttpException) {
        HttpException httpException = (HttpException) throwable;
        Response response = httpException.response();

        //Handle 403s returned by Patron here because they typically indicate auth issues
        if (response.code() == 403) {
          // The auth side effect runs before the error reaches subscribers.
          handleHttpForbiddenResponse(call.request().url(), response);
        }
        return RetrofitException.httpError(url, response, retrofit);
      }
      // A network error happened
      if (throwable instanceof IOException) {
        return RetrofitException.networkError((IOException) throwable, url);
      }

      // We don't know what happened. We need to simply convert to an unknown error
      return RetrofitException.unexpectedError(throwable, url);
    }

    /**
     * The auth side effects need the factory to have been built with create(AuthProvider, Context);
     * with create() they are skipped.
     */
    private void handleHttpForbiddenResponse(HttpUrl url, Response response) {
      Log.e(TAG, "Forbidden user: " + response.raw().request().url());

      long timeSinceRefresh = CorePreferences.get().getTimeSinceTokenRefreshed("shared_prefs_auth_expiry_interval_mafia");
      // Formats the stored value as a clock time, not as a count of days.
      String timeSinceRefreshString;
      synchronized (DATE_FORMAT) {
        timeSinceRefreshString = DATE_FORMAT.format(new Date(timeSinceRefresh));
      }

      CrashlyticsUtil.nullSafeLogException(new Exception(String.format(Locale.US, "%d error thrown by Patron for: %s. Time since auth token refreshed: %s.Z", response.code(), response.raw().request().url().toString(), timeSinceRefreshString)));

      if (authProvider == null || contextRef == null) {
        return;
      }

      //If the token refresh request itself is forbidden, log out.
      if (url.encodedPath().contains("refresh")) {
        authProvider.logout(contextRef, true);

        // The Context may already have been collected. In that case logout still happens, but the
        // app is not relaunched.
        if (contextRef.get() != null) {
          //And force the user back to the launch activity
          Intent intent = contextRef.get().getPackageManager()
              .getLaunchIntentForPackage(BuildConfigUtil.APP_ID);
          if (intent != null) {
            // CLEAR_TOP finishes any activities above an existing launch activity instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            contextRef.get().startActivity(intent);
          }

        }
      } else {
        //In other calls, whenever a call returns a 403, invalidate the current token and do a hard refresh
        authProvider.invalidatePeekedTokensAndHardRefresh();
      }
    }
  }
}
