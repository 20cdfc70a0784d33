/*
 * Shows a loyalty-program signup screen: a scrolling page of terms fetched as HTML, and a footer
 * holding an enroll button. Creating the view binds the widgets, hides the button if the arguments
 * say the user already enrolled, expands the footer as a bottom sheet and starts loading the
 * terms. Scrolling down hides the footer and scrolling up brings it back. Tapping enroll shows a
 * progress dialog and calls the enrollment service off the main thread, then handles the result
 * back on the main thread. On success it posts a sticky snackbar event, marks the arguments as
 * signed up and tells any attached listener. Injection in onCreate must happen before
 * onCreateView, because that method uses the injected page store.
 */
package com.bridabex.android.fragments;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.loyalty.LoyaltyEnrollmentSubmission;
import com.bridabex.android.mafiamodel.symphony.SymphonyPageContentResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse;
import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.store.SymphonyPageStore;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.NetworkProgressManager;
import com.bridabex.android.utils.HtmlUtils;
import com.bridabex.android.utils.SnackBarUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoyaltySignupFragment extends BaseAuthenticatedDialogFragment implements ActionBarFragment {

    private static final String TAG = LoyaltySignupFragment.class.getName();
    /**
     * Argument key; a true value means enrollment is already done, so the enroll button is hidden.
     */
    private static final String EXTRA_SIGNED_UP = "extra-signed-up";

    /**
     * Null until onCreate runs the injection.
     */
    @Inject AkitaService loyaltyPointsService;
    @Inject SymphonyPageStore symphonyPageStore;

    @BindView(R.id.loyalty_signup_footer) FrameLayout signupFooter;
    @BindView(R.id.loyalty_signup_scrollview) ScrollView scrollView;
    @BindView(R.id.loyalty_enroll_button) Button enrollButton;
    @BindView(R.id.loyalty_terms_and_conditions) HtmlTextView termsAndConditions;

    /**
     * Set in onCreateView; ScrollListener reads it, so scroll handling only works once the view
     * exists.
     */
    private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    /**
     * Optional: set only when the host context implements SignupListener; otherwise a successful
     * signup is reported only by the snackbar.
     */
    private SignupListener signupListener;

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof SignupListener) {
            signupListener = (SignupListener) context;
        }

        final Point point = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
    }

    @Override
    public void updateActionBar(ActionBar actionBar) {
        actionBar.setTitle(getActivity().getString(R.string.loyalty_title));
    }

    /**
     * Stores isSigningUp under EXTRA_SIGNED_UP; passing true hides the enroll button. onCreateView
     * reads getArguments() with no null check, so the fragment needs arguments such as the ones
     * set here.
     */
    public static LoyaltySignupFragment newInstance(boolean isSigningUp) {
        final Bundle args = new Bundle();
        args.putBoolean(EXTRA_SIGNED_UP, isSigningUp);

        final LoyaltySignupFragment fragment = new LoyaltySignupFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @OnClick(R.id.loyalty_enroll_button)
    void onEnrollClicked() {
        // The success and error lambdas reach the fragment's fields and listener through this
        // reference.
        final LoyaltySignupFragment parent = LoyaltySignupFragment.this;

        NetworkProgressManager.showNetworkActivityDialog(getActivity(), R.string.loyalty_processing, R.string.dialog_message_wait);
        // subscribeOn(io) runs the request off the main thread, and observeOn(main) delivers both
        // callbacks where views may be touched. The subscription is handed to addSubscription from
        // the base class.
        addSubscription(loyaltyPointsService.enrollInLoyaltyProgram(new LoyaltyEnrollmentSubmission(getString(R.string.akita_api_key)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(enrollmentResponse -> {
                    NetworkProgressManager.fireDismissNetworkProgressDialogEvent();

                    // Posted as a sticky event, so a subscriber that registers after this point
                    // still receives the last snackbar event.
                    EventBus.getDefault().postSticky(
                            new SnackBarUtil.SnackbarEvent.Builder(R.string.loyalty_signup_success)
                                    .duration(Snackbar.LENGTH_LONG)
                                    .style(SnackBarUtil.SnackbarManager.Style.ALERT)
                                    .build());

                    // Recorded in the arguments bundle rather than in a field, so the signed-up
                    // state stays with the fragment; the button is hidden now and again whenever
                    // onCreateView runs.
                    parent
                            .getArguments()
                            .putBoolean(EXTRA_SIGNED_UP, true);
                    parent.enrollButton.setVisibility(View.GONE);

                    AggregatedTracker.logEvent("Sign up", "Loyalty", MParticle.EventType.UserPreference);

                    // No listener means the host did not implement SignupListener; the UI update
                    // above still happens.
                    if (parent.signupListener != null) {
                        parent.signupListener.onSignup(parent);
                    }
                }, throwable -> {
                    // Failure path: dismisses the dialog, logs, and shows an error snackbar, but
                    // leaves the flag and the button unchanged, so the user can tap enroll again.
                    NetworkProgressManager.fireDismissNetworkProgressDialogEvent();
                    Log.e(TAG, "Failed to enroll in loyalty profile", throwable);

                    EventBus.getDefault().postSticky(
                            new SnackBarUtil.SnackbarEvent.Builder(R.string.loyalty_signup_error)
                                    .duration(Snackbar.LENGTH_LONG)
                                    .style(SnackBarUtil.SnackbarManager.Style.ALERT)
                                    .build());
                })
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills loyaltyPointsService and symphonyPageStore; this must run before onCreateView
        // calls loadPageContent.
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_loyalty_signup, container, false);

        ButterKnife.bind(this, view);

        // The button is hidden only when the key is present and true; a missing key or false
        // leaves it visible.
        if (getArguments().containsKey(EXTRA_SIGNED_UP) &&
                getArguments().getBoolean(EXTRA_SIGNED_UP)) {
            enrollButton.setVisibility(View.GONE);
        }

        // BottomSheetBehavior.from throws if the footer's layout params do not carry a
        // bottom-sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(signupFooter);
        // Must be hideable, or the STATE_HIDDEN set by ScrollListener would not be allowed.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener());
        loadPageContent();

        return view;
    }


    /**
     * Compares each scroll offset with the previous one. Example: scrolling from 0 to 120 hides
     * the footer (120 > 0); going back to 80 expands it (80 < 120). An unchanged offset also
     * expands it.
     */
    private class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

        private int prevY = 0;

        @Override
        public void onScrollChanged() {
            final int y = scrollView.getScrollY();

            // hide the footer while scrolling down, show it again while scrolling up
            bottomSheetBehavior.setState(y > prevY ? BottomSheetBehavior.STATE_HIDDEN : BottomSheetBehavior.STATE_EXPANDED);

            prevY = y;
        }
    }

    /**
     * Fetches the page named by a string resource, then looks up the slot named by another
     * resource. The terms are rendered only when that slot is a page-content response with a
     * non-empty body. Otherwise, or when the request fails, the error text is shown.
     */
    private void loadPageContent() {
        final LoyaltySignupFragment parent = LoyaltySignupFragment.this;

        addSubscription(symphonyPageStore.get(getString(R.string.loyalty_terms_of_service_pagename))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(symphonyPageResponse -> {
                    SymphonySlotDataResponse slot = symphonyPageResponse.getSlotData(getString(R.string.loyalty_terms_of_service_slotname));

                    SymphonyPageContentResponse content = null;
                    // instanceof is false for a null slot as well, so a missing slot falls through
                    // to the error text.
                    if (slot instanceof SymphonyPageContentResponse) {
                        content = (SymphonyPageContentResponse) slot;
                    }
                    if (content == null ||
                            content.pageContent == null ||
                            content.pageContent.body == null ||
                            content.pageContent.body.length() == 0) {
                        displayTermsErrorContent();
                    } else {
                        // Links in the body are rewritten by HtmlUtils.replaceLinks before
                        // rendering, and HtmlHttpImageGetter loads the remote images into this
                        // text view.
                        termsAndConditions.setHtml(HtmlUtils.replaceLinks(content.pageContent.body), new HtmlHttpImageGetter(termsAndConditions));
                    }
                }, throwable -> {
                    Log.e(TAG, "Failed to retrieve terms and conditions", throwable);

                    parent.displayTermsErrorContent();
                }));
    }

    private void displayTermsErrorContent() {
        termsAndConditions.setText(R.string.loyalty_terms_error_message);
    }

    /**
     * Implemented by the host activity so it can learn that enrollment succeeded; the fragment
     * passes itself in.
     */
    public interface SignupListener {
        void onSignup(LoyaltySignupFragment loyaltyFragment);
    }
}
