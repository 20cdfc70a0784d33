/*
 * Wraps the connection view, a FrameLayout with one required ImageView. Both the layout and the
 * child id come from the single imported base R class. inflate inflates detached, optionally
 * attaches, and delegates to bind, which throws if the icon is absent.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class TvConnectionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tvConnectionIcon;

  private TvConnectionViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tvConnectionIcon) {
    this.rootView = rootView;
    this.tvConnectionIcon = tvConnectionIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvConnectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvConnectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and then calling addView keeps root as the layout's own FrameLayout
    // for bind. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.tv_connection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvConnectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_connection_icon;
      ImageView tvConnectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionIcon == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or it throws ClassCastException.
      return new TvConnectionViewBinding((FrameLayout) rootView, tvConnectionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
