/*
 * Wraps a layout whose root is itself a SquareNetworkImageView, so getRoot and imageView hold the
 * same object. inflate loads image_view_pager_indicator_item without attaching, adds it to the
 * parent only when asked, and then passes the view to bind, which checks it for null and casts it.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_pdp.R;

public final class ImageViewPagerIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final SquareNetworkImageView rootView;

  @NonNull
  public final SquareNetworkImageView imageView;

  private ImageViewPagerIndicatorItemBinding(@NonNull SquareNetworkImageView rootView,
      @NonNull SquareNetworkImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public SquareNetworkImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewPagerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewPagerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_view_pager_indicator_item, parent, false);
    // The attaching is done here rather than by the inflater. With attachToParent true, parent
    // must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewPagerIndicatorItemBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is the image view itself, and a root of any other type
    // throws ClassCastException.
    SquareNetworkImageView imageView = (SquareNetworkImageView) rootView;

    return new ImageViewPagerIndicatorItemBinding((SquareNetworkImageView) rootView, imageView);
  }
}
