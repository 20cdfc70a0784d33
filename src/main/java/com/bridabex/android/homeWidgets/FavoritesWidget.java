/*
 * Shows the signed-in user's favorite products in a home screen recycler, with a banner that opens
 * the full favorites screen. Each render first checks for an account; without one, any inflated
 * view is removed and the state is cleared. Otherwise the layout is inflated and the dependencies
 * injected once, and then a fresh store request is subscribed on every render. Its filtered result
 * is bound to the recycler through the fragment, unless the list is empty or
 * WidgetUtil.tryRefreshObservableData reports that the held list was handled.
 */
package com.bridabex.android.homeWidgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import com.mparticle.MParticle;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.FavoritesActivity;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.databinding.WidgetFavoritesBinding;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.helpers.FavoritesHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.store.FavoritesStore;
import com.bridabex.android.store.model.FavoritesLookupKey;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.CollectionUtils;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoritesWidget extends WidgetDefinition {

    private static final String TAG = FavoritesWidget.class.getName();

    @Inject
    FavoritesStore favoritesStore;

    @Inject
    FavoritesHelper favoritesHelper;

    private WidgetFavoritesBinding widgetBinding;

    @Nullable
    private ObservableArrayList<ProductSummary> favorites;

    @Override
    public void renderInView(@NonNull final ViewGroup container, @NonNull final HomeFragment fragment, @NonNull final LayoutInflater inflater) {
        // Signing out clears both fields, so the next signed-in render inflates a fresh view and
        // injects again.
        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null) {
            Log.i(TAG, "No account detected. Loading favorites aborted!");

            if (widgetBinding != null) {
                WidgetUtil.removeWidget(new WeakReference<>(container), widgetBinding.favoritesWidgetContainer);
            }

            favorites = null;
            widgetBinding = null;

            return;
        }

        if (widgetBinding == null) {
            widgetBinding = WidgetFavoritesBinding.inflate(inflater, container, true);
            widgetBinding.homeFavoritesBanner.setOnClickListener(view -> {
                Intent intent = new Intent(fragment.getActivity(), FavoritesActivity.class);
                AggregatedTracker.logEvent("More Favorites Tap", "Home", MParticle.EventType.Navigation);
                fragment.getActivity().startActivity(intent);
            });

            // Injection runs only with the first inflation, and it has to come before the store
            // call made just below.
            BridabexApplication.compHolder().zAppComponent().inject(this);
        }

        // The fetch runs on the io scheduler and delivers on the main thread; the subscription is
        // handed to the fragment, which keeps it.
        fragment.addSubscription(getFavoritesObservable(HomeActivity.SPAN_LOWER_BOUNDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(favorites -> {

                    // The lambda parameter shadows the field. A result is dropped if the fragment
                    // is paused, the widget was removed in the meantime, or the list is empty,
                    // which includes the under-minimum case mapped in getFavoritesObservable.
                    if (fragment.isPaused() || widgetBinding == null || CollectionUtils.isNullOrEmpty(favorites)) {
                        return;
                    }

                    // When this reports true for the held list and the new one, the recycler is
                    // not bound again.
                    if (WidgetUtil.tryRefreshObservableData(this.favorites, favorites)) {
                        return;
                    }

                    this.favorites = favorites;
                    fragment.bindRecyclerView(this.widgetBinding.favoritesRecycler, this.favorites, FavoritesActivity.class, widgetBinding.homeFavoritesBanner);
                }, e -> Log.e(TAG, "An error occurred while loading favorites!", e)));
    }

    /**
     * Asks the store with a key built from 1 and the upper span bound, then filters the summaries
     * to that bound. A null response, or one smaller than minimumSpan, maps to an empty list: with
     * a minimum of 4, three favorites give nothing to show.
     */
    private Observable<ObservableArrayList<ProductSummary>> getFavoritesObservable(int minimumSpan) {
        return favoritesStore.get(new FavoritesLookupKey(1, HomeActivity.SPAN_UPPER_BOUNDS)).map(favoritesResponse -> {
                            if (favoritesResponse == null || favoritesResponse.size() < minimumSpan) {
                                return new ObservableArrayList<>();
                            } else {
                                return this.favoritesHelper.getFilteredFavorites(ProductSummary.toProductSummaries(favoritesResponse), HomeActivity.SPAN_UPPER_BOUNDS);
                            }
                    }
                );
    }
}
