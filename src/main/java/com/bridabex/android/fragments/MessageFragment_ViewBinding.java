/*
 * Links the views of a MessageFragment layout to the fragment's fields and routes the apply-code
 * button's clicks to onApplyCodeClick. The constructor looks up each view by id and throws if a
 * required view is missing or has the wrong type. unbind reverses all of it, clearing every field
 * and detaching the click listener. It may run only once per binding.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridabex.android.R;
import com.bridabex.android.webview.ZWebView;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * The button is kept here because unbind has to remove its listener after the target's field has
   * been nulled.
   */
  private View applyCodeButtonView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.mMessageContents = Utils.findRequiredViewAsType(source, R.id.message_contents, "field 'mMessageContents'", RelativeLayout.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.login_progress, "field 'mProgressbar'", ProgressBar.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.message_empty, "field 'mEmptyView'");
    target.mMessageLabelTitle = Utils.findRequiredViewAsType(source, R.id.message_label_title, "field 'mMessageLabelTitle'", TextView.class);
    target.mMessageLabelSubtitle = Utils.findRequiredViewAsType(source, R.id.message_label_subtitle, "field 'mMessageLabelSubtitle'", TextView.class);
    target.mMessageLabelTimestamp = Utils.findRequiredViewAsType(source, R.id.message_label_timestamp, "field 'mMessageLabelTimestamp'", TextView.class);
    target.mMessageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'mMessageContent'", ZWebView.class);
    // This view has two roles: it fills a field and it receives a click handler, so it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.message_apply_code_button, "field 'applyCodeButton' and method 'onApplyCodeClick'");
    target.applyCodeButton = Utils.castView(view, R.id.message_apply_code_button, "field 'applyCodeButton'", Button.class);
    applyCodeButtonView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not copy
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onApplyCodeClick(clicked);
      }
    });
    target.messageLabelExpired = Utils.findRequiredViewAsType(source, R.id.message_label_expired, "field 'messageLabelExpired'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind is an error, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageContents = null;
    target.mProgressbar = null;
    target.mEmptyView = null;
    target.mMessageLabelTitle = null;
    target.mMessageLabelSubtitle = null;
    target.mMessageLabelTimestamp = null;
    target.mMessageContent = null;
    target.applyCodeButton = null;
    target.messageLabelExpired = null;

    // Removing the listener releases the anonymous class's reference to the fragment held by the
    // button.
    applyCodeButtonView.setOnClickListener(null);
    applyCodeButtonView = null;
  }
}
