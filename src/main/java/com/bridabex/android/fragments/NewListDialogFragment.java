/*
 * Asks the user for a list name in an alert dialog and hands the name to a listener only after
 * Saripaar validation passes. onCreateDialog registers the custom uniqueness rule, builds the
 * validator over this fragment and inflates the text field. onStart, which runs after the dialog
 * is shown, replaces the positive button's handler so that a click runs validation instead of
 * closing the dialog. On success the name goes to the listener, the event is logged and the dialog
 * is dismissed; on failure each failed rule's message is shown. The listener comes from
 * setOnSaveListener or from an attaching context that implements the interface, and it is cleared
 * on detach.
 */
package com.bridabex.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mparticle.MParticle;
import com.dortevia.sdk.Dortevia;
import com.bridabex.android.R;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.validator.ListNameUnique;

import java.util.List;

public class NewListDialogFragment extends BaseDialogFragment implements Validator.ValidationListener {
    private static final String TAG = NewListDialogFragment.class.toString();

    public interface CreateNewListListener {
        void onCreateListName(String listName);
    }

    /**
     * The sequence values order the rules, so the 1–30 character length rule comes before the
     * uniqueness rule; the validator reads this field, so it must be set before validate runs.
     */
    @Length(min = 1, max = 30, messageResId = R.string.message_list_name_empty, sequence = 1)
    @ListNameUnique(sequence = 2)
    private EditText listNameText;
    /**
     * May be null; onValidationSucceeded then skips the callback but still logs and dismisses.
     */
    private CreateNewListListener createNewListListener;
    private Validator validator;

    /**
     * An activity that implements the interface overwrites this value in onAttach, and onDetach
     * clears it, so it may need to be set again after reattaching.
     */
    public void setOnSaveListener(CreateNewListListener listener){
        createNewListListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();    //super.onStart() is where dialog.show() is actually called on the underlying dialog, so we have to do it after this point
        AlertDialog d = (AlertDialog)getDialog();
        if(d != null)
        {
            Button positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
            if(positiveButton != null) {
                // Setting the button's own click listener bypasses the dialog's automatic dismiss,
                // so the dialog stays open until validation succeeds or the user cancels.
                positiveButton.setOnClickListener(view -> validator.validate());
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        // Registration must come before the Validator is constructed, so the custom rule is
        // recognised when the annotated fields are scanned.
        Validator.registerAnnotation(ListNameUnique.class);
        // The validator scans this fragment for annotated fields, which here means listNameText
        // alone.
        validator = new Validator(this);
        validator.setValidationListener(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle);
        // Inflating with the builder's context applies the dialog theme to the inflated field.
        View newList = View.inflate(builder.getContext(), R.layout.fragment_new_list, null);
        listNameText = (EditText) newList.findViewById(R.id.new_comparison_list_edit_text);
        builder.setTitle(R.string.create_new_list)
                .setView(newList)
                .setPositiveButton(R.string.btn_txt_ok, (dialog, id) -> {
                    // This gets set in onStart after onCreate
                })
                .setNegativeButton(R.string.btn_text_cancel, (dialog, id) -> NewListDialogFragment.this.dismiss());
        // The positive handler set here does nothing on purpose; onStart supplies the real one.
        return builder.create();
    }

    @Override
    public void onValidationSucceeded() {
        if (createNewListListener != null) {
            if (listNameText != null && listNameText.getText() != null) {
                createNewListListener.onCreateListName(listNameText.getText().toString());
            }
        }

        // Logging and dismissal happen even when no listener received the name.
        AggregatedTracker.logEvent("New list created", "My Lists", MParticle.EventType.UserContent);
        Dortevia.logEvent("My Lists: New list created");

        dismiss();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // A detached fragment has no context for resolving messages, so errors are dropped.
        if (getActivity() == null) return;

        // setError is called once per failed rule, so when two rules fail on the field, the
        // message of the last rule stays visible.
        for (ValidationError error : errors) {
            for (Rule rule : error.getFailedRules()) {
                String message = rule.getMessage(getActivity());
                View failedView = error.getView();
                if (failedView instanceof EditText) {
                    failedView.requestFocus();
                    ((EditText) failedView).setError(message);
                } else {
                    // Failures on views other than an EditText fall back to a snackbar on the
                    // activity's content view.
                    SnackBarUtil.SnackbarManager.showSnackbar(getActivity(), getActivity().findViewById(android.R.id.content), message, 0, SnackBarUtil.SnackbarManager.Style.ALERT);
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here keeps the fragment from holding a detached activity.
        createNewListListener = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement the interface leaves the current listener unchanged.
        if(context instanceof CreateNewListListener){
            createNewListListener = (CreateNewListListener) context;
        }
    }
}
