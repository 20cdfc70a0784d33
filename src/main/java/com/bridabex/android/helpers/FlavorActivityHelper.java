/*
 * Static hooks that adjust shared activity screens for one build flavor: hiding review and
 * live-chat views, filling the home banner flipper from an asynchronous banner response, scaling
 * the home logo, and wiring the navigation drawer. Nothing is kept between calls; each method acts
 * directly on the views or activity passed in. The flipper path runs from setupPimpFlipperHelper
 * through an RxJava subscription into onLoadFlipperInfo, which builds and adds one text view per
 * emitted response or per failure. setupNavigationView inflates the drawer from a view stub and
 * may select the first menu item, while setUserDetailsOnNavView fills the drawer header and does
 * nothing when R.id.nav_view is not found.
 */
package com.bridabex.android.helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.CustomerServiceActivity;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.SymphonyImagesResponse;
import com.bridabex.android.util.BitmapUtils;

import java.lang.ref.WeakReference;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Helper for flavor specific utilities in activity views.
 */
public class FlavorActivityHelper {
    /**
     * Log tag for the banner failure message, built from the fully qualified class name.
     */
    private static final String TAG = FlavorActivityHelper.class.getName();

    /**
     * Hides the write review button in this flavor, regardless of the review count.
     */
    public static void setViewAccordingToReviewCount(final WebView view, final int count, final Button writeReviewButton) {
        // The WebView and the count are ignored, so the button is hidden even when reviews exist.
        writeReviewButton.setVisibility(View.GONE);
    }

