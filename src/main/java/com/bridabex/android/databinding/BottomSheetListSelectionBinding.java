/*
 * Binds the bottom_sheet_list_selection layout, whose LinearLayout root doubles as the sheet
 * container and holds a RecyclerView with id list_selection_recycler. Both inflate overloads
 * create the views and pass the root to bind. bind resolves the recycler and returns a binding in
 * which rootView and listSelectionBottomSheetContainer are the same object.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class BottomSheetListSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance that getRoot returns; bind makes no separate lookup for it.
   */
  @NonNull
  public final LinearLayout listSelectionBottomSheetContainer;

  @NonNull
  public final RecyclerView listSelectionRecycler;

  private BottomSheetListSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listSelectionBottomSheetContainer,
      @NonNull RecyclerView listSelectionRecycler) {
    this.rootView = rootView;
    this.listSelectionBottomSheetContainer = listSelectionBottomSheetContainer;
    this.listSelectionRecycler = listSelectionRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_list_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Only the recycler can be absent, so the single break leads straight to the error with id set
    // to list_selection_recycler.
    missingId: {
      // The root layout itself is the bottom sheet container
      LinearLayout listSelectionBottomSheetContainer = (LinearLayout) rootView;

      id = R.id.list_selection_recycler;
      RecyclerView listSelectionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listSelectionRecycler == null) {
        break missingId;
      }

      return new BottomSheetListSelectionBinding((LinearLayout) rootView,
          listSelectionBottomSheetContainer, listSelectionRecycler);
    }
    // Reached only after a failed lookup. The resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
