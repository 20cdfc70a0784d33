/*
 * Supplies a coupon banner block. It looks up one configured content slot in
 * SymphonyComponentStore, turns the first image-gallery item into a CouponBanner, and hands that
 * stream to a CouponBannerComponent built on the first render. Later renders refresh the existing
 * component instead of building another, and refresh(Fragment) does nothing. Click handling lives
 * in a static nested interactor: one listener opens a search for the banner's link and the other
 * opens a landing page.
 */
package com.bridabex.android.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.coupons.CouponBannerComponent;
import com.bridabex.android.coupons.CouponBannerInteractor;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.mafiamodel.symphony.SymphonyImageGalleryResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse;
import com.bridabex.android.model.CouponBanner;
import com.bridabex.android.store.SymphonyComponentStore;
import com.bridabex.android.store.model.ComponentLookupKey;
import com.bridabex.android.util.SymphonyUtils;
import com.bridabex.android.utils.CollectionUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import javax.inject.Inject;

public class CouponWidget extends WidgetDefinition {

    /**
     * Set by the app component inside the constructor, so it is null only while super(data) runs.
     */
    @Inject
    SymphonyComponentStore symphonyComponentStore;
    /**
     * Null until the first renderInView and reused after that, so the parent view and inflater
     * passed on later calls are ignored.
     */
    private CouponBannerComponent component;

    public CouponWidget(Data data) {
        super(data);
        // Injection has to come after super(data), as Java requires, and before getObservable
        // runs, because that method reads symphonyComponentStore.
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    /**
     * Attempts to retrieve the Coupon banner info for the page
     * @param context - the context to access the configured pagename, pagelayout, and slotname
     * @return an observable emitting the CouponBanner, an empty CouponBanner when no gallery item is found
     */
    @CheckResult
    @NonNull
    private Observable<CouponBanner> getObservable(@NonNull Context context) {
        return symphonyComponentStore.get(new ComponentLookupKey(context.getString(R.string.coupon_pagename),
                context.getString(R.string.coupon_pagelayout),
                context.getString(R.string.coupon_slotname)))
                // Inspect the response and map to CouponBanner if we can
                .map((SymphonySlotDataResponse symphonyResponse) -> {
                    // The instanceof test also rejects null. Any other response type, or a gallery
                    // that is null or empty, falls through to an empty CouponBanner rather than an
                    // error, so each emitted response yields one banner.
                    if (symphonyResponse != null && symphonyResponse instanceof SymphonyImageGalleryResponse) {
                        SymphonyImageGalleryResponse imageGalleryResponse = (SymphonyImageGalleryResponse) symphonyResponse;
                        if (!CollectionUtils.isNullOrEmpty(imageGalleryResponse.imageGallery)) {
                            // We only care about the first item in the gallery
                            SymphonyItemSummary item = imageGalleryResponse.imageGallery.get(0);
                            return new CouponBanner(item.alt, item.title, item.src, item.href);
                        }
                    }
                    // No gallery item, fall back to an empty banner
                    return new CouponBanner();
                })
                // Observe on the main thread, work in the background
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void refresh(Fragment homeFragment) {
        // No-op nothing to refresh here
    }

    @Override
    public void renderInView(ViewGroup coordinatorParent, HomeFragment homeFragment, LayoutInflater inflater) {
        // On repeat renders only the existing component is refreshed. The lookup observable is
        // built once, from the activity of the first render.
        if (component != null) {
            component.refresh();
        } else {
            component = new CouponBannerComponent.CouponBannerBuilder(coordinatorParent, inflater)
                    .data(
                            getObservable(homeFragment.getActivity())
                    )
                    .interactor(new ZCouponBannerInteractor())
                    .build();
        }
    }

    private static class ZCouponBannerInteractor extends CouponBannerInteractor {
        @NonNull
        @Override
        protected View.OnClickListener getTargetedCouponClickAction() {
            // The href is read from the interactor's view model when the click happens, not when
            // the listener is made, so a later href change is picked up.
            return view -> SymphonyUtils.loadSearchActivity(viewModel.href.get(), null, view, true, false);
        }

        @NonNull
        @Override
        protected View.OnClickListener getTieredCouponClickAction() {
            return view -> {
                // If the clicked view has no context, the listener returns without doing anything.
                // Otherwise it starts LandingPageActivity with its title taken from a string
                // resource.
                Context context = view.getContext();
                // Ensure we have a context
                if (context == null) {
                    return;
                }
                Intent openLandingPage = new Intent(context, LandingPageActivity.class);
                openLandingPage.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.tiered_coupon_landing_page_title));
                context.startActivity(openLandingPage);
            };
        }
    }
}
