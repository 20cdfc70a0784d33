/*
 * Bootstraps the app process: onCreate builds the build constants, the preferences singleton and
 * the Dagger component graph, then starts remote config, analytics, experiments, cache
 * maintenance, background workers, push registration and the Realm database. Most steps are handed
 * to a fresh RxJava io worker, so they run alongside the rest of onCreate and alongside each
 * other, and their completion order is not fixed. Many of those tasks reach the graph through the
 * static compHolder(), so the graph must exist before they are scheduled. The static IV and
 * PRELOAD_KEY fields are filled by such background tasks and read null until those tasks finish.
 */
package com.bridabex.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import butterknife.ButterKnife;

import com.facebook.stetho.Stetho;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mparticle.MParticle;
import com.mparticle.MParticleOptions;
import com.mparticle.identity.BaseIdentityTask;
import com.mparticle.identity.IdentityApiRequest;
import com.squareup.leakcanary.LeakCanary;
import com.dortevia.sdk.Dortevia;
import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.dagger.ComponentHolder;
import com.bridabex.android.dagger.DaggerHolder;
import com.bridabex.android.dagger.FlavorComponentHolder;
import com.bridabex.android.dagger.Injector;
import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.daos.ZCartHelper;
import com.bridabex.android.event.IncompatibleAPIEvent;
import com.bridabex.android.helpers.PushNotificationHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.CustomerInfo;
import com.bridabex.android.mafiamodel.CustomerInfoResponse;
import com.bridabex.android.mafiamodel.cart.ExperimentsAndVariations;
import com.bridabex.android.mafiamodel.s3.ForceUpgradeResponse;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.realm.RealmModelsModule;
import com.bridabex.android.shortcuts.DynamicShortcutHelper;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.trackers.MParticleTracker;
import com.bridabex.android.util.AppTestUtil;
import com.bridabex.android.util.ApplicationUtil;
import com.bridabex.android.util.Encryption;
import com.bridabex.android.util.PlayServicesUtilKt;
import com.bridabex.android.workers.DailyLowStockWorker;
import com.bridabex.android.workers.PriceDropWorker;
import com.bridabex.android.utils.AndroidApiVersionUtils;
import com.bridabex.android.utils.BuildConfigUtil;
import com.bridabex.android.utils.DeviceUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Serves as the DaggerHolder for injection and exposes the component graph and common helpers
 * statically, so code without a Context can reach them through the class.
 */
public class BridabexApplication extends MultiDexApplication implements DaggerHolder {
    private static final String TAG = BridabexApplication.class.getName();
    public static boolean LOGGING_IN_AS_A_RESULT_OF_CHECKOUT;
    /**
     * Holds the first line of the preload file, set by loadPreloadKey on a background thread. It
     * stays null when the file is absent, unreadable or empty (readLine returns null), and it is
     * reset to null when reading throws.
     */
    public static String PRELOAD_KEY;
    /**
     * Assigned only by createDaggerObjectGraph; compHolder() throws while it is still null.
     */
    private static ComponentHolder COMPONENT_HOLDER;
    /**
     * Read only when it exists and is readable, so on most devices nothing is loaded.
     */
    private static final String PRELOAD_FILE = "/system/etc/bridabex.conf";
    /**
     * Holds the initialization vector bytes that checkAccount restores or creates on an io thread.
     * It is null until that task finishes, and stays null if generating a new IV throws
     * NoSuchAlgorithmException.
     */
    public static byte[] IV;

    /**
     * Set at the start of onCreate; null before the application is created.
     */
    private static BridabexApplication sInstance;
    /**
     * Created lazily by getTracker, never in onCreate.
     */
    private MParticleTracker mTracker;

    public static BridabexApplication get() {
        return sInstance;
    }

    /**
     * Synchronized so that two threads calling it for the first time at once still end up sharing
     * a single tracker instance.
     */
    public synchronized MParticleTracker getTracker() {
        if (mTracker == null) {
            mTracker = new MParticleTracker();
        }
        return mTracker;
    }

    /**
     * Every static helper getter below and most background tasks started from onCreate go through
     * this accessor.
     */
    public static ComponentHolder compHolder() {
        if (COMPONENT_HOLDER == null) { //Application onCreate should have initialized it by this point
            throw new RuntimeException("Fatal Error: " +
                    "Dagger component graph must be initialized before accessing the ComponentHolder");
        }
        return COMPONENT_HOLDER;
    }

