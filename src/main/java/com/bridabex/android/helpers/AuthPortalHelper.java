/*
 * Supports sign-in screens that run the auth portal inside a WebView. It picks the auth activity
 * from a Remote Config flag, and it sets up the WebView's JavaScript, cache path, user agent and
 * cookies. It also builds JavaScript snippets, returned as strings, that call back into Java
 * through one of two inner bridge classes under a chosen global name. The page passes its JSON
 * body to getJSONFromPage, which parses credentials and hands them to a listener, or passes error
 * text to processErrorMessage, which maps it to a snackbar or a captcha prompt. In the first
 * bridge, JSON failures end in a cancelled login and a finished activity.
 */
package com.bridabex.android.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.AUIAccountAuthActivity;
import com.bridabex.android.activities.AccountAuthActivity;
import com.bridabex.android.activities.presenters.AuthPresentation;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.MafiaAuthResponse;
import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.JSUtil;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.utils.BuildConfigUtil;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.utils.ZStringUtils;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.webview.ZWebView;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Random;

public class AuthPortalHelper {

    /**
     * Lazily filled by getUserAgentSuffix and then kept for the life of the process, so every
     * WebView configured here shares one suffix.
     */
    private static String userAgentSuffix;
    private static final String TAG = AuthPortalHelper.class.getName();

    /**
     * Returns the AUI activity when the given Remote Config key is true or
     * DeviceUtils.isAmazonDevice reports true; otherwise it returns AccountAuthActivity.
     */
    public static Class getAuthenticationUI(String firebaseKey) {
        Class activityClass = AccountAuthActivity.class;
        if (FirebaseRemoteConfig.getInstance().getBoolean(firebaseKey) || DeviceUtils.isAmazonDevice()) {
            activityClass = AUIAccountAuthActivity.class;
        }

        return activityClass;
    }

