/*
 * Finds the count badge and label TextViews by id in the CartActionView, stores them in its
 * fields, and clears them in unbind. Both lookups are required, so a layout missing either id
 * throws during binding.
 */
package com.bridabex.android.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class CartActionView_ViewBinding implements Unbinder {
  private CartActionView target;

  @UiThread
  public CartActionView_ViewBinding(CartActionView target) {
    this(target, target);
  }

  @UiThread
  public CartActionView_ViewBinding(CartActionView target, View source) {
    this.target = target;

    target.mNumItems = Utils.findRequiredViewAsType(source, R.id.num_items, "field 'mNumItems'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    CartActionView target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumItems = null;
    target.mText = null;
  }
}
