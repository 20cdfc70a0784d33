package com.bridabex.android.mafiamodel.push;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.mparticle.MParticle;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.SizingModel;
import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.SizeUtil;
import com.bridabex.android.utils.ToastUtil;
import com.bridabex.android.bridabex_pdp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Runs the in-stock notification flow. It works on a copy of the caller's dimension picks, so
 * abandoning the dialog leaves the add-to-cart selections as they were. It also listens to the
 * dialog's spinner.
 */
public class NotifyMeHelper implements AdapterView.OnItemSelectedListener {

    private static String TAG = "com.bridabex.android.mafiamodel.push.NotifyMeHelper";

    // When selecting dimensions to subscribe to in stock notifications
    // we don't want modify these value that are used for addingToCart.
    // In the case, where we abort and discard the In Stock Notification subscriptions
    // we can add back these old dimension selections.
    private Map<Integer, SizingModel.Value> selectedDimensionsForInStockNotifications = new HashMap<>();
    /**
     * Holds the caller's map itself, as assigned in onNotifyMeClicked. It is only read here, to
     * reset the working copy.
     */
    private Map<Integer, SizingModel.Value> selectedDimensions = new HashMap<>();
    private PushSubscriptionService pushSubscriptionService;
    private Product product;
    private String colorId;

    public NotifyMeHelper(final PushSubscriptionService pushSubscriptionService) {
        this.pushSubscriptionService = pushSubscriptionService;
    }

