/*
 * Shows a web page or HTML in a WebView, choosing the source from intent extras read in onCreate.
 * A URL extra is loaded directly. Otherwise a page title makes tryLoadPageData fetch the page from
 * the injected store off the main thread and render the slot named by the slot-name extra. With
 * neither, the activity finishes. The WebViewClient keeps http(s) navigation in the view only when
 * link following is on, and hands other schemes to the system.
 */
package com.bridabex.android.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.preference.Preference;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.SymphonyAgreementResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyPageContentResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse;
import com.bridabex.android.store.SymphonyPageStore;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.IOUtils;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.HtmlUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.webview.ZWebView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoWebActivity extends BaseActivity {

    private final static String TAG = InfoWebActivity.class.getName();

    /**
     * Intent extra keys; the same strings are the Bundle keys in onSaveInstanceState and
     * onRestoreInstanceState, so changing one changes both.
     */
    public static final String EXTRA_TITLE = "extra-title";
    public static final String EXTRA_PAGE_TITLE = "extra-page-title";
    public static final String EXTRA_URL = "extra-url";
    public static final String EXTRA_FOLLOW_LINKS = "extra-follow-links";
    public static final String EXTRA_SLOT_NAME = "extra-slotname";

    private String title;
    private String uri;
    /**
     * Defaults to false, so unless the launching intent sets EXTRA_FOLLOW_LINKS to true, taps on
     * http(s) links inside the page are cancelled and go nowhere.
     */
    private Boolean followLinks = Boolean.FALSE;
    private Integer rawHtmlId = -1;
    private Boolean orientationLocked = Boolean.FALSE;
    private String pageTitle;
    private String slotName;

    @Inject
    SymphonyPageStore symphonyPageStore;

    @BindView(R.id.info_web_html_view)
    ZWebView webView;

    /**
     * Creates and launches a new web view activity.
     *
     * @param activity the activity that is calling
     * @param preference the preference clicked, its title is set as the activity title
     * @param url the URL to be loaded
     * @param followLinks whether we follow links that are clicked within the WebView
     */
    public static void launch(Activity activity, Preference preference, String url, boolean followLinks) {
        Intent i = new Intent(activity, InfoWebActivity.class);
        // The preference must have a title, since toString is called on it without a null check.
        i.putExtra(EXTRA_TITLE, preference.getTitle().toString());
        i.putExtra(EXTRA_URL, url);
        i.putExtra(EXTRA_FOLLOW_LINKS, followLinks);
        activity.startActivity(i);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so the page store is set before any step below can start a fetch.
        BridabexApplication.compHolder().zAppComponent().inject(this);

        // Window features must be requested before setContentView; Android rejects a request made
        // after the content is set.
        supportRequestWindowFeature(Window.FEATURE_PROGRESS); // showing progress
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_web);

        // Binding must follow setContentView because the web view is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Each extra is read only when present, so a missing one leaves its field at its default:
        // null for the strings, false for followLinks.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().hasExtra(EXTRA_TITLE)) {
                    title = getIntent().getStringExtra(EXTRA_TITLE);
                }

                if (getIntent().hasExtra(EXTRA_PAGE_TITLE)) {
                    pageTitle = getIntent().getStringExtra(EXTRA_PAGE_TITLE);
                }

                if (getIntent().hasExtra(EXTRA_URL)) {
                    uri = getIntent().getStringExtra(EXTRA_URL);
                }

                if (getIntent().hasExtra(EXTRA_FOLLOW_LINKS)) {
                    followLinks = getIntent().getBooleanExtra(EXTRA_FOLLOW_LINKS, false);
                }

                if (getIntent().hasExtra(EXTRA_SLOT_NAME)) {
                    slotName = getIntent().getStringExtra(EXTRA_SLOT_NAME);
                }
            }
        }

        if (orientationLocked != null && orientationLocked) {
            int windowRotation = getWindowManager().getDefaultDisplay().getRotation();
            int currentOrientation = getResources().getConfiguration().orientation;
            UIUtils.setSpecificOrientation(this, currentOrientation, windowRotation);
        }

        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on for every page this view loads; the SuppressLint annotation on
        // onCreate silences the lint warning for it.
        webSettings.setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // The chrome client reports 0 to 100 while the window progress bar runs 0 to
                // 10000, so the value is scaled by 100; for example 45 becomes 4500.
                InfoWebActivity.this.setProgress(progress * 100);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This callback fires for failed sub-resources as well as the main page, so one
                // broken image also raises the alert snackbar over the content view.
                SnackBarUtil.SnackbarManager.showSnackbar(InfoWebActivity.this, InfoWebActivity.this.findViewById(android.R.id.content),
                        "Oh no! An error occurred while trying to load this page.", 0, SnackBarUtil.SnackbarManager.Style.ALERT);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only follow http(s) links within this WebView context
                boolean shouldOverrideUrlLoading = true;
                // Returning true cancels the navigation and false lets the WebView load it here.
                // With followLinks false an http(s) link returns true and nothing opens; with it
                // true the link loads in place. Any other scheme, such as mailto:, is offered to
                // the system as ACTION_VIEW and the navigation is still cancelled.
                if ((URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url))) {
                    // If we want to follow links, allow this
                    if (followLinks != null && followLinks) {
                        shouldOverrideUrlLoading = false;
                    }
                } else {
                    // When no app can handle the scheme, startActivity throws; the catch only
                    // logs, and the WebView stays on the current page.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception ignore) {
                        Log.e(TAG, "An error occurred whilst trying to find an action to load: " + url);
                    }
                }
                return shouldOverrideUrlLoading;
            }
        });

        // Sources are tried in this order and the first match wins; when no source was given,
        // onFailedToLoadContent(null) closes the screen.
        if (uri != null && rawHtmlId == -1) {
            Map<String, String> headers = new HashMap<>(2);
            // These headers go with this first request only; pages reached later by following
            // links are requested without them.
            headers.put("X-ZFC-Autolink", "off");
            headers.put("X-ZFC-Rewrite", "off");
            webView.loadUrl(uri, headers);
        } else if (rawHtmlId != -1) {
            String text = getHtmlForRawId(rawHtmlId);
            String encodedHtml = Uri.encode(text, "&#;");
            webView.loadData(encodedHtml, "text/html", "utf-8");
        } else if (!TextUtils.isEmpty(pageTitle)){
            tryLoadPageData();
        } else {
            onFailedToLoadContent(null);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }

        AggregatedTracker.logAppViewWithScreenName("Web ACTIVITY (" + title + ")", this, getClass().getName());
    }

    /**
     * The fetch runs on an IO thread and its result is delivered on the main thread, where the
     * WebView may be touched; the subscription is handed to the inherited addSubscription.
     */
    private void tryLoadPageData() {
        addSubscription(symphonyPageStore.get(pageTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    SymphonySlotDataResponse slotData = response.getSlotData(slotName);
                    if (slotData instanceof SymphonyAgreementResponse) {
                        SymphonyAgreementResponse agreementResponse = (SymphonyAgreementResponse) slotData;
                        // A null base URL renders the HTML as given; agreement text is shown
                        // unchanged, while page content below first goes through
                        // HtmlUtils.replaceLinks.
                        webView.loadDataWithBaseURL(null, agreementResponse.agreement, "text/html", "utf-8", null);
                    } else if (slotData instanceof SymphonyPageContentResponse) {
                        SymphonyPageContentResponse pageContentResponse = (SymphonyPageContentResponse) slotData;
                        webView.loadDataWithBaseURL(null, HtmlUtils.replaceLinks(pageContentResponse.pageContent.body), "text/html", "utf-8", null);
                    } else {
                        // Any other slot type counts as a failure and closes the activity, logging
                        // the class it got.
                        onFailedToLoadContent(new Exception("unsupported component type: " + slotData.getClass()));
                    }
                }, e -> {
                    onFailedToLoadContent(e);
                }));
    }

    /**
     * Shared failure path for onCreate, where e is null, and for the fetch callbacks; it logs the
     * cause when there is one and then finishes.
     */
    private void onFailedToLoadContent(Throwable e) {
        if (e != null) {
            Log.e(TAG, "No content to display. Finishing activity", e);
        } else {
            Log.e(TAG, "No content to display. Finishing activity");
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (webView != null) {
            // saveState stores the WebView's back/forward history in the same Bundle as the fields
            // written below.
            webView.saveState(outState);
        }

        outState.putString(EXTRA_TITLE, title);
        outState.putString(EXTRA_URL, uri);
        outState.putBoolean(EXTRA_FOLLOW_LINKS, followLinks);
        outState.putString(EXTRA_SLOT_NAME, slotName);
        outState.putString(EXTRA_PAGE_TITLE, pageTitle);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // This runs after onCreate has already picked and started a source; restoring fields here
        // only affects later reads, and restoreState swaps in the saved WebView history.
        if (savedInstanceState == null) {
            return;
        }

        if (webView != null) {
            webView.restoreState(savedInstanceState);
        }

        if (savedInstanceState.containsKey(EXTRA_TITLE)) {
            title = savedInstanceState.getString(EXTRA_TITLE);
        }

        if (savedInstanceState.containsKey(EXTRA_URL)) {
            uri = savedInstanceState.getString(EXTRA_URL);
        }

        if (savedInstanceState.containsKey(EXTRA_FOLLOW_LINKS)) {
            followLinks = savedInstanceState.getBoolean(EXTRA_FOLLOW_LINKS);
        }

        if (savedInstanceState.containsKey(EXTRA_SLOT_NAME)) {
            slotName = savedInstanceState.getString(EXTRA_SLOT_NAME);
        }

        if (savedInstanceState.containsKey(EXTRA_PAGE_TITLE)) {
            pageTitle = savedInstanceState.getString(EXTRA_PAGE_TITLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads a raw resource into a string; on IOException it logs and returns null, so callers must
     * accept null.
     */
    private String getHtmlForRawId(int rawId) {
        try {
            return IOUtils.toString(getResources().openRawResource(rawId));
        } catch (IOException ex) {
            Log.e(TAG, "Failed to load resource for info web activity", ex);
        }

        return null;
    }
}
