/*
 * Fills ZoomImagesGridView's grid, expanded-image and container fields from a view tree by id.
 * Each view is required and type-checked. The one-argument constructor searches the target view
 * itself, and unbind nulls all three fields.
 */
package com.bridabex.android.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class ZoomImagesGridView_ViewBinding implements Unbinder {
  private ZoomImagesGridView target;

  public ZoomImagesGridView_ViewBinding(ZoomImagesGridView target) {
    this(target, target);
  }

  public ZoomImagesGridView_ViewBinding(ZoomImagesGridView target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.zoom_images_grid_view, "field 'mGridView'", GridView.class);
    target.mExpandedImage = Utils.findRequiredViewAsType(source, R.id.expanded_image, "field 'mExpandedImage'", ImageView.class);
    target.mImagesContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mImagesContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZoomImagesGridView target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mExpandedImage = null;
    target.mImagesContainer = null;
  }
}
