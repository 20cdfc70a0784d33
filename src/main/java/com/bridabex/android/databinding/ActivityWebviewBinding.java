package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.core.R;
import com.bridabex.android.webview.ZWebView;

/**
 * Binds activity_webview. The web_view id comes from com.bridabex.android.core.R and the spinner id
 * from com.bridabex.android.R, so both resource classes must keep these entries.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZWebView webView;

  @NonNull
  public final ProgressBar webviewLoadingSpinner;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ZWebView webView,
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from com.bridabex.android.R even though the imported R is the core one.
    View root = inflater.inflate(com.bridabex.android.R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break reaches the throw with id holding whichever view was absent, whatever resource class
    // that id came from.
    missingId: {
      id = R.id.web_view;
      ZWebView webView = (ZWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The resource class changes here. getResourceName still reports the full name, so the
      // message shows which package lacks the view.
      id = com.bridabex.android.R.id.webview_loading_spinner;
      ProgressBar webviewLoadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingSpinner == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((ConstraintLayout) rootView, webView,
          webviewLoadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
