/*
 * Fills the fragment's banner and card-list fields from the layout by id, casting the found views
 * to BannerButtonView and LinearListView, and clears both fields in unbind. findRequiredView fails
 * when either id is missing, so every layout bound this way must contain both views. Subclass
 * binders call this bind first and then add their own bindings.
 */
package com.bridabex.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.linearlistview.LinearListView;
import com.bridabex.android.R;
import com.bridabex.android.views.BannerButtonView;

public class HomeSectionFragment$$ViewBinder<T extends com.bridabex.android.fragments.HomeSectionFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_department_section_banner, "field 'homeDepartmentSectionBanner'");
        target.homeDepartmentSectionBanner = finder.<BannerButtonView>castView(view, R.id.home_department_section_banner, "field 'homeDepartmentSectionBanner'");
        view = finder.findRequiredView(source, R.id.home_department_section_cards, "field 'homeDepartmentSectionCards'");
        target.homeDepartmentSectionCards = finder.<LinearListView>castView(view, R.id.home_department_section_cards, "field 'homeDepartmentSectionCards'");
    }

    @Override public void unbind(final T target) {
        // Nulling the fields after the view is destroyed stops the fragment from keeping the old
        // view hierarchy alive.
        target.homeDepartmentSectionBanner = null;
        target.homeDepartmentSectionCards = null;
    }
}
