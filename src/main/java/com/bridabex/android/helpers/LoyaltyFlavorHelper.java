/*
 * Supplies the customer's loyalty profile as an observable for this flavor, in an RxJava 1 form
 * and an RxJava 2 form.
 */
package com.bridabex.android.helpers;

import com.bridabex.android.mafiamodel.RewardsResponseWrapper;
import com.bridabex.android.store.RewardsStore;
import com.bridabex.android.utils.RxInteropKt;

import android.content.Context;

import com.bridabex.android.mafiamodel.loyalty.LoyaltyProfileResponse;

import rx.Observable;

public class LoyaltyFlavorHelper {
    public static Observable<LoyaltyProfileResponse> getLoyaltyProfileObservable(Context context) {
        // Completes without emitting, so RxJava 1 subscribers never receive a profile here.
        return Observable.empty();
    }

    /**
     * The customer's rewards profile as the rewards store holds it, for RxJava 2 callers.
     */
    public static io.reactivex.Observable<RewardsResponseWrapper.RewardsResponse> getLoyaltyProfileObservable(RewardsStore rewardsStore) {
        // Reads key 0 from the rewards store and converts it to RxJava 2 with toV2.
        return RxInteropKt.toV2(rewardsStore.get(0));
    }
}
