package com.bridabex.android.webview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.webkit.WebView;

public class ZWebView extends WebView {

    public ZWebView(Context context) {
        super(context);
    }

    public ZWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Enables the built-in zoom controls and delays the actual destroy
     * until the zoom controls timeout has passed.
     */
    @Override
    public void destroy() {
        this.getSettings().setBuiltInZoomControls(true);
        // The delay is in milliseconds and is read from the platform on every call.
        long delay = ViewConfiguration.getZoomControlsTimeout();
        // super::destroy names WebView's own destroy, so the delayed call cannot re-enter this
        // override.
        Handler handler = new Handler();
        handler.postDelayed(super::destroy, delay);
    }
}
