/*
 * Looks up the banner, results list, background image and background view in a
 * SearchSectionFragment layout and assigns them to its fields. unbind clears them again. A
 * subclass binding calls this constructor before attaching its own listeners. It calls this unbind
 * after clearing them.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;
import com.bridabex.android.views.BannerButtonView;

public class SearchSectionFragment_ViewBinding implements Unbinder {
  private SearchSectionFragment target;

  public SearchSectionFragment_ViewBinding(SearchSectionFragment target, View source) {
    this.target = target;

    target.titleBannerView = Utils.findRequiredViewAsType(source,
        R.id.section_banner_view, "field 'titleBannerView'", BannerButtonView.class);
    target.searchResultsView = Utils.findRequiredViewAsType(source,
        R.id.section_linear_list_view, "field 'searchResultsView'", RecyclerView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source,
        R.id.search_section_background_image, "field 'backgroundImageView'", ImageView.class);
    target.backgroundView = Utils.findRequiredView(source,
        R.id.section_background, "field 'backgroundView'");
  }

  @Override
  public void unbind() {
    SearchSectionFragment target = this.target;
    // A second unbind throws, because the target reference is nulled before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBannerView = null;
    target.searchResultsView = null;
    target.backgroundImageView = null;
    target.backgroundView = null;
  }
}
