package com.bridabex.android.model.webviewJS;

import java.io.Serializable;

/**
 * Registration page selectors. Every field except errorMessageClassName gets a default.
 * useAUIValues replaces only the captcha and error fields and keeps the name, email, password and
 * submit IDs.
 */
public class RegisterJavascript implements Serializable {

    // form id of the customer name
    public String customerNameFormId; // the ID for a form input that contains the user's full name

    // form id of the email
    public String emailFormId; // the ID for a form input that contains the user's email

    // form id of the email check
    public String emailCheckFormId; // the ID for a form input that contains a check for the email

    // form id of the password
    public String passwordFormId; // the ID for a form input that contains the user's password

    // form id of the password check
    public String passwordCheckFormId; // the ID for a form input that contains a check for the password

    // form id to submit
    public String submitFormId; // the ID for a form to submit the registration information

    // form id of the captcha
    public String captchaFormId;

    // form id of the captcha image
    public String captchaImageId;

    // a JavaScript expression containing ids/classNames to error messages
    public String errorMessagesLocation;

    // a JavaScript expression to determine the error message
    public String errorMessageClassName;

}
