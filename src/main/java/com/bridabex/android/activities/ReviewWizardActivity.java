/*
 * Runs a multi-step product review wizard for the product passed in the intent. It picks a shoe or
 * default wizard model from the product type, then restores or creates a ReviewSubmission and
 * shows the model's pages in a ViewPager with a step strip. Model callbacks copy page data into
 * the submission and recompute a cut-off page at the first required page that is not completed;
 * Next buttons and swipes cannot pass that page. The rating and fit pages advance on their own
 * once completed, until the user has gone back to them. Submit adds a task fragment, and its
 * begin, complete and error callbacks show and remove a progress dialog and a snackbar.
 */
package com.bridabex.android.activities;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import androidx.appcompat.app.ActionBar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.android.wizardpager.wizard.model.ModelCallbacks;
import com.example.android.wizardpager.wizard.model.Page;
import com.example.android.wizardpager.wizard.ui.StepPagerStrip;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.bridabex.android.R;
import com.bridabex.android.adapters.NewFragmentStatePagerAdapter;
import com.bridabex.android.fragments.FragmentHideListener;
import com.bridabex.android.fragments.transactional.Callbacks;
import com.bridabex.android.fragments.transactional.SubmitReviewAsyncTaskFragment;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.ReviewSubmission;
import com.bridabex.android.model.review.DefaultReviewWizardModel;
import com.bridabex.android.model.review.ReviewFitRatingPage;
import com.bridabex.android.model.review.ReviewRatingPage;
import com.bridabex.android.model.review.ReviewReviewerDetailsPage;
import com.bridabex.android.model.review.ReviewSummaryPage;
import com.bridabex.android.model.review.ReviewWizardCallbacks;
import com.bridabex.android.model.review.ReviewWizardModel;
import com.bridabex.android.model.review.ShoeReviewWizardModel;
import com.bridabex.android.snackbar.SnackbarManager;
import com.bridabex.android.views.SquareNetworkImageView;

import org.apache.commons.lang3.StringUtils;

