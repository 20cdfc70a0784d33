/*
 * Wraps the activity_about layout in a binding object that holds typed references to its root
 * LinearLayout and to the FrameLayout with id about_activity_frame. Both inflate overloads end in
 * bind, and bind can also be called on a root that is already inflated. The fields are resolved
 * once in bind and never change afterwards.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutActivityContainer;

  @NonNull
  public final FrameLayout aboutActivityFrame;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutActivityContainer, @NonNull FrameLayout aboutActivityFrame) {
    this.rootView = rootView;
    this.aboutActivityContainer = aboutActivityContainer;
    this.aboutActivityFrame = aboutActivityFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply layout params, and
    // inflate still returns the layout's own root rather than the parent. The attach is done by
    // hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The root is itself the container, so aboutActivityContainer and getRoot() are the same view.
    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout aboutActivityContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.about_activity_frame;
      FrameLayout aboutActivityFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutActivityFrame == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, aboutActivityContainer,
          aboutActivityFrame);
    }
    // id still holds the lookup that failed, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
