/*
 * Runs the add-or-edit form for a card payment method. Text watchers on each field write straight
 * into mPaymentMethod, which is compared with the snapshot in mOriginalPaymentMethod to enable
 * Save and to choose between a server save and a preferences-only save. Saving runs Saripaar
 * validation first. On success, a changed method goes through AddressService and
 * PaymentInstrumentsService, which create or reuse a billing address before creating or updating
 * the instrument; color and nickname edits are stored only in BridabexPreferences. The card
 * scanner and the shipping-address picker fill the same EditTexts, so their values also pass
 * through the watchers, and edits are posted on EventBus as one reused PaymentMethodEditEvent.
 */
package com.bridabex.android.fragments;

import android.Manifest;
import android.animation.LayoutTransition;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.mobsandgeeks.saripaar.annotation.Select;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.adapters.FormArrayAdapter;
import com.bridabex.android.event.PaymentMethodEditEvent;
import com.bridabex.android.fragments.transactional.Callbacks;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.address.AddAddressResponse;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.mafiamodel.payments.BillingAddress;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;
import com.bridabex.android.model.Address;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.retrofit.service.mafia.AddressService;
import com.bridabex.android.retrofit.service.mafia.PaymentInstrumentsService;
import com.bridabex.android.retrofit.tools.RetrofitException;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.CrashlyticsUtil;
import com.bridabex.android.util.CreditCardUtils;
import com.bridabex.android.util.CreditCardUtils.CreditCardType;
import com.bridabex.android.util.LocationUtil;
import com.bridabex.android.util.ResponseStatusUtil;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.utils.ZStringUtils;
import com.bridabex.android.validator.LuhnValidator;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the spinner, Saripaar, color-picker, shipping-picker and save-callback interfaces, so
 * each of those components calls back into this one instance rather than into separate listener
 * objects.
 */
