/*
 * After the parent binder has set the banner and card-list fields, this binder sends clicks on the
 * banner view to the fragment's onClick. It uses a DebouncingOnClickListener, which ignores clicks
 * that arrive too soon after the previous one. Unbinding only delegates, since this binder adds no
 * fields.
 */
package com.bridabex.android.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridabex.android.R;

public class HomeDepartmentSectionFragment$$ViewBinder<T extends com.bridabex.android.fragments.HomeDepartmentSectionFragment> extends com.bridabex.android.fragments.HomeSectionFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.home_department_section_banner, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
        }
    });
    }

    @Override public void unbind(final T target) {
        super.unbind(target);
    }
}
