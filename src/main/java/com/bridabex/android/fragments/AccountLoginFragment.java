/*
 * Drives sign-in through a WebView that loads an authentication portal page, while the user types
 * credentials into native fields. Saripaar checks the annotated fields when Login is tapped. On
 * success, tryLogin injects JavaScript that fills the portal's form and submits it.
 * LoginWebViewClient then inspects each finished page to tell success from failure or captcha, and
 * it retries once after a cookies warning. The fragment and its WebView clients share one
 * WebViewJavascript instance, which holds the portal's form ids and an AUI flag, so a client's
 * switch to AUI values also changes how tryLogin submits. A second, separately created WebView
 * follows the portal to its forgot-password page and hands that URL to an external browser. The
 * host activity must implement AuthActionListener, enforced in onAttach, and views must be bound
 * in onCreateView before validation or setupWebView run.
 */
package com.bridabex.android.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.AccountAuthActivity;
import com.bridabex.android.activities.presenters.AuthPresentation;
import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.event.AuthenticationSuccessfulEvent;
import com.bridabex.android.factory.IntentFactory;
import com.bridabex.android.helpers.AuthPortalHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.model.webviewJS.WebViewJavascript;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.JSUtil;
import com.bridabex.android.utils.BuildConfigUtil;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.utils.ZStringUtils;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.webview.TimeoutWebViewClient;
import com.bridabex.android.webview.ZWebView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment class that allows for logging in to an account
 */
@Deprecated
public class AccountLoginFragment extends BaseFragment implements Validator.ValidationListener, AuthPresentation {

    /**
     * Log tag, also passed to the default WebChromeClient so its console output is tagged the same
     * way.
     */
    private static final String TAG = AccountLoginFragment.class.getName();

    /**
     * One name serves both to register the JavaScript interface and inside the scripts
     * AuthPortalHelper builds to call back into it, so both uses must stay identical.
     */
    private static final String JAVASCRIPT_INTERFACE_NAME = "LoginJavascriptInterface";

    // === Injected Views === //
    @BindView(R.id.login_container)
    View mContainer;

    @BindView(R.id.ll_main)
    LinearLayout mLoginContainer;

    @BindView(R.id.login_progress)
    View mLoading;

    /**
     * The captcha views are handed out through the AuthPresentation getters; the container's
     * visibility is what makes tryLogin also inject the captcha answer.
     */
    @BindView(R.id.captcha_image)
    SquareNetworkImageView mCaptchaImage;

    @BindView(R.id.captcha_entry_input)
    EditText mCaptchaInput;

    @BindView(R.id.captcha_input_container)
    LinearLayout mCaptchaContainer;

    /**
     * Saripaar runs rules in sequence order: username not empty (1), then a valid email (2), then
     * the password rule (3).
     */
    @NotEmpty(messageResId = R.string.message_username_empty, sequence = 1)
    @Email(messageResId = R.string.auth_email_invalid, sequence = 2)
    @BindView(R.id.auth_username_input)
    AutoCompleteTextView mUsernameField;

    @Password(messageResId = R.string.message_password_empty, sequence = 3)
    @BindView(R.id.auth_password_input)
    EditText mPasswordField;

    @BindView(R.id.login_status)
    TextView mLoginStatus;

    @BindView(R.id.auth_btn_login)
    Button loginButton;

    @BindView(R.id.or_container)
    TextView mOrContainer;

    /**
     * The WebView that actually performs the login; the user never types into it directly, and it
     * is made visible only in non-release builds.
     */
    @BindView(R.id.auth_amazon_webview)
    ZWebView mAmazonLoginWebView;

    /**
     * Read when the success page finishes loading; if checked, a sticky rewards-subscription event
     * is posted. The surrounding container is hidden for one build flavor.
     */
    @BindView(R.id.rewards_checkbox)
    CheckBox rewardsCheckbox;

    @BindView(R.id.rewards_container)
    RelativeLayout rewardsContainer;

    @BindView(R.id.auth_eula_blurb)
    TextView mTxtEula;

    @BindView(R.id.auth_tv_forgot)
    TextView forgotButton;

