/*
 * Collects a gift certificate order from a form and, once every annotated field passes Saripaar
 * validation, builds a GiftCertRequest and adds it to the cart. The Validator is created in the
 * constructor and checks the annotated EditText fields that onCreateView assigns. The buy button
 * calls validate(), and the result comes back in onValidationSucceeded or onValidationFailed. The
 * send date is not typed: touching or focusing the date field asks the host activity, which must
 * implement GiftCertPurchaseListener, to show a picker, and the activity returns the choice
 * through onDateSelected.
 */
package com.bridabex.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.DecimalMax;
import com.mobsandgeeks.saripaar.annotation.DecimalMin;
import com.mobsandgeeks.saripaar.annotation.Digits;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.model.GiftCertRequest;
import com.bridabex.android.snackbar.SnackbarManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides a UI for the user to enter the relevant details to purchase a Gift Certificate.
 */
public class GiftCertPurchaseFragment extends BaseAuthenticatedFragment implements Validator.ValidationListener {

    /**
     * Simple listener to allow launching of the date picker dialog.
     */
    public interface GiftCertPurchaseListener {
        /**
         * Called by the fragment whenever the send date field is touched or gains focus.
         */
        void onDatePickerRequested(final int year, final int month, final int day);
    }

    /** date currently selected in the picker */
    private Date mDeliveryDate;

    /**
     * Bundle key that holds the delivery date as epoch milliseconds; onSaveInstanceState writes it
     * and onCreateView reads it back.
     */
    private static final String STATE_DELIVERY_DATE = "delivery_date";

    //
    // NOTE:  Must initialize all of these to an EditText view in #onCreateView
    //

    @NotEmpty(messageResId = R.string.message_recipient_name_empty, sequence = 1)
    private EditText mRecipientName;

    @Password(messageResId = R.string.message_recipient_email_empty, sequence = 2)
    @Email(messageResId = R.string.message_recipient_email_invalid, sequence = 3)
    private EditText mRecipientEmailAddress;
    @ConfirmPassword(messageResId = R.string.message_recipient_email_mismatch, sequence = 4)
    private EditText mRecipientEmailAddressConfirm;

    /**
     * At most 200 characters; when blank, onValidationSucceeded turns it into a null message in
     * the request.
     */
    @Length(max = 200, messageResId = R.string.message_too_long, sequence = 5)
    private EditText mGiftMessage;

    @NotEmpty(messageResId = R.string.message_gift_cert_value_empty, sequence = 6)
    @Digits(integer = 4, fraction = 0, messageResId = R.string.message_gift_cert_out_of_range, sequence = 7)
    @DecimalMax(messageResId = R.string.message_gift_cert_out_of_range, sequence = 8, value = 1001)
    @DecimalMin(messageResId = R.string.message_gift_cert_out_of_range, sequence = 9, value = 9)
    private EditText mGiftValue;

    /**
     * Only checked for text; the date actually submitted comes from mDeliveryDate, which
     * onDateSelected sets together with this field's text.
     */
    @NotEmpty(messageResId = R.string.message_gift_send_date_empty, sequence = 10)
    private EditText mSendDate;

    /**
     * The host activity, set in onAttach and cleared in onDetach, so it is null while detached.
     */
    private GiftCertPurchaseListener mListener;

    /**
     * Pre-filled in onCreateView from getUserName; the user may change it before validating.
     */
    @NotEmpty(messageResId = R.string.message_your_name_empty, sequence = 11)
    private EditText mYourName;

    /**
     * Pre-filled in onCreateView from getUserEmail and then checked like any typed address.
     */
    @NotEmpty(messageResId = R.string.message_your_email_empty, sequence = 12)
    @Email(messageResId = R.string.message_your_email_invalid, sequence = 13)
    private EditText mYourEmail;

    /**
     * Created in the constructor with this fragment as both the object whose annotated fields it
     * checks and the listener it reports to.
     */
    private Validator mValidator;

