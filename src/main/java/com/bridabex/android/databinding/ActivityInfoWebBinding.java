/*
 * Binds activity_info_web, whose root is a ZWebView, and exposes that same web view as
 * infoWebHtmlView. inflate builds the view and calls bind. bind checks for null and casts the
 * root, without searching for any child views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.R;
import com.bridabex.android.webview.ZWebView;

public final class ActivityInfoWebBinding implements ViewBinding {
  @NonNull
  private final ZWebView rootView;

  @NonNull
  public final ZWebView infoWebHtmlView;

  private ActivityInfoWebBinding(@NonNull ZWebView rootView, @NonNull ZWebView infoWebHtmlView) {
    this.rootView = rootView;
    this.infoWebHtmlView = infoWebHtmlView;
  }

  @Override
  @NonNull
  public ZWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the ZWebView root is returned. It is attached below
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoWebBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the web view, so infoWebHtmlView and getRoot() are one object. A root of any
    // other type throws ClassCastException here.
    ZWebView infoWebHtmlView = (ZWebView) rootView;

    return new ActivityInfoWebBinding((ZWebView) rootView, infoWebHtmlView);
  }
}
