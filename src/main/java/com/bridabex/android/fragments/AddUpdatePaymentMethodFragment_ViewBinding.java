/*
 * Finds each widget of the add-or-update payment method form in a given root view, stores it on
 * the fragment's fields, and wires six clickable views to the fragment's click handlers. The
 * constructor does all binding at once, and unbind reverses it by clearing every fragment field
 * and detaching the six click listeners. The six view-numbered fields are kept so unbind can still
 * reach the clickable views after it has cleared the fragment's own references. A binding can be
 * undone once; a second unbind throws.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class AddUpdatePaymentMethodFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private AddUpdatePaymentMethodFragment target;

    /**
     * Holds the scan button so unbind can remove its listener; the other five view fields do the
     * same for their own clickable views.
     */
    private View view2131361911;

    private View view2131361915;

    private View view2131361921;

    private View view2131361916;

    private View view2131361934;

    private View view2131361919;

    /**
     * Each lookup throws if the id is missing from source or the view has another type, and the
     * message carries the quoted field description, so the layout must contain every listed id.
     * target is final because the anonymous listeners below capture it.
     */
    public AddUpdatePaymentMethodFragment_ViewBinding(final AddUpdatePaymentMethodFragment target,
                                                      View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_title, "field 'mTitle'", TextView.class);
        target.mCardName = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_card_name, "field 'mCardName'", EditText.class);
        target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_card_number, "field 'mCardNumber'", EditText.class);
        // Views that also get a handler are fetched untyped first, so the same reference can be
        // cast into the field, kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.add_update_payment_method_scan_card, "field 'mBtnScan' and method 'onScanClick'");
        target.mBtnScan = Utils.castView(view, R.id.add_update_payment_method_scan_card, "field 'mBtnScan'", Button.class);
        view2131361911 = view;
        // ButterKnife's debouncing listener collapses rapid repeated clicks, so a quick double tap
        // does not start two scans.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScanClick();
            }
        });
        target.mPbCCScannerLoading = Utils.findRequiredViewAsType(source, R.id.pb_cc_scanner_loading, "field 'mPbCCScannerLoading'", ProgressBar.class);
        target.mExpDate = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_exp_date, "field 'mExpDate'", EditText.class);
        target.mAddressCountrySpinner = Utils.findRequiredViewAsType(source, R.id.add_update_billing_address_country, "field 'mAddressCountrySpinner'", Spinner.class);
        target.mAddressLine1 = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_address_line_1, "field 'mAddressLine1'", EditText.class);
        target.mAddressLine2 = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_address_line_2, "field 'mAddressLine2'", EditText.class);
        target.mAddressCity = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_address_city, "field 'mAddressCity'", EditText.class);
        target.mAddressStateSpinner = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_address_state, "field 'mAddressStateSpinner'", Spinner.class);
        target.mAddressStateInput = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_state_input, "field 'mAddressStateInput'",
                EditText.class);
        target.mAddressZip = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_address_zip, "field 'mAddressZip'", EditText.class);
        target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_address_phone, "field 'mAddressPhone'", EditText.class);
        target.mCardNickname = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_card_nickname, "field 'mCardNickname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_update_payment_method_card_color_btn, "field 'mCardColorBtn' and method 'onCardColorClick'");
        // Cast to ViewGroup rather than Button, so the element at this id in the layout must be
        // some ViewGroup subclass.
        target.mCardColorBtn = Utils.castView(view, R.id.add_update_payment_method_card_color_btn, "field 'mCardColorBtn'", ViewGroup.class);
        view2131361915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardColorClick();
            }
        });
        target.mCardColor = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_card_color, "field 'mCardColor'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.add_update_payment_method_card_color_reset_btn, "field 'mCardColorResetBtn' and method 'onCardColorResetClick'");
        // There is no cast here: the reset button is stored as a plain View, so any view type at
        // this id is accepted.
        target.mCardColorResetBtn = view;
        view2131361916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardColorResetClick();
            }
        });
        // The remember switch gets no listener in this binding; only the field is set.
        target.mSaveSwitch = Utils.findRequiredViewAsType(source, R.id.add_update_remember_switch, "field 'mSaveSwitch'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.add_update_cancel_btn, "field 'mCancelBtn' and method 'onCancelClick'");
        target.mCancelBtn = Utils.castView(view, R.id.add_update_cancel_btn, "field 'mCancelBtn'", Button.class);
        view2131361921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_update_save_btn, "field 'mSaveBtn' and method 'onSaveClick'");
        target.mSaveBtn = Utils.castView(view, R.id.add_update_save_btn, "field 'mSaveBtn'", Button.class);
        view2131361934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_update_payment_method_select_shipping_btn, "field 'mCopyFromShippingBtn' and method 'onCopyFromShippingBtnClick'");
        target.mCopyFromShippingBtn = Utils.castView(view, R.id.add_update_payment_method_select_shipping_btn, "field 'mCopyFromShippingBtn'", Button.class);
        view2131361919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyFromShippingBtnClick();
            }
        });
        target.mFlCCScanner = Utils.findRequiredViewAsType(source, R.id.fl_cc_scanner, "field 'mFlCCScanner'", FrameLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.add_update_payment_method_scrollview, "field 'mScrollView'", ScrollView.class);
        target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    }

    /**
     * Copying target into a local before clearing the field lets this call still reach the
     * fragment while any later call sees null and throws.
     */
    @Override
    public void unbind() {
        AddUpdatePaymentMethodFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the fragment from holding widgets of a torn-down layout;
        // code that reads these fields after unbind gets null.
        target.mTitle = null;
        target.mCardName = null;
        target.mCardNumber = null;
        target.mBtnScan = null;
        target.mPbCCScannerLoading = null;
        target.mExpDate = null;
        target.mAddressCountrySpinner = null;
        target.mAddressLine1 = null;
        target.mAddressLine2 = null;
        target.mAddressCity = null;
        target.mAddressStateSpinner = null;
        target.mAddressStateInput = null;
        target.mAddressZip = null;
        target.mAddressPhone = null;
        target.mCardNickname = null;
        target.mCardColorBtn = null;
        target.mCardColor = null;
        target.mCardColorResetBtn = null;
        target.mSaveSwitch = null;
        target.mCancelBtn = null;
        target.mSaveBtn = null;
        target.mCopyFromShippingBtn = null;
        target.mFlCCScanner = null;
        target.mScrollView = null;
        target.mLlMain = null;

        // The click listeners capture the fragment, so detaching them stops these views from
        // calling into it after unbind; each view field is then cleared so the binding keeps no
        // widget either.
        view2131361911.setOnClickListener(null);
        view2131361911 = null;
        view2131361915.setOnClickListener(null);
        view2131361915 = null;
        view2131361916.setOnClickListener(null);
        view2131361916 = null;
        view2131361921.setOnClickListener(null);
        view2131361921 = null;
        view2131361934.setOnClickListener(null);
        view2131361934 = null;
        view2131361919.setOnClickListener(null);
        view2131361919 = null;
    }
}
