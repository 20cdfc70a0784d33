/*
 * Exposes the dismiss button, icon text view and header text view of a widget header row whose
 * root is a linear layout. bind resolves the three by ID in order and throws with the resource
 * name of the first missing ID. The inflate overloads route a newly inflated widget_m2_header
 * layout through bind.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.bridabex_views.R;

public final class WidgetM2HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDismissWidget;

  @NonNull
  public final TextView headerIcon;

  @NonNull
  public final TextView headerText;

  private WidgetM2HeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDismissWidget, @NonNull TextView headerIcon,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.btnDismissWidget = btnDismissWidget;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetM2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetM2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root as the layout itself; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.widget_m2_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetM2HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only route to the throw; reaching the return means all
    // three views were found.
    missingId: {
      id = R.id.btn_dismiss_widget;
      MaterialButton btnDismissWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissWidget == null) {
        break missingId;
      }

      id = R.id.header_icon;
      TextView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new WidgetM2HeaderBinding((LinearLayout) rootView, btnDismissWidget, headerIcon,
          headerText);
    }
    // Example: a layout lacking header_icon passes the button check, then breaks with id set to
    // R.id.header_icon, whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
