/*
 * ButterKnife Unbinder for LwaFragment: the constructor finds the web view, which must be a
 * ZWebView, and the progress view inside source, then stores them in the fragment's fields. unbind
 * nulls both fields and throws if it is called a second time.
 */
package com.bridabex.android.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.sixpmFlavor.R;
import com.bridabex.android.webview.ZWebView;

public class LwaFragment_ViewBinding implements Unbinder {
  private LwaFragment target;

  public LwaFragment_ViewBinding(LwaFragment target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebview'", ZWebView.class);
    // findRequiredView does no type check, so any view with this id is accepted for mLoading.
    target.mLoading = Utils.findRequiredView(source, com.bridabex.android.R.id.lwa_progress, "field 'mLoading'");
  }

  @Override
  public void unbind() {
    LwaFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mWebview = null;
    target.mLoading = null;
  }
}
