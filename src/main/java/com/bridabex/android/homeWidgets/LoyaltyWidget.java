/*
 * Shows either a loyalty points card or a signup prompt on the home screen for signed-in users.
 * Each render removes the view when there is no account, stops in release builds when the rewards
 * remote config flag is off, inflates the layout once with a ClickHandlers instance, and then
 * requests the loyalty profile. The response decides which card is visible: consented profiles
 * fill the points card, while unconsented profiles and 404 errors show the signup card unless the
 * user dismissed it earlier. That dismissal is a shared preference written by ClickHandlers and
 * read on each load.
 */
package com.bridabex.android.homeWidgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseMyAccountActivity;
import com.bridabex.android.databinding.WidgetLoyaltyBinding;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.helpers.LoyaltyFlavorHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.loyalty.LoyaltyProfileResponse;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.retrofit.tools.RetrofitException;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.utils.BuildConfigUtil;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class LoyaltyWidget extends WidgetDefinition {

    private static final String TAG = LoyaltyWidget.class.getName();

    private WidgetLoyaltyBinding binding;

    /**
     * The resource string is looked up once, lazily, and used as the remote config key for the
     * rewards flag.
     */
    private String rewardsProgramEnabledConfig;

    @Override
    public void renderInView(@NonNull final ViewGroup container, @NonNull final HomeFragment fragment, @NonNull final LayoutInflater inflater) {
        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null) {
            Log.i(TAG, "No account detected. Loading points aborted!");

            if (binding != null) {
                WidgetUtil.removeWidget(new WeakReference<>(container), binding.loyaltyWidgetContainer);
            }

            binding = null;

            return;
        }

        if (rewardsProgramEnabledConfig == null) {
            rewardsProgramEnabledConfig = container.getResources().getString(R.string.rewards_program_enabled);
        }

        // Only release builds consult the flag, and other builds always continue. The check comes
        // before inflation, so a disabled flag never creates the view.
        if (!BuildConfigUtil.notReleaseBuild() && !FirebaseRemoteConfig.getInstance().getBoolean(rewardsProgramEnabledConfig)) {
            Log.i(TAG, "Rewards program disabled. Loading points aborted!");
            return;
        }

        if (binding == null) {
            binding = WidgetLoyaltyBinding.inflate(inflater, container, true);
            binding.setClickHandlers(new ClickHandlers());
        }

        // Each render refreshes without retries; callers that want the 404 retry pass true.
        refreshLoyaltyPoints(false, fragment);
    }

    /**
     * Fades the first view in and sets the second to GONE at once, so after a call only the first
     * of the pair is visible.
     */
    private void toggleViewVisibility(View show, View hide) {
        AnimatorUtils.fadeViewIn(show);
        hide.setVisibility(View.GONE);
    }

    /*
     * When allowRetry is set, the profile request is retried up to 10 times
     * as long as a 404 is received.
     */
    public void refreshLoyaltyPoints(boolean allowRetry, HomeFragment fragment) {
        Observable<LoyaltyProfileResponse> profileObservable = LoyaltyFlavorHelper.getLoyaltyProfileObservable(fragment.getActivity());

        if (allowRetry) {
            // The predicate resubscribes only while the failure is a 404 and the count passed in
            // is below 10; any other error reaches the error handler at once.
            profileObservable = profileObservable.retry((Func2<Integer, Throwable, Boolean>) (retryCount, throwable) -> RetrofitException.is404(throwable) && retryCount < 10);
        }

        fragment.addSubscription(profileObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(profileResponse -> {
                            // The widget may have been torn down by a sign-out while the request
                            // was in flight.
                            if (binding == null) {
                                return;
                            }
                            // Consented profiles show the points, tier name, tier color and
                            // progress percentage.
                            if (profileResponse.data.consented) {
                                toggleViewVisibility(binding.loyaltyCardView, binding.loyaltySignupCard);
                                binding.currentPointsText.setText(profileResponse.data.getSpendPointsDisplay());
                                binding.currentTierValue.setText(profileResponse.data.getTierDisplayName());
                                binding.loyaltyPointsView.setColor(profileResponse.data.getTierColor(binding.loyaltyCardView.getContext()));
                                binding.loyaltyPointsView.setProgressWithAnimation(profileResponse.data.getPercentOfMaxPoints());
                            } else {
                                // user has a valid loyalty account, but has not consented
                                if (!BridabexPreferences.get().getSharedPreferences().getBoolean("loyalty-signup-dismissed", false)) {
                                    toggleViewVisibility(binding.loyaltySignupCard, binding.loyaltyCardView);
                                }
                            }
                            // Logged on every successful load, whether or not the user has
                            // consented.
                            AggregatedTracker.logEvent("tier " + profileResponse.data.tier, "Loyalty", MParticle.EventType.Navigation);
                        },
                        throwable -> {
                            // User does not have a loyalty profile
                            if (RetrofitException.is404(throwable)) {
                                Log.d(TAG, "No loyalty customer profile found");
                                // Reads the same dismissal preference as the unconsented path, so
                                // once the prompt is declined it stays hidden in both cases.
                                if (binding != null && !BridabexPreferences.get().getSharedPreferences().getBoolean("loyalty-signup-dismissed", false)) {
                                    toggleViewVisibility(binding.loyaltySignupCard, binding.loyaltyCardView);
                                }
                            } else {
                                // Other failures are only logged, and the current views stay as
                                // they are.
                                Log.e(TAG, "Failed to load loyalty profile", throwable);
                            }
                        }
                ));
    }

    /**
     * Click targets for the loyalty layout's data binding; static, so they hold no reference to
     * the widget.
     */
    public static class ClickHandlers {
        // Fades out and hides the enclosing signup card
        public void onNoThanksClicked(View view) {
            try {
                // Assumes the clicked view's grandparent is the CardView; a wrong type or a
                // missing parent is caught and only logged.
                CardView cardView = (CardView) view.getParent().getParent();
                cardView.animate().alpha(0f).setDuration(100).withEndAction(() -> cardView.setVisibility(View.GONE)).start();
            } catch (Exception e) {
                Log.e(TAG, "Invalid view type, animation failed", e);
            }

            AggregatedTracker.logEvent("Loyalty No Thanks Clicked", "Home", MParticle.EventType.Navigation);
            // Saved even if the animation failed, so later loads stop showing the signup card.
            BridabexPreferences.get().putBoolean("loyalty-signup-dismissed", true);
        }

        public void onSignupClicked(View view) {
            // Signup and learn-more both open the account activity chosen for the screen size and
            // differ only in the boolean extra they set.
            Intent signupIntent = new Intent(view.getContext(), BaseMyAccountActivity.getAccountActivityForScreenSize(view.getContext()));
            signupIntent.putExtra("show-loyalty-signup", true);
            AggregatedTracker.logEvent("Loyalty Sign Up Clicked", "Home", MParticle.EventType.Navigation);
            view.getContext().startActivity(signupIntent);
        }

        public void onLearnMoreClicked(View view) {
            Intent learnMoreIntent = new Intent(view.getContext(), BaseMyAccountActivity.getAccountActivityForScreenSize(view.getContext()));
            learnMoreIntent.putExtra("show-loyalty-dashboard", true);
            AggregatedTracker.logEvent("Loyalty Learn More Clicked", "Home", MParticle.EventType.Navigation);
            view.getContext().startActivity(learnMoreIntent);
        }
    }
}
