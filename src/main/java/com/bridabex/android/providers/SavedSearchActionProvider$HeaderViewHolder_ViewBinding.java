/*
 * Looks up the save and delete-all buttons inside the popup header view and stores them on
 * HeaderViewHolder, failing at construction if either id is absent or not a Button. unbind nulls
 * both fields and drops the holder reference.
 */
package com.bridabex.android.providers;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class SavedSearchActionProvider$HeaderViewHolder_ViewBinding implements Unbinder {
  private SavedSearchActionProvider.HeaderViewHolder target;

  public SavedSearchActionProvider$HeaderViewHolder_ViewBinding(SavedSearchActionProvider.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mSaveButton = Utils.findRequiredViewAsType(source, R.id.saved_search_save_search_btn, "field 'mSaveButton'", Button.class);
    target.mDeleteAllButton = Utils.findRequiredViewAsType(source, R.id.saved_search_delete_all_btn, "field 'mDeleteAllButton'", Button.class);
  }

  @Override
  public void unbind() {
    SavedSearchActionProvider.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind reach the exception above.
    this.target = null;

    target.mSaveButton = null;
    target.mDeleteAllButton = null;
  }
}
