/*
 * Runs a multi-step product return as a swipeable wizard. It loads a return record from the server
 * for the order and items named in the launching intent, binds it to a page model, and shows each
 * model page plus a final review page in a ViewPager. A cutoff index, recomputed whenever page
 * data or the page tree changes, blocks navigation past the first required page left incomplete
 * and sets the state of the next, previous and submit buttons. Submitting copies the chosen label
 * option and survey flag into the return and hands it to a headless task fragment. On success the
 * activity posts an order-returned event, logs analytics, opens the confirmation screen and
 * finishes; the return and model state are saved so a recreated activity skips the network load.
 */
package com.bridabex.android.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.example.android.wizardpager.wizard.ui.StepPagerStrip;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.checkout.OnScrollToSelectedCheckoutItemListener;
import com.bridabex.android.event.OrderReturnedEvent;
import com.bridabex.android.fragments.FragmentHideListener;
import com.bridabex.android.fragments.NetworkActivityDialogFragment;
import com.bridabex.android.fragments.TitleFragment;
import com.bridabex.android.fragments.returns.ReturnLabelOptionsFragment;
import com.bridabex.android.fragments.returns.ReturnReviewFragment;
import com.bridabex.android.fragments.returns.ReturnSurveyFragment;
import com.bridabex.android.fragments.transactional.Callbacks;
import com.bridabex.android.fragments.transactional.SubmitReturnAsyncTaskFragment;
import com.bridabex.android.model.OrderItem;
import com.bridabex.android.model.Return;
import com.bridabex.android.model.returns.ReturnLabelOptionPage;
import com.bridabex.android.model.returns.ReturnSurveyPage;
import com.bridabex.android.model.returns.ReturnWizardCallbacks;
import com.bridabex.android.model.returns.ReturnWizardModel;
import com.bridabex.android.model.wrapper.ReturnResponse;
import com.bridabex.android.snackbar.SnackbarManager;
import com.bridabex.android.volley.MemSafeErrorListener;
import com.bridabex.android.volley.MemSafeSuccessListener;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the wizard pages and receives their callbacks: label and survey selections, edits
 * requested from the review page, model change notifications, and the begin, complete and error
 * results of the return submission.
 */
