/*
 * Lets the user pick a return label as a carrier plus a delivery method, and builds the carrier
 * buttons from the return types the server offers. Once the user is authenticated, return types
 * are fetched unless they were already restored. The success listener stores them, and
 * bindReturnTypes turns entries such as "UPS_EMAIL" into carrier buttons, adds fixed snail-mail
 * and email buttons, and preselects whatever mLabelSelection holds. mLabelSelection comes from the
 * wizard model's label page or from saved state, and each change in either group is turned back
 * into a label string by getLabelType and sent to the parent activity.
 */
package com.bridabex.android.fragments.returns;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.fragments.BaseAuthenticatedFragment;
import com.bridabex.android.fragments.TitleFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ReturnTypes;
import com.bridabex.android.model.returns.ReturnLabelOptionPage;
import com.bridabex.android.model.returns.ReturnWizardCallbacks;
import com.bridabex.android.model.returns.ReturnWizardModel;
import com.bridabex.android.volley.MemSafeErrorListener;
import com.bridabex.android.volley.MemSafeSuccessListener;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Fragment for selecting a label shipping option for returns.
 * @see com.bridabex.android.model.returns.ReturnWizardCallbacks
 * @see com.bridabex.android.model.returns.ReturnLabelOptionPage
 */
public class ReturnLabelOptionsFragment extends BaseAuthenticatedFragment implements ModelCallbacks, TitleFragment {
    private static final String TAG = ReturnLabelOptionsFragment.class.getSimpleName();
    /**
     * Group 1 is the leading run of upper-case letters, which must be followed by an underscore:
     * "USPS_SNAIL_MAIL" gives "USPS", while an entry without that shape fails matches() and adds
     * no carrier.
     */
    private static final Pattern CARRIER_PATTERN = Pattern.compile("^(\\p{Upper}*)_.*$");

    private static final String STATE_LABEL_OPTION = "label-option";
    private static final String STATE_RETURN_TYPES = "returnTypes";

    /**
     * Kept so onDestroy can cancel a fetch that is still outstanding.
     */
    private Request<ReturnTypes> mRequest;
    /**
     * Null until fetched or restored. Once non-null, onUserAuthenticated skips loading and
     * onActivityCreated binds at once.
     */
    private ReturnTypes mReturnTypes;
    private RadioGroup carrierGroup, labelTypeGroup;

    private ReturnWizardModel mReturnWizardModel;

    /**
     * Label string to preselect when the buttons are built. It is read only by bindReturnTypes, so
     * a later change does not recheck buttons that already exist.
     */
    private String mLabelSelection;
    private ReturnLabelListener mListener;
    private ViewGroup progressContainer;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time so the radio listeners can call mListener without a check.
        if(!(activity instanceof ReturnLabelListener)) {
            throw new IllegalStateException("Parent activity must implement ReturnLabelListener");
        }
        mListener = (ReturnLabelListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_return_label_type, container, false);

        progressContainer = (ViewGroup)layout.findViewById(R.id.progress_container);
        // Shown from the start; it is hidden only when types are bound or the fetch fails.
        progressContainer.setVisibility(View.VISIBLE);
        carrierGroup = (RadioGroup) layout.findViewById(R.id.return_label_carrier_group);
        labelTypeGroup = (RadioGroup) layout.findViewById(R.id.return_label_type_group);

