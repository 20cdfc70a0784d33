/*
 * Binds a layout whose ConstraintLayout root holds a join button, a logo image and two text views.
 * The inflate methods inflate the layout and pass its root to bind, and bind can also be called
 * directly on an existing root. bind checks the four children in a fixed order and either builds
 * the binding or throws an exception naming the first id it could not find.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_pdp.R;

public final class FragmentSephoraJoinNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button joinNowButton;

  @NonNull
  public final ImageView sephoraBiLogo;

  @NonNull
  public final TextView sephoraLinkYourAccount;

  @NonNull
  public final TextView sephoraSigninDescription;

  /**
   * Private, so instances exist only once bind has found all four children.
   */
  private FragmentSephoraJoinNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button joinNowButton, @NonNull ImageView sephoraBiLogo,
      @NonNull TextView sephoraLinkYourAccount, @NonNull TextView sephoraSigninDescription) {
    this.rootView = rootView;
    this.joinNowButton = joinNowButton;
    this.sephoraBiLogo = sephoraBiLogo;
    this.sephoraLinkYourAccount = sephoraLinkYourAccount;
    this.sephoraSigninDescription = sephoraSigninDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSephoraJoinNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSephoraJoinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. The root is added to it afterwards when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sephora_join_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSephoraJoinNowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each lookup stores its id first, so the failure message names the view that broke out.
      // With the logo and the description both missing, the logo is reported, because it is
      // checked earlier.
      id = R.id.join_now_button;
      Button joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = R.id.sephora_bi_logo;
      ImageView sephoraBiLogo = ViewBindings.findChildViewById(rootView, id);
      if (sephoraBiLogo == null) {
        break missingId;
      }

      id = R.id.sephora_link_your_account;
      TextView sephoraLinkYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (sephoraLinkYourAccount == null) {
        break missingId;
      }

      id = R.id.sephora_signin_description;
      TextView sephoraSigninDescription = ViewBindings.findChildViewById(rootView, id);
      if (sephoraSigninDescription == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new FragmentSephoraJoinNowBinding((ConstraintLayout) rootView, joinNowButton,
          sephoraBiLogo, sephoraLinkYourAccount, sephoraSigninDescription);
    }
    // The message includes the resource name of the id recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
