/*
 * Binds the return-or-cancel selection screen. inflate creates the fragment_return_or_cancel_items
 * tree, and bind fetches its list and two buttons by id before calling the private constructor.
 * All three children are required, and the first one not found makes bind throw with its resource
 * name. The root must be a ConstraintLayout for the cast in bind to succeed.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class FragmentReturnOrCancelItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listSelectionItems;

  @NonNull
  public final Button nevermindButton;

  @NonNull
  public final Button submitSelectionButton;

  /**
   * Called only from bind once all three views are found, so every stored reference is non-null.
   */
  private FragmentReturnOrCancelItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listSelectionItems, @NonNull Button nevermindButton,
      @NonNull Button submitSelectionButton) {
    this.rootView = rootView;
    this.listSelectionItems = listSelectionItems;
    this.nevermindButton = nevermindButton;
    this.submitSelectionButton = submitSelectionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to attach to.
   */
  @NonNull
  public static FragmentReturnOrCancelItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnOrCancelItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is this layout's root, which bind searches; a
    // true attachToParent then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_return_or_cancel_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnOrCancelItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_selection_items;
      RecyclerView listSelectionItems = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionItems == null) {
        break missingId;
      }

      id = R.id.nevermind_button;
      Button nevermindButton = ViewBindings.findChildViewById(rootView, id);
      if (nevermindButton == null) {
        break missingId;
      }

      id = R.id.submitSelectionButton;
      Button submitSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (submitSelectionButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentReturnOrCancelItemsBinding((ConstraintLayout) rootView, listSelectionItems,
          nevermindButton, submitSelectionButton);
    }
    // id still holds whichever lookup failed, for example R.id.nevermind_button if only that
    // button is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