    /**
     * Asynchronous subscribe user to push notification for InStock notifications.
     *
     * @param stockId              stockId to subscribe to.
     * @param dimensionDescription A short user friendly string describing the subscription.
     */
    @SuppressLint("RxLeakedSubscription")
    public void subscribeCustomerToStockId(final String stockId, final String dimensionDescription) {
        // A null or empty stockId sends no request and reports failure at once.
        if (!TextUtils.isEmpty(stockId)) {
            final PushStockSubscription pushStockSubscription = new PushStockSubscription(stockId);
            pushSubscriptionService.subscribeToStockId(pushStockSubscription)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Action1<PushResponse>() {
                        @Override
                        public void call(final PushResponse pushResponse) {
                            // Success needs a response with a non-empty message. A null response
                            // or an empty message counts as failure.
                            if (pushResponse != null && !TextUtils.isEmpty(pushResponse.message)) {
                                Log.v(TAG, "Successfully subscribed user to stockId: " + stockId);
                                userSuccessfullySubscribed(dimensionDescription);
                            } else {
                                failedToSubscribeUser(dimensionDescription);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(final Throwable throwable) {
                            Log.e(TAG, "Failed to subscribe user to stockId: " + stockId, throwable);
                            failedToSubscribeUser(dimensionDescription);
                        }
                    });
        } else {
            failedToSubscribeUser(dimensionDescription);
        }
    }

    /**
     * User has successfully subscribed to in stock notifications so show its success via a toast
     * on the successful subscription event
     *
     * @param dimensionDescription Short user friendly running describing the dimension being subscribed to
     */
    private void userSuccessfullySubscribed(final String dimensionDescription) {
        // product stays null until onNotifyMeClicked accepts input, so a direct call to
        // subscribeCustomerToStockId skips this tracking.
        if (product != null) {
            AggregatedTracker.logEvent("Notify Me clicked",
                    "Push Notifications",
                    TrackerHelper.getProductIdentifierMap(product.asin, product.productId),
                    MParticle.EventType.Other);
        }

        ToastUtil.ToastEvent.Builder toastEventBuilder;
        // Only null falls back to the resource string. Any other value, including an empty one,
        // goes into the sentence.
        if (dimensionDescription != null) {
            final String message;
            message = "We will notify you once this item with " + dimensionDescription + " comes in stock!";
            toastEventBuilder = new ToastUtil.ToastEvent.Builder(message);
        } else {
            toastEventBuilder = new ToastUtil.ToastEvent.Builder(R.string.message_stockid_subscription_success);
        }

        sendToastEvent(toastEventBuilder);
    }

    /**
     * User did not subscribe to in stock notifications successfully,
     * send an error toast to tell the user on failure.
     *
     * @param dimensionDescription String describing the dimension in stock subscription
     */
    private void failedToSubscribeUser(final String dimensionDescription) {
        Log.e(TAG, "Failed to subscribe user for an in stock notification");

        ToastUtil.ToastEvent.Builder toastEventBuilder;
        if (dimensionDescription != null) {
            final String message;
            message = "Sorry! We weren't able to subscribe you to this item with " + dimensionDescription + ". Please try again!";
            toastEventBuilder = new ToastUtil.ToastEvent.Builder(message);
        } else {
            toastEventBuilder = new ToastUtil.ToastEvent.Builder(R.string.message_stockid_subscription_failure);
        }

        sendToastEvent(toastEventBuilder);
    }

    private void sendToastEvent(final ToastUtil.ToastEvent.Builder toastEventBuilder) {
        // Send off toast normally
        if (toastEventBuilder != null) {
            EventBus.getDefault().postSticky(
                    toastEventBuilder
                            .duration(1)
                            .build()
            );
        }
    }

    ////////////////////////////////////////////
    // OOS Dimension Dialog Helper Methods
    ////////////////////////////////////////////

    /**
     * This is should be called into onNotifyMe clicked. Open up a dialog
     * and ask the customer for the style and size they want to sign up for inStock notification for
     *
     * @param view                 clicked view holding the selected dimension value as its tag
     * @param product              product
     * @param styleId              style selected
     * @param selectedDimensions   the rest of the dimensions selected
     */
    public void onNotifyMeClicked(final View view,
                                  final Product product,
                                  final String styleId,
                                  final Map<Integer, SizingModel.Value> selectedDimensions) {
        // Invalid input is ignored and no state changes. view itself is not checked.
        if (product != null && !TextUtils.isEmpty(styleId) && selectedDimensions != null) {
            this.product = product;
            this.colorId = styleId;
            this.selectedDimensions = selectedDimensions;
            selectedDimensionsForInStockNotifications.clear();
            selectedDimensionsForInStockNotifications.putAll(selectedDimensions);

            // A tag that is not a SizingModel.Value shows no dialog and subscribes to nothing.
            if (view.getTag() instanceof SizingModel.Value) {
                final SizingModel.Value firstValue = (SizingModel.Value) view.getTag();
                if (firstValue != null) {
                    // this is the first dimension select cache this
                    final Integer firstDimensionId = product.sizing.getDimensionIdFromValueId(firstValue.id);
                    // If the value id maps to no dimension, the value is not recorded, so the
                    // dialog asks for a remaining dimension instead.
                    if (firstDimensionId != null) {
                        selectedDimensionsForInStockNotifications.put(firstDimensionId, firstValue);
                    }

                    // We have reached the end, we don't need to build out the second dialog yet.
                    if (selectedDimensionsForInStockNotifications.size() == product.sizing.dimensions.size()) {
                        // Every dimension already has a value, for example a preset color plus the
                        // tapped size gives 2 of 2 dimensions. The subscription starts without a
                        // dialog.
                        subscribeCustomerToStockIdHelper();
                    } else {
                        // This is not the last dimension we need to select, find the unselected dimension.
                        setupDimensionValuesForSecondDimension(styleId, (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), findUnSelectedDimension());
                    }
                }
            }
        }
    }

    /**
     * Returns the first dimension, in product order, that has no working value. Returns null when
     * all are filled, in which case no dialog is built.
     */
    private SizingModel.Dimension findUnSelectedDimension() {
        for (final SizingModel.Dimension dimension : product.sizing.dimensions) {
            if (!selectedDimensionsForInStockNotifications.containsKey(dimension.id)) {
                return dimension;
            }
        }
        return null;
    }
    /**
     * Call when the first dimension has been selected, find the second dimension that still needs
     * to be chosen. Get the stockdescriptor array and build out the in stock so customers can
     * select this value and we can get the correct stockId
     *
     * This method will also build out the rest of the dialogue box
     *
     * @param productId        id of the selected style
     * @param layoutInflater   inflating the layout
     * @param unSelectedDimension dimension unselected
     */
    private void setupDimensionValuesForSecondDimension(
            final String productId,
            final LayoutInflater layoutInflater,
            final SizingModel.Dimension unSelectedDimension) {
        // productId here receives the styleId passed to onNotifyMeClicked.
        if (!TextUtils.isEmpty(productId) && unSelectedDimension != null && layoutInflater != null) {
            final View oosAlertLayout = layoutInflater.inflate(R.layout.oos_notification_alert, null);
            Spinner oosDimensionSpinner = null;
            if (oosAlertLayout != null) {
                oosDimensionSpinner = (Spinner) oosAlertLayout.findViewById(R.id.oos_dimension_spinner);
            }

            if (oosDimensionSpinner != null) {
                // The offered values are narrowed by the picks already in the working copy. If
                // there is no list for this dimension, no dialog is shown.
                final List<SizingModel.Value> values = SizeUtil.calculateAvailableDimensionValues(
                        productId, product,
                        selectedDimensionsForInStockNotifications, true
                ).get(unSelectedDimension.id);

                if (values != null) {
                    final ArrayAdapter<SizingModel.Value> dimensionValueAdapter =
                            new ArrayAdapter<>(layoutInflater.getContext(), android.R.layout.simple_list_item_1, values);

                    oosDimensionSpinner.setAdapter(dimensionValueAdapter);
                    // A Spinner also reports its initial selection. The first listed value is
                    // therefore recorded even if the user never touches it.
                    oosDimensionSpinner.setOnItemSelectedListener(this);

                    setupNotifyMeAlertDialog(layoutInflater, oosAlertLayout, unSelectedDimension);
                }
            }
        }
    }

    private void setupNotifyMeAlertDialog(final LayoutInflater layoutInflater, final View oosAlertLayout, final SizingModel.Dimension dimension) {
        if (layoutInflater != null && oosAlertLayout != null && dimension != null) {
            // The dialog is not cancelable, so it closes only through its two buttons. Both reset
            // the working copy. The prompt is built once, before any spinner pick.
            new AlertDialog.Builder(layoutInflater.getContext(), R.style.CustomAlertDialogStyle)
                    .setView(oosAlertLayout)
                    .setTitle("In Stock Notification")
                    .setMessage("Please select " + dimension.name + " for " + buildMessageToDisplay())
                    .setPositiveButton("Notify Me", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            // Subscribe before dismissing. The helper reads the working copy and
                            // then resets it.
                            subscribeCustomerToStockIdHelper();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            if (product != null) {
                                AggregatedTracker.logEvent("Notify Me dropoff",
                                        "Push Notifications",
                                        TrackerHelper.getProductIdentifierMap(product.asin, product.productId),
                                        MParticle.EventType.Other);
                            }
                            // Discards the dialog's pick so it cannot carry into the next
                            // notify-me attempt.
                            clearDimensionsForNotifications();
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }

    /**
     * Copies the entries rather than sharing the map, so later dialog picks never write into the
     * caller's selections.
     */
    public void clearDimensionsForNotifications() {
        selectedDimensionsForInStockNotifications.clear();
        selectedDimensionsForInStockNotifications.putAll(selectedDimensions);
    }
    private void subscribeCustomerToStockIdHelper() {
        // Looks up the stock by colorId and the working picks. If no descriptor matches, failure
        // is reported with the same description.
        final SizingModel.StockDescriptor stockDescriptor = SizeUtil.getSelectedItemStockDescriptor(product, colorId, selectedDimensionsForInStockNotifications);
        // Built before the reset on the last line, which would drop the dimension chosen in the
        // dialog.
        final String message = buildMessageToDisplay();

        if (stockDescriptor != null) {
            subscribeCustomerToStockId(stockDescriptor.stockId, message);
        } else {
            failedToSubscribeUser(message);
        }

        // The reset runs as soon as the request is started, not when it answers. The callbacks
        // only use the description captured above.
        clearDimensionsForNotifications();
    }

    /**
     * Lists the picked values in product dimension order. For example, width and size picks give
     * "Width: <value> and Size: <value>". A single pick has no " and ". Returns an empty string,
     * never null, so the toasts always use the sentence form.
     */
    private String buildMessageToDisplay() {
        // Build the "message" for the toast
        // that gives user feedback on the subscription.
        final StringBuilder builder = new StringBuilder();
        for (SizingModel.Dimension dimension : product.sizing.dimensions) {
            if (builder.length() > 0 && selectedDimensionsForInStockNotifications.size() > 1
                    && selectedDimensionsForInStockNotifications.get(dimension.id) != null) {
                builder.append(" and ");
            }

            final SizingModel.Value value = selectedDimensionsForInStockNotifications.get(dimension.id);
            if (value != null) {
                builder.append(dimension.name)
                        .append(": ")
                        .append(value);
            }
        }

        return builder.toString();
    }

    ////////////////////////////////////////////
    // Spinner Listener
    ////////////////////////////////////////////

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        Log.v(TAG, "Clicked on a dimension value for in stock notifications! " + position);

        final SizingModel.Value value = (SizingModel.Value) parent.getItemAtPosition(position);
        final Integer dimensionId = product.sizing.getDimensionIdFromValueId(value.id);
        // Replaces any earlier pick for the same dimension, so only the latest spinner choice
        // counts.
        selectedDimensionsForInStockNotifications.put(dimensionId, value);

        AggregatedTracker.logEvent("dimension selected for notification",
                "product",
                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO, value.getValue()),
                MParticle.EventType.Other);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        Log.v(TAG, "Nothing has been selected from the notification dimension spinner");
    }
}
