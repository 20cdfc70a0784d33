/*
 * Holds the question-and-answer feed for one product as app-wide LiveData. fetchData builds two
 * calls on the injected BridabexAskService, one for the customer's votes and one for the
 * questions. It zips them on the IO scheduler and turns each question into a QuestionUIModel that
 * sees the shared vote map. It then sets, on the main thread, a ZAskFeedResponse carrying either
 * that list or the error. A stored value blocks later fetches, so clearData must reset the value
 * to null before another fetch will run.
 */
package com.bridabex.android.livedata;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.bridabex.android.dagger.DaggerHolder;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.QuestionUIModel;
import com.bridabex.android.model.ZAskGenericResponse;
import com.bridabex.android.model.ZAskQAItemsResponse;
import com.bridabex.android.model.ZAskQARequest;
import com.bridabex.android.retrofit.service.BridabexAskService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class ZAskFeedLiveData extends LiveData<ZAskFeedResponse> {
    private static final String TAG = ZAskFeedLiveData.class.getName();
    /**
     * Prepended to the product id to form the only argument passed to getQuesAndAns.
     */
    private static final String MARKET_ID = "APH27RIBNWMOI";

    @Inject
    public BridabexAskService bridabexAskService;

    /**
     * The current zipped request, kept so that a restarted fetch or clearData can cancel it before
     * it sets a stale value.
     */
    private Subscription subscription;

    /**
     * The Application must implement DaggerHolder, or the cast throws; the injection here fills
     * bridabexAskService before any fetch can run.
     */
    public ZAskFeedLiveData(Application application) {
        ((DaggerHolder)application).inject(this);
    }

    /**
     * Does nothing while any value is set, even one for another product or an error, because both
     * success and failure set a value.
     */
    public void fetchData(String productId) {
        ZAskFeedLiveData zAskFeedLiveData = this;

        if (getValue() == null) {
            ZAskQARequest request = new ZAskQARequest.Builder()
                    .setProductId(productId)
                    .build();
            Observable<ZAskGenericResponse> zAskGenericResponseObservable = bridabexAskService.getCustomerVotes(request);

            Observable<ZAskQAItemsResponse> zAskQAItemsResponseObservable = bridabexAskService.getQuesAndAns(MARKET_ID + productId);

            // Reached again only while the value is still null, such as a second call before the
            // first request returns; the older request is cancelled so that only the newest one
            // sets the value.
            if (subscription != null) {
                subscription.unsubscribe();
            }
            // zip pairs the first item of each call and fails if either call fails, so the feed is
            // set only when votes and questions have both arrived.
            subscription = Observable.zip(zAskGenericResponseObservable, zAskQAItemsResponseObservable, (zAskGenericResponse, zAskQAItemsResponse) -> {
                Map<String, Integer> votesMap = new HashMap<>();
                if (zAskGenericResponse != null) {
                    for (String itemWithVotes : zAskGenericResponse.votedItemIds) {
                        // An entry such as "abc,1" maps "abc" to 1, and a repeated id keeps its
                        // last vote. An entry without a comma, or with a non-integer vote, throws
                        // here and ends in the error callback.
                        String[] splitWithComma = itemWithVotes.split(",");
                        /* Example:
                         * "987239-2bed-4be7-b125-ef974f0f488f,1", "83225795-ce6b-476e-9e11-8220806a8965,1", ...
                         * example 2 - "72ff022b-4abb-4dc7-920b-7d3a319761ff,5", ....
                         *
                         * Item before "," (ie) 987239-2bed, are the answerId for which vote has been made
                         * Item after "," (ie) the 1 or -1 or 5 represents whether its an upvote for (yes) or downvote for (no)
                         */
                        votesMap.put(splitWithComma[0], Integer.valueOf(splitWithComma[1]));
                    }
                }
                List<QuestionUIModel> zAskFeedItemUIModelList = new ArrayList<>();
                // A null response or a null question list still counts as success, with an empty
                // list.
                if (zAskQAItemsResponse != null && zAskQAItemsResponse.questions != null) {
                    for (ZAskQAItemsResponse.QAItem zAskQAItem : zAskQAItemsResponse.questions) {
                        // Every model gets the same votesMap instance.
                        zAskFeedItemUIModelList.add(new QuestionUIModel(zAskQAItem, votesMap));
                    }
                }
                return zAskFeedItemUIModelList;

            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(zAskFeedItemUIModels -> {
                Log.v(TAG, "Bridabex ask data obtained successfully. productId: " + productId);
                // observeOn puts both callbacks on the main thread, where setValue must be called.
                zAskFeedLiveData.setValue(new ZAskFeedResponse(zAskFeedItemUIModels, null));
            }, error -> {
                Log.e(TAG, "Error occurred while trying to get bridabex ask data for: " + productId, error);
                zAskFeedLiveData.setValue(new ZAskFeedResponse(null, error));
            });
        }
    }

    public void clearData() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // setValue must run on the main thread; the null value lets the next fetchData call make a
        // request.
        setValue(null);
    }
}
