/*
 * Binds a layout whose only view is a FrameLayout root, exposed again as flGiftCards; inflate
 * creates the root and bind wraps it without looking up any child.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.bridabex_pdp.R;

public final class ContentGiftCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGiftCards;

  private ContentGiftCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGiftCards) {
    this.rootView = rootView;
    this.flGiftCards = flGiftCards;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGiftCardBinding bind(@NonNull View rootView) {
    // Guards against a null root, which the casts below would otherwise let through into the
    // non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the gift-card container itself; a root of another class fails this cast with
    // ClassCastException.
    FrameLayout flGiftCards = (FrameLayout) rootView;

    return new ContentGiftCardBinding((FrameLayout) rootView, flGiftCards);
  }
}
