/*
 * Binds the cart action layout straight into a container the caller supplies. inflate adds the
 * layout's views to that parent, then binds the parent itself as the root. bind needs an icon, an
 * item-count text and a label text. It throws, naming the first missing id, if any is absent.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_views.R;

public final class CartActionViewBinding implements ViewBinding {
  /**
   * The root is typed as a plain View because it is whatever container was passed in, not a view
   * made by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView numItems;

  @NonNull
  public final TextView text;

  private CartActionViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView numItems, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.numItems = numItems;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // There is no overload without a parent, and a null parent is rejected at once, because the
    // layout's views must be added into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the views become its descendants;
    // the returned view is ignored.
    inflater.inflate(R.layout.cart_action_view, parent);
    // Binding the parent means getRoot() returns the caller's container, and the lookups search
    // its children.
    return bind(parent);
  }

  @NonNull
  public static CartActionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.num_items;
      TextView numItems = ViewBindings.findChildViewById(rootView, id);
      if (numItems == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as the root.
      return new CartActionViewBinding(rootView, icon, numItems, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
