/*
 * Holds splash page fields; isEmpty checks only imageUrl, so a page with a title and link but no
 * image still counts as empty.
 */
package com.bridabex.android.model.easterEggs;

import android.text.TextUtils;

public class WebViewSplashPageResponse {
    public String title;
    public String link;
    public String linkText;

    public String imageUrl;

    public boolean isEmpty() {
        return TextUtils.isEmpty(imageUrl);
    }
}
