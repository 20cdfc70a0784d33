/*
 * ButterKnife Unbinder for LoyaltySignupFragment. The constructor finds four views by id inside
 * source, checks their types, stores them in the fragment's fields and routes enroll-button clicks
 * to onEnrollClicked. unbind clears those fields and the click listener, and may be called only
 * once.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridabex.android.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class LoyaltySignupFragment_ViewBinding implements Unbinder {
  private LoyaltySignupFragment target;

  /**
   * Keeps the enroll button so unbind can detach its click listener after the fragment's field is
   * cleared.
   */
  private View view7f0a02d3;

  public LoyaltySignupFragment_ViewBinding(final LoyaltySignupFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a FrameLayout; the quoted text
    // names the field in that error.
    target.signupFooter = Utils.findRequiredViewAsType(source, R.id.loyalty_signup_footer, "field 'signupFooter'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.loyalty_signup_scrollview, "field 'scrollView'", ScrollView.class);
    // Looked up untyped first because the same view serves both the field and the click method;
    // castView then checks it is a Button.
    view = Utils.findRequiredView(source, R.id.loyalty_enroll_button, "field 'enrollButton' and method 'onEnrollClicked'");
    target.enrollButton = Utils.castView(view, R.id.loyalty_enroll_button, "field 'enrollButton'", Button.class);
    view7f0a02d3 = view;
    // The debouncing listener filters rapid repeat taps, rather than letting each one start an
    // enrollment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEnrollClicked();
      }
    });
    target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.loyalty_terms_and_conditions, "field 'termsAndConditions'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    LoyaltySignupFragment target = this.target;
    // target is nulled below, so a second unbind ends up here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.signupFooter = null;
    target.scrollView = null;
    target.enrollButton = null;
    target.termsAndConditions = null;

    view7f0a02d3.setOnClickListener(null);
    view7f0a02d3 = null;
  }
}
