/*
 * Binds the item_search_suggestion layout, a ConstraintLayout root holding two text views. The
 * texts use the platform ids android.R.id.text1 and text2 rather than ids of this module. inflate
 * feeds the view tree to bind, which looks up both texts and throws naming the first one absent.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_views.R;

public final class ItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ItemSearchSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true, in which case it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A framework id rather than one from this module's R, so a failure message names it in the
      // android package.
      id = android.R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new ItemSearchSuggestionBinding((ConstraintLayout) rootView, text1, text2);
    }
    // id is text1 if the first text is missing, else text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
