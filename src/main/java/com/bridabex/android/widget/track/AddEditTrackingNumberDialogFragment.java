/*
 * Shows a dialog for adding a tracking number with an optional nickname, or for renaming or
 * deleting one that already exists, and reports the outcome to the host activity. The constructor
 * arguments pick the mode: a non-empty original tracking number means edit mode. onAttach takes
 * the activity as the listener, and onCreateView binds the views, restores or seeds the fields,
 * and sets the title, the buttons and whether the number can be edited. The Add/Save button
 * upper-cases the number and runs the Saripaar validator; its callbacks either pass the values to
 * the listener and dismiss, or show each failed rule's message. The id, the original values and
 * the mode are carried through the instance-state bundle when the dialog is recreated.
 */
package com.bridabex.android.widget.track;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.bridabex.android.R;
import com.bridabex.android.fragments.BaseAuthenticatedDialogFragment;
import com.bridabex.android.snackbar.SnackbarManager;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class AddEditTrackingNumberDialogFragment extends BaseAuthenticatedDialogFragment implements Validator.ValidationListener {

    private static final String ID = "id";
    private static final String TRACKING_NUMBER = "trackingNumber";
    private static final String NICKNAME = "nickname";
    private static final String EDIT_MODE = "editMode";
    /**
     * Alternatives are "1Z" plus 16 letters or digits grouped 3-3-2-4-3-1 with optional single
     * spaces, or a digit or 'T' followed by ten digits with optional spaces after the 4th and 8th
     * characters.
     */
    private static final String UPS_TRACKING_NUMBER_REGEX = "\\b(1Z ?[0-9A-Z]{3} ?[0-9A-Z]{3} ?[0-9A-Z]{2} ?[0-9A-Z]{4} ?[0-9A-Z]{3} ?[0-9A-Z]|[\\dT]\\d\\d\\d ?\\d\\d\\d\\d ?\\d\\d\\d)\\b";

    private Button mCancelBtn;
    private Button mDeleteBtn;
    private Button mAddBtn;
    private EditText mNickname;

    /**
     * Checked only when mValidator.validate() runs from the Add/Save click; messageResId supplies
     * the text that onValidationFailed shows.
     */
    @Pattern(regex = UPS_TRACKING_NUMBER_REGEX, messageResId = R.string.message_invalid_ups_tracking_number, sequence = 0)
    private EditText mTrackingNumber;

    private Validator mValidator;
    private int mId;
    private String mOriginalTrackingNumber;
    private String mOriginalNickname;
    private boolean mIsEditMode;
    private OnSaveTrackingNumberListener mListener;

    /**
     * Used when the system recreates the fragment, so the fields keep their defaults (add mode, id
     * 0) until onCreateView reads them back from the saved bundle.
     */
    public AddEditTrackingNumberDialogFragment() {
        super(false);

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    public AddEditTrackingNumberDialogFragment(int aItemId) {
        this(aItemId, null, null);
    }

    /**
     * Edit mode depends only on the tracking number: a null or "" original opens add mode even
     * when an id is given, whatever the nickname.
     */
    public AddEditTrackingNumberDialogFragment(int aItemId, String aOriginalTrackingNumber, String aOriginalNickname) {
        super(false);
        mId = aItemId;
        mOriginalTrackingNumber = aOriginalTrackingNumber;
        mOriginalNickname = aOriginalNickname;
        mIsEditMode = StringUtils.isNotEmpty(aOriginalTrackingNumber);

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    @Override
    public void onValidationSucceeded() {
        // Sends the text currently in the fields; in edit mode the number field is disabled, so
        // only the nickname can differ from the originals. Relies on mListener having been set in
        // onAttach.
        mListener.onSaveTrackingNumber(mId, mTrackingNumber.getText().toString(), mNickname.getText().toString());
        dismiss();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // The messages are resolved through the activity, so nothing is shown once the fragment is
        // detached.
        if (getActivity() != null) {
            for (final ValidationError error : errors) {
                for (final Rule rule : error.getFailedRules()) {
                    final String errorMessage = rule.getMessage(getActivity());
                    final View errorView = error.getView();
                    // Each failed rule focuses the field and replaces its error, so when several
                    // rules fail on one field the last message is the one left visible.
                    if (errorView instanceof EditText) {
                        errorView.requestFocus();
                        ((EditText) errorView).setError(errorMessage);
                    } else {
                        SnackbarManager.showSnackbar(getActivity(), getActivity().findViewById(android.R.id.content), errorMessage, 0, SnackbarManager.Style.ALERT);
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement OnSaveTrackingNumberListener; any other activity makes
        // this cast throw ClassCastException.
        mListener = (OnSaveTrackingNumberListener) activity;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // intentionally empty; saved state is read in onCreateView
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_fragment_add_tracking_number, container, false);

        mTrackingNumber = (EditText) root.findViewById(R.id.tracking_number);
        mNickname = (EditText) root.findViewById(R.id.nickname);
        mCancelBtn = (Button) root.findViewById(R.id.cancel_button);
        mDeleteBtn = (Button) root.findViewById(R.id.delete_button);
        mAddBtn = (Button) root.findViewById(R.id.add_button);

        addListeners();

        // Only the fields are restored here and the EditTexts are not written, so the text the
        // user typed is left to the views' own saved state.
        if (savedInstanceState != null) {
            mOriginalTrackingNumber = savedInstanceState.getString(TRACKING_NUMBER);
            mOriginalNickname = savedInstanceState.getString(NICKNAME);

            mIsEditMode = savedInstanceState.getBoolean(EDIT_MODE);
            mId = savedInstanceState.getInt(ID);
        } else {
            // In add mode the number set here is immediately replaced by the "1Z" prefix, with the
            // cursor put after it, while the nickname keeps the original value, normally null and
            // so empty.
            mTrackingNumber.setText(mOriginalTrackingNumber);
            mNickname.setText(mOriginalNickname);

            if (!mIsEditMode) {
                mTrackingNumber.setText("1Z");
                mTrackingNumber.setSelection(mTrackingNumber.length(), mTrackingNumber.length());
            }
        }

        // In edit mode the number is locked, the button reads Save and Delete is shown; in add
        // mode Delete is removed from the layout entirely.
        getDialog().setTitle(mIsEditMode ? R.string.widget_config_edit_tracking_number_title : R.string.widget_config_add_tracking_number_title);
        mTrackingNumber.setEnabled(!mIsEditMode);
        mAddBtn.setText(mIsEditMode ? R.string.btn_txt_save : R.string.btn_txt_add);
        mDeleteBtn.setVisibility(mIsEditMode ? View.VISIBLE : View.GONE);

        mTracker.logAppViewWithScreenName("Add/Edit Tracking Number");

        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the values passed in at construction, not what is currently typed.
        outState.putString(TRACKING_NUMBER, mOriginalTrackingNumber);
        outState.putString(NICKNAME, mOriginalNickname);

        outState.putBoolean(EDIT_MODE, mIsEditMode);
        outState.putInt(ID, mId);
    }

    private void addListeners() {
        mCancelBtn.setOnClickListener(v -> dismiss());

        mAddBtn.setOnClickListener(v -> {
            // Done before validating because the pattern accepts only capital letters; Locale.ROOT
            // avoids locale-specific case mappings, so for example "1zabc" becomes "1ZABC" on
            // every device.
            mTrackingNumber.setText(mTrackingNumber.getText().toString().toUpperCase(Locale.ROOT)); // force uppercase.
            mValidator.validate();
        });

        mDeleteBtn.setOnClickListener(v -> {
            // Passes the id and the original number, not the field text, so the listener
            // identifies the entry that was opened.
            mListener.onDeleteTrackingNumber(mId, mOriginalTrackingNumber);
            dismiss();
        });
    }

    /**
     * Implemented by the host activity, which receives every save and delete made in this dialog.
     */
    public interface OnSaveTrackingNumberListener {
        void onSaveTrackingNumber(int aItemId, String aTrackingNumber, String aNickname);
        void onDeleteTrackingNumber(int aItemId, String aTrackingNumber);
    }
}
