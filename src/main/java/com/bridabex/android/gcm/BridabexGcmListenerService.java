/*
 * Turns incoming push messages that carry a stock id into a product notification. It logs receipt
 * to the tracker and the event logger, then fills in a missing product or style id by blocking on
 * a product lookup by stock id. It builds a notification whose tap and action buttons open
 * ProductActivity, one of them asking to add the item to the cart. The product image is loaded
 * with Picasso on the main thread, and the notification is posted from the Target callback, with
 * the picture on success and without it on failure. Messages without a stock id show nothing.
 */
package com.bridabex.android.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.android.volley.toolbox.RequestFuture;
import com.badoo.mobile.util.WeakHandler;
import com.google.android.gms.gcm.GcmListenerService;
import com.mparticle.MParticle;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.AndroidApiVersionUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * This GCMListenerService handles the push notifications for when an item has gone back in stock
 */
public class BridabexGcmListenerService extends GcmListenerService {
    private static final String TAG = GcmListenerService.class.getName();

    /**
     * Handler bound to the main looper. Posting through it runs Picasso's into() on the main
     * thread, which Picasso requires, while onMessageReceived itself runs on a worker thread.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper());

    // Picasso holds targets weakly; pending targets are kept here until a callback runs (main thread only).
    private static final Set<Target> sPendingTargets = new HashSet<>();

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // A null bundle is dropped with no logging and no notification.
        if (null == data) {
            return;
        }

        String stockId = data.getString("stockId");
        String productId = data.getString("productId");
        String styleId = data.getString("styleId");
        String tickerText = data.getString("title");
        String contentTitle = data.getString("expandedTitle");
        String contentText = data.getString("message");

        // trimToNull turns blank or whitespace-only ids into null, so a value of spaces counts as
        // absent and triggers the backfill below. The text fields are used exactly as sent.
        stockId = StringUtils.trimToNull(stockId);
        styleId = StringUtils.trimToNull(styleId);
        productId = StringUtils.trimToNull(productId);

        // Only stock notifications are handled. A message with no usable stockId falls through and
        // shows nothing.
        if (stockId != null) {
            BridabexApplication.get().getTracker().logEvent("GCM Push", "Push", "Stock Notification Received", MParticle.EventType.UserContent);

            BridabexApplication.compHolder().patronComponent().getEventLoggerDAO().logEventAsync(new EventLog("Push-Notification*Notification-Received*In-Stock", Boolean.FALSE));

            // Taken before the blocking lookup, so the notification time reflects when the push
            // arrived, not when the product came back.
            final long when = System.currentTimeMillis();

            // get data that needs to be backfilled from the stock id
            if (productId == null || styleId == null) {
                try {
                    RequestFuture<Product> futureProduct = RequestFuture.newFuture();
                    BridabexApplication.compHolder().patronComponent().getProductDAO().getProductByStockId(stockId, futureProduct, futureProduct);

                    // get() blocks this thread with no timeout until the request's success or
                    // error listener fires. An error comes out as an exception, which the catch
                    // below handles.
                    Product p = futureProduct.get();

                    if (productId == null) {
                        productId = p.productId;
                    }
                    if (styleId == null) {
                        // The first style fills in a missing styleId. An empty styles list throws
                        // IndexOutOfBoundsException, which the catch turns into no notification.
                        styleId = p.styles.get(0).styleId;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Could not load product, cannot show notification", e);
                    return;
                }
            }

            // Sends the user to the Product Activity
            Intent viewIntent = ProductActivity.getIntent(this);
            final ProductSummary productSummary = new ProductSummary();
            productSummary.productId = productId;
            productSummary.styleId = styleId;
            productSummary.stockId = stockId;
            // Both intents carry the same ProductSummary, and only the cart intent adds
            // add_to_cart. FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a
            // non-activity context.
            viewIntent.putExtra("product_app_notification", Boolean.TRUE);
            viewIntent.putExtra("product-summary", productSummary);
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Opens the product with a request to add it to the cart
            final Intent cartIntent = ProductActivity.getIntent(this);
            cartIntent.putExtra("product-summary", productSummary);
            cartIntent.putExtra("product_app_notification", Boolean.TRUE);
            cartIntent.putExtra("add_to_cart", Boolean.TRUE);
            cartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The request codes 1 and 0 keep the two PendingIntents distinct, since intents that
            // differ only in extras would otherwise match. FLAG_UPDATE_CURRENT overwrites the
            // extras of an existing one, so the newest push's product wins.
            final PendingIntent pendingViewIntent = PendingIntent.getActivity(this, 1, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            final PendingIntent pendingCartIntent = PendingIntent.getActivity(this, 0, cartIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Create a Notification Builder
            final NotificationCompat.Builder notification =  new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLights(0xFF00FF00, 300, 1000)
                    .setContentTitle(contentTitle)
                    .setContentIntent(pendingViewIntent)
                    .setAutoCancel(Boolean.TRUE)
                    .setWhen(when);

            // When the version check passes, the notification gets two action buttons, one to view
            // the product and one to add it to the cart. Otherwise only the body tap opens the
            // product.
            if (UIUtils.atLeastIceCreamSandwhichMR1()) {
                notification.addAction(R.drawable.ic_forward_white, getString(R.string.btn_go_to_product), pendingViewIntent);
                notification.addAction(R.drawable.ic_cart_white, getString(R.string.menu_add_to_cart), pendingCartIntent);
            } else {
                notification.setContentIntent(pendingViewIntent);
            }

            AndroidApiVersionUtils.atLeastLollipop();

            // The notification is posted only from the image callbacks, so it appears only when a
            // styleId is available at this point.
            if (styleId != null) {
                final String finalStockId = stockId;
                final String finalStockId1 = stockId;
                final String finalStyleId = styleId;
                // Picasso holds the Target weakly. onPrepareLoad adds it to sPendingTargets so it
                // survives until a callback, and each callback removes it.
                mHandler.post(() -> Picasso.with(this).load(getImageUrl(finalStyleId)).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        sPendingTargets.remove(this);
                        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                        bigPictureStyle.bigPicture(bitmap);
                        // The expanded view uses the message as its summary and the title field as
                        // its title, while the collapsed view keeps expandedTitle.
                        bigPictureStyle.setSummaryText(contentText);
                        bigPictureStyle.setBigContentTitle(tickerText);

                        notification.setStyle(bigPictureStyle);

                        NotificationManager notificationManager = (NotificationManager) BridabexGcmListenerService.this.getSystemService(NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            // The id is stockId.hashCode(), so a later push for the same stock
                            // replaces this notification instead of adding a second one.
                            notificationManager.notify(finalStockId.hashCode(), notification.build());
                        }
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        // If the image fails, the same notification is posted without the big
                        // picture style.
                        sPendingTargets.remove(this);
                        NotificationManager notificationManager = (NotificationManager) BridabexGcmListenerService.this.getSystemService(NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.notify(finalStockId1.hashCode(), notification.build());
                        }

                        return;
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        sPendingTargets.add(this);
                        return;
                    }
                }));
            }
        }
    }

    /**
     * Builds the image path from the first three characters of the style id, one directory each:
     * styleId 12345 gives /1/2/3/12345-p-MOBILE.jpg. A style id shorter than three characters
     * makes substring throw StringIndexOutOfBoundsException.
     */
    private String getImageUrl(String styleId) {
        return "http://cdn.example/images/z/" + styleId.substring(0,1)
                + "/" + styleId.substring(1, 2)
                + "/" + styleId.substring(2, 3)
                + "/" + styleId
                + "-p-MOBILE.jpg";
    }
}
