/*
 * Shows a landing page built from slot data: onCreate reads a page name from the launching intent
 * or saved state, fetches that page from the injected page store, and binds each slot class to its
 * own layout in one vertical RecyclerView. Before loading, onCreate routes incoming links: "c"
 * deep links become page names or open the gift card screen, email-click hosts go to the router,
 * and other URLs go to a better-suited activity or the browser. Public static helpers set up
 * nested lists, grids and pagers for a slot's items and pass clicks to followLink. followLink
 * tries a nested landing page, then a search for a link with a ZSO, then the page service, then
 * scraping the web page. Requests are Rx subscriptions that run on the io scheduler and deliver on
 * the main thread; the activity's own subscriptions are gathered in an UnSubscriber and released
 * in onStop.
 */
package com.bridabex.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.badoo.mobile.util.WeakHandler;
import com.mparticle.AttributionError;
import com.mparticle.AttributionListener;
import com.mparticle.AttributionResult;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.adapters.BasePagerAdapter;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.fragments.RecyclerViewFragment;
import com.bridabex.android.helpers.DeepLinkRouter;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.landingpages.ClickMeLayoutSelector;
import com.bridabex.android.landingpages.ProductSearchLayoutSelector;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.SymphonyAgreementResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyCatNavResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyClickMeResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyFAQItem;
import com.bridabex.android.mafiamodel.symphony.SymphonyFAQSResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyFeatureRegionResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyImageGalleryResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyImagesResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.mafiamodel.symphony.SymphonyPageContentResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyRecommenderResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyTemplatedImagesResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyTextHeadingResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyTopReviewsResponse;
import com.bridabex.android.mafiamodel.symphony.ZSOUrl;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyCategory;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyCategoryResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyEditorialPromoResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyHeroResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyHorizontalNavResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyProduct;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodySearchItemHeader;
import com.bridabex.android.model.ExpandState;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.retrofit.tools.RetrofitException;
import com.bridabex.android.store.SymphonyPageStore;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.trackers.AppIndexer;
import com.bridabex.android.util.KillSwitchUtilKt;
import com.bridabex.android.util.NetworkProgressManager;
import com.bridabex.android.util.ProductUtil;
import com.bridabex.android.util.SlideInUpItemAnimator;
import com.bridabex.android.util.SymphonyUtils;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.DeepLinkUtil;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.GiftCardUtilKt;
import com.bridabex.android.utils.LayoutManagerBuilder;
import com.bridabex.android.util.MeasureUtils;
import com.bridabex.android.utils.subscribers.UnSubscriber;
import com.bridabex.android.views.WrapContentViewPager;
import com.bridabex.android.views.decoration.LeftOffsetFirstItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Handles all Symphony Landing Pages.
 * It maps data received from the Symphony Service to its corresponding Android Layouts.
 * If the page data can't be retrieved, it logs an error and opens the site in the browser.
 * <p>
 * - Add new mappings to bindItems
 */
public class LandingPageActivity extends AppCompatActivity {
    /**
     * Log tag shared by the instance methods and the static helpers, which have no activity of
     * their own to tag with.
     */
    private static final String TAG = LandingPageActivity.class.getName();
    /**
     * Filled by the app component's inject call in onCreate, after the instance state has been
     * restored; getLandingPageData reads it, so no fetch may start before that injection.
     */
    @Inject
    SymphonyPageStore symphonyPageStore;

    /**
     * Host fragment for the list. Its recycler view stays hidden from initializeRecyclerView until
     * bindItems posts the call that shows it.
     */
    protected RecyclerViewFragment recyclerViewFragment;
    protected RecyclerView recyclerView;
    /**
     * Rebuilt on every bindItems call from the page's slot list; the posted show call reads its
     * item count to tell the fragment whether the list is empty.
     */
    protected BaseAdapter<SymphonySlotDataResponse> adapter;

    /**
     * Key of the page to fetch, read from the EXTRA_TITLE extra or from saved state. onCreate
     * finishes the activity when it is null or empty, and getLandingPageData sends the user to the
     * browser in that case.
     */
    private String pageName;
    /**
     * Title, subtitle and canonical URL are overwritten only by non-null fields of a page
     * response, so a response that omits one keeps the earlier value. They feed the toolbar and
     * the app indexer's start and end view calls.
     */
    private String pageTitle;
    private String pageSubtitle;
    private String canonicalUrl;

    /**
     * Built from the launching intent in onCreate; its came-from-deeplink flag decides whether a
     * better activity or the browser is tried for a plain URL.
     */
    private DeepLinkRouter deepLinkRouter;
    /**
     * Created lazily by addSubscription, so it stays null until the first request is made; onStop
     * checks for that.
     */
    private UnSubscriber unSubscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and before the layout is inflated, so AppCompat can load
        // vector drawable resources for the views that are created afterwards.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coordinator_recycler_view_fragment);
        setSupportActionBar((Toolbar) findViewById(R.id.recycler_toolbar));
        // pageTitle and pageSubtitle are still null here, so this call only sets up the up button.
        // The title and subtitle are applied when getLandingPageData calls updateToolbar again
        // after a response arrives.
        updateToolbar();

        deepLinkRouter = new DeepLinkRouter(getIntent(), this);

