/*
 * Binds a list row layout whose root is itself a TextView, exposing that same view both as the
 * root and as title.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.R;

public final class GenericListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  /**
   * bind passes the same object for rootView and title, so changes through either field affect one
   * view.
   */
  private GenericListItemBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView attaches afterwards when requested, and
    // bind runs on the same root either way.
    View root = inflater.inflate(R.layout.generic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root, cast, is the title. If the layout root changes type,
    // bind fails with ClassCastException rather than a missing-id error.
    TextView title = (TextView) rootView;

    return new GenericListItemBinding((TextView) rootView, title);
  }
}
