/*
 * Shows a horizontal row of brand logos on the home screen, each opening a search for its brand.
 * renderInView checks a remote-config switch and two feature flags, then either builds a Google
 * API client whose onConnected starts getTrendingData, or loads the static brand gallery directly;
 * it inflates the widget layout once. The trending path takes a location key from the device fix,
 * else from the logged-in user's most common shipping city. It fetches trending brands for that
 * key, keeps those found in the all-brands gallery and tops them up to five from the static
 * gallery. When that yields nothing, the static gallery is shown instead.
 */
package com.bridabex.android.homeWidgets;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.dortevia.sdk.Dortevia;
import com.dortevia.sdk.DorteviaVar;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.databinding.WidgetTrendingBrandsBinding;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.TrendingDataResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyImageGalleryResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.mafia.AddressService;
import com.bridabex.android.retrofit.service.mafia.SymphonyService;
import com.bridabex.android.retrofit.service.mafia.TrendingService;
import com.bridabex.android.store.SymphonyComponentStore;
import com.bridabex.android.store.model.ComponentLookupKey;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.LocationUtil;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.LayoutManagerBuilder;
import com.bridabex.android.util.MeasureUtils;
import com.bridabex.android.views.decoration.LeftOffsetFirstItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * With every auto-detect visibility set to NONE, Jackson detects no fields, getters, setters or
 * creators on this class, so its services and state are not serialized by introspection.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE,
        creatorVisibility = JsonAutoDetect.Visibility.NONE)
