/*
 * Binds the loyalty FAQ screen: inflate builds the view tree from activity_loyalty_faq and hands
 * its root to bind, which finds each required child by id and builds an immutable holder of typed
 * references. The root must be a RelativeLayout, and that one object is exposed both as the
 * private root and as loyaltySignupLayout. Two of the ids come from a different R class than the
 * layout and the other ids, so both must resolve to views in the same inflated tree. A missing
 * child makes bind throw a NullPointerException that names that id.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bridabex.android.R;

public final class ActivityLoyaltyFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView loyaltyFaqEmptyContentMessage;

  @NonNull
  public final RecyclerView loyaltyInfoRecycler;

  @NonNull
  public final RelativeLayout loyaltySignupLayout;

  @NonNull
  public final Toolbar loyaltyToolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null and
   * fixed for the life of the binding.
   */
  private ActivityLoyaltyFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView loyaltyFaqEmptyContentMessage, @NonNull RecyclerView loyaltyInfoRecycler,
      @NonNull RelativeLayout loyaltySignupLayout, @NonNull Toolbar loyaltyToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.loyaltyFaqEmptyContentMessage = loyaltyFaqEmptyContentMessage;
    this.loyaltyInfoRecycler = loyaltyInfoRecycler;
    this.loyaltySignupLayout = loyaltySignupLayout;
    this.loyaltyToolbar = loyaltyToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, but nothing is
    // attached here; addView below does the attaching, so bind always receives the layout's own
    // root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_loyalty_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyFaqBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // holding the one that failed; for example, a missing toolbar leaves id equal to
    // R.id.loyalty_toolbar, and the message names that resource.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.bridabex.android.sixpmFlavor.R.id.loyalty_faq_empty_content_message;
      TextView loyaltyFaqEmptyContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFaqEmptyContentMessage == null) {
        break missingId;
      }

      id = com.bridabex.android.sixpmFlavor.R.id.loyalty_info_recycler;
      RecyclerView loyaltyInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoRecycler == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only below the root and would
      // never match the root's own id; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout loyaltySignupLayout = (RelativeLayout) rootView;

      id = R.id.loyalty_toolbar;
      Toolbar loyaltyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyToolbar == null) {
        break missingId;
      }

      return new ActivityLoyaltyFaqBinding((RelativeLayout) rootView, appbar, coordinatorLayout,
          loyaltyFaqEmptyContentMessage, loyaltyInfoRecycler, loyaltySignupLayout, loyaltyToolbar);
    }
    // getResourceName turns the integer id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
