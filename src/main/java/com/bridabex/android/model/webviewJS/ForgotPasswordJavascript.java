package com.bridabex.android.model.webviewJS;

import java.io.Serializable;

/**
 * buttonLocation holds a JavaScript expression, not an element ID.
 */
public class ForgotPasswordJavascript implements Serializable {

    // a JavaScript expression which contains an html element
    public String buttonLocation;

}
