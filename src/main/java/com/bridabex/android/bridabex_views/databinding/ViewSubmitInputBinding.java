/*
 * Collects the four views of a text-submit row: a text input layout, an edit text, a submit button
 * and a progress bar, under a linear layout root. bind looks each one up by ID in a fixed order.
 * It either builds the binding with all four or throws, naming the first missing ID. The inflate
 * methods pass a newly inflated view_submit_input layout into bind.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bridabex.android.bridabex_views.R;

public final class ViewSubmitInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout answerTextInput;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etTextInput;

  @NonNull
  public final ProgressBar progressAnswerSubmit;

  private ViewSubmitInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout answerTextInput, @NonNull MaterialButton btnSubmit,
      @NonNull EditText etTextInput, @NonNull ProgressBar progressAnswerSubmit) {
    this.rootView = rootView;
    this.answerTextInput = answerTextInput;
    this.btnSubmit = btnSubmit;
    this.etTextInput = etTextInput;
    this.progressAnswerSubmit = progressAnswerSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmitInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmitInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the bound view; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_submit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmitInputBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so when a lookup fails and the block is left, the
    // message names exactly that view.
    int id;
    // Each break skips the return and falls to the throw below; the block ends only by returning a
    // full binding or by breaking out.
    missingId: {
      id = R.id.answer_text_input;
      TextInputLayout answerTextInput = ViewBindings.findChildViewById(rootView, id);
      if (answerTextInput == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_text_input;
      EditText etTextInput = ViewBindings.findChildViewById(rootView, id);
      if (etTextInput == null) {
        break missingId;
      }

      id = R.id.progress_answer_submit;
      ProgressBar progressAnswerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (progressAnswerSubmit == null) {
        break missingId;
      }

      return new ViewSubmitInputBinding((LinearLayout) rootView, answerTextInput, btnSubmit,
          etTextInput, progressAnswerSubmit);
    }
    // Example: if btn_submit is absent, id still holds R.id.btn_submit, and the message is
    // "Missing required view with ID: " followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
