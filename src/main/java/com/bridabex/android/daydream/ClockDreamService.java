/*
 * Runs an interactive screensaver that shows a clock, the date, local weather and a looping
 * slideshow of products from a search. When it is attached to a window it binds views and reads
 * season data and a gender preference. When dreaming starts it connects to the location services
 * and builds the animation loop. A location fix leads to a weather forecast, whose temperature
 * tints the weather views and chooses the search term. With no location, a failed services
 * connection or repeated weather errors, a temperature based on the season is used instead. Search
 * results arrive on the main thread, are shuffled, and feed two stacked image views that alternate
 * through zoom and crossfade cycles until dreaming stops.
 */
package com.bridabex.android.daydream;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.dreams.DreamService;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.badoo.mobile.util.WeakHandler;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.inktomi.cirrus.CirrusClient;
import com.inktomi.cirrus.WeatherUtils;
import com.inktomi.cirrus.forecast.Icon;
import com.inktomi.cirrus.forecast.TemperatureValue;
import com.inktomi.cirrus.forecast.WeatherResponse;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.daos.SearchDAO;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.Search;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.model.SearchResult;
import com.bridabex.android.model.Season;
import com.bridabex.android.model.Sort;
import com.bridabex.android.model.wrapper.SearchResponse;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.retrofit.SearchService;
import com.bridabex.android.trackers.MParticleTracker;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.util.ProductImageUtils;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.views.ClockView;
import com.bridabex.android.views.SquareNetworkImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also acts as the Google Play connection listener and the location listener. The views, animation
 * sets and result list are therefore state shared by all these callbacks.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class ClockDreamService extends DreamService implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    private static final String TAG = ClockDreamService.class.getName();

    /**
     * Milliseconds given to each child animator of productSwap.
     */
    private static final int ANIMATION_FADE_TIME = 3000;
    /**
     * Milliseconds for each direction of the zoom animators.
     */
    private static final int ANIMATION_ZOOM_TIME = 20000;

    /**
     * Two stacked image views. One shows the current product while the other, at alpha 0, holds
     * the next one, and their roles swap after each crossfade. These fields are filled by the view
     * binder.
     */
    SquareNetworkImageView mOddImage;
    SquareNetworkImageView mEvenImage;
    TextView mProductName;
    TextView mBrandName;
    TextView mTemperatureView;
    TextView mConditionView;
    ImageView mWeatherIcon;
    TextView mDate;
    ClockView mClock;
    LinearLayout mProductContainer;
    /**
     * Overlay that fades out and is removed once the first odd image has loaded.
     */
    View mFrame;

    /**
     * Injected in onAttachedToWindow. mCirrusClient fetches the forecast.
     */
    @Inject CirrusClient mCirrusClient;
    @Inject SearchService mSearchService;

    private MParticleTracker mTracker;

    /**
     * mAnimations plays the zoom and then productSwap. productSwap is also kept on its own so
     * productClicked can ignore taps while a swap is running.
     */
    private AnimatorSet mAnimations;
    private AnimatorSet productSwap;

    /**
     * Shuffled products from the last search. mResultIterator walks this list, is rewound at the
     * end, and onImageLoadError removes entries through it.
     */
    private List<ProductSummary> mResults;
    private ListIterator<ProductSummary> mResultIterator;
    /**
     * mPendingResult is the product preloaded into the hidden image, and its text replaces the
     * shown text halfway through the next swap. mCurrentResult is the product on screen.
     */
    private ProductSummary mPendingResult;
    private ProductSummary mCurrentResult;

    /**
     * Chooses which view receives the next preloaded image. False means the odd view is showing
     * and the even one is hidden; true means the reverse. It is set to false after the first
     * product is shown and flipped each time a swap preloads a new product.
     */
    private boolean shouldLoadIntoOddView = true;

    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;

    /**
     * Parsed from the raw seasons resource. If parsing fails it stays null: the fallback search
     * then loads nothing and getSearchObject uses its default term.
     */
    private Season mSeasonData = null;
    /**
     * Raw value of the daydream_gender preference. Null or "both" adds no gender filter.
     */
    private String mGenderSelection = null;

    /**
     * Handler on the main looper, used to delay weather retries by 3 s.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper());

    // For failed weather requests - we retry them 3 times before defaulting to generic search
    private int mWeatherFailureCount = 0;

    // Weather text colors
    private int mColdHigh;
    private int mColdLow;
    private int mHotHigh;
    private int mHotLow;

    // Current temperature at the device location, used for coloring
    private int mTemperature;

    // Maps the Icon returned by the weather service to a renderable drawable
    private static final Map<Icon, Integer> ICONS = new HashMap<>(13);
    static {
        // In onResponse, an icon with no entry here, or a null icon, falls back to the
        // clear-weather drawable.
        ICONS.put(Icon.CLEAR,               R.drawable.weather_clear);
        ICONS.put(Icon.COLD,                R.drawable.weather_cold);
        ICONS.put(Icon.HOT,                 R.drawable.weather_hot);
        ICONS.put(Icon.RAIN,                R.drawable.weather_rain);
        ICONS.put(Icon.SHOWERING_RAIN,      R.drawable.weather_showering_rain);
        ICONS.put(Icon.SHOWER,              R.drawable.weather_showers);
        ICONS.put(Icon.SNOW,                R.drawable.weather_snow);
        ICONS.put(Icon.BLIZZARD,            R.drawable.weather_blizzard);
        ICONS.put(Icon.FREEZING_RAIN,       R.drawable.weather_freezing_rain);
        ICONS.put(Icon.MIXED,               R.drawable.weather_mixed);
        ICONS.put(Icon.RAIN_AND_SNOW,       R.drawable.weather_rain_snow);
        ICONS.put(Icon.WIND,                R.drawable.weather_wind);
        ICONS.put(Icon.FOG,                 R.drawable.weather_fog);
        ICONS.put(Icon.SMOKE,               R.drawable.weather_smoke);
        ICONS.put(Icon.BROKEN_FOG,          R.drawable.weather_fog_broken);
        ICONS.put(Icon.DUST,                R.drawable.weather_dust);
        ICONS.put(Icon.THUNDERSTORM,        R.drawable.weather_thunderstorms);
        ICONS.put(Icon.SCATTERED_THUNDERSTORM, R.drawable.weather_scattered_thunderstorms);
        ICONS.put(Icon.HAIL,                R.drawable.weather_ice_pellets);
        ICONS.put(Icon.RAIN_AND_ICE_PELLETS, R.drawable.weather_rain_ice_pellets);
        ICONS.put(Icon.ICE_PELLET,          R.drawable.weather_ice_pellets);
        ICONS.put(Icon.BROKEN_CLOUDS,       R.drawable.weather_broken_clouds);
        ICONS.put(Icon.OVERCAST,            R.drawable.weather_overcast);
        ICONS.put(Icon.BROKEN_CLOUDS,       R.drawable.weather_broken_clouds);
        ICONS.put(Icon.FEW_CLOUDS,          R.drawable.weather_few_clouds);
        ICONS.put(Icon.SCATTERED_CLOUDS,    R.drawable.weather_scattered_clouds);
    }

    /**
     * Sets up everything that does not need the dream to be running. That covers injection, the
     * layout and view binding, tracking, the clock and date, the location client (not yet
     * connected), season data, the gender preference, the weather colors, and a one-time fade of
     * the frame. Injection comes first because later steps use injected clients. Binding must
     * follow setContentView because it looks up views in that layout.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        BridabexApplication.compHolder().zAppComponent().inject(this);
        setContentView(R.layout.daydream_clock);
        // Binds against the container view, so the views must exist in the layout set just above.
        ButterKnife.bind(this, findViewById(R.id.dd_clock_container));

        mTracker = BridabexApplication.get().getTracker();
        mTracker.logAppViewWithScreenName("Daydream");
        // Interactive mode lets taps reach productClicked instead of waking the device out of the
        // dream.
        setFullscreen(true);
        setInteractive(true);

        mClock.updateTime();

        // The date is set once, without the year, and nothing in this class updates it later.
        mDate.setText(DateUtils.formatDateTime(this, System.currentTimeMillis(),
                DateUtils.FORMAT_NO_YEAR));

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // A failed read is only logged, and mSeasonData stays null.
        try {
            mSeasonData = ObjectMapperFactory.
                    getObjectMapper().readValue(getResources().openRawResource(R.raw.seasons), Season.class);
        } catch (IOException e) {
            Log.e(TAG, "Failed to read in Season JSON data", e);
        }

        Context context = getApplicationContext();
        if (context != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // Null when the preference was never set. The event still records it, as "Gender
            // Applied: null".
            String genderSelection = prefs.getString("daydream_gender", null);

            mTracker.logEvent("Gender Applied", "Daydream", "Gender Applied: " + genderSelection, MParticle.EventType.Other);
            mGenderSelection = genderSelection;
        }

        mColdHigh = getResources().getColor(R.color.dd_cold_high);
        mColdLow = getResources().getColor(R.color.dd_cold_low);
        mHotHigh = getResources().getColor(R.color.dd_warm_high);
        mHotLow = getResources().getColor(R.color.dd_warm_low);

        mOddImage.setNetworkImageListener(new SquareNetworkImageView.NetworkImageListener() {
            @Override
            public void onNetworkImageContentLoaded(final Bitmap bitmap) {

                // If the window is gone, nothing happens and the listener stays in place for a
                // later load.
                if (getWindow() != null) {
                    // Hide the frame
                    if (mFrame != null) {
                        ViewPropertyAnimator animator = mFrame.animate();
                        if (animator != null) {
                            animator
                                    .alpha(0)
                                    .setDuration(500)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // Made GONE after the fade, so the frame no longer
                                            // covers the images or takes taps.
                                            mFrame.setVisibility(View.GONE);
                                        }
                                    })
                                    .start();
                        }
                    }

                    mOddImage.setNetworkImageListener(null); // Don't want this to listen again, just to fade out once
                }
            }
        });

    }

    /**
     * Opens the product currently on screen and ends the dream. Taps are ignored while a swap is
     * running, because the visible view is changing. When shouldLoadIntoOddView is true the even
     * image is showing, so its tag is used; otherwise the odd image's tag is used. A view with no
     * tag yet, before any results, does nothing.
     */
    void productClicked() {
        if (productSwap == null || !productSwap.isRunning()) {
            mTracker.logEvent("Click", "Daydream", "Product Text Tapped", MParticle.EventType.Other);
            ProductSummary result;
            if (shouldLoadIntoOddView) {
                result = (ProductSummary) mEvenImage.getTag();
            } else {
                result = (ProductSummary) mOddImage.getTag();
            }

            if (result != null) {
                Intent i = ProductActivity.getIntent(getApplicationContext());
                i.putExtra("product-summary", result);
                // The activity is started from a service context rather than an activity, so it
                // needs a new task.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }
        }
    }

    /**
     * Blends each RGB channel linearly, from mHotHigh at fraction 0 to mHotLow at fraction 1, and
     * truncates to int. For 100°, the fraction is 200/280 ≈ 0.714, so each channel is about 71%
     * mHotLow and 29% mHotHigh.
     */
    private int getHighColor(double fractionOfHot) {
        int red = (int)(Color.red(mHotLow) * fractionOfHot + Color.red(mHotHigh) * (1 - fractionOfHot));
        int green = (int)(Color.green(mHotLow) * fractionOfHot + Color.green(mHotHigh) * (1 - fractionOfHot));
        int blue = (int)(Color.blue(mHotLow) * fractionOfHot + Color.blue(mHotHigh) * (1 - fractionOfHot));
        return Color.rgb(red, green, blue);
    }

    /**
     * Applies the same blend to the cold colors, with mColdHigh at 0 and mColdLow at 1. At 40° the
     * fraction is 80/280 ≈ 0.286, so each channel is about 29% mColdLow and 71% mColdHigh. Any
     * temperature below zero gives pure mColdHigh.
     */
    private int getLowColor(double fractionOfHot) {
        int red = (int)(Color.red(mColdLow) * fractionOfHot + Color.red(mColdHigh) * (1 - fractionOfHot));
        int green = (int)(Color.green(mColdLow) * fractionOfHot + Color.green(mColdHigh) * (1 - fractionOfHot));
        int blue = (int)(Color.blue(mColdLow) * fractionOfHot + Color.blue(mColdHigh) * (1 - fractionOfHot));
        return Color.rgb(red, green, blue);
    }

    /**
     * Chooses the high-resolution image URL by device type, using the product's style id and
     * thumbnail URL.
     */
    private String getImageUrl(ProductSummary prodSummer) {
        return ProductImageUtils.getHighResURL(
                DeviceUtils.isTablet(getApplicationContext()),
                prodSummer.styleId,
                prodSummer.thumbnailImageUrl,
                getApplicationContext());
    }

    /**
     * Connecting the location client starts the weather and search chain, which continues through
     * onConnected or onConnectionFailed. mAnimations is built here; handleSearchResponse starts it
     * and the stop callbacks cancel it. The error listeners skip any product whose image fails to
     * load.
     */
    @Override
    public void onDreamingStarted() {
        super.onDreamingStarted();

        mGoogleApiClient.connect();
        setupAnimations();
        mOddImage.setErrorListener(new SquareNetworkImageView.ErrorListener() {
            @Override
            public void onNetworkImageError() {
                onImageLoadError(mOddImage);
            }
        });

        mEvenImage.setErrorListener(new SquareNetworkImageView.ErrorListener() {
            @Override
            public void onNetworkImageError() {
                onImageLoadError(mEvenImage);
            }
        });
    }

    /**
     * Removes the entry last returned by mResultIterator from mResults. If another entry follows,
     * it becomes the pending product and loads into the same view. At the end of the list nothing
     * new is loaded, and mPendingResult still refers to the removed product.
     */
    private void onImageLoadError(SquareNetworkImageView iv) {
        Log.e(TAG, "Failed to load an image, 404. Skipping.");
        mResultIterator.remove();

        if (mResultIterator.hasNext()) {
            mPendingResult = mResultIterator.next();
            iv.setImageUrl(getImageUrl(mPendingResult));
            iv.setTag(mPendingResult);
        }
    }

    /**
     * Stops the slideshow loop and the location client. The cancel sets the flag that stops
     * mAnimations from restarting itself.
     */
    @Override
    public void onDreamingStopped() {
        super.onDreamingStopped();

        mAnimations.cancel();
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onDetachedFromWindow() {
        // Checks isConnected because onDreamingStopped or a forecast request may already have
        // disconnected the client.
        super.onDetachedFromWindow();

        mAnimations.cancel();
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Builds the slideshow each time dreaming starts. mainViewAnimations zooms the shown image to
     * 1.5× and back, and its end listener points the crossfade and zoom at the next pair of views.
     * productSwap then crossfades the images while the brand and product text fade out, switch to
     * mPendingResult at the halfway repeat, and fade back in. Its end listener advances the
     * results.
     */
    private void setupAnimations() {
        // Starts on the odd image, which handleSearchResponse shows first. Later loops get their
        // targets from biggerX's end listener.
        ObjectAnimator biggerX = ObjectAnimator.ofFloat(mOddImage, "scaleX", 1f, 1.5f);
        biggerX.setRepeatMode(ObjectAnimator.REVERSE);
        biggerX.setRepeatCount(1); // 1 (up and down motion)

        ObjectAnimator biggerY = ObjectAnimator.ofFloat(mOddImage, "scaleY", 1f, 1.5f);
        biggerY.setRepeatMode(ObjectAnimator.REVERSE);
        biggerY.setRepeatCount(1); // 1 (up and down motion)

        ObjectAnimator brandAlphaDown = ObjectAnimator.ofFloat(mBrandName, "alpha", 1f, 0f);
        brandAlphaDown.setRepeatMode(ObjectAnimator.REVERSE);
        brandAlphaDown.setRepeatCount(1); // 1 (up and down motion)

        brandAlphaDown.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.v(TAG, "Brand name is finishing it's fade");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.v(TAG, "Brand name is swapping for pending result");
                // Runs at the turn from fade-out to fade-in, so the text changes while it is
                // invisible.
                mBrandName.setText(Html.fromHtml(mPendingResult.brandName));
            }
        });

        ObjectAnimator productAlphaDown = ObjectAnimator.ofFloat(mProductName, "alpha", 1f, 0f);
        productAlphaDown.setRepeatMode(ObjectAnimator.REVERSE);
        productAlphaDown.setRepeatCount(1); // 1 (up and down motion)

        productAlphaDown.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.v(TAG, "Product name is finishing it's fade");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.v(TAG, "Product name is swapping for pending result");
                mProductName.setText(Html.fromHtml(mPendingResult.productName));
            }
        });

        // These targets are the defaults for the first swap. biggerX's end listener resets them
        // before each crossfade.
        final ObjectAnimator imageAlphaDown = ObjectAnimator.ofFloat(mOddImage, "alpha", 1f, 0f);
        final ObjectAnimator imageAlphaUp = ObjectAnimator.ofFloat(mEvenImage, "alpha", 0f, 1f);

        AnimatorSet crossfade = new AnimatorSet();
        crossfade.playTogether(imageAlphaDown, imageAlphaUp);

        productSwap = new AnimatorSet();
        productSwap.playTogether(brandAlphaDown, productAlphaDown, crossfade);
        // AnimatorSet.setDuration applies to every child, so each text fade takes 3 s out and 3 s
        // back in, and the crossfade takes 3 s.
        productSwap.setDuration(ANIMATION_FADE_TIME);

        productSwap.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The product that just faded in becomes the current one. mPendingResult is still
                // null here when the first result set held only one product.
                mCurrentResult = mPendingResult;

                if (mCurrentResult != null) {
                    Log.v(TAG, "Current result is " + mCurrentResult.productName);
                }

                // Preloads the next product into the view that has just faded out. On the first
                // swap the flag is false and the odd view is at alpha 0, so the third product
                // loads there and the flag becomes true.
                if (mResultIterator.hasNext()) {
                    mPendingResult = mResultIterator.next();

                    Log.v(TAG, "Pending result is " + mPendingResult.productName);
                    String mUrl = getImageUrl(mPendingResult);

                    if (!shouldLoadIntoOddView) {
                        Log.v(TAG, "Loading image in odd view, which is alpha == 0: " + (mOddImage.getAlpha() == 0));
                        mOddImage.setImageUrl(mUrl);
                        mOddImage.setTag(mPendingResult);

                    } else {
                        Log.v(TAG, "Loading image in even view, which is alpha == 0: " + (mEvenImage.getAlpha() == 0));
                        mEvenImage.setImageUrl(mUrl);
                        mEvenImage.setTag(mPendingResult);
                    }
                    shouldLoadIntoOddView = !shouldLoadIntoOddView; // Swap where we'll load the next image into
                } else {
                    // At the end of the list the iterator restarts, but on this swap no product is
                    // preloaded and the flag is not flipped.
                    Log.v(TAG, "Resetting iterator, at end of list");
                    mResultIterator = mResults.listIterator();
                }
            }
        });

        // The set's duration overrides both zoom animators to 20 s. With their one reverse repeat,
        // each zoom cycle lasts 40 s.
        final AnimatorSet mainViewAnimations = new AnimatorSet();
        mainViewAnimations.setDuration(ANIMATION_ZOOM_TIME);
        mainViewAnimations.playTogether(biggerX, biggerY);

        biggerX.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationRepeat(Animator animation) { // Switch pivots
                // At peak zoom, a random pivot within the odd image's width and height is set on
                // the view not being zoomed. That is the even view while shouldLoadIntoOddView is
                // false, and the odd view otherwise.
                float pivotX = (float)(Math.random() * mOddImage.getWidth());
                float pivotY = (float)(Math.random() * mOddImage.getHeight());

                if (shouldLoadIntoOddView) {
                    mOddImage.setPivotY(pivotY);
                    mOddImage.setPivotX(pivotX);
                } else {
                    mEvenImage.setPivotY(pivotY);
                    mEvenImage.setPivotX(pivotX);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.v(TAG, "Crossfade is about to begin.");
                // Runs before productSwap, which follows the zoom in mAnimations, so the new alpha
                // targets apply to this crossfade. The new zoom target only takes effect on the
                // next loop. The view about to fade in gets a fresh random pivot.
                float pivotX = (float)(Math.random() * mOddImage.getWidth());
                float pivotY = (float)(Math.random() * mOddImage.getHeight());

                if (!shouldLoadIntoOddView) {
                    Log.v(TAG, "Odd image is going to 0, even coming up to 1");
                    imageAlphaDown.setTarget(mOddImage);
                    imageAlphaUp.setTarget(mEvenImage);
                    biggerX.setTarget(mEvenImage);
                    biggerY.setTarget(mEvenImage);
                    mEvenImage.setPivotY(pivotY);
                    mEvenImage.setPivotX(pivotX);
                } else {
                    Log.v(TAG, "Even image is going to 0, odd coming up to 1");
                    imageAlphaDown.setTarget(mEvenImage);
                    imageAlphaUp.setTarget(mOddImage);
                    biggerX.setTarget(mOddImage);
                    biggerY.setTarget(mOddImage);
                    mOddImage.setPivotY(pivotY);
                    mOddImage.setPivotX(pivotX);
                }
            }
        });

        // Restarting from its own end listener makes the slideshow loop until it is cancelled (a cancel
        // also ends the set, so it must not restart then).
        mAnimations = new AnimatorSet();
        mAnimations.playSequentially(mainViewAnimations, productSwap);
        mAnimations.addListener(new AnimatorListenerAdapter() {
            // Stays true once set. The next dream start builds a new set and listener through
            // setupAnimations.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                Log.v(TAG, "Restarting main animators");
                mAnimations.start();
            }
        });
    }

    @Override
    public void onConnected(Bundle bundle) {
        // With PRIORITY_NO_POWER and zero intervals, the request only passes on locations that
        // other apps request.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setInterval(0);

        // With coarse location granted, it registers for updates and uses the last known fix
        // straight away. With no permission or no cached fix, it falls back to the season-based
        // search.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

            Location lastKnown = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (lastKnown != null) {
                onLocationChanged(lastKnown);
            } else {
                loadDefaultDaydream();
            }
        } else {
            loadDefaultDaydream();
        }
    }

    /**
     * Season-based fallback, used when no location is available.
     */
    private void loadDefaultDaydream() {
        Log.d(TAG, "Location not available, loading default daydream");
        retryWeatherRequest(null, true);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.v(TAG, "Connection suspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.v(TAG, "Google Play Services connection failed. Loading default search results");
        retryWeatherRequest(null, true); // no location we couldn't connect to google play
    }

    /**
     * With cancel false, it repeats the forecast request for location. With cancel true, it
     * ignores location and searches with a temperature chosen by season: 80 in summer, 65 in fall,
     * 50 in spring and 40 in winter. Without season data, the fallback loads nothing.
     */
    public void retryWeatherRequest(final Location location, boolean cancel) {
        if (!cancel) {
            onLocationChanged(location);
        } else {
            if (mSeasonData != null) {
                Season.Name name = mSeasonData.getCurrentSeasonName();
                int suggestedTemperature = 65;

                switch (name) {
                    case FALL:
                        suggestedTemperature = 65;
                        break;
                    case SUMMER:
                        suggestedTemperature = 80;
                        break;
                    case WINTER:
                        suggestedTemperature = 40;
                        break;
                    case SPRING:
                        suggestedTemperature = 50;
                }

                loadSearch(suggestedTemperature);
            }
        }
    }

    /**
     * Requests the forecast for this fix. On each error it waits 3 s, raises the failure count,
     * and retries the same location while the count is at most 3. The next failure falls back to
     * the season search and resets the count. So failures 1, 2 and 3 each retry, and failure 4
     * sets the count to 4 and triggers the fallback. A success does not reset the count.
     */
    @Override
    public void onLocationChanged(final Location location) {
        Log.v(TAG, "Got a location, requesting weather");
        mCirrusClient.getWeatherForecast(location.getLatitude(), location.getLongitude(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(TAG, "Could not get weather. Trying again.");

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWeatherFailureCount++;
                        if (mWeatherFailureCount <= 3) {
                            retryWeatherRequest(location, false);
                        } else {
                            retryWeatherRequest(location, true);
                            mWeatherFailureCount = 0;
                        }
                    }
                }, 3000);
            }
        },
        new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                // On success it sets the icon and its tint, the temperature and condition text,
                // then searches using the current temperature.
                WeatherResponse weatherResponse = (WeatherResponse) o;
                Log.v(TAG, "Got the weather response, setting it and returning");

                Calendar calendar = new GregorianCalendar();
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);

                // Get current temperature for color
                mTemperature = Integer.MIN_VALUE;
                // mTemperature stays Integer.MIN_VALUE when the forecast has no current
                // temperature. That hides the temperature and condition views and makes the search
                // use its default term.
                TemperatureValue temp = WeatherUtils.getCurrentTemperature(weatherResponse);
                if (temp != null && temp.value != null) {
                    TemperatureValue _temp = WeatherUtils.getCurrentTemperature(weatherResponse);
                    if (_temp != null) {
                        mTemperature = _temp.value.intValue();
                    }
                }

                Icon i = WeatherUtils.getUpcomingWeatherIcon(weatherResponse);
                if (i == null) {
                    Log.v(TAG, "Icon was null for time!");
                }

                // Falls back to the clear icon when the forecast has no upcoming icon or the icon
                // has no entry in ICONS.
                int resource = R.drawable.weather_clear;
                if (i != null && ICONS.containsKey(i)) {
                    resource = ICONS.get(i);
                }

                mWeatherIcon.setImageResource(resource);

                if (mWeatherIcon.getDrawable() != null) {
                    // Clears any tint left from an earlier response. When the temperature is
                    // unknown, the icon stays untinted.
                    mWeatherIcon.getDrawable().clearColorFilter();
                }

                if (mTemperature > Integer.MIN_VALUE) {

                    // Doubles the temperature for the ratio below, with anything below zero taken
                    // as 0. For example, 70° gives 140, and 140 / 280 = 0.5.
                    int rawLerpTemp = mTemperature;
                    if (mTemperature < 0) {
                        rawLerpTemp = 0;
                    } else {
                        rawLerpTemp *= 2;
                    }

                    // Ratio of the scaled temperature over 280 degrees
                    double degreesTo = (double)rawLerpTemp / (140d * 2);

                    // At 70° and above the hot colors are blended; below 70° the cold ones are,
                    // using the same fraction.
                    if (mTemperature >= 70) {
                        mWeatherIcon.getDrawable().setColorFilter(getHighColor(degreesTo), PorterDuff.Mode.SRC_IN);
                        mConditionView.setTextColor(getHighColor(degreesTo));
                        mTemperatureView.setTextColor(getHighColor(degreesTo));
                    } else {
                        mWeatherIcon.getDrawable().setColorFilter(getLowColor(degreesTo), PorterDuff.Mode.SRC_IN);
                        mConditionView.setTextColor(getLowColor(degreesTo));
                        mTemperatureView.setTextColor(getLowColor(degreesTo));
                    }

                    mTemperatureView.setText(String.valueOf(mTemperature) + "\u00b0"); // Degree Symbol
                    mTemperatureView.setVisibility(View.VISIBLE);
                    mConditionView.setVisibility(View.VISIBLE);

                } else {
                    mTemperatureView.setVisibility(View.INVISIBLE);
                    mConditionView.setVisibility(View.INVISIBLE);
                }

                // The condition text is set even when the view is hidden because the temperature
                // is unknown.
                if (i != null) {
                    mConditionView.setText(i.getWeatherType());
                }

                // Receives Integer.MIN_VALUE when the temperature was missing.
                loadSearch(mTemperature);
                mGoogleApiClient.disconnect();
            }
        });

        // The client is disconnected as soon as the forecast is requested, and the forecast
        // callbacks do not need it.
        mGoogleApiClient.disconnect();
    }

    /**
     * Builds the search for this temperature and runs it on one of two backends, chosen by a
     * preference. One is a service that returns an Observable and takes the sort, facets, filters
     * and includes as JSON strings. The other is a DAO call that uses a Volley RequestFuture as
     * both its success and error listener, wrapped with Observable.from. Errors are only logged,
     * and nothing is shown until a non-empty result arrives.
     */
    private void loadSearch(int temperature) {
        Observable<SearchResponse> searchObservable = null;

        // After we have this data, build the search query
        Search request = getSearchObject(temperature);

        if (BridabexPreferences.get().isMafiaEnabled()) {
            ObjectMapper mapper = ObjectMapperFactory.getObjectMapper();
            try {
                searchObservable = BridabexApplication.compHolder().mafiaComponent().searchService()
                        .performSearch(
                                BridabexApplication.compHolder().patronComponent().getEnvironment().getGlobalApiKey(),
                                request.searchData.getCleanTerm(),
                                mapper.writeValueAsString(request.searchData.getSortAsMap()),
                                request.searchData.page,
                                request.searchData.limit,
                                mapper.writeValueAsString(request.searchData.getFacetFields()),
                                mapper.writeValueAsString(request.searchData.getFilters()),
                                mapper.writeValueAsString(SearchDAO.SEARCH_INCLUDES));

            } catch (JsonProcessingException e) {
                // searchObservable stays null, and the null check below logs the failure and
                // stops.
                Log.e(TAG, "Search request creation failed.", e);
            }
        } else {
            RequestFuture<SearchResponse> searchFuture = RequestFuture.newFuture();
            BridabexApplication.compHolder().patronComponent().getSearchDAO().performSearch(searchFuture, searchFuture,
                    request.searchData, SearchDAO.SEARCH_INCLUDES);

            searchObservable = Observable.from(searchFuture);
        }

        if (searchObservable == null) {
            Log.e(TAG, "search request creation failed");
        } else {
            // Observable.from on a future blocks on get(), so the search is subscribed on a new
            // thread. Results are observed on the main thread because they update views.
            searchObservable
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SearchResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "An error occurred while getting search results", e);
                        }

                        @Override
                        public void onNext(SearchResponse searchResponse) {
                            if (searchResponse != null && !CollectionUtils.isNullOrEmpty(searchResponse.results)) {
                                // The time-based seed makes the product order differ from run to
                                // run.
                                long seed = System.nanoTime();
                                Collections.shuffle(searchResponse.results, new Random(seed));

                                // Replaces any earlier list, and handleSearchResponse then rewinds
                                // the iterator over it.
                                mResults = new ArrayList<ProductSummary>();
                                for (SearchResult result : searchResponse.results) {
                                    mResults.add(result.toProductSummary());
                                }

                                handleSearchResponse();
                            }
                        }
                    });

        }
    }

    /**
     * Expects a non-empty mResults, which onNext checks, and a built mAnimations. On the first
     * result set it shows the first product in the odd view at alpha 1 and preloads the second in
     * the even view at alpha 0. It then sets shouldLoadIntoOddView to false, so the next preload
     * goes to the odd view once that view fades out. Later result sets only replace the list and
     * leave the screen as it is. The loop starts only if it is not already running.
     */
    private void handleSearchResponse() {
        mResultIterator = mResults.listIterator();

        if (mCurrentResult == null) {
            Log.v(TAG, "State was not set up, loading initial state");
            mCurrentResult = mResultIterator.next();

            mProductName.setText(Html.fromHtml(mCurrentResult.productName));
            mBrandName.setText(Html.fromHtml(mCurrentResult.brandName));

            String mUrl = getImageUrl(mCurrentResult);
            Log.v(TAG, " ... with Odd Image alpha at 1");
            mOddImage.setAlpha(1f);
            mOddImage.setImageUrl(mUrl);
            mOddImage.setTag(mCurrentResult);

            // With a single product, mPendingResult keeps its previous value, which is null on the
            // first load.
            if (mResultIterator.hasNext()) {
                mPendingResult = mResultIterator.next();
                String mNextUrl = getImageUrl(mPendingResult);
                Log.v(TAG, " ... with Even Image alpha at 0");
                mEvenImage.setAlpha(0f);
                Log.v(TAG, " ... with second image loaded in Even view");
                mEvenImage.setImageUrl(mNextUrl);
                mEvenImage.setTag(mPendingResult);
            }

            shouldLoadIntoOddView = false;
        }

        if (!mAnimations.isRunning()) {
            Log.v(TAG, "Starting animations as result of asynctask completion");
            mAnimations.start();
        } else {
            Log.v(TAG, "Didn't start animations because they're already running");
        }
    }

    /**
     * Builds page 0 of up to 50 results, sorted by recentSalesStyle in descending order. The term
     * comes from season data for the current season and temperature when both are known; otherwise
     * a fixed default term is used. For example, an unknown temperature (Integer.MIN_VALUE) gets
     * the default term. A gender filter is added unless the selection is null or "both".
     */
    private Search getSearchObject(int temperature) {
        SearchData search = new SearchData();

        // Get Search Term
        if (mSeasonData != null && temperature > Integer.MIN_VALUE) {
            search.search = mSeasonData.getTermForSeason(mSeasonData.getCurrentSeasonName(), temperature);
        } else {
            search.search = "converse";
        }

        // With chosen gender
        if (mGenderSelection != null && !StringUtils.equals("both", mGenderSelection)) {
            ArrayList<String> genders = new ArrayList<>(1);
            genders.add(mGenderSelection);
            search.getFiltersAsList().add(new SearchFilter("txAttrFacet_Gender", genders));
        }

        // Add search sort
        Sort seasonSort = new Sort();
        seasonSort.field = "recentSalesStyle";
        seasonSort.value = "desc";
        ArrayList<Sort> sorts = new ArrayList<>(1);
        sorts.add(seasonSort);
        search.setSort(sorts);

        // Search pagination
        search.page = 0;
        search.limit = 50;

        Search request = new Search();
        request.searchData = search;

        return request;
    }
}
