/*
 * Binds the return confirmation layout: a RelativeLayout root that contains a ListView. inflate
 * creates the tree from activity_return_confirmation and hands the root to bind, which requires
 * the list view by id and reuses the root as returnWizardCont. If the list view is absent, bind
 * throws a NullPointerException whose message carries the resource name of
 * return_confirmation_listview.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class ActivityReturnConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView returnConfirmationListview;

  @NonNull
  public final RelativeLayout returnWizardCont;

  /**
   * Called only from bind; rootView and returnWizardCont are always the same object.
   */
  private ActivityReturnConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView returnConfirmationListview, @NonNull RelativeLayout returnWizardCont) {
    this.rootView = rootView;
    this.returnConfirmationListview = returnConfirmationListview;
    this.returnWizardCont = returnWizardCont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_return_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labelled block has a single exit to the error path, and id then
    // always holds R.id.return_confirmation_listview.
    missingId: {
      id = R.id.return_confirmation_listview;
      ListView returnConfirmationListview = ViewBindings.findChildViewById(rootView, id);
      if (returnConfirmationListview == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, since findChildViewById looks only below
      // rootView; throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout returnWizardCont = (RelativeLayout) rootView;

      return new ActivityReturnConfirmationBinding((RelativeLayout) rootView,
          returnConfirmationListview, returnWizardCont);
    }
    // The name is resolved through the root view's own Resources, so the message shows the
    // package-qualified resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
