/*
 * Shows a package's tracking history on a Google map. A loader fetches the tracking response,
 * sorts its activities newest first and geocodes each activity's address into a MapLocation key,
 * grouping activities that resolve to the same coordinates. When the load finishes, bindData adds
 * one marker per location, with an HTML snippet listing its activities and a pin chosen by status,
 * and draws a blue line from the oldest point to the newest. The camera then walks the route point
 * by point through chained animation callbacks, and mCurrentlyAnimatingPoint is saved across
 * recreation so the walk resumes. A failed load or empty data shows an error dialog that offers
 * the web tracking screen, and dismissing that dialog closes the activity.
 */
package com.bridabex.android.activities;

import android.app.Dialog;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.graphics.Color;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.bridabex.android.R;
import com.bridabex.android.concurrent.TaskResult;
import com.bridabex.android.daos.XmlUpsDAO;
import com.bridabex.android.loaders.TypedTaskResultLoader;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ups.response.Address;
import com.bridabex.android.model.ups.response.TrackResponse;
import com.bridabex.android.model.ups.response.UPSActivity;
import com.bridabex.android.utils.HtmlUtils;
import com.bridabex.android.utils.ZStringUtils;

import java.io.IOException;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Serves as the callbacks for the single loader with id 0, whose result wraps both the tracking
 * response and the geocoded locations.
 */
public class NewMapPackageTrackingActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<TaskResult<NewMapPackageTrackingActivity.DownloadWrapper>> {
    private static final String TAG = NewMapPackageTrackingActivity.class.getName();

    public static final String EXTRA_TRACKING_NUMBER = "trackingNumber";
    public static final String EXTRA_CARRIER = "carrier";

    /**
     * Bundle key for animation progress, so a recreated activity redraws the line up to the point
     * already reached instead of starting over.
     */
    private static final String STATE_CURRENTLY_ANIMATING_POINT = "currentlyAnimatingPoint";

    /**
     * Formats activity dates in the snippets as month/day/year followed by 12-hour time and an
     * AM/PM marker.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy h:mm a");

    /**
     * Ids of the managed dialogs that onCreateDialog builds and that showDialog and removeDialog
     * show and remove.
     */
    private static final int DIALOG_LOADING = 0x01;
    private static final int DIALOG_ERROR_LOADING_PACKAGE = 0x02;

    private String mTrackingNumber;
    private String mCarrier;

    private MapFragment mMapFragment;
    /**
     * Markers and their positions are appended in the same loop, so index i of both lists refers
     * to the same location; the final animation callback relies on this to open the newest
     * marker's info window.
     */
    private List<Marker> mMarkers = new ArrayList<>();
    private List<LatLng> mPoints = new ArrayList<>();
    /**
     * Index into mPoints of the point the camera is heading to; every point up to and including it
     * has been added to the polyline.
     */
    private int mCurrentlyAnimatingPoint = 0;
    /**
     * Accumulates points across calls, and each addPolyline passes the whole growing list, so
     * every new polyline draws the route so far.
     */
    private PolylineOptions mPolylineOptions = new PolylineOptions();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the launching intent so a recreated activity keeps its
        // tracking number, carrier and animation progress.
        if (savedInstanceState != null) {
            mTrackingNumber = savedInstanceState.getString(EXTRA_TRACKING_NUMBER);
            mCarrier = savedInstanceState.getString(EXTRA_CARRIER);
            mCurrentlyAnimatingPoint = savedInstanceState.getInt(STATE_CURRENTLY_ANIMATING_POINT, 0);
        } else {
            mTrackingNumber = getIntent().getStringExtra(EXTRA_TRACKING_NUMBER);
            mCarrier = getIntent().getStringExtra(EXTRA_CARRIER);
        }

        setContentView(R.layout.activity_new_map_package_tracking);

        mMapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_fragment);

        mPolylineOptions.width(3.0F).color(Color.BLUE).geodesic(true);

        // initLoader reuses an existing loader with id 0 after recreation, so onCreateLoader and
        // its loading dialog run only when no such loader exists yet.
        getLoaderManager().initLoader(0, null, this);

        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(false);
            bar.setDisplayShowTitleEnabled(true);

            bar.setTitle(R.string.title_tracking);

            // Shows the tracking number followed by the carrier in parentheses.
            bar.setSubtitle(mTrackingNumber + " (" + mCarrier + ")");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        final LayoutInflater inflater = LayoutInflater.from(this);

        // The custom adapter renders marker titles and snippets as HTML; getMapAsync installs it
        // once the map is ready.
        mMapFragment.getMapAsync(map -> map.setInfoWindowAdapter(new OurInfoWindowAdapter(inflater)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Both values are saved under the intent extra keys, so onCreate reads them back with the
        // same names.
        outState.putString(EXTRA_TRACKING_NUMBER, mTrackingNumber);
        outState.putString(EXTRA_CARRIER, mCarrier);
        outState.putInt(STATE_CURRENTLY_ANIMATING_POINT, mCurrentlyAnimatingPoint);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_map_package_tracking_activity, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_go_to_website:
                launchWebSite();

                return true;

            // Up navigation returns to HomeActivity; FLAG_ACTIVITY_CLEAR_TOP removes activities
            // above an existing HomeActivity instead of stacking a new copy.
            case android.R.id.home:
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public Loader<TaskResult<DownloadWrapper>> onCreateLoader(int id, Bundle args) {
        // The progress dialog shown here is removed in onLoadFinished.
        showDialog(DIALOG_LOADING);

        return new MapLocationDataLoader(this, mTrackingNumber);
    }

    @Override
    public void onLoadFinished(Loader<TaskResult<DownloadWrapper>> loader, TaskResult<DownloadWrapper> data) {
        removeDialog(DIALOG_LOADING);

        try {
            // A failed load surfaces as an ExecutionException from get and ends at the same error
            // dialog that bindData shows for empty data.
            DownloadWrapper download = data.get();

            bindData(download.trackResponse, download.mapLocations);
        } catch (ExecutionException e) {
            Log.e(TAG, "An error occurred while downloading package data", e);

            showDialog(DIALOG_ERROR_LOADING_PACKAGE);
        }
    }

    @Override
    public void onLoaderReset(Loader<TaskResult<DownloadWrapper>> loader) {

    }

    /**
     * Shows the error dialog instead of the map when the response is missing, when the shipment,
     * package or activity list is empty, or when there are no locations. The location map is empty
     * both when the loader rejected the response and when no address could be geocoded.
     */
    private void bindData(TrackResponse packageTracking, HashMap<MapLocation, List<UPSActivity>> mapLocations) {
        if (packageTracking == null
                || packageTracking.getShipmentList().isEmpty()
                || packageTracking.getShipmentList().get(0).getPackageList().isEmpty()
                || packageTracking.getShipmentList().get(0).getPackageList().get(0).getActivityList().isEmpty()
                || mapLocations == null || mapLocations.size() == 0) {
            showDialog(DIALOG_ERROR_LOADING_PACKAGE);

            return;
        }

        Log.d(TAG, "Package: " + packageTracking);
        Log.d(TAG, "Map Locations: " + mapLocations);

        // Cleared so a second bind does not mix old markers into the new indexes.
        mMarkers.clear();
        mPoints.clear();

        if (packageTracking.getShipmentList().get(0).getPackageList().get(0).getActivityList().size() > 0) {
            mMapFragment.getMapAsync(googleMap -> {
                // Entries are copied into a list because HashMap iteration has no defined order.
                // Sorting by descending order puts the oldest location first and the newest (order
                // 1) last, so mPoints follows the route in travel order.
                final List<Map.Entry<MapLocation, List<UPSActivity>>> activities = new ArrayList<>(mapLocations.entrySet());

                Collections.sort(activities, MapLocationOrderComparator.getComparator());

                for (Map.Entry<MapLocation, List<UPSActivity>> activityEntry : activities) {
                    boolean hasException = false;
                    boolean isMostCurrent = false;
                    boolean isDelivered = false;

                    MapLocation mapLocation = activityEntry.getKey();
                    List<UPSActivity> activityList = activityEntry.getValue();

                    StringBuilder info = new StringBuilder();

                    // Only the location holding the newest activity has order 1.
                    isMostCurrent = (mapLocation.order == 1);

                    for (UPSActivity activity : activityList) {
                        // Activities without a status code or description add nothing to the
                        // snippet and cannot set the exception or delivered flags.
                        if (activity.getStatus() != null &&
                                activity.getStatus().getStatusType() != null &&
                                !TextUtils.isEmpty(activity.getStatus().getStatusType().getCode()) &&
                                !TextUtils.isEmpty(activity.getStatus().getStatusType().getDescription())) {
                            String code = activity.getStatus().getStatusType().getCode();

                            // Code X marks an exception and D marks delivery. Every described
                            // activity at the location is tested, and the pin choice below gives
                            // exception precedence over delivered.
                            if (ZStringUtils.equalsIgnoreCase("X", code)) {
                                hasException = true;
                            } else if (ZStringUtils.equalsIgnoreCase("D", code)) {
                                isDelivered = true;
                            }

                            String color = "#717171";
                            String condition = isMostCurrent ? "<b>" : "";

                            // A line break is added only before the second and later entries. Each
                            // entry is a gray bullet, then the description, then the formatted
                            // date in a lighter gray when one exists, all wrapped in bold for the
                            // newest entry.
                            info.append(info.length() > 0 ? "<br>" : "");

                            info.append("<font color=\"").append(color).append("\">");
                            info.append(condition).append("&#8226;").append(isMostCurrent ? "</b>" : "").append("</font>");
                            info.append(" ");

                            info.append("<font color=\"").append(color).append("\">");
                            info.append(condition).append(activity.getStatus().getStatusType().getDescription())
                                    .append(isMostCurrent ? "</b>" : "").append("</font>");
                            info.append(" ");

                            if (activity.getActivityDate() != null) {
                                info.append("<font color=\"").append("#b4b4b4").append("\">");
                                info.append(condition).append(DATE_FORMAT.format(activity.getActivityDate()))
                                        .append(isMostCurrent ? "</b>" : "").append("</font>");
                            }

                            // Cleared after the first described activity, so only one entry on the
                            // whole map is bold.
                            isMostCurrent = false;
                        }
                    }

                    final int icon;

                    if (hasException) {
                        icon = R.drawable.map_pin_red_norm;
                    } else if (isDelivered) {
                        icon = R.drawable.map_pin_checkered_norm;
                    } else {
                        icon = R.drawable.map_pin_green_norm;
                    }

                    // Coordinates come from the geocoder result, and the title uses the geocoder's
                    // locality and admin area rather than the tracking address.
                    LatLng latLng = new LatLng(mapLocation.lat, mapLocation.lng);

                    mPoints.add(latLng);

                    Marker marker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title(mapLocation.city + ", " + mapLocation.state)
                            .snippet(info.toString())
                            .draggable(false)
                            .icon(BitmapDescriptorFactory.fromResource(icon)));

                    mMarkers.add(marker);
                }

                if (mPoints.size() > 0) {
                    // Clamps restored progress to the current list; for example, a saved index of
                    // 7 with 4 points becomes 3.
                    mCurrentlyAnimatingPoint = Math.min(mCurrentlyAnimatingPoint, mPoints.size() - 1);

                    // Each pass adds one point and draws a polyline through all the points so far;
                    // on a fresh load the index is 0, so only the first point is added.
                    for (int index = 0; index <= mCurrentlyAnimatingPoint; index++) {
                        googleMap.addPolyline(mPolylineOptions.add(mPoints.get(index)));
                    }

                    // Starts the camera walk at zoom 5, unless the restored index is already the
                    // last point; in that case the route is fully drawn and no animation or info
                    // window follows.
                    if (mCurrentlyAnimatingPoint < mPoints.size() - 1) {
                        googleMap.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(mPoints.get(mCurrentlyAnimatingPoint), 5.0F),
                                cancelableCallback);
                    }
                }
            });
        }
    }

    /**
     * Chains camera animations: each finished move advances the index, extends the polyline to the
     * new point and animates there, passing this callback again until the last point. A cancelled
     * animation stops the chain without advancing.
     */
    private GoogleMap.CancelableCallback cancelableCallback = new GoogleMap.CancelableCallback() {
        @Override
        public void onFinish() {
            // The pre-increment advances first, and the chain ends once the index reaches
            // mPoints.size(). With 3 points starting at 0, the move to index 1 reuses this
            // callback and the move to index 2 is treated as the last point.
            if (++mCurrentlyAnimatingPoint < mPoints.size()) {
                mMapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        LatLng point = mPoints.get(mCurrentlyAnimatingPoint);

                        googleMap.addPolyline(mPolylineOptions.add(point));

                        // The last point zooms in to 10, and when that animation finishes it opens
                        // the info window of the marker at the same index, which is the newest
                        // location.
                        boolean lastPoint = mCurrentlyAnimatingPoint == mPoints.size() - 1;

                        googleMap.animateCamera(
                                lastPoint ? CameraUpdateFactory.newLatLngZoom(point, 10.0F)
                                        : CameraUpdateFactory.newLatLng(point),
                                lastPoint ? new GoogleMap.CancelableCallback() {
                                    @Override
                                    public void onFinish() {
                                        mMarkers.get(mCurrentlyAnimatingPoint).showInfoWindow();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                } : cancelableCallback);
                    }
                });
            }
       }

        @Override
        public void onCancel() {

        }
    };

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_LOADING:
                ProgressDialog dialog = new ProgressDialog(this);
                dialog.setIndeterminate(true);
                dialog.setMessage(getString(R.string.message_loading_tracking_info));

                return dialog;

            case DIALOG_ERROR_LOADING_PACKAGE:
                // The dialog cannot be cancelled, so back cannot skip the choice. Either button
                // dismisses it and the dismiss listener then closes the activity; Yes has already
                // started the web tracking screen by then.
                AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                        .setTitle(R.string.dialog_title_oh_drat)
                        .setMessage(R.string.message_error_loading_package)
                        .setPositiveButton(R.string.btn_txt_yes, (dialogInterface, i) -> launchWebSite())
                        .setNegativeButton(R.string.btn_txt_no_thanks, null)
                        .setCancelable(false)
                        .create();

                alertDialog.setOnDismissListener(dialogInterface -> finish());

                return alertDialog;

            default:
                return super.onCreateDialog(id);
        }
    }

    /**
     * Sends the tracking number and carrier under the same extra keys this activity reads.
     */
    private void launchWebSite() {
        Intent intent = new Intent(this, WebPackageTrackingActivity.class);
        intent.putExtra(EXTRA_TRACKING_NUMBER, mTrackingNumber);
        intent.putExtra(EXTRA_CARRIER, mCarrier);
        startActivity(intent);
    }

    /**
     * Static, so it holds no implicit reference to the activity instance.
     */
    private static class MapLocationDataLoader extends TypedTaskResultLoader<DownloadWrapper> {
        private Geocoder mGeocoder;
        private String mTrackingNumber;

        public MapLocationDataLoader(Context context, String trackingNumber) {
            super(context);
            mGeocoder = new Geocoder(context);
            mTrackingNumber = trackingNumber;
        }

        @Override
        public TaskResult<DownloadWrapper> loadInBackground() {
            DownloadWrapper downloadWrapper = new DownloadWrapper();

            TrackResponse packageTracking = XmlUpsDAO.getInstance().getPackageTracking(mTrackingNumber, false);

            downloadWrapper.trackResponse = packageTracking;
            downloadWrapper.mapLocations = new HashMap<>();

            // A status code other than "1", a missing response or empty lists still count as a
            // successful load with an empty location map, which bindData turns into the error
            // dialog.
            if (packageTracking == null || !TextUtils.equals(packageTracking.getResponse().getResponseStatusCode(), "1") ||
                    packageTracking.getShipmentList().isEmpty() || packageTracking.getShipmentList().get(0).getPackageList().isEmpty()
                    || packageTracking.getShipmentList().get(0).getPackageList().get(0).getActivityList().isEmpty()) {
                return successfulLoad(downloadWrapper);
            }

            // Sorts the package's activity list in place, newest first, so order numbers grow with
            // age and the newest geocoded location gets 1.
            Collections.sort(packageTracking.getShipmentList().get(0).getPackageList().get(0).getActivityList(), TrackActivityNewestDateTimeComparator.getComparator());

            HashMap<MapLocation, List<UPSActivity>> map = new HashMap<>();
            int order = 1;

            for (UPSActivity activity : packageTracking.getShipmentList().get(0).getPackageList().get(0).getActivityList()) {
                // Activities without both a city and a state code are skipped and never reach the
                // map.
                if (activity.getActivityLocation() != null && activity.getActivityLocation().getAddress() != null &&
                        !TextUtils.isEmpty(activity.getActivityLocation().getAddress().getCity()) &&
                        !TextUtils.isEmpty(activity.getActivityLocation().getAddress().getStateProvinceCode())) {
                    Address address = activity.getActivityLocation().getAddress();

                    StringBuilder addressString = new StringBuilder();

                    if (!TextUtils.isEmpty(address.getAddressLine1())) {
                        addressString.append(address.getAddressLine1()).append(" ");
                    }

                    // The geocoder query is the optional first address line, then city, state code
                    // and optional country code, for example "12 Main St Springfield, IL, US".
                    addressString.append(address.getCity()).append(", ").append(address.getStateProvinceCode());

                    if (!TextUtils.isEmpty(address.getCountryCode())) {
                        addressString.append(", ").append(address.getCountryCode());
                    }

                    try {
                        // Asks for at most one match; an activity with no match is dropped without
                        // error.
                        List<android.location.Address> locationAddress = mGeocoder.getFromLocationName(addressString.toString(), 1);

                        if (locationAddress != null && locationAddress.size() > 0) {
                            // Equality uses only coordinates, so this key finds the existing entry
                            // for a place already seen even though its order differs, and order
                            // advances only when a new location is stored. For example, activities
                            // at A, B, A give A order 1 and B order 2, and A's list holds two
                            // activities.
                            MapLocation mapLocation = new MapLocation(order, locationAddress.get(0));
                            List<UPSActivity> activityList = map.get(mapLocation);

                            if (activityList == null) {
                                activityList = new ArrayList<>();
                                map.put(mapLocation, activityList);

                                order++;
                            }

                            activityList.add(activity);
                        }
                    } catch (IOException e) {
                        // Any geocoding IOException fails the whole load rather than skipping just
                        // that activity.
                        Log.w(TAG, "An error occurred while trying to geocode track address: " + address);

                        return unsuccessfulLoad(e);
                    }
                }
            }

            downloadWrapper.mapLocations = map;

            return successfulLoad(downloadWrapper);
        }
    }

    /**
     * Serializable key for a geocoded place; order is its rank by newest activity, with 1 the most
     * recent.
     */
    public static class MapLocation implements Serializable {
        int order;
        String city;
        String state;
        double lat;
        double lng;

        public MapLocation(int order, android.location.Address locationAddress) {
            this.order = order;
            this.city = locationAddress.getLocality();
            this.state = locationAddress.getAdminArea();
            this.lat = locationAddress.getLatitude();
            this.lng = locationAddress.getLongitude();
        }

        /**
         * Order, city and state are ignored, which lets the loader merge activities at the same
         * coordinates. Double.compare treats 0.0 and -0.0 as different and NaN as equal to itself.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MapLocation)) return false;

            MapLocation that = (MapLocation) o;

            return Double.compare(that.lat, lat) == 0 && Double.compare(that.lng, lng) == 0;

        }

        /**
         * Mixes the bits of both coordinates, consistent with equals, so equal locations hash
         * alike in the loader's HashMap.
         */
        @Override
        public int hashCode() {
            int result;
            long temp;
            temp = Double.doubleToLongBits(lat);
            result = (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(lng);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            return result;
        }
    }

    /**
     * Sorts entries by descending order so the oldest location comes first; keys with orders 1, 2,
     * 3 sort as 3, 2, 1.
     */
    public static class MapLocationOrderComparator implements Comparator<Map.Entry<MapLocation, List<UPSActivity>>> {
        private static MapLocationOrderComparator sInstance;

        private MapLocationOrderComparator() {}

        /**
         * Lazily creates one shared instance; the comparator holds no state.
         */
        public static MapLocationOrderComparator getComparator() {
            if (sInstance == null) {
                sInstance = new MapLocationOrderComparator();
            }

            return sInstance;
        }

        @Override
        public int compare(Map.Entry<MapLocation, List<UPSActivity>> lhs, Map.Entry<MapLocation, List<UPSActivity>> rhs) {
            return Integer.valueOf(rhs.getKey().order).compareTo(Integer.valueOf(lhs.getKey().order));
        }
    }

    public static class TrackActivityNewestDateTimeComparator implements Comparator<UPSActivity> {
        private static TrackActivityNewestDateTimeComparator sInstance;

        private TrackActivityNewestDateTimeComparator() {}

        public static TrackActivityNewestDateTimeComparator getComparator() {
            if (sInstance == null) {
                sInstance = new TrackActivityNewestDateTimeComparator();
            }

            return sInstance;
        }

        @Override
        public int compare(UPSActivity lhs, UPSActivity rhs) {
            // Newest first. Activities without a date sort after all dated ones.
            if (lhs.getActivityDate() != null && rhs.getActivityDate() != null) {
                return rhs.getActivityDate().compareTo(lhs.getActivityDate());
            }

            // Reached when at least one date is null. An undated lhs against a dated rhs gives 1 -
            // 0 = 1, and two undated activities give 0, which keeps their relative order under the
            // stable Collections.sort.
            return (lhs.getActivityDate() == null ? 1 : 0) - (rhs.getActivityDate() == null ? 1 : 0);
        }
    }

    /**
     * Carries both load results from the loader to onLoadFinished; on a successful load
     * mapLocations is never null, because the loader assigns an empty map before any early return.
     */
    public static class DownloadWrapper {
        TrackResponse trackResponse;
        HashMap<MapLocation, List<UPSActivity>> mapLocations;
    }

    /**
     * Returning null from getInfoWindow keeps the default window frame, and getInfoContents
     * supplies only the view inside it.
     */
    public static class OurInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        @BindView(R.id.title) TextView title;
        @BindView(R.id.snippet) TextView snippet;

        private LayoutInflater mInflater;

        public OurInfoWindowAdapter(LayoutInflater inflater) {
           mInflater = inflater;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Inflates a fresh view for each marker and rebinds the fields to it, so title and
            // snippet always refer to the view being returned.
            View view = mInflater.inflate(R.layout.maps_info_contents, null);

            ButterKnife.bind(this, view);

            // Parsing as HTML renders the font colors, bold tags and line breaks that bindData
            // builds into the snippet.
            title.setText(HtmlUtils.fromHtml(marker.getTitle()));
            snippet.setText(HtmlUtils.fromHtml(marker.getSnippet()));

            return view;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }
    }
}
