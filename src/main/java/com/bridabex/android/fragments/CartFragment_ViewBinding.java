/*
 * Connects CartFragment's nine view fields to views in a given source tree and later clears them.
 * The constructor looks up each id in turn and assigns the typed view. unbind nulls the stored
 * target first and then every field, so the fragment keeps no views once it is unbound. A second
 * call to unbind is refused.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

/**
 * Binds CartFragment's @BindView fields in fragment_cart. unbind() may run only once.
 */
public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private CartFragment target;

  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, and the
    // message names the field; the fields assigned before the failing one stay set.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.cart_recycler, "field 'mRecyclerview'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.cartProgressBar, "field 'mProgress'", ProgressBar.class);
    target.cartContainer = Utils.findRequiredViewAsType(source, R.id.cart_container, "field 'cartContainer'", RelativeLayout.class);
    target.mCartToolbar = Utils.findRequiredViewAsType(source, R.id.cart_toolbar, "field 'mCartToolbar'", Toolbar.class);
    target.mCheckoutBtn = Utils.findRequiredViewAsType(source, R.id.cart_checkout_button, "field 'mCheckoutBtn'", Button.class);
    target.mCartFavoritesLabel = Utils.findRequiredViewAsType(source, R.id.cart_favorites_label, "field 'mCartFavoritesLabel'", TextView.class);
    target.mCartFavoritesRecycler = Utils.findRequiredViewAsType(source, R.id.cart_favorites_recycler, "field 'mCartFavoritesRecycler'", RecyclerView.class);
    target.cartOosItemsRecycler = Utils.findRequiredViewAsType(source, R.id.cart_oos_items_recycler, "field 'cartOosItemsRecycler'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object no longer references the fragment once unbind returns.
    this.target = null;

    target.mRecyclerview = null;
    target.mProgress = null;
    target.cartContainer = null;
    target.mCartToolbar = null;
    target.mCheckoutBtn = null;
    target.mCartFavoritesLabel = null;
    target.mCartFavoritesRecycler = null;
    target.cartOosItemsRecycler = null;
    target.coordinatorLayout = null;
  }
}
