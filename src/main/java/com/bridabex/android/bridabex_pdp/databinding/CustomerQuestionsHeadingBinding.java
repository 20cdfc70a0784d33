/*
 * Binds a layout that is a single TextView, which is both the root and customerQuestionsHeading;
 * getRoot returns it typed as TextView.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.bridabex_pdp.R;

public final class CustomerQuestionsHeadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customerQuestionsHeading;

  private CustomerQuestionsHeadingBinding(@NonNull TextView rootView,
      @NonNull TextView customerQuestionsHeading) {
    this.rootView = rootView;
    this.customerQuestionsHeading = customerQuestionsHeading;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerQuestionsHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerQuestionsHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.customer_questions_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerQuestionsHeadingBinding bind(@NonNull View rootView) {
    // This null check stands in for lookup failures, since no child is searched; a root that is
    // not a TextView fails the cast on the next line with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView customerQuestionsHeading = (TextView) rootView;

    return new CustomerQuestionsHeadingBinding((TextView) rootView, customerQuestionsHeading);
  }
}
