/*
 * Wraps the order-confirmation header, a LinearLayout with help, received and thank-you TextViews.
 * The root is exposed twice, as rootView and as confirmationHeaderView. The three TextViews are
 * found by id in bind, and each is required. inflate inflates detached, attaches only on request,
 * and delegates to bind.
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

import com.bridabex.android.sixpmFlavor.R;

public final class StubConfirmationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind assigns it straight from the root instead of through
   * an id lookup.
   */
  @NonNull
  public final LinearLayout confirmationHeaderView;

  @NonNull
  public final TextView orderConfirmationHelpTag;

  @NonNull
  public final TextView orderConfirmationReceivedTag;

  @NonNull
  public final TextView orderConfirmationThankYouTag;

  private StubConfirmationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmationHeaderView, @NonNull TextView orderConfirmationHelpTag,
      @NonNull TextView orderConfirmationReceivedTag,
      @NonNull TextView orderConfirmationThankYouTag) {
    this.rootView = rootView;
    this.confirmationHeaderView = confirmationHeaderView;
    this.orderConfirmationHelpTag = orderConfirmationHelpTag;
    this.orderConfirmationReceivedTag = orderConfirmationReceivedTag;
    this.orderConfirmationThankYouTag = orderConfirmationThankYouTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubConfirmationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubConfirmationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(com.bridabex.android.R.layout.stub_confirmation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubConfirmationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id check runs.
      LinearLayout confirmationHeaderView = (LinearLayout) rootView;

      // The help tag uses a flavor R id. If it is missing, the block breaks with id still set to
      // it.
      id = R.id.order_confirmation_help_tag;
      TextView orderConfirmationHelpTag = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmationHelpTag == null) {
        break missingId;
      }

      // These ids come from com.bridabex.android.R while the first comes from the flavor R; each
      // must match the layout or bind throws.
      id = com.bridabex.android.R.id.order_confirmation_received_tag;
      TextView orderConfirmationReceivedTag = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmationReceivedTag == null) {
        break missingId;
      }

      id = com.bridabex.android.R.id.order_confirmation_thank_you_tag;
      TextView orderConfirmationThankYouTag = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmationThankYouTag == null) {
        break missingId;
      }

      return new StubConfirmationHeaderBinding((LinearLayout) rootView, confirmationHeaderView,
          orderConfirmationHelpTag, orderConfirmationReceivedTag, orderConfirmationThankYouTag);
    }
    // For example, a missing thank-you tag leaves id at its base R id, and its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
