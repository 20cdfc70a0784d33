/*
 * Binds the one-time-code screen under a ConstraintLayout root. The screen holds a continue
 * button, a code input field, a logo, a description text and a resend text. The inflate overloads
 * create the view tree and hand it to bind, which resolves the five views in order. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has every
 * field set.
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
 * Generated backing class for view fragment_sephora_otp.xml
 * Fields are derived from android id's in your .xml file.
 *
 * Example usage:
 *
 *    FragmentSephoraOtpBinding binding = FragmentSephoraOtpBinding.inflate(LayoutInflater);
 *    setContentView(binding.getRoot());
 */
public final class FragmentSephoraOtpBinding implements ViewBinding {

  /** Root of the layout. */
  private final ConstraintLayout rootView;

  /** ID: continue_button */
  @NonNull public final MaterialButton continueButton;

  /** ID: otp_input */
  @NonNull public final CustomEditText otpInput;

  /** ID: sephora_bi_logo */
  @NonNull public final ImageView sephoraBiLogo;

  /** ID: sephora_otp_description */
  @NonNull public final TextView sephoraOtpDescription;

  /** ID: sephora_resend */
  @NonNull public final TextView sephoraResend;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private FragmentSephoraOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull CustomEditText otpInput,
      @NonNull ImageView sephoraBiLogo, @NonNull TextView sephoraOtpDescription,
      @NonNull TextView sephoraResend) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.otpInput = otpInput;
    this.sephoraBiLogo = sephoraBiLogo;
    this.sephoraOtpDescription = sephoraOtpDescription;
    this.sephoraResend = sephoraResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSephoraOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSephoraOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; whether it gets the view depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_sephora_otp, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSephoraOtpBinding bind(@NonNull View rootView) {
    // One local id tracks the current lookup, so a single error path after the block can report
    // whichever view was missing.
    int id;
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.otp_input;
      CustomEditText otpInput = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.sephora_bi_logo;
      ImageView sephoraBiLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sephoraBiLogo == null) {
        break missingId;
      }

      id = R.id.sephora_otp_description;
      TextView sephoraOtpDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sephoraOtpDescription == null) {
        break missingId;
      }

      // This is the last lookup. If only sephora_resend is absent, the four earlier views are
      // found, and the error still names sephora_resend.
      id = R.id.sephora_resend;
      TextView sephoraResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sephoraResend == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new FragmentSephoraOtpBinding((ConstraintLayout) rootView, continueButton, otpInput,
          sephoraBiLogo, sephoraOtpDescription, sephoraResend);
    }
    // The message gives the resource name, such as <package>:id/sephora_resend, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
