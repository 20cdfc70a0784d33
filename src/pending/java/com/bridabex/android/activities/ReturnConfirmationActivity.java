/*
 * Shows the confirmation screen for a completed return. onCreate reads the Return from the
 * launching intent, binds the list view, and attaches a header (item count and two-colored return
 * id) and a footer (credit subtotal, tax, total and a tappable tax heading). It then fills these
 * and gives the list an adapter over the return's items. The holders and the alert color are set
 * up before bindReturnInformation reads them, so that order must be kept.
 */
package com.bridabex.android.activities;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.adapters.ReturnItemAdapter;
import com.bridabex.android.fragments.FragmentHideListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Return;

public class ReturnConfirmationActivity extends BaseAccountActivity {
    public static final String TAG = ReturnConfirmationActivity.class.getName();

    public static final String EXTRA_RETURN             = "return";

    /**
     * Package-private so the view binder can assign it directly.
     */
    ListView        mReturnList;

    private Return  mReturn;

    private int textColorAlert;

    private ReturnConfirmationActivity.HeaderViewHolder mHeaderViewHolder;
    private FooterViewHolder                            mFooterViewHolder;

    public ReturnConfirmationActivity() {
        super(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(getString(R.string.return_confirmation));
        }

        // This is null when the intent carries no such extra. The resulting failure is caught in
        // bindReturnInformation.
        mReturn = (Return) getIntent().getSerializableExtra(EXTRA_RETURN);

        setContentView(R.layout.activity_return_confirmation);
        ButterKnife.bind(this);

        TypedArray themeArray = obtainStyledAttributes(R.styleable.ZTheme);

        // Reads the color at index 29 of the ZTheme attribute array, or 0 when the theme leaves it
        // unset. The array must be recycled after reading.
        textColorAlert = themeArray.getColor(29, 0);
        themeArray.recycle();

        // Header and footer are added before bindReturnInformation sets the adapter, because older
        // ListView versions reject header views added after an adapter.
        setupHeaderView();
        setupFooterView();
        bindReturnInformation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_base_secure_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // The up arrow enabled in updateActionBar arrives as android.R.id.home and simply closes
        // the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    private void setupHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.return_success_list_header, null);

        mHeaderViewHolder = new ReturnConfirmationActivity.HeaderViewHolder(headerView);

        // Passing false makes the header non-selectable, so taps on it are not list item clicks.
        mReturnList.addHeaderView(headerView, null, false);
    }

    private void setupFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.return_success_list_footer, null);

        mFooterViewHolder = new FooterViewHolder(footerView);

        // Tapping the tax heading opens InfoWebActivity on the tax info URL, with a "title" extra
        // for its heading.
        mFooterViewHolder.mTaxTitle.setOnClickListener(view -> {
            Intent intent = new Intent(this, InfoWebActivity.class);
            intent.setData(Uri.parse(getString(R.string.tax_info_url)));
            intent.putExtra("title", getString(R.string.info_tax_info));
            startActivity(intent);
        });

        mReturnList.addFooterView(footerView, null, false);
    }

    private void bindReturnInformation() {
        try {
            CharSequence returnIdSeq = getResources().getString(R.string.return_id);
            final String returnIdContents = String.format(returnIdSeq.toString(), mReturn.id);
            SpannableStringBuilder returnIdBuilder = new SpannableStringBuilder(returnIdContents);

            ForegroundColorSpan orderReceivedSpan1 = new ForegroundColorSpan(mHeaderViewHolder.mReturnIdView.getCurrentTextColor());
            ForegroundColorSpan orderReceivedSpan2 = new ForegroundColorSpan(textColorAlert);

            // The split point is the template's length minus 2, which assumes a two-character
            // placeholder at its end. For the template "ID %s" (length 5) and id 42, the text is
            // "ID 42": chars 0 to 3 ("ID ") keep the view's own color and chars 3 to 5 ("42") get
            // the alert color.
            returnIdBuilder.setSpan(orderReceivedSpan1, 0, returnIdSeq.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            returnIdBuilder.setSpan(orderReceivedSpan2, returnIdSeq.length() - 2, returnIdContents.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            mHeaderViewHolder.mReturnIdView.setText(returnIdBuilder);

            // The credit amounts are shown as plain strings with no currency formatting added
            // here.
            mFooterViewHolder.mSubtotal.setText(mReturn.creditSubTotal.toPlainString());
            mFooterViewHolder.mTax.setText(mReturn.creditTaxTotal.toPlainString());
            mFooterViewHolder.mTotal.setText(mReturn.creditAmount.toPlainString());

            int totalItems = mReturn.returnItems.size();
            // totalItems both picks the plural form and fills the format. For example, 1 selects
            // the singular string and 3 gives the plural with 3 inserted.
            mHeaderViewHolder.mItems.setText(getResources().getQuantityString(R.plurals.items, totalItems, totalItems));

            mReturnList.setAdapter(new ReturnItemAdapter(this, mReturn.returnItems, true, false));
        } catch(NullPointerException npe) {
            Log.i(TAG, "Failed to bind return confirmation information to view: " + npe.getMessage());
        }
    }

    @Override
    protected void updateActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void hideFragment(String tag) {
        super.hideFragment(tag);
    }

    /**
     * Its fields are package-private so the view binder can fill them. They are valid only after
     * the constructor's bind call.
     */
    public static class HeaderViewHolder {
        TextView mItems;

        TextView mReturnIdView;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * mTaxTitle must be bound before setupFooterView attaches its click listener, which the
     * constructor guarantees.
     */
    public static class FooterViewHolder {
        TextView    mSubtotal;

        TextView    mTax;

        TextView    mTotal;

        TextView    mTaxTitle;

        public FooterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
