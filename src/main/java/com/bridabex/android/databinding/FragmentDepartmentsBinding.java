/*
 * Holds typed references to the departments layout: a NestedScrollView root containing a category
 * image, name and subtitle text views, and an ExpansionsViewGroupLinearLayout from the
 * expansionpanel library. Both inflate overloads end in bind, which looks up the four required
 * children in order and throws before construction if any of them is absent.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;
import com.bridabex.android.R;

public final class FragmentDepartmentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final TextView deptCatName;

  @NonNull
  public final TextView deptCatSubtitle;

  /**
   * A view type from the expansionpanel library, found by id in bind just like the platform views.
   */
  @NonNull
  public final ExpansionsViewGroupLinearLayout navigationExpansionLinearLayout;

  private FragmentDepartmentsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView catImage, @NonNull TextView deptCatName,
      @NonNull TextView deptCatSubtitle,
      @NonNull ExpansionsViewGroupLinearLayout navigationExpansionLinearLayout) {
    this.rootView = rootView;
    this.catImage = catImage;
    this.deptCatName = deptCatName;
    this.deptCatSubtitle = deptCatSubtitle;
    this.navigationExpansionLinearLayout = navigationExpansionLinearLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; the addView call does the
    // attaching, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_departments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so if dept_cat_subtitle is missing, for example, id
    // still equals R.id.dept_cat_subtitle when the block is left.
    missingId: {
      id = R.id.cat_image;
      ImageView catImage = ViewBindings.findChildViewById(rootView, id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.dept_cat_name;
      TextView deptCatName = ViewBindings.findChildViewById(rootView, id);
      if (deptCatName == null) {
        break missingId;
      }

      id = R.id.dept_cat_subtitle;
      TextView deptCatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deptCatSubtitle == null) {
        break missingId;
      }

      id = R.id.navigation_expansion_linear_layout;
      ExpansionsViewGroupLinearLayout navigationExpansionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationExpansionLinearLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentDepartmentsBinding((NestedScrollView) rootView, catImage, deptCatName,
          deptCatSubtitle, navigationExpansionLinearLayout);
    }
    // Reached only by a break; the message carries the resource name of the first id not found,
    // and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
