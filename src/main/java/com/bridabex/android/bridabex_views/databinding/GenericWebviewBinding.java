/*
 * Binds the generic_webview layout, a ConstraintLayout root holding a ZWebView and a loading
 * spinner. inflate creates the view tree and hands it to bind. bind resolves both children by id
 * and either returns a populated binding or throws naming the first missing id.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.views.ZWebView;
import com.bridabex.android.bridabex_views.R;

public final class GenericWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZWebView webView;

  @NonNull
  public final ProgressBar webviewLoadingSpinner;

  private GenericWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ZWebView webView,
      @NonNull ProgressBar webviewLoadingSpinner) {
    this.rootView = rootView;
    this.webView = webView;
    this.webviewLoadingSpinner = webviewLoadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach happens afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.generic_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.web_view;
      // The cast assumes web_view belongs to a ZWebView; any other view type fails with
      // ClassCastException instead of the missing-view error.
      ZWebView webView = (ZWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_loading_spinner;
      ProgressBar webviewLoadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingSpinner == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new GenericWebviewBinding((ConstraintLayout) rootView, webView, webviewLoadingSpinner);
    }
    // id holds whichever lookup failed first: web_view if the web view is absent, otherwise
    // webview_loading_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
