/*
 * Connects a SavedSearchNameDialogFragment to its inflated views. The constructor looks up the
 * name field and both buttons in the source view and stores the field in the fragment. It also
 * routes text changes and clicks to the fragment's handler methods. unbind reverses this by
 * detaching every listener and clearing every held reference, and it may run only once per
 * binding.
 */
package com.bridabex.android.fragments.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class SavedSearchNameDialogFragment_ViewBinding implements Unbinder {

    private SavedSearchNameDialogFragment target;
    private View nameView;
    private TextWatcher nameTextWatcher;
    private View okButton;
    private View cancelButton;

    public SavedSearchNameDialogFragment_ViewBinding(final SavedSearchNameDialogFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source, and the description string
        // names the field and method that needed the view.
        nameView = Utils.findRequiredView(source, R.id.saved_search_name, "field 'mSavedSearchName' and method 'onSavedSearchNameTextChanged'");
        target.mSavedSearchName = (EditText) Utils.castView(nameView, R.id.saved_search_name, "field 'mSavedSearchName'", EditText.class);
        // Only onTextChanged forwards, so the fragment is called on every edit; the other two
        // callbacks do nothing.
        nameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onSavedSearchNameTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) nameView).addTextChangedListener(nameTextWatcher);
        // The watcher was kept in a field above so that unbind can remove this exact instance.
        okButton = Utils.findRequiredView(source, R.id.saved_search_name_dialog_ok_btn, "method 'onOkClicked'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
        // onOkClicked twice.
        okButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkClicked();
            }
        });
        cancelButton = Utils.findRequiredView(source, R.id.saved_search_name_dialog_cancel_btn, "method 'onCancelClicked'");
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SavedSearchNameDialogFragment target = this.target;
        // The target is nulled on the first call, so a second unbind reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSavedSearchName = null;

        ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
        nameTextWatcher = null;
        nameView = null;

        // Clearing the click listeners stops the buttons from calling back into a fragment that
        // has let go of its views.
        okButton.setOnClickListener(null);
        okButton = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
