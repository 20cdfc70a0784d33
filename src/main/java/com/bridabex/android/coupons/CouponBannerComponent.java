package com.bridabex.android.coupons;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bridabex.android.model.Component;
import com.bridabex.android.model.ComponentBuilder;
import com.bridabex.android.model.CouponBanner;
import com.bridabex.android.model.Interactor;

import rx.Observable;

/**
 * Holds the view and interactor that the builder created around one shared view model.
 */
public class CouponBannerComponent implements Component {

    public static final String TAG = CouponBannerComponent.class.getCanonicalName();

    private final Interactor interactor;
    private final CouponBannerView view;

    public CouponBannerComponent(CouponBannerView view, Interactor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void refresh() {
        // The builder always supplies an interactor, but the public constructor accepts null.
        if(interactor == null) return;
        // Each refresh subscribes to the data stream again. Earlier subscriptions are not
        // cancelled here.
        interactor.getData();
    }

    /**
     * This is the builder for the Component.
     */
    public static class CouponBannerBuilder implements ComponentBuilder<CouponBannerBuilder, CouponBanner> {

        private Observable<CouponBanner> dataStream;
        private LayoutInflater layoutInflater;
        private ViewGroup container;
        private Interactor interactor;
        private CouponBannerViewModel viewModel;

        public CouponBannerBuilder(ViewGroup container, LayoutInflater layoutInflater) {
            this.layoutInflater = layoutInflater;
            this.container = container;
            // One view model is shared by the view and the interactor, so values pushed by the
            // interactor reach the binding.
            viewModel = new CouponBannerViewModel();
        }

        @Override
        public CouponBannerBuilder data(Observable<CouponBanner> dataStream) {
            this.dataStream = dataStream;
            return this;
        }

        /**
         * Optional, in case the consuming usage wants some more fine-grained control
         * over how it responds to the component's various interactions with the user.
         * @param interactor The new interactor you wish to set for this component.
         * @return This builder instance, ready for the next configuration or the build method
         */
        @Override
        public CouponBannerBuilder interactor(Interactor interactor) {
            this.interactor = interactor;
            return this;
        }

        @Override
        public CouponBannerComponent build() throws IllegalArgumentException {
            // The data stream is not checked here. If it is null, the interactor's set() throws
            // IllegalArgumentException instead.
            if(layoutInflater == null || container == null) {
                throw new IllegalArgumentException("Missing arguments detected. Unable to build component.");
            }

            // The card is inflated and attached before any data arrives, so it is in the hierarchy
            // even if the stream never emits.
            CouponBannerView view = new CouponBannerView(container, layoutInflater, viewModel);
            // interactor is optional because the generic implementation
            // just passes the data stream's values to the view model
            if(this.interactor == null) {
                this.interactor = new CouponBannerInteractor(this.dataStream, viewModel);
            } else {
                // A caller-supplied interactor is rebound to this builder's stream and view model,
                // replacing whatever it held.
                interactor.set(this.dataStream, viewModel);
            }
            // The first subscription happens at build time, before the component is returned.
            this.interactor.getData();

            return new CouponBannerComponent(view, this.interactor);
        }
    }
}