public class TrendingBrandsWidget extends WidgetDefinition implements View.OnAttachStateChangeListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = TrendingBrandsWidget.class.getSimpleName();
    /**
     * Number of logo boxes sized to fit across the screen. It is also the fewest brands the
     * trending path will show; fewer distinct brands make it fall back to the static gallery.
     */
    private static final int TOTAL_BRANDS_TO_DISPLAY = 5;

    @Inject TrendingService mTrendingService;
    @Inject SearchService mSearchService;
    @Inject AddressService mMafiaAddressService;
    @Inject SymphonyService mSymphonyService;
    @Inject SymphonyComponentStore symphonyComponentStore;

    /**
     * Held weakly so the fragment and parent view can be collected while requests are pending;
     * each loader checks them and stops when either is gone.
     */
    private WeakReference<HomeFragment> mHomeFragment;
    private WeakReference<ViewGroup> mContainer;
    /**
     * Last static brand list handed to the adapter, passed to WidgetUtil.tryRefreshObservableData
     * on each later static load.
     */
    private ObservableArrayList<SymphonyItemSummary> mStaticBrandList;

    /**
     * Set in onConnected. It stays null when permission is missing or no fix is known, which sends
     * getPayLoadObservable to the shipping-address path.
     */
    private Location mLastLocation;
    /**
     * Created on the first render with both flags on. It is connected then and again whenever the
     * parent view re-attaches, and disconnected when the view detaches.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Switch for the whole widget: when off, no brands are requested, though the layout is still
     * inflated.
     */
    private DorteviaVar<Boolean> showTrendingBrandsWidget = new DorteviaVar<>("showTrendingBrandsWidgetv3", false);
    /**
     * On selects the location-based trending flow; off loads only the static gallery.
     */
    private DorteviaVar<Boolean> showTrendingBrands = new DorteviaVar<>("showTrendingBrandsV3", false);

    WidgetTrendingBrandsBinding trendingWidgetBrandsBinding;

    /**
     * Table name sent with every location key to the trending service.
     */
    public static final String TRENDING_BRAND_CITY_TABLE = "bridabex_city_brand_resolution";

    public TrendingBrandsWidget() {
        // Fills the @Inject services from the app component before any render can use them.
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    @Override
    public void renderInView(ViewGroup parentView, HomeFragment mHomeFragment, LayoutInflater layoutInflater) {

        // Replaced on each render, so later callbacks work on the most recent parent.
        mContainer = new WeakReference<>(parentView);

        // The remote-config key name comes from a string resource; when the value is false nothing
        // is set up or inflated.
        if(mContainer.get() != null
                && FirebaseRemoteConfig.getInstance().getBoolean(mContainer.get().getContext().getString(R.string.trending_data_enabled))) {

            this.mHomeFragment = new WeakReference<>(mHomeFragment);

            if (showTrendingBrandsWidget.get()) {
                if (showTrendingBrands.get()) {
                    // This is the flow for trending brands data based on shipping address and geolocation
                    if (mGoogleApiClient == null) {
                        mGoogleApiClient = new GoogleApiClient.Builder(mContainer.get().getContext())
                            .addConnectionCallbacks(this)
                            .addOnConnectionFailedListener(this)
                            .addApi(LocationServices.API)
                            .build();
                        mGoogleApiClient.connect();
                    }

                    // Removing before adding keeps exactly one registration even though
                    // renderInView may run many times.
                    mContainer.get().removeOnAttachStateChangeListener(this);
                    mContainer.get().addOnAttachStateChangeListener(this);
                } else {
                    getStaticBrandData();
                }

            }

            // Inflated into parentView once; bindBrandData later finds trending_container and
            // trending_data inside this layout.
            if (trendingWidgetBrandsBinding == null) {
                trendingWidgetBrandsBinding = WidgetTrendingBrandsBinding.inflate(layoutInflater, parentView, true);
            }

        }
    }

    private void getStaticBrandData() {
        // Nothing is loaded once the fragment or the view has been released.
        if (mHomeFragment.get() == null || mContainer.get() == null) return;

        // This is the flow for rendering static brand data
        mHomeFragment.get().addSubscription(getStaticBrandsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null or empty gallery leaves whatever is already shown unchanged.
                    if(response != null && !CollectionUtils.isNullOrEmpty(response.imageGallery)) {
                        ObservableArrayList<SymphonyItemSummary> receivedStaticBrandsList = BridabexAppUtils.wrapInObservableList(response.imageGallery);
                        // A true result means no rebinding here; on false the received list
                        // becomes the backing list and the adapter is rebuilt.
                        if (!WidgetUtil.tryRefreshObservableData(mStaticBrandList, receivedStaticBrandsList)) {
                            // set the backing array before binding. that way, if data updates later, we can diff/notify
                            mStaticBrandList = receivedStaticBrandsList;
                            bindBrandData(mStaticBrandList);
                        }
                    }
                }, e -> Log.e(TAG, "Error occurred while retrieving static brand data. ", e)));
    }

    /**
     * Looks up the static brands slot in the component store by page name, layout and slot name
     * taken from resources. Resources are captured up front, so the lambdas never go through the
     * weak reference. A component of any other type maps to null, which callers treat like an
     * empty gallery. If the view is gone, an empty observable is returned and subscribers receive
     * no item.
     */
    private Observable<SymphonyImageGalleryResponse> getStaticBrandsObservable() {
        if(mContainer.get() != null) {
            Resources resources = mContainer.get().getResources();
            return Observable.just(mSymphonyService).observeOn(Schedulers.io())
                    .flatMap(mSymphonyService -> symphonyComponentStore.get(new ComponentLookupKey(resources.getString(R.string.static_brands_page_name), resources.getString(R.string.brands_page_layout), resources.getString(R.string.static_brands_slot_name))))
                    .map(component -> {
                        if(component instanceof  SymphonyImageGalleryResponse) {
                            return (SymphonyImageGalleryResponse) component;
                        }
                        return null;
                    });
        }

        return Observable.empty();
    }

    /**
     * Reduces the static gallery to its items, turning a null response or empty gallery into an
     * empty list so the merge step can loop over it without checks.
     */
    private Observable<List<SymphonyItemSummary>> getStaticBrandsItemSummaryObservable() {
        return getStaticBrandsObservable()
                .map(response -> {
                    if(response != null && !CollectionUtils.isNullOrEmpty(response.imageGallery)) {
                        return response.imageGallery;
                    }
                    return Collections.emptyList();
                });
    }

    /**
     * Binds the list into the horizontal recycler, or hides the container when the list is empty.
     * Each call replaces the layout manager and adapter. The item decoration is added only when
     * the recycler has none, so repeated binds don't stack left offsets.
     */
    private void bindBrandData(final List<SymphonyItemSummary> list) {
        if (mContainer == null || mContainer.get() == null) return;

        final Context context = mContainer.get().getContext();
        LinearLayout trendingBrands = (LinearLayout) mContainer.get().findViewById(R.id.trending_container);

        if (list.size() > 0) {
            trendingBrands.setVisibility(View.VISIBLE);

            RecyclerView recyclerView = (RecyclerView) mContainer.get().findViewById(R.id.trending_data);
            new LayoutManagerBuilder(recyclerView)
                    .orientation(LinearLayoutManager.HORIZONTAL)
                    .build(LinearLayoutManager.class);

            int offsetAmount = MeasureUtils.dpToPixels(9, context);
            LeftOffsetFirstItemDecoration itemDecoration = new LeftOffsetFirstItemDecoration(offsetAmount);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(itemDecoration);
            }
            // following code would divide the screen horizontally into total_items_to_display elements(currently fixed to 5)
            // in order to show 5 logos on first shot, we will have to set their width equals to the width of the screen
            // divided by the number of elements we want to display.
            final int boxWidth = (MeasureUtils.getScreenSize(mContainer.get().getContext()).widthPixels - offsetAmount)
                    / TOTAL_BRANDS_TO_DISPLAY;
            //required height of the box
            final int boxHeight = MeasureUtils.dpToPixels(80, context);

            // start binding logos to the layout (97 is the binding variable id for the item)
            BaseAdapter.with(list)
                    .map(SymphonyItemSummary.class, R.layout.brand_list_item, 97)
                    .onClickListener((model, v, position) -> {
                        Intent searchResultIntent = new Intent(context, SearchActivity.class);
                        // The search term is the title at the clicked position in the bound list.
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from whatever context the
                        // view carries, even one that is not an activity.
                        searchResultIntent.putExtra("searchTerm", list.get(position).title);
                        searchResultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(searchResultIntent);

                        Dortevia.logEvent("Trending widget brand clicked");
                        AggregatedTracker.logEvent("Brand Clicked",
                                "Home",
                                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, model.title),
                                MParticle.EventType.Navigation);
                    })
                    .onBindListener((model, v, position, isDataBound, isRebind) ->
                            v.setLayoutParams(new LinearLayout.LayoutParams(boxWidth, boxHeight)))
                    .into(recyclerView);
        } else {
            // The container is hidden rather than removed, so a later bind with items can show it
            // again.
            trendingBrands.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the Google API client connects, and only while the parent view is still held.
     * Without coarse location permission the stored fix is cleared, so the address path is used.
     * Otherwise the last known fix is read, and it may be null. Trending data is requested in both
     * cases.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if(mContainer.get() != null) {
            // Provide the current location info
            if (ActivityCompat.checkSelfPermission(mContainer.get().getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // set the location to null if the user has denied permission
                mLastLocation = null;
            } else {
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (mLastLocation != null) {
                    Log.v(TAG, "User's location is obtained. Longitude " + mLastLocation.getLongitude() + ", latitude: " + mLastLocation.getLatitude());
                } else {
                    Log.v(TAG, "Unable to get user's location!");
                }
            }
            getTrendingData();
        }
    }

    /**
     * Builds the trending request and binds its result. An empty result, or a null payload
     * observable (no location key and no account), falls back to the static gallery. Errors are
     * only logged, so the row keeps what it already showed.
     */
    private void getTrendingData() {
        if (mHomeFragment.get() == null || mContainer.get() == null) return;

        Resources resources = mContainer.get().getResources();
        Observable<TrendingDataResponse> payLoadObservable = getPayLoadObservable();

        if (payLoadObservable != null) {
            final TrendingBrandsWidget self = this;
            mHomeFragment.get().addSubscription(getAvailableSymphonyItemsObservable(payLoadObservable, resources)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        if(!CollectionUtils.isNullOrEmpty(list)) {
                            Log.v(TAG, "Received dynamic brand data based on Location");
                            bindBrandData(list);
                        } else {
                            // this case will only happen when the shipping address and geolocation did not resolve
                            // to any brands
                            self.getStaticBrandData();
                        }
                    }, e -> Log.e(TAG, "Error occurred while retrieving dynamic brand data.", e)));
        } else {
            // getPayLoadObservable=null means no account was found
            // render static brands data
            getStaticBrandData();
        }
    }

    /**
     * Zips the trending response with the all-brands gallery. For each distinct trending brand
     * name, in trending order, it keeps the first gallery item whose title matches ignoring case.
     * Example: trending Nike, Puma, Nike, Acme against gallery NIKE, puma gives the set {Nike,
     * Puma, Acme} and items NIKE, puma; Acme has no gallery item and is dropped.
     */
    private Observable<List<SymphonyItemSummary>> getAvailableSymphonyItemsObservable(Observable<TrendingDataResponse> payLoadData, Resources resources) {
        final TrendingBrandsWidget self = this;
        return Observable.zip(payLoadData,
                        mSymphonyService.getImageGalleryContent(resources.getString(R.string.all_top_brands_page_name),
                                resources.getString(R.string.brands_page_layout),
                                resources.getString(R.string.all_top_brands_slot_name)),
                        (trendingDataResponse, symphonyImageGalleryResponse) -> {
                            // this filter will only return the brands that are available on Symphony
                            if (trendingDataResponse != null && symphonyImageGalleryResponse != null
                                    && !CollectionUtils.isNullOrEmpty(trendingDataResponse.trendingData)
                                    && !CollectionUtils.isNullOrEmpty(symphonyImageGalleryResponse.imageGallery)) {

                                // distinct brand names from trending response
                                Set<String> distinctBrands = new LinkedHashSet<>();
                                for (TrendingDataResponse.TrendingData trendingData : trendingDataResponse.trendingData) {
                                    if (!TextUtils.isEmpty(trendingData.brandName)) {
                                        distinctBrands.add(trendingData.brandName);
                                    }
                                }

                                List<SymphonyItemSummary> availableSymphonyItems = new ArrayList<>();

                                for (String distinctBrand : distinctBrands) {
                                    for (SymphonyItemSummary symphonyItem : symphonyImageGalleryResponse.imageGallery) {
                                        if (!TextUtils.isEmpty(symphonyItem.title)) {
                                            if (TextUtils.equals(distinctBrand.toLowerCase(), symphonyItem.title.toLowerCase())) {
                                                availableSymphonyItems.add(symphonyItem);
                                                break;
                                            }
                                        }
                                    }
                                }

                                return availableSymphonyItems;
                            }

                            // A null trending response, which the shipping-address path emits for
                            // an account without addresses, ends here and is then filled entirely
                            // from static brands below.
                            return Collections.<SymphonyItemSummary>emptyList();
                        }
                )
                .flatMap(availableSymphonyItems -> {
                    // the number of available symphony items is less than
                    // total items to display, need to display static brand's logos instead
                    // we combine both static brand's logos and available dynamic brands received in trending response
                    // into a LinkedHashMap, which will automatically remove duplicates
                    if (availableSymphonyItems.size() < TOTAL_BRANDS_TO_DISPLAY) {
                        return self.getStaticBrandsItemSummaryObservable()
                                .map(staticBrandItems -> {
                                    final Map<String, SymphonyItemSummary> combinedList = new LinkedHashMap<>();

                                    for (SymphonyItemSummary brand : availableSymphonyItems) {
                                        combinedList.put(brand.title, brand);
                                    }

                                    for (SymphonyItemSummary brand : staticBrandItems) {
                                        combinedList.put(brand.title, brand);
                                    }

                                    if(combinedList.size() >= TOTAL_BRANDS_TO_DISPLAY) {
                                        return new ArrayList<>(combinedList.values()).subList(0, TOTAL_BRANDS_TO_DISPLAY);
                                    }

                                    return new ArrayList<>();
                                });
                    } else {
                        // Five or more matches pass through untrimmed, so the row can hold more
                        // than five brands and scroll.
                        return Observable.just(availableSymphonyItems);
                    }
                });
    }

    /**
     * A device fix takes priority. Without one, the shipping-address path is used, and it returns
     * null when no account is logged in.
     */
    private Observable<TrendingDataResponse> getPayLoadObservable() {
        if (mLastLocation != null) {
            return getPayloadResponseUsingLocationData();
        }

        // getPayLoadObservableForLoggedInUser returns null only if no account was found
        return getPayloadObservableForLoggedInUser();
    }

    /*
    * Uses the logged in user's shipping addresses to retrieve trending brands.
    * Returns null when no account is found.
    * */
    private Observable<TrendingDataResponse> getPayloadObservableForLoggedInUser() {
        Log.v(TAG, "Using fallback strategy to get user's location");

        // Check if the user is logged in. If logged in use his details to get trending brands
        if (BridabexApplication.getAuthHandler().getBridabexAccount() != null) {
            return getPayloadResponseUsingShippingAddress();
        } else {
            // Account not found. Cannot load trending brands. Do nothing
            Log.i(TAG, "No account detected. Cannot load trending data!");
            return null;
        }
    }

    /**
     * Reverse-geocodes the stored fix into country code, state abbreviation and city joined by
     * hyphens, using the single requested result. Any exception inside the try, including get(0)
     * on an empty result list, is logged and gives null.
     */
    private String getLocationString() {
        Geocoder geocoder = new Geocoder(mContainer.get().getContext(), Locale.getDefault());
        StringBuilder result = new StringBuilder();

        try {
            // getting the city and state information from the geo-coordinates
            List<Address> addressList =
                    geocoder.getFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), 1);
            Address address = addressList.get(0);

            // forming string to be used while sending request to location service
            // string has pattern as COUNTRYCODE-STATE-CITY
            result.append(address.getCountryCode())
                    .append("-")
                    .append(LocationUtil.statesToAbbrev.get(address.getAdminArea()))
                    .append("-")
                    .append(address.getLocality());

            return result.toString();
        } catch (Exception e) {
            Log.e(TAG, "Couldn't build location string using coordinates: " + e.getMessage(), e);
        }

        return null;
    }

    private Observable<TrendingDataResponse> getPayloadResponseUsingLocationData() {
        // Uses the geocoded key when one can be formed. Otherwise it falls back to the account's
        // addresses, which may return null.
        if (getLocationString() != null) {
            return mTrendingService.getPayloadById(TRENDING_BRAND_CITY_TABLE, getLocationString());
        } else {
            // couldn't form a location string from the coordinates.
            // can't use location data. fallback to user's shipping address
            return getPayloadObservableForLoggedInUser();
        }
    }

    /**
     * Fetches the account's addresses and requests trending data for the location key most of them
     * share. An account with no addresses emits a single null item instead of making a request.
     */
    private Observable<TrendingDataResponse> getPayloadResponseUsingShippingAddress() {
        final TrendingBrandsWidget self = this;
        return mMafiaAddressService.getAddresses().flatMap(addressResponse -> {
            if (addressResponse != null
                    && addressResponse.addresses != null
                    && addressResponse.addresses.size() > 0) {
                // make a list from address api call
                List<com.bridabex.android.model.Address> addressList = new ArrayList<>(addressResponse.addresses);

                // the logos are chosen based on the city and state info of the addresses
                return self.mTrendingService.getPayloadById(TRENDING_BRAND_CITY_TABLE, getMostUsedLocation(addressList));
            } else {
                // the account has no shipping address.
                // just return with null value to stop further device loc resolution
                return Observable.just((TrendingDataResponse) null);
            }
        });
    }

    /**
     * Returns the key shared by the most addresses. Collections.max keeps the first address with
     * the highest count, so ties go to the earliest. Each comparison recounts the whole list, so
     * the work grows with the square of the number of addresses. Example: NY/Albany, CA/Fresno,
     * NY/Albany count 2, 1, 2 and give US-NY-Albany.
     */
    private String getMostUsedLocation(List<com.bridabex.android.model.Address> addressList) {
        if (addressList.size() == 1) {
            // if there's only one address in the addressbook, we can return the location string from that address
            return getLocationString(addressList.get(0));
        } else {
            // pick the location string that the most addresses share
            return getLocationString(Collections.max(addressList, new Comparator<com.bridabex.android.model.Address>() {
                @Override
                public int compare(com.bridabex.android.model.Address address1, com.bridabex.android.model.Address address2) {
                    return Integer.compare(countLocation(addressList, getLocationString(address1)),
                            countLocation(addressList, getLocationString(address2)));
                }
            }));
        }
    }

    /**
     * Counts the addresses whose key equals location; TextUtils.equals also accepts a null
     * location.
     */
    private int countLocation(List<com.bridabex.android.model.Address> addressList, String location) {
        int count = 0;
        for (com.bridabex.android.model.Address address : addressList) {
            if (TextUtils.equals(getLocationString(address), location)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Address keys use a fixed US country code and the state exactly as stored, whereas the
     * geocoded key maps the state name through LocationUtil.statesToAbbrev.
     */
    private String getLocationString(com.bridabex.android.model.Address address) {
        StringBuilder result = new StringBuilder();
        result.append("US")
                .append("-")
                .append(address.getState())
                .append("-")
                .append(address.getCity());

        return result.toString();
    }

    @Override public void onConnectionSuspended(int i) {
        Log.v(TAG, "Google api client connection suspended!");
    }

    /**
     * Without a connection onConnected never runs, so loading starts here, re-checking the flags.
     * mLastLocation keeps whatever an earlier connection set, null at first, so the trending path
     * then usually relies on shipping addresses.
     */
    @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e(TAG, "Google api client connection failed!");
        if (showTrendingBrandsWidget.get()) {
            if (showTrendingBrands.get()) {
                getTrendingData();
            } else {
                getStaticBrandData();
            }
        }
    }

    /**
     * This listener is only registered after the client is built, so mGoogleApiClient is set here.
     * Each new connection runs onConnected and reloads the brands.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        if(!mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Disconnects whenever the parent view leaves the window; re-attaching connects again.
     */
    @Override
    public void onViewDetachedFromWindow(View view) {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }
}
