/*
 * Looks up the BannerButtonView children by id, stores them in its package-visible fields, and
 * clears them in unbind. The title view must exist, while the subtitle and button lookups return
 * null when their id is absent, matching the @Nullable fields.
 */
package com.bridabex.android.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class BannerButtonView_ViewBinding implements Unbinder {
  private BannerButtonView target;

  @UiThread
  public BannerButtonView_ViewBinding(BannerButtonView target) {
    // Uses the view itself as the root to search for the ids.
    this(target, target);
  }

  @UiThread
  public BannerButtonView_ViewBinding(BannerButtonView target, View source) {
    this.target = target;

    // The string names the field in the exception thrown when the view is missing or of the wrong
    // type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.bb_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findOptionalViewAsType(source, R.id.bb_subtitle, "field 'subtitleTextView'", TextView.class);
    target.buttonTextView = Utils.findOptionalViewAsType(source, R.id.bb_button, "field 'buttonTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerButtonView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
    target.buttonTextView = null;
  }
}
