/*
 * Binds the login screen layout to typed view references. A caller creates the layout through one
 * of the inflate overloads, which pass the root view to bind. bind looks up each required child by
 * id and builds the holder, or throws naming the first id it could not find. After that, the
 * public final fields and getRoot give direct access to the views without further lookups.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bridabex.android.R;
import com.bridabex.android.webview.ZWebView;

/**
 * Holds one reference per required view, twelve in all plus the root. The only constructor is
 * private and called only from bind after every lookup succeeded, so any instance has every field
 * set.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which gives it the FrameLayout type that the
   * ViewBinding interface only knows as View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZWebView authAmazonWebview;

  @NonNull
  public final MaterialButton authBtnLogin;

  @NonNull
  public final TextView authEulaBlurb;

  @NonNull
  public final TextInputEditText authPasswordInput;

  @NonNull
  public final TextView authTvForgot;

  @NonNull
  public final AutoCompleteTextView authUsernameInput;

  @NonNull
  public final ImageView imgLwa;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ScrollView loginContainer;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView loginStatus;

  @NonNull
  public final TextView orContainer;

  /**
   * Private, so bind is the only way to build an instance, and no caller can pass a partial set of
   * views.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView,
      @NonNull ZWebView authAmazonWebview, @NonNull MaterialButton authBtnLogin,
      @NonNull TextView authEulaBlurb, @NonNull TextInputEditText authPasswordInput,
      @NonNull TextView authTvForgot, @NonNull AutoCompleteTextView authUsernameInput,
      @NonNull ImageView imgLwa, @NonNull LinearLayout llMain, @NonNull ScrollView loginContainer,
      @NonNull ProgressBar loginProgress, @NonNull TextView loginStatus,
      @NonNull TextView orContainer) {
    this.rootView = rootView;
    this.authAmazonWebview = authAmazonWebview;
    this.authBtnLogin = authBtnLogin;
    this.authEulaBlurb = authEulaBlurb;
    this.authPasswordInput = authPasswordInput;
    this.authTvForgot = authTvForgot;
    this.authUsernameInput = authUsernameInput;
    this.imgLwa = imgLwa;
    this.llMain = llMain;
    this.loginContainer = loginContainer;
    this.loginProgress = loginProgress;
    this.loginStatus = loginStatus;
    this.orContainer = orContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and then added by hand when
   * attachToParent is true. This way bind always receives the inflated root, not the parent that
   * LayoutInflater would return when attaching. If attachToParent is true and parent is null,
   * addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even while not attaching still lets the inflater build layout params for the
    // root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, for example one inflated elsewhere. The root
   * must be a FrameLayout, because the final constructor call casts it.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so a break leaves id at exactly the view that was
    // missing. For example, if auth_btn_login is absent, the search stops there and the ten later
    // ids are never checked.
    missingId: {
      id = R.id.auth_amazon_webview;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // result is cast to the local variable's type, so a view of another class under this id
      // fails with a ClassCastException instead of a break.
      ZWebView authAmazonWebview = ViewBindings.findChildViewById(rootView, id);
      if (authAmazonWebview == null) {
        break missingId;
      }

      id = R.id.auth_btn_login;
      MaterialButton authBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (authBtnLogin == null) {
        break missingId;
      }

      id = R.id.auth_eula_blurb;
      TextView authEulaBlurb = ViewBindings.findChildViewById(rootView, id);
      if (authEulaBlurb == null) {
        break missingId;
      }

      id = R.id.auth_password_input;
      TextInputEditText authPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (authPasswordInput == null) {
        break missingId;
      }

      id = R.id.auth_tv_forgot;
      TextView authTvForgot = ViewBindings.findChildViewById(rootView, id);
      if (authTvForgot == null) {
        break missingId;
      }

      id = R.id.auth_username_input;
      AutoCompleteTextView authUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (authUsernameInput == null) {
        break missingId;
      }

      id = R.id.img_lwa;
      ImageView imgLwa = ViewBindings.findChildViewById(rootView, id);
      if (imgLwa == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.login_container;
      ScrollView loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.login_status;
      TextView loginStatus = ViewBindings.findChildViewById(rootView, id);
      if (loginStatus == null) {
        break missingId;
      }

      id = R.id.or_container;
      TextView orContainer = ViewBindings.findChildViewById(rootView, id);
      if (orContainer == null) {
        break missingId;
      }

      return new FragmentLoginBinding((FrameLayout) rootView, authAmazonWebview, authBtnLogin,
          authEulaBlurb, authPasswordInput, authTvForgot, authUsernameInput, imgLwa, llMain,
          loginContainer, loginProgress, loginStatus, orContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here at bind time, so no caller ever sees an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