public class AddUpdatePaymentMethodFragment extends BaseAuthenticatedFragment implements AdapterView.OnItemSelectedListener,
        Validator.ValidationListener, ActionBarFragment, ColorPickerDialogFragment.OnColorChangedListener, ShippingAddressFragment.OnShippingAddressSelectedListener, Callbacks<PaymentMethod> {
    /**
     * Action name logged when showCCScanner actually launches the scanner, as distinct from the
     * "CC Scanner clicked" event logged on the button tap.
     */
    public static final String GA_CC_SCANNER_ACTION = "CC Scanner";
    /**
     * Pads a scanned month to two digits, e.g. 3 formats as "03"; the rounding mode is set in the
     * static block below.
     */
    private static final DecimalFormat twoDigitFormat = new DecimalFormat("00");
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; the arguments use the
     * separate key "paymentMethod" written in newInstance and read in onCreate.
     */
    private static final String STATE_PAYMENT_METHOD = "paymentMethods";
    private static final String STATE_ORIGINAL_PAYMENT_METHOD = "originalPaymentMethod";
    private static final String STATE_SAME_AS_SHIPPING_ENABLED = "sameAsShippingEnabled";
    private static final String STATE_SAVE_FOR_FUTURE_ENABLED = "saveForFutureEnabled";
    private static final String STATE_HAS_UNSAVED_CHANGES = "hasUnsavedChanges";
    private static final String STATE_SHOULD_SEND_EDIT_EVENT = "shouldSendEditEvent";
    private static final String STATE_PAYMENT_METHOD_IS_NEW = "paymentMethodIsNew";
    private static final String TAG = AddUpdatePaymentMethodFragment.class.getName();
    private static final String TAG_SELECT_SHIPPING_ADDRESS_FRAGMENT = "selectShippingAddress";
    private static final String REGEX_EXP_DATE = "^\\d{2}/\\d{2}$";
    /**
     * Two-digit year pattern fixed to Locale.US so the text used for mNextYearLastDigit does not
     * depend on the device locale.
     */
    private static final DateFormat YEAR_FORMAT = new SimpleDateFormat("yy", Locale.US);
    /**
     * Request code matched in onActivityResult to recognise the card scanner's result.
     */
    private static final int SCAN_REQUEST_CODE = 99;
    /**
     * Request code matched in onRequestPermissionsResult for the camera permission request.
     */
    private static final int REQUEST_CAMERA = 0;

    static {
        // DOWN truncates any fraction instead of rounding; the months passed in are ints, so in
        // practice the format only pads.
        twoDigitFormat.setRoundingMode(RoundingMode.DOWN);
    }

    /**
     * Filled by the inject call at the end of onCreate, so both services are null before that
     * call.
     */
    @Inject
    PaymentInstrumentsService paymentInstrumentsService;

    @Inject
    AddressService addressService;

    @BindView(R.id.add_update_payment_method_card_name)
    @NotEmpty(sequence = 1, messageResId = R.string.message_name_empty)
    EditText mCardName;

    @BindView(R.id.add_update_payment_method_card_number)
    @NotEmpty(sequence = 2, messageResId = R.string.message_card_number_empty)
    EditText mCardNumber;

    @BindView(R.id.add_update_payment_method_exp_date)
    @NotEmpty(sequence = 3, messageResId = R.string.message_expiration_date_empty)
    @Pattern(sequence = 4, regex = REGEX_EXP_DATE, messageResId = R.string.message_invalid_exp_date)
    EditText mExpDate;

    @BindView(R.id.add_update_payment_method_card_nickname)
    EditText mCardNickname;

    @BindView(R.id.add_update_payment_method_card_color_btn)
    ViewGroup mCardColorBtn;

    @BindView(R.id.add_update_payment_method_card_color)
    ImageView mCardColor;

    @BindView(R.id.add_update_payment_method_card_color_reset_btn)
    View mCardColorResetBtn;

    @BindView(R.id.add_update_payment_method_scan_card)
    Button mBtnScan;

    @BindView(R.id.ll_main)
    LinearLayout mLlMain;

    @BindView(R.id.add_update_payment_method_scrollview)
    ScrollView mScrollView;

    @BindView(R.id.add_update_billing_address_country)
    @Select(sequence = 6, messageResId = R.string.message_country_unselected)
    Spinner mAddressCountrySpinner;

    /**
     * Free-text state used outside the US; toggleStateSelectionMode shows its TextInputLayout and
     * hides mAddressStateSpinner, and onValidationSucceeded copies its text into the address.
     */
    @BindView(R.id.add_update_payment_method_state_input)
    @NotEmpty(sequence = 5, messageResId = R.string.message_state_unselected)
    EditText mAddressStateInput;

    @BindView(R.id.add_update_payment_method_address_phone)
    @NotEmpty(sequence = 6, messageResId = R.string.message_phone_empty)
    EditText mAddressPhone;

    /**
     * US state picker backed by the parallel arrays mStateItems (shown) and mStateValues (stored);
     * position 0 is a placeholder that clears the state.
     */
    @BindView(R.id.add_update_payment_method_address_state)
    @Select(defaultSelection = 0, sequence = 10, messageResId = R.string.message_state_unselected)
    Spinner mAddressStateSpinner;

    @BindView(R.id.add_update_payment_method_address_line_1)
    @NotEmpty(sequence = 7, messageResId = R.string.message_street_address_empty)
    EditText mAddressLine1;

    @BindView(R.id.add_update_payment_method_address_line_2)
    EditText mAddressLine2;

    @BindView(R.id.add_update_payment_method_address_zip)
    @NotEmpty(sequence = 8, messageResId = R.string.message_zip_code_empty)
    EditText mAddressZip;

    @BindView(R.id.add_update_payment_method_address_city)
    @NotEmpty(sequence = 9, messageResId = R.string.message_city_empty)
    EditText mAddressCity;

    @BindView(R.id.fl_cc_scanner)
    FrameLayout mFlCCScanner;

    @BindView(R.id.pb_cc_scanner_loading)
    ProgressBar mPbCCScannerLoading;

    @BindView(R.id.add_update_save_btn)
    Button mSaveBtn;

    @BindView(R.id.add_update_cancel_btn)
    Button mCancelBtn;

    @BindView(R.id.add_update_payment_method_select_shipping_btn)
    Button mCopyFromShippingBtn;

    /**
     * Remember switch: forced on at first creation, visible only when mSaveForFutureEnabled, and
     * copied into the method after validation succeeds.
     */
    @BindView(R.id.add_update_remember_switch)
    SwitchCompat mSaveSwitch;

    @BindView(R.id.add_update_payment_method_title)
    TextView mTitle;

    /**
     * Color saved in preferences for the original method's id; saveCardPreferences and
     * hasUnsavedChanges compare it with mPendingColor to detect a change.
     */
    private int mOriginalColor;
    /**
     * Color picked but not yet saved; it is also set on mPaymentMethod so it travels through the
     * saved instance state and comes back via getPendingColor.
     */
    private int mPendingColor;
    /**
     * The card_blue color; the reset button is shown only while mPendingColor differs from it.
     */
    private int mDefaultColor;
    /**
     * Nicknames follow the same saved-versus-pending split as colors; mPendingNickname is written
     * only by the nickname watcher and trimmed in doSaveAction.
     */
    private String mOriginalNickname;
    private String mPendingNickname;
    /**
     * Working copy edited live by the watchers; mOriginalPaymentMethod is the copy() taken in
     * onCreate, and their equals result drives the Save button, the update early return and the
     * choice of save path.
     */
    private PaymentMethod mPaymentMethod;
    private PaymentMethod mOriginalPaymentMethod;
    private Validator mValidator;
    private OnPaymentMethodOptionSelectedListener mOnPaymentMethodOptionSelectedListener;
    private ShippingAddressFragment mShippingAddressFragment;
    /**
     * Feature flags from the arguments: whether copying from a shipping address is offered and
     * whether the remember switch is shown.
     */
    private boolean mSameAsShippingEnabled;
    private boolean mSaveForFutureEnabled;
    /**
     * Parallel state arrays: one index gives the display item and the stored value, so a position
     * found in one is used directly in the other.
     */
    private String[] mStateValues;
    private String[] mStateItems;
    private String[] countryNames;
    /**
     * Set by doSaveAction; once true, IME Next on the expiry field is no longer redirected to the
     * nickname field.
     */
    private boolean isSubmitted = false;
    /**
     * Posts scanner results onto the main looper, where the views are updated.
     */
    private WeakHandler m_handler = new WeakHandler(Looper.getMainLooper());
    private boolean mHasUnsavedChanges;
    private boolean mShouldSendEditEvent = true;
    /**
     * One event instance reused for every post, so handle can match a NoSubscriberEvent to it by
     * identity.
     */
    private PaymentMethodEditEvent mPaymentMethodEditEvent;
    /**
     * Chooses add versus update on save, the card number text and whether that field is editable;
     * taken from isNew on first creation and from the saved state afterwards.
     */
    private boolean mPaymentMethodIsNew;
    /**
     * Id of an address picked from the shipping list; when non-null, saving reuses it instead of
     * creating a new address.
     */
    private String mAddressId;

    /**
     * Expiry bounds computed in onCreateView: mCurMonth is 1-based, mCurYear is the current year
     * and mMaxYear the current year plus 31.
     */
    private int mMaxYear;
    private int mCurMonth;
    private int mCurYear;
    /**
     * Digit appended when only the first year digit has been typed, so a partial year can already
     * be range-checked.
     */
    private String mNextYearLastDigit;
    /**
     * Set by formatExpiration so a scanned MM/YY, inserted as one multi-character change, is not
     * wiped by the expiry watcher's bulk-entry guard.
     */
    private boolean scannedExpirationDate = false;

    /**
     * Packs the method under "paymentMethod" plus the two feature flags; onCreate reads them back
     * with the same keys.
     */
    public static AddUpdatePaymentMethodFragment newInstance(PaymentMethod paymentMethod,
                                                             boolean sameAsShippingEnabled, boolean saveForFutureEnabled) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentMethod", paymentMethod);
        bundle.putBoolean(STATE_SAME_AS_SHIPPING_ENABLED, sameAsShippingEnabled);
        bundle.putBoolean(STATE_SAVE_FOR_FUTURE_ENABLED, saveForFutureEnabled);

        AddUpdatePaymentMethodFragment fragment = new AddUpdatePaymentMethodFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs again after recreation, so it re-links this instance as listener of a shipping-address
     * fragment or color picker that the FragmentManager still holds under its tag. The cast
     * requires the host activity to implement OnPaymentMethodOptionSelectedListener, or it throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mOnPaymentMethodOptionSelectedListener = (OnPaymentMethodOptionSelectedListener) getActivity();

        mShippingAddressFragment = (ShippingAddressFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TAG_SELECT_SHIPPING_ADDRESS_FRAGMENT);
        if (mShippingAddressFragment != null) {
            mShippingAddressFragment.setOnShippingAddressSelectedListener(this);
        }
        ColorPickerDialogFragment colorPickerDialogFragment = (ColorPickerDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(ColorPickerDialogFragment.class.getName());
        if (colorPickerDialogFragment != null) {
            colorPickerDialogFragment.setOnColorChangedListener(this);
        }
    }

    /**
     * Reads back every key written by onSaveInstanceState; with a null bundle the fields keep
     * their current values.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mPaymentMethod = (PaymentMethod) savedInstanceState.getSerializable(STATE_PAYMENT_METHOD);
            mOriginalPaymentMethod = (PaymentMethod) savedInstanceState.getSerializable(STATE_ORIGINAL_PAYMENT_METHOD);
            mSameAsShippingEnabled = savedInstanceState.getBoolean(STATE_SAME_AS_SHIPPING_ENABLED);
            mSaveForFutureEnabled = savedInstanceState.getBoolean(STATE_SAVE_FOR_FUTURE_ENABLED);
            mHasUnsavedChanges = savedInstanceState.getBoolean(STATE_HAS_UNSAVED_CHANGES);
            mShouldSendEditEvent = savedInstanceState.getBoolean(STATE_SHOULD_SEND_EDIT_EVENT);
            mPaymentMethodIsNew = savedInstanceState.getBoolean(STATE_PAYMENT_METHOD_IS_NEW);
        }
    }

    /**
     * Takes a copy() of the incoming method as the baseline so later edits can be detected with
     * equals, and marks the working copy as being modified. The screen name logged depends on
     * whether a method was passed. When the remember switch is hidden, the method is set to
     * remember, and injection runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPaymentMethod = (PaymentMethod) getArguments().getSerializable("paymentMethod");
        if (mPaymentMethod != null) {
            mOriginalPaymentMethod = mPaymentMethod.copy();
            mPaymentMethod.setBeingModified(true);
            AggregatedTracker.logAppViewWithScreenName("Update Payment Method", getActivity(), getClass().getName());
        } else {
            AggregatedTracker.logAppViewWithScreenName("Add Payment Method", getActivity(), getClass().getName());
        }

        mSameAsShippingEnabled = getArguments().getBoolean(STATE_SAME_AS_SHIPPING_ENABLED);
        mSaveForFutureEnabled = getArguments().getBoolean(STATE_SAVE_FOR_FUTURE_ENABLED);
        if (!mSaveForFutureEnabled) {
            mPaymentMethod.setRemember(true);
        }
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so handle receives NoSubscriberEvents only in that
        // window; onPause unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by Saripaar once every rule passes. A working copy that differs from the snapshot is
     * normalised and sent to the server, with the progress dialog shown first; otherwise only
     * color and nickname are written locally, and the listener is told only when one of them
     * changed.
     */
    @Override
    public void onValidationSucceeded() {
        if (!mOriginalPaymentMethod.equals(mPaymentMethod)) {
            mPaymentMethod.setName(ZStringUtils.trim(mPaymentMethod.getName()));

            // The trimmed card holder name replaces the user name that doSaveAction put into the
            // address display name.
            mPaymentMethod.getAddress().setDisplayName(mPaymentMethod.getName());
            mPaymentMethod.getAddress().trimWhiteSpace();
            mPaymentMethod.setRemember(mSaveSwitch.isChecked());

            // Outside the US the state comes from the free-text field, since the spinner only
            // offers US states; a null country code keeps whatever the spinner stored.
            if (mPaymentMethod.getAddress().getCountryCode() != null && !TextUtils.equals(Locale.US.getCountry(), mPaymentMethod.getAddress().getCountryCode())) {
                mPaymentMethod.getAddress().setState(mAddressStateInput.getText().toString());
            }

            onTaskBegin();
            // New methods are created; existing ones are updated by their paymentInstrumentId.
            if (mPaymentMethodIsNew) {
                addAmazonPaymentInstrument(mPaymentMethod);
            } else {
                updateAmazonPaymentInstrument(mPaymentMethod);
            }
        } else {
            boolean showSaveNotification = saveCardPreferences(mPaymentMethod);
            if (showSaveNotification) {
                mOnPaymentMethodOptionSelectedListener.onPaymentMethodSaved(mPaymentMethod);
            }
        }
    }

    /**
     * Returns at once when hasUnsavedChanges is false. Otherwise it gets an address id, either a
     * new address built from the billing address or mAddressId wrapped in Observable.just, and
     * chains the update through flatMap on the IO scheduler, delivering the result on the main
     * thread.
     */
    private void updateAmazonPaymentInstrument(final PaymentMethod method) {
        if (!hasUnsavedChanges())
            return;

        Observable<AddAddressResponse> observable;
        if (mAddressId == null) {
            observable = addressService.addAddress(BillingAddress.toAmazonAddress(method.getAddress()));
        } else {
            AddAddressResponse response = new AddAddressResponse();
            response.addressId = mAddressId;
            observable = Observable.just(response);
        }
        // The update sends the instrument id, address id, name and expiry only, with no card
        // number, which is why the number field is disabled for existing methods.
        addSubscription(
                observable
                        .flatMap(addAddressResponse -> paymentInstrumentsService.updatePaymentInstruments(
                                ((PaymentInstrument) this.mPaymentMethod).paymentInstrumentId,
                                addAddressResponse.addressId,
                                method.getName(),
                                method.getExpMonth(),
                                method.getExpirationYear(),
                                false
                        ))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            // The update response map carries the id under "response"; if the
                            // result is not a HashMap or the value is not a String, the error is
                            // logged and completion still runs.
                            try {
                                ((PaymentInstrument) this.mPaymentMethod).paymentInstrumentId = (String) ((HashMap) o).get("response");
                            } catch (Exception ex) {
                                Log.e(TAG, "unable to get a hold of payment instrument id");
                            }
                            onTaskComplete(this.mPaymentMethod);
                        }, this::onTaskError));
    }


    /**
     * Same address-then-instrument chain as the update, but creates a new instrument with the full
     * number, type and expiry; errors reach onTaskError through the subscriber below.
     */
    private void addAmazonPaymentInstrument(final PaymentMethod method) {
        Observable<AddAddressResponse> observable;
        if (mAddressId == null) {
            // The working copy's address is cast to AmazonAddress here, while the update path
            // converts it with BillingAddress.toAmazonAddress.
            observable = addressService.addAddress((AmazonAddress) method.getAddress());
        } else {
            // an existing address was picked from the shipping addresses
            AddAddressResponse response = new AddAddressResponse();
            response.addressId = mAddressId;
            observable = Observable.just(response);
        }
        addSubscription(observable
                .flatMap(addAddressResponse -> paymentInstrumentsService.createPaymentInstrument(
                        addAddressResponse.addressId,
                        true,
                        method.getName(),
                        method.getType(),
                        method.getExpMonth(),
                        method.getExpirationYear(),
                        method.getNumber()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    // Nothing to do on completion because onNext already finished the save.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onTaskError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The create response map carries the new id under "paymentInstrumentId";
                        // a missing or mistyped value is logged and completion still runs.
                        try {
                            ((PaymentInstrument) mPaymentMethod).paymentInstrumentId = (String) ((HashMap) o).get("paymentInstrumentId");
                        } catch (Exception ex) {
                            Log.e(TAG, "unable to get a hold of payment instrument id");
                        }
                        onTaskComplete(mPaymentMethod);
                    }
                }));
    }

    /**
     * Marks each failed rule. EditTexts get focus and an inline error, so focus ends on the last
     * failing EditText in the list; spinners have no error text and get an alert snackbar instead.
     * A single summary event is logged afterwards.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Rule messages need a Context, so nothing is shown once the fragment is detached.
        if (getActivity() == null) {
            return;
        }

        for (ValidationError validationError : errors) {
            for (Rule<?> rule : validationError.getFailedRules()) {
                String message = rule.getMessage(getActivity());
                View view = validationError.getView();
                if (view instanceof EditText) {
                    view.requestFocus();
                    ((EditText) view).setError(message);
                } else {
                    SnackBarUtil.SnackbarManager.showSnackbar(getActivity(), getActivity().findViewById(android.R.id.content),
                            message, 0, SnackBarUtil.SnackbarManager.Style.ALERT);
                }
            }
        }
        AggregatedTracker.logEvent("Payment Method Validation Failed",
                "Add or Edit Payment Method",
                MParticle.EventType.Other);
    }

    /**
     * Builds the form in a fixed order: color and nickname baselines from preferences, the expiry
     * bounds, view binding, listeners, spinners, then field values. Listeners are attached before
     * values are filled, so the initial setText calls also run the watchers and write into
     * mPaymentMethod.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mOriginalColor = BridabexPreferences.get().getCardColor(mOriginalPaymentMethod.getId());
        mDefaultColor = ContextCompat.getColor(inflater.getContext(), R.color.card_blue);

        mPendingColor = mPaymentMethod.getPendingColor();
        mOriginalNickname = BridabexPreferences.get().getCardNickname(mOriginalPaymentMethod.getId());

        // Moves the calendar to the last instant of the current month; only the month and year are
        // read from it.
        Calendar now = Calendar.getInstance();
        now.set(Calendar.DAY_OF_MONTH, now.getActualMaximum(Calendar.DAY_OF_MONTH));
        now.set(Calendar.HOUR_OF_DAY, now.getActualMaximum(Calendar.HOUR_OF_DAY));
        now.set(Calendar.MINUTE, now.getActualMaximum(Calendar.MINUTE));
        now.set(Calendar.SECOND, now.getActualMaximum(Calendar.SECOND));
        now.set(Calendar.MILLISECOND, now.getActualMaximum(Calendar.MILLISECOND));

        mCurMonth = now.get(Calendar.MONTH) + 1;
        mCurYear = now.get(Calendar.YEAR);

        Calendar nextYear = Calendar.getInstance();
        nextYear.setTime(now.getTime());
        nextYear.add(Calendar.YEAR, 1);
        Date nextYearDate = nextYear.getTime();

        // Takes the second digit of next year's two-digit form, with "0" replaced by "9"; e.g. a
        // next year whose two-digit form is "27" gives "7".
        String lastDigit = YEAR_FORMAT.format(nextYearDate).substring(1, 2);
        mNextYearLastDigit = lastDigit.equals("0") ? "9" : lastDigit;

        Calendar maxYearCal = Calendar.getInstance();
        maxYearCal.setTime(now.getTime());
        // Upper bound for typed expiry years, 31 years ahead.
        maxYearCal.add(Calendar.YEAR, 31);
        mMaxYear = maxYearCal.get(Calendar.YEAR);

        // Only a fresh creation forces the remember switch on; after recreation the switch keeps
        // its restored checked state.
        boolean setSaveChecked = (savedInstanceState == null);
        boolean isTablet10Inches = DeviceUtils.isXLargeScreen(getActivity());
        View inflatedView = inflater.inflate(R.layout.fragment_add_update_payment_method, container, false);
        ButterKnife.bind(this, inflatedView);
        addListeners();
        setupSpinners();

        // Long-click is off and tapping moves the cursor to the end, so edits happen only at the
        // end, where the expiry watcher expects them.
        mExpDate.setLongClickable(Boolean.FALSE);
        // The MM/YY hint appears only while the field has focus.
        mExpDate.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                mExpDate.setHint(R.string.add_update_payment_method_exp_date_hint);
            } else {
                mExpDate.setHint(null);
            }
        });

        if (setSaveChecked) {
            mSaveSwitch.setChecked(true);
        }
        mSaveSwitch.setVisibility(mSaveForFutureEnabled ? View.VISIBLE : View.GONE);

        // A fresh form is filled from mPaymentMethod: a new method gets the user name and an empty
        // number, an existing one its own name and a masked number.
        if (savedInstanceState == null) {
            mPaymentMethodIsNew = mPaymentMethod.isNew();

            if (mPaymentMethodIsNew) {
                mCardName.setText(getUserName());
            } else {
                mCardName.setText(mPaymentMethod.getName());
            }

            if (mPaymentMethodIsNew) {
                mCardNumber.setText("");
            } else if (TextUtils.isEmpty(mPaymentMethod.getMaskedNumber())) {
                // Placeholder mask for an existing method that has no masked number.
                mCardNumber.setText("**** **** **** ****");
            } else {
                setAsterisks();
            }

            if (!TextUtils.isEmpty(mPaymentMethod.getType())) {
                // Type names are upper-cased to match CreditCardType constants; a name with no
                // matching constant makes valueOf throw IllegalArgumentException.
                onCardTypeSelected(CreditCardUtils.CreditCardType.valueOf(mPaymentMethod.getType().toUpperCase(Locale.ROOT)));
            }

            // Only a four-digit year is shown, cut to its last two digits to fit the MM/YY field.
            if (!TextUtils.isEmpty(mPaymentMethod.getExpirationYear()) && mPaymentMethod.getExpirationYear().length() == 4) {
                mExpDate.setText(mPaymentMethod.getExpMonth() + "/" + mPaymentMethod.getExpirationYear().substring(2, 4));
            }

            // The cast means a fresh form expects the method to be a PaymentInstrument; a null
            // billing address leaves the address fields empty.
            BillingAddress address = ((PaymentInstrument) mPaymentMethod).billingAddress;
            if (address != null) {
                populateAddress(address);
                trySelectState(address);
                trySelectCountry(address);
            }
            // A fresh form starts from the saved color, replacing the pending color read from the
            // method above.
            mPendingColor = mOriginalColor;
            mCardNickname.setText(mOriginalNickname);
        } else {
            // After recreation the flag comes from the saved bundle, not from the method's isNew.
            mPaymentMethodIsNew = savedInstanceState.getBoolean(STATE_PAYMENT_METHOD_IS_NEW);
        }

        if (!isTablet10Inches) {
            mTitle.setVisibility(View.GONE);
        }

        // The reset button appears only when the shown color is not the default.
        mCardColorResetBtn.setVisibility(mPendingColor != mDefaultColor ? View.VISIBLE : View.GONE);

        mCardColor.setBackgroundColor(mPendingColor);

        // Scanning is offered only on non-emulator devices that report a camera.
        if (!BridabexAppUtils.isEmulator() && hasBackFacingCamera()) {
            mBtnScan.setVisibility(View.VISIBLE);
        } else {
            mBtnScan.setVisibility(View.GONE);
        }

        // Animated layout changes only where the scanner is available and the device is not an
        // Amazon device.
        if (supportsCCScannerAnimations()) {
            mLlMain.setLayoutTransition(new LayoutTransition());
        }

        // The Validator reads the Saripaar annotations on this fragment's fields, and
        // setupValidations adds the Luhn rule for the card number.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        setupValidations();

        setHasOptionsMenu(true);

        AggregatedTracker.logAppViewWithScreenName("Add or Edit Payment Method", getActivity(),
                getClass().getName());

        // Existing methods keep their number read-only, since update requests carry no card
        // number.
        mCardNumber.setEnabled(mPaymentMethodIsNew);
        return inflatedView;
    }

    /**
     * Converts the ISO code to a country name and selects it when billing_countries contains it;
     * otherwise the spinner stays where it is.
     */
    private void trySelectCountry(Address address) {
        String countryName = LocationUtil.convertIsoCodeToCountryName(address.getCountryCode());
        int countryNameIndex = Arrays.asList(countryNames).indexOf(countryName);
        if (countryNameIndex > -1) {
            mAddressCountrySpinner.setSelection(countryNameIndex);
        }
    }

    /**
     * Shows the masked display text for an existing method; a new method gets an empty field
     * instead.
     */
    public void setAsterisks() {
        if (mPaymentMethodIsNew) {
            mCardNumber.setText("");
        } else {
            mCardNumber.setText(mPaymentMethod.getMaskedCCNumberDisplayText());
        }
    }

    /**
     * Each setText runs that field's watcher, so these values are also copied into
     * mPaymentMethod's address.
     */
    private void populateAddress(Address address) {
        mAddressLine1.setText(address.getAddress1());
        mAddressLine2.setText(address.getAddress2());
        mAddressCity.setText(address.getCity());
        mAddressZip.setText(address.getPostalCode());
        mAddressPhone.setText(address.getPhoneNumber());
    }

    /**
     * FEATURE_CAMERA denotes a back-facing camera; the method returns false when no activity is
     * attached.
     */
    private boolean hasBackFacingCamera() {
        if (getActivity() != null) {
            return getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        }

        return false;
    }

    /**
     * The pending color is copied into the method before it is serialized, because onCreateView
     * reads it back with getPendingColor.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPaymentMethod.setPendingColor(mPendingColor);
        outState.putSerializable(STATE_PAYMENT_METHOD, mPaymentMethod);
        outState.putSerializable(STATE_ORIGINAL_PAYMENT_METHOD, mOriginalPaymentMethod);
        outState.putBoolean(STATE_SAME_AS_SHIPPING_ENABLED, mSameAsShippingEnabled);
        outState.putBoolean(STATE_SAVE_FOR_FUTURE_ENABLED, mSaveForFutureEnabled);
        outState.putBoolean(STATE_HAS_UNSAVED_CHANGES, mHasUnsavedChanges);
        outState.putBoolean(STATE_SHOULD_SEND_EDIT_EVENT, mShouldSendEditEvent);
        outState.putBoolean(STATE_PAYMENT_METHOD_IS_NEW, mPaymentMethodIsNew);

    }

    /**
     * Non-US addresses fill the free-text state; US or country-less addresses select the matching
     * entry of mStateValues, and the spinner is left unchanged when nothing matches.
     */
    private void trySelectState(Address address) {
        if (address.getCountryCode() != null && !TextUtils.equals(Locale.US.getCountry(), address.getCountryCode())) {
            mAddressStateInput.setText(address.getState());
        } else {
            int addressStateId = Arrays.asList(mStateValues).indexOf(address.getState());
            if (addressStateId > -1) {
                mAddressStateSpinner.setSelection(addressStateId);
            }
        }
    }

    /**
     * Rebuilds the host's options menu and releases any orientation lock before detaching.
     */
    @Override
    public void onDetach() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onDetach();
    }

    /**
     * Handles the scanner result; missing data or a missing scan-result extra is treated as a
     * cancelled scan.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case SCAN_REQUEST_CODE:
                if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                    CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                    cardRecognized(scanResult);
                } else {
                    Log.d(TAG, "Credit card scanning cancelled");
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * EventBus wraps a posted event that had no subscribers in a NoSubscriberEvent. If it is this
     * fragment's edit event, further edit events stop; any other unsubscribed event turns sending
     * back on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handle(NoSubscriberEvent noSubscriberEvent) {
        if (noSubscriberEvent.originalEvent == mPaymentMethodEditEvent) {
            Log.d(AddUpdatePaymentMethodFragment.class.getName(), "No subscribers for PaymentMethodEditEvent, no longer sending...");
            mShouldSendEditEvent = false;
        } else {
            mShouldSendEditEvent = true;
        }
    }

    /**
     * LuhnValidator is registered as an extra rule on the card number, using the invalid-number
     * message.
     */
    private void setupValidations() {
        mValidator.put(mCardNumber, new LuhnValidator(
                getResources().getString(R.string.message_invalid_credit_card_number)));
    }

    private void setupSpinners() {
        setupCountrySpinner();
        setupStateSpinner();
    }

    /**
     * FormArrayAdapter shows mStateItems, and the selection is stored by onItemSelected from
     * mStateValues at the same index.
     */
    private void setupStateSpinner() {
        mStateValues = getResources().getStringArray(R.array.state_values);
        mStateItems = getResources().getStringArray(R.array.state_display_items);

        FormArrayAdapter stateAdapter = new FormArrayAdapter(getActivity(), mStateItems);
        mAddressStateSpinner.setAdapter(stateAdapter);
        mAddressStateSpinner.setOnItemSelectedListener(this);
    }

    /**
     * countryNames holds the same array the adapter shows, so trySelectCountry can find a position
     * by name.
     */
    private void setupCountrySpinner() {
        countryNames = getResources().getStringArray(R.array.billing_countries);
        ArrayAdapter<CharSequence> countryAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.billing_countries, android.R.layout.simple_spinner_item);
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mAddressCountrySpinner.setAdapter(countryAdapter);
        mAddressCountrySpinner.setOnItemSelectedListener(this);
    }

    /**
     * On an extra-large screen in portrait the keyboard stays up; otherwise it is hidden. The
     * picker is then created, wired to onShippingAddressSelected and attached by the host activity
     * under its tag.
     */
    @OnClick(R.id.add_update_payment_method_select_shipping_btn)
    void onCopyFromShippingBtnClick() {
        if (!DeviceUtils.isXLargeScreen(getActivity()) || !DeviceUtils.isInPortrait(getActivity())) {
            dismissKeyboard();
        }
        mShippingAddressFragment = ShippingAddressFragment.newInstance(Boolean.FALSE, Boolean.TRUE, false, false, false, false, 0);
        mShippingAddressFragment.setOnShippingAddressSelectedListener(this);
        mOnPaymentMethodOptionSelectedListener.onAttachShippingAddressFragment(mShippingAddressFragment, TAG_SELECT_SHIPPING_ADDRESS_FRAGMENT);
        AggregatedTracker.logEvent("Copy from Shipping Address Button Click",
                "Add or Edit Payment Method",
                MParticle.EventType.Transaction);
    }

    /**
     * Opens the picker seeded with the pending color, tagged with its class name so onAttach can
     * find it again after recreation.
     */
    @OnClick(R.id.add_update_payment_method_card_color_btn)
    void onCardColorClick() {
        ColorPickerDialogFragment colorPickerDialogFragment = ColorPickerDialogFragment.newInstance(mPendingColor);
        colorPickerDialogFragment.setOnColorChangedListener(this);
        colorPickerDialogFragment.show(getFragmentManager(), ColorPickerDialogFragment.class.getName());
    }

    /**
     * Resetting goes through colorChanged, so the preview, reset button, edit event and Save state
     * update just as for a picked color.
     */
    @OnClick(R.id.add_update_payment_method_card_color_reset_btn)
    void onCardColorResetClick() {
        colorChanged(mPendingColor, mDefaultColor);
    }

    /**
     * Hands the untouched snapshot back so the host can drop the working copy.
     */
    @OnClick(R.id.add_update_cancel_btn)
    void onCancelClick() {
        dismissKeyboard();
        mOnPaymentMethodOptionSelectedListener.onPaymentMethodUpdateCanceled(mOriginalPaymentMethod);
    }

    @OnClick(R.id.add_update_save_btn)
    void onSaveClick() {
        dismissKeyboard();
        doSaveAction();
    }

    /**
     * Start of the scan flow: the permission check comes first, and showCCScanner follows once
     * access is granted.
     */
    @OnClick(R.id.add_update_payment_method_scan_card)
    void onScanClick() {
        if (getActivity() == null) {
            return;
        }
        AggregatedTracker.logEvent(
                "CC Scanner clicked",
                "Add or Edit Payment Method",
                MParticle.EventType.Navigation);
        requestPermissions();
    }

    /**
     * Re-checks the camera, hides the keyboard and clears focus from the form. It then starts the
     * scanner with its logo, manual entry and confirmation screen turned off; the result returns
     * in onActivityResult under SCAN_REQUEST_CODE.
     */
    private void showCCScanner() {
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            ((BaseActivity) getActivity()).showErrorSnackbar(getString(R.string.message_device_not_compatible));
            return;
        }
        dismissKeyboard();
        mCardNumber.clearFocus();
        mExpDate.clearFocus();
        mCardName.clearFocus();
        mCardNickname.clearFocus();
        mCardColorBtn.clearFocus();
        mAddressLine1.clearFocus();
        mAddressLine2.clearFocus();
        mAddressZip.clearFocus();
        mAddressCity.clearFocus();
        mAddressStateSpinner.clearFocus();
        mAddressCountrySpinner.clearFocus();
        mAddressPhone.clearFocus();
        AggregatedTracker.logEvent(GA_CC_SCANNER_ACTION, "Add or Edit Payment Method",
                MParticle.EventType.Transaction);
        final Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, ContextCompat.getColor(getActivity(), R.color.mainflavor_color_2));
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true);

        startActivityForResult(scanIntent, SCAN_REQUEST_CODE);
    }

    /**
     * A grant enables the scan button and opens the scanner; a denial or an empty result array
     * disables the button.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] results) {
        switch (requestCode) {
            case REQUEST_CAMERA: {
                if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                    mBtnScan.setEnabled(true);
                    showCCScanner();
                } else {
                    mBtnScan.setEnabled(false);
                }
                break;
            }
        }
    }

    /**
     * Has three paths. If the permission is already granted, the scanner opens. If a rationale is
     * due, an indefinite snackbar is shown and its Okay action makes the request, with the scan
     * button disabled meanwhile. Otherwise the permission is requested directly.
     */
    private void requestPermissions() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                SnackBarUtil.SnackbarManager.showSnackbar(getActivity(), getView(), getString(R.string.permission_camera_rationale),
                        "Okay",
                        v -> ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA), Snackbar.LENGTH_INDEFINITE);
                mBtnScan.setEnabled(false);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
        } else {
            showCCScanner();
        }
    }

    /**
     * Attaches one watcher per field. Each watcher except those for the card number and expiry
     * resets text that has leading whitespace, which runs the same watcher again with the trimmed
     * value. Only then does it write into mPaymentMethod and post an edit event.
     */
    private void addListeners() {
        // Phone: after the platform formatter runs, only the digits are stored, e.g. a formatted
        // "(12) 34-56" is saved as "123456".
        mAddressPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            @Override
            public synchronized void afterTextChanged(Editable s) {
                String cur = s.toString();
                if (ZStringUtils.hasLeadingWhitespace(cur)) {
                    String formatted = ZStringUtils.trimLeft(s.toString());
                    mAddressPhone.setText(formatted);
                } else {
                    super.afterTextChanged(s);
                    maybeInitializeAddress();
                    mPaymentMethod.getAddress().setPhoneNumber(mAddressPhone.getText().toString().replaceAll("[^\\d]", ""));
                }
            }
        });

        // Card holder name is stored untrimmed while typing; onValidationSucceeded trims it before
        // saving.
        mCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cur = s.toString();
                if (ZStringUtils.hasLeadingWhitespace(cur)) {
                    String formatted = ZStringUtils.trimLeft(s.toString());
                    mCardName.setText(formatted);
                } else {
                    mPaymentMethod.setName(s.toString());
                    sendPaymentMethodUpdatedEvent();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Zip: five characters typed into the focused field of a US address start a background
        // geocode that fills city and state; the postal code is stored on every change.
        mAddressZip.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cur = s.toString();
                if (ZStringUtils.hasLeadingWhitespace(cur)) {
                    String formatted = ZStringUtils.trimLeft(s.toString());
                    mAddressZip.setText(formatted);
                } else {
                    boolean isUSCountry = false;

                    if (mPaymentMethod.getAddress() != null && mPaymentMethod.getAddress().getCountryCode() != null) {
                        isUSCountry = TextUtils.equals(Locale.US.getCountry(), mPaymentMethod.getAddress().getCountryCode());
                    }

                    // Programmatic fills, such as a picked shipping address, skip the lookup while
                    // the zip field lacks focus.
                    if (mAddressZip.length() == 5 && mAddressZip.isFocused() && isUSCountry) {
                        new AsyncTask<String, Void, android.location.Address>() {
                            @Override
                            protected void onPreExecute() {
                                if (getActivity() != null) {
                                    getActivity().setProgressBarIndeterminateVisibility(true);
                                }
                            }

                            @Override
                            protected android.location.Address doInBackground(String... params) {
                                try {
                                    // Only a single unambiguous match is used; an IOException from
                                    // the geocoder yields null.
                                    if (getActivity() != null && params != null && params.length > 0) {
                                        Geocoder geocoder = new Geocoder(getActivity());
                                        List<android.location.Address> addresses = geocoder.getFromLocationName(params[0], 1);
                                        if (addresses != null && addresses.size() == 1) {
                                            return addresses.get(0);
                                        }
                                    }

                                    return null;
                                } catch (IOException e) {
                                    Log.w(AddUpdatePaymentMethodFragment.class.getName(), "An error occurred while trying to geocode postal code");
                                    return null;
                                }
                            }

                            @Override
                            protected void onPostExecute(android.location.Address result) {
                                if (getActivity() != null) {
                                    getActivity().setProgressBarIndeterminateVisibility(false);
                                }

                                if (mAddressStateSpinner != null && mAddressCity != null) {
                                    // The admin area is matched against the display items, not the
                                    // stored values. No result, no admin area or no match clears
                                    // the city and resets the spinner to its placeholder.
                                    if (result == null || TextUtils.isEmpty(result.getAdminArea())) {
                                        mAddressCity.setText(null);
                                        mAddressStateSpinner.setSelection(0);
                                    } else {
                                        String state = result.getAdminArea();
                                        int stateIndex = Arrays.asList(mStateItems).indexOf(state);
                                        if (stateIndex > -1) {
                                            mAddressStateSpinner.setSelection(stateIndex);
                                            mAddressCity.setText(result.getLocality());
                                        } else {
                                            mAddressCity.setText(null);
                                            mAddressStateSpinner.setSelection(0);
                                        }
                                    }
                                }
                            }
                        }.execute(mAddressZip.getText().toString());
                    }

                    mPaymentMethod.getAddress().setPostalCode(s.toString());
                    sendPaymentMethodUpdatedEvent();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Card number watcher: guesses the type as the user types, inserts spaces at the type's
        // space indexes, caps the digit count and moves focus on once a full valid number is
        // entered.
        mCardNumber.addTextChangedListener(new TextWatcher() {
            private boolean spaceDeleted;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Flags a backspace over exactly one space: nothing is inserted and the removed
                // range is a single " ".
                spaceDeleted = (after == 0) && " ".equals(s.subSequence(start, count + start).toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The type is guessed from the partial number on every change and shown as the
                // field's end icon.
                String number = s.toString().trim();

                CreditCardType possibleCardType = CreditCardUtils.getPossibleCardType(number);

                onCardTypeSelected(possibleCardType);
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isValid = false;
                PaymentMethod mPaymentMethodTemp = mPaymentMethod;
                // Detaches itself while rewriting the text, so its own setText calls do not
                // re-enter it; it re-attaches before the validity check.
                mCardNumber.removeTextChangedListener(this);

                String cardNumber = null;
                // Retain spaces that were entered by the user during entry
                if (mCardNumber.getText() != null) {
                    cardNumber = mCardNumber.getText().toString();
                }

                if (cardNumber == null) return;

                // If a space was just deleted, remove the char preceding it in the EditText (the space's left neighbour)
                if (spaceDeleted) {
                    cardNumber = cardNumber.substring(0, cardNumber.length() - 1);
                    setText(cardNumber);
                    spaceDeleted = false;
                }

                // Remove all spaces for check
                String cardNumberNoSpaces = cardNumber.replace(" ", "");

                // Normalises the long AMEX spellings so valueOf finds the AMEX constant; other
                // unmatched names fall back to UNKNOWN below.
                if (mPaymentMethodTemp.getType().equalsIgnoreCase("AMERICAN_EXPRESS")
                        || mPaymentMethodTemp.getType().equalsIgnoreCase("AMERICANEXPRESS")) {
                    mPaymentMethodTemp.setType("AMEX");
                }

                CreditCardType cardType = null;
                try {
                    cardType = CreditCardType.valueOf(mPaymentMethodTemp.getType().toUpperCase(Locale.ROOT));
                } catch (IllegalArgumentException ex) {
                    Log.e(TAG, "Unknown credit card type found! " + mPaymentMethodTemp.getType(), ex);
                    cardType = CreditCardType.UNKNOWN;
                }

                // Amazon devices skip space insertion and the length cap, and the number is stored
                // as typed.
                boolean isAmazonDevice = DeviceUtils.isAmazonDevice();
                if (!isAmazonDevice) {
                    switch (cardType) {
                        case UNKNOWN:
                            break;
                        default:
                            // Spaces are added only when the text length reaches a space index;
                            // e.g. with an index of 4, typing the fourth digit turns "4111" into
                            // "4111 ", with the cursor at the end.
                            for (int i = 0; i < cardType.getSpaceIndexes().length; i++) {
                                int ind = cardType.getSpaceIndexes()[i];
                                // If the current string's length is the location of a space, insert a space
                                if (cardNumber.length() == ind) {
                                    // But ONLY if the character preceding the space is a digit
                                    if (Character.isDigit(cardNumber.charAt(ind - 1))) {
                                        cardNumber += " ";
                                        setText(cardNumber);
                                    }
                                }
                            }

                            // Remove a character if they are typing more than the max for the card type
                            if (cardNumberNoSpaces.length() > cardType.getMaxCharLength()) {
                                // The cap counts digits only, so a typed character past the type's
                                // maximum is dropped and the keyboard is hidden.
                                cardNumber = cardNumber.substring(0, cardNumber.length() - 1);
                                setText(cardNumber);
                                hideKeyboard();
                            }
                            break;
                    }
                }

                // Both the number and the masked number receive the spaced text as shown.
                mPaymentMethod.setNumber(cardNumber);
                mPaymentMethod.setMaskedNumber(cardNumber);
                sendPaymentMethodUpdatedEvent();

                mCardNumber.addTextChangedListener(this);

                // Per-type checks run on the digits only; any type outside these four leaves
                // isValid false.
                switch (cardType) {
                    case VISA:
                        isValid = CreditCardUtils.isValidVisaNumber(cardNumberNoSpaces);
                        break;
                    case MASTERCARD:
                        isValid = CreditCardUtils.isValidMasterCardNumber(cardNumberNoSpaces);
                        break;
                    case AMEX:
                        isValid = CreditCardUtils.isValidAmexNumber(cardNumberNoSpaces);
                        break;
                    case DISCOVER:
                        isValid = CreditCardUtils.isValidDiscoverNumber(cardNumberNoSpaces);
                        break;
                }

                // A valid number at full length moves focus to the next field below.
                if (isValid && cardNumberNoSpaces.length() == cardType.getMaxCharLength()) {
                    if (mCardNumber.focusSearch(View.FOCUS_DOWN) != null) {
                        mCardNumber.focusSearch(View.FOCUS_DOWN).requestFocus();
                    }
                }
            }

            // Puts the cursor back at the end after each rewrite.
            private void setText(String cardNumber) {
                mCardNumber.setText(cardNumber);
                mCardNumber.setSelection(cardNumber.length());
            }

            private void hideKeyboard() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mCardNumber.getWindowToken(), 0);
            }
        });

        mExpDate.setOnClickListener(view -> mExpDate.setSelection(mExpDate.getText().length()));

        // IME Next jumps from the expiry straight to the nickname until a save has been attempted.
        mExpDate.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT && !isSubmitted) {
                mCardNickname.requestFocus();
                return true;
            }
            return false;
        });

        // Builds MM/YY as the user types. A leading 2–9 becomes 0x, a valid two-digit month gets a
        // slash, and the year is range-checked from its first digit. Each insert, append or delete
        // on s runs this watcher again; e.g. typing "3" inserts "0", and "03" then appends "/",
        // giving "03/".
        mExpDate.addTextChangedListener(new TextWatcher() {
            boolean slashDeleted;
            final java.util.regex.Pattern digits = java.util.regex.Pattern.compile("\\d");
            final java.util.regex.Pattern between2And9 = java.util.regex.Pattern.compile("[2-9]");
            final java.util.regex.Pattern validMonth = java.util.regex.Pattern.compile("0[1-9]|1[0-2]");
            boolean invalidEntry;
            boolean initialSetup = true;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Detects a backspace over the slash at index 2.
                slashDeleted = (after == 0) && start == 2 && "/".equals(s.subSequence(start, count + start).toString());
                // An insertion of more than one character counts as a bulk entry. The very first
                // change after attaching is exempt, so the initial MM/YY set in onCreateView is
                // accepted.
                invalidEntry = !initialSetup && after > 1;
                initialSetup = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // multi-character insertions are discarded unless the date came from the card scanner
                if (invalidEntry && !scannedExpirationDate) {
                    s.delete(0, s.length());
                    return;
                }

                final String currentText = s.toString();
                final int textLength = s.length();
                // split drops trailing empty parts, so "03/" yields a single part and no year.
                final String[] monthYearParts = currentText.split("/");

                // Deleting the slash also removes the month's last digit, e.g. backspace on "03/"
                // leaves "0".
                if (slashDeleted) {
                    s.delete(textLength - 1, textLength);
                    slashDeleted = false;
                } else if (textLength == 1) {
                    // Months 2–9 exist only as single digits and get a leading zero; "0" or "1"
                    // waits for a second digit, and a non-digit is removed.
                    if (between2And9.matcher(currentText).matches()) {
                        s.insert(0, "0");
                    } else if (!digits.matcher(currentText).matches()) {
                        s.delete(textLength - 1, textLength);
                    }
                } else if (textLength == 2) {
                    // A second digit that forms 00 or 13–19 is dropped, keeping the first digit.
                    if (validMonth.matcher(currentText).matches()) {
                        s.append("/");
                    } else {
                        s.delete(1, 2); // delete second digit
                    }
                } else if (textLength == 4 || textLength == 5) {

                    // The newest character must be a digit; anything else is removed before the
                    // date check.
                    if (!digits.matcher(currentText.substring(textLength - 1, textLength)).matches()) {
                        s.delete(textLength - 1, textLength);
                    } else {
                        
                        // check that the expiry date is not in the past
                        int month = Integer.valueOf(monthYearParts[0]);
                        int year;

                        if (monthYearParts.length < 2) {
                            Log.d(TAG, "couldn't parse exp date text:" + currentText);
                        } else {
                            // With one year digit typed, a sample year is formed, e.g. with
                            // mNextYearLastDigit "7", "03/2" is checked as 20 + "2" + "7" = 2027.
                            if (textLength == 4) {
                                // only the first year digit is typed: complete it with the last digit of next year
                                year = Integer.parseInt("20" + monthYearParts[1] + mNextYearLastDigit);
                            } else {
                                year = Integer.parseInt("20" + monthYearParts[1]);
                            }

                            // Accepts years from the current year to mMaxYear, and in the current
                            // year only months from the current one onward. A complete valid date
                            // moves focus on; otherwise the last digit is removed and the kept
                            // year part is cut to one digit.
                            if ((year <= mMaxYear && year >= mCurYear) &&
                                    (year != mCurYear || month >= mCurMonth)) {
                                if (textLength == 5 && mExpDate.focusSearch(View.FOCUS_DOWN) != null) {
                                    mExpDate.focusSearch(View.FOCUS_DOWN).requestFocus();
                                }
                            } else {
                                s.delete(textLength - 1, textLength);
                                monthYearParts[1] = monthYearParts[1].substring(0, 1);
                            }
                        }
                    }
                }

                // The parsed parts are written back: the month from the first part, the year as
                // "20" plus the second part, or null when no year exists yet.
                if (monthYearParts.length > 0) {
                    mPaymentMethod.setExpMonth(monthYearParts[0]);
                    if (monthYearParts.length > 1) {
                        mPaymentMethod.setExpirationYear("20" + monthYearParts[1]);
                    } else {
                        mPaymentMethod.setExpirationYear(null);
                    }
                } else {
                    mPaymentMethod.setExpMonth(null);
                    mPaymentMethod.setExpirationYear(null);
                }
                sendPaymentMethodUpdatedEvent();
            }
        });

        // First address line; the address object is created on demand before the value is stored.
        mAddressLine1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cur = s.toString();
                if (ZStringUtils.hasLeadingWhitespace(cur)) {
                    String formatted = ZStringUtils.trimLeft(s.toString());
                    mAddressLine1.setText(formatted);
                } else {
                    maybeInitializeAddress();
                    mPaymentMethod.getAddress().setAddress1(s.toString());
                    sendPaymentMethodUpdatedEvent();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Second address line, stored through trimToNull after the same whitespace handling.
        mAddressLine2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cur = s.toString();
                if (ZStringUtils.hasLeadingWhitespace(cur)) {
                    String formatted = ZStringUtils.trimLeft(s.toString());
                    mAddressLine2.setText(formatted);
                } else {
                    maybeInitializeAddress();
                    mPaymentMethod.getAddress().setAddress2(ZStringUtils.trimToNull(s.toString()));
                    sendPaymentMethodUpdatedEvent();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mAddressCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cur = s.toString();
                if (ZStringUtils.hasLeadingWhitespace(cur)) {
                    String formatted = ZStringUtils.trimLeft(s.toString());
                    mAddressCity.setText(formatted);
                } else {
                    maybeInitializeAddress();
                    mPaymentMethod.getAddress().setCity(s.toString());
                    sendPaymentMethodUpdatedEvent();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Nickname edits go only to mPendingNickname and the method's pending nickname;
        // saveCardPreferences writes them to preferences.
        mCardNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cur = s.toString();
                if (ZStringUtils.hasLeadingWhitespace(cur)) {
                    String formatted = ZStringUtils.trimLeft(s.toString());
                    mCardNickname.setText(formatted);
                } else {
                    mPendingNickname = s.toString();
                    mPaymentMethod.setPendingNickname(mPendingNickname);
                    sendPaymentMethodUpdatedEvent();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Inserts a space at each of the type's indexes in turn, each counting positions in the
     * already spaced text; e.g. indexes 4 and 9 turn sixteen digits into groups of 4, 4 and 8. An
     * unknown type leaves the text unspaced, and the final setText runs the card number watcher
     * again.
     */
    private void beautifyCCNumber() {
        String cardNumberNoSpaces = mCardNumber.getText().toString();
        CreditCardType cardType = null;
        try {
            cardType = CreditCardType.valueOf(mPaymentMethod.getType().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException ex) {
            Log.e(TAG, "Unknown credit card type found! " + mPaymentMethod.getType(), ex);

        }

        if (cardType != null) {
            try {
                if (cardType.getSpaceIndexes() != null) {
                    for (int i = 0; i < cardType.getSpaceIndexes().length; i++) {
                        int ind = cardType.getSpaceIndexes()[i];
                        if (cardNumberNoSpaces.length() > ind) {
                            cardNumberNoSpaces = cardNumberNoSpaces.substring(0, ind) + " " + cardNumberNoSpaces.substring(ind);
                        }
                    }
                }
            } catch (NullPointerException ex) {
                CrashlyticsUtil.nullSafeLogException(ex);
            }
        }

        mCardNumber.setText(cardNumberNoSpaces);
    }

    /**
     * Uses the Save button's window token, which works whichever field currently has focus.
     */
    private void dismissKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mSaveBtn.getWindowToken(), 0);
        }
    }

    /**
     * Each setText runs that field's watcher, copying the address into mPaymentMethod. The picked
     * address id is kept, so saving links to this address instead of creating one, and the host
     * then detaches the picker.
     */
    @Override
    public void onShippingAddressSelected(Address address) {
        mAddressPhone.setText(address.getPhoneNumber());
        mAddressLine1.setText(address.getAddress1());
        mAddressLine2.setText(address.getAddress2());
        mAddressZip.setText(address.getPostalCode());
        mAddressCity.setText(address.getCity());
        trySelectState(address);
        trySelectCountry(address);
        mAddressId = address.getAddressId();

        if (mShippingAddressFragment != null) {
            mOnPaymentMethodOptionSelectedListener.onDetachShippingAddressFragment(mShippingAddressFragment, TAG_SELECT_SHIPPING_ADDRESS_FRAGMENT);
        }
    }

    /**
     * Trims the pending nickname, sets the user name as the address display name and clears old
     * inline errors, then validates; the outcome arrives in onValidationSucceeded or
     * onValidationFailed.
     */
    private void doSaveAction() {
        mPendingNickname = ZStringUtils.trim(mPendingNickname);
        if (mPaymentMethod != null && mPaymentMethod.getAddress() != null) {
            mPaymentMethod.getAddress().setDisplayName(getUserName());
        }
        mCardName.setError(null);
        mCardNumber.setError(null);
        mExpDate.setError(null);
        mAddressPhone.setError(null);
        mAddressLine1.setError(null);
        mAddressLine2.setError(null);
        mAddressZip.setError(null);
        mAddressCity.setError(null);

        isSubmitted = true;
        mValidator.validate();
    }

    /**
     * Stores the nickname locally, keyed by method id, and logs the change.
     */
    private void savePaymentMethodNickname(long paymentMethodId, String paymentMethodNickname) {
        BridabexPreferences.get().setCardNickname(paymentMethodId, paymentMethodNickname);
        AggregatedTracker.logEvent("Nickname Changed",
                "Add or Edit Payment Method",
                MParticle.EventType.Transaction);
    }

    /**
     * Stores the color locally, keyed by method id, and logs the change.
     */
    private void savePaymentMethodColor(long paymentMethodId, int paymentMethodColor) {
        BridabexPreferences.get().setCardColor(paymentMethodId, paymentMethodColor);
        AggregatedTracker.logEvent("Color Changed",
                "Add or Edit Payment Method",
                MParticle.EventType.Transaction);
    }

    /**
     * A method with no address gets an empty AmazonAddress on the first address edit and is set to
     * remember.
     */
    private void maybeInitializeAddress() {
        if (mPaymentMethod.getAddress() == null) {
            mPaymentMethod.setAddress(new AmazonAddress());
            mPaymentMethod.setRemember(true);
        }
    }

    /**
     * Posts only while edit events have subscribers and the fragment is visible; the Save button
     * state is refreshed on every call either way.
     */
    private void sendPaymentMethodUpdatedEvent() {
        if (mShouldSendEditEvent && isVisible()) {
            if (mPaymentMethodEditEvent == null) {
                mPaymentMethodEditEvent = new PaymentMethodEditEvent(mPaymentMethod);
            } else {
                mPaymentMethodEditEvent.setPaymentMethod(mPaymentMethod);
            }
            EventBus.getDefault().post(mPaymentMethodEditEvent);
        }

        mSaveBtn.setEnabled(hasUnsavedChanges());
    }

    /**
     * True if the working copy differs from the snapshot, the pending color differs from the saved
     * one, or the nicknames differ after trimToEmpty.
     */
    public boolean hasUnsavedChanges() {
        return !mOriginalPaymentMethod.equals(mPaymentMethod)
                || mOriginalColor != mPendingColor
                || !TextUtils.equals(ZStringUtils.trimToEmpty(mOriginalNickname),
                                     ZStringUtils.trimToEmpty(mPendingNickname));
    }

    public PaymentMethod getOriginalPaymentMethod() {
        return mOriginalPaymentMethod;
    }

    /**
     * Both spinners share this handler. A state at position 0 clears the state; any other position
     * stores mStateValues at that index and shows it in the custom selected-value view. A country
     * at position 0 stores a null code but still switches the state input.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        maybeInitializeAddress();
        if (mAddressStateSpinner == parent) {
            mPaymentMethod.getAddress().setState(position > 0 ? mStateValues[position] : null);

            if (view != null) {
                //set the value of the custom spinner
                TextView selectedValue = view.findViewById(R.id.custom_spinner_selected_value);
                selectedValue.setText(mStateValues[position]);
                selectedValue.setVisibility(View.VISIBLE);
            }
            sendPaymentMethodUpdatedEvent();
        } else if (mAddressCountrySpinner == parent) {

            if (view != null && view instanceof TextView) {
                TextView selectedCountry = (TextView) view;
                String isoCode = LocationUtil.convertCountryNameToIsoCode(selectedCountry.getText());
                mPaymentMethod.getAddress().setCountryCode(position > 0 ? isoCode : null);
                toggleStateSelectionMode(isoCode);
                sendPaymentMethodUpdatedEvent();
            }

        }
    }

    /**
     * The free-text state's grandparent is its TextInputLayout, which is shown or hidden as a
     * whole so its hint goes with it.
     */
    private void toggleStateSelectionMode(String isoCode) {
        if (TextUtils.equals(Locale.US.getCountry(), isoCode)) {
            mAddressStateSpinner.setVisibility(View.VISIBLE);
            if (mAddressStateInput.getParent().getParent() instanceof TextInputLayout) {
                ((TextInputLayout) mAddressStateInput.getParent().getParent()).setVisibility(View.GONE);
            }
        } else {
            mAddressStateSpinner.setVisibility(View.GONE);
            if (mAddressStateInput.getParent().getParent() instanceof TextInputLayout) {
                ((TextInputLayout) mAddressStateInput.getParent().getParent()).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Shows the type icon and writes the type name; any constant other than the four listed is
     * stored as UNKNOWN.
     */
    private void onCardTypeSelected(CreditCardType cardType) {
        mCardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, cardType.getIconResId(), 0);

        switch (cardType) {
            case VISA:
                mPaymentMethod.setType(CreditCardType.VISA.name());
                break;
            case MASTERCARD:
                mPaymentMethod.setType(CreditCardType.MASTERCARD.name());
                break;
            case AMEX:
                mPaymentMethod.setType(CreditCardType.AMEX.name());
                break;
            case DISCOVER:
                mPaymentMethod.setType(CreditCardType.DISCOVER.name());
                break;
            default:
                mPaymentMethod.setType(CreditCardType.UNKNOWN.name());
                break;
        }
    }

    @Override
    public void updateActionBar(ActionBar actionBar) {
        // The title follows the working copy's isNew, so it can differ from the title the
        // arguments give.
        actionBar.setTitle(getFragmentTitle(getActivity(), mPaymentMethod));
    }

    /** Read from the arguments: the checkout wizard asks before the fragment is created. */
    public String getFragmentTitle(Context context) {
        return getFragmentTitle(context, (PaymentMethod) getArguments().getSerializable("paymentMethod"));
    }

    /**
     * Chooses the add or update title by isNew on the given method.
     */
    public String getFragmentTitle(Context context, PaymentMethod paymentMethod) {
        return context.getString(paymentMethod.isNew() ? R.string.add_payment_method_title : R.string.update_payment_method_title);
    }

    /**
     * Records the pending color on the method as well, so equality checks and the saved state both
     * see it, then refreshes the preview, reset button and Save state.
     */
    @Override
    public void colorChanged(int oldColor, int newColor) {
        mPendingColor = newColor;
        mPaymentMethod.setPendingColor(mPendingColor);
        mCardColor.setBackgroundColor(newColor);
        mCardColorResetBtn.setVisibility(mPendingColor != mDefaultColor ? View.VISIBLE : View.GONE);
        sendPaymentMethodUpdatedEvent();
    }

    /**
     * Shows the non-cancelable progress dialog under its class-name tag, which
     * removeSavePaymentMethodProgressDialogFragment looks up.
     */
    @Override
    public void onTaskBegin() {
        SavingPaymentMethodProgressDialogFragment savingPaymentMethodProgressDialogFragment = new SavingPaymentMethodProgressDialogFragment();
        savingPaymentMethodProgressDialogFragment.show(getActivity().getSupportFragmentManager(), SavingPaymentMethodProgressDialogFragment.class.getName());
    }

    /**
     * Removes the dialog, logs creation or update by mPaymentMethodIsNew, stores color and
     * nickname, then hands the method to the host.
     */
    @Override
    public void onTaskComplete(PaymentMethod originalPaymentMethod) {
        removeSavePaymentMethodProgressDialogFragment();

        if (originalPaymentMethod == null && getActivity() != null) {
            ((BaseActivity) getActivity()).showErrorAlert(
                    getString(R.string.message_unable_to_save, getString(R.string.payment_method)));
        }

        if (mPaymentMethodIsNew) {
            AggregatedTracker.logEvent("Successfully Created New Payment",
                    "Add or Edit Payment Method",
                    MParticle.EventType.Other);
        } else {
            AggregatedTracker.logEvent("Successfully Updated Payment",
                    "Add or Edit Payment Method",
                    MParticle.EventType.Other);
        }

        saveCardPreferences(originalPaymentMethod);
        mOnPaymentMethodOptionSelectedListener.onPaymentMethodSaved(originalPaymentMethod);
    }

    /**
     * A nickname counts as changed only when a pending value exists; returns whether anything was
     * written.
     */
    private boolean saveCardPreferences(PaymentMethod originalPaymentMethod) {
        boolean colorChanged = mPendingColor != mOriginalColor;
        boolean nicknameChanged = mPendingNickname != null && !TextUtils.equals(mOriginalNickname, mPendingNickname);

        if (colorChanged) {
            savePaymentMethodColor(originalPaymentMethod.getId(), mPendingColor);
        }

        if (nicknameChanged) {
            savePaymentMethodNickname(originalPaymentMethod.getId(), mPendingNickname);
        }

        return colorChanged || nicknameChanged;
    }

    /**
     * Logs the error, removes the dialog and, when a BaseActivity is attached, shows a snackbar. A
     * RetrofitException that names a field gives a field-specific message, with
     * addCreditCardNumber shown in plain words.
     */
    @Override
    public void onTaskError(Throwable e) {
        Log.e(TAG, "An error occurred while saving payment method", e);
        removeSavePaymentMethodProgressDialogFragment();

        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (e instanceof RetrofitException) {
                RetrofitException retrofitException = (RetrofitException) e;
                String fieldName = ResponseStatusUtil.getValidationErrorField(retrofitException);
                if (fieldName != null) {
                    switch (fieldName) {
                        case "addCreditCardNumber":
                            fieldName = "credit card number";
                            break;
                        default:
                            break;
                    }
                    activity.showErrorSnackbar(getString(R.string.message_unable_to_save_field_validation_error, getString(R.string.payment_method), fieldName));
                } else {
                    activity.showErrorSnackbar(getString(R.string.message_unable_to_save, getString(R.string.payment_method)));
                }
            } else {
                activity.showErrorSnackbar(getString(R.string.message_unable_to_save, getString(R.string.payment_method)));
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be removed even when the result arrives after the
     * state has been saved.
     */
    private void removeSavePaymentMethodProgressDialogFragment() {
        if (getFragmentManager() == null) {
            Log.d(TAG, "Failed to remove SavePaymentMethodProgressDialogFragment: FragmentManager not found");
            return;
        }

        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(SavingPaymentMethodProgressDialogFragment.class.getName());
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Ignored when no number was read. The fields are set on the main looper through m_handler.
     * formatExpiration runs before its setText, so scannedExpirationDate is already set when the
     * expiry watcher sees five characters; the number is spaced last by beautifyCCNumber.
     */
    public void cardRecognized(final CreditCard card) {
        if (card != null && card.cardNumber != null) {
            AggregatedTracker.logEvent("CC Scanner Success",
                    "Add or Edit Payment Method",
                    MParticle.EventType.Transaction);
            m_handler.post(() -> {
                mCardNumber.setText(card.cardNumber);
                if (card.expiryMonth != 0 && card.expiryYear != 0) {
                    mExpDate.setText(formatExpiration(card));
                }
                if (!TextUtils.isEmpty(card.cardholderName)) {
                    mCardName.setText(card.cardholderName);
                }
                beautifyCCNumber();
            });
        }
    }

    /**
     * Pads the month and keeps the year from its third character onward, e.g. month 3 with a year
     * ending in 29 gives "03/29". A year of fewer than three digits throws, so the result stays
     * empty and the flag is cleared.
     */
    private String formatExpiration(final CreditCard card) {
        String formattedExp = "";
        try {
            formattedExp = twoDigitFormat.format(card.expiryMonth) + "/" + String.valueOf(card.expiryYear).substring(2);
            scannedExpirationDate = true;
        } catch (Exception e) {
            Log.e(TAG, "Credit card scanner returned invalid expiration format");
            scannedExpirationDate = false;
        }
        return formattedExp;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The scan button starts enabled after each activity creation; a denied permission
        // disables it again.
        mBtnScan.setEnabled(Boolean.TRUE);
    }

    /**
     * Same camera condition as the scan button, with Amazon devices excluded.
     */
    private boolean supportsCCScannerAnimations() {
        boolean isAmazonDevice = DeviceUtils.isAmazonDevice();
        return !isAmazonDevice && hasBackFacingCamera();
    }

    /**
     * Progress dialog shown during the server save. The dialog and its fragment are both
     * non-cancelable, so back presses and outside taps leave it up until this fragment removes it.
     */
    public static class SavingPaymentMethodProgressDialogFragment extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            ProgressDialog progressDialog = new ProgressDialog(getActivity(), R.style.CustomAlertDialogStyle);
            progressDialog.setMessage(getString(R.string.message_saving_payment_method));
            progressDialog.setCancelable(Boolean.FALSE);
            progressDialog.setCanceledOnTouchOutside(Boolean.FALSE);
            setCancelable(Boolean.FALSE);
            return progressDialog;
        }

    }

    /**
     * Callbacks the host activity must implement; onAttach casts the activity to this type.
     */
    public interface OnPaymentMethodOptionSelectedListener {
        void onPaymentMethodUpdateCanceled(PaymentMethod originalPaymentMethod);

        void onAttachShippingAddressFragment(ShippingAddressFragment shippingAddressFragment, String tag);

        void onDetachShippingAddressFragment(ShippingAddressFragment shippingAddressFragment, String tag);

        void onPaymentMethodSaved(PaymentMethod paymentMethod);
    }
}
