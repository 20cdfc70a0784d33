/*
 * Shows a package's tracking page in a web view. startTracker packs a url, a tracking number and a
 * carrier into an intent. onCreate reads them back, sets the title and subtitle, and configures
 * the web view. onResume picks the page to load: the given url if it is non-empty, else a fixed
 * UPS, USPS or FedEx prefix followed by the tracking number. Missing extras or an unknown carrier
 * show a single dialog whose button finishes the activity, and the web view's state follows the
 * activity's instance state and lifecycle.
 */
package com.bridabex.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.dortevia.sdk.Dortevia;
import com.bridabex.android.R;
import com.bridabex.android.log.Log;
import com.bridabex.android.webview.ZWebView;

public class WebPackageTrackingActivity extends BaseActivity {

    private static final String TAG = WebPackageTrackingActivity.class.getName();

    /**
     * Each prefix ends in its query parameter, so onResume appends the tracking number directly,
     * with no encoding.
     */
    private static final String FedEX = "https://www.fedex.com/Tracking?action=track&tracknumbers=";
    private static final String USPS = "https://trkcnfrm1.smi.usps.com/PTSInternetWeb/InterLabelInquiry.do?origTrackNum=";
    private static final String UPS = "https://wwwapps.ups.com/WebTracking/processInputRequest?TypeOfInquiryNumber=T&InquiryNumber1=";

    private ZWebView mWebView;

    public static final String EXTRA_TRACKING_NUMBER = "trackingNumber";
    public static final String EXTRA_CARRIER = "carrier";
    public static final String EXTRA_URL = "url";

    private String mTrackingNumber;
    private String mUrl;

    /**
     * Opens the shipper's own tracking page when its url is given, else the carrier's page for the
     * tracking number.
     */
    public static void startTracker(Context context, String url, String trackingNumber, String carrier) {
        Intent intent = new Intent(context, WebPackageTrackingActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TRACKING_NUMBER, trackingNumber);
        intent.putExtra(EXTRA_CARRIER, carrier);
        context.startActivity(intent);
    }
    private String mCarrier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so this comes before
        // super.onCreate and setContentView. It turns on the window progress that setProgress
        // drives below.
        supportRequestWindowFeature(android.view.Window.FEATURE_PROGRESS);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_item_tracking);

        Dortevia.logEvent("Tracking Number Tapped");

        mTrackingNumber = getIntent().getStringExtra(EXTRA_TRACKING_NUMBER);
        mCarrier = getIntent().getStringExtra(EXTRA_CARRIER);
        mUrl = getIntent().getStringExtra(EXTRA_URL);

        updateActionBar(R.string.title_tracking);
        // The subtitle is built without null checks, so a missing carrier shows as the tracking
        // number followed by "(null)".
        updateActionBarSubTitle(mTrackingNumber + " (" + mCarrier + ")");

        // The dialog is shown but onCreate carries on, so the web view is still set up and
        // onResume still runs. With a known carrier and no url, an empty tracking number loads
        // that carrier's prefix with nothing after it.
        if (TextUtils.isEmpty(mTrackingNumber) ||
                TextUtils.isEmpty(mCarrier)) {
            Log.e(TAG, "Extras trackingNumber and carrier must not be null or empty");
            showTrackingNotFoundDialog();
        }

        inflateViews();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no menu items; the home button is handled in onOptionsItemSelected.
        return true;
    }

    private void inflateViews() {
        mWebView = (ZWebView) findViewById(R.id.track_item_web_content);

        // Wide viewport together with overview mode zooms wide pages out to fit the screen, and
        // the built-in zoom controls let the user enlarge them.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // WebChromeClient reports progress from 0 to 100, while Activity.setProgress takes
                // 0 to 10000, so 45 becomes 4500 and 100 becomes 10000, the end of the range.
                WebPackageTrackingActivity.this.setProgress(progress * 100);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same web view, and returning true stops the system from
                // handing it to another app.
                mWebView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        String trackingUrl = null;

        // A non-empty url takes precedence over the carrier, and carriers match without regard to
        // case. For example, carrier "usps" with number 9400 loads the USPS prefix plus "9400".
        // Any other carrier shows the not-found dialog and nothing is loaded. This runs on every
        // resume, so coming back to the activity loads the page again.
        if (!TextUtils.isEmpty(mUrl)) {
            trackingUrl = mUrl;
        } else if ("UPS".equalsIgnoreCase(mCarrier)) {
            trackingUrl = UPS + mTrackingNumber;
        } else if ("USPS".equalsIgnoreCase(mCarrier)) {
            trackingUrl = USPS + mTrackingNumber;
        } else if ("FedEX".equalsIgnoreCase(mCarrier)) {
            trackingUrl = FedEX + mTrackingNumber;
        } else {
            showTrackingNotFoundDialog();
        }
        if (trackingUrl != null) {
            mWebView.loadUrl(trackingUrl);
        }
    }

    private void showTrackingNotFoundDialog() {
        // alertDialog is an inherited field. Once it is set, later calls return at once, so
        // failing in both onCreate and onResume still shows only one dialog.
        if (null != alertDialog) {
            return;
        }

        final WebPackageTrackingActivity activity = this;

        // The Okay button finishes the activity instead of only dismissing the dialog.
        alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                .setTitle("Oh!")
                .setMessage(R.string.tracking_not_found)
                .setNeutralButton("Okay", (dialog, which) -> activity.finish())
                .create();

        alertDialog.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mWebView != null) {
            // The web view's history and page state are written into the same bundle that
            // onRestoreInstanceState reads back below.
            mWebView.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (mWebView != null && savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Releases the web view once the activity's own teardown in super.onDestroy has run.
            mWebView.destroy();
        }
    }
}
