package com.bridabex.android.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.format.DateUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.bridabex.android.helpers.AuthPortalHelper;
import com.bridabex.android.utils.BuildConfigUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Subclasses supply onTimeout. Overrides of the callbacks below must call super so that each page
 * start replaces the pending timeout and each finish cancels it.
 */
public abstract class TimeoutWebViewClient extends WebViewClient {
    private Scheduler.Worker worker = Schedulers.computation().createWorker();
    /**
     * Timeout in milliseconds: 30 * 1000 = 30000.
     */
    private int lifespan = 30 * (int) DateUtils.SECOND_IN_MILLIS;

    public TimeoutWebViewClient() {
        super();
    }

    @CallSuper
    @Override
    public void onReceivedSslError(WebView view, @NonNull SslErrorHandler sslErrorHandler, SslError sslError) {
        if (BuildConfigUtil.notReleaseBuild()) {
            sslErrorHandler.proceed();
        } else {
            sslErrorHandler.cancel();
        }
        AuthPortalHelper.logSSLError();
    }

    @CallSuper
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favIcon) {
        // Ensure subscription is closed
        worker.unsubscribe();
        worker = Schedulers.computation().createWorker();
        worker.schedule(new TimeoutAction(view, this), lifespan, TimeUnit.MILLISECONDS);
    }

    @CallSuper
    @Override
    public void onPageFinished(WebView view, String url) {
        // Page finished loading; cancel the pending timeout
        worker.unsubscribe();
    }

    /**
     * Called if this web view client times out
     */
    protected abstract void onTimeout();

    /**
     * Action that reports a timeout if both the view and the client are still alive
     */
    private static class TimeoutAction implements Action0 {
        /**
         * Weak references let the view and the client be collected while a timeout is still
         * pending.
         */
        private final WeakReference<View> viewRef;
        private final WeakReference<TimeoutWebViewClient> clientRef;

        /**
         * Create action
         *
         * @param view   the web view being loaded
         * @param client the client to notify on timeout
         */
        TimeoutAction(@NonNull View view, @NonNull TimeoutWebViewClient client) {
            super();
            viewRef = new WeakReference<>(view);
            clientRef = new WeakReference<>(client);
        }

        /**
         * Call the action.
         */
        @Override
        public void call() {
            final View view = viewRef.get();
            final TimeoutWebViewClient client = clientRef.get();
            // If either one has been collected, the timeout is dropped without notifying anyone.
            if (view != null && client != null) {
                client.onTimeout();
            }
        }
    }
}
