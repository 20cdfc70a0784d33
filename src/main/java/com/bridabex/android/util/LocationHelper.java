/*
 * Turns a Location into a postal Address off the main thread and hands it back on the main thread.
 * getDeviceLocation builds an Observable whose only work is the private geocoding lookup and
 * subscribes it on a new thread. On delivery it stores the address in mAddress before invoking the
 * callback, and getAddress() later returns that stored value.
 */
package com.bridabex.android.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.annotation.Nullable;

import com.bridabex.android.log.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A simple class to asynchronously look up the users address based on a {@link Location}.
 *
 * The result of this look-up will call the {@link LocationCallback}. This callback is run on the
 * main thread, so it is safe to update UI in it.
 */
public class LocationHelper {
    private static final String TAG = LocationHelper.class.getName();

    private Context mContext;
    /**
     * Holds the last address delivered to a callback; it is null before the first lookup finishes
     * or when that lookup found nothing.
     */
    private Address mAddress;

    public interface LocationCallback {
        void onLocationRetrieved(@Nullable Address address);
    }

    public LocationHelper(Context context) {
        mContext = context;
    }

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    /**
     * The returned Subscription lets the caller unsubscribe so that the callback is no longer
     * invoked.
     */
    public Subscription getDeviceLocation(
            final Location location,
            final LocationCallback callback) {

        return Observable.create(new Observable.OnSubscribe<Address>() {
            @Override
            public void call(Subscriber<? super Address> subscriber) {
                subscriber.onNext(getAddress(location));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Address>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the callback is not called, so callers must not
                        // wait on it to learn of a failure.
                        Log.e(TAG, "Unable to get current location data!", e);
                    }

                    @Override
                    public void onNext(Address address) {
                        mAddress = address;
                        // Runs on the main thread because of observeOn, and may receive null.
                        callback.onLocationRetrieved(address);
                    }
                });
    }

    @Nullable
    private Address getAddress(Location currentLocation) {
        Address address = null;

        // Without a geocoder backend, the lookup is skipped and null is returned.
        if (!Geocoder.isPresent()) {
            address = null;
        } else {
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            try {
                // At most one result is requested, and an IOException leaves the address null.
                List<Address> addresses = geocoder
                        .getFromLocation(
                                currentLocation.getLatitude(),
                                currentLocation.getLongitude(), 1);
                // No match for the location yields no address
                address = addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
            } catch (IOException e) {
                Log.e(TAG, "Couldn't get current Address from location", e);
            }
        }

        return address;
    }
}
