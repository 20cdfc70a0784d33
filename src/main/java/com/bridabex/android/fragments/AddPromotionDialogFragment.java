/*
 * Shows an alert dialog with one text field for a promotion code, checks the field with Saripaar
 * when Add is tapped, and passes the accepted text to an OnAddPromotionListener. onCreateDialog
 * builds the validator and the view, and fills in the code from the arguments that newInstance
 * stores. onStart then replaces the positive button's handler, so a tap runs validation instead of
 * closing the dialog. On success the text goes to the listener and the dialog closes. On failure
 * each failed rule's message is shown on the field or in a snackbar. The listener comes from the
 * host activity in onAttach or from the setter, and onDetach clears it.
 */
package com.bridabex.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.bridabex.android.R;
import com.bridabex.android.listeners.OnAddPromotionListener;
import com.bridabex.android.utils.SnackBarUtil;

import java.util.List;

/**
 * Dialog fragment for entering a promotion code
 *
 */

public class AddPromotionDialogFragment extends DialogFragment implements Validator.ValidationListener {
    /**
     * Bundle key under which newInstance stores the code that fills the field in advance.
     */
    private static final String EXTRA_CODE = "param_code";
    /**
     * May be null, in which case a passing validation only dismisses the dialog.
     */
    private OnAddPromotionListener mOnAddPromotionListener;
    /**
     * Created in onCreateDialog, and the positive-button handler installed in onStart depends on
     * it.
     */
    private Validator mValidator;

    /**
     * The validator reads this annotated field, so it must already point at the inflated EditText
     * when validate runs; empty text fails with the coupon-empty message.
     */
    @NotEmpty(messageResId = R.string.message_coupon_code_empty, sequence = 1)
    private EditText promotionText;

    public AddPromotionDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is only replaced when the activity implements the interface; otherwise a
        // listener passed to the setter earlier is kept.
        if (getActivity() instanceof OnAddPromotionListener) {
            mOnAddPromotionListener = (OnAddPromotionListener) getActivity();
        }
    }

    @Override public void onStart() {
        super.onStart();

        //override positive button click action to do not auto dismiss dialog
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positiveButton != null) {
                // Replacing the listener bypasses the builder's empty handler and the automatic
                // dismiss, so the dialog stays open until validation passes.
                positiveButton.setOnClickListener(view -> mValidator.validate());
            }
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        // Drops the reference to the activity so the fragment does not keep it after detaching.
        mOnAddPromotionListener = null;
    }

    public static AddPromotionDialogFragment newInstance(String code) {
        Bundle args = new Bundle();
        args.putString(EXTRA_CODE, code);
        AddPromotionDialogFragment fragment = new AddPromotionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onValidationSucceeded() {
        // The text is passed on exactly as typed, without trimming.
        if (mOnAddPromotionListener != null && this.promotionText != null && this.promotionText.getText() != null) {
            mOnAddPromotionListener.onAddPromotion(this.promotionText.getText().toString());
        }

        this.dismiss();
    }

    @Override public void onValidationFailed(List<ValidationError> errors) {
        // When detached there is no activity to resolve messages or find the content view, so the
        // errors are dropped.
        if (getActivity() == null) {
            return;
        }

        for (ValidationError error : errors) {
            for(Rule r: error.getFailedRules()) {
                String message = r.getMessage(getActivity());
                View v = error.getView();
                // EditText views get an inline error and focus; any other failing view gets an
                // alert snackbar over the activity's content view.
                if (v instanceof EditText) {
                    v.requestFocus();
                    ((EditText) v).setError(message);
                } else {
                    SnackBarUtil.SnackbarManager.showSnackbar(getActivity(), getActivity().findViewById(android.R.id.content)
                            , message, 0, SnackBarUtil.SnackbarManager.Style.ALERT);
                }
            }

        }
    }

    /**
     * A listener set after attach wins until onDetach clears it; one set before attach is replaced
     * if the activity implements the interface.
     */
    public void setOnAddPromotionListener(OnAddPromotionListener onAddPromotionListener) {
        mOnAddPromotionListener = onAddPromotionListener;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        final FragmentActivity activity = getActivity();

        final View promotionView = View.inflate(activity, R.layout.fragment_add_promotion_dialog_view, null);
        promotionText = promotionView.findViewById(R.id.add_promotion_field);

        // An empty or missing code leaves the field blank.
        if (getArguments() != null) {
            String code = getArguments().getString(EXTRA_CODE);
            if (!TextUtils.isEmpty(code)) {
                promotionText.setText(code);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle)
                .setTitle(R.string.dialog_title_add_code)
                .setView(promotionView)
                .setPositiveButton(R.string.btn_txt_add, (dialogInterface, i) -> {
                })
                .setNegativeButton(R.string.btn_text_cancel, (dialog, which) ->
                        AddPromotionDialogFragment.this.dismiss());

        return builder.create();
    }
}
