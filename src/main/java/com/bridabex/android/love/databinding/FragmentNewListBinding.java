/*
 * Binds the fragment_new_list layout, a LinearLayout root with one TextInputEditText exposed as
 * newComparisonListEditText. Both inflate overloads end in bind, which requires that child and
 * throws a NullPointerException with its resource name when it is missing.
 */
package com.bridabex.android.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.bridabex.android.love.R;

public final class FragmentNewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText newComparisonListEditText;

  private FragmentNewListBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText newComparisonListEditText) {
    this.rootView = rootView;
    this.newComparisonListEditText = newComparisonListEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root neither receives a parent's layout parameters nor
    // gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching to the parent, if asked for, is done by
    // addView below and fails when parent is null.
    View root = inflater.inflate(R.layout.fragment_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewListBinding bind(@NonNull View rootView) {
    // A missing required child ends in the exception below.
    int id;
    missingId: {
      id = R.id.new_comparison_list_edit_text;
      TextInputEditText newComparisonListEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (newComparisonListEditText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means any other root type fails with ClassCastException.
      return new FragmentNewListBinding((LinearLayout) rootView, newComparisonListEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
