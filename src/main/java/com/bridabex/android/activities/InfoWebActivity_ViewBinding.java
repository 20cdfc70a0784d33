/*
 * Binds and releases InfoWebActivity's web view. The constructor finds the view with the layout id
 * under the given root, which is the window's decor view by default, and stores it in the
 * activity's field. unbind clears that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.bridabex.android.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;
import com.bridabex.android.webview.ZWebView;

public class InfoWebActivity_ViewBinding implements Unbinder {
  private InfoWebActivity target;

  public InfoWebActivity_ViewBinding(InfoWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoWebActivity_ViewBinding(InfoWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.info_web_html_view, "field 'webView'", ZWebView.class);
  }

  @Override
  public void unbind() {
    InfoWebActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
  }
}
