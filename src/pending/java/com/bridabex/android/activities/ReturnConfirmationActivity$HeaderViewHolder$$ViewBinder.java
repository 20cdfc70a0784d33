/*
 * Fills a header holder's item-count and return-id text views from the given source view by
 * resource id, and clears both on unbind. Both lookups are required, so a header layout missing
 * either id makes bind fail instead of leaving a field null.
 */
package com.bridabex.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridabex.android.R;

public class ReturnConfirmationActivity$HeaderViewHolder$$ViewBinder<T extends ReturnConfirmationActivity.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.return_success_summary_items, "field 'mItems'");
        target.mItems = (TextView) finder.castView(view, R.id.return_success_summary_items, "field 'mItems'");
        view = (View) finder.findRequiredView(source, R.id.return_success_return_id_title, "field 'mReturnIdView'");
        target.mReturnIdView = (TextView) finder.castView(view, R.id.return_success_return_id_title, "field 'mReturnIdView'");
    }

    @Override
    public void unbind(T target) {
        target.mItems = null;
        target.mReturnIdView = null;
    }
}
