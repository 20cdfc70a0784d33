/*
 * Supplies the home screen's flavor hooks. Favorites come back as an empty observable. Home data
 * is fetched by a REST GET whose result goes to listeners supplied by a HomeFlavorHelp
 * implementation.
 */
package com.bridabex.android.helpers;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.model.wrapper.HomeResponse;
import com.bridabex.android.volley.MemSafeErrorListener;
import com.bridabex.android.volley.MemSafeSuccessListener;

import java.util.List;

import rx.Observable;

public class HomeActivityFlavorHelper {


    /**
     * Completes at once without emitting, so subscribers see no favorites. limit and accessToken
     * are ignored.
     */
    public static Observable<List<? extends ProductSummaryTransformable>> getFavoritesObservable(int limit, String accessToken) {
        return Observable.empty();
    }

    /**
     * Only the 6pm success listener is used here; the Bridabex success listener from the interface
     * is never called.
     */
    public static void getBaffinData(String baffinURI, HomeFlavorHelp homeFlavorHelp) {
        // The response is parsed as HomeResponse, and failures go to the supplied error listener.
        BridabexApplication.compHolder().patronComponent().getRestClient().get(baffinURI, HomeResponse.class,
                homeFlavorHelp.getOnBaffinData6pmSuccessListener(),
                homeFlavorHelp.getOnBaffinDataErrorListener());
    }

    /**
     * Implemented by the caller to hand over memory-safe listeners tied to a HomeActivity.
     */
    public interface HomeFlavorHelp{
        MemSafeSuccessListener<HomeResponse, HomeActivity> getOnBaffinData6pmSuccessListener();
        MemSafeErrorListener<HomeActivity> getOnBaffinDataErrorListener();
        MemSafeSuccessListener<HomeResponse, HomeActivity> getOnBaffinDataBridabexSuccessListener();
    }
}
