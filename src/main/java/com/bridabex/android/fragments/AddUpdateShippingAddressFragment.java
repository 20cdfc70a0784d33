/*
 * Fragment screen for adding or editing a shipping address, keeping a live working copy of the
 * address beside a deep-cloned snapshot taken when the instance is built. Each field listener
 * writes its cleaned value into the working copy, posts the copy on the EventBus, and enables the
 * save button only while the copy or the nickname differs from the snapshot. Saving runs the
 * Saripaar validator; on success it adds or updates the address through the injected address
 * service on an IO thread, with a blocking progress dialog shown until the result arrives. An
 * edited nickname is written to local preferences, and the host activity must implement the nested
 * listener to receive save and cancel results.
 */
package com.bridabex.android.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Select;
import com.mparticle.MParticle;
import com.bridabex.amethyst.website.AddOrEditAddress;
import com.bridabex.amethyst.website.AddressType;
import com.bridabex.amethyst.website.WebsiteEvent;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.activities.checkout.CheckoutSecondaryActivity;
import com.bridabex.android.event.ShippingAddressEditEvent;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.address.AddAddressResponse;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.mafiamodel.address.EmailInfo;
import com.bridabex.android.model.Address;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.retrofit.service.mafia.AddressService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.retrofit.tools.RetrofitException;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.LocationUtil;
import com.bridabex.android.util.ResponseStatusUtil;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.utils.ZStringUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles item selection for both spinners, supplies the action bar title, and receives the
 * validator's success and failure callbacks.
 */
public class AddUpdateShippingAddressFragment extends BaseAuthenticatedFragment implements AdapterView.OnItemSelectedListener, ActionBarFragment, Validator.ValidationListener {

    private static final String TAG = AddUpdateShippingAddressFragment.class.getName();
    /**
     * Bundle keys shared by the factory arguments and the saved instance state, so both places
     * read and write the same names.
     */
    private static final String STATE_SAVE_FOR_FUTURE_ENABLED = "saveForFutureEnabled";
    private static final String STATE_HAS_UNSAVED_CHANGES = "hasUnsavedChanges";
    private static final String STATE_ORIGINAL_SHIPPING_ADDRESS = "originalShippingAddress";
    private static final String STATE_SHIPPING_ADDRESS = "shippingAddress";
    private Unbinder unbinder;
    /**
     * Callbacks to the host: a save, or a cancel that hands back the untouched snapshot.
     */
    public interface OnShippingAddressOptionSelectedListener {
        void onShippingAddressSaved(Address address);
        void onShippingAddressUpdateCanceled(Address originalAddress);
    }

