/*
 * Binds the empty-message include, a LinearLayout root holding one TextView for the could-not-load
 * text. The inflate overloads end in bind, which searches the root for that TextView's id. It
 * throws a NullPointerException naming the resource when the view is absent, so the binding exists
 * only once its text view is found.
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

public final class IncludeMessageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couldNotLoadMessage;

  private IncludeMessageEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couldNotLoadMessage) {
    this.rootView = rootView;
    this.couldNotLoadMessage = couldNotLoadMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gains layout params from it. It is added to the parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMessageEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits with its id.
    int id;
    missingId: {
      id = R.id.could_not_load_message;
      TextView couldNotLoadMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couldNotLoadMessage == null) {
        break missingId;
      }

      // Reached only after the text view was found; the root must still be a LinearLayout or the
      // cast throws.
      return new IncludeMessageEmptyBinding((LinearLayout) rootView, couldNotLoadMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
