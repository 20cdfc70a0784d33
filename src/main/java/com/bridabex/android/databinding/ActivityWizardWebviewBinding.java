/*
 * Binds activity_wizard_webview, giving typed access to a coupon banner container, a progress bar
 * and a ZWebView under a ConstraintLayout root. bind checks the three child ids in order and takes
 * the root itself as relativeLayout without a lookup. It builds the binding only when every lookup
 * succeeds; otherwise it reports the first missing id.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;
import com.bridabex.android.webview.ZWebView;

/**
 * Binds activity_wizard_webview. Its ids come from three resource classes: com.bridabex.android.R,
 * sixpmFlavor.R for progress, and core.R for web_view. relativeLayout is the root and is typed
 * ConstraintLayout.
 */
public final class ActivityWizardWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout couponBannerWebviewCheckout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * Custom ZWebView type; the view under core.R's web_view id must be that class for the cast in
   * bind to pass.
   */
  @NonNull
  public final ZWebView webView;

  private ActivityWizardWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout couponBannerWebviewCheckout, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout relativeLayout, @NonNull ZWebView webView) {
    this.rootView = rootView;
    this.couponBannerWebviewCheckout = couponBannerWebviewCheckout;
    this.progress = progress;
    this.relativeLayout = relativeLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below when asked, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_wizard_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.coupon_banner_webview_checkout;
      FrameLayout couponBannerWebviewCheckout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponBannerWebviewCheckout == null) {
        break missingId;
      }

      id = com.bridabex.android.sixpmFlavor.R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root of another type throws
      // ClassCastException only after the coupon banner and progress bar were found.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = com.bridabex.android.core.R.id.web_view;
      ZWebView webView = (ZWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWizardWebviewBinding((ConstraintLayout) rootView,
          couponBannerWebviewCheckout, progress, relativeLayout, webView);
    }
    // getResourceName works from the int id alone, so it names the missing view whichever R class
    // the id was read from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
