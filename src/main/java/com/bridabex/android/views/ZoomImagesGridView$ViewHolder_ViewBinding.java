/*
 * Binds a ZoomImagesGridView.ViewHolder's image field to the required SquareNetworkImageView with
 * id product_image, failing if it is missing or of another type. unbind clears it.
 */
package com.bridabex.android.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class ZoomImagesGridView$ViewHolder_ViewBinding implements Unbinder {
  private ZoomImagesGridView.ViewHolder target;

  public ZoomImagesGridView$ViewHolder_ViewBinding(ZoomImagesGridView.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'image'", SquareNetworkImageView.class);
  }

  @Override
  public void unbind() {
    ZoomImagesGridView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