    /**
     * The TAG parameter shadows the class TAG, so console and alert logs go under the caller's
     * tag.
     */
    public static WebChromeClient getDefaultWebChromeClient(final String TAG, final Activity activity) {
        return new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Log.d(TAG, cm.message() + " -- From line "
                        + cm.lineNumber() + " of "
                        + cm.sourceId());
                // Returning true marks the console message as handled, after it is written to the
                // debug log.
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // called when alert() is fired from a webpage.
                Log.d(TAG, message);
                SnackBarUtil.SnackbarManager.showSnackbar(activity, activity.findViewById(android.R.id.content), message,
                        0, SnackBarUtil.SnackbarManager.Style.ALERT);
                // Confirming the JsResult releases the page's blocked alert(). Returning true
                // tells the WebView the alert was handled here, so it shows no dialog of its own.
                result.confirm();
                return true;
            }
        };
    }

    /**
     * Does nothing when context is null. Otherwise it enables JavaScript, points the app cache at
     * the application's cache directory, appends the shared random suffix to the user agent, and
     * rewrites the cookies for the cookie domain.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebViewSettings(ZWebView webView, Context context) {
        if (context == null)
            return;

        String webViewCachePath = context
                .getApplicationContext()
                .getCacheDir()
                .getAbsolutePath();

        webView.getSettings().setAppCachePath(webViewCachePath);
        webView.getSettings().setJavaScriptEnabled(true);

        String origAgent = webView.getSettings().getUserAgentString();
        // A null agent is swapped for a placeholder so the format call below never writes the word
        // null.
        if(origAgent==null){
            origAgent = "Not found";
        }

        // The result is the original agent, a space, then the suffix, so every request from this
        // WebView carries the same per-process token.
        String newAgent = String.format("%s %s", origAgent, getUserAgentSuffix());
        webView.getSettings().setUserAgentString(newAgent);

        CookieManager cookieManager = CookieManager.getInstance();
        setCookies(context, cookieManager);
    }

    /**
     * Creates one random 130-bit number written in base 32, which is at most 26 characters since
     * each base-32 digit holds 5 bits. synchronized makes concurrent first calls agree on a single
     * value.
     */
    private static synchronized String getUserAgentSuffix() {
        if (userAgentSuffix == null) {
            userAgentSuffix = new BigInteger(130, new Random()).toString(32);
        }

        return userAgentSuffix;
    }

    /**
     * Clears the domain's cookies first, except the excluded names, and then writes the migration
     * flag. After that it writes whichever of the app-data bundle, session id, session token and
     * ubid are non-null, each as its own name=value cookie.
     */
    private static void setCookies(Context context, CookieManager cookieManager) {
        if (context == null)
            return;

        String domain =  context.getString(R.string.domain_url_for_cookie);
        clearCookies(domain, cookieManager);

        MafiaSessionInfo mafiaSessionInfo = BridabexApplication.compHolder().zAppComponent().sessionInfo();

        cookieManager.setCookie(domain, "sc-migrated=true");
        String appData = BridabexApplication.compHolder().zAppComponent().zfcEventManager().getAppDataBundle(BridabexPreferences.get().getXAppDataSessionId(),  BuildConfigUtil.versionString(), BridabexPreferences.get().getXAppRunId());
        if (appData != null) {
            cookieManager.setCookie(domain, "x-app-data="+appData);
        }
        if (mafiaSessionInfo.getSessionId() != null) {
            cookieManager.setCookie(domain, "session-id="+mafiaSessionInfo.getSessionId());
        }
        if (mafiaSessionInfo.sessionToken != null) {
            cookieManager.setCookie(domain, "session-token="+mafiaSessionInfo.sessionToken);
        }
        if (mafiaSessionInfo.ubid != null) {
            cookieManager.setCookie(domain, "ubid-main="+mafiaSessionInfo.ubid);
        }

        // flush, which writes cookies to persistent storage, exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        }
    }

    /**
     * Returns without changing anything when the domain or its cookie string is empty. Note that
     * getCookie runs before the domain check.
     */
    private static void clearCookies(String domain, CookieManager cookieManager) {
        String cookies = cookieManager.getCookie(domain);

        if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(cookies))
            return;
        // getCookie joins pairs with semicolons. For example, "a=1; session-id=2; b=3" splits into
        // three parts, and after trimming only a=1 and b=3 are written back.
        String[] temp = cookies.split(";");

        // removeAllCookie wipes cookies for every domain, not just this one, so only this domain's
        // surviving cookies are restored below.
        cookieManager.removeAllCookie();

        // re-set every cookie except the session, ubid and ac-main ones
        for (String ar : temp) {
            if (ar.trim().startsWith("session-id=") || ar.trim().startsWith("ubid-main") || ar.trim().startsWith("ac-main=")) {
                continue;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The overload with a callback exists only from Lollipop on; here the callback
                // just logs whether each cookie was stored.
                cookieManager.setCookie(domain, ar.trim(), value -> { Log.d("Autho", "Was cookie set? - " + value); });
            } else {
                cookieManager.setCookie(domain, ar.trim());
            }
        }
    }

    /**
     * Bridge methods run on a WebView background thread, so the work is posted to the UI thread.
     * It tells the listener the login was cancelled. Then, if an activity is present, it shows a
     * failure snackbar naming the presentation, or Authorization when the name is null, and
     * finishes that activity.
     */
    private static void onAuthPortalRequestFailed(WebView webview, Activity activity, String presentationName, AuthActionListener listener) {
        webview.post(() -> {
            listener.loginCancelled();
            if (activity != null) {
                SnackBarUtil.SnackbarManager.showSnackbar(activity, activity.findViewById(android.R.id.content),
                    (presentationName == null ? "Authorization" : presentationName) + " Failed. Please try again later", 0, SnackBarUtil.SnackbarManager.Style.ALERT);
                activity.finish();
            }
        });
    }

    /**
     * Logs an SSL certificate error event, tagged release or non-release by build type.
     */
    public static void logSSLError() {
        AggregatedTracker.logEvent("SSL Certificate Error", "Webview", TrackerHelper.createEventMap(
            TrackerHelper.EventMapKeys.BUILD_TYPE, BuildConfigUtil.notReleaseBuild() ? "non-release" : "release"), MParticle.EventType.Other);
    }

    public static String buildGetJSONFunction(String globalInterfaceName) {
        // To extract the JSON string wrapped in the <body> tag
        return JSUtil.withJSPrefix(JSUtil.withTryCatch("window." + globalInterfaceName + ".getJSONFromPage(document.body.innerText);"));
    }
    
    /**
     * Passes the text of the first element matching the authMsgId selector, plus the captcha id as
     * a string literal, to processErrorMessage. If nothing matches, reading innerText of an
     * undefined element throws in the page and processErrorMessage is never called.
     */
    public static String buildGetErrorMessagesFunction(String globalInterfaceName, String authMsgId, String captchaImageId) {
        //To extract error messages, if any
        return JSUtil.withJSPrefix(JSUtil.withTryCatch("window." + globalInterfaceName +
                ".processErrorMessage(document.querySelectorAll('" + authMsgId + "')[0].innerText, '" + captchaImageId + "');"));
    }

    /**
     * Same as the previous builder, except it reads the first element with class authMsgClass
     * inside the matched element.
     */
    public static String buildGetAUIErrorMessagesFunction(String globalInterfaceName, String authMsgId, String authMsgClass, String captchaImageId) {
        //To extract error messages, if any
        return JSUtil.withJSPrefix(JSUtil.withTryCatch("window." + globalInterfaceName +
                ".processErrorMessage(document.querySelectorAll('" + authMsgId + "')[0].getElementsByClassName('" + authMsgClass +
                "')[0].innerText, '" + captchaImageId + "');"));
    }

    /**
     * Inner-class creation ties the bridge to this helper instance.
     */
    public AmazonAuthJavascriptInterface buildJSInterface(ZWebView webView, AccountAuthActivity parentActivity,
                                                          AuthActionListener listener, AuthPresentation authPresentation,
                                                          String globalJSInterfaceName) {
        return this.new AmazonAuthJavascriptInterface(webView, parentActivity, listener, authPresentation, globalJSInterfaceName);
    }

    /**
     * Bridge exposed to page JavaScript under mNamespace. Because its methods are invoked off the
     * UI thread, each view change they make is posted to the WebView.
     */
    public class AmazonAuthJavascriptInterface {
        private final String TAG = AmazonAuthJavascriptInterface.class.getName();

        private final ZWebView mWebView;
        private final AccountAuthActivity mParentActivity;
        private final AuthActionListener mListener;
        private final AuthPresentation mAuthPresentation;
        /**
         * The bridge's own global JavaScript name, reused in processErrorMessage to build the
         * handleCaptcha call back into this object.
         */
        private final String mNamespace;

        AmazonAuthJavascriptInterface(ZWebView webView, AccountAuthActivity parentActivity,
                                      AuthActionListener listener, AuthPresentation authPresentation,
                                      String globalJSInterfaceName) {
            this.mWebView = webView;
            this.mParentActivity = parentActivity;
            this.mListener = listener;
            this.mAuthPresentation = authPresentation;
            this.mNamespace = globalJSInterfaceName;
        }

        /**
         * Parses the page's JSON and reports success with the entered credentials, the access
         * token, the refresh token and the expiry. A null input, a parse IOException, or a
         * NullPointerException from a missing credentials object all reach the catch and end the
         * flow as failed.
         */
        @JavascriptInterface
        public void getJSONFromPage(String jsonString) {
            try {
                if (jsonString == null) {
                    // Thrown on purpose so a missing body takes the same failure path as
                    // unreadable JSON.
                    throw new NullPointerException("JSON response from AuthPortal not found.");
                }

                // The credentials are read from the presentation's inputs, not from the JSON, so
                // they must still hold what the user typed.
                Pair<String, String> credentials = mAuthPresentation.getCredentialInputs();
                Log.v(TAG, "getJSONFromPage");
                final MafiaAuthResponse mafiaAuthResponse = ObjectMapperFactory.getObjectMapper().readValue(jsonString, MafiaAuthResponse.class);
                mListener.amazonLoginSuccessful(credentials.first, credentials.second, mafiaAuthResponse.amazonCredentials.accessToken,
                        mafiaAuthResponse.amazonCredentials.refreshToken, mafiaAuthResponse.amazonCredentials.accessTokenExpiresInMillis);
            }
            catch (IOException | NullPointerException e){
                Log.e(TAG, mAuthPresentation.getPresentationName() + " failed", e);
                onAuthPortalRequestFailed(mWebView, mParentActivity, mAuthPresentation.getPresentationName(), mListener);
            }
        }

        /**
         * Ignores null. Otherwise it runs on the UI thread: it hides the captcha box and WebView,
         * logs the failure, and classifies the text in a fixed order (cookie warning, bad
         * credentials, existing account, captcha, then generic). A message matching several checks
         * takes the first branch.
         */
        @JavascriptInterface
        public void processErrorMessage(final String message, final String captchaInputId) {
            if (message == null)
                return;

            mWebView.post(() -> {
                mAuthPresentation.getCaptchaContainer().setVisibility(View.GONE);
                mWebView.setVisibility(View.GONE);

                AggregatedTracker.logEvent("Authentication Failure", "Account", TrackerHelper.createEventMap(
                        TrackerHelper.EventMapKeys.MESSAGE, message), MParticle.EventType.Other);

                int resId = 0;
                String errorMsg = null;
                // The cookie branch leaves resId at 0 and errorMsg null; the presentation handles
                // it, and no snackbar is shown.
                if (cookiesWarning(message)) {
                    mAuthPresentation.onCookiesWarning();
                } else if (credentialsError(message)) {
                    resId = R.string.message_login_failed;
                } else if (customerExistsError(message)) {
                    resId = R.string.message_account_already_exist;
                } else if (captchaError(message)) {
                    // Runs script in the page that calls this bridge's handleCaptcha with the src
                    // of the captcha element's first child.
                    mWebView.loadUrl(JSUtil.withJSPrefix(JSUtil.withTryCatch("window." + mNamespace +
                            ".handleCaptcha(document.getElementById('" + captchaInputId + "').children[0].src);")));
                    resId = R.string.message_login_captcha;
                } else {
                    resId = R.string.message_login_try_again;
                    // Example: "Wrong code\nTry again!" becomes "Wrong code. Try again". Newlines
                    // turn into ". " and then every character except letters, digits, period,
                    // comma, question mark, slash and space is removed.
                    errorMsg = message.replaceAll("\n", ". ").replaceAll("[^a-zA-Z0-9.,?/ ]", "");
                }

                if (mParentActivity != null) {
                    // Only the generic branch sets errorMsg. If stripping leaves it empty, the
                    // generic try-again string is shown instead.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        mParentActivity.showErrorSnackbar(errorMsg);
                    } else if (!cookiesWarning(message)) {
                        SnackBarUtil.SnackbarManager.showSnackbar(mParentActivity, mParentActivity.findViewById(android.R.id.content),
                                mParentActivity.getString(resId), 0, SnackBarUtil.SnackbarManager.Style.ALERT);
                    }
                }
            });
        }

        /**
         * Each matcher looks for fixed English portal phrases with ZStringUtils.contains; a
         * message with none of them falls through to the generic branch.
         */
        private boolean captchaError(String message) {
            if (ZStringUtils.contains(message, "Enter the characters as they are given in the challenge") ||
                    ZStringUtils.contains(message, "Enter the characters as they are shown in the image.") ||
                    ZStringUtils.contains(message, "enter the characters as they are shown in the image below") ||
                    ZStringUtils.contains(message, "The captcha answer was incorrect")) {
                return true;
            }
            return false;
        }

        private boolean credentialsError(String message) {
            if (ZStringUtils.contains(message, "error with your E-Mail/Password combination") ||
                    ZStringUtils.contains(message, "Missing e-mail address") ||
                    ZStringUtils.contains(message, "Please enter your password") ||
                    ZStringUtils.contains(message, "we couldn't find an account with that email address")) {
                return true;
            }
            return false;
        }

        private boolean customerExistsError(String message) {
            if (ZStringUtils.contains(message, "an account already exists with the e-mail")) {
                return true;
            }
            return false;
        }

        private boolean cookiesWarning(String message) {
            if (ZStringUtils.contains(message, "Please Enable Cookies to Continue")) {
                return true;
            }
            return false;
        }

        /**
         * Ignores null. Otherwise it reopens the captcha box that processErrorMessage just hid,
         * clears earlier input, and loads the image from url scaled to fit.
         */
        @JavascriptInterface
        public void handleCaptcha(final String url) {
            if (url == null)
                return;

            mWebView.post(() -> {
                mAuthPresentation.getCaptchaContainer().setVisibility(View.VISIBLE);
                mAuthPresentation.getCaptchaInput().setText("");
                SquareNetworkImageView captchaImageView = mAuthPresentation.getCaptchaImageView();
                captchaImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                captchaImageView.setImageUrl(url);
            });
        }
    }

    /**
     * Within this class, only loginCancelled and the login-success callback are invoked.
     */
    public interface AuthActionListener {
        void showRegisterProgress();
        void hideProgress();
        void lwaLogin();
        void loginCancelled();
        void amazonLoginSuccessful(String username, String password, String userId, String ubid, int sessionTokenExpirationTime);
        void amazonLoginRequest(String url);
    }


    public AUIAuthJSInterface buildAUIJSInterface(AUIAuthInterface listener) {
        return this.new AUIAuthJSInterface(listener);
    }

    /**
     * Leaner bridge for the AUI flow. It parses the same JSON and reports only the tokens and
     * expiry, with no credential lookup and no UI work.
     */
    public class AUIAuthJSInterface {

        private final AUIAuthInterface mListener;

        AUIAuthJSInterface(AUIAuthInterface listener) {
            this.mListener = listener;
        }

        @JavascriptInterface
        public void getJSONFromPage(String jsonString) {
            try {
                if (jsonString == null) {
                    throw new NullPointerException("JSON response from AuthPortal not found.");
                }

                final MafiaAuthResponse mafiaAuthResponse = ObjectMapperFactory.getObjectMapper().readValue(jsonString, MafiaAuthResponse.class);
                mListener.loginSuccessful(mafiaAuthResponse.amazonCredentials.accessToken,
                        mafiaAuthResponse.amazonCredentials.refreshToken,
                        mafiaAuthResponse.amazonCredentials.accessTokenExpiresInMillis);
            }
            catch (IOException | NullPointerException e){
                // Failure is handed to the listener rather than cancelling the login and finishing
                // an activity.
                Log.e(TAG, "AUI failed", e);
                mListener.jsonScrapingFailed();
            }
        }
    }

    public interface AUIAuthInterface {
        void loginSuccessful(String accessToken, String refreshToken, long accessTokenExpiresInMillis);
        void jsonScrapingFailed();
    }
}
