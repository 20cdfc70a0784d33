/*
 * Shows a native registration form (name, email, password, optional captcha) in front of a web
 * view that loads a remote registration page, and drives that page by injecting JavaScript into
 * it. Tapping register runs Saripaar validation over the annotated fields. On success the fragment
 * writes the trimmed values into the page's form inputs by element id and submits the form; on
 * failure it shows the errors on each field. RegisterWebViewClient reacts to every finished page
 * load: it injects a script that reads error messages back through a JavaScript interface and
 * re-enables the form, and on a success path it posts sticky EventBus events for the ticked
 * opt-ins and requests the result JSON. The webViewJS id set is shared by the injection code and
 * the client, and it comes from arguments, saved state or defaults; the host must implement
 * AuthPortalHelper.AuthActionListener and be an AccountAuthActivity.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.activities.AccountAuthActivity;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.activities.presenters.AuthPresentation;
import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.event.AuthenticationSuccessfulEvent;
import com.bridabex.android.factory.IntentFactory;
import com.bridabex.android.helpers.AuthPortalHelper;
import com.bridabex.android.log.Log;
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

@Deprecated
public class AccountRegisterFragment extends BaseFragment implements Validator.ValidationListener, AuthPresentation {

    /**
     * Used as the log tag in toggleWebView and handed to the default web chrome client.
     */
    private static final String TAG = AccountRegisterFragment.class.getName();
    /**
     * The same name registers the Java object in the page and is passed to every script builder,
     * so page scripts can reach that object under this name; the two uses must stay equal.
     */
    private static final String JAVASCRIPT_INTERFACE_NAME = "RegisterJavascriptInterface";

    /**
     * Element ids and the aui flag that describe the remote form. It may be null until
     * setupWebView or onValidationSucceeded falls back to defaults. After setup,
     * RegisterWebViewClient holds this same instance, so a switch to AUI values made there changes
     * the ids that later injections use.
     */
    private WebViewJavascript webViewJS;
    /**
     * Host activity as cast in onAttach; onValidationSucceeded injects nothing while it is null.
     */
    private AuthPortalHelper.AuthActionListener mListener;
    private AuthPortalHelper mAmznAuthHelper = new AuthPortalHelper();
    /**
     * Built in onCreate; reads the Saripaar annotations on the fields below and reports back
     * through onValidationSucceeded or onValidationFailed.
     */
    private Validator mValidator;

    /**
     * The sequence values 1 to 5 order the rules across all three fields: name must be non-empty,
     * email non-empty and then well formed, and password non-empty and then at least 6 characters
     * long.
     */
    @BindView(R.id.auth_fullname_input) @NotEmpty(messageResId = R.string.message_name_empty, sequence = 1)
    EditText mFullName;
    @BindView(R.id.auth_username_input) @NotEmpty(messageResId = R.string.message_username_empty, sequence = 2) @Email(messageResId = R.string.auth_email_invalid, sequence = 3)
    AutoCompleteTextView mUsername;
    @BindView(R.id.auth_password_input) @NotEmpty(messageResId = R.string.message_password_empty, sequence = 4) @Length(messageResId = R.string.message_bad_password, min = 6, sequence = 5)
    EditText mPassword;
    @BindView(R.id.rewards_container)
    RelativeLayout rewardsContainer;
    @BindView(R.id.auth_register_button)
    Button mRegisterButton;
    /**
     * Hidden in onCreateView; its visibility decides whether a captcha answer is injected, and it
     * is exposed to the presenter through getCaptchaContainer.
     */
    @BindView(R.id.captcha_input_container)
    LinearLayout mCaptchaContainer;
    @BindView(R.id.captcha_entry_input)
    EditText mCaptchaInput;
    @BindView(R.id.captcha_image)
    SquareNetworkImageView mCaptchaImage;
    /**
     * Hosts the remote registration page; onCreateView and setupWebView make it visible only in
     * non-release builds.
     */
    @BindView(R.id.auth_amazon_webview)
    ZWebView mAmazonRegisterWebView;
    @BindView(R.id.register_progress)
    View mLoading;
    @BindView(R.id.register_container)
    View mRegisterContainer;
    @BindView(R.id.registration_status)
    TextView mRegisterStatus;
    @BindView(R.id.auth_eula_blurb)
    TextView mTxtEula;
    @BindView(R.id.rewards_checkbox)
    CheckBox rewardsCheckbox;
    @BindView(R.id.subscriptions_checkbox)
    CheckBox subscriptionsCheckbox;

    /**
     * Runs after every validation rule has passed. It swaps the form for the progress view, builds
     * one script that fills each input and then submits the form, and runs that script in the web
     * view. If no listener is attached, only the swap to the progress view happens.
     */
    @Override
    public void onValidationSucceeded() {
        AggregatedTracker.logEvent("Register Validation Succeeded", "Register", MParticle.EventType.UserContent);
        toggleRegistrationContainer(true);

        String fullName = ZStringUtils.trimToNull(mFullName.getText().toString());
        String username = ZStringUtils.trimToNull(mUsername.getText().toString());
        String password = ZStringUtils.trimToNull(mPassword.getText().toString());
        String captchaAnswer = ZStringUtils.trimToNull(mCaptchaInput.getText().toString());
        // Only formattedPassword is written into the page, into both the password and
        // password-check inputs; the raw trimmed value is not injected.
        String formattedPassword = ZStringUtils.checkForSingleQuote(password);

        if (mListener != null) {
            mListener.showRegisterProgress();

            // setupWebView fills this with default form ids when the fragment got no
            // "webview-javascript" argument, and this check keeps the same fallback.
            if (webViewJS == null) {
                webViewJS = WebViewJavascript.defaultValues();
            }

            String setName = JSUtil.withTryCatch(JSUtil.setAttr(webViewJS.register.customerNameFormId, "value", fullName));
            String setEmail = JSUtil.withTryCatch(JSUtil.setAttr(webViewJS.register.emailFormId, "value", username));
            // For the AUI form the email-check step is an empty string, so the append chain below
            // stays the same and adds nothing for it.
            String setEmailCheck = webViewJS.aui ? "" :
                                   JSUtil.withTryCatch(JSUtil.setAttr(webViewJS.register.emailCheckFormId, "value", username));
            String setPassword = JSUtil.withTryCatch(JSUtil.setAttr(webViewJS.register.passwordFormId, "value", formattedPassword));
            String setPasswordCheck = JSUtil.withTryCatch(JSUtil.setAttr(webViewJS.register.passwordCheckFormId, "value", formattedPassword));
            String setAnswer = null;
            // The captcha answer is sent only while the captcha row is visible; otherwise
            // setAnswer stays null and is skipped when the script is assembled.
            if (mCaptchaContainer.getVisibility() == View.VISIBLE) {
                setAnswer = JSUtil.withTryCatch(JSUtil.setAttr(webViewJS.register.captchaFormId, "value", captchaAnswer));
                AggregatedTracker.logEvent("Captcha Required", "Register", MParticle.EventType.UserContent);
            }
            // The submit step is built last and appended last, so the form is submitted only after
            // every value has been set; reordering would submit inputs that are still empty.
            String clickSubmit = JSUtil.withTryCatch(
                    "(function(){document.getElementById('"
                            + webViewJS.register.submitFormId
                            + "').submit();})();"
            );

            StringBuilder builder = new StringBuilder();
                    builder.append(setName)
                           .append(setEmail)
                           .append(setEmailCheck)
                           .append(setPassword)
                           .append(setPasswordCheck);
                    if (setAnswer != null) {
                        builder.append(setAnswer);
                    }
            builder.append(clickSubmit);

            // The script runs against whatever page the web view currently shows, using the ids in
            // webViewJS.
            mAmazonRegisterWebView.loadUrl(JSUtil.withJSPrefix(builder.toString()));
        }
    }

    /**
     * Re-enables the button that onRegisterClick disabled and brings back the form. For each
     * failed rule of each error, an EditText gets focus and an inline error, and any other view
     * produces an alert snackbar. Because focus is requested in loop order, the last failing
     * EditText ends up focused.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        AggregatedTracker.logEvent("Register Validation Failed", "Register", MParticle.EventType.UserContent);
        mRegisterButton.setEnabled(true);
        toggleRegistrationContainer(false);

        // Rule messages and the snackbar both need the activity, so nothing is shown once the
        // fragment is detached.
        if(getActivity() == null){
            return;
        }

        for (ValidationError error : errors) {
            for (Rule<?> rule : error.getFailedRules()) {
                String message = rule.getMessage(getActivity());
                View view = error.getView();
                if(view instanceof EditText) {
                    ((EditText) view).requestFocus();
                    ((EditText) view).setError(message);
                }else{
                    SnackBarUtil.SnackbarManager.showSnackbar(getActivity(),
                            getActivity().findViewById(android.R.id.content), message, 0,
                            SnackBarUtil.SnackbarManager.Style.ALERT);
                }
            }
        }
    }

    /**
     * Opens LandingPageActivity, passing the loyalty terms page name as the title extra.
     */
    @OnClick(R.id.rewards_signup_terms_and_conditions)
    public void onTermsAndConditionsClick(View v) {
        if (v.getContext() != null) {
            startActivity(new Intent(getActivity(), LandingPageActivity.class)
                    .putExtra(Intent.EXTRA_TITLE, getString(R.string.loyalty_terms_of_service_pagename)));
        }
    }

    /**
     * A true argument means busy: hide the form, show the spinner and the "registering" status. A
     * false argument restores the form. Note that this is the opposite sense of toggleWebView,
     * where true shows the form.
     */
    private void toggleRegistrationContainer(boolean show){
        if (show) {
            mRegisterContainer.setVisibility(View.GONE);
            mLoading.setVisibility(View.VISIBLE);
            mRegisterStatus.setText(R.string.message_register_status);
            mRegisterStatus.setVisibility(View.VISIBLE);
        } else {
            mRegisterContainer.setVisibility(View.VISIBLE);
            mLoading.setVisibility(View.GONE);
            mRegisterStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Requires the host to implement AuthActionListener. A failed cast is rethrown with a message
     * that names the context, so attaching to any other host fails at once.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (AuthPortalHelper.AuthActionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement AuthActionListener");
        }
    }

    /**
     * Binds the validator to this fragment. It also reads the optional "webview-javascript"
     * argument; when that argument is absent, webViewJS stays null until setupWebView fills in
     * defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        Bundle args = getArguments();
        if (args != null) {
            webViewJS = (WebViewJavascript) args.getSerializable("webview-javascript");
        }
    }

    /**
     * Binds the views, sets the rewards visibility, starts loading the web page, wires keyboard
     * navigation and builds the clickable EULA text.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        AggregatedTracker.logAppViewWithScreenName("Register", getActivity(), getClass().getName());

        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.bind(this, view);

        // The remote-config flag can show the rewards row; the flavor check runs afterwards, so it
        // hides the row for that flavor whatever the flag says.
        final boolean isFirebaseLoyaltyEnabled = FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.loyalty_on_registration_enabled));
        if (isFirebaseLoyaltyEnabled) {
                rewardsContainer.setVisibility(View.VISIBLE);
        }

        if (BuildConfigUtil.FLAVOR.equals("sixpmFlavor")) {
            rewardsContainer.setVisibility(View.GONE);
        }

        // The captcha row is hidden and the loading message is set before setupWebView starts the
        // page load.
        mCaptchaContainer.setVisibility(View.GONE);
        mRegisterStatus.setText(R.string.message_loading_webview);
        setupWebView();

        // The keyboard action chain goes Next from name to email, Next from email to password,
        // then Go on password, which clicks register. Returning true consumes only the expected
        // action.
        mFullName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mUsername.requestFocus();
                return true;
            }
            return false;
        });

        mUsername.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mPassword.requestFocus();
                return true;
            }
            return false;
        });

        mPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                mRegisterButton.performClick();
                return true;
            }
            return false;
        });

        // Span ranges come from integer-array resources as [start, end] offsets into this
        // formatted text. Changing the wording or the product name means updating those arrays:
        // otherwise the spans cover the wrong words, or setSpan throws when an end passes the text
        // length.
        final String loginFormat = "By signing in, you agree to the %s Privacy Policy, License Agreement and Terms of Use.";
        final String text = String.format(loginFormat, getResources().getString(R.string.product_name));
        Spannable spannable = new SpannableStringBuilder().append(text);

        final int privacyStart = getResources().getIntArray(R.array.span_privacy_start_end)[0];
        final int privacyEnd = getResources().getIntArray(R.array.span_privacy_start_end)[1];
        // Each link span gets its own clickable range; the bold style spans below are set
        // independently over their own ranges.
        spannable.setSpan(new PrivacySpan(getActivity()), privacyStart, privacyEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        final int licenseAgreementStart = getResources().getIntArray(R.array.span_license_start_end)[0];
        final int licenseAgreementEnd = getResources().getIntArray(R.array.span_license_start_end)[1];
        spannable.setSpan(new LicenseSpan(getActivity()), licenseAgreementStart, licenseAgreementEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        final int termsOfUseStart = getResources().getIntArray(R.array.span_terms_start_end)[0];
        final int termsOfUseEnd = getResources().getIntArray(R.array.span_terms_start_end)[1];
        spannable.setSpan(new TermsSpan(getActivity()), termsOfUseStart, termsOfUseEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        final int boldStart = getResources().getIntArray(R.array.span_style1_start_end)[0];
        final int boldEnd = getResources().getIntArray(R.array.span_style1_start_end)[1];
        spannable.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        final int licenseStyleStart = getResources().getIntArray(R.array.span_style2_start_end)[0];
        final int licenseStyleEnd = getResources().getIntArray(R.array.span_style2_start_end)[1];
        spannable.setSpan(new StyleSpan(Typeface.BOLD), licenseStyleStart, licenseStyleEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        final int termsStyleStart = getResources().getIntArray(R.array.span_style3_start_end)[0];
        final int termsStyleEnd = getResources().getIntArray(R.array.span_style3_start_end)[1];
        spannable.setSpan(new StyleSpan(Typeface.BOLD), termsStyleStart, termsStyleEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        mTxtEula.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        mTxtEula.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    /**
     * Static nested span classes hold no fragment reference. The stored context is used for the
     * link color, while navigation uses the tapped view's context.
     */
    private static class PrivacySpan extends ClickableSpan {
        private Context mContext;

        PrivacySpan(Context context) {
            mContext = context;
        }

        @Override
        public void onClick(View v) {
            IntentFactory.startPrivacyPage(v.getContext());
            AggregatedTracker.logEvent("Privacy Policy Clicked", "Register", MParticle.EventType.Navigation);
        }

        /**
         * Keeps the dark gray link color and removes the default underline; LicenseSpan and
         * TermsSpan draw the same way.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.dark_gray));
            ds.setUnderlineText(false);
        }
    }

    private static class LicenseSpan extends ClickableSpan {
        private Context mContext;

        LicenseSpan(Context context) {
            mContext = context;
        }

        /**
         * Unlike the other spans, this one starts LandingPageActivity from the stored context,
         * with the license path as the title extra.
         */
        @Override
        public void onClick(View v) {
            mContext.startActivity(new Intent(mContext, LandingPageActivity.class)
                    .putExtra(Intent.EXTRA_TITLE, mContext.getString(R.string.path_license)));
            AggregatedTracker.logEvent("License Clicked", "Register", MParticle.EventType.Navigation);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.dark_gray));
            ds.setUnderlineText(false);
        }
    }

    private static class TermsSpan extends ClickableSpan {
        private Context mContext;

        TermsSpan(Context context) {
            mContext = context;
        }

        @Override
        public void onClick(View v) {
            // Navigation goes through IntentFactory with the tapped view's context, and the click
            // is logged as a Navigation event.
            IntentFactory.startTermsPage(v.getContext());
            AggregatedTracker.logEvent("Terms of Use Clicked", "Register", MParticle.EventType.Navigation);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.dark_gray));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Builds the page URL as base URL + endpoint + "?apiKey=" + key + "&sessionId=" + session,
     * with an empty session when SESSION_ID is null; non-release builds also add "&apaui=1". The
     * JavaScript interface is registered before loadUrl, so page callbacks are available from the
     * first load. The host activity is cast to AccountAuthActivity here.
     */
    @SuppressLint("AddJavaScriptInterface")
    protected void setupWebView() {
        StringBuilder urlBuilder = new StringBuilder()
                .append(getString(R.string.base_secure_url))
                .append(getString(R.string.register_webview_endpoint));

        urlBuilder.append("?apiKey=").append(getString(R.string.patron_api_key));
        urlBuilder.append("&sessionId=").append(BridabexRestClientConfig.SESSION_ID == null ? "" : BridabexRestClientConfig.SESSION_ID);

        final String url;
        if (BuildConfigUtil.notReleaseBuild()) {
            url = urlBuilder.toString() + "&apaui=1";
        } else {
            url = urlBuilder.toString();
        }

        AuthPortalHelper.configureWebViewSettings(mAmazonRegisterWebView, getActivity());
        mAmazonRegisterWebView.addJavascriptInterface(
                mAmznAuthHelper.buildJSInterface(
                        mAmazonRegisterWebView,
                        (AccountAuthActivity) getActivity(),
                        mListener,
                        this,
                        JAVASCRIPT_INTERFACE_NAME
                ),
                JAVASCRIPT_INTERFACE_NAME
        );
        // Defaults are filled in before the client is built, so the fragment and
        // RegisterWebViewClient share one non-null instance.
        if (webViewJS == null) {
            webViewJS = WebViewJavascript.defaultValues();
        }
        mAmazonRegisterWebView.setWebViewClient(
                new RegisterWebViewClient(webViewJS, getActivity(), this)
        );
        mAmazonRegisterWebView.setWebChromeClient(AuthPortalHelper.getDefaultWebChromeClient(TAG, getActivity()));
        mAmazonRegisterWebView.loadUrl(url);

        if (BuildConfigUtil.notReleaseBuild()) {
            mAmazonRegisterWebView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Saves the id set under the same key onCreate reads, together with the web view's own state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("webview-javascript", webViewJS);
        if (mAmazonRegisterWebView != null) {
            mAmazonRegisterWebView.saveState(outState);
        }
    }

    /**
     * Restores the id set and the web view state only when a bundle is present.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            webViewJS = (WebViewJavascript) savedInstanceState.getSerializable("webview-javascript");
        }
        if (mAmazonRegisterWebView != null && savedInstanceState != null) {
            mAmazonRegisterWebView.restoreState(savedInstanceState);
        }
    }

    /**
     * Disables the button to block repeat taps until a result arrives: onValidationFailed
     * re-enables it, and on the success path it stays disabled until the next onPageFinished. It
     * then hides the soft keyboard.
     */
    @OnClick(R.id.auth_register_button)
    public void onRegisterClick(View view) {
        AggregatedTracker.logEvent("Register Button Clicked", "Register", MParticle.EventType.UserContent);
        mRegisterButton.setEnabled(false);
        mValidator.validate();
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A false argument shows the loading view with the web-view loading message; onTimeout uses it
     * this way.
     */
    protected void toggleWebView(boolean show) {
        Log.d(TAG, "toggle webview: " + show);
        if (show) {
            mLoading.setVisibility(View.GONE);
            mRegisterContainer.setVisibility(View.VISIBLE);
            mRegisterStatus.setVisibility(View.GONE);
        } else {
            mLoading.setVisibility(View.VISIBLE);
            mRegisterContainer.setVisibility(View.GONE);
            mRegisterStatus.setText(R.string.message_loading_webview);
            mRegisterStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the trimmed username and password for the presenter. Unlike the injection path, the
     * password is not passed through checkForSingleQuote here.
     */
    @Override
    public Pair<String, String> getCredentialInputs() {
        String username = mUsername.getText().toString();
        String password = mPassword.getText().toString();
        username = ZStringUtils.trimToNull(username);
        password = ZStringUtils.trimToNull(password);
        return new Pair<>(username, password);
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

    @Override
    public String getPresentationName() {
        return "Register";
    }

    /**
     * Cookie warnings get no reaction on this screen.
     */
    @Override
    public void onCookiesWarning() {
    }

    /**
     * Holds the activity and fragment weakly, so the web view client does not keep them alive;
     * every callback returns early when either one has been collected.
     */
    private static class RegisterWebViewClient extends TimeoutWebViewClient {
        private boolean hasBeenSet = false;

        private final WeakReference<Activity> contextRef;
        private final WeakReference<AccountRegisterFragment> fragmentRef;
        private final String[] possibleAUIHandles;
        private final WebViewJavascript webviewJS;

        RegisterWebViewClient(
                WebViewJavascript webviewJS,
                Activity activity,
                AccountRegisterFragment fragment
        ) {
            if (webviewJS == null) {
                this.webviewJS = WebViewJavascript.defaultValues();
            } else {
                this.webviewJS = webviewJS;
            }
            contextRef = new WeakReference<>(activity);
            fragmentRef = new WeakReference<>(fragment);
            // Handles read from the ass_handle array. A page URL whose openid.assoc_handle matches
            // one of them switches the id set to AUI values.
            possibleAUIHandles = activity.getResources().getStringArray(R.array.ass_handle);
        }

        /**
         * Runs after every page load. It may switch to AUI ids, injects the matching error-message
         * script and restores the form. When the path holds the success marker, it also posts the
         * opt-in events and requests the result JSON. For example, if the URL's
         * openid.assoc_handle equals an entry in possibleAUIHandles, useAUIValues is applied
         * before the aui branch below is chosen.
         */
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);

            Activity activity = contextRef.get();
            AccountRegisterFragment registerFragment = fragmentRef.get();
            if (activity == null || registerFragment == null) {
                return;
            }

            Uri uri = Uri.parse(url);
            if (!hasBeenSet) {
                for (String handle : possibleAUIHandles) {
                    String assHandle = uri.getQueryParameter("openid.assoc_handle");
                    if (!TextUtils.isEmpty(assHandle) && handle.contentEquals(assHandle)) {
                        webviewJS.useAUIValues();
                    }
                }
            }

            String path = uri.getPath();
            // The aui flag picks which error-scraping script runs; both read the captcha image id
            // from the register id set.
            if (webviewJS.aui) {
                webView.loadUrl(
                        AuthPortalHelper.buildGetAUIErrorMessagesFunction(
                                JAVASCRIPT_INTERFACE_NAME,
                                webviewJS.login.errorMessagesLocation,
                                webviewJS.register.errorMessageClassName,
                                webviewJS.register.captchaImageId
                        )
                );
            } else {
                webView.loadUrl(
                        AuthPortalHelper.buildGetErrorMessagesFunction(
                                JAVASCRIPT_INTERFACE_NAME,
                                webviewJS.register.errorMessagesLocation,
                                webviewJS.register.captchaImageId
                        )
                );
            }

            // This happens on every finished load, including after a rejected submission, so the
            // user gets the form back with the button enabled.
            registerFragment.mRegisterButton.setEnabled(true);
            registerFragment.toggleRegistrationContainer(false);
            // The path is null-checked before the substring test against the success marker
            // resource.
            if (path != null && path.contains((activity.getString(R.string
                    .successful_login_url_check)))) {
                if (registerFragment.subscriptionsCheckbox.isChecked()) {
                    // Posted as sticky events, so a subscriber that registers after this moment
                    // still receives each subscription request.
                    EventBus.getDefault().postSticky(new AuthenticationSuccessfulEvent.SubscribeToEmail());
                }

                if (registerFragment.rewardsCheckbox.isChecked()) {
                    EventBus.getDefault().postSticky(new AuthenticationSuccessfulEvent.SubscribeToRewards("Register"));
                }
                webView.loadUrl(AuthPortalHelper.buildGetJSONFunction(JAVASCRIPT_INTERFACE_NAME));
            }
        }

        /**
         * On a load timeout, shows the loading state and, only when the host is an
         * AccountAuthActivity, reports a network error to it.
         */
        @Override
        protected void onTimeout() {
            Activity activity = contextRef.get();
            AccountRegisterFragment registerFragment = fragmentRef.get();
            if (activity == null || registerFragment == null) {
                return;
            }

            registerFragment.toggleWebView(false);
            if (activity instanceof AccountAuthActivity) {
                ((AccountAuthActivity) activity).onNetworkError();
            }
        }
    }
}
