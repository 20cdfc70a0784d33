/*
 * Binds three views of a WebViewActivity to its fields and later clears them. The single-argument
 * constructor searches the activity window's decor view. Butter Knife's findRequired* helpers
 * throw if a view id is missing or has the wrong type. unbind may run only once per binding,
 * because it nulls the target and a second call throws.
 */
package com.bridabex.android.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.sixpmFlavor.R;
import com.bridabex.android.webview.ZWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Delegates to the two-argument constructor with the whole window hierarchy as the lookup
    // root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", ZWebView.class);
    target.mLoadingSpinner = Utils.findRequiredView(source, com.bridabex.android.R.id.webview_loading_spinner, "field 'mLoadingSpinner'");
    target.mToolbar = Utils.findRequiredViewAsType(source, com.bridabex.android.R.id.extended_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Nulling the target first makes a repeated unbind fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mLoadingSpinner = null;
    target.mToolbar = null;
  }
}
