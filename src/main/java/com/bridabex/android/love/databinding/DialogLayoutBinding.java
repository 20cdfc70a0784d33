/*
 * Binds the dialog_layout layout, a LinearLayout root holding a single EditText exposed as etName.
 * inflate builds the view tree and calls bind, which looks up et_name and throws a
 * NullPointerException naming it if it is absent.
 */
package com.bridabex.android.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.love.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etName) {
    this.rootView = rootView;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching happens through
    // addView when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // A missing required child ends in the exception below.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new DialogLayoutBinding((LinearLayout) rootView, etName);
    }
    // id is always R.id.et_name here, since that is the only lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
