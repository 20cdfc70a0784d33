/*
 * View binding for the promo-coupon layout: a LinearLayout root holding one TextView that is
 * looked up by id. inflate builds the tree without attaching it, optionally adds it to the parent,
 * and passes the root to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class FragmentPromoCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promoCodeContainer;

  private FragmentPromoCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView promoCodeContainer) {
    this.rootView = rootView;
    this.promoCodeContainer = promoCodeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that bind gets the LinearLayout itself; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_promo_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block keeps id set to the failed lookup's id for the message below.
    missingId: {
      id = R.id.promo_code_container;
      // Searches the root's descendants for the id; the result is null if no descendant has it.
      TextView promoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException follows.
      return new FragmentPromoCouponBinding((LinearLayout) rootView, promoCodeContainer);
    }
    // The message carries the full resource name, such as
    // "com.bridabex.android:id/promo_code_container".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always throws here instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
