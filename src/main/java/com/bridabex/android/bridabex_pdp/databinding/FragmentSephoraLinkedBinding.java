/*
 * Binds the screen shown once an account is linked, holding two text views, a logo image and an
 * unlink button under a FrameLayout root. Inflating ends in bind, which checks that each view
 * exists before building the binding. The first missing id aborts the bind with a
 * NullPointerException that names that id. After that the fields are fixed references into the
 * inflated tree.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_pdp.R;

/**
 * Generated backing class for view fragment_sephora_linked.xml
 * Fields are derived from android id's in your .xml file.
 *
 * Example usage:
 *
 *    FragmentSephoraLinkedBinding binding = FragmentSephoraLinkedBinding.inflate(LayoutInflater);
 *    setContentView(binding.getRoot());
 */
public final class FragmentSephoraLinkedBinding implements ViewBinding {

  /** Root of the layout. */
  private final FrameLayout rootView;

  /** ID: account_connected */
  @NonNull public final TextView accountConnected;

  /** ID: account_connected_earn */
  @NonNull public final TextView accountConnectedEarn;

  /** ID: sephora_bi_logo */
  @NonNull public final ImageView sephoraBiLogo;

  /** ID: unlink_account_button */
  @NonNull public final Button unlinkAccountButton;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private FragmentSephoraLinkedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountConnected, @NonNull TextView accountConnectedEarn,
      @NonNull ImageView sephoraBiLogo, @NonNull Button unlinkAccountButton) {
    this.rootView = rootView;
    this.accountConnected = accountConnected;
    this.accountConnectedEarn = accountConnectedEarn;
    this.sephoraBiLogo = sephoraBiLogo;
    this.unlinkAccountButton = unlinkAccountButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSephoraLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSephoraLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_sephora_linked, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSephoraLinkedBinding bind(@NonNull View rootView) {
    // The labeled block gives every failed lookup one shared exit, and id records which lookup
    // failed. If account_connected_earn is missing, the lookups stop there, so the logo and the
    // button are never searched for.
    int id;
    missingId: {
      id = R.id.account_connected;
      TextView accountConnected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountConnected == null) {
        break missingId;
      }

      id = R.id.account_connected_earn;
      TextView accountConnectedEarn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountConnectedEarn == null) {
        break missingId;
      }

      id = R.id.sephora_bi_logo;
      ImageView sephoraBiLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sephoraBiLogo == null) {
        break missingId;
      }

      id = R.id.unlink_account_button;
      Button unlinkAccountButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (unlinkAccountButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentSephoraLinkedBinding((FrameLayout) rootView, accountConnected,
          accountConnectedEarn, sephoraBiLogo, unlinkAccountButton);
    }
    // The message carries the id's resource name, not its number, so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
