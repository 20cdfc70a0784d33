/*
 * Connects a footer holder's four text views (subtotal, tax, total and tax heading) to views found
 * by id inside the given source view, and clears them on unbind. bind must run before any holder
 * field is read. Each view is first looked up as required, then cast to TextView, and the quoted
 * field name is reported if either step fails.
 */
package com.bridabex.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridabex.android.R;

public class ReturnConfirmationActivity$FooterViewHolder$$ViewBinder<T extends ReturnConfirmationActivity.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.return_success_subtotal, "field 'mSubtotal'");
        target.mSubtotal = (TextView) finder.castView(view, R.id.return_success_subtotal, "field 'mSubtotal'");
        view = (View) finder.findRequiredView(source, R.id.return_success_tax, "field 'mTax'");
        target.mTax = (TextView) finder.castView(view, R.id.return_success_tax, "field 'mTax'");
        view = (View) finder.findRequiredView(source, R.id.return_success_total, "field 'mTotal'");
        target.mTotal = (TextView) finder.castView(view, R.id.return_success_total, "field 'mTotal'");
        // The activity attaches its click listener to the tax heading right after binding, so this
        // lookup must succeed.
        view = (View) finder.findRequiredView(source, R.id.return_success_tax_tag, "field 'mTaxTitle'");
        target.mTaxTitle = (TextView) finder.castView(view, R.id.return_success_tax_tag, "field 'mTaxTitle'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the footer views held by the holder.
        target.mSubtotal = null;
        target.mTax = null;
        target.mTotal = null;
        target.mTaxTitle = null;
    }
}
