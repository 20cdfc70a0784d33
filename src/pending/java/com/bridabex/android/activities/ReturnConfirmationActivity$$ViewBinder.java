/*
 * Finds the return list view in the activity's layout, stores it in the activity's mReturnList
 * field, and clears that field again on unbind.
 */
package com.bridabex.android.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bridabex.android.R;

public class ReturnConfirmationActivity$$ViewBinder<T extends ReturnConfirmationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // If the id is missing from the layout, the lookup fails with an error naming mReturnList.
        view = (View) finder.findRequiredView(source, R.id.return_confirmation_listview, "field 'mReturnList'");
        target.mReturnList = (ListView) finder.castView(view, R.id.return_confirmation_listview, "field 'mReturnList'");
    }

    @Override
    public void unbind(T target) {
        target.mReturnList = null;
    }
}
