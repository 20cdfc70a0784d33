/*
 * Binds the single-message screen layout to typed view references, including a nested binding for
 * an included empty-state block. The inflate overloads produce a root view and pass it to bind.
 * bind checks the required views in a fixed order, builds the nested binding when it reaches the
 * included view, and either returns a fully populated holder or throws naming the first missing
 * id. Callers then read the public final fields and getRoot directly.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;
import com.bridabex.android.webview.ZWebView;

/**
 * Ten fields plus the root, all assigned once in the private constructor. Nine of them are views;
 * messageEmpty is the binding object of an included layout.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final MaterialButton messageApplyCodeButton;

  @NonNull
  public final ZWebView messageContent;

  @NonNull
  public final RelativeLayout messageContents;

  /**
   * Holds the included layout's binding rather than its root view, so the children of the include
   * are reached as messageEmpty's own fields.
   */
  @NonNull
  public final IncludeMessageEmptyBinding messageEmpty;

  @NonNull
  public final LinearLayout messageLabel;

  @NonNull
  public final TextView messageLabelExpired;

  @NonNull
  public final TextView messageLabelSubtitle;

  @NonNull
  public final TextView messageLabelTimestamp;

  @NonNull
  public final TextView messageLabelTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded.
   */
  private FragmentMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loginProgress, @NonNull MaterialButton messageApplyCodeButton,
      @NonNull ZWebView messageContent, @NonNull RelativeLayout messageContents,
      @NonNull IncludeMessageEmptyBinding messageEmpty, @NonNull LinearLayout messageLabel,
      @NonNull TextView messageLabelExpired, @NonNull TextView messageLabelSubtitle,
      @NonNull TextView messageLabelTimestamp, @NonNull TextView messageLabelTitle) {
    this.rootView = rootView;
    this.loginProgress = loginProgress;
    this.messageApplyCodeButton = messageApplyCodeButton;
    this.messageContent = messageContent;
    this.messageContents = messageContents;
    this.messageEmpty = messageEmpty;
    this.messageLabel = messageLabel;
    this.messageLabelExpired = messageLabelExpired;
    this.messageLabelSubtitle = messageLabelSubtitle;
    this.messageLabelTimestamp = messageLabelTimestamp;
    this.messageLabelTitle = messageLabelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added with parent.addView when attachToParent is
   * true, so bind always gets the inflated root. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view of this layout. Its root must be a FrameLayout because of the
   * cast in the final constructor call.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The fixed order decides which id the error names. If message_content and message_label are
    // both missing, the message names message_content, because it is checked first and the search
    // stops there.
    missingId: {
      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.message_apply_code_button;
      MaterialButton messageApplyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (messageApplyCodeButton == null) {
        break missingId;
      }

      id = R.id.message_content;
      ZWebView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_contents;
      RelativeLayout messageContents = ViewBindings.findChildViewById(rootView, id);
      if (messageContents == null) {
        break missingId;
      }

      id = R.id.message_empty;
      // Looked up as a plain View, because only the included layout's binding knows that layout's
      // type and children.
      View messageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (messageEmpty == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, before message_label and the later ids
      // are checked. Whatever it does about its own children therefore happens before those
      // checks. Its result, not the raw view, is what the constructor stores.
      IncludeMessageEmptyBinding binding_messageEmpty = IncludeMessageEmptyBinding.bind(messageEmpty);

      id = R.id.message_label;
      LinearLayout messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.message_label_expired;
      TextView messageLabelExpired = ViewBindings.findChildViewById(rootView, id);
      if (messageLabelExpired == null) {
        break missingId;
      }

      id = R.id.message_label_subtitle;
      TextView messageLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (messageLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.message_label_timestamp;
      TextView messageLabelTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (messageLabelTimestamp == null) {
        break missingId;
      }

      id = R.id.message_label_title;
      TextView messageLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageLabelTitle == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Any other root type fails here with a
      // ClassCastException even when every child was found.
      return new FragmentMessageBinding((FrameLayout) rootView, loginProgress,
          messageApplyCodeButton, messageContent, messageContents, binding_messageEmpty,
          messageLabel, messageLabelExpired, messageLabelSubtitle, messageLabelTimestamp,
          messageLabelTitle);
    }
    // Reached only by a break. id still holds the last id tried, and getResourceName turns it into
    // a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
