/*
 * Binds the action view's R.id.text child into ActionViewHolder.mText when constructed and clears
 * it on unbind; a missing or wrongly typed view fails right away through
 * Utils.findRequiredViewAsType.
 */
package com.bridabex.android.providers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class SavedSearchActionProvider$ActionViewHolder_ViewBinding implements Unbinder {
  private SavedSearchActionProvider.ActionViewHolder target;

  public SavedSearchActionProvider$ActionViewHolder_ViewBinding(SavedSearchActionProvider.ActionViewHolder target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    SavedSearchActionProvider.ActionViewHolder target = this.target;
    // Target is nulled after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
