/*
 * Binds the outfit screen, whose root is a NestedScrollView. Its views are a ConstraintLayout
 * content area, an asymmetric grid, a like image, an item RecyclerView and two text views. Both
 * inflate overloads end in bind, which resolves six children by id in order. Any child that cannot
 * be found stops bind with a NullPointerException naming it. The scroll view field is not looked
 * up; it is the root itself, so it adds no failure case.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridView;
import com.bridabex.android.bridabex_pdp.R;

/**
 * Generated backing class for view fragment_shop_the_look.xml
 * Fields are derived from android id's in your .xml file.
 *
 * Example usage:
 *
 *    FragmentShopTheLookBinding binding = FragmentShopTheLookBinding.inflate(LayoutInflater);
 *    setContentView(binding.getRoot());
 */
public final class FragmentShopTheLookBinding implements ViewBinding {

  /** Root of the layout. */
  private final NestedScrollView rootView;

  /** ID: asymmetricgridview */
  @NonNull public final AsymmetricGridView asymmetricgridview;

  /** ID: likeme */
  @NonNull public final ImageView likeme;

  /** ID: outfit_items_list */
  @NonNull public final RecyclerView outfitItemsList;

  /** ID: products_text */
  @NonNull public final TextView productsText;

  /** ID: reactions_text */
  @NonNull public final TextView reactionsText;

  /** ID: root_layout */
  @NonNull public final ConstraintLayout rootLayout;

  /** Same view as the root of the layout. */
  @NonNull public final NestedScrollView scrollView;

  /**
   * rootView and scrollView arrive as the same NestedScrollView. Both are kept, so callers can
   * reach the root either through getRoot or through a named field.
   */
  private FragmentShopTheLookBinding(@NonNull NestedScrollView rootView,
      @NonNull AsymmetricGridView asymmetricgridview, @NonNull ImageView likeme,
      @NonNull RecyclerView outfitItemsList, @NonNull TextView productsText,
      @NonNull TextView reactionsText, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.asymmetricgridview = asymmetricgridview;
    this.likeme = likeme;
    this.outfitItemsList = outfitItemsList;
    this.productsText = productsText;
    this.reactionsText = reactionsText;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopTheLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopTheLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and leaves attaching to the addView call below. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_shop_the_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopTheLookBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so the error after the block reports the view that was
    // missing.
    int id;
    missingId: {
      // The order of lookups is the order of the checks. If likeme is missing, the grid is found,
      // and the list, the texts and root_layout are never searched for.
      id = R.id.asymmetricgridview;
      AsymmetricGridView asymmetricgridview = (AsymmetricGridView) ViewBindings.findChildViewById(rootView, id);
      if (asymmetricgridview == null) {
        break missingId;
      }

      id = R.id.likeme;
      ImageView likeme = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeme == null) {
        break missingId;
      }

      id = R.id.outfit_items_list;
      RecyclerView outfitItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (outfitItemsList == null) {
        break missingId;
      }

      id = R.id.products_text;
      TextView productsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productsText == null) {
        break missingId;
      }

      id = R.id.reactions_text;
      TextView reactionsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reactionsText == null) {
        break missingId;
      }

      // root_layout is a child of the scroll root and is found by id, unlike scrollView below.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // No lookup is needed: scrollView is the root cast to NestedScrollView, and a root of
      // another type throws a ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Reached only when all six id lookups returned views.
      return new FragmentShopTheLookBinding((NestedScrollView) rootView, asymmetricgridview, likeme,
          outfitItemsList, productsText, reactionsText, rootLayout, scrollView);
    }
    // getResourceName renders the id as package:id/name, for example <package>:id/reactions_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
