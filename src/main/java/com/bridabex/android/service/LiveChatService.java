/*
 * Shows a live chat web page in a full-screen window drawn over other apps, and lets the user
 * shrink it to a floating, draggable button and restore it. onCreate builds every view once: the
 * web view, a button docked inside the chat layout, and a second button that lives in its own
 * window. minimizeChat and maximizeChat swap which of these is attached to the window manager. The
 * orientation listener re-lays out whichever one is showing. onDestroy detaches both and releases
 * the web view.
 */
package com.bridabex.android.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.PixelFormat;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.badoo.mobile.util.WeakHandler;
import com.bridabex.android.R;
import com.bridabex.android.log.Log;
import com.bridabex.android.util.JSUtil;
import com.bridabex.android.utils.AndroidApiVersionUtils;
import com.bridabex.android.views.LiveChatServiceFloatingActionButton;
import com.bridabex.android.webview.ZWebView;

import java.util.HashMap;
import java.util.Map;

public class LiveChatService extends Service {
    private static final String TAG = "LiveChatService";

    private WindowManager windowManager;
    private ZWebView chatWebView;
    private ProgressBar loadingSpinner;
    private FrameLayout rootLiveChatLayout;
    private LiveChatServiceFloatingActionButton FAB;
    private LiveChatServiceFloatingActionButton draggableFAB;
    private OrientationEventListener orientationListener;
    /**
     * Runs the delayed page script on the main thread; onDestroy clears its pending callbacks.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper());

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate() {
        super.onCreate();

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // The theme is set before inflation so the views resolve their attributes against it.
        setTheme(R.style.Theme_Bridabex);

        final LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated with no parent because it is attached straight to the window manager further
        // down.
        final View liveChatView = inflater.inflate(R.layout.live_chat_view, null, false);

        orientationListener = initOrientationListener();

        chatWebView = liveChatView.findViewById(com.bridabex.android.sixpmFlavor.R.id.web_view);

        rootLiveChatLayout = liveChatView.findViewById(R.id.root_live_chat_layout);

        loadingSpinner = liveChatView.findViewById(R.id.webview_loading_spinner);

        final Button minimizeButton = liveChatView.findViewById(R.id.minimize_chat_button);
        final Button endChatButton = liveChatView.findViewById(R.id.end_chat_button);

        minimizeButton.setOnClickListener((View view) -> minimizeChat());

        // Ending the chat stops the service, and onDestroy then does all the teardown.
        endChatButton.setOnClickListener((View view) -> LiveChatService.this.stopSelf());

        // Remote inspection of the page is turned on only on KitKat and later, and only in
        // debuggable builds.
        if (AndroidApiVersionUtils.atLeastKitKat()
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ZWebView.setWebContentsDebuggingEnabled(true);
        }

        // Clicks on the layout itself, outside any child that takes them, minimize the chat.
        rootLiveChatLayout.setOnClickListener((View view) -> minimizeChat());

        // This button sits inside the chat layout and minimizes the chat.
        FAB = new LiveChatServiceFloatingActionButton.Builder(this)
                .withDrawable(getResources().getDrawable(R.drawable.ic_chat_white))
                .withButtonColor(ContextCompat.getColor(this, R.color.blue))
                .withMargins(5, 5, 5, 5)
                .withGravity(Gravity.START | Gravity.TOP)
                .create();

        // This button gets window-manager layout params so it can be added as a window of its own,
        // whose x and y the touch listener moves.
        draggableFAB = new LiveChatServiceFloatingActionButton.Builder(this)
                .withDrawable(getResources().getDrawable(R.drawable.ic_chat_white))
                .withButtonColor(ContextCompat.getColor(this, R.color.blue))
                .withMargins(5, 5, 5, 5)
                .withGravity(Gravity.START | Gravity.TOP)
                .withWindowManagerLayoutParams()
                .create();

        FAB.setOnClickListener((View view) -> minimizeChat());

        draggableFAB.setOnClickListener((View view) -> maximizeChat());

        draggableFAB.setOnTouchListener(new View.OnTouchListener() {
            // Read once; this same object is changed and passed to updateViewLayout on every move.
            private WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) draggableFAB.getLayoutParams();

            private int initialX;
            private int initialY;

            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                try {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:

                            initialX = layoutParams.x;
                            initialY = layoutParams.y;

                            // Raw screen coordinates are used because view-relative ones shift as
                            // the window follows the finger.
                            initialTouchX = event.getRawX();
                            initialTouchY = event.getRawY();

                            break;

                        case MotionEvent.ACTION_UP:

                            // On release the button snaps to a screen edge, and the window is
                            // updated with the new params.
                            layoutParams = lockToEdge(0.75f, event, layoutParams);
                            windowManager.updateViewLayout(draggableFAB, layoutParams);

                            break;

                        case MotionEvent.ACTION_MOVE:

                            // The window moves by how far the finger has travelled, for example
                            // start x 100, down at raw 300 and now at 350 gives x = 150.
                            layoutParams.x = initialX
                                    + (int) (event.getRawX() - initialTouchX);
                            layoutParams.y = initialY
                                    + (int) (event.getRawY() - initialTouchY);

                            windowManager.updateViewLayout(draggableFAB, layoutParams);

                            break;

                        default:
                            //noop
                    }
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "Unable to trigger touch event", e);
                }

                // Returning false leaves the event unconsumed, so a tap without a drag still
                // reaches the click listener that maximizes the chat.
                return false;
            }

            // Snaps by a band test on the release point. With edge 0.75 and width 1080, rawX at or
            // above 810 snaps right and below 270 snaps left. Otherwise the same test runs on y
            // against the height. The margins are taken from the docked button's bounds in its
            // parent.
            private WindowManager.LayoutParams lockToEdge(float edge, MotionEvent event, WindowManager.LayoutParams layoutParams) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                float inverseEdge = Math.abs(1f - edge);

                if (event.getRawX() >= width * edge) {
                    layoutParams.x = width - FAB.getRight();
                } else if (event.getRawX() < width * inverseEdge) {
                    layoutParams.x = FAB.getLeft();
                } else if (event.getRawY() >= height * edge) {
                    layoutParams.y = height - FAB.getBottom();
                } else if (event.getRawY() < height * inverseEdge) {
                    layoutParams.y = FAB.getTop();
                } else {
                    // The retry uses edge 0.5, where any x is either at or above half the width or
                    // below it, so the recursion ends after one level.
                    float delta = edge - 0.25f;
                    return lockToEdge(delta, event, layoutParams);
                }
                return layoutParams;
            }
        });

        final String URL = getString(R.string.url_live_chat);

        chatWebView.getSettings().setJavaScriptEnabled(true);
        chatWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Opts the page out of its splash: "page" becomes "page?splash=none" and
                    // "page?a=1" becomes "page?a=1&splash=none".
                    if (url.contains("?")) {
                        url += "&splash=none";
                    } else {
                        url += "?splash=none";
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    // A Service context has no task of its own, so starting an activity from it
                    // needs this flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);

                    minimizeChat();

                    // Returning true keeps the web view from loading the link itself; the chat is
                    // minimized so the opened app is visible.
                    return true;
                } catch (Exception e) {
                    Log.e(TAG, "Failed to parse URL from website, very strange!", e);
                }

                // If opening fails, returning false lets the web view load the link in place.
                return false;
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);

                //Hide the chat header and footer after a short delay
                mHandler.postDelayed(() -> {
                    if (view != null) {
                        view.loadUrl(JSUtil.withJSPrefix(JSUtil.withTryCatch("document.getElementsByClassName('chat-flow-header')[0].setAttribute('style', 'display:none');")));
                        view.loadUrl(JSUtil.withJSPrefix(JSUtil.withTryCatch("document.getElementsByClassName('chat-flow-footer')[0].setAttribute('style', 'display:none');")));
                    }
                }, 200L);

                // The spinner gives way to the page once loading has finished.
                if (loadingSpinner != null) {
                    loadingSpinner.setVisibility(View.GONE);
                }

                if (chatWebView != null) {
                    chatWebView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Two custom headers go with the first page request only.
        final Map<String, String> chatHeaders = new HashMap<>(2);
        chatHeaders.put("X-ZFC-Autolink", "off");
        chatHeaders.put("X-ZFC-Rewrite", "off");

        chatWebView.loadUrl(URL, chatHeaders);

        // The docked button is added before the chat window is attached, so it appears with the
        // first layout.
        rootLiveChatLayout.addView(FAB, FAB.getLayoutParams());

        // If the overlay window cannot be added, the user is told and the service stops itself.
        try {
            windowManager.addView(liveChatView, getWindowLayoutParams());
        } catch (Exception e) {
            Toast.makeText(this, "Sorry live chat isn't available right now", Toast.LENGTH_LONG).show();

            stopSelf();
        }

        FAB.showFloatingActionButton();

        chatWebView.requestFocus(View.FOCUS_DOWN);
    }

    /**
     * The listener is enabled only when the device can report orientation, and is returned either
     * way so onDestroy can disable it.
     */
    private LiveChatOrientationListener initOrientationListener() {
        LiveChatOrientationListener orientationListener = new LiveChatOrientationListener(this, SensorManager.SENSOR_DELAY_UI);

        //Only listen when orientation can be detected
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }

