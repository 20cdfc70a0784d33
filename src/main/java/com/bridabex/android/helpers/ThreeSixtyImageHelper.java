/*
 * Looks up 360-image product data by asin from a product list loaded once through the cache layer.
 * The constructor registers the service's products observable with CacheFactory under the response
 * class's simple name with a 24-hour lifetime, and a subscriber stores the emitted list. Until
 * that list arrives, or if loading fails, getProductForAsin returns null.
 */
package com.bridabex.android.helpers;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bridabex.android.cache.CacheFactory;
import com.bridabex.android.model.ThreeSixtyProduct;
import com.bridabex.android.model.ThreeSixtyProductsResponse;
import com.bridabex.android.retrofit.ThreeSixtyImageService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class ThreeSixtyImageHelper {

    private final static String TAG = ThreeSixtyImageHelper.class.getName();
    private final ThreeSixtyImageService mThreeSixtyImageService;
    private final CacheFactory mCacheFactory;
    private final Context mContext;
    /**
     * Written only by the subscriber; null until the first response is delivered.
     */
    private List<ThreeSixtyProduct> products;

    public ThreeSixtyImageHelper(ThreeSixtyImageService threeSixtyImageService, CacheFactory cacheFactory, Context context) {
        mThreeSixtyImageService = threeSixtyImageService;
        mCacheFactory = cacheFactory;
        mContext = context;

        cacheProductsMapping();
    }

    private void cacheProductsMapping() {
        if( products == null ) {
            Observable<ThreeSixtyProductsResponse> threeSixtyProductsResponses = mThreeSixtyImageService.getProducts();

            String cacheKey = ThreeSixtyProductsResponse.class.getSimpleName();
            // Kept for 24 hours, which TimeUnit converts to 86,400,000 ms.
            mCacheFactory.setCache(cacheKey, false, threeSixtyProductsResponses, TimeUnit.HOURS.toMillis(24));
            mCacheFactory.setSubscriber(cacheKey, new Subscriber<ThreeSixtyProductsResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "An error occurred while retrieving the 360 product mapping", e);
                }

                @Override
                public void onNext(ThreeSixtyProductsResponse threeSixtyProductsResponse) {
                    // A later emission replaces the whole list.
                    products = threeSixtyProductsResponse.products;
                }
            });
        }
    }

    public ThreeSixtyProduct getProductForAsin(@Nullable String mAsin) {
        if (mAsin == null || products == null) {
            return null;
        }

        // Linear scan returning the first product whose asin equals the argument; no match gives
        // null.
        for (ThreeSixtyProduct product : products) {
            if (mAsin.equals(product.asin)) {
                return product;
            }
        }

        return null;
    }

}
