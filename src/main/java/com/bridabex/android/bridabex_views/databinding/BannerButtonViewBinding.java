/*
 * Wraps the banner button layout, a ConstraintLayout root with a title and a subtitle TextView.
 * inflate builds the tree and bind requires both text views before it builds the binding. If
 * either is absent, bind throws a NullPointerException naming it.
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

public final class BannerButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text fields are declared non-null, and bind never returns with either one unset.
   */
  @NonNull
  public final TextView bbSubtitle;

  @NonNull
  public final TextView bbTitle;

  private BannerButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bbSubtitle, @NonNull TextView bbTitle) {
    this.rootView = rootView;
    this.bbSubtitle = bbSubtitle;
    this.bbTitle = bbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is checked before the title, so when both are missing the message names
      // bb_subtitle.
      id = R.id.bb_subtitle;
      TextView bbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bbSubtitle == null) {
        break missingId;
      }

      id = R.id.bb_title;
      TextView bbTitle = ViewBindings.findChildViewById(rootView, id);
      if (bbTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // lookups have succeeded.
      return new BannerButtonViewBinding((ConstraintLayout) rootView, bbSubtitle, bbTitle);
    }
    // id keeps the failed lookup's value, so the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
