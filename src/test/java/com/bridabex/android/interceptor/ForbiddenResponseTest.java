/*
 * Builds a Retrofit client against a local MockWebServer, with RxErrorHandlingCallAdapterFactory
 * wrapping each call and an AuthProvider that only counts hard refreshes and logouts. Each test
 * queues one 403, subscribes a TestSubscriber to one endpoint, waits for it to end, and checks
 * that the first error is a RetrofitException and which counter moved. The ordinary info call must
 * trigger one refresh; the refresh call must trigger one logout. The plain Application from
 * @Config keeps the app's own application class out of the test.
 */
package com.bridabex.android.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bridabex.android.bridabex_providers.AuthProvider;
import com.bridabex.android.log.DebugLogger;
import com.bridabex.android.log.Log;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.retrofit.RxErrorHandlingCallAdapterFactory;
import com.bridabex.android.retrofit.tools.RetrofitException;
import com.bridabex.android.utils.BuildConfigUtil;

import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * A 403 from an authenticated service refreshes the token once; a 403 from the token refresh
 * itself logs the customer out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForbiddenResponseTest {

    /**
     * The two endpoints differ only in path, and that path is all that separates the refresh case
     * from the ordinary one.
     */
    interface Api {
        @GET("mafia/v1/customer/info")
        Observable<ResponseBody> customerInfo();

        @GET("mafia/v1/token/refresh")
        Observable<ResponseBody> refreshToken();
    }

    /**
     * Records only the two reactions under test. Login does nothing, the token is a fixed string,
     * and there is no account.
     */
    static class RecordingAuthProvider implements AuthProvider {
        int hardRefreshes;
        int logouts;

        @Override public void doInitialLogin(Activity activity) { }
        @Override public boolean logout(WeakReference<Context> context, boolean clearData) { logouts++; return true; }
        @Override public void invalidatePeekedTokensAndHardRefresh() { hardRefreshes++; }
        @Override public String getAccessTokenBlocking() { return "token"; }
        @Override public Account getBridabexAccount() { return null; }
    }

    /**
     * JUnit creates a new test instance per method, so each test gets its own server, response
     * queue and counters.
     */
    private final MockWebServer server = new MockWebServer();
    private final RecordingAuthProvider authProvider = new RecordingAuthProvider();
    private Api api;

    @Before
    public void setUp() throws Exception {
        // Logger, preferences singleton and APP_ID are set before the call adapter factory is
        // created below.
        Log.setLogger(new DebugLogger());
        BridabexPreferences.createSingleton(RuntimeEnvironment.getApplication());
        BuildConfigUtil.APP_ID = RuntimeEnvironment.getApplication().getPackageName();
        server.start();
        // The base URL comes from the running server, so the relative paths in Api resolve against
        // it. `start()` must therefore come first.
        api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(authProvider, RuntimeEnvironment.getApplication()))
                .build()
                .create(Api.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Throwable forbidden(Observable<ResponseBody> call) {
        // Exactly one 403 is queued for the request the call makes.
        server.enqueue(new MockResponse().setResponseCode(403));
        TestSubscriber<ResponseBody> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        // Blocks until onError or onCompleted. If the call completes without error, `get(0)`
        // throws and the test fails.
        subscriber.awaitTerminalEvent();
        return subscriber.getOnErrorEvents().get(0);
    }

    @Test
    public void forbiddenCallRefreshesTheTokenOnce() {
        Throwable error = forbidden(api.customerInfo());

        assertTrue(error instanceof RetrofitException);
        assertEquals(1, authProvider.hardRefreshes);
        assertEquals(0, authProvider.logouts);
    }

    @Test
    public void forbiddenTokenRefreshLogsOut() {
        Throwable error = forbidden(api.refreshToken());

        assertTrue(error instanceof RetrofitException);
        assertEquals(1, authProvider.logouts);
        assertEquals(0, authProvider.hardRefreshes);
    }
}
