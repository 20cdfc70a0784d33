/*
 * Typed view-binding holder for the list_item_row_layout layout, exposing its root
 * ConstraintLayout, the list-name text view and the view-icon button. inflate creates the view and
 * hands it to bind, which looks up each child by ID and returns an instance only when every
 * required view is present.
 */
package com.bridabex.android.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.love.R;

public final class ListItemRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView listNames;

  @NonNull
  public final MaterialButton viewIcon;

  private ListItemRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView listNames,
      @NonNull MaterialButton viewIcon) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.listNames = listNames;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, so the single throw below names exactly that view.
    missingId: {
      // The root itself serves as itemRoot; a root that is not a ConstraintLayout fails this cast
      // with a ClassCastException.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.list_names;
      TextView listNames = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listNames == null) {
        break missingId;
      }

      id = R.id.view_icon;
      MaterialButton viewIcon = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      return new ListItemRowLayoutBinding((ConstraintLayout) rootView, itemRoot, listNames,
          viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
