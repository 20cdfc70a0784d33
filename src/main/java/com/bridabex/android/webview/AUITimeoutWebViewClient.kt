package com.bridabex.android.webview

import android.app.Activity

/**
 * Timeout web view client for the AUI sign-in pages, built for the activity that hosts the web view.
 * Subclasses supply onTimeout and call super from the page callbacks (see TimeoutWebViewClient).
 */
abstract class AUITimeoutWebViewClient(activity: Activity) : TimeoutWebViewClient()
