/*
 * Binds the large-screen account layout, whose root is a ThreePaneLayout holding three FrameLayout
 * panes. inflate builds the tree from activity_my_account_large, and bind finds the left, middle
 * and right panes by id, throwing a NullPointerException with the resource name of the first one
 * missing. The root is stored twice, as the private rootView returned by getRoot and as the public
 * field root, and both point to the same ThreePaneLayout.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;
import com.bridabex.android.views.ThreePaneLayout;

public final class ActivityMyAccountLargeBinding implements ViewBinding {
  @NonNull
  private final ThreePaneLayout rootView;

  @NonNull
  public final FrameLayout leftPane;

  @NonNull
  public final FrameLayout middlePane;

  @NonNull
  public final FrameLayout rightPane;

  @NonNull
  public final ThreePaneLayout root;

  private ActivityMyAccountLargeBinding(@NonNull ThreePaneLayout rootView,
      @NonNull FrameLayout leftPane, @NonNull FrameLayout middlePane,
      @NonNull FrameLayout rightPane, @NonNull ThreePaneLayout root) {
    this.rootView = rootView;
    this.leftPane = leftPane;
    this.middlePane = middlePane;
    this.rightPane = rightPane;
    this.root = root;
  }

  @Override
  @NonNull
  public ThreePaneLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_account_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountLargeBinding bind(@NonNull View rootView) {
    int id;
    // Panes are looked up left to right, and the first absent one breaks out with its id still in
    // id; for example, a layout lacking middle_pane reports middle_pane even if right_pane is also
    // absent.
    missingId: {
      id = R.id.left_pane;
      FrameLayout leftPane = ViewBindings.findChildViewById(rootView, id);
      if (leftPane == null) {
        break missingId;
      }

      id = R.id.middle_pane;
      FrameLayout middlePane = ViewBindings.findChildViewById(rootView, id);
      if (middlePane == null) {
        break missingId;
      }

      id = R.id.right_pane;
      FrameLayout rightPane = ViewBindings.findChildViewById(rootView, id);
      if (rightPane == null) {
        break missingId;
      }

      // The root is cast rather than found by id, because the search covers only children; the
      // cast throws ClassCastException when the layout's root is of another type.
      ThreePaneLayout root = (ThreePaneLayout) rootView;

      return new ActivityMyAccountLargeBinding((ThreePaneLayout) rootView, leftPane, middlePane,
          rightPane, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