        //Exception landing pages, such as  gift cards.
        if (DeepLinkUtil.hasDeepLinkScheme(getIntent(), this, 2, "c")) {
            deepLinkRouter.setCameFromDeeplink(true);
            // The segment at index 1 becomes the page name. For a path such as /c/spring,
            // getPathSegments returns ["c", "spring"], so the name is "spring".
            String deeplinkPathSegment = getIntent().getData().getPathSegments().get(1);
            TrackerHelper.logDeepLinkPageView(deeplinkPathSegment);
            AggregatedTracker.logEvent(TrackerHelper.Actions.APP_LINK_OPENED, "Deep Link", getIntent().getDataString(), TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, deeplinkPathSegment), MParticle.EventType.Navigation);
            // Gift card paths open GiftCardActivity instead, with the show-egcs extra set for
            // e-gift cards. Finishing and returning keeps this activity off the back stack and
            // skips the page fetch.
            if (GiftCardUtilKt.isAccessingGiftCards(deeplinkPathSegment)) {
                Intent intent = new Intent(this, GiftCardActivity.class);
                if (GiftCardUtilKt.isEGiftCard(deeplinkPathSegment)) {
                    intent.putExtra("show-egcs", true);
                }
                startActivity(intent);
                finish();
                return;
            } else {
                // Other "c" pages store the segment under EXTRA_TITLE on the intent.
                // restoreInstanceState reads that key from the intent extras on a fresh launch, so
                // this write must come before that call.
                getIntent().putExtra(Intent.EXTRA_TITLE, deeplinkPathSegment);
            }
        } else if (getIntent() != null && getIntent().getData() != null) {
            //Email click URLs that we need to follow
            String intentData = getIntent().getDataString();
            // Links whose host matches either of the two email-click string resources, and that
            // carry non-empty data, are resolved by the router behind a progress dialog. onCreate
            // then returns without restoring state or loading a page.
            String host = getIntent().getData().getHost();
            if (host.equals(getString(R.string.intent_filter_email_click_1)) || host.equals(getString(R.string.intent_filter_email_click_2))) {
                if (!TextUtils.isEmpty(intentData)) {
                    NetworkProgressManager.showNetworkActivityDialog(this, R.string.loading_deep_link, R.string.dialog_message_wait);
                    deepLinkRouter.followEmailClickLink(getIntent(), intentData);
                    return;
                }
            }

            //Check if there is a better activity for our URL
            Intent betterIntent = deepLinkRouter.buildIntentForDeeplink();
            // When the router reports that the intent came from a deep link it accepts, neither
            // the better activity nor the browser is tried, and loading goes on with the intent's
            // extras as the page source.
            if (!deepLinkRouter.getCameFromDeeplink()) {
                if (betterIntent != null) {
                    // The original URI is forwarded so the target activity sees the same link.
                    // Finishing keeps this activity out of the back stack behind it.
                    betterIntent.setData(getIntent().getData());
                    startActivity(betterIntent);
                    finish();
                    return;
                } else {
                    //We shouldn't try and grab data from the url we should open the site in a new view unless we have an android view for it.
                    DeepLinkUtil.recordURLAndSendUserToBrowser(getIntent(), this, TrackerHelper::logDeepLinkPageView);
                }
            }
        }

        // Saved state takes precedence over the intent extras; both are read under the EXTRA_TITLE
        // key. On a fresh launch with no extras, pageName stays null and the guard below finishes
        // the activity.
        restoreInstanceState(null == savedInstanceState ? getIntent().getExtras() : savedInstanceState);
        // Injection has to come before getLandingPageData, which subscribes to symphonyPageStore;
        // it comes after the early-return branches, so those paths never inject.
        BridabexApplication.compHolder().zAppComponent().inject(this);

        // Guard against malformed deep links... page name is required for Landing Page
        if (TextUtils.isEmpty(pageName)) {
            Log.e(TAG, "LandingPage failed to load. Missing pageName");
            finish();
            return;
        }

        // The recycler view and its fragment are set up before the request starts, so bindItems
        // finds them ready when the response arrives on the main thread.
        initializeRecyclerView();
        getLandingPageData(true);
        AggregatedTracker.logAppViewWithScreenName("Landing Pages", this, getClass().getName());
    }

    /**
     * Can be called any number of times; it re-reads the current title fields. A null title and
     * the literal text "null" both leave the existing title in place. The subtitle is set only
     * when it differs from the title, so a title "Sale" with subtitle "Sale" shows no subtitle,
     * and two nulls count as equal under TextUtils.equals.
     */
    private void updateToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            if (pageTitle != null && !pageTitle.equals("null")) {
                getSupportActionBar().setTitle(pageTitle);
            }

            if (!TextUtils.equals(pageTitle, pageSubtitle)) {
                getSupportActionBar().setSubtitle(pageSubtitle);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing cancels the page fetch and any recommendation requests added through
        // addSubscription. A stop that happens before a response arrives drops that response.
        if (null != unSubscriber) {
            unSubscriber.unsubscribe();
        }

        // endView runs only when both values are known. It closes the view that getLandingPageData
        // opened with startView after a response.
        if (pageTitle != null && canonicalUrl != null) {
            new AppIndexer().endView(pageTitle, canonicalUrl, this);
        }
    }

    /**
     * Public so that static helpers such as setRecommendations can tie their requests to this
     * activity's lifetime; the UnSubscriber is created on first use.
     */
    public void addSubscription(Subscription subscription) {
        if (null == unSubscriber) {
            unSubscriber = new UnSubscriber();
        }
        unSubscriber.addSubscription(subscription);
    }

    private void initializeRecyclerView() {
        // The fragment is declared in the content layout, so setContentView must have run before
        // this lookup.
        recyclerViewFragment = (RecyclerViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_recycler_view);
        recyclerView = recyclerViewFragment.getRecyclerView();
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView)
                .animator(new SlideInUpItemAnimator(recyclerView))
                .orientation(RecyclerView.VERTICAL)
                .hasFixedSize(false);
        builder.build(LinearLayoutManager.class);
        // Hides the list while the page loads; bindItems shows it once the adapter is attached.
        recyclerViewFragment.setRecyclerViewShown(false, false);
    }

    /**
     * Gets the page for pageName and picks one of three outcomes. A response with slots is bound.
     * A response with no slots, or a 404 error, falls back to scraping "/" + pageName. Any other
     * error opens the browser. finishOnError says whether the activity also finishes after opening
     * the browser.
     */
    private void getLandingPageData(boolean finishOnError) {
        if (TextUtils.isEmpty(pageName)) {
            Log.e(TAG, "PageName is empty. Can't fetch symphony landing page data. Sending user to browser");
            sendUserToBrowserAndFinish(finishOnError);
            return;
        }

        addSubscription(symphonyPageStore.get(pageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null field leaves the previous value in place, so a title set earlier
                    // survives a response without one.
                    if (response.getTitle() != null) {
                        pageTitle = response.getTitle();
                    }
                    if (response.getSubtitle() != null) {
                        pageSubtitle = response.getSubtitle();
                    }
                    if (response.canonicalUrl != null) {
                        canonicalUrl = response.canonicalUrl;
                    }

                    // startView is called even when title or URL is still null; onStop's matching
                    // endView runs only when both are set.
                    new AppIndexer().startView(pageTitle, canonicalUrl, this);
                    updateToolbar();
                    // An empty slot list is treated like a missing page and goes to the web-page
                    // fallback rather than to an empty list.
                    if (response.getAllSlotData().size() > 0) {
                        bindItems(response.getAllSlotData());
                    } else {
                        tryLoadingUsingPageName();
                    }
                }, (error) -> {
                    Log.e(TAG, "Failed to retrieve Symphony landing page data for pageName: " + pageName, error);

                    // A 404 means the service has no such page, so the web page is scraped for a
                    // search instead. Other failures, for example network errors, send the user to
                    // the browser.
                    if (RetrofitException.is404(error)) {
                        tryLoadingUsingPageName();
                    } else {
                        sendUserToBrowserAndFinish(finishOnError);
                    }
                }));
    }

    private void sendUserToBrowserAndFinish(boolean finishActivity) {
        // Passes a null callback, so unlike the browser route in onCreate, no page-view logging
        // callback is handed to the helper.
        DeepLinkUtil.recordURLAndSendUserToBrowser(getIntent(), this, null);

        if (finishActivity) {
            finish();
        }
    }

    /**
     * Builds a site-relative path from the page name: "spring" becomes "/spring", which
     * makeUrlAbsolute then prefixes with the base secure URL. The view found by id only supplies a
     * context. finishCaller is false, so this activity stays on the stack under the search screen.
     */
    private void tryLoadingUsingPageName() {
        View container = findViewById(R.id.about_activity_container);
        loadParsedZsoFromPageContent("/" + pageName, container, pageName, false);
    }

    /**
     * This is the main body of the landing page activity. The symphony service calls are handled
     * before this method is run. All we have to do is take the datatype it returned and map it
     * to our views.
     */
    protected void bindItems(List<SymphonySlotDataResponse> itemsList) {

        // The selectors are created fresh for each bind. They let ClickMe and product search slots
        // choose among several layouts instead of a single one.
        ClickMeLayoutSelector clickMeSlotDataResponseLayoutSelector = new ClickMeLayoutSelector();
        ProductSearchLayoutSelector productSearchLayoutSelector = new ProductSearchLayoutSelector();

        // Each slot in the list is matched to its layout by its runtime class; the class-to-layout
        // pairs below are the full set this adapter knows.
        adapter = BaseAdapter.with(itemsList)
                //When mapping symphony data into our adapter to map data models to layouts we need to:
                //  1. Add the model with an int holding a new layout id.
                //  2. If you want your model to display multiple views use a baseViewHolderLayoutSelector.

                //Text Heading
                .map(SymphonyTextHeadingResponse.class, R.layout.view_symphony_text_heading, 104)

                //CatNav
                .map(SymphonyCatNavResponse.class, R.layout.view_symphony_cat_nav, 75)
                .map(SymphonyImageGalleryResponse.class, R.layout.view_symphony_image_gallery, 59)

                //ClickMe
                .map(SymphonyClickMeResponse.class, clickMeSlotDataResponseLayoutSelector.getLayouts(), 56, clickMeSlotDataResponseLayoutSelector)

                //PageContent
                .map(SymphonyPageContentResponse.class, R.layout.view_symphony_page_content, 94)

                //Feature Region
                .map(SymphonyFeatureRegionResponse.class, R.layout.view_symphony_feature_region, 107)

                //Top Reviews
                .map(SymphonyTopReviewsResponse.class, R.layout.view_symphony_top_reviews, 105)

                //Templated Images
                .map(SymphonyTemplatedImagesResponse.class, R.layout.view_symphony_templated_images, 86)

                //Recommender
                .map(SymphonyRecommenderResponse.class, R.layout.view_symphony_recommendations, 74)

                //Key Images
                .map(SymphonyImagesResponse.class, R.layout.view_symphony_images, 66)

                //Agreement
                .map(SymphonyAgreementResponse.class, R.layout.view_symphony_agreement, 91)

                //FAQs
                .map(SymphonyFAQSResponse.class, R.layout.view_symphony_faqs, 82)

                //Melody Hero
                .map(MelodyHeroResponse.class, R.layout.view_melody_hero, 98)

                //Melody EditorialPromo
                .map(MelodyEditorialPromoResponse.class, R.layout.view_melody_editorial, 89)

                //Melody Category
                .map(MelodyCategoryResponse.class, R.layout.view_melody_category, 68)

                //Melody Horizontal NavBar
                .map(MelodyHorizontalNavResponse.class, R.layout.view_melody_horizontal_nav, 88)

                //Melody Product Search Grid
                .map(MelodyProductSearchResponse.class, productSearchLayoutSelector.getLayouts(), 92, productSearchLayoutSelector)

                //Add a click listener to all Category navigators
                .onClickListener(R.id.cat_nav_heading, (slotData, view, pos) -> {
                    // The heading's tag selects one of three behaviours. With no tag, the heading
                    // is a plain link. With COLLAPSED, the sibling list expands, the icon switches
                    // to "less" and the tag becomes EXPANDED. With any other tag, the list
                    // collapses and the tag goes back to COLLAPSED.
                    Object o = view.getTag();
                    if (o == null) {
                        // No tag is set when setCatNavHeading finds the response invalid, so such
                        // headings fall through to following the heading's own href with its text
                        // as the title.
                        SymphonyCatNavResponse catNav = (SymphonyCatNavResponse) slotData;
                        followLink(catNav.heading.href, catNav.heading.text, view);
                    } else if ((o instanceof ExpandState) && (ExpandState.COLLAPSED == o)) {
                        // The list is found through the heading's parent, so the heading and the
                        // cat nav recycler view must share the same LinearLayout parent.
                        LinearLayout parent = (LinearLayout) view.getParent();
                        View catNavList = parent.findViewById(R.id.cat_nav_recycler_view);
                        UIUtils.expand(catNavList);
                        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(view.getContext(), R.drawable.ic_expand_less_compound_black), null);
                        view.setTag(ExpandState.EXPANDED);
                    } else {
                        // The state lives in the view tag rather than in the slot model, so a
                        // recycled heading keeps whatever tag it last had until setCatNavHeading
                        // runs for it again.
                        LinearLayout parent = (LinearLayout) view.getParent();
                        View catNavList = parent.findViewById(R.id.cat_nav_recycler_view);
                        UIUtils.collapse(catNavList);
                        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(view.getContext(), R.drawable.ic_expand_more_compound_black), null);
                        view.setTag(ExpandState.COLLAPSED);
                    }
                })

                .into(recyclerView);

        // This WeakHandler is a safe handler to avoid memory leaks.
        new WeakHandler().post(() -> {
            // Posted so that the item count is read after the adapter is attached; the second
            // argument is true only when the page produced no items.
            recyclerViewFragment.setRecyclerViewShown(true, adapter.getItemCount() == 0);
        });


    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores only pageName; title, subtitle and canonical URL are filled again by the next
        // fetch.
        restoreInstanceState(savedInstanceState);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        // A null bundle leaves pageName unchanged, so the call is harmless on a fresh launch
        // without extras.
        if (null != savedInstanceState) {
            pageName = savedInstanceState.getString(Intent.EXTRA_TITLE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same EXTRA_TITLE key the intent uses, so restoreInstanceState reads both
        // sources the same way; a String stored with putSerializable is still returned by
        // getString.
        outState.putSerializable(Intent.EXTRA_TITLE, pageName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this activity, running any shared element exit transition, instead of
            // opening a parent activity.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the nav bar for Symphony catNav
     */
    public static void setCatNavLinks(RecyclerView recyclerView, List<SymphonyCatNavResponse.Link> links) {
        // A null or empty list returns before any layout manager or adapter is set, leaving the
        // recycler view as it was.
        if (CollectionUtils.isNullOrEmpty(links)) {
            return;
        }

        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView)
                .animator(new SlideInUpItemAnimator(recyclerView))
                .orientation(RecyclerView.VERTICAL);

        builder.build(LinearLayoutManager.class);

        BaseAdapter.with(links)
                .map(SymphonyCatNavResponse.Link.class, R.layout.item_cat_nav_link, 83)
                .onClickListener((link, view, position) -> {
                    AggregatedTracker.logEvent("CatNav ZSO Clicked", "Landing Pages", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ZSO, link.href), MParticle.EventType.Navigation);
                    followLink(link.href, link.text, view);
                })
                .into(recyclerView);
    }

    /**
     * Sets up the images for Symphony
     */
    public static void bindImages(RecyclerView recyclerView, List<SymphonyItemSummary> symphonyItemSummaries) {
        // Vertical list of images; each click is logged with its href and then followed, with the
        // summary title as the link text.
        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView)
                .animator(new SlideInUpItemAnimator(recyclerView))
                .orientation(RecyclerView.VERTICAL);

        builder.build(LinearLayoutManager.class);

        BaseAdapter.with(symphonyItemSummaries)
                .map(SymphonyItemSummary.class, R.layout.item_image, 90)
                .onClickListener((summary, view, position) -> {
                    AggregatedTracker.logEvent("Image ZSO Clicked", "Landing Pages", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ZSO, summary.href), MParticle.EventType.Navigation);
                    followLink(summary.href, summary.title, view);
                })
                .into(recyclerView);
    }

    /**
     * Below is for setting up the cat nav.
     */
    public static void setCatNavHeading(TextView headingView, SymphonyCatNavResponse link) {
        // Invalid responses get no tag and no icon, which makes the heading click handler in
        // bindItems treat the heading as a link. For valid ones, isExpanded true gives the
        // EXPANDED tag and the expand-less icon, and false gives COLLAPSED with expand-more.
        if (link.isValid()) {
            headingView.setTag(link.isExpanded ? ExpandState.EXPANDED : ExpandState.COLLAPSED);
            headingView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(headingView.getContext(), link.isExpanded ? R.drawable.ic_expand_less_compound_black : R.drawable.ic_expand_more_compound_black), null);
        }
    }

    /**
     * Sets up the templated images for Symphony
     */
    public static void setTemplatedImages(RecyclerView recyclerView, List<SymphonyItemSummary> symphonyItemSummaries) {
        // A null or empty list returns early. Otherwise the items form a horizontal strip whose
        // first item is shifted in by 8 dp through the decoration.
        if (CollectionUtils.isNullOrEmpty(symphonyItemSummaries)) {
            return;
        }

        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView).orientation(RecyclerView.HORIZONTAL);

        builder.build(LinearLayoutManager.class);

        recyclerView.addItemDecoration(new LeftOffsetFirstItemDecoration(MeasureUtils.dpToPixels(8, recyclerView.getContext())));

        BaseAdapter.with(symphonyItemSummaries)
                .map(SymphonyItemSummary.class, R.layout.item_templated_image, 97)
                .onClickListener((summary, view, position) -> {
                    AggregatedTracker.logEvent("Templated Images ZSO Clicked", "Landing Pages", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ZSO, summary.href), MParticle.EventType.Navigation);
                    followLink(summary.href, summary.title, view);
                })
                .into(recyclerView);
    }


    /**
     * Loads recommendations for the response's search filters and binds them to the recycler view.
     */
    public static void setRecommendations(RecyclerView recyclerView, SymphonyRecommenderResponse recommenderResponse) {
        // No filters means no request is made and nothing is bound.
        if (CollectionUtils.isNullOrEmpty(recommenderResponse.filters)) {
            return;
        }

        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView).orientation(RecyclerView.HORIZONTAL);

        builder.build(LinearLayoutManager.class);

        recyclerView.addItemDecoration(new LeftOffsetFirstItemDecoration(MeasureUtils.dpToPixels(8, recyclerView.getContext())));

        // The request is made only when the list's context is a LandingPageActivity, because it
        // has to be registered with that activity's addSubscription so onStop can cancel it.
        if (recyclerView.getContext() instanceof LandingPageActivity) {
            LandingPageActivity landingPageActivity = (LandingPageActivity) recyclerView.getContext();
            landingPageActivity.addSubscription(BridabexApplication.compHolder().zAppComponent().getRecommendationsHelper()
                    .getRecommendationsUsingSearchFilters(recommenderResponse.filters, recommenderResponse.limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        // An empty or null result leaves the list unbound. The limit is passed
                        // both to the request and to the binder.
                        if (!CollectionUtils.isNullOrEmpty(res)) {
                            ProductUtil.bindRecyclerView(recyclerView,
                                    ProductSummary.toProductSummaries((Collection<? extends ProductSummaryTransformable>) res),
                                    LandingPageActivity.class, null, recommenderResponse.limit,
                                    null,
                                    null,
                                    (item, v, position) -> {
                                        // A click opens the product through loadProductActivity,
                                        // then logs the product identifier built from its asin and
                                        // product id.
                                        loadProductActivity(recyclerView.getContext(), item, v);
                                        AggregatedTracker.logEvent("Recommended Product Clicked", "Landing Pages", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.PRODUCT_ID, TrackerHelper.getProductIdentifier(item.realmGet$asin(), item.realmGet$productId())), MParticle.EventType.Navigation);
                                    },
                                    null);
                        }
                    }, (error) -> {
                        // Failures are only logged, so the strip stays empty.
                        Log.e(TAG, "Unable to retrieve recommendations", error);
                    })
            );
        }
    }

    /**
     * Follows the passed in link and loads a native activity if it can
     * <p>
     * If that is unable to happen, get the webpage and open that
     */
    private static void followLink(String link, String linkText, View view) {
        // Tries the routes in order and stops at the first that applies: a "c" landing page link,
        // a link with a ZSO (opens search), a page known to the page service (opens a new landing
        // page), and finally a scrape of the web page.
        if (TextUtils.isEmpty(link)) {
            Log.e(TAG, "Landing page link is empty. Not following link.");
            return;
        }
        if (loadLandingPage(link, view)) {
            return;
        }

        if (new ZSOUrl(link).getZso().isPresent()) { //Check link for ZSO
            // The link text becomes the search screen's title; both boolean arguments are false
            // here, unlike the scrape path, which passes true for the last one.
            SymphonyUtils.loadSearchActivity(link, linkText, view, false, false);
        } else {
            //If no other route check if its a page that we can open using the page service
            if (!TextUtils.isEmpty(link)) {
                // The lowercased link is used as the page name. If the service returns a page, a
                // new LandingPageActivity is started with that name under EXTRA_TITLE and fetches
                // the page again through its store. This subscription isn't registered with any
                // activity, so it is not cancelled in onStop.
                String pageFromZso = link.toLowerCase();
                BridabexApplication.compHolder().zAppComponent().symphonyService().getPage(pageFromZso)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(page -> {
                            Intent intent = new Intent(view.getContext(), LandingPageActivity.class);
                            intent.putExtra(Intent.EXTRA_TITLE, pageFromZso);
                            view.getContext().startActivity(intent);
                        }, error -> {
                            // A 404 falls back to scraping the web page; other errors are only
                            // logged and the click does nothing visible.
                            if (RetrofitException.is404(error)) {
                                //Can't get page. Try and parse the webpage.
                                loadParsedZsoFromPageContent(link, view, linkText, false);
                            } else {
                                Log.e(TAG, "Unable to follow Landing Page link", error);
                            }
                        });
            } else {
                //Try and parse the webpage.
                loadParsedZsoFromPageContent(link, view, linkText, false);
            }
        }

    }

    /**
     * Opens a nested landing page when the path has exactly two segments and the first is "c",
     * then returns true. For example, "/c/spring" opens page "spring", while "/c/a/b" has three
     * segments and returns false. The host doesn't matter, since only the path segments are
     * checked.
     */
    private static boolean loadLandingPage(String link, View view) {
        if (link == null) {
            return false;
        }

        Uri linkUri = Uri.parse(link);
        // Opaque URIs have a null path, and any segment count other than two is rejected here.
        if (linkUri.getPath() == null || linkUri.getPathSegments().size() != 2) {
            return false;
        }

        if (!TextUtils.equals("c", linkUri.getPathSegments().get(0))) {
            return false;
        }

        // The clicked view supplies the context used to start the new landing page.
        Context context = view.getContext();
        Intent intent = new Intent(context, LandingPageActivity.class)
                .putExtra(Intent.EXTRA_TITLE, linkUri.getPathSegments().get(1));
        context.startActivity(intent);
        return true;
    }

    /**
     * The last resort before opening the browser. Here we retrieve the web page contents
     * for some incoming uri/url and parse out the ZSO so we can load the search activity if possible.
     *
     * @param path          This is the path that we'll fetch page contents for
     * @param view          Used only to get a context for launching an activity
     * @param linkText      Used to set the title in the event that the SearchActivity gets loaded
     * @param finishCaller  This is for closing a current activity means no pushing onto the activity stack.
     */
    private static void loadParsedZsoFromPageContent(String path, View view, String linkText, boolean finishCaller) {
        // Last resort: fetches the page HTML from the absolute URL, pulls a search value out of it
        // with a regex, and opens the search screen with it. No match, an unsuccessful response,
        // or a parse failure ends with at most a log line and no navigation.
        String absoluteUrl = makeUrlAbsolute(path, view.getContext());
        BridabexApplication.compHolder().zAppComponent().httpService().get(absoluteUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        // Throwing here sends an unsuccessful HTTP status to the same catch block
                        // as parse errors, so both are logged the same way.
                        if (!response.isSuccessful()) {
                            throw new Exception("Unsuccessful request for: " + absoluteUrl);
                        }
                        String html = response.body().string();

                        // Finds "zfcUPU", then group 1 lazily takes at least one character up to
                        // the first quote, the quote itself is consumed, and group 2 takes the
                        // shortest run up to the next quote. For the text zfcUPU('abc','x'), group
                        // 1 is "(" and group 2 is "abc". The dot does not match line breaks, so
                        // the whole match must sit on one line.
                        String zfcUPU = "zfcUPU(.+?)(?=')'" + "(.+?)(?=')";
                        Pattern pattern = Pattern.compile(zfcUPU);
                        Matcher matcher = pattern.matcher(html);

                        // Only the first match is used; with no match nothing is opened and
                        // nothing is logged.
                        if (matcher.find()) {
                            // Group 2 is passed as the link to search; finishCaller decides
                            // whether the caller is closed, and the last argument is true only on
                            // this path.
                            SymphonyUtils.loadSearchActivity(matcher.group(2), linkText, view, finishCaller, true);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Failed to parse zso from page contents", e);
                    }
                }, e -> {
                    Log.e(TAG, "Failed to load webpage for path: " + path, e);
                });

    }

    /**
     * Makes a relative url absolute by prefixing the base secure url,
     * unless the url already contains our domain.
     */
    private static String makeUrlAbsolute(String urlString, Context context) {
        // The domain check looks for the domain text anywhere in the string. A path such as
        // "/spring" doesn't contain it and becomes the base secure URL followed by "/spring"; a
        // URL already containing the domain is returned unchanged.
        if (!urlString.contains(context.getString(R.string.domain_url_for_cookie))) {
            return context.getString(R.string.base_secure_url) + urlString;
        }
        return urlString;
    }

    /**
     * Sets up the ClickMe layout for Symphony in the deluxe style
     */
    public static void setClickMesDeluxe(RecyclerView recyclerView, List<SymphonyItemSummary> symphonyItemSummaries) {
        if (CollectionUtils.isNullOrEmpty(symphonyItemSummaries)) {
            return;
        }

        // The grid's span count comes from an integer resource, so it can vary with the device
        // configuration; the item offset decoration uses the same count.
        int spanCount = recyclerView.getResources().getInteger(R.integer.landing_page_span_limit);

        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView).spanCount(spanCount);
        builder.build(GridLayoutManager.class);

        recyclerView.addItemDecoration(UIUtils.getDefaultGridViewItemOffset(spanCount, recyclerView.getContext()));

        BaseAdapter.with(symphonyItemSummaries)
                .map(SymphonyItemSummary.class, R.layout.item_click_me_deluxe, 97)
                .onClickListener((summary, view, position) -> {
                    // These ClickMe variants follow the link before logging, and tag the event
                    // type ("Deluxe", "Premium", "Labelled Premium", "Hero") so the variants can
                    // be told apart in analytics.
                    followLink(summary.href, summary.title, view);
                    AggregatedTracker.logEvent("Click Mes ZSO Clicked", "Landing Pages", TrackerHelper.createEventMap(Pair.create(TrackerHelper.EventMapKeys.ZSO, summary.href), Pair.create(TrackerHelper.EventMapKeys.TYPE, "Deluxe")), MParticle.EventType.Navigation);
                })
                .into(recyclerView);
    }

    /**
     * Sets up the ClickMe layout for Symphony in the premium style
     */
    public static void setClickMesPremium(RecyclerView recyclerView, List<SymphonyItemSummary> symphonyItemSummaries) {
        if (CollectionUtils.isNullOrEmpty(symphonyItemSummaries)) {
            return;
        }

        // Premium ClickMes are a vertical list with one premium card layout per summary.
        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView).orientation(RecyclerView.VERTICAL);

        builder.build(LinearLayoutManager.class);

        BaseAdapter.with(symphonyItemSummaries)
                .map(SymphonyItemSummary.class, R.layout.item_click_me_premium, 97)
                .onClickListener((summary, view, position) -> {
                    followLink(summary.href, summary.title, view);
                    AggregatedTracker.logEvent("Click Mes ZSO Clicked", "Landing Pages", TrackerHelper.createEventMap(Pair.create(TrackerHelper.EventMapKeys.ZSO, summary.href), Pair.create(TrackerHelper.EventMapKeys.TYPE, "Premium")), MParticle.EventType.Navigation);
                })
                .into(recyclerView);

    }

    /**
     * Sets up the ClickMe layout for Symphony in the labelled premium style
     */
    public static void setClickMesPremiumLabelled(RecyclerView recyclerView, List<SymphonyItemSummary> symphonyItemSummaries) {
        if (CollectionUtils.isNullOrEmpty(symphonyItemSummaries)) {
            return;
        }

        // Same flow as the premium style but with the labelled card layout.
        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView).orientation(RecyclerView.VERTICAL);

        builder.build(LinearLayoutManager.class);

        BaseAdapter.with(symphonyItemSummaries)
                .map(SymphonyItemSummary.class, R.layout.item_click_me_premium_labelled, 97)
                .onClickListener((summary, view, position) -> {
                    followLink(summary.href, summary.title, view);
                    AggregatedTracker.logEvent("Click Mes ZSO Clicked", "Landing Pages", TrackerHelper.createEventMap(Pair.create(TrackerHelper.EventMapKeys.ZSO, summary.href), Pair.create(TrackerHelper.EventMapKeys.TYPE, "Labelled Premium")), MParticle.EventType.Navigation);
                })
                .into(recyclerView);

    }

    /**
     * Sets up the ClickMe layout for Symphony in the hero style
     */
    public static void setClickMesHero(RecyclerView recyclerView, List<SymphonyItemSummary> symphonyItemSummaries) {
        if (CollectionUtils.isNullOrEmpty(symphonyItemSummaries)) {
            return;
        }

        // The hero style reuses the plain image item layout that bindImages uses, in a vertical
        // list.
        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView).orientation(RecyclerView.VERTICAL);
        builder.build(LinearLayoutManager.class);

        BaseAdapter.with(symphonyItemSummaries)
                .map(SymphonyItemSummary.class, R.layout.item_image, 90)
                .onClickListener((summary, view, position) -> {
                    followLink(summary.href, summary.title, view);
                    AggregatedTracker.logEvent("Click Mes ZSO Clicked", "Landing Pages", TrackerHelper.createEventMap(Pair.create(TrackerHelper.EventMapKeys.ZSO, summary.href), Pair.create(TrackerHelper.EventMapKeys.TYPE, "Hero")), MParticle.EventType.Navigation);
                })
                .into(recyclerView);
    }


    /**
     * Sets up the feature region for Symphony
     */
    public static void setFeatureRegion(RecyclerView recyclerView, List<SymphonyItemSummary> symphonyItemSummaries) {
        if (CollectionUtils.isNullOrEmpty(symphonyItemSummaries)) {
            return;
        }

        // Horizontal strip with an 8 dp offset before the first image, like the templated images.
        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView).orientation(RecyclerView.HORIZONTAL);

        builder.build(LinearLayoutManager.class);

        recyclerView.addItemDecoration(new LeftOffsetFirstItemDecoration(MeasureUtils.dpToPixels(8, recyclerView.getContext())));

        BaseAdapter.with(symphonyItemSummaries)
                .map(SymphonyItemSummary.class, R.layout.item_feature_region_image, 97)
                .onClickListener((summary, view, position) -> {
                    followLink(summary.href, summary.title, view);
                    AggregatedTracker.logEvent("Feature Region ZSO Clicked", "Landing Pages", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ZSO, summary.href), MParticle.EventType.Navigation);
                })
                .into(recyclerView);
    }

    /**
     * Sets up Top Reviews for Symphony
     */
    public static void setTopReviews(RecyclerView recyclerView, List<SymphonyTopReviewsResponse.Review> symphonyTopReviewResponse) {
        if (CollectionUtils.isNullOrEmpty(symphonyTopReviewResponse)) {
            return;
        }

        // Review clicks open the product for that review, then log the product identifier taken
        // from the review's product summary.
        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView)
                .animator(new SlideInUpItemAnimator(recyclerView))
                .orientation(RecyclerView.VERTICAL);

        builder.build(LinearLayoutManager.class);

        BaseAdapter.with(symphonyTopReviewResponse)
                .map(SymphonyTopReviewsResponse.Review.class, R.layout.item_top_review, 85)
                .onClickListener((item, view, position) -> {
                    loadProductActivity(recyclerView.getContext(), item, view);
                    ProductSummary productSummary = item.toProductSummary();
                    AggregatedTracker.logEvent("Top Review Product Clicked", "Landing Pages", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.PRODUCT_ID, TrackerHelper.getProductIdentifier(productSummary.realmGet$asin(), productSummary.realmGet$productId())), MParticle.EventType.Navigation);
                })
                .into(recyclerView);
    }

    /**
     * Sets up the Image Gallery for Symphony
     */
    public static void setImageGallery(WrapContentViewPager viewPager, List<SymphonyItemSummary> images) {
        // A null or empty list leaves the pager untouched.
        if (CollectionUtils.isNullOrEmpty(images)) {
            return;
        }

        // The adapter is built inside a post, so it is attached on a later pass of the UI thread's
        // message queue rather than during the current call.
        viewPager.post(()
                -> BasePagerAdapter.with(images)
                .map(SymphonyItemSummary.class, R.layout.item_image_gallery_image, 60)
                .onClickListener((image, view, position) -> {
                    followLink(image.href, image.title, view);
                    AggregatedTracker.logEvent("Image Gallery ZSO Clicked", "Landing Pages", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ZSO, image.href), MParticle.EventType.Navigation);
                })
                .into(viewPager));
    }

    /**
     * Sets up the faq items for Symphony
     */
    public static void setFAQItems(RecyclerView recyclerView, List<SymphonyFAQItem> symphonyFAQItems) {
        if (CollectionUtils.isNullOrEmpty(symphonyFAQItems)) {
            return;
        }

        // FAQ items get no click listener, so the list is display-only.
        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView).orientation(RecyclerView.VERTICAL);

        builder.build(LinearLayoutManager.class);

        BaseAdapter.with(symphonyFAQItems)
                .map(SymphonyFAQItem.class, R.layout.item_faq, 93)
                .into(recyclerView);
    }


    /**
     * Puts the click listener on the whole component view. The outer view, not the clicked one, is
     * passed on as the context source. The heading is used as the title of any search screen that
     * opens.
     */
    public static void followLink(View relativeLayout, MelodyHeroResponse response) {
        relativeLayout.setOnClickListener((view) -> {
            followLink(response.getLink(), response.getHeading(), relativeLayout);
            AggregatedTracker.logEvent("Melody Component Clicked", "Landing Pages", TrackerHelper.createEventMap(Pair.create(TrackerHelper.EventMapKeys.ZSO, response.getLink()), Pair.create(TrackerHelper.EventMapKeys.TYPE, "MelodyHero")), MParticle.EventType.Navigation);
        });
    }

    public static void followLink(View relativeLayout, MelodyEditorialPromoResponse response) {
        relativeLayout.setOnClickListener((view) -> {
            followLink(response.getLink(), response.getHeading(), relativeLayout);
            AggregatedTracker.logEvent("Melody Component Clicked", "Landing Pages", TrackerHelper.createEventMap(Pair.create(TrackerHelper.EventMapKeys.ZSO, response.getLink()), Pair.create(TrackerHelper.EventMapKeys.TYPE, "MelodyEditorialPromo")), MParticle.EventType.Navigation);
        });
    }

    /**
     * The product search overload uses the response title rather than a heading as the link text,
     * and logs "MelodySearchGrid" as its type.
     */
    public static void followLink(View relativeLayout, MelodyProductSearchResponse response) {
        relativeLayout.setOnClickListener((view) -> {
            followLink(response.getLink(), response.getTitle(), relativeLayout);
            AggregatedTracker.logEvent("Melody Component Clicked", "Landing Pages", TrackerHelper.createEventMap(Pair.create(TrackerHelper.EventMapKeys.ZSO, response.getLink()), Pair.create(TrackerHelper.EventMapKeys.TYPE, "MelodySearchGrid")), MParticle.EventType.Navigation);
        });
    }

    /**
     * A null or empty list returns early; each category click follows the category link with its
     * title and logs "MelodyCategory".
     */
    public static void setMelodyCategories(RecyclerView recyclerView, List<MelodyCategory> categories) {
        if (CollectionUtils.isNullOrEmpty(categories)) {
            return;
        }

        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView);

        builder.build(LinearLayoutManager.class);

        BaseAdapter.with(categories)
                .map(MelodyCategory.class, R.layout.item_melody_category, 77)
                .onClickListener((category, view, position) -> {
                    followLink(category.getLink(), category.getTitle(), view);
                    AggregatedTracker.logEvent("Melody Component Clicked", "Landing Pages", TrackerHelper.createEventMap(Pair.create(TrackerHelper.EventMapKeys.ZSO, category.getLink()), Pair.create(TrackerHelper.EventMapKeys.TYPE, "MelodyCategory")), MParticle.EventType.Navigation);
                })
                .into(recyclerView);
    }

    public static void setMelodyProductSearchGrid(RecyclerView recyclerView, List<MelodyProduct> products) {
        if (CollectionUtils.isNullOrEmpty(products)) {
            return;
        }

        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView).spanCount(recyclerView.getResources().getInteger(R.integer.melody_product_search_grid_span_count));
        builder.build(GridLayoutManager.class);

        // Landscape uses the mini card layout and portrait the full one; both ids come from the
        // kill switch helpers.
        int layoutId = DeviceUtils.isInLandscape(recyclerView.getContext()) ? KillSwitchUtilKt.getCardLayoutMini(recyclerView.getContext()) : KillSwitchUtilKt.getCardLayout(recyclerView.getContext());

        List<ProductSummary> productSummaries = ProductSummary.toProductSummaries(products);
        //Never show more products than we have
        int pickedProductCount = Math.min(recyclerView.getResources().getInteger(R.integer.melody_product_search_grid_item_count), productSummaries.size());

        BaseAdapter.with(productSummaries.subList(0, pickedProductCount))
                .map(ProductSummary.class, layoutId, 4)
                .onClickListener((item, view, position) -> {
                    loadProductActivity(view.getContext(), item, view);
                    AggregatedTracker.logEvent("Melody Component Product Clicked", "Landing Pages", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.PRODUCT_ID, TrackerHelper.getProductIdentifier(item.realmGet$asin(), item.realmGet$productId())), MParticle.EventType.Navigation);
                })
                .into(recyclerView);
    }

    /**
     * A null or empty product list returns early without setting a layout manager.
     */
    public static void setMelodyProductSearchCurated(RecyclerView recyclerView, MelodyProductSearchResponse melodyProductSearch) {
        if (CollectionUtils.isNullOrEmpty(melodyProductSearch.getProducts())) {
            return;
        }

        LayoutManagerBuilder builder = new LayoutManagerBuilder(recyclerView).spanCount(recyclerView.getResources().getInteger(R.integer.melody_product_search_curated_span_count));
        builder.build(GridLayoutManager.class);

        // The list holds mixed types: in landscape a header built from the response goes first,
        // followed by the products; in portrait there are products only.
        List<Object> items = new ArrayList<>();
        int layoutId;
        if (DeviceUtils.isInLandscape(recyclerView.getContext())) {
            layoutId = KillSwitchUtilKt.getCardLayoutMini(recyclerView.getContext());
            items.add(new MelodySearchItemHeader(melodyProductSearch));
        } else {
            layoutId = KillSwitchUtilKt.getCardLayout(recyclerView.getContext());
        }

        //Picking a value equal or smaller between layout.xml and the number of products
        List<ProductSummary> productSummaries = ProductSummary.toProductSummaries(melodyProductSearch.getProducts());
        // Same cap as the grid, using the curated count resource.
        int pickedProductCount = Math.min(recyclerView.getResources().getInteger(R.integer.melody_product_search_curated_item_count), productSummaries.size());
        items.addAll(productSummaries.subList(0, pickedProductCount));

        BaseAdapter.with(items)
                .map(ProductSummary.class, layoutId, 4)
                .map(MelodySearchItemHeader.class, R.layout.list_item_melody_search_header, 103)
                .onClickListener((item, view, position) -> {
                    // Clicks branch on the item's type: products open the product screen, and the
                    // header follows the response's link with its title as the search title.
                    if (item instanceof ProductSummary) {
                        ProductSummary productSummary = (ProductSummary) item;
                        loadProductActivity(view.getContext(), productSummary, view);
                        AggregatedTracker.logEvent("Melody Component Product Clicked", "Landing Pages", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.PRODUCT_ID, TrackerHelper.getProductIdentifier(productSummary.realmGet$asin(), productSummary.realmGet$productId())), MParticle.EventType.Navigation);
                    } else if (item instanceof MelodySearchItemHeader) {
                        followLink(melodyProductSearch.getLink(), melodyProductSearch.getTitle(), view);
                        AggregatedTracker.logEvent("Melody Component Clicked", "Landing Pages", TrackerHelper.createEventMap(Pair.create(TrackerHelper.EventMapKeys.ZSO, melodyProductSearch.getLink()), Pair.create(TrackerHelper.EventMapKeys.TYPE, "MelodySearchGrid")), MParticle.EventType.Navigation);
                    }
                })
                .into(recyclerView);
    }

    /**
     * Converts the item to a ProductSummary and hands it to an OnProductClickListener for the
     * activity. A context that isn't an Activity makes the click do nothing.
     */
    private static void loadProductActivity(Context context, ProductSummaryTransformable productSummaryTransformable, View view) {
        if (context instanceof Activity) {
            OnProductClickListener onProductClickListener = new OnProductClickListener((Activity) context);
            onProductClickListener.onClick(productSummaryTransformable.toProductSummary(), view);
        }
    }

    private static void loadOverscrollActivity(Context context, SymphonyRecommenderResponse response, Class activity) {
        context.startActivity(new Intent(context, activity));
        AggregatedTracker.logEvent("Overscroll Triggered", "Landing Pages", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, response.getTitle(context)), MParticle.EventType.Navigation);
    }

    private static class LandingAttributionListener implements AttributionListener {
        final WeakReference<LandingPageActivity> activityWeakReference;

        LandingAttributionListener(LandingPageActivity landingPageActivity) {
            this.activityWeakReference = new WeakReference<>(landingPageActivity);
        }

        @Override
        public void onResult(AttributionResult attributionResult) {
            if (activityWeakReference.get() != null) {
                try {
                    if (!attributionResult.getParameters().isNull("page")) {
                        activityWeakReference.get().pageName = attributionResult.getParameters().getString("page");
                        activityWeakReference.get().getLandingPageData(true);
                    } else if (!attributionResult.getParameters().isNull("zso")) {
                        activityWeakReference.get().pageName = attributionResult.getParameters().getString("zso");
                        activityWeakReference.get().getLandingPageData(true);
                    } else {
                        onError(null);
                    }
                } catch (JSONException e) {
                    return;
                }
            }
        }

        @Override
        public void onError(AttributionError e) {
            if (e != null) {
                Log.d(TAG, e.toString());
            }
            if (activityWeakReference.get() != null) {
                Toast.makeText(activityWeakReference.get(), "Content not found", Toast.LENGTH_SHORT).show();
                activityWeakReference.get().finish();
            }
        }
    }
}
