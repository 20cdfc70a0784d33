/*
 * Binds the four card views of a similar-items view holder from its layout by resource id, and
 * clears them again on unbind. The holder's frame layout is not bound here; its constructor takes
 * it from the root view.
 */
package com.bridabex.android.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;

public class SimilarItemsRecyclerAdapter$ViewHolder$$ViewBinder<T extends SimilarItemsRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each view is looked up as required, so ButterKnife fails the bind if the id is absent. The
    // cast step then checks that the view has the field's type.
    view = (View) finder.findRequiredView(source, R.id.brand_name, "field 'brand'");
    target.brand = (TextView) finder.castView(view, R.id.brand_name, "field 'brand'");
    view = (View) finder.findRequiredView(source, R.id.product_name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.product_name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.card_view, "field 'mCardView'");
    target.mCardView = (CardView) finder.castView(view, R.id.card_view, "field 'mCardView'");
    view = (View) finder.findRequiredView(source, R.id.img_similar_style, "field 'mImageView'");
    target.mImageView = (SquareNetworkImageView) finder.castView(view, R.id.img_similar_style, "field 'mImageView'");
  }

  /**
   * Nulling the fields releases the holder's references to the views once binding is torn down.
   */
  public void unbind(T target) {
    target.brand = null;
    target.name = null;
    target.mCardView = null;
    target.mImageView = null;
  }

}
