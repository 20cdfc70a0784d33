/*
 * Home-screen widget that shows a coupon banner built from a content-store slot. The first render
 * builds a CouponBannerComponent from two parts: an observable that looks up the slot named by
 * three string resources and maps the response to a CouponBanner, and an interactor for clicks.
 * Later renders only refresh that component. The interactor opens a landing page for tiered
 * coupons and a search for targeted coupons.
 */
package com.bridabex.android.homeWidgets;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.coupons.CouponBannerComponent;
import com.bridabex.android.coupons.CouponBannerInteractor;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.mafiamodel.symphony.SymphonyImageGalleryResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.model.CouponBanner;
import com.bridabex.android.store.SymphonyComponentStore;
import com.bridabex.android.store.model.ComponentLookupKey;
import com.bridabex.android.util.SymphonyUtils;
import com.bridabex.android.utils.CollectionUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponWidget extends WidgetDefinition {

    /**
     * Built on the first render and kept; whether it exists decides between building and
     * refreshing.
     */
    private CouponBannerComponent component;

    /**
     * Package-visible so the injector in this package can assign it; it is filled in the
     * constructor.
     */
    @Inject
    SymphonyComponentStore symphonyComponentStore;

    public CouponWidget() {
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    @Override
    public void renderInView(ViewGroup root, HomeFragment fragment, LayoutInflater inflater) {
        if (null != component) {
            component.refresh();
        } else {
            component = new CouponBannerComponent.CouponBannerBuilder(root, inflater)
                    .data(getObservable(fragment.getActivity()))
                    .interactor(new ZCouponBannerInteractor())
                    .build();
        }
    }

    /**
     * The lookup key comes from three string resources; the activity context is only used to read
     * them when the observable is built.
     */
    private Observable<CouponBanner> getObservable(Context context) {
        return symphonyComponentStore.get(new ComponentLookupKey(
                context.getString(R.string.coupon_pagename),
                context.getString(R.string.coupon_pagelayout),
                context.getString(R.string.coupon_slotname)
        )).map(symphonyComponentResponse -> {
            // A null response, a response that is not an image gallery, or an empty gallery yields
            // an empty CouponBanner rather than an error.
            if (null == symphonyComponentResponse ||
                    !(symphonyComponentResponse instanceof SymphonyImageGalleryResponse)
                    || CollectionUtils.isNullOrEmpty(((SymphonyImageGalleryResponse)symphonyComponentResponse).imageGallery)) {
                return new CouponBanner();
            }
            // Only the first gallery item is used; its alt, title, src and href are passed to
            // CouponBanner in that order.
            SymphonyItemSummary summary = ((SymphonyImageGalleryResponse)symphonyComponentResponse).imageGallery.get(0);
            return new CouponBanner(
                    summary.alt,
                    summary.title,
                    summary.src,
                    summary.href);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    /**
     * Static nested class, so it holds no reference to the widget.
     */
    private static class ZCouponBannerInteractor extends CouponBannerInteractor {

        @Override
        protected View.OnClickListener getTieredCouponClickAction() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    if (context == null) {
                        return;
                    }
                    // The landing page receives its title through the EXTRA_TITLE extra.
                    Intent intent = new Intent(context, LandingPageActivity.class);
                    intent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.tiered_coupon_landing_page_title));
                    context.startActivity(intent);
                }
            };
        }

        @Override
        protected View.OnClickListener getTargetedCouponClickAction() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads href from the viewModel inherited from CouponBannerInteractor at click
                    // time, so the link of the banner bound at that moment is used.
                    SymphonyUtils.loadSearchActivity(viewModel.href.get(), null, v, true, false);
                }
            };
        }
    }
}
