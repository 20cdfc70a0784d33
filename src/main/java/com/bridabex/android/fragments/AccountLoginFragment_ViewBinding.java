/*
 * Copies the login fragment's views out of an inflated layout into the fragment's fields and
 * connects three of them to its click methods; unbind later reverses all of it. The constructor
 * looks up each view by id through ButterKnife's Utils, which throws if a required view is missing
 * or has the wrong type, so the layout must contain every id used here. The three clickable views
 * are also kept in this object's own fields, because unbind needs them to detach listeners after
 * the fragment's fields are nulled. unbind may run only once.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.webview.ZWebView;

public class AccountLoginFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which also marks the bindings as cleared.
   */
  private AccountLoginFragment target;

  /**
   * Same view as target.loginButton, kept here so unbind can remove its listener.
   */
  private View loginButtonView;

  private View forgotButtonView;

  private View lwaButtonView;

  /**
   * Binding happens in declaration order, and the first missing view aborts the constructor with
   * an exception.
   */
  public AccountLoginFragment_ViewBinding(final AccountLoginFragment target, View source) {
    this.target = target;

    target.mUsernameField = Utils.findRequiredViewAsType(source, R.id.auth_username_input, "field 'mUsernameField'", AutoCompleteTextView.class);
    target.mPasswordField = Utils.findRequiredViewAsType(source, R.id.auth_password_input, "field 'mPasswordField'", EditText.class);
    target.mTxtEula = Utils.findRequiredViewAsType(source, R.id.auth_eula_blurb, "field 'mTxtEula'", TextView.class);
    target.mAmazonLoginWebView = Utils.findRequiredViewAsType(source, R.id.auth_amazon_webview, "field 'mAmazonLoginWebView'", ZWebView.class);
    target.mLoginContainer = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLoginContainer'", LinearLayout.class);
    View view;
    // For views that get both a field and a click method, the lookup is untyped. castView then
    // checks the type separately, and the untyped view receives the listener.
    view = Utils.findRequiredView(source, R.id.auth_btn_login, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = Utils.castView(view, R.id.auth_btn_login, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls onLoginClick only
    // once. The anonymous class captures target, which ties this listener to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_tv_forgot, "field 'forgotButton' and method 'onForgotPasswordClick'");
    target.forgotButton = Utils.castView(view, R.id.auth_tv_forgot, "field 'forgotButton'", TextView.class);
    forgotButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    target.mCaptchaContainer = Utils.findRequiredViewAsType(source, R.id.captcha_input_container, "field 'mCaptchaContainer'", LinearLayout.class);
    target.mCaptchaInput = Utils.findRequiredViewAsType(source, R.id.captcha_entry_input, "field 'mCaptchaInput'", EditText.class);
    target.mCaptchaImage = Utils.findRequiredViewAsType(source, R.id.captcha_image, "field 'mCaptchaImage'", SquareNetworkImageView.class);
    // mContainer and mLoading are stored as plain View, so no type check is made for them.
    target.mContainer = Utils.findRequiredView(source, R.id.login_container, "field 'mContainer'");
    target.mLoading = Utils.findRequiredView(source, R.id.login_progress, "field 'mLoading'");
    // A click on the image calls btnClicked.
    view = Utils.findRequiredView(source, R.id.img_lwa, "field 'mLWAbutton' and method 'btnClicked'");
    target.mLWAbutton = Utils.castView(view, R.id.img_lwa, "field 'mLWAbutton'", ImageView.class);
    lwaButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicked();
      }
    });
    target.mOrContainer = Utils.findRequiredViewAsType(source, R.id.or_container, "field 'mOrContainer'", TextView.class);
    target.mLoginStatus = Utils.findRequiredViewAsType(source, R.id.login_status, "field 'mLoginStatus'", TextView.class);
    target.rewardsCheckbox = Utils.findRequiredViewAsType(source, R.id.rewards_checkbox, "field 'rewardsCheckbox'", CheckBox.class);
    target.rewardsContainer = Utils.findRequiredViewAsType(source, R.id.rewards_container, "field 'rewardsContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountLoginFragment target = this.target;
    // A second unbind throws instead of failing silently on the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsernameField = null;
    target.mPasswordField = null;
    target.mTxtEula = null;
    target.mAmazonLoginWebView = null;
    target.mLoginContainer = null;
    target.loginButton = null;
    target.forgotButton = null;
    target.mCaptchaContainer = null;
    target.mCaptchaInput = null;
    target.mCaptchaImage = null;
    target.mContainer = null;
    target.mLoading = null;
    target.mLWAbutton = null;
    target.mOrContainer = null;
    target.mLoginStatus = null;
    target.rewardsCheckbox = null;
    target.rewardsContainer = null;

    // Removing the listeners drops their captured reference to the fragment. Otherwise the views
    // would keep it reachable after unbinding.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotButtonView.setOnClickListener(null);
    forgotButtonView = null;
    lwaButtonView.setOnClickListener(null);
    lwaButtonView = null;
  }
}
