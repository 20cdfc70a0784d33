/*
 * Binds the image_view layout: a FrameLayout root holding a grey tint view, a progress bar and a
 * ShapeableImageView. The inflate overloads produce the view tree and pass it to bind. bind looks
 * up the three children in order and builds the binding only when all are present; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bridabex.android.bridabex_views.R;

/**
 * <p>image_view binding class.
 */
public final class ImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so bind does no cast on it and any view class with this id is accepted.
   */
  @NonNull
  public final View imageGreyTint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeableImageView squareNetworkImage;

  private ImageViewBinding(@NonNull FrameLayout rootView, @NonNull View imageGreyTint,
      @NonNull ProgressBar progressBar, @NonNull ShapeableImageView squareNetworkImage) {
    this.rootView = rootView;
    this.imageGreyTint = imageGreyTint;
    this.progressBar = progressBar;
    this.squareNetworkImage = squareNetworkImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_grey_tint;
      View imageGreyTint = ViewBindings.findChildViewById(rootView, id);
      if (imageGreyTint == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.square_network_image;
      // Checked last, so the image is looked up only after the tint and the progress bar were both
      // found.
      ShapeableImageView squareNetworkImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (squareNetworkImage == null) {
        break missingId;
      }

      return new ImageViewBinding((FrameLayout) rootView, imageGreyTint, progressBar,
          squareNetworkImage);
    }
    // id still names the failed lookup, e.g. progress_bar when the tint exists but the bar does
    // not; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
