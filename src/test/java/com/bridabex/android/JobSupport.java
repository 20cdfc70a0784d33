package com.bridabex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.bridabex.android.activities.AccountAuthActivity;
import com.bridabex.android.authentication.AccountExtras;
import com.bridabex.android.mafiamodel.MafiaAuthResponse;
import com.bridabex.android.util.ObjectMapperFactory;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import com.bridabex.stubserver.StubServer;
import com.google.android.gms.tasks.Task;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.lang.reflect.Field;
import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the job tests share: the stand-in server on the port that the app's string resources name, the main looper
 * run until the app's background work has come back, and signing in the data file's customer as Login with Amazon
 * does (its success page hands the tokens, and no password, to AccountAuthActivity).
 */
public final class JobSupport {

    public static final int PORT = 18080;
    public static final String EMAIL = "pat.buyer@example.com";
    public static final String PASSWORD = "shoes4ever";

    private JobSupport() {
    }

    private static StubServer current;

    /**
     * A rule that runs the stand-in server around a test class ({@code @ClassRule}) or each test ({@code @Rule}).
     * Each test class is a fresh process for the app: the event bus and Remote Config that an earlier one left are
     * dropped, as a new process starts without them. The host trusts the stand-in's certificate for the Patron DAOs'
     * https, as a device trusts the server's.
     */
    public static ExternalResource server() {
        return new ExternalResource() {
            private javax.net.ssl.SSLSocketFactory trusted;

            @Override
            protected void before() throws Throwable {
                freshProcess();
                current = new StubServer(PORT).start();
                trusted = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
                javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(StubServer.tls().getSocketFactory());
            }

            @Override
            protected void after() {
                javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
                current.stop();
                current = null;
            }
        };
    }

    /**
     * Drops the singletons an earlier test class left: the event bus, Remote Config, WorkManager, androidx.startup and
     * the snackbar queues (one left showing, whose looper and timeout are gone, would hold back this class's snackbars)
     * and the sign-in flow an earlier class left open (while it is open, the app asks for no other sign-in).
     */
    public static void freshProcess() throws ReflectiveOperationException {
        freshProcess(EventBus.class, "defaultInstance");
        freshProcess(com.bridabex.android.authentication.CoreAuthenticationHandler.class, "IS_LOGGING_IN");
        freshProcess(com.bridabex.android.snackbar.SnackbarManager.class, "sManager");
        freshProcess(com.bridabex.android.utils.SnackBarUtil.SnackbarManager.class, "sManager");
        freshProcess(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
        freshProcess(FirebaseRemoteConfig.class, "instance");
        freshProcess(WorkManagerImpl.class, "sDefaultInstance");
        freshProcess(WorkManagerImpl.class, "sDelegatedInstance");
        freshProcess(AppInitializer.class, "sInstance");
    }

    static void freshProcess(Class<?> type, String singleton) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(singleton);
        field.setAccessible(true);
        field.set(null, field.getType() == boolean.class ? false : null);
    }

    /**
     * Runs the main looper until the app's network calls, made on their own threads, have come back: until neither
     * the looper nor the server has had work for 0.6 s, longer than the app's animation delays (at most 20 s).
     */
    public static void settle() {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 12; i++) {
            boolean ran = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            quiet = ran || (current != null && current.busy()) ? 0 : quiet + 1;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts Remote Config values (a JSON object) on the stand-in server and has the app's Remote Config fetch and activate them. */
    public static void remoteConfig(String json) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url("http://localhost:" + PORT + "/remoteconfig/flags")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
        Task<Boolean> activated = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        for (int i = 0; i < 100 && !activated.isComplete(); i++) Thread.sleep(50);
    }

    /** Puts experiment values (a JSON object) on the stand-in server; the app's Dortevia fetches them as the app starts. */
    public static void experiments(String json) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url("http://localhost:" + PORT + "/dortevia/experiments")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }

    /** What Android does at the start of the app's process and Robolectric does not: androidx.startup's provider starts WorkManager. */
    public static void hostStartsProviders() {
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notStarted) {
            Robolectric.setupContentProvider(InitializationProvider.class, "com.bridabex.android.sixpmFlavor.androidx-startup");
        }
    }

    /** Whether the view shows a loaded image (Glide cross-fades from the placeholder to it), not the placeholder or nothing. */
    public static boolean showsImage(com.bridabex.android.views.SquareNetworkImageView view) {
        android.graphics.drawable.Drawable shown = view.getImageView().getDrawable();
        if (shown instanceof android.graphics.drawable.TransitionDrawable) {
            shown = ((android.graphics.drawable.TransitionDrawable) shown).getDrawable(1);
        }
        return shown instanceof android.graphics.drawable.BitmapDrawable;
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        hostStartsProviders();
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Signs the data file's customer in: the sign-in page's tokens go to AccountAuthActivity as LwaFragment hands them on. */
    public static void signIn() throws Exception {
        signIn(EMAIL);
    }

    /** Signs in under another email (the data file's employee), with the customer's password. */
    public static void signIn(String email) throws Exception {
        hostStartsProviders();
        String page = new OkHttpClient().newCall(new Request.Builder().url("http://localhost:" + PORT + "/secure/amazon/ap/signin")
                .post(new FormBody.Builder().add("email", email).add("password", PASSWORD).build()).build())
                .execute().body().string();
        String json = page.substring(page.indexOf("<body>") + 6, page.indexOf("</body>")).replace("&quot;", "\"").replace("&amp;", "&");
        MafiaAuthResponse.MafiaAccessToken credentials =
                ObjectMapperFactory.getObjectMapper().readValue(json, MafiaAuthResponse.class).amazonCredentials;
        AccountAuthActivity activity = Robolectric.buildActivity(AccountAuthActivity.class,
                new Intent().putExtra(AccountExtras.EXTRA_NEW_ACCOUNT, true)).setup().get();
        activity.amazonLoginSuccessful(email, null, credentials.accessToken, credentials.refreshToken,
                credentials.accessTokenExpiresInMillis);
        settle();
    }
}