public class ReviewWizardActivity extends BaseAuthenticatedActivity
        implements ModelCallbacks, Callbacks,
        ReviewWizardCallbacks {

    //region constants
    public static final String EXTRA_PRODUCT = "product";
    public static final String EXTRA_STYLE_ID = "styleId";
    public static final String EXTRA_STYLE_IMAGE_URL = "imageUrl";
    /**
     * Compared case-insensitively with the product's defaultProductType to choose
     * ShoeReviewWizardModel.
     */
    private static final String SHOE_PRODUCT_TYPE = "Shoes";
    /**
     * Bundle keys for the wizard model and the submission, written in onSaveInstanceState and read
     * back in onCreate.
     */
    private static final String STATE_REVIEW_WIZARD_MODEL = "reviewWizardModel";
    private static final String STATE_REVIEW_SUBMISSION = "reviewSubmission";
    //endregion

    //region class variables
    private ReviewWizardModel mReviewWizardModel;

    private ViewPager mPager;
    private ReviewWizardPagerAdapter mPagerAdapter;
    private StepPagerStrip mStepPagerStrip;
    private TextView mStepPageTitle;
    private TextView mPageTitle;
    private Button mPreviousBtn;
    private Button mNextBtn;
    private Button mSubmitBtn;

    //the current review submission being filled out by the user.
    private ReviewSubmission mReviewSubmission;

    /**
     * Position last accepted by onPageSelected; comparing a new position with it is how backward
     * navigation is detected.
     */
    private int mCurrentPagePos;
    //these will cancel the auto-advance behavior of the 1st and 2nd pages
    //in the case they have already been visited once before.
    private boolean mCancelAutoAdvancePageOne;
    private boolean mCancelAutoAdvancePageTwo;

    /**
     * Must be non-null on a fresh start, because the new-submission branch and bindData both
     * dereference it.
     */
    private Product mProduct;
    private String mStyleId;
    private String mImageUrl;
    // Kept in a field so the loader's weak reference stays reachable until the bitmap arrives.
    private Target mActionBarIconTarget;

    //endregion

    //region Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_wizard);

        mProduct = (Product) getIntent().getSerializableExtra(EXTRA_PRODUCT);
        mStyleId = getIntent().getStringExtra(EXTRA_STYLE_ID);
        mImageUrl = getIntent().getStringExtra(EXTRA_STYLE_IMAGE_URL);

        // The model is chosen before any views are built, because the pager adapter's getCount,
        // getItem and getPageTitle all read it.
        if (isShoe()) {
            mReviewWizardModel = new ShoeReviewWizardModel(this);
        } else {
            mReviewWizardModel = new DefaultReviewWizardModel(this);
        }

        // After a restore, both auto-advance flags start as true, so restored completed pages do
        // not push the pager forward again.
        if (savedInstanceState != null) {
            mReviewWizardModel.load(savedInstanceState.getBundle(STATE_REVIEW_WIZARD_MODEL));
            mReviewSubmission = (ReviewSubmission) savedInstanceState.getSerializable(STATE_REVIEW_SUBMISSION);
            mCancelAutoAdvancePageOne = true;
            mCancelAutoAdvancePageTwo = true;
        } else {
            // A fresh submission only carries the product and brand ids here; ratings, size,
            // summary and reviewer details are filled in later by onPageDataChanged.
            mReviewSubmission = new ReviewSubmission();
            mReviewSubmission.productId = mProduct.productId;
            mReviewSubmission.brandId = mProduct.brandId;
        }

        // Order matters: bindData and finishModelSetup use the pager, adapter, title views and
        // buttons that inflateViews looks up.
        inflateViews();
        bindData();
        finishModelSetup();
    }

    private void inflateViews() {
        mPager = (ViewPager) findViewById(R.id.pager);
        // The wizard has at most four pages, so a limit of four on each side keeps every page
        // fragment alive while the user moves between steps.
        mPager.setOffscreenPageLimit(4);
        mStepPagerStrip = (StepPagerStrip) findViewById(R.id.strip);
        mStepPageTitle = (TextView) findViewById(R.id.review_step_title);
        mPageTitle = (TextView) findViewById(R.id.title);
        mPagerAdapter = new ReviewWizardPagerAdapter(getFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPreviousBtn = (Button) findViewById(R.id.wizard_previous_button);
        mNextBtn = (Button) findViewById(R.id.wizard_next_button);
        mSubmitBtn = (Button) findViewById(R.id.wizard_submit_button);
    }

    private void bindData() {
        // The layout decides where product info goes: in a header view if that wrapper exists,
        // otherwise in the action bar.
        if (findViewById(R.id.product_similar_items_header_wrapper) != null) {
            SquareNetworkImageView imageView = (SquareNetworkImageView) findViewById(R.id.product_image);
            imageView.setImageUrl(mImageUrl);
            ((TextView) findViewById(R.id.product_page_brand_name)).setText(Html.fromHtml(mProduct.brandName));
            ((TextView) findViewById(R.id.product_page_name)).setText(Html.fromHtml(mProduct.productName));
            ((TextView) findViewById(R.id.product_page_num_reviews)).setText(getResources().getQuantityString(R.plurals.reviews,
                    mProduct.reviewCount, mProduct.reviewCount));
            ((RatingBar) findViewById(R.id.product_page_rating_stars)).setRating(mProduct.productRating);
            // The sale price view is optional in this header and is hidden when present.
            View priceView = findViewById(R.id.product_page_sale_price);
            if (priceView != null) {
                priceView.setVisibility(View.GONE);
            }
        } else {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The transparent icon holds the icon slot until the Picasso bitmap replaces it;
                // if loading fails, it stays.
                actionBar.setIcon(new ColorDrawable(Color.TRANSPARENT));
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(Html.fromHtml(mProduct.brandName));
                actionBar.setSubtitle(Html.fromHtml(mProduct.productName));
            }
            Picasso.with(getApplicationContext()).load(mImageUrl).into(mActionBarIconTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    getSupportActionBar().setIcon(new BitmapDrawable(getResources(), bitmap));
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The model is saved as a Bundle, which onCreate reads back with getBundle under the same
        // key.
        outState.putParcelable(STATE_REVIEW_WIZARD_MODEL, mReviewWizardModel.save());
        outState.putSerializable(STATE_REVIEW_SUBMISSION, mReviewSubmission);
    }

    //endregion

    //region Lifecycle Methods
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated; true is returned so the menu still shows, and only the home
        // action is handled below.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes the wizard without submitting anything.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //endregion

    private boolean isShoe() {
        // With no product this is false, so the default model is used.
        return hasProduct() && StringUtils.equalsIgnoreCase(SHOE_PRODUCT_TYPE, mProduct.defaultProductType);
    }

    private boolean hasProduct() {
        return mProduct != null;
    }

    private void finishModelSetup() {
        addListeners();
        // Called once directly so that the initial cut-off page, strip page count and button
        // states are set before any model event arrives.
        onPageTreeChanged();

        // Uses the pager's current item, so after a restore the title matches the page shown.
        updateTitle(mPagerAdapter.getPageTitle(mPager.getCurrentItem()));
    }

    private void addListeners() {
        mReviewWizardModel.registerListener(this);

        //this makes the StepPagerStrip work
        mStepPagerStrip.setOnPageSelectedListener((int position) ->
        {
            // Clamps strip taps to the last adapter page; with a count of 3, a tap on position 5
            // goes to 2.
            position = Math.min(mPagerAdapter.getCount() - 1, position);
            if (mPager.getCurrentItem() != position) {
                mPager.setCurrentItem(position);
            }
        });

        //this handles the scrolling changes that keep up with the
        //StepperPagerStrip
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //hide the soft keyboard whenever the page changes
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mPager.getWindowToken(), 0);
                }

                //If this is past the cutoff point, redirect the user
                //back to the cutoff point
                if (position > mPagerAdapter.getCutOffPage()) {
                    mStepPagerStrip.setCurrentPage(position - 1);
                    mPager.setCurrentItem(position - 1);
                } else {
                    //when we are going back, the first pages no longer
                    //auto-advance
                    if (position < mCurrentPagePos) {
                        if (position == 0) {
                            mCancelAutoAdvancePageOne = true;
                        } else if (mReviewWizardModel instanceof ShoeReviewWizardModel && position == 1) {
                            mCancelAutoAdvancePageTwo = true;
                        }
                    }

                    mStepPagerStrip.setCurrentPage(position);
                    updateTitle(mPagerAdapter.getPageTitle(position));
                    updateButtons();
                    // Updated only for accepted positions, so a redirected position never counts
                    // as the previous page.
                    mCurrentPagePos = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mNextBtn.setOnClickListener((View view) ->
        {
            // No bounds check here; the Next button is disabled on the cut-off page, and
            // onPageSelected redirects any position past it.
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
        });

        mPreviousBtn.setOnClickListener((View view) ->
        {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        });


    }

    //region ModelCallbacks

    /**
     * When page data changes, the cutoff page is recalculated to see if
     * the user has hit a page that has not met all of its criteria.
     * If this is the case, the buttons are updated so the user can't
     * move past it.
     *
     * @param page
     */
    @Override
    public void onPageDataChanged(Page page) {
        // Only required pages can move the cut-off, and the buttons are refreshed only when the
        // cut-off actually changed.
        if (page.isRequired()) {
            if (recalculateCutOffPage()) {
                updateButtons();
            }
        }

        //the review submission is populated from the updated page data.
        if (page instanceof ReviewRatingPage) {
            ReviewRatingPage reviewRatingPage = (ReviewRatingPage) page;
            mReviewSubmission.overallRating = reviewRatingPage.getOverallRating();
            mReviewSubmission.comfortRating = reviewRatingPage.getComfortRating();
            mReviewSubmission.lookRating = reviewRatingPage.getStyleRating();

            // Once the rating page is complete it moves to the next page, unless the user has
            // already come back to page 0.
            if (page.isCompleted() && !mCancelAutoAdvancePageOne) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            }

        } else if (page instanceof ReviewFitRatingPage) {
            ReviewFitRatingPage pageFitRatingPage = (ReviewFitRatingPage) page;
            mReviewSubmission.shoeSize = pageFitRatingPage.getSize();

            // The same auto-advance applies to the fit page, controlled by its own flag.
            if (page.isCompleted() && !mCancelAutoAdvancePageTwo) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            }
        } else if (page instanceof ReviewSummaryPage) {
            ReviewSummaryPage reviewSummaryPage = (ReviewSummaryPage) page;
            mReviewSubmission.summary = reviewSummaryPage.getSummary();
        } else if (page instanceof ReviewReviewerDetailsPage) {
            ReviewReviewerDetailsPage reviewerDetailsPage = (ReviewReviewerDetailsPage) page;
            mReviewSubmission.reviewerEmail = reviewerDetailsPage.getEmail();
            mReviewSubmission.reviewerName = reviewerDetailsPage.getName();
            mReviewSubmission.reviewerLocation = reviewerDetailsPage.getLocation();
            mReviewSubmission.otherShoes = reviewerDetailsPage.getOtherBrands();
        }
    }

    @Override
    public void onPageTreeChanged() {
        // The page count may have changed, so the cut-off is recomputed before the strip and
        // buttons are updated.
        recalculateCutOffPage();

        int size = mReviewWizardModel.getCurrentPageSequence().size();
        mStepPagerStrip.setPageCount(size);
        updateButtons();
    }

    private void updateTitle(CharSequence title) {
        // Layouts may provide either title view; the step title is used when the plain title is
        // absent.
        if (mPageTitle != null) {
            mPageTitle.setText(title);
        } else {
            mStepPageTitle.setText(title);
        }
    }

    //endregion

    //region custom helper functions

    private boolean recalculateCutOffPage() {
        // Cut off the pager adapter at first required page that isn't completed
        boolean adapterChanged = false;
        int seqSize = mReviewWizardModel.getCurrentPageSequence().size();
        // The default is one past the sequence, meaning no cut-off. With four pages all done it is
        // 5, which no position exceeds or equals.
        int cutOffPage = seqSize + 1;

        for (int i = 0; i < seqSize; i++) {
            Page page = mReviewWizardModel.getCurrentPageSequence().get(i);
            // Stops at the first required page that is not complete; if page 1 is incomplete the
            // cut-off is 1, so Next is disabled on page 1 and swiping to page 2 bounces back.
            if (page.isRequired() && !page.isCompleted()) {
                cutOffPage = i;
                break;
            }
        }

        // Returns true only when the stored cut-off actually changes, which lets onPageDataChanged
        // skip button refreshes.
        if (mPagerAdapter.getCutOffPage() != cutOffPage) {
            mPagerAdapter.setCutOffPage(cutOffPage);
            adapterChanged = true;
        }

        return adapterChanged;
    }

    private void updateButtons() {
        final int position = mPager.getCurrentItem();
        // On the last page of the sequence, Submit replaces Next and is enabled only when the
        // whole model reports completed.
        if (position == mReviewWizardModel.getCurrentPageSequence().size() - 1) {
            mNextBtn.setVisibility(View.GONE);
            mSubmitBtn.setVisibility(View.VISIBLE);

            final boolean completed = mReviewWizardModel.isCompleted();
            mSubmitBtn.setEnabled(completed);
            mSubmitBtn.setOnClickListener((View view) ->
            {
                submitReview();
            });
        } else {
            mNextBtn.setVisibility(View.VISIBLE);
            mSubmitBtn.setVisibility(View.GONE);
            // Next is disabled only on the cut-off page itself.
            mNextBtn.setEnabled(position != mPagerAdapter.getCutOffPage());
        }
        // Previous is disabled only on the first page.
        mPreviousBtn.setEnabled(position > 0);
    }

    //endregion  

    //region submit logic

    private void submitReview() {
        // The submission runs in a task fragment found by its class-name tag, and it reports back
        // through onTaskBegin, onTaskComplete and onTaskError.
        getFragmentManager().beginTransaction()
                .add(SubmitReviewAsyncTaskFragment.newInstance(
                        getAccessToken(), mReviewSubmission, mStyleId),
                        SubmitReviewAsyncTaskFragment.class.getName())
                .commit();
    }

    //region ReviewWizardCallbacks impl
    @Override
    public ReviewWizardModel onGetModel() {
        // Lets page fragments reach the shared wizard model through the ReviewWizardCallbacks
        // interface.
        return mReviewWizardModel;
    }
    //endregion

    //region Callbacks impl
    @Override
    public void onTaskBegin() {
        // The progress dialog is added under its class name so that
        // removeSubmittingReviewProgressDialogFragment can find it by that tag.
        getFragmentManager().beginTransaction()
                .add(new SubmittingReviewProgressDialogFragment(),
                        SubmittingReviewProgressDialogFragment.class.getName())
                .commit();
    }

    @Override
    public void onTaskComplete(Object o) {
        removeSubmittingReviewProgressDialogFragment();
        SnackbarManager.showSnackbar(this, findViewById(android.R.id.content),
                getString(R.string.message_review_submission_successful),
                null, null,
                () -> finish(),
                -1, SnackbarManager.Style.INFO);
    }

    @Override
    public void onTaskError(Throwable throwable) {
        removeSubmittingReviewProgressDialogFragment();
        // On error the wizard stays open with its data, so the user can press Submit again.
        SnackbarManager.showSnackbar(this, findViewById(android.R.id.content),
                getString(R.string.message_review_submission_unsuccessful),
                0, SnackbarManager.Style.ALERT);
    }

    private void removeSubmittingReviewProgressDialogFragment() {
        SubmittingReviewProgressDialogFragment submittingReviewProgressDialogFragment =
                (SubmittingReviewProgressDialogFragment)
                        getFragmentManager().findFragmentByTag(
                                SubmittingReviewProgressDialogFragment.class.getName());
        if (submittingReviewProgressDialogFragment != null) {
            // commitAllowingStateLoss lets the dialog be removed even if the task finishes after
            // the activity state has been saved.
            getFragmentManager().beginTransaction().remove(submittingReviewProgressDialogFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideFragment(String tag) {
        super.hideFragment(tag);
    }
    //endregion

    //region SubmittingReviewProgressDialogFragment class
    public static class SubmittingReviewProgressDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Both the dialog and the fragment are non-cancelable, so the user cannot dismiss the
            // progress while submission runs.
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(getString(R.string.message_submitting_review));
            dialog.setCancelable(false);
            setCancelable(false);
            return dialog;
        }
    }
    //endregion
    //endregion

    //region custom classes
    public class ReviewWizardPagerAdapter extends NewFragmentStatePagerAdapter {
        /**
         * Index of the first required page that is not completed; it is 0 until
         * recalculateCutOffPage first sets it.
         */
        private int mCutOffPage;

        public ReviewWizardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Each page builds its own fragment, which is cast to the framework Fragment this
            // adapter manages.
            return (Fragment) mReviewWizardModel.getCurrentPageSequence().get(i).createFragment();
        }

        @Override
        public int getCount() {
            // The count depends only on the model type and is not read from the page sequence;
            // getItem and getPageTitle index into that sequence with these positions.
            if (mReviewWizardModel instanceof ShoeReviewWizardModel) {
                //the extra one is due to the fit rating page
                return 4;
            } else {
                return 3;
            }
        }

        public void setCutOffPage(int cutOffPage) {
            // A negative value is stored as Integer.MAX_VALUE, which means no cut-off;
            // recalculateCutOffPage itself only produces values from 0 to the sequence size plus
            // one.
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
            // Titles come from the model's page sequence, at the same index getItem uses.
            return mReviewWizardModel.getCurrentPageSequence().get(position).getTitle();
        }
    }
    //endregion
}
