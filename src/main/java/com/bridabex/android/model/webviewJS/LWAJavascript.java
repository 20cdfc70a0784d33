package com.bridabex.android.model.webviewJS;

import java.io.Serializable;

/**
 * Element IDs. The defaults come from WebViewJavascript.defaultValues, and useAUIValues leaves
 * them unchanged.
 */
public class LWAJavascript implements Serializable {

    // the ID of the Amazon logo button
    public String lwaFormId;

    // the ID selector that cancels a login with amazon
    public String cancelLwaFormId;

}