public class ReturnWizardActivity extends BaseAccountActivity
        implements ModelCallbacks, TitleFragment, ReturnLabelOptionsFragment.ReturnLabelListener, ReturnReviewFragment.ReviewReturnCallbacks, ReturnSurveyFragment.ReturnSurveyListener, Callbacks<Return>, ReturnWizardCallbacks {

    public static final String TAG = ReturnWizardActivity.class.getName();
    public static final String EXTRA_ORDER_ITEMS = "order_items";
    public static final String EXTRA_ORDER_ID = "order_id";
    public static final String EXTRA_ORDER_ITEM_IDS = "order_item_ids";
    public static final String EXTRA_RETURN_OBJ = "return_object";
    /**
     * Holds an int count of selected items the server would not return; onCreate shows an alert
     * only when it is above zero.
     */
    public static final String EXTRA_NOT_RETURNED = "items-not-returned";

    /**
     * Keys for the bundle written in onSaveInstanceState; onCreate reads back only these two on
     * restore.
     */
    private static final String STATE_RETURN = "return";
    private static final String STATE_WIZARD_MODEL = "wizardModel";

    private ReturnWizardModel mReturnWizardModel;
    private ViewPager mPager;
    private ReturnWizardPagerAdapter mPagerAdapter;
    /**
     * True after the review page sent the user back to edit one step, so that Next jumps straight
     * to the review page instead of advancing one page.
     */
    private boolean mEditingAfterReview;
    private List<Page> mCurrentPageSequence;
    private StepPagerStrip mStepStrip;
    private TextView mPageTitle;
    private Button mNextButton;
    private Button mPreviousButton;
    private Button mSubmitReturnButton;
    /**
     * Null until the initialize request succeeds or a saved instance restores it; bindReturn and
     * submission both need it set.
     */
    private Return mReturn;
    private ArrayList<String> mOrderItemIds;
    private ArrayList<OrderItem> mOrderItems;
    private String mOrderId;
    /**
     * Set just before a programmatic page jump from the review page, so the resulting
     * onPageSelected call does not clear mEditingAfterReview.
     */
    private boolean mConsumePageSelectedEvent;

    private ReturnLabelOptionPage mLabelOptionPage;
    private ReturnSurveyPage mFlagOptionPage;
    /**
     * Kept so onDestroy can cancel an initialize request still in flight.
     */
    private Request<ReturnResponse> mInitializeReturnRequest;
    private View mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wizard_bridabex);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_return);
        }

        // The model must exist and have this activity registered before the pages are looked up or
        // saved state is loaded into it.
        mReturnWizardModel = new ReturnWizardModel(this);
        mReturnWizardModel.registerListener(this);

        /**
         * Bind any arguments that we need
         */
        if (getIntent().getExtras() != null) {
            // Order id, item ids and items always come from the intent, even on recreation; only
            // the return and model state come from the saved bundle.
            mOrderId = getIntent().getExtras().getString(EXTRA_ORDER_ID);
            mOrderItemIds = getIntent().getExtras().getStringArrayList(EXTRA_ORDER_ITEM_IDS);
            mOrderItems = (ArrayList<OrderItem>) getIntent().getExtras()
                    .getSerializable(EXTRA_ORDER_ITEMS);

            int itemsNotReturnedCount = getIntent().getExtras().getInt(EXTRA_NOT_RETURNED);
            if (itemsNotReturnedCount > 0) {
                showItemsNotReturnedAlert(itemsNotReturnedCount);
            }
        }

        mPager = (ViewPager) findViewById(R.id.pager);

        // Enough to prefetch all pages
        mPager.setOffscreenPageLimit(4);

        mStepStrip = (StepPagerStrip) findViewById(R.id.strip);
        mProgress = findViewById(R.id.progress_container);

        mPageTitle = (TextView) findViewById(R.id.title);

        mPreviousButton = (Button) findViewById(R.id.wizard_previous_button);
        mNextButton = (Button) findViewById(R.id.wizard_next_button);
        mSubmitReturnButton = (Button) findViewById(R.id.wizard_submit_button);

        // Cached page references, read later when the submit button is enabled and when its click
        // copies the selections into the return.
        mLabelOptionPage = (ReturnLabelOptionPage) mReturnWizardModel
                .findByKey(ReturnLabelOptionPage.PAGE_KEY);
        mFlagOptionPage = (ReturnSurveyPage) mReturnWizardModel.findByKey(ReturnSurveyPage.PAGE_KEY);

        if (savedInstanceState != null) {
            mReturn = (Return) savedInstanceState.getSerializable(STATE_RETURN);
            // Restoring model state here, before bindReturn runs, lets the rebuilt pages keep the
            // user's earlier selections.
            mReturnWizardModel.load(savedInstanceState.getBundle(STATE_WIZARD_MODEL));
        }

        mStepStrip.setOnPageSelectedListener(position -> {
            // Clamps a tapped strip step to the adapter's last index; with a count of 3, a tap on
            // step 5 becomes position 2, and onPageSelected still enforces the cutoff afterwards.
            position = Math.min(mPagerAdapter.getCount() - 1, position);

            if (mPager.getCurrentItem() != position) {
                mPager.setCurrentItem(position);
            }
        });

        mNextButton.setOnClickListener(view -> goToNextStep());

        mPreviousButton.setOnClickListener(view -> {
            // The Previous button is enabled only when position is above zero, so this never asks
            // for a negative page.
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        });

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // A swipe past the cutoff is undone by selecting the previous page; with a
                // sequence of two pages where page 1 is required and incomplete, the cutoff is 1,
                // so arriving at position 2 snaps back to 1.
                if (position > mPagerAdapter.getCutOffPage()) {
                    // Don't allow the user to go past the cutoff page
                    mStepStrip.setCurrentPage(position - 1);
                    mPager.setCurrentItem(position - 1);
                } else {
                    mStepStrip.setCurrentPage(position);
                    updateTitle(mPagerAdapter.getPageTitle(position));

                    // A jump made by onEditScreenAfterReview keeps edit mode and has already
                    // refreshed the buttons, so this event is only consumed; any other page change
                    // leaves edit mode.
                    if (mConsumePageSelectedEvent) {
                        mConsumePageSelectedEvent = false;
                    } else {
                        mEditingAfterReview = false;
                        updateButtons();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A restored return is bound at once; otherwise the wizard stays behind the progress view
        // until the server answers.
        if (mReturn == null) {
            initializeReturn();
        } else {
            bindReturn();
        }
    }

    private void initializeReturn() {
        // The progress view stays visible until bindReturn hides it; on failure only an error
        // alert is shown.
        mProgress.setVisibility(View.VISIBLE);

        /**
         * Initialize the return asynchronously
         */
        mInitializeReturnRequest = BridabexApplication.compHolder().patronComponent().getReturnDAO()
                .initializeReturn(getAccessToken(), mOrderId, mOrderItemIds,
                        new OnReturnSuccess(this),
                        new OnLoadFavoritesFailure(this));
    }

    private void bindReturn() {
        mProgress.setVisibility(View.GONE);
        // The return must reach the model before the adapter is built, because page fragments and
        // titles come from the model's current page sequence.
        mReturnWizardModel.setReturn(mReturn);
        mPagerAdapter = new ReturnWizardPagerAdapter(getFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        // The adapter is created first because onPageTreeChanged sets its cutoff and updateButtons
        // reads it.
        onPageTreeChanged();
        updateTitle(mPagerAdapter.getPageTitle(mPager.getCurrentItem()));
    }

    private void updateTitle(CharSequence title) {
        // Uses the layout's title view when present, otherwise falls back to the action bar
        // subtitle.
        if (mPageTitle != null) {
            mPageTitle.setText(title);
        } else {
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setSubtitle(title);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_RETURN, mReturn);
        outState.putBundle(STATE_WIZARD_MODEL, mReturnWizardModel.save());
        // Order items and item ids are written here too, though onCreate takes them from the
        // intent extras.
        outState.putSerializable(EXTRA_ORDER_ITEMS, mOrderItems);
        outState.putStringArrayList(EXTRA_ORDER_ITEM_IDS, mOrderItemIds);
    }

    @Override
    protected void updateActionBar() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mInitializeReturnRequest != null) {
            // A cancelled Volley request does not deliver its response, so neither listener runs
            // on a destroyed activity.
            mInitializeReturnRequest.cancel();
        }

        mReturnWizardModel.unregisterListener(this);
    }

    private void showItemsNotReturnedAlert(int count) {
        // Builds a sentence with singular or plural wording; a count of 2 gives "2 items could not
        // be returned because they are not in a shipped state", and a count of 1 gives "1 item ...
        // because it is ...".
        StringBuilder inflatedString = new StringBuilder(count + "");
        inflatedString.append(" item");

        //if 1, dont add 's' we'll add it only if there's more than one item
        if(count == 0 || count <= 1) {

        } else {
            inflatedString.append("s");
        }

        inflatedString.append(" could not be returned because ");

        if (count > 1) {
            inflatedString.append("they are ");
        } else {
            inflatedString.append("it is ");
        }

        inflatedString.append("not in a shipped state.");

        SnackbarManager.showSnackbar(this,
                findViewById(android.R.id.content),
                inflatedString.toString(),
                -1,
                SnackbarManager.Style.ALERT);
    }

    private void showTaxVerbiage(View view) {
        // Opens the in-app web screen on the tax information address from resources, passing the
        // page title as the "title" extra.
        Intent infoIntent = new Intent(this, InfoWebActivity.class);
        infoIntent.setData(Uri.parse(getString(R.string.tax_info_url)));
        infoIntent.putExtra("title", getString(R.string.info_tax_info));
        startActivity(infoIntent);
    }

    public BigDecimal getCreditAmount() {
        // Valid only after a return is bound; mReturn is null while the initialize request is
        // pending.
        return mReturn.creditAmount;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_base_secure_activity, menu);
        return true;
    }

    @Override
    public void onTaskBegin() {
        // Shows a progress dialog tagged with its class name so dismissProcessingDialog can find
        // it again by that tag.
        Bundle content = new Bundle();
        content.putString("title",
                getResources().getString(R.string.return_title_processing));

        content.putString("message",
                getResources().getString(R.string.return_dialog_message_wait));

        /**
         * Create a new progress dialog fragment and add the arguments to it.
         */
        NetworkActivityDialogFragment dialogFragment = new NetworkActivityDialogFragment();
        dialogFragment.setArguments(content);

        dialogFragment.show(getFragmentManager(), NetworkActivityDialogFragment.class.getName());
    }

    @Override
    public void onTaskComplete(Return mReturn) {
        dismissProcessingDialog();
        // The parameter shadows the field, so the result is stored on the field explicitly before
        // it is used below.
        this.mReturn = mReturn;

        // Other screens can react to the new return through the default EventBus, keyed by order
        // id and return id.
        EventBus.getDefault().post(new OrderReturnedEvent(this.mReturn.orderId, mReturn.id));

        Intent i = new Intent(this, ReturnConfirmationActivity.class);
        i.putExtra("return", mReturn);

        // Logs one product-return event per returned item, each with quantity 1 and the "refund"
        // type.
        for (Return.ReturnItem ri : mReturn.returnItems) {
            mTracker.logProductReturn(ri.productId, 1, mReturn.orderId, "refund");
        }
        mTracker.logAppViewWithScreenName("Return");
        startActivity(i);
        // Finishing after starting the confirmation screen keeps Back from reopening a wizard
        // whose return was already submitted.
        finish();
    }

    @Override
    public void onTaskError(Throwable e) {
        dismissProcessingDialog();
        showErrorSnackbar(getString(R.string.message_return_submission_failed));
    }

    private void dismissProcessingDialog() {
        NetworkActivityDialogFragment dialogFragment =
                (NetworkActivityDialogFragment) getFragmentManager()
                        .findFragmentByTag(NetworkActivityDialogFragment.class.getName());

        // The dialog may never have been shown or may already be gone, so a missing tag is
        // skipped.
        if (dialogFragment != null) {
            getFragmentManager().beginTransaction().remove(dialogFragment).commit();
        }
    }

    private String getSelectedLabelOption() {
        return mLabelOptionPage.getLabelOption();
    }

    private String getSelectedReturnFlag() {
        return mFlagOptionPage.getReturnFlag();
    }

    private void goToNextStep() {
        // Acts only while the current position is below the sequence size, so Next does nothing on
        // the review page, which sits at that index.
        if (mPager.getCurrentItem() < mReturnWizardModel.getCurrentPageSequence().size()) {
            if (mEditingAfterReview) {
                // In edit mode Next skips the remaining steps and jumps without animation to the
                // adapter's last index.
                mPager.setCurrentItem(mPagerAdapter.getCount() - 1, false);
            } else {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            }
        }
    }

    private void updateButtons() {
        int position = mPager.getCurrentItem();

        // A position equal to the sequence size is the review page, the one step that shows Submit
        // instead of Next.
        if (position == mReturnWizardModel.getCurrentPageSequence().size()) {
            //Last step.
            mNextButton.setVisibility(View.GONE);
            mSubmitReturnButton.setVisibility(View.VISIBLE);
            boolean nextFlag = getSelectedLabelOption() == null;
            // Submit stays disabled until a label option is chosen; the survey flag is not
            // checked.
            mSubmitReturnButton.setEnabled(!nextFlag);

            // The click handler is set again on each refresh of the review page and reads the page
            // selections at click time, not at setup.
            mSubmitReturnButton.setOnClickListener(view -> {
                mReturn.returnFlag = getSelectedReturnFlag();
                mReturn.returnType = getSelectedLabelOption();
                SubmitReturnAsyncTaskFragment mSubmitReturnFragment = SubmitReturnAsyncTaskFragment
                        .newInstance(mReturn, getAccessToken());

                // Submission runs in a headless fragment added by tag; the Callbacks methods above
                // show and dismiss the progress dialog and handle the result.
                getFragmentManager().beginTransaction()
                        .add(mSubmitReturnFragment, SubmitReturnAsyncTaskFragment.class.getName())
                        .commit();
            });

        } else {
            mNextButton.setVisibility(View.VISIBLE);
            mSubmitReturnButton.setVisibility(View.GONE);
            // Next is disabled on the cutoff page itself, where a required answer is still
            // missing.
            mNextButton.setEnabled(position != mPagerAdapter.getCutOffPage());
        }

        mPreviousButton.setEnabled(position > 0);
    }

    @Override
    public ReturnWizardModel onGetModel() {
        return mReturnWizardModel;
    }

    @Override
    public void onPageDataChanged(Page page) {
        // Only a required page can move the cutoff, and the buttons are refreshed only when it
        // actually moved.
        if (page.isRequired()) {
            if (recalculateCutOffPage()) {
                updateButtons();
            }
        }
    }

    @Override
    public void onPageTreeChanged() {
        recalculateCutOffPage();

        int numPages = mReturnWizardModel.getCurrentPageSequence().size();

        // Account for the additional review page
        mStepStrip.setPageCount(numPages + 1);

        updateButtons();
    }

    public Page onGetPage(String key) {
        return mReturnWizardModel.findByKey(key);
    }

    private boolean recalculateCutOffPage() {
        final int size = mReturnWizardModel.getCurrentPageSequence().size();

        // Account for an additional page, the review page
        int cutOffPage = size + 1;

        for (int i = 0; i < size; i++) {
            Page page = mReturnWizardModel.getCurrentPageSequence().get(i);

            // The first required page that is not completed becomes the cutoff, so later pages
            // stay blocked even if they are complete.
            if (page.isRequired() && !page.isCompleted()) {
                cutOffPage = i;
                break;
            }
        }

        boolean adapterCutOffChanged = false;

        // Before bindReturn creates the adapter, there is nothing to update and the method reports
        // no change.
        if (mPagerAdapter != null) {
            adapterCutOffChanged = mPagerAdapter.getCutOffPage() != cutOffPage;
            if (adapterCutOffChanged) {
                mPagerAdapter.setCutOffPage(cutOffPage);
            }
        }

        return adapterCutOffChanged;
    }

    @Override
    public void onEditScreenAfterReview(String key) {
        final int size = mReturnWizardModel.getCurrentPageSequence().size();

        // Searches the sequence for the requested key; if no page matches, nothing changes.
        for (int i = size - 1; i >= 0; i--) {
            if (mReturnWizardModel.getCurrentPageSequence().get(i).getKey().equals(key)) {
                mConsumePageSelectedEvent = true;
                mEditingAfterReview = true;
                // The flags are set before the jump because setCurrentItem can fire onPageSelected
                // synchronously.
                mPager.setCurrentItem(i, false);
                updateButtons();
                break;
            }
        }
    }

    @Override
    public void onSurveyOptionsSelected(String flag) {
        ReturnSurveyPage flagPage = (ReturnSurveyPage) mReturnWizardModel
                .findByKey(ReturnSurveyPage.PAGE_KEY);
        flagPage.setReturnFlag(flag);
    }

    @Override
    public void onLabelTypeSelected(String labelType) {
        ReturnLabelOptionPage labelPage = (ReturnLabelOptionPage) mReturnWizardModel
                .findByKey(ReturnLabelOptionPage.PAGE_KEY);
        labelPage.setLabelOption(labelType);
    }

    @Override
    public String getFragmentTitle(Context context) {
        // Needs a bound adapter; before bindReturn, mPagerAdapter is null.
        return mPagerAdapter.getPageTitle(mPager.getCurrentItem()).toString();
    }

    @Override
    public void hideFragment(String key) {
        super.hideFragment(key);
    }

    private class ReturnWizardPagerAdapter extends FragmentStatePagerAdapter {
        private int mCutOffPage;
        private Fragment mPrimaryItem;

        public ReturnWizardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Any index at or past the sequence size yields the review fragment, built with the
            // order items from the intent.
            if (i >= mReturnWizardModel.getCurrentPageSequence().size()) {
                return new ReturnReviewFragment(mOrderItems);
            }

            return mReturnWizardModel.getCurrentPageSequence().get(i).createFragment();
        }

        @Override
        public int getItemPosition(Object object) {

            // On a data set change, review, label options and survey fragments report fixed
            // positions; any other fragment returns POSITION_NONE, so the pager removes it and
            // rebuilds that page.
            Fragment f = (Fragment) object;

            if (f instanceof ReturnReviewFragment) {
                return 3;
            }

            if (f instanceof ReturnLabelOptionsFragment) {
                return 0;
            }

            if (f instanceof ReturnSurveyFragment) {
                return 1;
            }

            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Each fragment that becomes the visible page and implements the scroll listener is
            // asked to scroll to its selected item.
            mPrimaryItem = (Fragment) object;

            if (mPrimaryItem != null) {
                if (mPrimaryItem instanceof OnScrollToSelectedCheckoutItemListener) {
                    ((OnScrollToSelectedCheckoutItemListener) mPrimaryItem).scrollToSelectedCheckoutItem();
                }
            }
        }


        @Override
        public int getCount() {
            // The page count is fixed at 3 and does not follow the model's sequence size.
            return 3;
        }

        public void setCutOffPage(int cutOffPage) {
            // A negative cutoff is stored as Integer.MAX_VALUE, which leaves every page reachable;
            // until the first recalculation the cutoff is the default 0.
            if (cutOffPage < 0) {
                cutOffPage = Integer.MAX_VALUE;
            }
            mCutOffPage = cutOffPage;
        }

        public int getCutOffPage() {
            return mCutOffPage;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The review page, at the index equal to the sequence size, takes its title from a
            // string resource; every other index takes the model page's own title.
            if (position == mReturnWizardModel.getCurrentPageSequence().size()) {
                return getString(R.string.return_step_4);
            }

            return mReturnWizardModel.getCurrentPageSequence().get(position).getTitle();
        }
    }

    private static class OnLoadFavoritesFailure extends MemSafeErrorListener<ReturnWizardActivity> {

        public OnLoadFavoritesFailure(ReturnWizardActivity context) {
            super(context);
        }

        @Override
        public void onError(VolleyError error, ReturnWizardActivity context) {
            // Shows the same initialize-failure message as a null success response.
            context.showErrorAlert(context.getString(R.string.message_error_initializing_return));
        }
    }

    private static class OnReturnSuccess extends MemSafeSuccessListener<ReturnResponse, ReturnWizardActivity> {

        public OnReturnSuccess(ReturnWizardActivity context) {
            super(context);
        }

        @Override
        public void onComplete(ReturnResponse response, ReturnWizardActivity context) {
            // A null response is treated as a failure; otherwise the returned record is stored on
            // the activity and bound, which builds the pager.
            if (response != null) {
                context.mReturn = response.returnObj;
                context.bindReturn();
            } else {
                context.showErrorAlert(context.getString(R.string.message_error_initializing_return));
            }
        }
    }
}
