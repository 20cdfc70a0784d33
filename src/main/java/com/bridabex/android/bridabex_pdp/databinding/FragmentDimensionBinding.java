/*
 * Binds the dimension layout, whose root LinearLayout holds an action button, a container, a
 * square network image and four text views for brand, name, price and original price. The inflate
 * methods inflate the layout and hand its root to bind. bind checks each child by id in order and
 * either builds the binding or throws an exception naming the first missing id. The root fills two
 * fields, the private root returned by getRoot and the public llMain, so both refer to the same
 * LinearLayout object.
 */
package com.bridabex.android.bridabex_pdp.databinding;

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
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_pdp.R;

public final class FragmentDimensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final LinearLayout dimensionContainer;

  @NonNull
  public final SquareNetworkImageView imageView;

  /**
   * Holds the same object as the one getRoot returns, because bind assigns the root to both
   * fields.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  private FragmentDimensionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull LinearLayout dimensionContainer,
      @NonNull SquareNetworkImageView imageView, @NonNull LinearLayout llMain,
      @NonNull TextView productBrand, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.dimensionContainer = dimensionContainer;
    this.imageView = imageView;
    this.llMain = llMain;
    this.productBrand = productBrand;
    this.productName = productName;
    this.productPrice = productPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; it is added to parent below only when attachToParent is
    // true, and in that case a null parent would fail on addView.
    View root = inflater.inflate(R.layout.fragment_dimension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDimensionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first records its id so that the failure message can name the view that broke
      // out of the block.
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.dimension_container;
      LinearLayout dimensionContainer = ViewBindings.findChildViewById(rootView, id);
      if (dimensionContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      SquareNetworkImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup happens for this field, so it cannot break out. id is not updated here, and the
      // next lookup sets it again before any break can happen. A root that is not a LinearLayout
      // fails this cast with ClassCastException before the remaining children are checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.product_brand;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, which gives the same object
      // already stored in llMain.
      return new FragmentDimensionBinding((LinearLayout) rootView, btnAction, dimensionContainer,
          imageView, llMain, productBrand, productName, productPrice, tvOriginalPrice);
    }
    // Reached only through a break, so id names the first of the seven looked-up children that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
