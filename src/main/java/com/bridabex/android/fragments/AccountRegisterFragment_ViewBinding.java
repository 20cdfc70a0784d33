/*
 * Binds the register screen's views to fields of AccountRegisterFragment and attaches two click
 * handlers, and unbind undoes both. The constructor finds each view by id inside the source view
 * and casts it to the field's type. A missing view or a wrong type fails at that point, and the
 * error carries the quoted field description. The two views that get listeners are kept here so
 * that unbind can detach them. unbind works once, and a second call throws IllegalStateException.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.webview.ZWebView;

public class AccountRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private AccountRegisterFragment target;

  /**
   * Holds the register button only so that unbind can remove its click listener.
   */
  private View view2131296363;

  private View view2131296937;

  public AccountRegisterFragment_ViewBinding(final AccountRegisterFragment target, View source) {
    this.target = target;

    View view;
    target.mFullName = Utils.findRequiredViewAsType(source, R.id.auth_fullname_input, "field 'mFullName'", EditText.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.auth_username_input, "field 'mUsername'", AutoCompleteTextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.auth_password_input, "field 'mPassword'", EditText.class);
    // One lookup serves both the field and the click handler, so the description names both of
    // them.
    view = Utils.findRequiredView(source, R.id.auth_register_button, "field 'mRegisterButton' and method 'onRegisterClick'");
    target.mRegisterButton = Utils.castView(view, R.id.auth_register_button, "field 'mRegisterButton'", Button.class);
    view2131296363 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // debounced, so a quick double tap reaches onRegisterClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick(p0);
      }
    });
    target.mTxtEula = Utils.findRequiredViewAsType(source, R.id.auth_eula_blurb, "field 'mTxtEula'", TextView.class);
    target.mAmazonRegisterWebView = Utils.findRequiredViewAsType(source, R.id.auth_amazon_webview, "field 'mAmazonRegisterWebView'", ZWebView.class);
    target.mCaptchaContainer = Utils.findRequiredViewAsType(source, R.id.captcha_input_container, "field 'mCaptchaContainer'", LinearLayout.class);
    target.mCaptchaInput = Utils.findRequiredViewAsType(source, R.id.captcha_entry_input, "field 'mCaptchaInput'", EditText.class);
    target.mCaptchaImage = Utils.findRequiredViewAsType(source, R.id.captcha_image, "field 'mCaptchaImage'", SquareNetworkImageView.class);
    target.subscriptionsCheckbox = Utils.findRequiredViewAsType(source, R.id.subscriptions_checkbox, "field 'subscriptionsCheckbox'", CheckBox.class);
    target.rewardsCheckbox = Utils.findRequiredViewAsType(source, R.id.rewards_checkbox, "field 'rewardsCheckbox'", CheckBox.class);
    // mLoading and mRegisterContainer are plain View fields, so no cast or type check is done for
    // them.
    target.mLoading = Utils.findRequiredView(source, R.id.register_progress, "field 'mLoading'");
    target.mRegisterContainer = Utils.findRequiredView(source, R.id.register_container, "field 'mRegisterContainer'");
    target.mRegisterStatus = Utils.findRequiredViewAsType(source, R.id.registration_status, "field 'mRegisterStatus'", TextView.class);
    target.rewardsContainer = Utils.findRequiredViewAsType(source, R.id.rewards_container, "field 'rewardsContainer'", RelativeLayout.class);
    // The terms view gets no fragment field, so view2131296937 is the only reference that unbind
    // can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.rewards_signup_terms_and_conditions, "method 'onTermsAndConditionsClick'");
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing the field means that any later call finds null and
    // throws.
    AccountRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFullName = null;
    target.mUsername = null;
    target.mPassword = null;
    target.mRegisterButton = null;
    target.mTxtEula = null;
    target.mAmazonRegisterWebView = null;
    target.mCaptchaContainer = null;
    target.mCaptchaInput = null;
    target.mCaptchaImage = null;
    target.subscriptionsCheckbox = null;
    target.rewardsCheckbox = null;
    target.mLoading = null;
    target.mRegisterContainer = null;
    target.mRegisterStatus = null;
    target.rewardsContainer = null;

    // Removing the listeners stops these views from calling into the fragment after the binding
    // has released it.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
  }
}
