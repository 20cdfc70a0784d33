/*
 * Home-screen widget that shows customer-service wait times for phone, chat and email, with
 * buttons for each channel. renderInView checks a remote-config flag, inflates the binding once
 * and starts polling. Every 30 seconds the poll asks the injected store for channel data and
 * writes each channel's label and time into the bound TextViews on the main thread. The activity
 * is held weakly and refreshed on each render; the click handlers use it to launch the email
 * chooser and live chat.
 */
package com.bridabex.android.homeWidgets;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.databinding.WidgetCallWaitTimesBinding;
import com.bridabex.android.factory.IntentFactory;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.store.CustomerServiceWaitTimesStore;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.PhoneNumberUtils;
import com.bridabex.android.util.WaitTimesUtil;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static com.bridabex.android.helpers.TrackerHelper.CUSTOMER_SERVICE_WAIT_TIMES;

public class CallWaitTimesWidget extends WidgetDefinition {
    private static final String TAG = CallWaitTimesWidget.class.getName();
    private WidgetCallWaitTimesBinding binding;
    /**
     * Current polling subscription; a new one starts only when this is null or already
     * unsubscribed.
     */
    private Subscription waitTimesObservable;

    /**
     * Package-visible so the injector in this package can assign it; it is filled in the
     * constructor through the app component.
     */
    @Inject
    CustomerServiceWaitTimesStore waitTimesStore;

    /**
     * Remote-config key, read from resources on the first render and then cached.
     */
    private String callWaitTimesEnabledConfig;

    /**
     * Set on each render, before the flag check. The handlers exist only once the binding is
     * inflated, which happens after this is set, so the reference is never null when they run,
     * though its referent may have been collected.
     */
    private WeakReference<Activity> activityRef;

    public CallWaitTimesWidget() {
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    @Override
    public void renderInView(ViewGroup root, HomeFragment fragment, LayoutInflater inflater) {
        if (callWaitTimesEnabledConfig == null) {
            callWaitTimesEnabledConfig = root.getResources().getString(R.string.call_wait_times_enabled);
        }
        activityRef = new WeakReference<>(fragment.getActivity());
        boolean isWidgetEnabled =
                FirebaseRemoteConfig.getInstance().getBoolean(callWaitTimesEnabledConfig);

        // When the flag is off, nothing is inflated and no polling starts; a later render checks
        // the flag again.
        if (!isWidgetEnabled) {
            Log.i(TAG, "Call wait times widget disabled. Ignoring renderInView");
            return;
        }

        // Inflated and attached to root only on the first enabled render; later renders reuse the
        // same views.
        if (binding == null) {
            binding = WidgetCallWaitTimesBinding.inflate(inflater, root, true);
            binding.setClickHandlers(new ClickHandlers());
        }

        refreshCallWaitTimesInfo(fragment);
    }

    private void refreshCallWaitTimesInfo(HomeFragment fragment) {
        // Reusing a live subscription avoids stacking pollers. After an error ends the stream, the
        // next render starts a fresh one.
        if (waitTimesObservable == null || waitTimesObservable.isUnsubscribed()) {
            // Ticks at once and then every 30 seconds, with each tick fetching fresh data from the
            // store. Ticks that arrive while the consumer is behind are dropped. The work runs on
            // the io scheduler and results arrive on the main thread, where the views are touched.
            waitTimesObservable =
                    Observable.interval(
                            0L, //Initial delay
                            30L, //Refresh interval
                            TimeUnit.SECONDS)
                            .flatMap(i -> waitTimesStore.get(0))
                            .onBackpressureDrop()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(channels -> {
                                // A null or empty result only logs, so the views keep their
                                // previous values.
                                if (CollectionUtils.isNullOrEmpty(channels)) {
                                    Log.e(TAG, "No data returned when requesting call wait times");
                                } else {
                                    // Channels are read by position: index 0 feeds the phone row,
                                    // 1 the chat row and 2 the email row, each from its
                                    // maxHoldTime.
                                    calculateWaitTimeAndLabel(binding.phoneWaitLabel, binding.phoneWaitTime, channels.get(0).maxHoldTime);
                                    calculateWaitTimeAndLabel(binding.chatWaitLabel, binding.chatWaitTime, channels.get(1).maxHoldTime);
                                    calculateWaitTimeAndLabel(binding.emailWaitLabel, binding.emailWaitTime, channels.get(2).maxHoldTime);
                                }
                            }, t -> {
                                // In RxJava an error ends this subscription, so polling resumes
                                // only when renderInView runs again.
                                Log.e(TAG, "Failed to load call wait times", t);
                            });

            fragment.addSubscription(waitTimesObservable);
        }
    }

    private void calculateWaitTimeAndLabel(
            TextView channelLabel,
            TextView channelWaitTime, long maxHoldTime) {
        // WaitTimesUtil turns the raw hold time into a label and a number: the label goes to
        // channelLabel and the number to channelWaitTime.
        Pair<String, Long> waitTime = WaitTimesUtil.getWaitTime(maxHoldTime, channelLabel.getContext());
        channelLabel.setText(waitTime.first);
        channelWaitTime.setText(String.format(Locale.US, "%s", waitTime.second));
    }

    public class ClickHandlers {
        /**
         * Uses the clicked view's context, so unlike the other handlers it does not depend on the
         * activity reference.
         */
        public void onCallCustomerSupportClicked(View view) {
            AggregatedTracker.logEvent("Call Us Clicked", CUSTOMER_SERVICE_WAIT_TIMES, MParticle.EventType.Navigation);
            PhoneNumberUtils.tryLaunchDialPhoneNumberIntent(
                    view.getContext(),
                    view.getContext().getString(R.string.customer_service_phone));
        }


        public void onEmailUsClicked(View view) {
            // If the activity has been collected, the handler returns before logging, so no event
            // is recorded for a click that launches nothing.
            if (activityRef.get() == null) {
                return;
            }
            AggregatedTracker.logEvent("Email Clicked", CUSTOMER_SERVICE_WAIT_TIMES, MParticle.EventType.Navigation);
            // Shows a chooser of apps that handle message/rfc822 sends, pre-filled with the
            // support address as the only recipient.
            IntentFactory.tryLaunchIntent(activityRef.get(), Intent.createChooser(new Intent(android.content.Intent.ACTION_SEND)
                            .setType("message/rfc822")
                            .putExtra(
                                    Intent.EXTRA_EMAIL,
                                    new String[]{BridabexAppUtils.getSupportEmailAddress(view.getContext())}),
                    view.getContext().getString(R.string.info_email_chooser_title))
            );
        }

        public void onOpenLiveChatClicked(View view) {
            if (activityRef.get() == null) {
                return;
            }
            AggregatedTracker.logEvent("Live Chat Clicked", CUSTOMER_SERVICE_WAIT_TIMES, MParticle.EventType.Navigation);
            IntentFactory.startLiveChatService(activityRef.get());
        }
    }
}
