/*
 * Shows a loyalty dashboard. onCreateView inflates a container with a progress spinner and
 * requests the loyalty profile. When the profile arrives, it inflates either the elite
 * data-binding layout (tier 4) or the standard one into the container. Each bind method sets the
 * profile, installs a ClickHandler for support calls and the FAQ, hides the redeem button on
 * tablets, fades in the content and logs a viewed event. On error an alert snackbar is shown, and
 * the spinner fades out on either outcome.
 */
package com.bridabex.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;

import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.LoyaltyFAQActivity;
import com.bridabex.android.databinding.FragmentLoyaltyDashboardBinding;
import com.bridabex.android.databinding.FragmentLoyaltyDashboardEliteBinding;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.loyalty.LoyaltyProfileResponse;
import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.PhoneNumberUtils;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.SnackBarUtil;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoyaltyFragment extends BaseAuthenticatedDialogFragment implements ActionBarFragment {
    /**
     * Duration in milliseconds for every dashboard fade-in done by fadeViewIn.
     */
    public static final int FADE_DURATION = 750;
    private static final String TAG = LoyaltyFragment.class.getName();

    /**
     * Set by the inject call in onCreate, before onCreateView uses it.
     */
    @Inject
    AkitaService loyaltyPointsService;

    /**
     * Replaced by whichever bind method runs.
     */
    private ClickHandler clickHandler;

    public LoyaltyFragment() {
        // Required empty public constructor
    }

    /**
     * Nothing is restored here; onCreateView fetches the profile again.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void updateActionBar(ActionBar bar) {
        bar.setTitle(getActivity().getString(R.string.loyalty_title));
    }

    public static LoyaltyFragment newInstance() {
        LoyaltyFragment loyaltyFragment = new LoyaltyFragment();

        return loyaltyFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_loyalty_dashboard_container, container, false);

        FrameLayout loyaltyDashboardContainer = layout.findViewById(R.id.loyalty_dashboard_container);

        // subscribeOn runs the request on io wherever it appears in the chain, while observeOn
        // delivers results, doOnTerminate and the inflation on the main thread.
        addSubscription(loyaltyPointsService.getLoyaltyProfile(getString(R.string.akita_api_key))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnTerminate(() -> AnimatorUtils.fadeViewOut(layout.findViewById(R.id.loyalty_progress_spinner)))
                .subscribe((LoyaltyProfileResponse loyaltyProfileResponse) -> {
                    // Tier 4 selects the elite layout, and any other value, such as 3, gets the
                    // standard one; both inflate with attachToParent true, directly into the
                    // container.
                    if (loyaltyProfileResponse.data.tier == 4) {
                        FragmentLoyaltyDashboardEliteBinding binding =
                                FragmentLoyaltyDashboardEliteBinding.inflate(inflater, loyaltyDashboardContainer, true);
                        bindEliteLoyaltyDashboard(binding, loyaltyProfileResponse);
                    } else {
                        FragmentLoyaltyDashboardBinding binding =
                                FragmentLoyaltyDashboardBinding.inflate(inflater, loyaltyDashboardContainer, true);
                        bindLoyaltyDashboard(binding, loyaltyProfileResponse);
                    }
                }, (Throwable e) -> {
                    Log.e(TAG, "Failed to load loyalty profile", e);
                    // Shown as an ALERT-style snackbar anchored to the host activity's content
                    // view.
                    SnackBarUtil.SnackbarManager.showSnackbar(getActivity(),
                            getActivity().findViewById(android.R.id.content),
                            "Oh no! Your Rewards Dashboard can't be retrieved. Please try again later.",
                            0, SnackBarUtil.SnackbarManager.Style.ALERT);
                })
        );

        return layout;
    }

    private void bindEliteLoyaltyDashboard(FragmentLoyaltyDashboardEliteBinding binding, LoyaltyProfileResponse loyaltyProfileResponse) {
        binding.setLoyaltyProfile(loyaltyProfileResponse.data);

        // The elite dashboard fades in as one view, whereas the standard layout fades in its
        // fields one by one.
        fadeViewIn(binding.loyaltyEliteDashboard, FADE_DURATION);

        clickHandler = new ClickHandler() {
            @Override
            public void onClickRedeemPoints(View view) {
                String callNumber = getString(R.string.loyalty_customer_support);

                // Dials the tier-4 support number when the profile tier is 4 and the general
                // number otherwise.
                if (loyaltyProfileResponse.data.tier == 4) {
                    callNumber = getString(R.string.loyalty_tier4_customer_support);
                }

                if (view.getContext() != null) {
                    PhoneNumberUtils.tryLaunchDialPhoneNumberIntent(view.getContext(), callNumber);
                }
            }

            @Override
            public void onClickFAQ(View view) {
                startActivity(new Intent(view.getContext(), LoyaltyFAQActivity.class));
            }
        };
        binding.setClickListener(clickHandler);

        // On tablets the redeem button is hidden and the FAQ action stays.
        if (DeviceUtils.isTablet(getActivity())) {
            binding.redeemRewardsButton.setVisibility(View.GONE);
        }

        buildLoyaltyViewedEvent(loyaltyProfileResponse);
    }

    private void bindLoyaltyDashboard(FragmentLoyaltyDashboardBinding binding, LoyaltyProfileResponse loyaltyProfileResponse) {
        binding.setLoyaltyProfile(loyaltyProfileResponse.data);

        clickHandler = new ClickHandler() {
            @Override
            public void onClickRedeemPoints(View view) {
                String callNumber = getString(R.string.loyalty_customer_support);

                if (loyaltyProfileResponse.data.tier == 4) {
                    callNumber = getString(R.string.loyalty_tier4_customer_support);
                }

                if (view.getContext() != null) {
                    PhoneNumberUtils.tryLaunchDialPhoneNumberIntent(view.getContext(), callNumber);
                }
            }

            @Override
            public void onClickFAQ(View view) {
                startActivity(new Intent(view.getContext(), LoyaltyFAQActivity.class));
            }
        };
        binding.setClickListener(clickHandler);

        if (DeviceUtils.isTablet(getActivity())) {
            binding.redeemRewardsButton.setVisibility(View.GONE);
        }

        // Each field fades in separately, all with the same 750 ms duration.
        fadeViewIn(binding.currentPointsText, FADE_DURATION);
        fadeViewIn(binding.currentPointsValue, FADE_DURATION);
        fadeViewIn(binding.currentTierValue, FADE_DURATION);
        fadeViewIn(binding.pointsToNextTier, FADE_DURATION);
        fadeViewIn(binding.dividerLoyalty, FADE_DURATION);
        fadeViewIn(binding.redeemablePointsLabel, FADE_DURATION);
        fadeViewIn(binding.redeemablePointsValue, FADE_DURATION);

        buildLoyaltyViewedEvent(loyaltyProfileResponse);
    }

    private void buildLoyaltyViewedEvent(LoyaltyProfileResponse loyaltyProfileResponse) {
        // The tier is logged as the POSITION value (tier 2 becomes "2"), and TYPE is Consented or
        // Enrolled depending on the consented flag.
        AggregatedTracker.logEvent("Loyalty dashboard viewed",
                "Loyalty",
                TrackerHelper.createEventMap(
                        new Pair<TrackerHelper.EventMapKeys, String>(TrackerHelper.EventMapKeys.POSITION, String.valueOf(loyaltyProfileResponse.data.tier)),
                        new Pair<TrackerHelper.EventMapKeys, String>(TrackerHelper.EventMapKeys.TYPE, loyaltyProfileResponse.data.consented ? "Consented" : "Enrolled")
                ), MParticle.EventType.Navigation);
    }

    private static void fadeViewIn(View view, @SuppressWarnings("SameParameterValue") int duration) {
        // Alpha is set to 0 first so the view starts transparent; it becomes VISIBLE when the
        // animation starts, and alpha then rises to 1 over duration milliseconds.
        view.setAlpha(0f);
        view.animate()
                .alpha(1f)
                .setDuration(duration)
                .withStartAction(() -> view.setVisibility(View.VISIBLE))
                .start();
    }

    /**
     * Handed to each binding through setClickListener; both methods receive the clicked view.
     */
    public interface ClickHandler {
        void onClickRedeemPoints(View view);

        void onClickFAQ(View view);
    }
}
