/*
 * Push-open handler for in-stock notifications. When the intent asks for it, the handler adds the
 * notified product to the cart and then falls through to the default navigation in its parent
 * class. The cart call is asynchronous, so super.onPushOpen runs straight away and does not wait
 * for the add to finish.
 */
package com.bridabex.android.receivers;

import android.content.Context;
import android.content.Intent;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.event.CartTappedEvent;
import com.bridabex.android.mafiamodel.cart.Cart;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.utils.SnackBarUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InStockPushNotificationHandler extends PushNotificationReceiver.PushNotificationHandler {

    @Inject
    CartHelper cartHelper;

    /**
     * Injection is requested in the constructor so that cartHelper is set before onPushOpen can
     * use it.
     */
    InStockPushNotificationHandler() {
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    @Override
    protected void onPushOpen(final Context context, final Intent intent) {
        ProductSummary productSummary = null;
        if (intent.hasExtra("product-summary")) {
            productSummary = (ProductSummary) intent.getSerializableExtra("product-summary");
        }
        if (intent.hasExtra("add_to_cart") && intent.getBooleanExtra("add_to_cart", false)) {
            final InStockPushNotificationHandler handler = this;
            final ProductSummary finalProductSummary = productSummary;

            // The cart is fetched on the IO scheduler and the result is handled on the main
            // thread. Only after the fetch succeeds is the item added by its stock id and asin and
            // a CartTappedEvent posted. On failure a sticky snackbar event is posted instead, so a
            // subscriber that registers later still receives it.
            getCartObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cart -> {   //success
                                handler.cartHelper.addItemToCart(finalProductSummary.realmGet$stockId(), finalProductSummary.realmGet$asin());

                                EventBus.getDefault().post(new CartTappedEvent());
                            }, (e) -> { //error
                        EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder(R.string.message_get_cart_failed)
                                .duration(0)
                                .build());
                    }
                    );
        }
        super.onPushOpen(context, intent);
    }

    private Observable<Cart> getCartObservable() {
        return cartHelper.getCartObservable(true);
    }
}
