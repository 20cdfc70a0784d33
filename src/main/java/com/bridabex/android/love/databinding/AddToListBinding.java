/*
 * Binds the add_to_list layout, whose root is a NestedScrollView, to typed fields for a progress
 * bar, a selection RecyclerView, a create-list button and a container layout. Either inflate
 * overload builds the tree and hands it to bind, which checks the four children in order and
 * builds the object only when all of them exist. The views are looked up once here and then read
 * through the public final fields.
 */
package com.bridabex.android.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.love.R;

public final class AddToListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar addToListProgressBar;

  @NonNull
  public final RecyclerView addToListSelectionRecycler;

  @NonNull
  public final MaterialButton createListButton;

  @NonNull
  public final LinearLayout listSelectionBottomSheetContainer;

  private AddToListBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar addToListProgressBar, @NonNull RecyclerView addToListSelectionRecycler,
      @NonNull MaterialButton createListButton,
      @NonNull LinearLayout listSelectionBottomSheetContainer) {
    this.rootView = rootView;
    this.addToListProgressBar = addToListProgressBar;
    this.addToListSelectionRecycler = addToListSelectionRecycler;
    this.createListButton = createListButton;
    this.listSelectionBottomSheetContainer = listSelectionBottomSheetContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_to_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.add_to_list_progress_bar;
      ProgressBar addToListProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (addToListProgressBar == null) {
        break missingId;
      }

      id = R.id.add_to_list_selection_recycler;
      RecyclerView addToListSelectionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addToListSelectionRecycler == null) {
        break missingId;
      }

      id = R.id.create_list_button;
      MaterialButton createListButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createListButton == null) {
        break missingId;
      }

      id = R.id.list_selection_bottom_sheet_container;
      LinearLayout listSelectionBottomSheetContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listSelectionBottomSheetContainer == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView means a root of a different type ends in
      // ClassCastException instead of the missing-view message.
      return new AddToListBinding((NestedScrollView) rootView, addToListProgressBar,
          addToListSelectionRecycler, createListButton, listSelectionBottomSheetContainer);
    }
    // id still holds the child that was not found; for example, if the progress bar and recycler
    // exist but the button does not, it is R.id.create_list_button, and getResourceName turns it
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