        return orientationListener;
    }

    private static class LiveChatOrientationListener extends OrientationEventListener {
        private final LiveChatService context;

        public LiveChatOrientationListener(LiveChatService context, int rate) {
            super(context, rate);
            this.context = context;
        }

        @Override
        public void onOrientationChanged(int i) {
            if (context.isChatShowing()) {
                context.windowManager.updateViewLayout(context.rootLiveChatLayout, context.getWindowLayoutParams());

                context.rootLiveChatLayout.removeView(context.FAB);
                context.rootLiveChatLayout.addView(context.FAB, context.FAB.getLayoutParams());
            } else {
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) context.draggableFAB.getLayoutParams();

                MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, layoutParams.x, layoutParams.y, 0);

                context.draggableFAB.dispatchTouchEvent(motionEvent);
            }
        }
    }

    private WindowManager.LayoutParams getWindowLayoutParams() {
        // Oreo and later require the application-overlay window type; older versions use the
        // system-alert type.
        int type = AndroidApiVersionUtils.atLeastOreo() ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        // Each call builds a fresh full-screen, translucent window anchored at the top left.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, type, WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);

        params.gravity = Gravity.START | Gravity.TOP;

        return params;
    }

    /**
     * Removes the chat window, then adds the floating button. Each step has its own try, so a
     * failed removal, such as a window that is not attached, still lets the button be shown.
     */
    private void minimizeChat() {
        try {
            windowManager.removeView(rootLiveChatLayout);
        } catch (IllegalStateException | IllegalArgumentException e) {
            Log.e(TAG, "LiveChat FAB already removed from view", e);
        }

        try {
            windowManager.addView(draggableFAB, draggableFAB.getLayoutParams());
        } catch (IllegalStateException e) {
            Log.e(TAG, "LiveChat FAB already added to view", e);
        }
    }

    /**
     * The reverse of minimizeChat: removes the floating button, then re-attaches the chat layout
     * with fresh window params. Each failure is only logged.
     */
    private void maximizeChat() {
        try {
            windowManager.removeView(draggableFAB);
        } catch (IllegalStateException | IllegalArgumentException e) {
            Log.e(TAG, "LiveChat already removed from view", e);
        }

        try {
            windowManager.addView(rootLiveChatLayout, getWindowLayoutParams());
        } catch (IllegalStateException e) {
            Log.e(TAG, "LiveChat already added to view", e);
        }
    }

    /**
     * isShown is true only when the web view and all its ancestors are visible and attached, so a
     * minimized chat reads as not showing.
     */
    private boolean isChatShowing() {
        return chatWebView != null && chatWebView.isShown();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only windows that are showing are removed, since removing a view that is not attached
        // would throw.
        if (rootLiveChatLayout != null && rootLiveChatLayout.isShown()) {
            windowManager.removeView(rootLiveChatLayout);
        }

        if (draggableFAB != null && draggableFAB.isShown()) {
            windowManager.removeView(draggableFAB);
        }

        if (orientationListener != null) {
            orientationListener.disable();
        }

        // Dropping pending callbacks keeps the delayed header script from running after the web
        // view is destroyed.
        mHandler.removeCallbacksAndMessages(null);

        if (chatWebView != null) {
            chatWebView.destroy();
        }

        // References are cleared after teardown so the views and the web view are not held by the
        // service.
        rootLiveChatLayout = null;
        chatWebView = null;
        FAB = null;
        draggableFAB = null;
    }
}
