/*
 * Wraps the plain toolbar-with-content activity layout, whose root is a LinearLayout. inflate
 * builds the tree and hands it to bind. bind requires a FragmentContainerView with id
 * content_frame and an included toolbar, which it wraps in SimpleToolbarBinding. If either view is
 * absent, bind throws instead of returning a partial binding.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_views.R;

public final class ActivityGenericToolbarWithContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView contentFrame;

  /**
   * This nested binding gives typed access to the included toolbar's own views.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbarIncluder;

  private ActivityGenericToolbarWithContentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView contentFrame,
      @NonNull SimpleToolbarBinding simpleToolbarIncluder) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.simpleToolbarIncluder = simpleToolbarIncluder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericToolbarWithContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericToolbarWithContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only applies the parent's layout params; addView
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_generic_toolbar_with_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericToolbarWithContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, content_frame and then simple_toolbar_includer, so when both
      // are absent the error names content_frame.
      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.simple_toolbar_includer;
      View simpleToolbarIncluder = ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbarIncluder == null) {
        break missingId;
      }
      SimpleToolbarBinding binding_simpleToolbarIncluder = SimpleToolbarBinding.bind(simpleToolbarIncluder);

      // A root that is not a LinearLayout fails this cast with ClassCastException, after both
      // lookups have passed.
      return new ActivityGenericToolbarWithContentBinding((LinearLayout) rootView,
          contentFrame, binding_simpleToolbarIncluder);
    }
    // getResourceName turns the failing id into its resource name, so the message states which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
