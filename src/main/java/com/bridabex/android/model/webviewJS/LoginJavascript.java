package com.bridabex.android.model.webviewJS;

import java.io.Serializable;

/**
 * Sign-in page selectors. errorMessageClassName stays null in the defaults and is set only by
 * WebViewJavascript.useAUIValues, which also replaces signInFormId.
 */
public class LoginJavascript implements Serializable {

    // form id of the email
    public String emailFormId; // the ID for a form input that contains the user's email

    // form id of the password
    public String passwordFormId; // the ID for a form input that contains the user's password

    // form id to submit
    public String signInFormId; // the ID for a form to submit the signin information

    // form id of the captcha
    public String captchaFormId;

    // form id of the captcha image
    public String captchaImageId;

    // a JavaScript expression containing ids/classNames to error messages
    public String errorMessagesLocation;

    // a JavaScript expression to determine the error message
    public String errorMessageClassName;

}
