/*
 * A return wizard step in which the user picks one return reason from radio buttons built at run
 * time. Once the user is authenticated and no flags were restored, the reason list is fetched from
 * the return DAO, and the success listener stores it and builds the buttons. When flags were
 * restored, onActivityCreated builds the buttons straight away instead. An earlier choice comes
 * from saved state or from the wizard's survey page, is kept as a key in mFlagSelection, and
 * pre-checks the matching button. Each new check reports the selected key to the host's
 * ReturnSurveyListener, and onDestroy cancels the request and unregisters from the model.
 */
package com.bridabex.android.fragments.returns;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bridabex.android.model.ReturnFlags;
import com.bridabex.android.model.returns.ReturnSurveyPage;
import com.bridabex.android.model.returns.ReturnWizardCallbacks;
import com.bridabex.android.model.returns.ReturnWizardModel;
import com.bridabex.android.views.ListHeaderView;
import com.bridabex.android.volley.MemSafeErrorListener;
import com.bridabex.android.volley.MemSafeSuccessListener;

import org.apache.commons.lang3.StringUtils;

public class ReturnSurveyFragment extends BaseAuthenticatedFragment implements ModelCallbacks,
        TitleFragment {

    /**
     * Host contract that receives a key such as "DID_NOT_FIT" each time a button becomes checked.
     */
    public interface ReturnSurveyListener {
        void onSurveyOptionsSelected(String returnFlag);
    }

    private static final String STATE_RETURN_FLAG = "return-flag";
    private static final String STATE_RETURN_FLAGS = "returnFlags";
    private static final String TAG = ReturnSurveyFragment.class.getSimpleName();
    /**
     * Key of the choice to restore. It is read only while the buttons are built, so changing it
     * later does not move an existing check.
     */
    private String mFlagSelection;
    /**
     * Visible from onCreateView until the buttons are built or the load fails.
     */
    private ViewGroup progressContainer;
    private RadioGroup surveyGroup;
    private ReturnSurveyListener mListener;
    private ListHeaderView mListHeaderView;
    /**
     * Reason list from the server or from saved state. It stays null until one arrives, and that
     * null is what lets onUserAuthenticated start a load.
     */
    private ReturnFlags mReturnFlags;

    // Kept so it can be cancelled in onDestroy.
    private Request<ReturnFlags> mRequest;
    /**
     * Non-null only when the host is a ReturnWizardCallbacks that returns a model; onDestroy tests
     * it before unregistering.
     */
    private ReturnWizardModel mReturnWizardModel;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails at attach time, since the checked-change handler calls mListener without a check.
        if (!(activity instanceof ReturnSurveyListener)) {
            throw new IllegalStateException("Parent activity must implement ReturnSurveyListener");
        }

        mListener = (ReturnSurveyListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_return_survey_options, container, false);
        progressContainer = (ViewGroup) layout.findViewById(R.id.progress_container);
        progressContainer.setVisibility(View.VISIBLE);

        mListHeaderView = (ListHeaderView) layout.findViewById(R.id.return_wizard_title_return_flags);
        surveyGroup = (RadioGroup) layout.findViewById(R.id.return_survey_group);
        // i is the checked button's id. -1 means the group was cleared, which is not a choice, so
        // it is not reported.
        surveyGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i != -1) {
                // there was a selection
                mListener.onSurveyOptionsSelected(getReturnFlag());
            }
        });

        mTracker.logAppViewWithScreenName("Return Survey");

        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers first, then pushes any existing survey page through onPageDataChanged so that
        // mFlagSelection holds the earlier answer before the buttons are built.
        if (getActivity() instanceof ReturnWizardCallbacks) {
            mReturnWizardModel = ((ReturnWizardCallbacks) getActivity()).onGetModel();
            if (mReturnWizardModel != null) {
                mReturnWizardModel.registerListener(this);
                // Populate page class if it exists in the mModel
                final ReturnSurveyPage returnSurveyPage = (ReturnSurveyPage) mReturnWizardModel.findByKey(ReturnSurveyPage.PAGE_KEY);
                if (returnSurveyPage != null) {
                    onPageDataChanged(returnSurveyPage);
                }

                // The header is pluralised by the number of return items: a count of 1 picks the
                // singular quantity string, and 3 picks the plural.
                int returnItemsCount = mReturnWizardModel.getReturn().returnItems.size();
                mListHeaderView.setSectionHeader(getResources().getQuantityString(R.plurals.title_return_flags, returnItemsCount));
            }
        }
        // Restored flags are bound here because no request is made for them. Freshly loaded flags
        // are bound by the success listener instead.
        if (mReturnFlags != null) {
            bindReturnFlags();
        }
    }

    private void loadReturnFlags() {
        // The request is kept so onDestroy can cancel it. The listeners are static nested classes,
        // so they hold no implicit reference to the fragment; the fragment is handed to their base
        // classes explicitly.
        mRequest = BridabexApplication.compHolder().patronComponent().getReturnDAO()
                .getReturnFlags(new OnGetReturnFlagsSuccess(this), new OnGetReturnTypesFailure(this));
    }

    public String getReturnFlag() {
        // Maps the checked button id back to a key. The return_flag_no_answer id yields
        // "NO_REASON", because bindReturnFlags gives that id to the NO_REASON button. No check
        // (-1), or a button whose id matches no case, such as one built for a NO_ANSWER key, gives
        // "NO_ANSWER".
        int checkedId = surveyGroup.getCheckedRadioButtonId();

        switch (checkedId) {
            case R.id.return_flag_better_price:
                return "BETTER_PRICE";

            case R.id.return_flag_defective_merch:
                return "DEFECTIVE_MERCH";

            case R.id.return_flag_did_not_fit:
                return "DID_NOT_FIT";

            case R.id.return_flag_no_answer:
                return "NO_REASON";

            case R.id.return_flag_unhappy_color:
                return "UNHAPPY_COLOR";

            case R.id.return_flag_unhappy_style:
                return "UNHAPPY_STYLE";

            case R.id.return_flag_wrong_merch:
                return "WRONG_MERCH";

            default:
                return "NO_ANSWER";
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the key rather than the id, because ids are reassigned from keys when the buttons
        // are built. Before any button is checked this saves "NO_ANSWER", which pre-checks nothing
        // on restore.
        outState.putString(STATE_RETURN_FLAG, getReturnFlag());
        // Keeping the flags lets a recreated fragment skip the network request.
        outState.putSerializable(STATE_RETURN_FLAGS, mReturnFlags);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRequest != null) {
            // Cancelling stops Volley from delivering the response to a destroyed fragment.
            mRequest.cancel();
        }
        if (mReturnWizardModel != null) {
            mReturnWizardModel.unregisterListener(this);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A null bundle leaves both fields unchanged.
            mFlagSelection = savedInstanceState.getString(STATE_RETURN_FLAG);
            mReturnFlags = (ReturnFlags) savedInstanceState.getSerializable(STATE_RETURN_FLAGS);
        }
    }

    @Override
    public void onUserAuthenticated() {
        // Skips the request when flags were restored. Otherwise each authentication before the
        // flags arrive starts a new request and replaces mRequest.
        if (mReturnFlags == null) {
            loadReturnFlags();
        }
    }

    @Override
    public void onUserAuthenticationInvalidated() {
        // not used
    }

    /**
     * Binds the clickable options
     */
    private void bindReturnFlags() {
        // Existing children mean the buttons were already built, for example when restored flags
        // were bound and a success callback also runs.
        if (surveyGroup.getChildCount() <= 0) { //Avoids adding the options twice
            // Reads the vertical padding from the theme and recycles the array at once, as
            // TypedArray requires.
            TypedArray a = getActivity().obtainStyledAttributes(R.styleable.ZTheme);
            int textPadding = a.getDimensionPixelOffset(26, 0);
            a.recycle();
            // Fades the progress view out and then hides it.
            progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
            progressContainer.setVisibility(View.GONE);
            // Each button is added at index i, so the group shows the flags in the order the list
            // gives them.
            for (int i = 0; i < mReturnFlags.returnFlags.size(); i++) {
                //dynamically create radio button
                ReturnFlags.ReturnFlag returnFlag = mReturnFlags.returnFlags.get(i);
                RadioButton flagOption = new RadioButton(getActivity());
                flagOption.setPadding(flagOption.getPaddingLeft(), textPadding, flagOption.getPaddingRight(), textPadding);
                // Ids for the seven known keys let getReturnFlag map a button back to its key. A
                // button added already checked becomes the group's checked one. A key with no case
                // here, NO_ANSWER included, gets no id from this switch and is never pre-checked.
                switch (returnFlag.key) {
                    case "NO_REASON":
                        returnFlag.description = "I'd rather not say";
                        flagOption.setId(R.id.return_flag_no_answer);
                        flagOption.setChecked(StringUtils.equals(mFlagSelection, "NO_REASON"));
                        break;
                    case "DID_NOT_FIT":
                        flagOption.setId(R.id.return_flag_did_not_fit);
                        flagOption.setChecked(StringUtils.equals(mFlagSelection, "DID_NOT_FIT"));
                        break;
                    case "UNHAPPY_STYLE":
                        flagOption.setId(R.id.return_flag_unhappy_style);
                        flagOption.setChecked(StringUtils.equals(mFlagSelection, "UNHAPPY_STYLE"));
                        break;
                    case "UNHAPPY_COLOR":
                        flagOption.setId(R.id.return_flag_unhappy_color);
                        flagOption.setChecked(StringUtils.equals(mFlagSelection, "UNHAPPY_COLOR"));
                        break;
                    case "WRONG_MERCH":
                        flagOption.setId(R.id.return_flag_wrong_merch);
                        flagOption.setChecked(StringUtils.equals(mFlagSelection, "WRONG_MERCH"));
                        break;
                    case "DEFECTIVE_MERCH":
                        flagOption.setId(R.id.return_flag_defective_merch);
                        flagOption.setChecked(StringUtils.equals(mFlagSelection, "DEFECTIVE_MERCH"));
                        break;
                    case "BETTER_PRICE":
                        flagOption.setId(R.id.return_flag_better_price);
                        flagOption.setChecked(StringUtils.equals(mFlagSelection, "BETTER_PRICE"));
                        break;
                }
                flagOption.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);
                // Labels come from app strings for the eight known keys; any other key shows the
                // description supplied with the flag.
                switch (returnFlag.key) {
                    case "NO_REASON":
                        flagOption.setText(R.string.return_desc_no_reason);
                        break;
                    case "DID_NOT_FIT":
                        flagOption.setText(R.string.return_desc_did_not_fit);
                        break;
                    case "UNHAPPY_STYLE":
                        flagOption.setText(R.string.return_desc_unhappy_style);
                        break;
                    case "UNHAPPY_COLOR":
                        flagOption.setText(R.string.return_desc_unhappy_color);
                        break;
                    case "WRONG_MERCH":
                        flagOption.setText(R.string.return_desc_wrong_merch);
                        break;
                    case "DEFECTIVE_MERCH":
                        flagOption.setText(R.string.return_desc_defective_merch);
                        break;
                    case "BETTER_PRICE":
                        flagOption.setText(R.string.return_desc_better_price);
                        break;
                    case "NO_ANSWER":
                        flagOption.setText(R.string.return_desc_no_answer);
                        break;
                    default:
                        flagOption.setText(returnFlag.description);
                }
                surveyGroup.addView(flagOption, i);
            }
        }
    }

    @Override
    public void onPageDataChanged(Page page) {
        // Only a survey page updates the choice. It takes effect the next time buttons are built;
        // buttons that already exist are not re-checked.
        if (page instanceof ReturnSurveyPage) {
            mFlagSelection = ((ReturnSurveyPage) page).getReturnFlag();
        }
    }

    @Override
    public void onPageTreeChanged() {
        // not used
    }

    @Override
    public String getFragmentTitle(Context context) {
        // The step title comes from this fragment's resources; the context argument is not used.
        return getResources().getString(R.string.return_step_3);
    }

    /**
     * Stores the flags and builds the buttons. A null response changes nothing, so the progress
     * view stays up and no buttons appear.
     */
    private static class OnGetReturnFlagsSuccess extends MemSafeSuccessListener<ReturnFlags, ReturnSurveyFragment> {

        public OnGetReturnFlagsSuccess(ReturnSurveyFragment context) {
            super(context);
        }

        @Override
        public void onComplete(ReturnFlags response, ReturnSurveyFragment context) {
            if (response != null) {
                context.mReturnFlags = response;
                context.bindReturnFlags();
            }
        }
    }

    private static class OnGetReturnTypesFailure extends MemSafeErrorListener<ReturnSurveyFragment> {
        public OnGetReturnTypesFailure(ReturnSurveyFragment context) {
            super(context);
        }

        @Override
        public void onError(VolleyError error, ReturnSurveyFragment context) {
            // The survey has no options then: the progress gives way to the error.
            Log.e(TAG, "An error occurred while loading return flags", error);
            // Hides the progress view without the fade and shows a generic message. mReturnFlags
            // stays null, so a later onUserAuthenticated starts the load again.
            context.progressContainer.setVisibility(View.GONE);
            Toast.makeText(context.getActivity(), R.string.generic_error_message, Toast.LENGTH_LONG).show();
        }
    }
}
