/*
 * Supplies what lets a WebView sign-in page talk back to the native screen: a chrome client that
 * logs console output and turns alerts into snackbars, a setup method that enables JavaScript and
 * file access, an Rx wrapper that fetches a ZSecret token off the main thread, and a JavaScript
 * bridge object. The page invokes the bridge on a background thread, and each view change is
 * posted to the WebView's thread, where results reach the AuthActionListener and the
 * AuthPresentation's captcha views. A captcha error loops back through the page, which then calls
 * handleCaptcha with the image source.
 */
package com.bridabex.android.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import com.android.volley.toolbox.RequestFuture;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.AccountAuthActivity;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.activities.presenters.AuthPresentation;
import com.bridabex.android.mafiamodel.MafiaAuthResponse;
import com.bridabex.android.model.wrapper.ZSecretToken;
import com.bridabex.android.snackbar.SnackbarManager;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.views.SquareNetworkImageView;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AmazonAuthHelper {

    public static final String VERSION = "Version/";
    public static final String VERSION_4_0 = VERSION + "4.0";
    public static final String ANDROID_APP = "AndroidApp";

    /**
     * Within this class only amazonLoginSuccessful and amazonLoginFailed are called: the first on
     * the bridge thread, the second on the WebView's thread.
     */
    public interface AuthActionListener {
        void lwaLogin();
        void loginRequested(String email, String password);
        void showRegisterProgress();
        void hideProgress();
        void retrieveToken(String token, String credential, String grant_type);
        void amazonLoginFailed();
        void amazonLoginRequest(String msg);
        void amazonLoginSuccessful(String email, String password, String amazonAccessToken, String amazonRefreshToken, int amazonTokenExpiresInMillis, String legacyAccessToken, int legacyTokenExpiresIn, boolean accountFlipped);
    }

    /**
     * The bridge is an inner class tied to this helper instance, so it can only be built through
     * an instance like this. The namespace must match the name the page uses to reach the bridge.
     */
    public AmznAuthJavascriptInterface buildJSInterface(WebView webView, AccountAuthActivity context, AuthActionListener listener, AuthPresentation presenter, String namespace) {
        return new AmznAuthJavascriptInterface(webView, context, listener, presenter, namespace);
    }

    /**
     * Routes page console messages to the log under TAG and shows the text of each alert() as a
     * snackbar on the activity's content view.
     */
    public static WebChromeClient getDefaultWebChromeClient(final String TAG, final BaseActivity context) {
        return new WebChromeClient() {
            public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d(TAG, consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }


            public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Log.d(TAG, message);

                SnackbarManager.showSnackbar(context,
                        context.findViewById(android.R.id.content),
                        message,
                        0,
                        SnackbarManager.Style.ALERT);
                // Confirming lets the page's alert() call return, and returning true keeps WebView
                // from showing its own dialog.
                result.confirm();
                return true;
            }
        };
    }

    /**
     * Requests the ZSecret token through the OAuth DAO on a new thread and delivers it on the main thread.
     *
     * @param callback Defined by creator of call.
     * @return Subscription - must be unsubscribed by the caller
     */
    public static Subscription downloadZSecretKey(final Subscriber<ZSecretToken> callback) {
        // The future serves as both the success listener and the error listener, so it completes
        // with either the token or the failure.
        RequestFuture<ZSecretToken> mZSecretFuture = RequestFuture.newFuture();
        BridabexApplication.compHolder().patronComponent().getOAuthDAO().getZSecretToken(mZSecretFuture, mZSecretFuture);
        // Observable.from waits on the future's get() in the subscribing thread, so
        // subscribeOn(newThread) keeps that wait off the main thread. A failure reaches the
        // subscriber's onError.
        return Observable.from(mZSecretFuture).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }


    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebViewSettings(WebView webView, @Nullable Context context) {
        // With no context, the method returns before changing any setting, so JavaScript stays at
        // WebView's default of disabled.
        if (context == null) return;

        String appCachePath = context.getApplicationContext().getCacheDir().getAbsolutePath();

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setJavaScriptEnabled(true);

    }

    @SuppressWarnings("unused")
    public class AmznAuthJavascriptInterface {
        private final String TAG = AmznAuthJavascriptInterface.class.getName();
        private final WebView mWebView;
        private final AccountAuthActivity mParentActivity;
        private final AuthActionListener mListener;
        private final AuthPresentation mAuthPresentation;
        private final String mNamespace; // for calling back into javascript

        public AmznAuthJavascriptInterface(WebView wv, AccountAuthActivity activity, AuthActionListener listener, AuthPresentation authPresentation, String namespace) {
            mWebView = wv;
            mParentActivity = activity;
            mListener = listener;
            mAuthPresentation = authPresentation;
            mNamespace = namespace;
        }

        /**
         * Called by the page with the sign-in response JSON. It pairs the parsed tokens with the
         * email and password the user typed and reports success, or logs and reports failure.
         */
        @JavascriptInterface
        public void getJSONFromPage(String json) {

            // The inputs are read before parsing: first is passed as the email and second as the
            // password.
            Pair<String, String> credentials = mAuthPresentation.getCredentialInputs();

            try {
                // A response lacking amazonCredentials or bridabexCredentials throws
                // NullPointerException here and takes the same failure path as unparseable JSON.
                MafiaAuthResponse mafiaResponse = ObjectMapperFactory.getObjectMapper().readValue(json, MafiaAuthResponse.class);
                // Success is reported directly on the bridge thread, while the failure path below
                // is posted to the WebView's thread.
                mListener.amazonLoginSuccessful(credentials.first, credentials.second,
                        mafiaResponse.amazonCredentials.accessToken,
                        mafiaResponse.amazonCredentials.refreshToken,
                        mafiaResponse.amazonCredentials.accessTokenExpiresInMillis,
                        mafiaResponse.bridabexCredentials.legacyAccessToken,
                        mafiaResponse.bridabexCredentials.legacyAccessTokenExpiresIn,
                        mafiaResponse.bridabexCredentials.customerFlipped);

            } catch (IOException | NullPointerException ignored) {
                Log.e(TAG, mAuthPresentation.getPresentationName() + " failed", ignored);
                mWebView.post(() -> {
                    mListener.amazonLoginFailed();
                    // The failure callback fires even without a parent activity; only the snackbar
                    // is skipped.
                    if (mParentActivity == null) return;

                    SnackbarManager.showSnackbar(mParentActivity,
                            mParentActivity.findViewById(android.R.id.content),
                            mAuthPresentation.getPresentationName() + " Failed. Please try again later",
                            0,
                            SnackbarManager.Style.ALERT);
                });
            }
        }


        /**
         * Callback function from javascript within the WebView.
         * Hides the captcha and the WebView and shows feedback for the error to the user.
         *
         * @param errorMsg The error message
         */
        @JavascriptInterface
        public void processErrorMessage(@Nullable final String errorMsg) {
            // A null message is ignored entirely: there is no failure callback and no change to
            // any view.
            if (errorMsg == null) {
                return;
            }

            // Every error reports failure and hides both the captcha container and the WebView
            // before the text is classified.
            mWebView.post(() -> {
                mListener.amazonLoginFailed();

                mAuthPresentation.getCaptchaContainer().setVisibility(View.GONE);
                mWebView.setVisibility(View.GONE);

                String customMessage = null;

                // MIN_VALUE marks that no string resource was chosen; only the credentials,
                // existing-account and captcha branches replace it.
                int errorMessageId = Integer.MIN_VALUE;

                // The checks run in a fixed order and the first match wins. For example, a message
                // containing both the cookie notice and a credentials phrase is treated as a
                // cookie warning.
                if (cookiesWarning(errorMsg)) {
                    mAuthPresentation.onCookiesWarning();
                } else if (credentialsError(errorMsg)) {
                    errorMessageId = R.string.message_login_failed;
                } else if (customerExistsError(errorMsg)) {
                    errorMessageId = R.string.message_account_already_exist;
                } else if (captchaError(errorMsg)) {
                    // Asks the page to pass the src of the first child of ap_captcha_img back to
                    // handleCaptcha. This only reaches this bridge if mNamespace is the name it is
                    // registered under.
                    mWebView.loadUrl("javascript:window." + mNamespace + ".handleCaptcha(document.getElementById('ap_captcha_img').children[0].src);");
                    errorMessageId = R.string.message_login_captcha;
                } else {
                    // Unrecognised text is shown after removing everything except letters, digits,
                    // space and the characters . , ? /. For example, "Error: try again!" becomes
                    // "Error try again".
                    customMessage = errorMsg.replaceAll("[^a-zA-Z0-9.,?/ ]", "");
                }

                if (mParentActivity != null) {
                    // A non-empty sanitized message takes priority; otherwise the resource string
                    // chosen above is shown.
                    if (!TextUtils.isEmpty(customMessage)) {
                        mParentActivity.showErrorSnackbar(customMessage);
                    } else {
                        if (cookiesWarning(errorMsg)) return;  // cookie warnings are handled by the presentation
                        SnackbarManager.showSnackbar(mParentActivity,
                                mParentActivity.findViewById(android.R.id.content),
                                mParentActivity.getString(errorMessageId),
                                0,
                                SnackbarManager.Style.ALERT);
                    }
                }
            });
        }

        //checks for various validation errors
        private boolean captchaError(@Nullable final String errorMsg) {
            // StringUtils.contains returns false for null, so a null message matches nothing.
            // Matching is by case-sensitive substring, so each phrase must appear exactly as
            // written.
            return StringUtils.contains(errorMsg, "Enter the characters as they are given in the challenge") ||
                    StringUtils.contains(errorMsg, "Enter the characters as they are shown in the image.") ||
                    StringUtils.contains(errorMsg, "enter the characters as they are shown in the image below") ||
                    StringUtils.contains(errorMsg, "The captcha answer was incorrect");
        }

        private boolean credentialsError(@Nullable final String errorMsg) {
            // Any one of these substrings classifies the message as a credentials problem, which
            // is shown as message_login_failed.
            return StringUtils.contains(errorMsg, "error with your E-Mail/Password combination") ||
                    StringUtils.contains(errorMsg, "Missing e-mail address") ||
                    StringUtils.contains(errorMsg, "Please enter your password") ||
                    StringUtils.contains(errorMsg, "we couldn't find an account with that email address");
        }

        private boolean customerExistsError(@Nullable final String errorMsg) {
            return StringUtils.contains(errorMsg, "an account already exists with the e-mail");
        }

        private boolean cookiesWarning(@Nullable final String errorMsg) {
            // The cookie check runs first in processErrorMessage and again before the snackbar, so
            // a cookie notice ends in onCookiesWarning with no snackbar.
            return StringUtils.contains(errorMsg, "Please Enable Cookies to Continue");
        }

        /**
         * JS callback function that points to target link to captcha image.
         * Shows the captcha container and loads the captcha image so the user may enter their captcha answer
         *
         * @param srcLink - target captcha link
         */
        @JavascriptInterface
        public void handleCaptcha(final String srcLink) {
            if (srcLink == null) {
                return;
            }

            mWebView.post(() -> {
                // The answer field is cleared for each new captcha, so text typed for an earlier
                // image is not kept.
                mAuthPresentation.getCaptchaContainer().setVisibility(View.VISIBLE);
                mAuthPresentation.getCaptchaInput().setText("");
                SquareNetworkImageView captchaImgView = mAuthPresentation.getCaptchaImageView();
                // FIT_CENTER scales the whole captcha image to fit inside the view while keeping
                // its aspect ratio.
                captchaImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                captchaImgView.setImageUrl(srcLink);
            });

        }
    }
}
