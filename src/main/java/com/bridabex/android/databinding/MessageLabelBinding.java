/*
 * Binds a message label layout by finding its four text views under the root layout and keeping
 * them in final fields. inflate builds the view tree and bind checks that every required child
 * exists, throwing with the missing view's resource name when one does not.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class MessageLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private MessageLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout messageLabel,
      @NonNull TextView messageLabelExpired, @NonNull TextView messageLabelSubtitle,
      @NonNull TextView messageLabelTimestamp, @NonNull TextView messageLabelTitle) {
    this.rootView = rootView;
    // messageLabel is the root view itself, so it and rootView refer to the same layout.
    this.messageLabel = messageLabel;
    this.messageLabelExpired = messageLabelExpired;
    this.messageLabelSubtitle = messageLabelSubtitle;
    this.messageLabelTimestamp = messageLabelTimestamp;
    this.messageLabelTitle = messageLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. The parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.message_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLabelBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout messageLabel = (LinearLayout) rootView;

    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // The lookups run in turn. The first child not found breaks out of the labelled block with id
    // still holding its resource id, and the code after the block turns that id into a name for
    // the error.
    missingId: {
      id = R.id.message_label_expired;
      TextView messageLabelExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageLabelExpired == null) {
        break missingId;
      }

      id = R.id.message_label_subtitle;
      TextView messageLabelSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.message_label_timestamp;
      TextView messageLabelTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageLabelTimestamp == null) {
        break missingId;
      }

      id = R.id.message_label_title;
      TextView messageLabelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageLabelTitle == null) {
        break missingId;
      }

      // This is reached only once all four children are found, so every field of the new binding
      // is non-null.
      return new MessageLabelBinding((LinearLayout) rootView, messageLabel, messageLabelExpired,
          messageLabelSubtitle, messageLabelTimestamp, messageLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
