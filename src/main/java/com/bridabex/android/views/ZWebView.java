/*
 * A WebView subclass whose destroy defers the real teardown on the main thread instead of running
 * it at once.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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

    @Override
    public void destroy() {
        // Enable zoom controls and postpone the actual destroy until their timeout has passed
        getSettings().setBuiltInZoomControls(true);
        long delayMillis = ViewConfiguration.getZoomControlsTimeout();
        Handler handler = new Handler(Looper.getMainLooper());
        // The delayed task is posted to the main looper whatever thread calls destroy, so the
        // WebView stays alive for the zoom controls timeout before super.destroy runs.
        handler.postDelayed(() -> super.destroy(), delayMillis);
    }
}
