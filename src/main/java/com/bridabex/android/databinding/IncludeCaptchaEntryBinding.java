/*
 * Binds the captcha entry include, whose layout is inflated directly into a required parent, so
 * the parent itself becomes the root view. bind then finds the input field, image, input container
 * and label by id, in that order. It throws with the resource name of the first missing one, so a
 * binding is returned only when all four are present.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;

public final class IncludeCaptchaEntryBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the layout was inflated into, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText captchaEntryInput;

  @NonNull
  public final SquareNetworkImageView captchaImage;

  @NonNull
  public final LinearLayout captchaInputContainer;

  @NonNull
  public final TextView captchaLabel;

  private IncludeCaptchaEntryBinding(@NonNull View rootView,
      @NonNull TextInputEditText captchaEntryInput, @NonNull SquareNetworkImageView captchaImage,
      @NonNull LinearLayout captchaInputContainer, @NonNull TextView captchaLabel) {
    this.rootView = rootView;
    this.captchaEntryInput = captchaEntryInput;
    this.captchaImage = captchaImage;
    this.captchaInputContainer = captchaInputContainer;
    this.captchaLabel = captchaLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload: the layout can only be inflated into an existing container.
   */
  @NonNull
  public static IncludeCaptchaEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the children are found by
    // searching parent rather than the returned view.
    inflater.inflate(R.layout.include_captcha_entry, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeCaptchaEntryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits with its id.
    int id;
    missingId: {
      id = R.id.captcha_entry_input;
      TextInputEditText captchaEntryInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (captchaEntryInput == null) {
        break missingId;
      }

      id = R.id.captcha_image;
      SquareNetworkImageView captchaImage = (SquareNetworkImageView) ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.captcha_input_container;
      LinearLayout captchaInputContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (captchaInputContainer == null) {
        break missingId;
      }

      id = R.id.captcha_label;
      TextView captchaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captchaLabel == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as root.
      return new IncludeCaptchaEntryBinding(rootView, captchaEntryInput, captchaImage,
          captchaInputContainer, captchaLabel);
    }
    // id holds whichever of the four ids failed, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
