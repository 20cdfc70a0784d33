/*
 * Binds listSelectionRecycler by id from the sheet view, failing when the view is missing or not a
 * RecyclerView. unbind clears the field, and a second call throws IllegalStateException.
 */
package com.bridabex.android.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class AddToListBottomSheetFragment_ViewBinding implements Unbinder {
  private AddToListBottomSheetFragment target;

  public AddToListBottomSheetFragment_ViewBinding(AddToListBottomSheetFragment target,
      View source) {
    this.target = target;

    target.listSelectionRecycler = Utils.findRequiredViewAsType(source, R.id.list_selection_recycler, "field 'listSelectionRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddToListBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSelectionRecycler = null;
  }
}
