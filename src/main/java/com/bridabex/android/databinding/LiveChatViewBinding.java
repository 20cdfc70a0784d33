/*
 * Wraps the live chat layout: a FrameLayout root holding a container, end and minimize buttons, a
 * web view and a loading spinner. It hands out typed references to these views. Every inflate path
 * ends in bind, which looks up each child by id and either returns a complete binding or throws,
 * naming the first id it could not find. There are no variables or rebinding, only view lookups.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;
import com.bridabex.android.webview.ZWebView;

public final class LiveChatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final MaterialButton endChatButton;

  @NonNull
  public final MaterialButton minimizeChatButton;

  /**
   * This is the same object as rootView, since bind casts the root into it.
   */
  @NonNull
  public final FrameLayout rootLiveChatLayout;

  @NonNull
  public final ZWebView webView;

  @NonNull
  public final ProgressBar webviewLoadingSpinner;

  private LiveChatViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout button,
      @NonNull MaterialButton endChatButton, @NonNull MaterialButton minimizeChatButton,
      @NonNull FrameLayout rootLiveChatLayout, @NonNull ZWebView webView,
      @NonNull ProgressBar webviewLoadingSpinner) {
    this.rootView = rootView;
    this.button = button;
    this.endChatButton = endChatButton;
    this.minimizeChatButton = minimizeChatButton;
    this.rootLiveChatLayout = rootLiveChatLayout;
    this.webView = webView;
    this.webviewLoadingSpinner = webviewLoadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root and not the
    // parent, then adds it by hand. Passing attachToParent as true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatViewBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each lookup stores its id before checking, so a break leaves the id of the missing view. For
    // example, a layout without end_chat_button exits with id equal to R.id.end_chat_button.
    missingId: {
      id = R.id.button;
      LinearLayout button = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.end_chat_button;
      MaterialButton endChatButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (endChatButton == null) {
        break missingId;
      }

      id = R.id.minimize_chat_button;
      MaterialButton minimizeChatButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (minimizeChatButton == null) {
        break missingId;
      }

      // No lookup is needed because the root is this layout; if the root is of another type, the
      // cast throws a ClassCastException.
      FrameLayout rootLiveChatLayout = (FrameLayout) rootView;

      // This id comes from the R class of the com.bridabex.android.core package, not this one.
      id = com.bridabex.android.core.R.id.web_view;
      ZWebView webView = (ZWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_loading_spinner;
      ProgressBar webviewLoadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingSpinner == null) {
        break missingId;
      }

      return new LiveChatViewBinding((FrameLayout) rootView, button, endChatButton,
          minimizeChatButton, rootLiveChatLayout, webView, webviewLoadingSpinner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
