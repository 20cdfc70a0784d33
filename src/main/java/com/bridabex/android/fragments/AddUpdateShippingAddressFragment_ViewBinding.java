/*
 * Binds the add-or-update shipping address form: it finds each widget in a root view, stores it on
 * the fragment, forwards text edits in six fields to per-field change handlers, and routes save
 * and cancel clicks. The text handlers get the whole current text after each change, not the edit
 * itself. unbind undoes all of it once, clearing the fragment fields, removing each text watcher
 * by the exact instance stored at bind time and detaching both click listeners. The cancel button
 * is held only in view2131361849 and never on the fragment.
 */
package com.bridabex.android.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class AddUpdateShippingAddressFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared.
     */
    private AddUpdateShippingAddressFragment target;

    private View view2131361911;

    /**
     * Watchers are kept in fields because removeTextChangedListener needs the same instance that
     * was added; a new TextWatcher would not match, and the old one would stay attached.
     */
    private TextWatcher view2131361911TextWatcher;

    private View view2131361912;

    private TextWatcher view2131361912TextWatcher;

    private View view2131361913;

    private TextWatcher view2131361913TextWatcher;

    private View view2131361914;

    private TextWatcher view2131361914TextWatcher;

    private View view2131361915;

    private TextWatcher view2131361915TextWatcher;

    private View view2131361921;

    private TextWatcher view2131361921TextWatcher;

    private View view2131361934;

    private View view2131361849;

    /**
     * Every id looked up must exist in source with the expected type, or the lookup throws with
     * the quoted field text in its message. target is final so the anonymous watchers and
     * listeners can capture it.
     */
    public AddUpdateShippingAddressFragment_ViewBinding(
            final AddUpdateShippingAddressFragment target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.add_update_shipping_address_title, "field 'mTitle'",
                TextView.class);
        target.mAddressCountrySpinner = Utils.findRequiredViewAsType(source,
                R.id.add_update_shipping_address_country, "field 'mAddressCountrySpinner'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.add_update_shipping_address_address_name, "field 'mAddressName' and method 'onAddressNameChanged'");
        target.mAddressName = Utils.castView(view, R.id.add_update_shipping_address_address_name, "field 'mAddressName'", EditText.class);
        view2131361911 = view;
        // Only onTextChanged forwards: p0 is the full text after the change, p1 the start, p2 the
        // replaced length and p3 the inserted length. Typing "x" after "Ab" gives p0 "Abx", p1 2,
        // p2 0, p3 1, and onAddressNameChanged receives "Abx". Setting the text from code triggers
        // it as well.
        view2131361911TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onAddressNameChanged((p0));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131361911TextWatcher);
        view = Utils.findRequiredView(source, R.id.add_update_shipping_address_address_line_1, "field 'mAddressLine1' and method 'onAddressLine1Changed'");
        target.mAddressLine1 = Utils.castView(view, R.id.add_update_shipping_address_address_line_1, "field 'mAddressLine1'", EditText.class);
        view2131361912 = view;
        view2131361912TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onAddressLine1Changed((p0));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131361912TextWatcher);
        view = Utils.findRequiredView(source, R.id.add_update_shipping_address_address_line_2, "field 'mAddressLine2' and method 'onAddressLine2Changed'");
        target.mAddressLine2 = Utils.castView(view, R.id.add_update_shipping_address_address_line_2, "field 'mAddressLine2'", EditText.class);
        view2131361913 = view;
        view2131361913TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onAddressLine2Changed((p0));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131361913TextWatcher);
        // The zip watcher is attached before the city watcher, but each sits on its own view, so
        // the order has no effect on which handler runs.
        view = Utils.findRequiredView(source, R.id.add_update_shipping_address_address_zip, "field 'mAddressZip' and method 'onZipChanged'");
        target.mAddressZip = Utils.castView(view, R.id.add_update_shipping_address_address_zip, "field 'mAddressZip'", EditText.class);
        view2131361914 = view;
        view2131361914TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onZipChanged((p0));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131361914TextWatcher);
        view = Utils.findRequiredView(source, R.id.add_update_shipping_address_address_city, "field 'mAddressCity' and method 'onCityChanged'");
        target.mAddressCity = Utils.castView(view, R.id.add_update_shipping_address_address_city, "field 'mAddressCity'", EditText.class);
        view2131361915 = view;
        view2131361915TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onCityChanged((p0));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131361915TextWatcher);
        // Phone, state input and state spinner get no watcher, so edits there reach none of this
        // binding's change handlers.
        target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.add_update_shipping_address_address_phone, "field 'mAddressPhone'", EditText.class);
        target.mAddressStateInput = Utils.findRequiredViewAsType(source, R.id.add_update_shipping_address_address_state_input, "field 'mAddressStateInput'", EditText.class);
        // A state spinner and a free-text state input are both bound, so the layout must contain
        // both ids.
        target.mAddressStateSpinner = Utils.findRequiredViewAsType(source, R.id.add_update_shipping_address_address_state_spinner, "field 'mAddressStateSpinner'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.add_update_shipping_address_nickname, "field 'mAddressNickname' and method 'onNicknameChanged'");
        target.mAddressNickname = Utils.castView(view, R.id.add_update_shipping_address_nickname, "field 'mAddressNickname'", EditText.class);
        view2131361921 = view;
        view2131361921TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onNicknameChanged((p0));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131361921TextWatcher);
        target.mSaveSwitch = Utils.findRequiredViewAsType(source, R.id.add_update_remember_switch, "field 'mSaveSwitch'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.add_update_save_btn, "field 'mSaveBtn' and method 'onSaveButtonClick'");
        target.mSaveBtn = Utils.castView(view, R.id.add_update_save_btn, "field 'mSaveBtn'", Button.class);
        view2131361934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveButtonClick();
            }
        });
        // The cancel button's description names only the method, so no fragment field is set;
        // view2131361849 is its only reference, and unbind needs it to detach the listener.
        view = Utils.findRequiredView(source, R.id.add_update_cancel_btn, "method 'onCancelButtonClick'");
        view2131361849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field first makes any second unbind throw
        // IllegalStateException.
        AddUpdateShippingAddressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The watched fields are nulled on the fragment here, but their views stay reachable
        // through the binding's own fields until the watchers are removed below.
        target.mTitle = null;
        target.mAddressCountrySpinner = null;
        target.mAddressName = null;
        target.mAddressLine1 = null;
        target.mAddressLine2 = null;
        target.mAddressZip = null;
        target.mAddressCity = null;
        target.mAddressPhone = null;
        target.mAddressStateInput = null;
        target.mAddressStateSpinner = null;
        target.mAddressNickname = null;
        target.mSaveSwitch = null;
        target.mSaveBtn = null;

        ((TextView) view2131361911).removeTextChangedListener(view2131361911TextWatcher);
        view2131361911TextWatcher = null;
        view2131361911 = null;
        ((TextView) view2131361912).removeTextChangedListener(view2131361912TextWatcher);
        view2131361912TextWatcher = null;
        view2131361912 = null;
        ((TextView) view2131361913).removeTextChangedListener(view2131361913TextWatcher);
        view2131361913TextWatcher = null;
        view2131361913 = null;
        ((TextView) view2131361914).removeTextChangedListener(view2131361914TextWatcher);
        view2131361914TextWatcher = null;
        view2131361914 = null;
        ((TextView) view2131361915).removeTextChangedListener(view2131361915TextWatcher);
        view2131361915TextWatcher = null;
        view2131361915 = null;
        ((TextView) view2131361921).removeTextChangedListener(view2131361921TextWatcher);
        view2131361921TextWatcher = null;
        view2131361921 = null;

        // Save and cancel lose their click listeners, which capture the fragment, so later clicks
        // on these views call nothing.
        view2131361934.setOnClickListener(null);
        view2131361934 = null;
        view2131361849.setOnClickListener(null);
        view2131361849 = null;
    }
}
