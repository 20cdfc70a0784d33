/*
 * Serializable set of DOM ids, CSS selectors and JavaScript expressions for the login,
 * registration, consent and forgot-password web pages. defaultValues builds a fully populated
 * instance. useAUIValues then overwrites the captcha, error and sign-in selectors in place for the
 * AUI page layout.
 */
package com.bridabex.android.model.webviewJS;

import java.io.Serializable;

public class WebViewJavascript implements Serializable {

    /**
     * Stays false on defaultValues output and becomes true only when useAUIValues runs, recording
     * which selector set is active.
     */
    public boolean aui = false;

    public LoginJavascript login;
    public RegisterJavascript register;
    public LWAJavascript lwa;
    public ForgotPasswordJavascript forgotPassword;

    public static WebViewJavascript defaultValues() {
        WebViewJavascript javascript = new WebViewJavascript();


        javascript.login = new LoginJavascript();
        javascript.login.emailFormId = "ap_email";
        javascript.login.passwordFormId = "ap_password";
        javascript.login.signInFormId = "ap_signin_form";
        javascript.login.captchaFormId = "ap_captcha_guess";
        javascript.login.captchaImageId = "ap_captcha_img";
        // Comma-separated CSS selector list matching either the warning or the error box.
        // errorMessageClassName is left null here and is set only by useAUIValues.
        javascript.login.errorMessagesLocation = "#message_warning, #message_error";

        javascript.register = new RegisterJavascript();
        javascript.register.customerNameFormId = "ap_customer_name";
        javascript.register.emailFormId = "ap_email";
        javascript.register.emailCheckFormId = "ap_email_check";
        javascript.register.passwordFormId = "ap_password";
        javascript.register.passwordCheckFormId = "ap_password_check";
        javascript.register.submitFormId = "ap_register_form";
        javascript.register.captchaFormId = "ap_captcha_guess";
        javascript.register.captchaImageId = "ap_captcha_img";
        javascript.register.errorMessagesLocation = "#message_warning, #message_error";

        javascript.lwa = new LWAJavascript();
        javascript.lwa.cancelLwaFormId = "lwa-mobile-consent-cancel-button";
        javascript.lwa.lwaFormId = "LoginWithAmazon";

        javascript.forgotPassword = new ForgotPasswordJavascript();
        // A JavaScript expression rather than an id: it walks from the forgot-password row to the
        // first child of that row's second child.
        javascript.forgotPassword.buttonLocation = "document.getElementById('ap_signin1a_forgot_password_row').children[1].children[0]";

        return javascript;
    }

    // AUI - replaces some of the default selectors with the ones used by the AUI pages
    // Error messages
    // one of {auth-error-message-box, auth-warning-message-box}

    public void useAUIValues() {

        // Dereferences login and register, so it must run on an instance from defaultValues or
        // with both set, or it throws NullPointerException. Email, password, lwa and
        // forgotPassword values keep their defaults.
        aui = true;

        login.signInFormId = "DO NOT USE THIS ID";
        login.captchaFormId = "auth-captcha-guess";
        login.captchaImageId = "auth-captcha-image";
        login.errorMessagesLocation = "#auth-error-message-box, #auth-warning-message-box";
        login.errorMessageClassName = "a-list-item";

        register.captchaFormId = "auth-captcha-guess";
        register.captchaImageId = "auth-captcha-image";
        register.errorMessagesLocation = "#auth-error-message-box, #auth-warning-message-box";
        register.errorMessageClassName = "a-list-item";
    }

}