    /**
     * Constructor required for the framework.
     */
    public GiftCertPurchaseFragment() {
        super(false);
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    /**
     * Reads every field and trims each one to null when blank. It formats mDeliveryDate as
     * two-digit month, two-digit day and four-digit year in the US locale, whatever locale the
     * field uses for display. The amount goes through Integer.parseInt, which relies on the digit
     * rules having passed. The request reaches the cart only while mListener is set, that is,
     * while the fragment is attached.
     */
    @Override
    public void onValidationSucceeded() {
        final String recipientName = StringUtils.trimToNull(mRecipientName.getText().toString());
        final String recipientAddress = StringUtils.trimToNull(mRecipientEmailAddress.getText().toString());
        final String message = StringUtils.trimToNull(mGiftMessage.getText().toString());
        final String value = StringUtils.trimToNull(mGiftValue.getText().toString());
        final String sendDate = StringUtils.trimToNull(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(mDeliveryDate));
        final String yourName = StringUtils.trimToNull(mYourName.getText().toString());
        final String yourEmail = StringUtils.trimToNull(mYourEmail.getText().toString());

        // Argument order is access token, recipient name, recipient email, amount, sender name,
        // sender email, message, send date.
        GiftCertRequest giftCertRequestObject = new GiftCertRequest(getAccessTokenWithoutLogin(), recipientName, recipientAddress, Integer.parseInt(value), yourName, yourEmail, message, sendDate);

        if(mListener != null) {
            BridabexApplication.getZCartHelper().addGiftCertToCart(giftCertRequestObject);
        }
    }

    /**
     * Works only while an activity is present. Every failed rule of every error is applied in
     * turn, so a field that fails several rules keeps the last rule's message, and focus ends on
     * the last failing EditText. Views that are not EditText report through an alert snackbar on
     * the activity's content view.
     */
    @Override
    public void onValidationFailed(final List<ValidationError> errors) {

        if(getActivity() != null){

            for(final ValidationError error : errors) {
                for (final Rule rule : error.getFailedRules()) {
                    String message = rule.getMessage(getActivity());

                    final View view = error.getView();
                    if (view instanceof EditText) {
                        view.requestFocus();
                        ((EditText) view).setError(message);
                    } else {
                        SnackbarManager.showSnackbar(getActivity(), getActivity().findViewById(android.R.id.content), message, 0, SnackbarManager.Style.ALERT);
                    }
                }
            }

        }

    }

    /**
     * Throws IllegalArgumentException when the host does not implement GiftCertPurchaseListener,
     * so this fragment can only be attached to such an activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if(activity instanceof GiftCertPurchaseListener) {
            mListener = (GiftCertPurchaseListener) activity;
        } else {
            throw new IllegalArgumentException("Activity must implement GiftCertPurchaseListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }

    /**
     * Saves the date only when one was chosen; onCreateView restores it only when the key is
     * present, so an unchosen date stays null.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mDeliveryDate != null) {
            outState.putLong(STATE_DELIVERY_DATE, mDeliveryDate.getTime());
        }
    }

    /**
     * The saved delivery date is read back in onCreateView instead.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // nothing to restore
    }

    /**
     * Inflates the form, assigns all eight EditText fields the validator checks, restores
     * mDeliveryDate, sends the date field to the picker, pre-fills the sender fields, hooks the
     * buy button to validation and logs the screen view.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View layout = inflater.inflate(R.layout.fragment_gift_cert_purchase, container, false);

        mRecipientName = (EditText) layout.findViewById(R.id.gift_cert_recipient_name);
        mRecipientEmailAddress = (EditText) layout.findViewById(R.id.gift_cert_recipient_email);
        mRecipientEmailAddressConfirm = (EditText) layout.findViewById(R.id.gift_cert_recipient_email_confirm);
        mGiftMessage = (EditText) layout.findViewById(R.id.gift_cert_message);
        mGiftValue = (EditText) layout.findViewById(R.id.gift_cert_how_much);
        mSendDate = (EditText) layout.findViewById(R.id.gift_cert_date);
        mYourName = (EditText) layout.findViewById(R.id.gift_cert_your_name);
        mYourEmail = (EditText) layout.findViewById(R.id.gift_cert_your_email);

        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_DELIVERY_DATE)) {
            mDeliveryDate = new Date(savedInstanceState.getLong(STATE_DELIVERY_DATE));
        }

        // Show the date picker instead of the keyboard when the date field gains focus
        mSendDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(final View v, final boolean hasFocus) {
            if (hasFocus) {
                hideKeyboard(v);
                showDateSelectionDialog();
            }
            }
        });

        // Show the date picker instead of the keyboard when the date field is touched
        mSendDate.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public final boolean onTouch(final View v, final MotionEvent event) {
                // Only ACTION_DOWN opens the picker, and it is consumed so the EditText does not
                // handle that touch itself; later events of the gesture return false.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    hideKeyboard(v);
                    showDateSelectionDialog();

                    return true;
                } else {
                    return false;
                }
            }
        });

        final String name = getUserName();
        final String email = getUserEmail();

        mYourName.setText(name);
        mYourEmail.setText(email);

        final Button commenceBuySell = (Button) layout.findViewById(R.id.gift_cert_buy_button);
        commenceBuySell.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View sender) {

                // The outcome is reported to this fragment through onValidationSucceeded or
                // onValidationFailed.
                mValidator.validate();

                // hide the soft keyboard
                hideKeyboard(mRecipientName);

            }
        });


        // Logged each time the view is created, including after recreation.
        mTracker.logAppViewWithScreenName("Gift Certificates");

        return layout;
    }

    /**
     * Helper to hide the soft keyboard
     * @param tokenView Any view containing a token
     */
    private void hideKeyboard(final View tokenView) {
        // Any view attached to the window supplies the token; getActivity must be non-null, so
        // this only works while attached.
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tokenView.getWindowToken(), 0);
    }

    /**
     * Shows the date selection dialog.
     */
    private void showDateSelectionDialog() {
        // Asks the host for the picker with -1 for year, month and day; mListener must be set,
        // which holds between onAttach and onDetach.
        mListener.onDatePickerRequested(-1, -1, -1);
    }

    /**
     * Called from the DatePicker.
     *
     * @param date  The delivery date selected
     */
    public void onDateSelected(final Date date) {
        // Kept for onValidationSucceeded, which formats it as MM/dd/yyyy for the request, while
        // the field shows the device's short date format, so the two texts can differ.
        mDeliveryDate = date;

        final String dateText = DateFormat.getDateFormat(getActivity()).format(date);
        mSendDate.setText(dateText);

        // sets focus to gift certificate amount
        mGiftValue.requestFocus();
    }
}
