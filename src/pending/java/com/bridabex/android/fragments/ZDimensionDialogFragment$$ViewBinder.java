/*
 * Wires the add-to-cart and add-to-favorites buttons to the matching methods on the target dialog,
 * after the parent binder has bound the inherited views. Each lookup requires the view to exist,
 * and the listeners debounce taps. unbind only delegates to the parent.
 */
package com.bridabex.android.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridabex.android.R;

public class ZDimensionDialogFragment$$ViewBinder<T extends ZDimensionDialogFragment> extends DimensionDialogFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds the inherited fields first, then the two click handlers are added.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout lacks the view, and the description string names the
    // bound method in that error.
    view = finder.findRequiredView(source, R.id.btn_add_to_cart, "method 'addToCart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.addToCart();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_to_favorites, "method 'addToFavorites'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.addToFavorites();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
  }
}
