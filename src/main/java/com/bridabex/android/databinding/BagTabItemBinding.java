/*
 * Binds the bag_tab_item layout, a LinearLayout root holding an ImageView with id bag_image.
 * inflate creates the views and hands the root to bind, which looks up the image and builds the
 * binding, or throws naming the id it could not find.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class BagTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bagImage;

  private BagTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bagImage) {
    this.rootView = rootView;
    this.bagImage = bagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bag_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagTabItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one shared error path, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.bag_image;
      // A view with this id but of another class throws ClassCastException here rather than taking
      // the missing-id path.
      ImageView bagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bagImage == null) {
        break missingId;
      }

      return new BagTabItemBinding((LinearLayout) rootView, bagImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
