/*
 * Binds the new-account form under a ConstraintLayout root. The form holds three text fields for
 * email, first name and last name, two spinners for day and month, a continue button, a logo and a
 * description text. Callers inflate the layout or pass an existing view to bind. bind resolves all
 * eight views in a fixed order and fails on the first one it cannot find. The resulting object
 * only holds these references, which are final and set once in the private constructor.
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
import com.bridabex.android.views.CustomSpinner;
import com.bridabex.android.bridabex_pdp.R;

/**
 * Generated backing class for view fragment_sephora_new_account.xml
 * Fields are derived from android id's in your .xml file.
 *
 * Example usage:
 *
 *    FragmentSephoraNewAccountBinding binding = FragmentSephoraNewAccountBinding.inflate(LayoutInflater);
 *    setContentView(binding.getRoot());
 */
public final class FragmentSephoraNewAccountBinding implements ViewBinding {

  /** Root of the layout. */
  private final ConstraintLayout rootView;

  /** ID: continue_button */
  @NonNull public final MaterialButton continueButton;

  /** ID: day_input */
  @NonNull public final CustomSpinner dayInput;

  /** ID: email_input */
  @NonNull public final CustomEditText emailInput;

  /** ID: first_name_input */
  @NonNull public final CustomEditText firstNameInput;

  /** ID: last_name_input */
  @NonNull public final CustomEditText lastNameInput;

  /** ID: month_input */
  @NonNull public final CustomSpinner monthInput;

  /** ID: sephora_bi_logo */
  @NonNull public final ImageView sephoraBiLogo;

  /** ID: sephora_signin_description */
  @NonNull public final TextView sephoraSigninDescription;

  /**
   * Takes every view already resolved and non-null. The only caller is bind, so a partly filled
   * binding cannot exist.
   */
  private FragmentSephoraNewAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull CustomSpinner dayInput,
      @NonNull CustomEditText emailInput, @NonNull CustomEditText firstNameInput,
      @NonNull CustomEditText lastNameInput, @NonNull CustomSpinner monthInput,
      @NonNull ImageView sephoraBiLogo, @NonNull TextView sephoraSigninDescription) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dayInput = dayInput;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.monthInput = monthInput;
    this.sephoraBiLogo = sephoraBiLogo;
    this.sephoraSigninDescription = sephoraSigninDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSephoraNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSephoraNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call even when the caller asks to attach, because the
    // explicit addView below performs the attach.
    View root = inflater.inflate(R.layout.fragment_sephora_new_account, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSephoraNewAccountBinding bind(@NonNull View rootView) {
    // id changes before every lookup, so at the break it names the view that was absent.
    int id;
    missingId: {
      // Lookups run in this order: continue_button, day_input, email_input, first_name_input,
      // last_name_input, month_input, sephora_bi_logo, sephora_signin_description. If month_input
      // is absent, the first five succeed, the last two are never looked up, and the error names
      // month_input.
      id = R.id.continue_button;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.day_input;
      // The cast expects a CustomSpinner; a view with this id of another type throws a
      // ClassCastException instead of the missing-view error.
      CustomSpinner dayInput = (CustomSpinner) ViewBindings.findChildViewById(rootView, id);
      if (dayInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      CustomEditText emailInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      CustomEditText firstNameInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      CustomEditText lastNameInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.month_input;
      CustomSpinner monthInput = (CustomSpinner) ViewBindings.findChildViewById(rootView, id);
      if (monthInput == null) {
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

      // Reached only when all eight lookups returned views. The root must also be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentSephoraNewAccountBinding((ConstraintLayout) rootView, continueButton,
          dayInput, emailInput, firstNameInput, lastNameInput, monthInput, sephoraBiLogo,
          sephoraSigninDescription);
    }
    // getResourceName turns the numeric id into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
