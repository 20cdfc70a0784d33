/*
 * Binds the gift-card layout: a ScrollView root holding two two-line button views and two text
 * views. The inflate methods inflate the layout and pass its root to bind, and bind can also be
 * called directly on an inflated root. bind checks the four children in a fixed order and either
 * builds the binding or throws an exception naming the first missing id.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.views.TwoLineButtonView;
import com.bridabex.android.bridabex_pdp.R;

public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TwoLineButtonView sendByEmail;

  @NonNull
  public final TwoLineButtonView sendByMail;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private FragmentGiftCardBinding(@NonNull ScrollView rootView,
      @NonNull TwoLineButtonView sendByEmail, @NonNull TwoLineButtonView sendByMail,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.sendByEmail = sendByEmail;
    this.sendByMail = sendByMail;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; it is attached separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it identifies the view that was not
      // found. With send_by_mail and text2 both missing, send_by_mail is reported.
      id = R.id.send_by_email;
      TwoLineButtonView sendByEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendByEmail == null) {
        break missingId;
      }

      id = R.id.send_by_mail;
      TwoLineButtonView sendByMail = ViewBindings.findChildViewById(rootView, id);
      if (sendByMail == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all four children are present. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentGiftCardBinding((ScrollView) rootView, sendByEmail, sendByMail, text1,
          text2);
    }
    // Converts the recorded numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
