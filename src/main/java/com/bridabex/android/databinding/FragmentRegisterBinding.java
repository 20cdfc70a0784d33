/*
 * Builds a typed holder for the registration screen's view tree. inflate turns the
 * fragment_register layout into views, and bind looks up each child by id and hands the results to
 * the private constructor. Lookups run in a fixed order inside a labeled block, and the first
 * required view that is absent makes bind throw with that view's resource name rather than return
 * a half-filled object. Two fields may be null because their lookups are never checked, while
 * every other field is non-null once construction succeeds. Callers read the public final fields
 * directly and show getRoot.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bridabex.android.R;
import com.bridabex.android.webview.ZWebView;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed only through getRoot; bind casts the passed
   * view to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZWebView authAmazonWebview;

  /**
   * Stays null when the layout has no view with this id, because bind stores the lookup result
   * without checking it; test it before use.
   */
  @Nullable
  public final LinearLayout authButtonBar;

  @NonNull
  public final TextView authEulaBlurb;

  @NonNull
  public final TextInputEditText authFullnameInput;

  @NonNull
  public final TextInputEditText authPasswordInput;

  @NonNull
  public final MaterialButton authRegisterButton;

  @NonNull
  public final AutoCompleteTextView authUsernameInput;

  /**
   * Same rule as the button bar: bind never null-checks this lookup, so code using it must handle
   * null.
   */
  @Nullable
  public final LinearLayout llMain;

  @NonNull
  public final View registerContainer;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final TextView registrationStatus;

  @NonNull
  public final TextView subscriptionSignUpTitle;

  @NonNull
  public final CheckBox subscriptionsCheckbox;

  @NonNull
  public final RelativeLayout subscriptionsContainer;

  /**
   * Only bind calls this, after it has checked every non-null argument, so the constructor just
   * stores references and does no lookups of its own.
   */
  private FragmentRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull ZWebView authAmazonWebview, @Nullable LinearLayout authButtonBar,
      @NonNull TextView authEulaBlurb, @NonNull TextInputEditText authFullnameInput,
      @NonNull TextInputEditText authPasswordInput, @NonNull MaterialButton authRegisterButton,
      @NonNull AutoCompleteTextView authUsernameInput, @Nullable LinearLayout llMain,
      @NonNull View registerContainer, @NonNull ProgressBar registerProgress,
      @NonNull TextView registrationStatus, @NonNull TextView subscriptionSignUpTitle,
      @NonNull CheckBox subscriptionsCheckbox, @NonNull RelativeLayout subscriptionsContainer) {
    this.rootView = rootView;
    this.authAmazonWebview = authAmazonWebview;
    this.authButtonBar = authButtonBar;
    this.authEulaBlurb = authEulaBlurb;
    this.authFullnameInput = authFullnameInput;
    this.authPasswordInput = authPasswordInput;
    this.authRegisterButton = authRegisterButton;
    this.authUsernameInput = authUsernameInput;
    this.llMain = llMain;
    this.registerContainer = registerContainer;
    this.registerProgress = registerProgress;
    this.registrationStatus = registrationStatus;
    this.subscriptionSignUpTitle = subscriptionSignUpTitle;
    this.subscriptionsCheckbox = subscriptionsCheckbox;
    this.subscriptionsContainer = subscriptionsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view comes back detached and its layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, so the inflater returns
    // this layout's own root rather than the parent; bind needs that root to search for the
    // children.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when each checked id resolves under rootView. For example, if the password input
   * is missing, id still holds R.id.auth_password_input when the block is left, and the message
   * names that resource. Nothing is cached, so each call searches the tree again.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.auth_amazon_webview;
      ZWebView authAmazonWebview = ViewBindings.findChildViewById(rootView, id);
      if (authAmazonWebview == null) {
        break missingId;
      }

      // No null check follows, so a missing button bar does not stop binding.
      id = R.id.auth_button_bar;
      LinearLayout authButtonBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_eula_blurb;
      TextView authEulaBlurb = ViewBindings.findChildViewById(rootView, id);
      if (authEulaBlurb == null) {
        break missingId;
      }

      id = R.id.auth_fullname_input;
      TextInputEditText authFullnameInput = ViewBindings.findChildViewById(rootView, id);
      if (authFullnameInput == null) {
        break missingId;
      }

      id = R.id.auth_password_input;
      TextInputEditText authPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (authPasswordInput == null) {
        break missingId;
      }

      id = R.id.auth_register_button;
      MaterialButton authRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (authRegisterButton == null) {
        break missingId;
      }

      id = R.id.auth_username_input;
      AutoCompleteTextView authUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (authUsernameInput == null) {
        break missingId;
      }

      // Also unchecked; a null here flows into the constructor as it is.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);

      id = R.id.register_container;
      View registerContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerContainer == null) {
        break missingId;
      }

      id = R.id.register_progress;
      ProgressBar registerProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerProgress == null) {
        break missingId;
      }

      id = R.id.registration_status;
      TextView registrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (registrationStatus == null) {
        break missingId;
      }

      id = R.id.subscription_sign_up_title;
      TextView subscriptionSignUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSignUpTitle == null) {
        break missingId;
      }

      id = R.id.subscriptions_checkbox;
      CheckBox subscriptionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsCheckbox == null) {
        break missingId;
      }

      id = R.id.subscriptions_container;
      RelativeLayout subscriptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsContainer == null) {
        break missingId;
      }

      // Reached only when every checked lookup found a view; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentRegisterBinding((FrameLayout) rootView, authAmazonWebview, authButtonBar,
          authEulaBlurb, authFullnameInput, authPasswordInput, authRegisterButton,
          authUsernameInput, llMain, registerContainer, registerProgress, registrationStatus,
          subscriptionSignUpTitle, subscriptionsCheckbox, subscriptionsContainer);
    }
    // Turns the numeric id of the missing view into its full resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
