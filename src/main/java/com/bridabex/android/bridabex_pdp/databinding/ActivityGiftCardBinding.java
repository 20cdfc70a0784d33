/*
 * Binds the activity_gift_card layout, whose FrameLayout root is also exposed as content, and
 * wraps the included toolbar view in a SimpleToolbarBinding. Inflation goes through bind. bind
 * throws a NullPointerException naming simple_toolbar_includer when that view is absent.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_pdp.R;
import com.bridabex.android.bridabex_views.databinding.SimpleToolbarBinding;

public final class ActivityGiftCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final SimpleToolbarBinding simpleToolbarIncluder;

  private ActivityGiftCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull SimpleToolbarBinding simpleToolbarIncluder) {
    this.rootView = rootView;
    this.content = content;
    this.simpleToolbarIncluder = simpleToolbarIncluder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // content and the root are the same FrameLayout, and the cast throws if bind receives any
      // other view type.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.simple_toolbar_includer;
      // Looked up as a plain View and handed to SimpleToolbarBinding.bind. The binding that call
      // returns is stored, not the view itself. A missing view breaks out before that call is
      // made.
      View simpleToolbarIncluder = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbarIncluder == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_simpleToolbarIncluder = SimpleToolbarBinding.bind(simpleToolbarIncluder);

      return new ActivityGiftCardBinding((FrameLayout) rootView, content,
          binding_simpleToolbarIncluder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
