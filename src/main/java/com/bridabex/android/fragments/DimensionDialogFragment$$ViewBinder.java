package com.bridabex.android.fragments;

import butterknife.ButterKnife;

/**
 * The parent binder of ZDimensionDialogFragment$$ViewBinder. DimensionDialogFragment binds no views
 * through ButterKnife (it finds its own), so there is nothing to bind or clear here.
 */
public class DimensionDialogFragment$$ViewBinder<T extends DimensionDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override
  public void unbind(T target) {
  }
}
