/*
 * Binds the fragment_add_promotion_dialog_view layout, a FrameLayout wrapping the
 * TextInputEditText add_promotion_field. inflate creates the views and passes the root to bind,
 * which finds that field and returns the binding, or throws naming the id when the field is
 * absent.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.bridabex.android.R;

public final class FragmentAddPromotionDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText addPromotionField;

  private FragmentAddPromotionDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText addPromotionField) {
    this.rootView = rootView;
    this.addPromotionField = addPromotionField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPromotionDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPromotionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only if attachToParent is set. A true
    // flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_add_promotion_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPromotionDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_promotion_field;
      // The view found under this id must be a TextInputEditText, or the cast throws a
      // ClassCastException.
      TextInputEditText addPromotionField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addPromotionField == null) {
        break missingId;
      }

      return new FragmentAddPromotionDialogViewBinding((FrameLayout) rootView, addPromotionField);
    }
    // Only this one lookup can fail, so the message always names add_promotion_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
