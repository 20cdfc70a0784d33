/*
 * Binds a layout whose ConstraintLayout root holds a logo image and a description text. The
 * inflate methods inflate the layout and pass its root to bind. bind looks up the two children in
 * order and either builds the binding or throws an exception naming the first missing id.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_pdp.R;

public final class FragmentSephoraDoneLinkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sephoraBiLogo;

  @NonNull
  public final TextView sephoraSigninDescription;

  private FragmentSephoraDoneLinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sephoraBiLogo, @NonNull TextView sephoraSigninDescription) {
    this.rootView = rootView;
    this.sephoraBiLogo = sephoraBiLogo;
    this.sephoraSigninDescription = sephoraSigninDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSephoraDoneLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSephoraDoneLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only shapes the root's layout parameters. The root is
    // added below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sephora_done_linking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSephoraDoneLinkingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view. If both
      // views are absent, the logo's id is reported, because it is checked first.
      id = R.id.sephora_bi_logo;
      ImageView sephoraBiLogo = ViewBindings.findChildViewById(rootView, id);
      if (sephoraBiLogo == null) {
        break missingId;
      }

      id = R.id.sephora_signin_description;
      TextView sephoraSigninDescription = ViewBindings.findChildViewById(rootView, id);
      if (sephoraSigninDescription == null) {
        break missingId;
      }

      // Both children are present at this point. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentSephoraDoneLinkingBinding((ConstraintLayout) rootView, sephoraBiLogo,
          sephoraSigninDescription);
    }
    // getResourceName gives the readable resource name of the recorded id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
