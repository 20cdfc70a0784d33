/*
 * Activity that shows one web page under a toolbar, taking the URL and an optional title from
 * intent extras. The web view stays hidden behind a loading spinner until a page finishes, and
 * links open inside it rather than in another app. The back key steps back through the page
 * history before closing the activity, while the toolbar Up button closes it at once. Browsing
 * state is saved into the instance bundle and restored on recreation instead of reloading the URL.
 */
package com.bridabex.android.views

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bridabex.android.bridabex_views.R

class GenericWebView : AppCompatActivity() {

    companion object {
        @JvmField val EXTRA_URL = "url"
        @JvmField val EXTRA_TITLE = "title"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.generic_webview)

        findViewById<ZWebView>(R.id.web_view).settings.apply {
            javaScriptEnabled = true
        }
        findViewById<ZWebView>(R.id.web_view).settings.apply {
            useWideViewPort = true
        }
        findViewById<ZWebView>(R.id.web_view).settings.apply {
            loadWithOverviewMode = true
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Show the Up button in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val extras: Bundle? = intent.extras
        if (extras != null && extras.containsKey(EXTRA_TITLE)) {
            title = extras.getString(EXTRA_TITLE)
        }
        // On recreation, the saved history is restored instead of reloading the URL, and the page
        // is shown straight away without waiting for onPageFinished.
        if (savedInstanceState != null) {
            findViewById<ZWebView>(R.id.web_view).restoreState(savedInstanceState)
            findViewById<ZWebView>(R.id.web_view).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.webview_loading_spinner).visibility = View.GONE
        } else {
            // With no URL extra nothing loads, and the spinner stays visible.
            val url = intent.getStringExtra(EXTRA_URL)
            url?.let { findViewById<ZWebView>(R.id.web_view).loadUrl(it) }
        }

        findViewById<ZWebView>(R.id.web_view).webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                findViewById<ZWebView>(R.id.web_view).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.webview_loading_spinner).visibility = View.GONE
            }

            // Returning false lets the web view load every link itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // The back key is consumed in either case: it moves back one page, or finishes
                    // the activity when there is no history.
                    findViewById<ZWebView>(R.id.web_view)?.let {
                        if (it.canGoBack()) {
                            it.goBack()
                        } else {
                            finish()
                        }
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (findViewById<ZWebView>(R.id.web_view) != null) {
            findViewById<ZWebView>(R.id.web_view).restoreState(savedInstanceState);
        }
    }

    /**
     * Stores the web view's back and forward history in the bundle that onCreate and
     * onRestoreInstanceState read.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<ZWebView>(R.id.web_view).saveState(outState)
    }

}
