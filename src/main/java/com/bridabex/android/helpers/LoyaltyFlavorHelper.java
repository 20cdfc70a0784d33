package com.bridabex.android.helpers;

import android.content.Context;

import com.bridabex.android.mafiamodel.loyalty.LoyaltyProfileResponse;

import rx.Observable;

public class LoyaltyFlavorHelper {
    /**
     * The context argument is not used in this flavor.
     */
    public static Observable<LoyaltyProfileResponse> getLoyaltyProfileObservable(Context context) {
        return Observable.empty();
    }
}
