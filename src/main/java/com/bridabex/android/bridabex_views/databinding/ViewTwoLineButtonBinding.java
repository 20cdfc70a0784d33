/*
 * Binds the three parts of a two-line button, a leading image plus title and subtitle text views,
 * held in a constraint layout root. bind finds them by ID one after another and throws on the
 * first one not found, so a returned binding has every field set. inflate supplies a newly
 * inflated view_two_line_button layout.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_views.R;

public final class ViewTwoLineButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView twoLineButtonDrawableLeft;

  @NonNull
  public final TextView twoLineButtonSubtitle;

  @NonNull
  public final TextView twoLineButtonTitle;

  private ViewTwoLineButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView twoLineButtonDrawableLeft, @NonNull TextView twoLineButtonSubtitle,
      @NonNull TextView twoLineButtonTitle) {
    this.rootView = rootView;
    this.twoLineButtonDrawableLeft = twoLineButtonDrawableLeft;
    this.twoLineButtonSubtitle = twoLineButtonSubtitle;
    this.twoLineButtonTitle = twoLineButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoLineButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwoLineButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives bind the layout's own root; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_two_line_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwoLineButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the view that was missing.
    missingId: {
      id = R.id.two_line_button_drawable_left;
      ImageView twoLineButtonDrawableLeft = ViewBindings.findChildViewById(rootView, id);
      if (twoLineButtonDrawableLeft == null) {
        break missingId;
      }

      id = R.id.two_line_button_subtitle;
      TextView twoLineButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (twoLineButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.two_line_button_title;
      TextView twoLineButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoLineButtonTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewTwoLineButtonBinding((ConstraintLayout) rootView, twoLineButtonDrawableLeft,
          twoLineButtonSubtitle, twoLineButtonTitle);
    }
    // Example: with the title missing but the image and subtitle present, the first two checks
    // pass and id ends as R.id.two_line_button_title. Its resource name then goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
