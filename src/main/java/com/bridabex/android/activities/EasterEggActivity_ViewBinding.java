/*
 * Binds and releases the four view fields of EasterEggActivity. A constructor looks up each view
 * by id under a root view and assigns it to its field, and unbind clears all four fields, which
 * one binding instance can do only once.
 */
package com.bridabex.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class EasterEggActivity_ViewBinding implements Unbinder {
  private EasterEggActivity target;

  public EasterEggActivity_ViewBinding(EasterEggActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EasterEggActivity_ViewBinding(EasterEggActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type, and the quoted string
    // names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.splash_page_progress, "field 'progressBar'", ProgressBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.splash_page_image, "field 'imageView'", ImageView.class);
    target.buttonView = Utils.findRequiredViewAsType(source, R.id.splash_page_button, "field 'buttonView'", Button.class);
    target.emptyView = Utils.findRequiredView(source, R.id.splash_page_empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    EasterEggActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.imageView = null;
    target.buttonView = null;
    target.emptyView = null;
  }
}