    /**
     * Setup for populating the pimp flipper
     */
    public static void setupPimpFlipperHelper(final ViewFlipper pimpFlipper, final WeakReference<Context> contextWeakReference) {
        // The banner request runs on the io scheduler and its results arrive on the main thread,
        // because onLoadFlipperInfo inflates views and touches the flipper.
        BridabexApplication.compHolder().flavorComponent()
                .sixpmBannerResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SymphonyImagesResponse>() {
                    @Override public void onCompleted() { }

                    @Override public void onError(final Throwable e) {
                        // A failed request still adds a flipper entry with the default text, as
                        // long as the context behind the weak reference has not been cleared.
                        if (contextWeakReference.get() != null) {
                            onLoadFlipperInfo(pimpFlipper, contextWeakReference.get(), null);
                        }
                        Log.e(TAG, "failed to retrieve 6pm banner.");
                    }

                    @Override public void onNext(final SymphonyImagesResponse response) {
                        if (contextWeakReference.get() != null) {
                            // The first image's alt text becomes the banner text; a null response,
                            // a null image list or an empty one gives null, which
                            // onLoadFlipperInfo replaces with the shipping string.
                            final String pimpFlipperText = response != null &&
                                    response.images != null && response.images.size() != 0 ? response.images.get(0).alt : null;
                            onLoadFlipperInfo(pimpFlipper, contextWeakReference.get(), pimpFlipperText);
                        }
                    }
                });
    }

    /**
     * Adds one full-size centered text view to the flipper and starts flipping, so each call grows
     * the flipper by one child rather than replacing what is already there.
     */
    private static void onLoadFlipperInfo(final ViewFlipper pimpFlipper, final Context context, final String pimpFlipperText) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false so the flipper is only used for layout params here; the view is
        // added explicitly with addView further down.
        final TextView textView = (TextView) inflater.inflate(R.layout.home_pimp_text_view, pimpFlipper,
                false);

        if (pimpFlipperText != null) {
            textView.setText(pimpFlipperText);
        } else {
            // Fallback shown when no banner text arrived, either after an error or when the
            // response had no usable image.
            textView.setText(R.string.home_flipper_shipping);
        }

        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        textView.setOnClickListener(new View.OnClickListener() {
            private boolean isClicked = Boolean.FALSE;
            @Override public void onClick(final View v) {
                if (!isClicked) {
                    isClicked = Boolean.TRUE;
                    final Intent intent = new Intent(context, LandingPageActivity.class);
                    // The landing page receives a path string resource through EXTRA_TITLE, which
                    // picks the shipping and returns content it opens.
                    intent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.path_shipping_returns_delivery));
                    context.startActivity(intent);
                    isClicked = Boolean.FALSE;
                }
            }
        });

        pimpFlipper.addView(textView);

        // Called after every added view; a flipper with a single child shows the same text
        // throughout.
        pimpFlipper.startFlipping();
    }

    /**
     * Remove views that are not reflective of 6pm's customer service cases.
     */
    public static void setCustomerServiceViewForFlavor(final CustomerServiceActivity customerServiceActivity) {
        // A null activity is ignored, and each view below is null-checked on its own because a
        // layout may lack any of them.
        if (customerServiceActivity != null) {
            final Button liveChatButton = customerServiceActivity.findViewById(com.bridabex.android.sixpmFlavor.R.id.live_chat_button);
            final Guideline guideline = customerServiceActivity.findViewById(R.id.guideline2);
            final TextView chatWaitTimeLabel = customerServiceActivity.findViewById(com.bridabex.android.sixpmFlavor.R.id.chat_wait_time_label);
            final TextView available24HLabel = customerServiceActivity.findViewById(R.id.available_24h_label);
            final TextView callWaitTimeLabel = customerServiceActivity.findViewById(com.bridabex.android.sixpmFlavor.R.id.call_wait_time_label);
            // hide the live chat button
            if (liveChatButton != null) {
                liveChatButton.setVisibility(View.GONE);
            }
            if (callWaitTimeLabel != null) {
                callWaitTimeLabel.setVisibility(View.GONE);
            }
            if (chatWaitTimeLabel != null) {
                chatWaitTimeLabel.setVisibility(View.GONE);
            }

            // With the chat and wait-time views gone, the always-available label is forced visible
            // and centered in their place.
            if (available24HLabel != null) {
                available24HLabel.setVisibility(View.VISIBLE);
                available24HLabel.setGravity(Gravity.CENTER);
            }

            if (guideline != null) {
                final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
                // A guide percent of 1 moves the guideline to the far edge of its parent, giving
                // the constrained content the full width or height.
                params.guidePercent = 1;
                guideline.setLayoutParams(params);
            }
        }
    }

    /**
     * Returns the scaled logo for the home action bar
     */
    public static Drawable updateActionBar(final HomeActivity activity) {
        // The logo is passed to BitmapUtils.scaleDrawableDP with sizes 61 and 38, and the
        // resulting drawable is returned for the home action bar.
        return BitmapUtils.scaleDrawableDP(R.drawable.ic_logo_white, 61, 38, activity);
    }

    public static void setupDrawerIndicator(final ActionBarDrawerToggle drawerToggle) {
        // Turns on the drawer indicator for this flavor's home screen.
        drawerToggle.setDrawerIndicatorEnabled(true);
    }

    public static void setupNavigationView(final HomeActivity activity) {
        final ViewStub viewStub = (ViewStub) activity.findViewById(R.id.navigation_view_stub);
        // A view stub can be inflated only once, since it replaces itself in the hierarchy, so
        // this must run once per activity layout.
        final NavigationView navigationView = (NavigationView) viewStub.inflate();
        navigationView.setNavigationItemSelectedListener(activity);

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.home_activity_content);
        // No fragment in the content container means nothing has been restored yet, so the first
        // menu item is selected to load initial content and nav_home is marked checked; a restored
        // fragment skips this.
        if (fragment == null) {
            final MenuItem item = navigationView.getMenu().getItem(0);
            activity.onNavigationItemSelected(item);
            navigationView.setCheckedItem(R.id.nav_home);
        }
    }

    public static void setUserDetailsOnNavView(final HomeActivity activity) {
        // fill in the navigation view header with the user details
        final NavigationView navigationView = (NavigationView) activity.findViewById(R.id.nav_view);
        if (navigationView != null) {
            // The first header view holds the name and email text views filled below.
            final View navHeaderView = navigationView.getHeaderView(0);
            final TextView userName = (TextView) navHeaderView.findViewById(R.id.nav_user_name);
            final TextView userEmail = (TextView) navHeaderView.findViewById(R.id.nav_user_email);

            final String name = BridabexApplication.getAuthHandler().getUserName();
            final String email = BridabexApplication.getAuthHandler().getUserEmail();
            if (name != null) {
                userName.setVisibility(View.VISIBLE);
                userName.setText(name);
            } else {
                // INVISIBLE rather than GONE keeps the name's space in the header when no user
                // name is known.
                userName.setVisibility(View.INVISIBLE);
            }
            if (email != null) {
                userEmail.setText(email);
            } else {
                // Without an email the header shows the sign-in prompt string in place of the
                // address.
                userEmail.setText(activity.getResources().getString(R.string.sign_in_create_account));
            }
        }
    }
}
