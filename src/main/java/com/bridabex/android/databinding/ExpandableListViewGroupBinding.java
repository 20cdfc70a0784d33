/*
 * Binds the expandable_list_view_group layout, a LinearLayout holding the TextView listTitle.
 * inflate creates the views and passes the root to bind, which finds the title and returns the
 * binding, or throws naming the id.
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

public final class ExpandableListViewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listTitle;

  private ExpandableListViewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent set the root's layout parameters.
    // Attaching is a separate addView, made only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.expandable_list_view_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListViewGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, a failed lookup always reports listTitle.
      id = R.id.listTitle;
      TextView listTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      return new ExpandableListViewGroupBinding((LinearLayout) rootView, listTitle);
    }
    // The resource name of listTitle's id is placed into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
