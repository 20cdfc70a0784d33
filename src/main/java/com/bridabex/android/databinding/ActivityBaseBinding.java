/*
 * Binds the activity_base layout, whose root is a FrameLayout, and exposes the inner frame
 * base_activity_content alongside the root. Callers get an instance through inflate, which
 * inflates the layout and delegates to bind, or through bind on an existing root. bind fails fast
 * with NullPointerException if the inner frame is absent.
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

import com.bridabex.android.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseActivityContent;

  @NonNull
  public final FrameLayout baseLayout;

  private ActivityBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseActivityContent, @NonNull FrameLayout baseLayout) {
    this.rootView = rootView;
    this.baseActivityContent = baseActivityContent;
    this.baseLayout = baseLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // explicitly, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_activity_content;
      FrameLayout baseActivityContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseActivityContent == null) {
        break missingId;
      }

      // baseLayout is the root itself, so it and getRoot() return the same FrameLayout instance. A
      // root of any other type throws ClassCastException at this cast.
      FrameLayout baseLayout = (FrameLayout) rootView;

      return new ActivityBaseBinding((FrameLayout) rootView, baseActivityContent, baseLayout);
    }
    // Reached only via break missingId; id then names base_activity_content, the only lookup in
    // this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
