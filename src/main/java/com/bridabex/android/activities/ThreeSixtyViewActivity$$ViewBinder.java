/*
 * Fills the activity's image view and loading spinner fields by resource id when ButterKnife.bind
 * runs. unbind clears both fields again.
 */
package com.bridabex.android.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.bridabex.android.R;

public class ThreeSixtyViewActivity$$ViewBinder<T extends ThreeSixtyViewActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout. The quoted field name appears
    // in that error, and castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.three_sixty_image_view, "field 'm360DegreeImageView'");
    target.m360DegreeImageView = finder.castView(view, R.id.three_sixty_image_view, "field 'm360DegreeImageView'");
    view = finder.findRequiredView(source, R.id.loading_spinner, "field 'mLoadingSpinner'");
    target.mLoadingSpinner = finder.castView(view, R.id.loading_spinner, "field 'mLoadingSpinner'");
  }

  @Override
  public void unbind(final T target) {
    target.m360DegreeImageView = null;
    target.mLoadingSpinner = null;
  }
}