    @Inject
    AddressService mAddressService;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.address_country_spinner)
    @Select(sequence = 6,
            messageResId = R.string.message_country_unselected)
    Spinner mAddressCountrySpinner;
    @BindView(R.id.address_name)
    @NotEmpty(sequence = 1, messageResId = R.string.message_name_empty)
    EditText mAddressName;
    @BindView(R.id.address_line_one)
    @NotEmpty(sequence = 2, messageResId = R.string.message_street_address_empty)
    EditText mAddressLine1;
    @BindView(R.id.address_line_two)
    EditText mAddressLine2;
    @BindView(R.id.address_zip)
    @NotEmpty(sequence = 3, messageResId = R.string.message_zip_code_empty)
    EditText mAddressZip;
    @BindView(R.id.address_city)
    @NotEmpty(sequence = 4, messageResId = R.string.message_city_empty)
    EditText mAddressCity;
    @BindView(R.id.address_phone)
    @NotEmpty(sequence = 5, messageResId = R.string.message_phone_empty)
    EditText mAddressPhone;
    @BindView(R.id.address_state_spinner)
    @Select(sequence = 6,
            messageResId = R.string.message_state_unselected)
    Spinner mAddressStateSpinner;
    @BindView(R.id.address_state_input)
    @NotEmpty(sequence = 5, messageResId = R.string.message_state_unselected)
    EditText mAddressStateInput;
    @BindView(R.id.address_nickname)
    EditText mAddressNickname;
    @BindView(R.id.save_switch)
    SwitchCompat mSaveSwitch;
    @BindView(R.id.save_btn)
    Button mSaveBtn;

    /**
     * Working copy that every listener edits; it is compared with mOriginalShippingAddress to
     * decide whether anything changed.
     */
    private Address mShippingAddress;
    /**
     * Snapshot taken before editing; used for change detection and returned to the listener on
     * cancel.
     */
    private Address mOriginalShippingAddress;
    /**
     * Trimmed nickname typed by the user, or null when the field is blank.
     */
    private String mPendingNickname;
    /**
     * Nickname at the start of editing, compared with mPendingNickname to detect a nickname-only
     * change.
     */
    private String mOriginalNickname;
    private boolean mSaveForFutureEnabled;
    private boolean mIsInEditMode; // whether we are in edit mode or newly added address mode
    private boolean mFirstLaunch;
    /**
     * The in-layout title is shown only on extra-large screens.
     */
    private boolean mIsXLargeScreen;
    private boolean mHasUnsavedChanges;

    private OnShippingAddressOptionSelectedListener mOnShippingAddressOptionSelectedListener;
    private Validator mValidator;
    /**
     * Display strings and stored values share indexes: spinner position n shows mStateItems[n] and
     * stores mStateValues[n].
     */
    private String[] mStateItems;
    private String[] mStateValues;
    private String[] countryNames;

    @Inject
    TitaniteService titaniteService;

    /**
     * Builds the form with the save-for-future switch hidden.
     */
    public static AddUpdateShippingAddressFragment getInstance(final Address shippingAddress) {
        return getInstance(shippingAddress, false);
    }

    /**
     * The caller's address becomes the working copy itself, so the changes below are made on the
     * caller's object.
     */
    public static AddUpdateShippingAddressFragment getInstance(final Address shippingAddress,
                                                            final boolean saveForFutureEnabled) {

        final AddUpdateShippingAddressFragment fragment = new AddUpdateShippingAddressFragment();
        final Bundle args = new Bundle();
        // Deep clone so later edits to the working copy leave the snapshot untouched.
        final Address orignAddress = (Address) BridabexAppUtils.deepClone(shippingAddress);
        args.putSerializable(STATE_ORIGINAL_SHIPPING_ADDRESS, (AmazonAddress) orignAddress);
        // When the switch is hidden the user cannot choose, so the address is marked to be
        // remembered.
        shippingAddress.setBeingModified(true);
        if (!saveForFutureEnabled) {
            shippingAddress.setRemember(true);
        }
        args.putSerializable(STATE_SHIPPING_ADDRESS, shippingAddress);
        args.putBoolean(STATE_SAVE_FOR_FUTURE_ENABLED, saveForFutureEnabled);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host makes this cast throw
        // ClassCastException.
        mOnShippingAddressOptionSelectedListener = (OnShippingAddressOptionSelectedListener) context;
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mShippingAddress = (AmazonAddress) savedInstanceState.getSerializable(STATE_SHIPPING_ADDRESS);
            mOriginalShippingAddress = (AmazonAddress) savedInstanceState.getSerializable(STATE_ORIGINAL_SHIPPING_ADDRESS);
            mSaveForFutureEnabled = savedInstanceState.getBoolean(STATE_SAVE_FOR_FUTURE_ENABLED);
            mHasUnsavedChanges = savedInstanceState.getBoolean(STATE_HAS_UNSAVED_CHANGES);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two @Inject fields; onCreateView uses both, so this must run first.
        BridabexApplication.compHolder().zAppComponent().inject(this);


    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_add_update_shipping_address, container, false);
        final AddOrEditAddress addEditAddressEvent = new AddOrEditAddress.Builder()
                .address_type(AddressType.SHIPPING)
                .build();
        // Records that the add-or-edit shipping address screen was opened.
        titaniteService.addEvent(new WebsiteEvent.Builder()
                .add_or_edit_address(addEditAddressEvent));
        mShippingAddress = (Address) getArguments().getSerializable(STATE_SHIPPING_ADDRESS);
        mOriginalShippingAddress = (Address) getArguments().getSerializable(STATE_ORIGINAL_SHIPPING_ADDRESS);
        mSaveForFutureEnabled = getArguments().getBoolean(STATE_SAVE_FOR_FUTURE_ENABLED);
        unbinder = ButterKnife.bind(this, rootView);
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // Captured before any text listener runs, so it reflects the nickname the address arrived
        // with.
        mOriginalNickname = mShippingAddress.getPendingNickname();
        mIsInEditMode = !mShippingAddress.isNew();
        mFirstLaunch = savedInstanceState == null;
        mIsXLargeScreen = DeviceUtils.isXLargeScreen(getActivity());

        // setupSpinners must run before the population block, because it fills mStateValues and
        // countryNames, which the indexOf lookups need.
        addListeners();
        setupSpinners();

        // Edit mode always saves to the account and checks the switch; a new address checks it
        // only on first creation, so a recreated form does not force it back on.
        if (mIsInEditMode) {
            mTitle.setText(R.string.update_shipping_address_title);
            mShippingAddress.setRemember(true);
            mSaveSwitch.setChecked(true);
        } else {
            if (mFirstLaunch) {
                mSaveSwitch.setChecked(true);
            }
        }

        mSaveSwitch.setVisibility(mSaveForFutureEnabled ? View.VISIBLE : View.GONE);
        mAddressCountrySpinner.setVisibility(View.VISIBLE);

        if (savedInstanceState == null) { // Populate fields only on first creation, not when restoring state
            // Each setText fires the bound OnTextChanged listener, which writes the value back
            // into mShippingAddress and posts an update event.
            mAddressName.setText(mShippingAddress.getDisplayName());
            mAddressLine1.setText(mShippingAddress.getAddress1());
            mAddressLine2.setText(mShippingAddress.getAddress2());
            mAddressCity.setText(mShippingAddress.getCity());
            mAddressZip.setText(mShippingAddress.getPostalCode());
            mAddressPhone.setText(mShippingAddress.getPhoneNumber());
            mAddressNickname.setText(mOriginalNickname);

            // A non-US country uses the free-text state field; a US or missing country selects the
            // spinner entry whose stored value matches, and no match leaves the placeholder.
            if (mShippingAddress.getCountryCode() != null && !TextUtils.equals(Locale.US.getCountry(), mShippingAddress.getCountryCode())) {
                mAddressStateInput.setText(mShippingAddress.getState());
            } else {
                final int stateValuesPos = Arrays.asList(mStateValues).indexOf(mShippingAddress.getState());
                if (stateValuesPos > -1) {
                    mAddressStateSpinner.setSelection(stateValuesPos);
                }
            }

            // The ISO code is converted to a display name so it can be found among the country
            // spinner's entries.
            String shippingAddressCountry =  LocationUtil.convertIsoCodeToCountryName(mShippingAddress.getCountryCode());
            int countryNamePosition = Arrays.asList(countryNames).indexOf(shippingAddressCountry);
            if(countryNamePosition > -1) {
                mAddressCountrySpinner.setSelection(countryNamePosition);
            }

            if (mShippingAddress.isNew()) { // starting state should be the name on the account
                // Because the name listener fires, the working copy takes the user name too, and
                // the save button turns on if it differs from the snapshot.
                mAddressName.setText(getUserName());
            }
        }

        // On smaller screens the title comes from the action bar through updateActionBar.
        if (!mIsXLargeScreen) {
            mTitle.setVisibility(View.GONE);
        }

        setHasOptionsMenu(true);

        if(mIsInEditMode){
            AggregatedTracker.logAppViewWithScreenName("Edit Shipping Address", getActivity(), getClass().getName());
        }else{
            AggregatedTracker.logAppViewWithScreenName("Add Shipping Address", getActivity(), getClass().getName());
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_SHIPPING_ADDRESS, mShippingAddress);
        outState.putSerializable(STATE_ORIGINAL_SHIPPING_ADDRESS, mOriginalShippingAddress);
        outState.putBoolean(STATE_SAVE_FOR_FUTURE_ENABLED, mSaveForFutureEnabled);
        outState.putBoolean(STATE_HAS_UNSAVED_CHANGES, mHasUnsavedChanges);
    }

    /**
     * Rebuilds the host's options menu so it no longer includes this fragment's entries.
     */
    @Override
    public void onDetach() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }

        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so late callbacks such as the geocode result
        // must check them for null.
        unbinder.unbind();
    }

    @OnTextChanged(R.id.address_zip)
    void onZipChanged(CharSequence text) {
        // setText with the trimmed text fires this listener again, so returning here avoids a
        // second update; for example " 12345" is reset to "12345", and the re-fired call stores
        // it.
        if (ZStringUtils.hasLeadingWhitespace(text.toString())) {
            mAddressZip.setText(ZStringUtils.trimLeft(text.toString()));
            return;
        }
        boolean isUSCountry = mShippingAddress.getCountryCode() != null
                && TextUtils.equals(Locale.US.getCountry(), mShippingAddress.getCountryCode());

        // The lookup runs only for exactly five characters in a focused field with a US country,
        // so programmatic fills during setup never start a lookup.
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
                        final String postalCode = params[0];
                        if (getActivity() != null) {
                            List<android.location.Address> addresses
                                    = new Geocoder(getActivity()).getFromLocationName(postalCode, 1);
                            if (addresses != null && addresses.size() == 1) {
                                return addresses.get(0);
                            }
                        }
                    } catch (IOException e) {
                        Log.w(AddUpdateShippingAddressFragment.class.getName(), "An error occurred while trying to geocode postal code");
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(android.location.Address address) {

                    if (getActivity() != null) {
                        getActivity().setProgressBarIndeterminateVisibility(false);
                    }

                    // The fields are null once the view has been unbound, in which case the result
                    // is dropped.
                    if (mAddressStateSpinner != null && mAddressCity != null) {
                        if (address != null && !TextUtils.isEmpty(address.getAdminArea())) {
                            String state = address.getAdminArea();
                            // Matched against the display strings because spinner positions follow
                            // mStateItems; a match also fills the city from the locality.
                            int pos = Arrays.asList(mStateItems).indexOf(state);
                            if (pos > -1) {
                                mAddressStateSpinner.setSelection(pos);
                                mAddressCity.setText(address.getLocality());
                            } else {
                                // An unknown state clears the city and returns the spinner to the
                                // placeholder, which onItemSelected turns into a null state.
                                mAddressCity.setText(null);
                                mAddressStateSpinner.setSelection(0);
                            }
                        } else {
                            mAddressCity.setText(null);
                            mAddressStateSpinner.setSelection(0);
                        }
                    }
                }
            }.execute(mAddressZip.getText().toString());
        }

        // The typed code is stored at once; any geocode result lands later through the city and
        // state listeners.
        mShippingAddress.setPostalCode(text.toString());
        sendShippingAddressUpdatedEvent();
    }

    @OnTextChanged(R.id.address_name)
    void onAddressNameChanged(CharSequence text) {
        if (ZStringUtils.hasLeadingWhitespace(text.toString())) {
            mAddressName.setText(ZStringUtils.trimLeft(text.toString()));
            return;
        }
        mShippingAddress.setDisplayName(text.toString());
        sendShippingAddressUpdatedEvent();
    }

    @OnTextChanged(R.id.address_line_one)
    void onAddressLine1Changed(CharSequence text) {
        if (ZStringUtils.hasLeadingWhitespace(text.toString())) {
            mAddressLine1.setText(ZStringUtils.trimLeft(text.toString()));
            return;
        }
        mShippingAddress.setAddress1(text.toString());
        sendShippingAddressUpdatedEvent();
    }

    @OnTextChanged(R.id.address_line_two)
    void onAddressLine2Changed(CharSequence text) {
        if (ZStringUtils.hasLeadingWhitespace(text.toString())) {
            mAddressLine2.setText(ZStringUtils.trimLeft(text.toString()));
            return;
        }
        // A blank second line is stored as null: "   " is first trimmed to "", and the re-fired
        // call turns "" into null.
        mShippingAddress.setAddress2(ZStringUtils.trimToNull(text.toString()));
        sendShippingAddressUpdatedEvent();
    }

    @OnTextChanged(R.id.address_city)
    void onCityChanged(CharSequence text) {
        if (ZStringUtils.hasLeadingWhitespace(text.toString())) {
            mAddressCity.setText(ZStringUtils.trimLeft(text.toString()));
            return;
        }
        mShippingAddress.setCity(text.toString());
        sendShippingAddressUpdatedEvent();
    }

    @OnTextChanged(R.id.address_nickname)
    void onNicknameChanged(CharSequence text) {
        if (ZStringUtils.hasLeadingWhitespace(text.toString())) {
            mAddressNickname.setText(ZStringUtils.trimLeft(text.toString()));
            return;
        }
        // A blank nickname becomes null, which hasUnsavedChanges treats the same as an empty one.
        mPendingNickname = ZStringUtils.trimToNull(text.toString());
        mShippingAddress.setPendingNickname(mPendingNickname);
        sendShippingAddressUpdatedEvent();
    }

    private void addListeners() {
        // The formatting watcher inserts separators as the user types, while the stored number
        // keeps digits only.
        mAddressPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            @Override
            public synchronized void afterTextChanged(Editable editable) {
                if (ZStringUtils.hasLeadingWhitespace(editable.toString())) {
                    mAddressPhone.setText(ZStringUtils.trimLeft(editable.toString()));
                    return;
                }
                super.afterTextChanged(editable);
                // For example "(555) 123-4567" is stored as "5551234567".
                mShippingAddress.setPhoneNumber(mAddressPhone.getText().toString().replaceAll("[^\\d]", ""));
                sendShippingAddressUpdatedEvent();
            }
        });
        // Selecting the prefilled name on focus lets typing replace it in one step.
        mAddressName.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus && mAddressName.length() > 0){
                mAddressName.selectAll();
            }
        });
    }

    @OnClick(R.id.save_btn)
    public void onSaveButtonClick() {
        dismissKeyboard();
        doSaveAction();
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelButtonClick() {
        dismissKeyboard();
        // Hands back the snapshot so the host can restore the address as it was before editing.
        mOnShippingAddressOptionSelectedListener.onShippingAddressUpdateCanceled(mOriginalShippingAddress);
    }

    private void dismissKeyboard() {
        if (getActivity() != null) {
            final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mSaveBtn.getWindowToken(), 0);
        }
    }

    /**
     * Clears errors left by a previous failed validation before checking again.
     */
    private void doSaveAction() {
        mAddressName.setError(null);
        mAddressPhone.setError(null);
        mAddressLine1.setError(null);
        mAddressLine2.setError(null);
        mAddressZip.setError(null);
        mAddressCity.setError(null);

        // An empty nickname field defaults to the trimmed name: a name of "Jo Doe " yields the
        // nickname "Jo Doe".
        if (TextUtils.isEmpty(mAddressNickname.getText())) {
            mPendingNickname = mAddressName.getText().toString().trim();
            mShippingAddress.setPendingNickname(mPendingNickname);
        }

        mPendingNickname = ZStringUtils.trim(mPendingNickname);

        boolean addressChanged = !mOriginalShippingAddress.equals(mShippingAddress);
        boolean nicknameChanged = !TextUtils.equals(mOriginalNickname, mPendingNickname);

        // With no address or nickname change, the validator does not run and no callback follows.
        if (addressChanged || nicknameChanged) {
            mValidator.validate();
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Recomputed here because validation finishes asynchronously from doSaveAction.
        boolean addressChanged = !mOriginalShippingAddress.equals(mShippingAddress);
        boolean nicknameChanged = !TextUtils.equals(mOriginalNickname, mPendingNickname);

        if (addressChanged) {
            mShippingAddress.trimWhiteSpace();
            // The switch decides whether the address is remembered, overriding the value set at
            // creation.
            mShippingAddress.setRemember(mSaveSwitch.isChecked());

            // For non-US countries the state comes from the free-text field; US states were
            // already stored by onItemSelected.
            if (mShippingAddress.getCountryCode() != null
                    && !TextUtils.equals(Locale.US.getCountry(), mShippingAddress.getCountryCode())) {
                mShippingAddress.setState(mAddressStateInput.getText().toString());
            }
            // Shown under its class name as a tag, which
            // removeSaveShippingAddressProgressDialogFragment uses to find and remove it.
            SavingShippingAddressProgressDialogFragment fragment = new SavingShippingAddressProgressDialogFragment();
            fragment.show(getFragmentManager(), SavingShippingAddressProgressDialogFragment.class.getName());
            mShippingAddress = setEmailAddress((AmazonAddress) mShippingAddress);
            // A new address is added and an existing one updated; both report back through their
            // network callbacks.
            if (mShippingAddress.isNew() == true) {
                addAddress();
            } else {
                updateAddress();
            }
        }

        // Nicknames are kept only in edit mode; when the address itself is unchanged no network
        // callback will come, so the listener is told here.
        if (mIsInEditMode && nicknameChanged) {
            saveAddressNickname(mShippingAddress.getLongUniqueAddressId(), mPendingNickname);
            if (!addressChanged) {
                mOnShippingAddressOptionSelectedListener.onShippingAddressSaved(mShippingAddress);
            }
        }
    }

    /* Fills in the signed-in user's email as primary email when the address has none. */
    private Address setEmailAddress(AmazonAddress addressToUpdate) {
        if (addressToUpdate.email == null) {
            addressToUpdate.email = new EmailInfo();
        }
        if (addressToUpdate.email.primary == null) {
            addressToUpdate.email.primary = BridabexApplication.getAuthHandler().getUserEmail();
        }
        return addressToUpdate;
    }

    /**
     * The event name is built from the type, so "Add" logs "Add Shipping Address".
     */
    public void trackAddEdit(String eventType){
        AggregatedTracker.logEvent(eventType+" Shipping Address", "Add or Edit Shipping Address", MParticle.EventType.UserContent);
    }

    /**
     * onNext stores the returned address id only when hosted in CheckoutSecondaryActivity;
     * onCompleted then closes the dialog and passes the address, with that id, to the listener.
     */
    private void addAddress() {
        Subscription subscription = mAddressService.addAddress((AmazonAddress)mShippingAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddAddressResponse>() {
                    @Override
                    public void onCompleted() {
                        trackAddEdit("Add");

                        removeSaveShippingAddressProgressDialogFragment();
                        mOnShippingAddressOptionSelectedListener.onShippingAddressSaved(mShippingAddress);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        onTaskError(e);
                    }

                    @Override
                    public void onNext(final AddAddressResponse addAddressResponse) {
                        if(getActivity() instanceof CheckoutSecondaryActivity) {
                            ((AmazonAddress) mShippingAddress).setAddressId(addAddressResponse.addressId);
                        }
                    }
                });
        // Handed to addSubscription along with the fragment's other subscriptions.
        addSubscription(subscription);
    }

    /**
     * Each failed rule on a text field focuses it and shows an inline error; failures on the
     * spinners go to a snackbar instead, one per failed rule.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        if (getActivity() == null) return;

        for (ValidationError error : errors) {
            for (Rule rule : error.getFailedRules()) {
                final String message = rule.getMessage(getActivity());
                final View validationView = error.getView();
                if (validationView instanceof EditText) {
                    validationView.requestFocus();
                    ((EditText) validationView).setError(message);
                } else {
                    SnackBarUtil.SnackbarManager.showSnackbar(getActivity(),
                            getActivity().findViewById(android.R.id.content),
                            message, Snackbar.LENGTH_LONG,
                            SnackBarUtil.SnackbarManager.Style.ALERT);
                }
            }
        }
        if(mIsInEditMode){
            AggregatedTracker.logEvent("Edit Shipping Method Validation Failed", "Add or Edit Shipping Address", MParticle.EventType.UserContent);
        }else{
            AggregatedTracker.logEvent("Add Shipping Method Validation Failed", "Add or Edit Shipping Address", MParticle.EventType.UserContent);
        }
    }

    /**
     * Stores the nickname in local preferences keyed by the numeric address id, then logs the
     * change.
     */
    private void saveAddressNickname(long addressId, String nickname) {
        BridabexPreferences.get().setAddressNickname(addressId, nickname);
        AggregatedTracker.logEvent("Nickname Changed", "Add or Edit Shipping Address", MParticle.EventType.Transaction);
    }

    private void setupSpinners() {
        setupCountrySpinner();
        setupStateSpinner();
    }

    /**
     * Values and display strings come from two arrays read by index together; the adapter shows
     * the display array.
     */
    private void setupStateSpinner() {
        mStateValues = getResources().getStringArray(R.array.state_values);
        mStateItems = getResources().getStringArray(R.array.state_display_items);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.state_display_items, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mAddressStateSpinner.setAdapter(adapter);
        mAddressStateSpinner.setOnItemSelectedListener(this);
    }

    private void setupCountrySpinner() {
        // Kept so onCreateView can find the address's country among the spinner's entries.
        countryNames = getResources().getStringArray(R.array.shipping_countries);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.shipping_countries, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mAddressCountrySpinner.setAdapter(adapter);
        mAddressCountrySpinner.setOnItemSelectedListener(this);
    }

    /**
     * Called after each field change, so the save button tracks hasUnsavedChanges as the user
     * types.
     */
    private void sendShippingAddressUpdatedEvent() {
        EventBus.getDefault().post(new ShippingAddressEditEvent(mShippingAddress));
        mSaveBtn.setEnabled(hasUnsavedChanges());
    }

    /**
     * Nicknames are compared after trimming to empty, so null and "" count as equal.
     */
    public boolean hasUnsavedChanges(){
        return !mOriginalShippingAddress.equals(mShippingAddress)
                || !TextUtils.equals(ZStringUtils.trimToEmpty(mOriginalNickname), ZStringUtils.trimToEmpty(mPendingNickname));
    }

    public Address getOriginalShippingAddress() {
        return mOriginalShippingAddress;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (mAddressStateSpinner == parent) {
            // Position 0 is the placeholder and clears the state; other positions store the
            // matching value.
            mShippingAddress.setState(position > 0 ? mStateValues[position] : null);

            if (view != null && view instanceof TextView) {
                final TextView selectedTextView = (TextView) view;
                // The closed spinner shows the stored value rather than the display string.
                selectedTextView.setText(mStateValues[position]);
                selectedTextView.setVisibility(View.VISIBLE);
            }

            sendShippingAddressUpdatedEvent();
        } else if (mAddressCountrySpinner == parent) {
            if (view != null && view instanceof TextView) {
                // The country is read from the chosen row's text and converted to an ISO code.
                String countryIsoCode = LocationUtil.convertCountryNameToIsoCode(((TextView) view).getText());
                // The placeholder row stores no country, while the converted code still decides
                // which state input is shown.
                mShippingAddress.setCountryCode(position > 0 ? countryIsoCode : null);
                toggleStateSelectionMode(countryIsoCode);
                sendShippingAddressUpdatedEvent();
            }
        }
    }

    /**
     * US addresses pick a state from the spinner; any other country types it into the free-text
     * field.
     */
    private void toggleStateSelectionMode(final String countryIsoCode) {
        if (TextUtils.equals(Locale.US.getCountry(), countryIsoCode)) {
            mAddressStateSpinner.setVisibility(View.VISIBLE);
            mAddressStateInput.setVisibility(View.GONE);
        } else {
            mAddressStateSpinner.setVisibility(View.GONE);
            mAddressStateInput.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        //intentionally blank
    }

    @Override
    public void updateActionBar(final ActionBar ab) {
        if (getActivity() != null) {
            // Titles the bar by mode, matching the title text chosen in onCreateView.
            ab.setTitle(mIsInEditMode ? getActivity().getString(R.string.update_shipping_address_title) : getActivity().getString(R.string.add_shipping_address_title));
        }
    }

    /** Read from the arguments: the checkout wizard asks before the fragment's views exist. */
    public String getFragmentTitle(Context context) {
        Address address = (Address) getArguments().getSerializable(STATE_SHIPPING_ADDRESS);
        return context.getString(address.isNew() ? R.string.add_shipping_address_title : R.string.update_shipping_address_title);
    }

    /**
     * Uses the same tag as onValidationSucceeded, so either dialog is removed by the same lookup.
     */
    public void onTaskBegin() {
        SavingShippingAddressProgressDialogFragment fragment = new SavingShippingAddressProgressDialogFragment();
        fragment.show(getFragmentManager(), SavingShippingAddressProgressDialogFragment.class.getName());
    }

    /**
     * Closes the progress dialog before reporting, so the user can retry.
     */
    public void onTaskError(final Throwable error) {
        removeSaveShippingAddressProgressDialogFragment();
        parseErrorResponse(error);
    }

    private void updateAddress(){
        Subscription subscription = mAddressService.updateAddress((AmazonAddress)mShippingAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateEntityResponse -> {
                    // An empty id in the response leaves the current id in place.
                    if (!TextUtils.isEmpty(updateEntityResponse.addressId)) {
                        ((AmazonAddress)mShippingAddress).addressId = updateEntityResponse.addressId;
                    }

                    trackAddEdit("Edit");
                    removeSaveShippingAddressProgressDialogFragment();
                    mOnShippingAddressOptionSelectedListener.onShippingAddressSaved(null);
                }, this::onTaskError);

        addSubscription(subscription);
    }

    private void parseErrorResponse(final Throwable error) {
        // Errors are shown only while hosted in a BaseActivity, which provides the snackbar.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            final BaseActivity activity = (BaseActivity) getActivity();
            if (error instanceof RetrofitException) {
                final com.bridabex.android.retrofit.tools.RetrofitException serverError = (com.bridabex.android.retrofit.tools.RetrofitException) error;
                // A server validation error that names a field gets a message including that
                // field; all other failures get the generic message.
                final String invalidField = ResponseStatusUtil.getValidationErrorField(serverError);
                if (invalidField != null) {
                    activity.showErrorSnackbar(getString(R.string.message_unable_to_save_field_validation_error, getString(R.string.shipping_address), invalidField));
                } else {
                    activity.showErrorSnackbar(getString(R.string.message_unable_to_save, getString(R.string.shipping_address)));
                }
            } else {
                activity.showErrorSnackbar(getString(R.string.message_unable_to_save, getString(R.string.shipping_address)));
            }
        }
    }

    private void removeSaveShippingAddressProgressDialogFragment() {
        // Looks up the dialog by the class-name tag used when it was shown; if none is found,
        // nothing happens.
        Fragment fragment = getFragmentManager().findFragmentByTag(SavingShippingAddressProgressDialogFragment.class.getName());
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Blocking progress dialog shown while an address is being saved.
     */
    public static class SavingShippingAddressProgressDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity(), R.style.CustomAlertDialogStyle);
            dialog.setMessage(getString(R.string.message_saving_shipping_address));
            // Dialog-level settings block outside touches, and setCancelable on the fragment also
            // blocks the back button.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            setCancelable(false);
            return dialog;
        }
    }
}
