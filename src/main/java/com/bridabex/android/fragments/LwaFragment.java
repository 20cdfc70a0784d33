/*
 * Runs a web-view login flow. It loads the auth endpoint with the API key and session id, lets a
 * web view client react by URL path, and receives results through a JavaScript interface. On the
 * login page, a URL with the flavor name gets a script that clicks the configured form element, a
 * URL with the provider marker makes the web view visible, and any other URL shows an error and
 * finishes the activity. On the success page, a script first hands the typed email to
 * getUserEmail. When that page finishes, the web view is hidden and a script sends JSON to
 * getJSONFromPage, which passes the tokens and the email to the host's listener.
 */
package com.bridabex.android.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.bridabex.android.R;
import com.bridabex.android.activities.AccountAuthActivity;
import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.helpers.AuthPortalHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.MafiaAuthResponse;
import com.bridabex.android.model.webviewJS.WebViewJavascript;
import com.bridabex.android.util.JSUtil;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.webview.TimeoutWebViewClient;
import com.bridabex.android.webview.ZWebView;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class LwaFragment extends BaseFragment {

    public static final String TAG = LwaFragment.class.getName();
    /**
     * The same name registers the interface and appears as window.<name> in the injected scripts,
     * so both must match.
     */
    private static final String JAVASCRIPT_INTERFACE_NAME = LWAJavascriptInterface.class.getSimpleName();
    private static final String AMAZON = "amazon";

    /**
     * Cast in onAttach, so a host that does not implement AuthActionListener fails there with a
     * ClassCastException.
     */
    AuthPortalHelper.AuthActionListener mCallback;

    @BindView(R.id.web_view) ZWebView mWebview;
    @BindView(R.id.lwa_progress) View mLoading;

    /**
     * Written by getUserEmail from page script; null when the page supplied a blank email.
     */
    private String mUsername;

    /**
     * May stay null; LWAWebViewClient then uses WebViewJavascript.defaultValues().
     */
    private WebViewJavascript webViewJS;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            webViewJS = (WebViewJavascript) args.getSerializable("webview-javascript");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d(TAG, "creating view for LWA");

        View view = inflater.inflate(R.layout.fragment_lwa, container, false);
        ButterKnife.bind(this, view);
        setupWebView();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable("webview-javascript", webViewJS);
    }

    @SuppressLint("AddJavaScriptInterface")
    private void setupWebView() {
        mWebview.loadUrl(getString(R.string.base_secure_url)
                + getString(R.string.auth_webview_endpoint)
                + "?apiKey=" + getString(R.string.patron_api_key)
                + "&sessionId=" + BridabexRestClientConfig.SESSION_ID);
        AuthPortalHelper.configureWebViewSettings(mWebview, getActivity());
        mWebview.addJavascriptInterface(new LWAJavascriptInterface(), JAVASCRIPT_INTERFACE_NAME);
        mWebview.setWebViewClient(new LWAWebViewClient(webViewJS, getActivity(), this));
        mWebview.setWebChromeClient(AuthPortalHelper.getDefaultWebChromeClient(TAG, getActivity()));
    }

    /**
     * Swaps between the spinner and the web view; false shows the spinner.
     */
    private void toggleWebView(boolean show) {
        if (show) {
            mLoading.setVisibility(View.GONE);
            mWebview.setVisibility(View.VISIBLE);
        } else {
            mLoading.setVisibility(View.VISIBLE);
            mWebview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mCallback = (AuthPortalHelper.AuthActionListener) context;
    }

    /**
     * Static, holding only weak references, so it does not keep the activity or fragment alive;
     * each callback returns early once either has been collected.
     */
    private static class LWAWebViewClient extends TimeoutWebViewClient {

        private final WeakReference<Activity> contextRef;
        private final WeakReference<LwaFragment> fragmentRef;
        private WebViewJavascript webviewJS;

        LWAWebViewClient(WebViewJavascript webviewJS, Activity context, LwaFragment fragment) {
            if (webviewJS == null) {
                this.webviewJS = WebViewJavascript.defaultValues();
            } else {
                this.webviewJS = webviewJS;
            }

            contextRef = new WeakReference<>(context);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            final Activity context = contextRef.get();
            final LwaFragment fragment = fragmentRef.get();
            if (context == null || fragment == null) {
                return;
            }

            // getPath() can return null, for example for an opaque URI, and such a page is
            // ignored.
            final Uri uri = Uri.parse(url);
            String path = uri.getPath();

            if (path == null) {
                return;
            }

            // The two path checks are separate ifs, so one page can satisfy both.
            if (path.contains(context.getString(R.string.login_url_check))) {
                if (url.contains(context.getString(R.string.flavorName))) {
                    // Clicks the element whose id comes from webviewJS.lwa.lwaFormId; the
                    // try/catch wrapper keeps a missing element from raising a script error.
                    view.loadUrl(JSUtil.withJSPrefix(JSUtil.withTryCatch("window.location = document.getElementById('" + webviewJS.lwa.lwaFormId + "').click();")));
                } else if (url.contains(AMAZON)) {
                    fragment.toggleWebView(true);
                } else {
                    SnackBarUtil.SnackbarManager.showSnackbar(context, context.findViewById(android.R.id.content), "Login with Amazon failed. Please try again later", Snackbar.LENGTH_LONG, SnackBarUtil.SnackbarManager.Style.ALERT);
                    context.finish();
                }
            }
            // Hiding the web view here shows the spinner while the JSON is fetched.
            if (path.contains(context.getString(R.string.successful_login_url_check))) {
                // successful login means we no longer need the webview to be visible so pull it down.
                fragment.toggleWebView(false);
                view.loadUrl(AuthPortalHelper.buildGetJSONFunction(JAVASCRIPT_INTERFACE_NAME));
            }
        }

        @Override
        protected void onTimeout() {
            final Activity context = contextRef.get();
            final LwaFragment fragment = fragmentRef.get();
            if (context == null || fragment == null) {
                return;
            }
            fragment.toggleWebView(false);
            // only the account auth activity shows the network error
            if (context instanceof AccountAuthActivity) {
                ((AccountAuthActivity) context).onNetworkError();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            final Activity context = contextRef.get();
            if (context == null) {
                return;
            }

            final Uri uri = Uri.parse(url);
            String path = uri.getPath();
            if (path == null) {
                return;
            }

            if (path.contains(context.getString(R.string.successful_login_url_check))) {
                // Reads the 'ap_email' field's value and passes it to getUserEmail, which stores
                // it for getJSONFromPage to forward.
                view.loadUrl(JSUtil.withJSPrefix(JSUtil.withTryCatch("window." + JAVASCRIPT_INTERFACE_NAME + ".getUserEmail(document.getElementById('ap_email').value);")));
            }
        }
    }

    class LWAJavascriptInterface {
        @JavascriptInterface
        public void getJSONFromPage(final String json) {
            try {
                // A response without amazonCredentials throws NullPointerException here, which the
                // catch treats the same way as a JSON parse failure.
                final MafiaAuthResponse authResponse = ObjectMapperFactory.getObjectMapper().readValue(json, MafiaAuthResponse.class);
                mCallback.amazonLoginSuccessful(mUsername, null, authResponse.amazonCredentials.accessToken, authResponse.amazonCredentials.refreshToken, authResponse.amazonCredentials.accessTokenExpiresInMillis);
            } catch (IOException | NullPointerException e) {
                Log.e(TAG, "LWA failed", e);
                // Posted so the cancel callback and the snackbar run on the UI thread.
                mWebview.post(() -> {
                    // cancel the login and show an error snackbar
                    mCallback.loginCancelled();
                    if (getActivity() != null && getActivity() instanceof AccountAuthActivity) {
                        SnackBarUtil.SnackbarManager.showSnackbar(getActivity(), getActivity().findViewById(android.R.id.content), "Login with Amazon failed. Please try again later", Snackbar.LENGTH_LONG, SnackBarUtil.SnackbarManager.Style.ALERT);
                    }
                });
            }
        }

        @JavascriptInterface
        public void getUserEmail(final String email) {
            // An empty or whitespace-only email is stored as null, not as the raw string.
            mUsername = TextUtils.getTrimmedLength(email) == 0 ? null : email;
        }
    }
}