        // Fires on any change but reports only when getLabelType is non-null, which needs both a
        // carrier and a label type checked.
        carrierGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId != View.NO_ID && getLabelType() != null) {
                mListener.onLabelTypeSelected(getLabelType());
            }
        });

        // Same rule as the carrier group, so the order in which the user picks the two does not
        // matter.
        labelTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId != View.NO_ID && getLabelType() != null) {
                mListener.onLabelTypeSelected(getLabelType());
            }
        });

        mTracker.logAppViewWithScreenName("Return Label Options");
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a ReturnWizardCallbacks activity or a model, mLabelSelection keeps whatever
        // value saved state restored.
        if(getActivity() instanceof ReturnWizardCallbacks) {
            mReturnWizardModel = ((ReturnWizardCallbacks)getActivity()).onGetModel();
            if(mReturnWizardModel != null) {
                // Registering sends later page edits to onPageDataChanged; onDestroy unregisters.
                mReturnWizardModel.registerListener(this);
                ReturnLabelOptionPage page = (ReturnLabelOptionPage) mReturnWizardModel.findByKey(ReturnLabelOptionPage.PAGE_KEY);
                if(page != null) {
                    // Pulls the page's current label option into mLabelSelection now, before any
                    // buttons are built.
                    onPageDataChanged(page);
                }
            }
        }

        // On a fresh start mReturnTypes is null here, and binding waits for the fetch to succeed.
        if(mReturnTypes != null) {
            //Restoring from a saved instance state
            bindReturnTypes();
        }
    }

    private void loadReturnTypes() {
        mRequest = BridabexApplication.compHolder().patronComponent().getReturnDAO()
                .getReturnTypes(new OnGetReturnTypesSuccess(this), new OnGetReturnTypesFailure(this));
    }

    /**
     * Maps the pair of checked button IDs to a label string. For example, carrier USPS with email
     * gives "USPS_EMAIL". An unchecked group (NO_ID) or an unknown ID leaves the result null.
     */
    public String getLabelType() {
        String label = null;
        final int selectedCarrier = carrierGroup.getCheckedRadioButtonId();
        final int selectedLblType = labelTypeGroup.getCheckedRadioButtonId();

        switch (selectedCarrier) {
            case R.id.return_carrier_ups:
                switch (selectedLblType) {
                    case R.id.return_label_type_snail_mail:
                        label = "UPS_SNAIL_MAIL";
                        break;
                    case R.id.return_label_type_email:
                        label = "UPS_EMAIL";
                        break;
                }
                break;
            case R.id.return_carrier_usps:
                switch(selectedLblType) {
                    case R.id.return_label_type_snail_mail:
                        label = "USPS_SNAIL_MAIL";
                        break;
                    case R.id.return_label_type_email:
                        label = "USPS_EMAIL";
                        break;
                }
                break;
        }
        return label;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the label as currently checked, which is null if either group is unchecked; the
        // restored value then preselects nothing.
        outState.putString(STATE_LABEL_OPTION, getLabelType());
        outState.putSerializable(STATE_RETURN_TYPES, mReturnTypes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Volley's cancel keeps a late response from being delivered to listeners of this
        // destroyed fragment.
        if(mRequest != null) {
            mRequest.cancel();
        }
        if(mReturnWizardModel != null) {
            mReturnWizardModel.unregisterListener(this);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mLabelSelection = savedInstanceState.getString(STATE_LABEL_OPTION);
            mReturnTypes = (ReturnTypes)savedInstanceState.getSerializable(STATE_RETURN_TYPES);
        }
    }

    @Override
    public void onUserAuthenticated() {
        // Skips the network call when the types were restored from saved state.
        if(mReturnTypes == null) {
            loadReturnTypes();
        }
    }

    @Override
    public void onUserAuthenticationInvalidated() {

    }

    /**
     * Hides the progress view and shows a generic toast. The radio groups stay empty, and no retry
     * is made here.
     */
    private static class OnGetReturnTypesFailure extends MemSafeErrorListener<ReturnLabelOptionsFragment> {

        public OnGetReturnTypesFailure(ReturnLabelOptionsFragment context) {
            super(context);
        }

        @Override
        public void onError(VolleyError error, ReturnLabelOptionsFragment context) {
            Log.e(TAG, "An error occurred while trying to load return types", error);
            context.progressContainer.setVisibility(View.GONE);
            Toast.makeText(context.getActivity(), R.string.generic_error_message, Toast.LENGTH_LONG).show();
        }
    }

    private static class OnGetReturnTypesSuccess extends MemSafeSuccessListener<ReturnTypes, ReturnLabelOptionsFragment> {

        public OnGetReturnTypesSuccess(ReturnLabelOptionsFragment context) {
            super(context);
        }

        @Override
        public void onComplete(ReturnTypes response, ReturnLabelOptionsFragment context) {
            // A null response is ignored, which leaves the progress view showing.
            if(response != null) {
                context.mReturnTypes = response;
                context.bindReturnTypes();
            }
        }
    }

    private void bindReturnTypes() {
        // Reads a single padding dimension from the theme's ZTheme attributes, defaulting to 0,
        // and recycles the array at once because nothing else is read from it.
        final TypedArray a = getActivity().obtainStyledAttributes(R.styleable.ZTheme);
        final int radioButtonPadding = a.getDimensionPixelOffset(26, 0);
        a.recycle();

        Animation fadeOut = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
        progressContainer.startAnimation(fadeOut);
        progressContainer.setVisibility(View.GONE);

        // Collect the distinct carrier prefixes (e.g. "UPS" from "UPS_EMAIL")
        final Set<String> seenCarriers = new HashSet<>(2);
        // A set is used so that several types for one carrier, such as UPS_EMAIL and
        // UPS_SNAIL_MAIL, add one button. The HashSet's iteration order decides the order of the
        // carrier buttons.
        for(int i=0; i < mReturnTypes.returnTypes.size(); i++) {
            final String carrier = mReturnTypes.returnTypes.get(i);
            final Matcher carrierMatcher = CARRIER_PATTERN.matcher(carrier);

            if(carrierMatcher.matches()) {
                final String carrierName = carrierMatcher.group(1);
                seenCarriers.add(carrierName);
            }
        }

        for(String carrier : seenCarriers) {
            final RadioButton carrierRadio = new RadioButton(getActivity());
            carrierRadio.setPadding(
                    carrierRadio.getPaddingLeft(),
                    radioButtonPadding,
                    carrierRadio.getPaddingRight(),
                    radioButtonPadding
            );
            carrierRadio.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);
            // USPS is tested first because "USPS" also contains "UPS"; checking UPS first would
            // give a USPS carrier the UPS id and label.
            if(carrier.contains("USPS")) {
                carrierRadio.setId(R.id.return_carrier_usps);
                carrierRadio.setText(getResources().getText(R.string.return_carrier_usps));
                // StringUtils.contains returns false for a null selection, so nothing is checked
                // when no label was saved or set on the page.
                carrierRadio.setChecked(StringUtils.contains(mLabelSelection, "USPS"));
            } else if(carrier.contains("UPS")) {
                carrierRadio.setId(R.id.return_carrier_ups);
                carrierRadio.setText(getResources().getText(R.string.return_carrier_ups));
                carrierRadio.setChecked(StringUtils.contains(mLabelSelection, "UPS"));
            }
            carrierGroup.addView(carrierRadio);
        }

        // The two label-type buttons are always added, whatever the server returned; only the
        // carrier buttons depend on the return types.
        final RadioButton labelTypeSnail = new RadioButton(getActivity());
        labelTypeSnail.setId(R.id.return_label_type_snail_mail);
        labelTypeSnail.setText(getResources().getText(R.string.return_snail_mail));
        labelTypeSnail.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);
        labelTypeSnail.setPadding(
                labelTypeSnail.getPaddingLeft(),
                radioButtonPadding,
                labelTypeSnail.getPaddingRight(),
                radioButtonPadding
        );
        // For example, "USPS_SNAIL_MAIL" contains "SNAIL" and checks this button, while
        // "USPS_EMAIL" contains "EMAIL" and checks the other one.
        labelTypeSnail.setChecked(StringUtils.contains(mLabelSelection, "SNAIL"));

        final RadioButton labelTypeEmail = new RadioButton(getActivity());
        labelTypeEmail.setId(R.id.return_label_type_email);
        labelTypeEmail.setText(getResources().getText(R.string.return_email));
        labelTypeEmail.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);
        labelTypeEmail.setPadding(
                labelTypeEmail.getPaddingLeft(),
                radioButtonPadding,
                labelTypeEmail.getPaddingRight(),
                radioButtonPadding
        );
        labelTypeEmail.setChecked(StringUtils.contains(mLabelSelection, "EMAIL"));

        // The explicit indexes put snail mail first and email second.
        labelTypeGroup.addView(labelTypeSnail, 0);
        labelTypeGroup.addView(labelTypeEmail, 1);
    }

    @Override
    public void onPageDataChanged(Page page) {
        if(page instanceof ReturnLabelOptionPage) {
            // Only the label page is tracked. It updates the selection used at the next bind, not
            // the buttons already built.
            mLabelSelection = ((ReturnLabelOptionPage)page).getLabelOption();
        }
    }

    @Override
    public void onPageTreeChanged() {
    }

    @Override
    public String getFragmentTitle(Context context) {
        return getResources().getString(R.string.return_step_2);
    }

    /**
     * Implemented by the host activity, which receives the label string each time both groups hold
     * a recognized choice.
     */
    public interface ReturnLabelListener {
        void onLabelTypeSelected(String labelType);
    }
}
