/*
 * Wraps the inflated account-linking form and exposes four child views: a continue button, an
 * email field, a logo image and a description text. Both inflate overloads end in bind, and bind
 * can also be called directly on an already inflated view. bind looks the views up under the root
 * in a fixed order and stops at the first one that is absent. The binding keeps only these
 * references and the root, and never changes them after construction.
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

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.views.CustomEditText;
import com.bridabex.android.bridabex_pdp.R;

/**
 * Generated backing class for view fragment_sephora_link_account.xml
 * Fields are derived from android id's in your .xml file.
 *
 * Example usage:
 *
 *    FragmentSephoraLinkAccountBinding binding = FragmentSephoraLinkAccountBinding.inflate(LayoutInflater);
 *    setContentView(binding.getRoot());
 */
public final class FragmentSephoraLinkAccountBinding implements ViewBinding {

  /** Root of the layout. */
  private final ConstraintLayout rootView;

  /** ID: continue_button */
  @NonNull public final MaterialButton continueButton;

  /** ID: email_input */
  @NonNull public final CustomEditText emailInput;

  /** ID: sephora_bi_logo */
  @NonNull public final ImageView sephoraBiLogo;

  /** ID: sephora_signin_description */
  @NonNull public final TextView sephoraSigninDescription;

  /**
   * Private, so every instance comes from bind, which has already confirmed that all four views
   * exist.
   */
  private FragmentSephoraLinkAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull CustomEditText emailInput,
      @NonNull ImageView sephoraBiLogo, @NonNull TextView sephoraSigninDescription) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.emailInput = emailInput;
    this.sephoraBiLogo = sephoraBiLogo;
    this.sephoraSigninDescription = sephoraSigninDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSephoraLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSephoraLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params come from the parent but
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_sephora_link_account, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSephoraLinkAccountBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    // If continue_button is found but email_input is not, id is R.id.email_input when the error is
    // built.
    int id;
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      CustomEditText emailInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.sephora_bi_logo;
      ImageView sephoraBiLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sephoraBiLogo == null) {
        break missingId;
      }

      id = R.id.sephora_signin_description;
      TextView sephoraSigninDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sephoraSigninDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new FragmentSephoraLinkAccountBinding((ConstraintLayout) rootView, continueButton,
          emailInput, sephoraBiLogo, sephoraSigninDescription);
    }
    // getResourceName gives the package:type/entry form of the id, so the message reads "Missing
    // required view with ID: <package>:id/email_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
