/*
 * Holds typed references to the views of the activity_return_wizard layout, so callers reach them
 * through fields instead of repeated id lookups. The two inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id in a fixed order, wraps the bottom
 * sheet in its own OrderBottomsheetBinding, and fills the private constructor. Every field is
 * final and set once. If any required id is absent, bind throws before an instance exists, so a
 * binding that was built never holds a null view.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

/**
 * Every public field points into the one tree under rootView; returnCoordinatorLayout is that root
 * itself, not a child.
 */
public final class ActivityReturnWizardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included bottom sheet, built from the child view found under
   * bottom_sheet rather than kept as a plain View.
   */
  @NonNull
  public final OrderBottomsheetBinding bottomSheet;

  @NonNull
  public final FrameLayout containerInstructions;

  @NonNull
  public final View dividerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout pickupContainer;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView returnCallUs;

  @NonNull
  public final CoordinatorLayout returnCoordinatorLayout;

  @NonNull
  public final ConstraintLayout returnInfoContainer;

  @NonNull
  public final TextView returnReferenceNumber;

  @NonNull
  public final TextView returnReferenceNumberLbl;

  private ActivityReturnWizardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OrderBottomsheetBinding bottomSheet,
      @NonNull FrameLayout containerInstructions, @NonNull View dividerView,
      @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout pickupContainer,
      @NonNull TextView pickupText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView returnCallUs,
      @NonNull CoordinatorLayout returnCoordinatorLayout,
      @NonNull ConstraintLayout returnInfoContainer, @NonNull TextView returnReferenceNumber,
      @NonNull TextView returnReferenceNumberLbl) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.containerInstructions = containerInstructions;
    this.dividerView = dividerView;
    this.nestedScrollView = nestedScrollView;
    this.pickupContainer = pickupContainer;
    this.pickupText = pickupText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.returnCallUs = returnCallUs;
    this.returnCoordinatorLayout = returnCoordinatorLayout;
    this.returnInfoContainer = returnInfoContainer;
    this.returnReferenceNumber = returnReferenceNumber;
    this.returnReferenceNumberLbl = returnReferenceNumberLbl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attachToRoot stays false, so the parent only
    // supplies the root's layout params. Attaching happens separately below, so bind always
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_return_wizard, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnWizardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so OrderBottomsheetBinding.bind runs before any
      // of the later ids below are checked.
      OrderBottomsheetBinding bottomSheet_ = OrderBottomsheetBinding.bind(bottomSheet);

      id = R.id.container_instructions;
      FrameLayout containerInstructions = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerInstructions == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pickup_container;
      FrameLayout pickupContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickupContainer == null) {
        break missingId;
      }

      id = R.id.pickup_text;
      TextView pickupText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.return_call_us;
      TextView returnCallUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnCallUs == null) {
        break missingId;
      }

      // No lookup here: the coordinator layout is the root view itself, so this cast, not a
      // missing id, is what fails if the layout root is some other type.
      CoordinatorLayout returnCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.return_info_container;
      ConstraintLayout returnInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (returnInfoContainer == null) {
        break missingId;
      }

      id = R.id.return_reference_number;
      TextView returnReferenceNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnReferenceNumber == null) {
        break missingId;
      }

      id = R.id.return_reference_number_lbl;
      TextView returnReferenceNumberLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnReferenceNumberLbl == null) {
        break missingId;
      }

      return new ActivityReturnWizardBinding((CoordinatorLayout) rootView, bottomSheet_,
          containerInstructions, dividerView, nestedScrollView, pickupContainer, pickupText,
          progressBar, recyclerView, returnCallUs, returnCoordinatorLayout, returnInfoContainer,
          returnReferenceNumber, returnReferenceNumberLbl);
    }
    // Reached only through break missingId. id still holds the last id tried, which is the one not
    // found, and getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