    @BindView(R.id.img_lwa)
    ImageView mLWAbutton;

    // Authentication Utilities
    private AuthPortalHelper.AuthActionListener mListener;
    /**
     * Created in onCreate against this fragment; validate() is only called from onLoginClick,
     * after the annotated views are bound.
     */
    private Validator mValidator;
    /**
     * Comes from the "username" argument and pre-fills the username field in onCreateView.
     */
    private String mExistingUsername;

    // WebView
    private WebViewJavascript webViewJS;
    /**
     * Recreated on every forgot-password tap; the previous instance is destroyed first and the
     * last one is destroyed in onDestroy.
     */
    private ZWebView forgotPasswordWebView;

    // Status Flags
    private boolean cookiesSet = true;

    /**
     * Builds the JavaScript interface object that the login page's scripts call through
     * JAVASCRIPT_INTERFACE_NAME.
     */
    private AuthPortalHelper mAmznAuthHelper = new AuthPortalHelper();

    // Saved State
    private boolean mIsShowingPassword = false;

    /**
     * Swaps between the native form and the spinner with a "logging in" status; toggleWebView
     * makes the same visibility changes but shows the "loading webview" text instead.
     */
    private void toggleLoginContainer(boolean showSpinner) {
        if (showSpinner) {
            mContainer.setVisibility(View.GONE);
            mLoading.setVisibility(View.VISIBLE);

            mLoginStatus.setText(R.string.message_logging_in);
            mLoginStatus.setVisibility(View.VISIBLE);
        } else {
            mContainer.setVisibility(View.VISIBLE);
            mLoading.setVisibility(View.GONE);

            mLoginStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Requests to log in with the given parameters.
     *
     * @param userInfo the username and password pair to log in with
     */
    private void tryLogin(Pair<String, String> userInfo) {
        // trimToNull turns an empty or blank captcha entry into null rather than an empty string.
        String captcha = ZStringUtils.trimToNull(mCaptchaInput.getText().toString());

        // Guards against a null config, e.g. after a restore, since every form id below is read
        // from webViewJS.
        if (webViewJS == null) {
            webViewJS = WebViewJavascript.defaultValues();
        }

        // Each form field is set by its own script snippet, built through JSUtil.setAttr and
        // wrapped by JSUtil.withTryCatch, so the snippets can be simply concatenated below.
        String emailJS = JSUtil.withTryCatch(JSUtil.setAttr(webViewJS.login.emailFormId, "value", userInfo.first));
        String passwordJS = JSUtil.withTryCatch(JSUtil.setAttr(webViewJS.login.passwordFormId, "value", userInfo.second));

        // we can expect the forms these are on to be <form> elements with either ids or an index
        String signInSubmitJS = webViewJS.aui ? JSUtil.withTryCatch("(function(){(document.querySelector('form[name=\"signIn\"]') || document.querySelector('form')).submit();})();") :
                JSUtil.withTryCatch("(function(){document.getElementById('" + webViewJS.login.signInFormId + "').submit();})();");

        // The captcha value is only injected when a previous page result made the captcha
        // container visible; otherwise no captcha script is added.
        String captchaJS = null;
        if (mCaptchaContainer.getVisibility() == View.VISIBLE) {
            captchaJS = JSUtil.withTryCatch(JSUtil.setAttr(webViewJS.login.captchaFormId, "value", captcha));
            AggregatedTracker.logEvent("Captcha Required", "Login", MParticle.EventType.UserContent);
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(emailJS);
        stringBuilder.append(passwordJS);
        if (captchaJS != null) {
            stringBuilder.append(captchaJS);
        }
        // Submit must be appended last so the email, password and optional captcha values are set
        // before the form is sent.
        stringBuilder.append(signInSubmitJS);

        // Runs the combined script in the current login page by loading it as a URL built with
        // JSUtil.withJSPrefix.
        mAmazonLoginWebView.loadUrl(JSUtil.withJSPrefix(stringBuilder.toString()));
    }

    /**
     * The button stays disabled until validation fails or a non-success login page finishes, which
     * prevents double submission while a request is in flight.
     */
    @OnClick(R.id.auth_btn_login)
    void onLoginClick() {
        AggregatedTracker.logEvent("Login Button Clicked", "Login", MParticle.EventType.Navigation);
        loginButton.setEnabled(false);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(loginButton.getWindowToken(), 0);
        // Result arrives asynchronously through onValidationSucceeded or onValidationFailed.
        mValidator.validate();
    }

    /**
     * Hides the form and shows the loading state, because the flow ends by opening a browser or by
     * onTimeout.
     */
    @OnClick(R.id.auth_tv_forgot)
    void onForgotPasswordClick() {

        // Toggle the visibility since we are navigating to a new screen
        toggleWebView(false);

        Log.v(TAG, "Forgot the password?");
        AggregatedTracker.logEvent("Forgot Password Button Clicked", "Login", MParticle.EventType.Navigation);

        if (forgotPasswordWebView != null) {
            forgotPasswordWebView.destroy();
        }
        // Built on the application context rather than the activity; it is never added to this
        // layout and only drives navigation in the background.
        forgotPasswordWebView = new ZWebView(getActivity().getApplicationContext());

        // Configure the Forgot Password WebView
        AuthPortalHelper.configureWebViewSettings(forgotPasswordWebView, getActivity());

        // Direct the Forgot Password WebView to the Amazon Authentication Portal URL
        forgotPasswordWebView.loadUrl(getString(R.string.base_secure_url) + getString(R.string.auth_webview_endpoint) + "?apiKey=" + getString(R.string.patron_api_key)
                + "&sessionId=" + (BridabexRestClientConfig.SESSION_ID == null ? "" : BridabexRestClientConfig.SESSION_ID));
        // The shared webViewJS is passed along; the client falls back to defaults if it is null.
        forgotPasswordWebView.setWebViewClient(new ForgotPasswordWebViewClient(webViewJS, getActivity(), this));
    }

    /**
     * Loads the forgot password URL into a browser rather than our WebView
     *
     * @param uri the URL for the forgot password page on Amazon's website
     */
    private void loadForgotPasswordInBrowser(Uri uri) {
        // May be called from a WebView callback after the fragment has detached, when there is no
        // activity to launch from.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Launching only when at least one activity resolves the ACTION_VIEW intent avoids
        // ActivityNotFoundException; if none resolves, nothing opens.
        if (!getActivity().getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the background forgot-password WebView so its native resources are released
        // with the fragment.
        if (forgotPasswordWebView != null) {
            forgotPasswordWebView.destroy();
            forgotPasswordWebView = null;
        }
        super.onDestroy();
    }

    /**
     * The host must implement AuthActionListener; otherwise attaching fails with a
     * ClassCastException that names the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            mListener = (AuthPortalHelper.AuthActionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement AuthActionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional: without them there is no pre-filled username, and webViewJS
        // stays null until a default is chosen later.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mExistingUsername = arguments.getString("username");
            webViewJS = (WebViewJavascript) arguments.getSerializable("webview-javascript");
        }

        // Saripaar scans this fragment's annotated fields and reports to the two listener
        // callbacks below.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        AggregatedTracker.logAppViewWithScreenName("Login", getActivity(), getClass().getName());

        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding must happen before setupWebView and before any field access below, since every
        // @BindView field is null until then.
        ButterKnife.bind(this, view);

        // In the "sixpmFlavor" build the rewards opt-in is hidden.
        if (BuildConfigUtil.FLAVOR.equals("sixpmFlavor")) {
            rewardsContainer.setVisibility(View.GONE);
        }

        // The captcha row starts hidden and is only shown when a login attempt asks for it.
        mCaptchaContainer.setVisibility(View.GONE);
        mLoginStatus.setText(R.string.message_loading_webview);

        setupWebView();

        if (mExistingUsername != null) {
            mUsernameField.setText(mExistingUsername);
        }

        // Pressing the keyboard's Go action on the password field acts as a tap on Login, which
        // runs validation.
        mPasswordField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                loginButton.performClick();
                return true;
            }
            return false;
        });

        // The agreement text is formatted with the product name, so the span offsets read from the
        // integer array resources below must match the text as formatted with that name.
        Spannable wordtoSpan = new SpannableStringBuilder().append(String.format("By signing in, you agree to the %s Privacy Policy, License Agreement and Terms of Use.", getResources().getString(R.string.product_name)));
        // Each array holds a start and end offset; offsets beyond the text length make setSpan
        // throw.
        int ps[] = getResources().getIntArray(R.array.span_privacy_start_end);
        wordtoSpan.setSpan(new PrivacySpan(getActivity()), ps[0], ps[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int ls[] = getResources().getIntArray(R.array.span_license_start_end);
        wordtoSpan.setSpan(new LicenseSpan(getActivity()), ls[0], ls[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int ts[] = getResources().getIntArray(R.array.span_terms_start_end);
        wordtoSpan.setSpan(new TermsSpan(getActivity()), ts[0], ts[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int st1[] = getResources().getIntArray(R.array.span_style1_start_end);
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), st1[0], st1[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int st2[] = getResources().getIntArray(R.array.span_style2_start_end);
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), st2[0], st2[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        int st3[] = getResources().getIntArray(R.array.span_style3_start_end);
        wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), st3[0], st3[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTxtEula.setText(wordtoSpan);
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        mTxtEula.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    /**
     * Loads the portal login page, configures the WebView, registers the JavaScript interface and
     * installs the login and chrome clients.
     */
    @SuppressLint("AddJavaScriptInterface")
    protected void setupWebView() {
        // Direct the Login WebView to the Amazon Authentication Portal URL
        String url = getString(R.string.base_secure_url) + getString(R.string.auth_webview_endpoint) + "?apiKey=" + getString(R.string.patron_api_key)
                + "&sessionId=" + (BridabexRestClientConfig.SESSION_ID == null ? "" : BridabexRestClientConfig.SESSION_ID);
        // Non-release builds append an extra "apaui=1" query parameter to the portal URL.
        if (BuildConfigUtil.notReleaseBuild()) {
            url = url + "&apaui=1";
        }
        mAmazonLoginWebView.loadUrl(url);

        // Configure the Amazon Login WebView
        AuthPortalHelper.configureWebViewSettings(mAmazonLoginWebView, getActivity());

        // Add Javascript Interface
        mAmazonLoginWebView.addJavascriptInterface(mAmznAuthHelper.buildJSInterface(mAmazonLoginWebView, (AccountAuthActivity) getActivity(), mListener, this, JAVASCRIPT_INTERFACE_NAME), JAVASCRIPT_INTERFACE_NAME);

        // Ensures LoginWebViewClient gets this same instance, so its useAUIValues call also
        // affects tryLogin's choice of submit script.
        if (webViewJS == null) {
            webViewJS = WebViewJavascript.defaultValues();
        }
        mAmazonLoginWebView.setWebViewClient(new LoginWebViewClient(webViewJS, getActivity(), this));
        mAmazonLoginWebView.setWebChromeClient(AuthPortalHelper.getDefaultWebChromeClient(TAG, getActivity()));

        // Show the WebView in non-release builds
        if (BuildConfigUtil.notReleaseBuild()) {
            mAmazonLoginWebView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows the native form; false hides it behind the spinner with the "loading webview"
     * status.
     */
    protected void toggleWebView(boolean closeWebView) {
        Log.d(TAG, "toggle webview: " + closeWebView);
        if (closeWebView) {
            mContainer.setVisibility(View.VISIBLE);
            mLoading.setVisibility(View.GONE);

            mLoginStatus.setVisibility(View.GONE);
        } else {
            mContainer.setVisibility(View.GONE);
            mLoading.setVisibility(View.VISIBLE);

            mLoginStatus.setText(R.string.message_loading_webview);
            mLoginStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the spinner, logs a pageview event, fills and submits the portal form, then tells the
     * listener which username is logging in.
     */
    @Override
    public void onValidationSucceeded() {
        AggregatedTracker.logEvent("Login Validation Succeeded", "Login", MParticle.EventType.UserContent);
        toggleLoginContainer(true);

        BridabexApplication.compHolder().zAppComponent().zfcEventLogger().log(new EventLog(
                "Authentication*Pageview*/login"));

        if (mListener != null) {
            Pair<String, String> userInfo = getCredentialInputs();
            tryLogin(userInfo);

            // userInfo.first is the trimmed username from getCredentialInputs.
            mListener.amazonLoginRequest(userInfo.first);
        }
    }

    /**
     * Re-enables Login and brings the form back before reporting each failed rule.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        AggregatedTracker.logEvent("Login Validation Failed", "Login", MParticle.EventType.UserContent);
        loginButton.setEnabled(true);
        toggleLoginContainer(false);

        // Without an activity, rule messages cannot be resolved and no snackbar can be shown.
        if (getActivity() == null) {
            return;
        }

        // Each failed rule of each error is reported. EditTexts get an inline error and focus, so
        // with several errors focus ends on the last field processed. Any other view gets an alert
        // snackbar instead.
        for (ValidationError error : errors) {
            for (Rule rule : error.getFailedRules()) {
                String message = rule.getMessage(getActivity());
                View v = error.getView();
                if (v instanceof EditText) {
                    v.requestFocus();
                    ((EditText) v).setError(message);
                } else {
                    final SnackBarUtil.SnackbarManager.Style style = SnackBarUtil.SnackbarManager.Style.ALERT;
                    final ViewGroup parent = getActivity().findViewById(android.R.id.content);
                    SnackBarUtil.SnackbarManager.showSnackbar(getActivity(), parent, message, -1, style);
                }
            }
        }
    }

    // =================================================================================================================
    // Saving/Restoring State
    // =================================================================================================================

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the form-id config, the show-password flag and the login WebView's history, so a
        // recreated fragment can restore them.
        super.onSaveInstanceState(outState);
        outState.putSerializable("webview-javascript", webViewJS);
        outState.putBoolean("show-password", mIsShowingPassword);

        if (mAmazonLoginWebView != null) {
            mAmazonLoginWebView.saveState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mIsShowingPassword = savedInstanceState.getBoolean("show-password");
            // Overwrites any config from the arguments with the saved one, which may be null;
            // tryLogin and setupWebView fall back to defaults in that case.
            webViewJS = (WebViewJavascript) savedInstanceState.getSerializable("webview-javascript");
            if (mAmazonLoginWebView != null) {
                mAmazonLoginWebView.restoreState(savedInstanceState);
            }
        }
    }

    /**
     * Login-with-Amazon taps are delegated entirely to the listener; without one nothing happens.
     */
    @OnClick(R.id.img_lwa)
    public void btnClicked() {
        if (mListener != null) {
            mListener.lwaLogin();
            AggregatedTracker.logEvent("LWA Clicked", "Login", MParticle.EventType.Navigation);
        }
    }

    /**
     * Also used by LoginWebViewClient for its retry, so a retry sends whatever the fields hold at
     * that moment.
     */
    @Override
    public Pair<String, String> getCredentialInputs() {
        String email = mUsernameField.getText().toString();
        String password = mPasswordField.getText().toString();

        email = ZStringUtils.trimToNull(email);
        password = ZStringUtils.trimToNull(password);
        // The trimmed password is then passed through ZStringUtils.checkForSingleQuote before it
        // is returned.
        password = ZStringUtils.checkForSingleQuote(password);

        return new Pair<>(email, password);
    }

    @Override
    public LinearLayout getCaptchaContainer() {
        return mCaptchaContainer;
    }

    @Override
    public SquareNetworkImageView getCaptchaImageView() {
        return mCaptchaImage;
    }

    @Override
    public TextView getCaptchaInput() {
        return mCaptchaInput;
    }

    /**
     * Clearing the flag lets LoginWebViewClient resubmit the credentials once on the next
     * non-success page.
     */
    @Override
    public void onCookiesWarning() {
        cookiesSet = false;
    }

    @Override
    public String getPresentationName() {
        return "Login";
    }

    // =================================================================================================================
    // Inner classes
    // =================================================================================================================

    private static class LoginWebViewClient extends TimeoutWebViewClient {

        /**
         * Association handles from a string array resource; a match with the page URL's
         * "openid.assoc_handle" parameter switches the shared config to AUI values.
         */
        private final String[] possibleAUIHandles;

        /**
         * Limits the cookies-warning resubmission to a single attempt per client.
         */
        private boolean retried;
        private boolean hasBeenSet;

        private final WebViewJavascript webviewJS;
        private final WeakReference<Activity> contextRef;
        private final WeakReference<AccountLoginFragment> fragmentRef;

        /**
         * Holds the activity and fragment only weakly, so a WebView callback does not keep them
         * reachable after they are gone.
         */
        LoginWebViewClient(WebViewJavascript webviewJS, Activity context, AccountLoginFragment fragment) {
            super();
            this.retried = false;
            this.hasBeenSet = false;
            if (webviewJS == null) {
                this.webviewJS = WebViewJavascript.defaultValues();
            } else {
                this.webviewJS = webviewJS;
            }
            this.contextRef = new WeakReference<>(context);
            this.fragmentRef = new WeakReference<>(fragment);
            // The handles are read once here, so the context must be non-null at construction.
            this.possibleAUIHandles = context.getResources().getStringArray(R.array.ass_handle);
        }

        @Override
        public void onPageFinished(WebView view, String urlString) {
            super.onPageFinished(view, urlString);
            Activity context = contextRef.get();
            AccountLoginFragment fragment = fragmentRef.get();

            // Either reference may have been cleared by the time the page finishes; in that case
            // the result is ignored.
            if (context == null || fragment == null) {
                return;
            }

            // Every finished page first shows the spinner; only the failure branch below brings
            // the form back.
            fragment.mContainer.setVisibility(View.GONE);
            fragment.mLoading.setVisibility(View.VISIBLE);
            Uri url = Uri.parse(urlString);

            if (!hasBeenSet) {
                for (String handle : possibleAUIHandles) {
                    String urlHandle = url.getQueryParameter("openid.assoc_handle");

                    // If any handle equals the URL's parameter, the config switches to AUI values,
                    // and later tryLogin calls use the AUI-style form submit.
                    if (!TextUtils.isEmpty(urlHandle) && handle.contentEquals(urlHandle)) {
                        webviewJS.useAUIValues();
                    }
                }
            }

            String path = url.getPath();
            // A path containing the success marker means login completed; the script loaded next
            // asks the page to return its JSON through the JavaScript interface.
            if (path != null && path.contains(context.getString(R.string.successful_login_url_check))) {
                // The sticky post lets a subscriber registered later still receive the rewards
                // opt-in.
                if (fragment.rewardsCheckbox.isChecked()) {
                    EventBus.getDefault().postSticky(new AuthenticationSuccessfulEvent.SubscribeToRewards("Login"));
                }
                view.loadUrl(AuthPortalHelper.buildGetJSONFunction(JAVASCRIPT_INTERFACE_NAME));
            } else if (!fragment.cookiesSet && !retried) {
                // After a cookies warning, the credentials are submitted once more; because
                // retried is set afterward, a second warning falls through to error handling.
                fragment.tryLogin(fragment.getCredentialInputs());
                retried = true;
            } else {
                // The failure branch scrapes error messages and the captcha image from the page,
                // using the AUI variant when that config is active, then returns the form to the
                // user.
                if (webviewJS.aui) {
                    view.loadUrl(AuthPortalHelper.buildGetAUIErrorMessagesFunction(
                            JAVASCRIPT_INTERFACE_NAME, webviewJS.login.errorMessagesLocation,
                            webviewJS.login.errorMessageClassName, webviewJS.login.captchaImageId));
                } else {
                    view.loadUrl(AuthPortalHelper.buildGetErrorMessagesFunction(JAVASCRIPT_INTERFACE_NAME,
                            webviewJS.login.errorMessagesLocation, webviewJS.login.captchaImageId));
                }
                // Re-enables the button that onLoginClick disabled.
                fragment.loginButton.setEnabled(true);
                fragment.toggleLoginContainer(false);
            }
        }

        /**
         * On timeout, shows the "loading webview" state and, when the host is an
         * AccountAuthActivity, reports a network error.
         */
        @Override
        protected void onTimeout() {
            Activity context = contextRef.get();
            AccountLoginFragment fragment = fragmentRef.get();

            if (context == null || fragment == null) {
                return;
            }

            fragment.toggleWebView(false);

            if (context instanceof AccountAuthActivity) {
                ((AccountAuthActivity) context).onNetworkError();
            }
        }
    }

    /**
     * Walks the portal from its login page to the forgot-password page, then hands that page to a
     * browser.
     */
    private static class ForgotPasswordWebViewClient extends TimeoutWebViewClient {

        private final WebViewJavascript webviewJS;
        private final WeakReference<Activity> contextRef;
        private final WeakReference<AccountLoginFragment> fragmentRef;

        ForgotPasswordWebViewClient(WebViewJavascript webviewJS, Activity context, AccountLoginFragment fragment) {
            super();
            if (webviewJS == null) {
                this.webviewJS = WebViewJavascript.defaultValues();
            } else {
                this.webviewJS = webviewJS;
            }
            this.contextRef = new WeakReference<>(context);
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onPageFinished(WebView view, String urlString) {
            super.onPageFinished(view, urlString);
            Activity context = contextRef.get();
            AccountLoginFragment fragment = fragmentRef.get();
            // The path is parsed before the null checks because a URL without a path also ends the
            // callback.
            Uri url = Uri.parse(urlString);
            String path = url.getPath();

            if (context == null || fragment == null || path == null) {
                return;
            }

            // On the login page, the script navigates to the href of the element that
            // forgotPassword.buttonLocation evaluates to.
            if (path.contains(context.getString(R.string.login_url_check))) {
                view.loadUrl(JSUtil.withJSPrefix(JSUtil.withTryCatch("window.location = " + webviewJS.forgotPassword.buttonLocation + ".href;")));
            } else if (path.contains(context.getString(R.string.forgot_password_url_check))) {
                // Once the forgot-password page loads, its URL opens in an external browser and
                // the native form is shown again.
                fragment.loadForgotPasswordInBrowser(Uri.parse(urlString));
                fragment.toggleWebView(true);
            }
        }

        /**
         * Only reports a network error to an AccountAuthActivity host; the fragment's views are
         * left unchanged.
         */
        @Override
        protected void onTimeout() {
            Activity context = contextRef.get();

            if (context == null) {
                return;
            }

            if (context instanceof AccountAuthActivity) {
                ((AccountAuthActivity) context).onNetworkError();
            }
        }
    }

    /**
     * Link span over the "Terms of Use" range; it opens the terms page and logs the tap.
     */
    private static class TermsSpan extends ClickableSpan {
        private Context mContext;
        TermsSpan(Context context) {
            mContext = context;
        }

        @Override
        public void onClick(View widget) {
            IntentFactory.startTermsPage(widget.getContext());
            AggregatedTracker.logEvent("Terms of Use Clicked", "Login", MParticle.EventType.Navigation);
        }

        /**
         * Draws the link in dark gray without an underline so it matches the surrounding text
         * style; the other two spans do the same.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.dark_gray));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Link span over the "Privacy Policy" range; it opens the privacy page and logs the tap.
     */
    private static class PrivacySpan extends ClickableSpan {
        private Context mContext;
        PrivacySpan(Context context) {
            mContext = context;
        }

        @Override
        public void onClick(View widget) {
            IntentFactory.startPrivacyPage(widget.getContext());
            AggregatedTracker.logEvent("Privacy Policy Clicked", "Login", MParticle.EventType.Navigation);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.dark_gray));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Link span over the "License Agreement" range; it opens the license page and logs the tap.
     */
    private static class LicenseSpan extends ClickableSpan {
        private Context mContext;
        LicenseSpan(Context context) {
            mContext = context;
        }

        @Override
        public void onClick(View widget) {
            IntentFactory.startLicense(widget.getContext());
            AggregatedTracker.logEvent("License Clicked", "Login", MParticle.EventType.Navigation);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.dark_gray));
            ds.setUnderlineText(false);
        }
    }
}
