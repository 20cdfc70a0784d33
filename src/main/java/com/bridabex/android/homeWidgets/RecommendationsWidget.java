/*
 * Shows product recommendations on the home screen, with a banner that opens the full
 * recommendations screen. Each render injects the helper, inflates the binding once and subscribes
 * to the helper's recommendations, requested with HomeActivity.SPAN_UPPER_BOUNDS on an IO thread
 * and delivered on the main thread. A non-empty result is converted to product summaries and
 * passed to bindRecommendations. That method refreshes the current list or binds a new one through
 * the home fragment. Every subscription is collected in an UnSubscriber, which is unsubscribed
 * when the view detaches.
 */
package com.bridabex.android.homeWidgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import com.mparticle.MParticle;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.RecommendationsActivity;
import com.bridabex.android.databinding.WidgetRecommendationsBinding;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions;
import com.bridabex.android.utils.subscribers.UnSubscriber;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendationsWidget
        extends WidgetDefinition
        implements View.OnAttachStateChangeListener,
        MemSafeSubscriptions {

    public static final String TAG = RecommendationsWidget.class.getName();

    private WidgetRecommendationsBinding widgetBinding;

    @Inject
    RecommendationsHelper recommendationsHelper;
    /**
     * Set on every render, because bindRecommendations binds the recycler through it.
     */
    private HomeFragment homeFragment;

    /**
     * Stays null until the first successful bind; later results are offered to
     * WidgetUtil.tryRefreshObservableData against this list.
     */
    private ObservableArrayList<ProductSummary> recommendations;
    private UnSubscriber unSubscriber;

    @Override
    public void renderInView(ViewGroup container,
                               HomeFragment homeFragment,
                               LayoutInflater inflater) {
        BridabexApplication.compHolder().zAppComponent().inject(this);
        this.homeFragment = homeFragment;
        if (widgetBinding == null) {
            widgetBinding = WidgetRecommendationsBinding.inflate(inflater, container, true);
            widgetBinding.homeRecommendationsBanner.setOnClickListener(
                    v -> {
                        Intent intent = new Intent(homeFragment.getActivity(), RecommendationsActivity.class);
                        AggregatedTracker.logEvent("More Recommendations Tap", "Home", MParticle.EventType.Navigation);
                        homeFragment.getActivity().startActivity(intent);
                    });
        }

        addSubscription(recommendationsHelper.getRecommendationsObservable(HomeActivity.SPAN_UPPER_BOUNDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((products) -> {
                    // A null or empty result leaves the widget unchanged; nothing is cleared.
                    if(!CollectionUtils.isNullOrEmpty(products)) {
                        bindRecommendations(ProductSummary.toProductSummaries((Collection<? extends ProductSummaryTransformable>) products));
                    }
                }, throwable -> {
                    // Errors are only logged, so the widget keeps whatever it showed before.
                    Log.e(TAG, "Unabled to retrieve recommendations", throwable);
                }));
    }

    /**
     * Requires an earlier renderInView, which sets homeFragment and widgetBinding. If
     * WidgetUtil.tryRefreshObservableData returns false, the new list is stored and bound to the
     * recycler.
     */
    public void bindRecommendations(List<? extends ProductSummaryTransformable> products) {
        ObservableArrayList<ProductSummary> items = ProductSummary.toProductSummaries(products);

        if (!WidgetUtil.tryRefreshObservableData(recommendations, items)) {
            recommendations = items;
            homeFragment.bindRecyclerView(
                    widgetBinding.recommendationsRecycler,
                    recommendations,
                    RecommendationsActivity.class,
                    widgetBinding.homeRecommendationsBanner);
        }
    }

    /**
     * The UnSubscriber is created on first use, so each render adds its subscription to the same
     * collector.
     */
    @Override
    public void addSubscription(Subscription subscription) {
        if (unSubscriber == null) {
            unSubscriber = new UnSubscriber();
        }
        unSubscriber.addSubscription(subscription);
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Cancels every subscription collected so far, including a request still in progress.
        if (unSubscriber != null) {
            unSubscriber.unsubscribe();
        }
    }
}
