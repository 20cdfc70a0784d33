/*
 * Binds the labelless return instructions layout to six typed views under a ScrollView root: a
 * download button, expiry text, a square network image, two store texts and a title. inflate
 * creates the tree from fragment_labelless_instructions, and bind resolves each id in order. An
 * instance is built only when all six are found; otherwise a NullPointerException names the first
 * gap.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.sixpmFlavor.R;
import com.bridabex.android.views.SquareNetworkImageView;

/**
 * Binding for fragment_labelless_instructions. The layout comes from com.bridabex.android.R, while
 * every id looked up in bind comes from the imported sixpmFlavor R class.
 */
public final class FragmentLabellessInstructionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton returnDownloadCode;

  @NonNull
  public final TextView returnInstructionsExpiry;

  /**
   * A custom square image view, bound to id return_label_code. bind's unchecked cast requires the
   * layout to supply this class or a subclass.
   */
  @NonNull
  public final SquareNetworkImageView returnLabelCode;

  @NonNull
  public final TextView returnNearStores;

  @NonNull
  public final TextView returnNearestStore;

  @NonNull
  public final TextView upsNearestTitle;

  /**
   * Private. It only stores the six views and the root after bind has null-checked them.
   */
  private FragmentLabellessInstructionsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton returnDownloadCode, @NonNull TextView returnInstructionsExpiry,
      @NonNull SquareNetworkImageView returnLabelCode, @NonNull TextView returnNearStores,
      @NonNull TextView returnNearestStore, @NonNull TextView upsNearestTitle) {
    this.rootView = rootView;
    this.returnDownloadCode = returnDownloadCode;
    this.returnInstructionsExpiry = returnInstructionsExpiry;
    this.returnLabelCode = returnLabelCode;
    this.returnNearStores = returnNearStores;
    this.returnNearestStore = returnNearestStore;
    this.upsNearestTitle = upsNearestTitle;
  }

  /**
   * Returns the stored ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabellessInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabellessInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource is taken from com.bridabex.android.R. Each id used in bind must equal
    // the id in this layout, or bind fails with the missing-view error.
    View root = inflater.inflate(com.bridabex.android.R.layout.fragment_labelless_instructions, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabellessInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // For example, if return_download_code is present but return_instructions_expiry is not, the
      // block breaks with id set to the expiry id, and the four later views are not searched.
      id = R.id.return_download_code;
      MaterialButton returnDownloadCode = ViewBindings.findChildViewById(rootView, id);
      if (returnDownloadCode == null) {
        break missingId;
      }

      id = R.id.return_instructions_expiry;
      TextView returnInstructionsExpiry = ViewBindings.findChildViewById(rootView, id);
      if (returnInstructionsExpiry == null) {
        break missingId;
      }

      id = R.id.return_label_code;
      SquareNetworkImageView returnLabelCode = ViewBindings.findChildViewById(rootView, id);
      if (returnLabelCode == null) {
        break missingId;
      }

      id = R.id.return_near_stores;
      TextView returnNearStores = ViewBindings.findChildViewById(rootView, id);
      if (returnNearStores == null) {
        break missingId;
      }

      id = R.id.return_nearest_store;
      TextView returnNearestStore = ViewBindings.findChildViewById(rootView, id);
      if (returnNearestStore == null) {
        break missingId;
      }

      id = R.id.ups_nearest_title;
      TextView upsNearestTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsNearestTitle == null) {
        break missingId;
      }

      // Every view is non-null here. The cast requires the inflated root to be a ScrollView.
      return new FragmentLabellessInstructionsBinding((ScrollView) rootView, returnDownloadCode,
          returnInstructionsExpiry, returnLabelCode, returnNearStores, returnNearestStore,
          upsNearestTitle);
    }
    // getResourceName resolves the id through the root view's Resources. If the id is not in the
    // loaded resource table, it throws Resources.NotFoundException instead of reaching the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
