/*
 * Shows products from the product store on the home screen, with a banner that opens the full
 * recently viewed screen. Each render injects dependencies and reads every stored product on an IO
 * thread as one list, delivered on the main thread to bindItems. bindItems either refreshes the
 * current observable list or binds a new one to the recycler through the home fragment. The
 * binding is inflated once; a successful read shows the widget and a failed one hides it.
 */
package com.bridabex.android.homeWidgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.mparticle.MParticle;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.RecentlyViewedItemsActivity;
import com.bridabex.android.databinding.WidgetRecentlyViewedBinding;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.store.ProductStore;
import com.bridabex.android.trackers.AggregatedTracker;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every Jackson auto-detection level is NONE, so no field, getter, setter or creator of this class
 * is picked up without an explicit annotation.
 */
@JsonAutoDetect(
        creatorVisibility = JsonAutoDetect.Visibility.NONE,
        fieldVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)

public class RecentlyViewItemsWidget extends WidgetDefinition {
    public static final String TAG = RecentlyViewItemsWidget.class.getName();

    private ObservableArrayList<ProductSummary> recentlyViewedItems;

    @Inject ProductStore productStore;

    private WidgetRecentlyViewedBinding binding;

    @Override
    public void renderInView(final ViewGroup container, final HomeFragment fragment, LayoutInflater inflater) {
        // Injection repeats on every render, so productStore is set before the read below.
        BridabexApplication.compHolder().zAppComponent().inject(this);

        // toList gathers all emitted products into one list, so the widget updates once when the
        // read completes. The callbacks use binding, which is inflated further down; with
        // main-thread delivery they run after renderInView returns when it is called on the main
        // thread.
        productStore.readAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(recentlyViewedProductSummaries -> {
                    bindItems(recentlyViewedProductSummaries, fragment);
                    binding.getRoot().setVisibility(View.VISIBLE);
                }, throwable -> {
                    Log.e(TAG, "Unable to load recently viewed items", throwable);
                    binding.getRoot().setVisibility(View.GONE);
                });

        // Inflated and wired once; later renders only change the data.
        if (binding == null) {
            binding = WidgetRecentlyViewedBinding.inflate(inflater, container, true);
            binding.homeRecentlyViewedBanner.setOnClickListener(
                    v -> {
                        Intent intent = new Intent(fragment.getActivity(), RecentlyViewedItemsActivity.class);
                        AggregatedTracker.logEvent("More Recently Viewed Items Tap", "Home", MParticle.EventType.Navigation);
                        fragment.getActivity().startActivity(intent);
                    });
        }
    }

    private void bindItems(List<? extends ProductSummaryTransformable> newItems, HomeFragment fragment){
        ObservableArrayList<ProductSummary> items = ProductSummary.toProductSummaries(newItems);
        // When WidgetUtil.tryRefreshObservableData returns true, nothing more is done. When it
        // returns false, the new list replaces the field and the recycler is bound to it through
        // the home fragment.
        if(!WidgetUtil.tryRefreshObservableData(recentlyViewedItems, items)) {
            recentlyViewedItems = items;
            fragment
                    .bindRecyclerView(
                            binding.recentlyViewedItemsRecycler,
                            recentlyViewedItems,
                            RecentlyViewedItemsActivity.class,
                            binding.homeRecentlyViewedBanner);
        }
    }
}
