/*
 * Feeds coupon banner values from an Rx stream into a CouponBannerViewModel and picks a click
 * listener by coupon type. set stores the stream and view model. getData subscribes, and each
 * emitted value is copied into the view model by updateViewModel, which then installs one of three
 * overridable listeners. The listeners read the view model when clicked, so they act on whatever
 * values were emitted last.
 */
package com.bridabex.android.coupons;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bridabex.android.log.Log;
import com.bridabex.android.model.CouponBanner;
import com.bridabex.android.model.Interactor;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class CouponBannerInteractor implements Interactor<CouponBanner, CouponBannerViewModel> {

    public static final String TAG = CouponBannerInteractor.class.getCanonicalName();

    private Observable<CouponBanner> dataStream;
    /**
     * Holds the current subscription so that getData can drop it before subscribing again.
     */
    private Subscription subscription;
    /**
     * Protected so subclasses can read the current href and code from their own click actions.
     */
    protected CouponBannerViewModel viewModel;

    public CouponBannerInteractor(Observable<CouponBanner> dataStream, CouponBannerViewModel viewModel) {
        set(dataStream, viewModel);
    }

    /**
     * Leaves the interactor unset; {@link #set} must be called before {@link #getData}.
     */
    public CouponBannerInteractor() {
    }

    /**
     * Only the stream is checked. A null view model is accepted here and fails later, when the
     * first value arrives in updateViewModel.
     */
    @Override
    public void set(Observable stream, CouponBannerViewModel viewModel) {
        if(stream == null) {
            throw new IllegalArgumentException("CouponBannerInteractor requires a data stream");
        }
        this.dataStream = stream;
        this.viewModel = viewModel;
    }

    @Override
    public final void getData() {
        // Calling getData again, for instance through refresh, unsubscribes first, so two
        // subscriptions never both write to the view model.
        if(subscription != null) {
            subscription.unsubscribe();
        }
        subscription = dataStream.subscribe(
                new Action1<CouponBanner>() {
                    @Override public void call(CouponBanner couponContent) {
                        updateViewModel(couponContent);
                    }
                },
                new Action1<Throwable>() {
                    // Errors are only logged, and the view model keeps the values from the last
                    // successful emission.
                    @Override public void call(Throwable throwable) {
                        Log.w(TAG, "Unable to display coupon content", throwable);
                    }
                });
    }

    /**
     * @param couponProductCarousel The latest value of the dataStream
     */
    private void updateViewModel(CouponBanner couponProductCarousel) {
        // A null emission turns into an empty CouponBanner, so title, type, code and href are
        // reset rather than left stale.
        if(couponProductCarousel == null) {
            viewModel.set(new CouponBanner());
            return;
        }

        viewModel.set(couponProductCarousel);
        // Only TIERED, TARGETED and PERCENTOFF get a listener. EMPTY or any other type clears it,
        // so a click does nothing.
        switch(couponProductCarousel.type) {
            case TIERED:
                viewModel.onClickAction.set(getTieredCouponClickAction());
                break;
            case TARGETED:
                viewModel.onClickAction.set(getTargetedCouponClickAction());
                break;
            case PERCENTOFF:
                viewModel.onClickAction.set(getPercentOffCouponClickAction());
                break;
            case EMPTY:
            default:
                viewModel.onClickAction.set(null);
        }
    }

    /**
     * Protected factories let a subclass replace any of the three click actions without overriding
     * the type switch.
     */
    protected View.OnClickListener getTieredCouponClickAction() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // Guards against a missing context before anything that needs one, such as a toast
                // or a system service.
                if(context == null) {
                    return;
                }

                Toast.makeText(context, "I should be extended to load the coupon landing page", Toast.LENGTH_LONG).show();
            }
        };
    }

    protected View.OnClickListener getTargetedCouponClickAction() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                if(context == null) {
                    return;
                }

                // The href is read at click time, so the toast shows the most recently emitted
                // href, not the one present when the listener was made.
                Toast.makeText(context, "I should be extended to do something with this: " + viewModel.href.get(), Toast.LENGTH_LONG).show();
            }
        };
    }

    protected View.OnClickListener getPercentOffCouponClickAction() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                if(context == null) {
                    return;
                }

                ((ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("coupon code", viewModel.code.get()));
                // Confirms the copy only after setPrimaryClip has been called with the current
                // code.
                Toast.makeText(context, context.getString(R.string.code_copied_to_clipboard), Toast.LENGTH_LONG).show();
            }
        };
    }
}