    /**
     * Builds a fresh Injector for each call and hands the object to tryInject; nothing is cached
     * between calls.
     */
    @Override
    public void inject(Object object) {
        Injector injector = new Injector();
        injector.tryInject(object);
    }

    /**
     * This getter and the two below it throw the compHolder() RuntimeException when they are
     * called before onCreate has built the graph.
     */
    public static CartHelper getCartHelper() {
        return compHolder().zAppComponent().getCartHelper();
    }

    public static ZCartHelper getZCartHelper() {
        return compHolder().zAppComponent().getZCartHelper();
    }

    public static AuthenticationHandler getAuthHandler() {
        return compHolder().zAppComponent().getAuthenticationHandler();
    }

    /**
     * Called from onCreate only when a FirebaseApp exists and Play Services is present. The XML
     * defaults apply at once; fetched values take effect only in the completion listener, so
     * earlier reads see the defaults or previously activated values.
     */
    private void initializeRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        Task<Void> task = FirebaseRemoteConfig.getInstance().fetch();
        BridabexApplication application = this;
        // On success, activates the fetched values and then sets performance collection from the
        // boolean whose key is the fb_performance_enabled string resource. On failure it only
        // logs, and the collection setting is left as it was.
        task.addOnCompleteListener((OnCompleteListener<Void>) task1 -> {
            if (task1.isSuccessful()) {
                firebaseRemoteConfig.activate();
                Log.d(TAG, "Remote Config->" + firebaseRemoteConfig.getInfo());
                FirebasePerformance.getInstance().setPerformanceCollectionEnabled(FirebaseRemoteConfig.getInstance().getBoolean(application.getString(R.string.fb_performance_enabled)));
            } else {
                Log.e(TAG, "Remote Config-> Failed to fetch remote config");
            }
        });
    }

    /**
     * Always throws, so the graph is only ever built with mockMode false, which is how onCreate
     * calls createDaggerObjectGraph.
     */
    public void setMockMode(boolean mockMode) {
        throw new RuntimeException("Mock mode shouldn't be used in production!!!");
    }

    /**
     * Seeds BuildConfigUtil with a fixed account type, flavor name, version code, build type, a
     * false flag and the application id. The version code here is the same literal that
     * checkForceUpgradeVersion compares against.
     */
    private void createBuildConfigUtil() {
        BuildConfigUtil.initialize("com.bridabex.android.sixpmFlavor.account",
                "sixpmFlavor",
                26058592,
                "release",
                false,
                "com.bridabex.android.sixpmFlavor");
    }

    @Override
    protected void attachBaseContext(Context base) {
        try {
            // super must run first so the base context is attached before MultiDex.install uses
            // this application.
            super.attachBaseContext(base);
            MultiDex.install(this);
        } catch (RuntimeException e) {
            // Startup continues even if multidex setup fails
        }
    }

    @SuppressLint("MParticleInitialization")
    @Override
    public void onCreate() {
        // Set before anything else, so get() already returns this instance for code reached from
        // onCreate, including the background tasks scheduled below.
        sInstance = this;
        // Remote config needs an initialized FirebaseApp, checked through getApps, and Play
        // Services; if either is missing, no fetch is made and the performance flag is never
        // touched.
        if (!FirebaseApp.getApps(this).isEmpty() && PlayServicesUtilKt.hasPlayServices(this)) {
            initializeRemoteConfig();
        }
        super.onCreate();
        // The screens were written for the support library's fragments, which resume a fragment added with an
        // animation at once (an authenticated fragment hears the sign-in event only once resumed).
        androidx.fragment.app.FragmentManager.enableNewStateManager(false);
        providerInstaller();
        ApplicationUtil.startAnalytics(getApplicationContext(), getResources().getBoolean(R.bool.monitoring));
        // Must come before checkForceUpgradeVersion, which picks the client name from
        // BuildConfigUtil.isBridabex().
        createBuildConfigUtil();
        BridabexPreferences.createSingleton(this);
        // Must run after BridabexPreferences.createSingleton and before anything that calls
        // compHolder() or getAuthHandler(), such as checkAccount and configureAnalytics below;
        // otherwise compHolder() throws its fatal RuntimeException.
        createDaggerObjectGraph(false);
        // Restores the cart session id saved in preferences; it stays null when none was stored.
        // This needs the preferences singleton created above.
        BridabexRestClientConfig.SESSION_ID =
                BridabexPreferences.get().getSharedPreferences().getString("shared_prefs_cart_session_id", null);
        checkAccount();

        // Initialize /system/etc/bridabex.conf for analytics
        loadPreloadKey();

        ApplicationUtil.startFabric(getApplicationContext(), "", getResources().getBoolean(R.bool.monitoring));
        Log.d(TAG, "Package: " + getPackageName());
        loadDortevia();
        // clearCache, startMParticle and configureAnalytics each schedule their own io worker, so
        // none of them blocks onCreate and they may finish in any order.
        clearCache();
        startMParticle();
        configureAnalytics();

        setupAppLifecycleListener();
        getEasterEgg();
        setDeviceTypeCookie();
        checkForceUpgradeVersion();
        // Both workers schedule themselves through their companion objects, using this application
        // as the context.
        DailyLowStockWorker.Companion.schedule(this);
        PriceDropWorker.Companion.schedule(this);
        PushNotificationHelper pushNotifications = new PushNotificationHelper(this);
        pushNotifications.registerForPushNotifications();

        Realm.init(this);
        // Uses schema version 10 with the default module plus RealmModelsModule. Changing the
        // model classes in those modules needs a matching schemaVersion bump or a migration;
        // otherwise Realm rejects the existing file when it is opened.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("default.realm")
                .modules(Realm.getDefaultModule(), new RealmModelsModule())
                .schemaVersion(10L)
                .build();
        Realm.setDefaultConfiguration(config);

        loadDynamicShortcuts();
        loadFirebaseInstanceIdIntoPreferences();
    }

    private void setupAppLifecycleListener() {
        // Only asks the graph for lifecyclerHelper on an io thread; the returned object is
        // discarded, so obtaining it is the whole effect.
        Schedulers.io().createWorker().schedule(() -> BridabexApplication.this.compHolder().zAppComponent().lifecyclerHelper());
    }

    @SuppressLint("RxLeakedSubscription")
    private void checkForceUpgradeVersion() {
        String clientName = BuildConfigUtil.isBridabex() ? "bridabex" : "6pm";
        // The subscription is never stored or unsubscribed; it ends on its own after a single
        // response or an error.
        compHolder().zAppComponent().s3Service().getForceUpgradeVersion(clientName)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe((ForceUpgradeResponse forceUpgradeResponse) -> {
                    // The store version doubles as a presence check: when it is null nothing
                    // happens, even on devices that would read a different field.
                    String minimumVersion = forceUpgradeResponse.getPlaystoreVersion();
                    if (minimumVersion != null) {
                        // Two device checks swap in an alternative version field; all other
                        // devices keep the store value.
                        if (DeviceUtils.isAmazonDevice()) {
                            minimumVersion = forceUpgradeResponse.getAmazonVersion();
                        } else if (DeviceUtils.isSamsungAppFromSamsungStore()) {
                            minimumVersion = forceUpgradeResponse.getSamsungVersion();
                        }
                        if (!TextUtils.isEmpty(minimumVersion)) {
                            // Every non-digit is stripped before parsing, so "26058600" stays
                            // 26058600, which exceeds the constant and posts the event. A value
                            // with no digits makes Integer.valueOf throw inside onNext, and RxJava
                            // routes that throw to the error action, which logs it.
                            int minVersion = Integer.valueOf(minimumVersion.replaceAll("[^0-9]", ""));
                            if (minVersion > 26058592) {
                                // postSticky keeps the event, so subscribers that register with
                                // EventBus after the response still receive it.
                                EventBus.getDefault().postSticky(new IncompatibleAPIEvent());
                            }
                        }
                    }
                }, t -> Log.e(TAG, "Couldn't get minimum force upgrade version", t));
    }

    private void setDeviceTypeCookie() {
        BridabexApplication app = this;
        // createInstance runs before CookieManager is used, and both run off the main thread. An
        // AndroidRuntimeException from either call is logged, and the cookie is then skipped.
        Schedulers.io().createWorker().schedule(() -> {
            try {
                CookieSyncManager.createInstance(app);
                CookieManager.getInstance().setCookie(app.getString(R.string.domain_url_for_cookie), "deviceType=mobile");
            } catch (AndroidRuntimeException e) {
                Log.e(TAG, "Unable to set device type cookie");
            }
        });
    }

    /**
     * Runs only outside test mode. Sessions are given 30 minutes, and the retrofit option is
     * turned on.
     */
    private void loadDortevia() {
        // Dortevia is not started in test mode, so no experiments are sent in that case.
        if (!AppTestUtil.isTestMode()) {
            Map options = new HashMap();
            options.put("sessionMinutes", 30);
            options.put("retrofit", true);

            BridabexApplication app = this;
            // Once Dortevia has started, the running experiments are forwarded to the customer
            // info service.
            Dortevia.startDortevia(this, getString(R.string.dortevia_sdk_key), options, () -> {
                // The experiments map is forwarded as-is; no filtering happens here.
                Dortevia.getRunningExperimentsAndVariations((experiments) -> {
                    app.sendExperimentsToMafia(experiments);
                });
            });
        }
    }

    /**
     * Fire-and-forget: any error is replaced by an empty Observable, so a failed upload is dropped
     * quietly. Without that, subscribe() with no error action would raise
     * OnErrorNotImplementedException.
     */
    private void sendExperimentsToMafia(Map<String, String> experiments) {
        compHolder().zAppComponent().customerInfoService()
                .logCustomerExperiments(new ExperimentsAndVariations(experiments))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .subscribe();
    }

    private void getEasterEgg() {
        // As with the lifecycle helper, obtaining the helper from the graph is the only effect.
        Schedulers.io().createWorker().schedule(() -> compHolder().zAppComponent().getEasterEggHelper());
    }

    private void loadFirebaseInstanceIdIntoPreferences() {
        Schedulers.io().createWorker().schedule(() -> {
            // Firebase is asked only when no instance id has been stored, so after one success
            // later launches skip the request. No failure listener is attached, so a failed
            // request leaves the value empty and the next launch tries again.
            if (TextUtils.isEmpty(BridabexPreferences.get().getFirebaseInstanceId())) {
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        BridabexPreferences.get().saveFCMInstanceId(instanceIdResult.getToken());
                    }
                });
            }
        });
    }

    private void loadDynamicShortcuts() {
        // Dynamic shortcuts need API 25 (Nougat MR1) or later; on older devices this step does
        // nothing.
        if (AndroidApiVersionUtils.atLeastNougatMR1()) {
            new DynamicShortcutHelper(this).buildDynamicShortcuts();
        }
    }

    private void enableDebugTools() {
        if (!AppTestUtil.isTestMode()) {
            startLeakCanary();
            startStetho();
        }
        startLoggingWebViews();
        FragmentManager.enableDebugLogging(true);
        ButterKnife.setDebug(true);

        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());

        TrafficStats.setThreadStatsTag(-1987);
    }

    private void startLoggingWebViews() {
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    private void startStetho() {
        Stetho.initializeWithDefaults(this);
    }

    private void startLeakCanary() {
        if (Build.VERSION.SDK_INT != 23) {
            LeakCanary.install(this);
        }
    }

    private void createDaggerObjectGraph(boolean mockMode) {
        // Log is pointed at the graph's logger right after the graph exists, so later Log calls go
        // through it.
        COMPONENT_HOLDER = new FlavorComponentHolder(this, mockMode);
        Log.setLogger(COMPONENT_HOLDER.zAppComponent().logger());
    }

    private void providerInstaller() {
    }

    /**
     * Deletes top-level entries of the directory, oldest first, until the counted bytes reach
     * size. The caller checks that listFiles is non-null before calling, because Arrays.asList
     * would fail on a null array.
     */
    private void cleanupCache(File directory, long size) {
        Log.v(TAG, "Trimming cache folder, it grew too big.");
        // Order files from oldest to newest
        List<File> files = Arrays.asList(directory.listFiles());
        // The comparator puts lhs before rhs, which sorts by lastModified in ascending order. The
        // loop below therefore reaches old files first.
        Collections.sort(files, (lhs, rhs) -> Long.compare(lhs.lastModified(), rhs.lastModified()));

        int count = 0;
        long bytesDeleted = 0;
        // Each file's length is added before delete is tried, and it is counted whether or not
        // delete succeeds. Example: with files of 100, 200 and 50 MB from oldest to newest and a
        // size of 250 MB, the first two are counted (300 MB) and the loop stops there.
        while (count < files.size() && bytesDeleted < size) {
            File f = files.get(count++);
            bytesDeleted += f.length();

            boolean deleted = f.delete();
            if (deleted) {
                Log.v(TAG, "Cache files have been deleted");
            }
        }
    }

    private void configureAnalytics() {
        // The tracker's logger is set at once on the calling thread, while the VIP and session
        // attributes are set later on an io worker.
        AggregatedTracker.setZfcLogger(compHolder().zAppComponent().zfcEventLogger());
        BridabexApplication application = this;
        Schedulers.io().createWorker().schedule(() -> {
            // io threads are pooled and reused, and preparing a thread that already has a Looper
            // throws, so prepare is only called when none exists yet.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            // Defaults to the string "false"; with an account it becomes the stored user data,
            // which AccountManager returns as null when the key was never set.
            String isVip = "false";
            Account account = getAuthHandler().getBridabexAccount();
            if (account != null) {
                AccountManager manager = AccountManager.get(application);
                if (manager != null) {
                    isVip = manager.getUserData(account, "customer-vip-status");
                }
            }
            AggregatedTracker.setUserAttribute("isVip", isVip);
            AggregatedTracker.setUserAttribute("instanceSessionId", BridabexPreferences.get().getXAppDataSessionId());
        });
    }

    private void checkAccount() {
        BridabexApplication application = this;
        // Restores the IV from preferences, or creates one, on an io thread, so IV can still be
        // null for a moment after onCreate returns.
        Schedulers.io().createWorker().schedule(() -> {
            String iv = BridabexPreferences.get().getSharedPreferences().getString("iv", null);
            // With no stored IV, a new one is generated and saved as Base64, and any signed-in
            // account is logged out on the main thread through a Handler on the main looper.
            if (iv == null) {
                Log.d(TAG, "There was no IV, so creating one...");
                try {
                    byte[] tempKey = Encryption.generateIv();
                    String encryptionIv = Base64.encodeToString(tempKey, Base64.DEFAULT);

                    BridabexPreferences.get().putString("iv", encryptionIv);

                    Account account = getAuthHandler().getBridabexAccount();
                    if (account != null) {
                        new Handler(application.getMainLooper()).post(() ->
                                getAuthHandler().logout(new WeakReference<Context>(application), false));
                    }

                    // IV is assigned only after the Base64 copy has been saved, so the in-memory
                    // bytes match what the next launch will decode.
                    IV = tempKey;
                } catch (NoSuchAlgorithmException e) {
                    Log.e(TAG, "Could not set up IV", e);
                }
            } else {
                Log.d(TAG, "We have an IV so no need to create one");
                // Base64.DEFAULT is used both to encode and to decode, so the bytes come back
                // exactly as they were saved.
                IV = Base64.decode(iv, Base64.DEFAULT);
            }
        });
    }

    /**
     * Reads the first line of /system/etc/bridabex.conf as the preload key
     * and reports it as a user attribute for analytics.
     */
    private void loadPreloadKey() {
        // Runs on an io worker. When the file is missing or unreadable nothing is assigned, and
        // PRELOAD_KEY keeps its current value, which is null in a new process.
        Schedulers.io().createWorker().schedule(() -> {
            String value;
            File file = new File(PRELOAD_FILE);
            DataInputStream dis = null;
            BufferedReader br = null;
            if (file.exists() && file.canRead()) {
                try {
                    dis = new DataInputStream(new FileInputStream(file));
                    br = new BufferedReader(new InputStreamReader(dis));
                    value = br.readLine();
                    // An empty file gives null here, so no attribute is reported.
                    BridabexApplication.PRELOAD_KEY = value;
                } catch (IOException e) {
                    BridabexApplication.PRELOAD_KEY = null;
                } finally {
                    // Reporting happens in finally: after a successful read it sends the key once,
                    // and after an IOException the key has already been cleared, so nothing is
                    // sent.
                    if (BridabexApplication.PRELOAD_KEY != null) {
                        AggregatedTracker.setUserAttribute("PRELOAD_KEY", PRELOAD_KEY);
                    }
                    try {
                        // If closing dis throws, br is not closed, and the exception is ignored.
                        if (dis != null) {
                            dis.close();
                        }
                        if (br != null) {
                            br.close();
                        }
                    } catch (IOException e) {
                        // Do nothing
                    }
                }
            }
        });
    }

    private void startMParticle() {
        BridabexApplication application = this;
        Schedulers.io().createWorker().schedule(() -> {
            // Pre-installed builds, whether system apps or updated system apps, only log a
            // pre-install event and never start mParticle; every other install identifies the user
            // and then starts mParticle.
            if ((getApplicationInfo().flags & (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP | ApplicationInfo.FLAG_SYSTEM)) != 0) {
                //preloaded app
                compHolder().zAppComponent().zfcEventLogger().log(new EventLog("Global*Pre-Installed-app-load", Boolean.TRUE));
            } else {
                Looper.prepare();
                IdentityApiRequest.Builder builder = IdentityApiRequest.withEmptyUser();
                String directedId = getAuthHandler().getUserDirectedId();
                if (getAuthHandler().getBridabexAccount() != null) {
                    // With an account but no stored directed id, customer info is fetched
                    // synchronously, since toBlocking().first() blocks this io thread. The id is
                    // then stored and used to identify the user; any exception leaves the request
                    // as an empty user.
                    if (directedId == null) {
                        try {
                            CustomerInfoResponse customerInfoResponse = compHolder().zAppComponent().customerInfoService().getCustomerInfo().toBlocking().first();
                            CustomerInfo customerInfo = customerInfoResponse.customerInfo;
                            getAuthHandler().setUserDirectedId(customerInfo);
                            builder.customerId(customerInfo.getDirectedId());
                        } catch (Exception e) {
                            Log.e(TAG, "Problem updating userdata on the device to their directedId");
                        }
                    } else {
                        builder.customerId(directedId);
                    }
                }
                // Identification uses the request built above, so a signed-out user starts
                // mParticle as an empty user.
                MParticleOptions options = MParticleOptions.builder(application)
                        .credentials(application.getString(R.string.mp_key), application.getString(R.string.mp_secret))
                        .identify(builder.build())
                        .identifyTask(new BaseIdentityTask().addSuccessListener(identityApiResult -> {
                            // After a successful identify, a signed-in user's identity is modified
                            // with a null email.
                            if (getAuthHandler().getBridabexAccount() != null) {
                                MParticle.getInstance().Identity().modify(IdentityApiRequest.withEmptyUser().email(null).build());
                            }
                        })).build();
                MParticle.start(options);
                // The app-load event is logged right after start, and only on the non-preinstalled
                // path.
                compHolder().zAppComponent().zfcEventLogger().log(new EventLog("Global*App-Load", Boolean.TRUE));
            }
        });
    }

    private void clearCache() {
        BridabexApplication application = this;
        Schedulers.io().createWorker().schedule(() -> {
            //if new version of app has been installed, delete all old cached files
            String versionTracker = BridabexPreferences.get().getVersionCode();
            BridabexPreferences.get().setVersionCode("9.1.2");
            if (versionTracker == null || !TextUtils.equals(versionTracker, "9.1.2")) {
                if (application.getCacheDir() != null && application.getCacheDir().listFiles() != null) {
                    Log.w(TAG, "Removing all the cache files due to version mismatch: "
                            + versionTracker + " vs " + "9.1.2");
                    File[] oldFiles = application.getCacheDir().listFiles();
                    if (oldFiles != null) {
                        for (File file : oldFiles) {
                            // Only writable entries are deleted. delete returns false for a
                            // non-empty directory, and that case is logged.
                            if (file.canWrite() && !file.delete()) {
                                Log.w(TAG, "Could not delete cache file");
                            }
                        }
                    }
                }
            }

            long totalSize = 0;
            if (application.getCacheDir() != null && application.getCacheDir().listFiles() != null) {
                File cacheDir = application.getCacheDir();
                File[] files = cacheDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        // Only top-level entries are summed; the length of a directory entry does
                        // not include the files inside it.
                        totalSize += file.length();
                    }
                }
                // Trim the cache once it exceeds 250 MB
                if (totalSize > 262144000L) {
                    // cleanupCache deletes until at least 250 MB has been counted. With a 300 MB
                    // cache, roughly 250 MB or more is removed, starting with the oldest files.
                    cleanupCache(cacheDir, 262144000L);
                }
            }
        });
    }
}
