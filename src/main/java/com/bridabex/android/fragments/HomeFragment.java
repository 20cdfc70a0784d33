/*
 * Builds a home screen from a widget schema that is read as JSON from remote config, with a
 * bundled raw resource used as the fallback. The schema is loaded through an Observable on a
 * computation thread, and each visible widget then renders itself into the scroll container on the
 * main thread. After a successful render the schema is cached as Observable.just, so later builds
 * skip parsing. Builds start from onResume and from a logged-out event, and schemaSubscription
 * stops a second build from starting while one is pending. onStop cancels subscriptions and the
 * scroll listener, and onDestroyView resets the cache so the next view reloads the schema.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.MemSafeDisposables;
import com.bridabex.android.event.BaseEventHandler;
import com.bridabex.android.event.CustomerLoggedOutEvent;
import com.bridabex.android.event.LoyaltyEnrollmentEvent;
import com.bridabex.android.event.ToastEvent;
import com.bridabex.android.helpers.FlavorActivityHelper;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.homeWidgets.HomeSchema;
import com.bridabex.android.homeWidgets.LoyaltyWidget;
import com.bridabex.android.homeWidgets.WidgetDefinition;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.trackers.ImpressionTracker;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.util.ProductUtil;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions;
import com.bridabex.android.utils.subscribers.UnSubscriber;
import com.bridabex.android.viewmodel.HomeViewModel;
import com.bridabex.android.views.BannerButtonView;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeFragment extends Fragment implements MemSafeSubscriptions, MemSafeDisposables {

    private String TAG = HomeFragment.class.getSimpleName();
    /**
     * These four views are assigned by ButterKnife.bind in onCreateView and are null before it
     * runs.
     */
    @BindView(R.id.home_pimp_flipper)
    ViewFlipper mPimpFlipper;
    @BindView(R.id.home_pimp_filter_cont)
    LinearLayout mPimpFlipperContainer;
    @BindView(R.id.home_scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.home_scroll_view_container)
    LinearLayout scrollViewContainer;

    /**
     * Set by the inject call at the start of onCreate.
     */
    @Inject
    ViewModelProviderFactoryCreator viewModelProviderFactoryCreator;

    private OnProductClickListener onProductClickListener;
    /**
     * True from onPause until the next onResume; callers read it through isPaused.
     */
    private boolean mPaused;
    /**
     * Created lazily by addSubscription; it holds every Subscription passed there so onStop can
     * cancel them together.
     */
    private UnSubscriber unSubscriber;
    /**
     * Dismissed in onPause whenever it is non-null.
     */
    private BaseDialogFragment productPreviewDialog;

    /**
     * Static, so it is shared by all instances; each onCreate rereads it from resources before it
     * is passed to ProductUtil.bindRecyclerView.
     */
    private static int SPAN_LOWER_BOUNDS;
    private static final String STATE_HOME_SCROLL_POS = "scrollYPos";
    private EventHandler mEventHandler;
    /**
     * Starts empty so an early subscription completes without emitting; later it holds either the
     * deferred loader or the cached rendered schema.
     */
    private Observable<HomeSchema> homeSchema = Observable.empty();
    /**
     * Non-null while a build is pending; buildHomepageContent returns early as long as it is set.
     */
    private Subscription schemaSubscription;
    /**
     * Kept so onStop can remove exactly the listener that setupScrollView added.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    private ImpressionTracker impressionTracker;
    /**
     * Holds the disposables passed to addDisposable; it is cleared in onStop.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private HomeViewModel homeViewModel;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridabexApplication.compHolder().zAppComponent().inject(this);
        // fromCallable defers getHomeSchema until buildHomepageContent subscribes, so no remote
        // config read or JSON parse happens in onCreate.
        homeSchema = Observable.fromCallable((Callable<HomeSchema>) this::getHomeSchema);
        SPAN_LOWER_BOUNDS = getResources().getInteger(R.integer.home_card_lower_bounds);
        mEventHandler = new EventHandler(this);
        impressionTracker = new ImpressionTracker("Home");
        onProductClickListener = new OnProductClickListener(getActivity());
        AggregatedTracker.logAppViewWithScreenName("Home", getActivity(), getClass().getName());
    }

    /**
     * A schema whose widget list is null or empty is treated the same as a parse exception: both
     * fall back to the bundled default.
     */
    private HomeSchema getHomeSchema() {
        HomeSchema homeSchema = null;
        try {
            String schemaString = FirebaseRemoteConfig.getInstance().getString(getString(R.string.home_schema));
            homeSchema = ObjectMapperFactory.getObjectMapper().readValue(schemaString, HomeSchema.class);
            if (CollectionUtils.isNullOrEmpty(homeSchema.widgets)) {
                homeSchema = getDefaultHomeSchema();
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to parse HomeSchema", e);
            // homeSchema is still null when readValue threw; a schema that parsed but has no
            // widgets is replaced as well.
            if (homeSchema == null || CollectionUtils.isNullOrEmpty(homeSchema.widgets)) {
                homeSchema = getDefaultHomeSchema();
            }
        }

        // remove(null) drops one null per call and returns false once none remain, so the empty
        // loop strips all of them; for example, [A, null, B, null] takes three calls to become [A,
        // B].
        if (!CollectionUtils.isNullOrEmpty(homeSchema.widgets)) {
            //noinspection StatementWithEmptyBody
            while (homeSchema.widgets.remove(null)) {
            }
        }

        return homeSchema;
    }

    /**
     * Parses the raw home_schema resource; if reading or parsing fails it logs the error and
     * returns null.
     */
    private HomeSchema getDefaultHomeSchema() {
        try {
            Log.e(TAG, "Retrieving default homeSchema");
            return ObjectMapperFactory.getObjectMapper().
                    readValue(getResources().openRawResource(R.raw.home_schema), HomeSchema.class);
        } catch (Exception ex) {
            Log.e(TAG, "Default homeSchema load failed", ex);
            return null;
        }
    }

    public ImpressionTracker getImpressionTracker() {
        return impressionTracker;
    }

    public ScrollView getScrollView() {
        return mScrollView;
    }

    /**
     * The widgets' shared state, kept across re-renders for as long as this fragment lives.
     */
    public HomeViewModel getHomeViewModel() {
        // Created on the first call and scoped to this fragment through ViewModelProvider, so
        // every later call returns the same instance.
        if (homeViewModel == null) {
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        }
        return homeViewModel;
    }

    /**
     * These flags are read from remote config on each call rather than stored in a field.
     */
    public boolean isHybridHomeEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.hybrid_home_enabled));
    }

    public boolean isDealsHomeEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.deals_home_enabled));
    }

    public boolean isClothingFirstEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.clothing_first_enabled));
    }

    @Override
    public void onPause() {
        mPaused = true;
        super.onPause();

        // Unregistering while paused stops delivery here; because the handlers are sticky, the
        // most recent sticky events are delivered again when onResume registers.
        if(EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler);
        }

        if (productPreviewDialog != null) {
            productPreviewDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        mPaused = false;
        super.onResume();

        // If registering delivers a sticky logged-out event that starts a build, the guard in
        // buildHomepageContent makes the next line return early while that build is still pending.
        if(!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler);
        }
        buildHomepageContent(getActivity().getLayoutInflater());
    }

    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void onDestroyView() {
        // Replaces the cached schema with a fresh loader, so the next view reparses remote config
        // instead of reusing the schema rendered into the destroyed view.
        homeSchema = Observable.fromCallable((Callable<HomeSchema>) this::getHomeSchema);
        super.onDestroyView();
    }

    public void bindRecyclerView(RecyclerView recyclerView, ObservableArrayList<ProductSummary> items,
                                 Class holderClass,
                                 BannerButtonView bannerButtonView) {
        // Passes this fragment's span bound, impression tracker and scroll view to ProductUtil. A
        // click opens the product through the listener and logs a navigation event built from the
        // banner title, realmGet$asin, realmGet$productId and position. The second callback does
        // nothing.
        ProductUtil.bindRecyclerView(recyclerView, items, holderClass, bannerButtonView, SPAN_LOWER_BOUNDS,
                impressionTracker, mScrollView, (productSummary, itemView, position) -> {
                    onProductClickListener.onClick(productSummary, itemView, position);
                    AggregatedTracker.logEvent("Product Clicked", "Home",
                            TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO,
                                    TrackerHelper.getProductContextInfo(bannerButtonView.getTitle(),
                                            productSummary.realmGet$asin(), productSummary.realmGet$productId(), position)),
                            MParticle.EventType.Navigation);
                }, (productSummary, itemView, position) -> {
                    // Do nothing
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_fragment, container, false);
        // Binding here fills the view fields before onStart runs setupScrollView and
        // setupPimpFlipper.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both are repeated on every start because onStop removes the scroll listener.
        setupScrollView();
        setupPimpFlipper();
    }

    private void buildHomepageContent(LayoutInflater inflater) {
        // Visible widgets render into scrollViewContainer in list order, and hidden ones are only
        // logged. On error the guard is not cleared, so later calls return early until onStop
        // resets it.
        if (schemaSubscription != null) {
            return;
        }

        schemaSubscription = homeSchema
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((HomeSchema schema) -> {
                    //noinspection StatementWithEmptyBody
                    while (schema.widgets.remove(null)) {
                        //Do nothing
                    }

                    for (WidgetDefinition w : schema.widgets) {
                        if (w.visible) {
                            w.renderInView(scrollViewContainer, this, inflater);
                        } else {
                            Log.i(TAG, "The home schema commands the following widget to hide: " + w.getClass());
                        }
                    }

                    //Cache the rendered schema
                    homeSchema = Observable.just(schema);
                    // Clearing the guard lets the next resume or logged-out event render again,
                    // this time from the cached Observable.just instead of reparsing.
                    schemaSubscription = null;
                }, (Throwable e) -> {
                    Log.e(TAG, "Catastrophic failure!! Default home schema is also borked", e);
                });
        // Registered so onStop can cancel a load that is still pending.
        addSubscription(schemaSubscription);
    }

    @Override
    public void addSubscription(Subscription subscription) {
        // onStop unsubscribes this object but keeps the reference, so later additions go to the
        // same UnSubscriber.
        if(unSubscriber == null) {
            unSubscriber = new UnSubscriber();
        }
        unSubscriber.addSubscription(subscription);
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        if(unSubscriber != null) {
            unSubscriber.unsubscribe();
        }
        // Reset after cancelling, so a build stopped mid-load starts again on the next onResume.
        schemaSubscription = null;
        if (scrollChangedListener != null) {
            // Removing the listener here keeps the next onStart from adding a second one to the
            // same observer.
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollChangedListener = null;
        }
        // clear, not dispose: the widgets add again on the next start
        disposables.clear();
    }

    // Fades the flipper container out once scrolled past it, and back in at the top
    private void setupScrollView(){
        // For example, with a container 200 px tall, scrollY 250 while it is VISIBLE starts a 100
        // ms fade-out that ends in GONE. scrollY 0 while it is not VISIBLE fades it back in.
        // scrollY from 1 to 199 changes nothing.
        scrollChangedListener = () -> {
            int scrollY = mScrollView.getScrollY();
            boolean containerVisible = mPimpFlipperContainer.getVisibility() == View.VISIBLE;
            if (scrollY >= mPimpFlipperContainer.getHeight() && containerVisible) {
                AnimatorUtils.fadeViewOut(mPimpFlipperContainer, 100,
                        (view) -> view.setVisibility(View.GONE));
            } else if (scrollY == 0 && !containerVisible){
                AnimatorUtils.fadeViewIn(mPimpFlipperContainer);
            }
        };
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    private void setupPimpFlipper(){
        if(mPimpFlipper == null){
            return;
        }
        // Clears existing children before the helper refills the flipper, so repeated starts do
        // not stack views; the activity is passed through a WeakReference.
        mPimpFlipper.removeAllViews();
        FlavorActivityHelper.setupPimpFlipperHelper(mPimpFlipper, new WeakReference<>(getActivity()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the offset saved by onSaveInstanceState; this runs after onCreateView, so
        // mScrollView is already bound.
        if (savedInstanceState != null){
            int scrollPos = savedInstanceState.getInt(STATE_HOME_SCROLL_POS);
            mScrollView.setScrollY(scrollPos);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_HOME_SCROLL_POS, mScrollView.getScrollY());
    }

    /**
     * Handles EventBus events for the fragment passed to its constructor, fetched through
     * getFragmentRef and checked for null before use. All three handlers are sticky and run on the
     * main thread.
     */
    private static final class EventHandler extends BaseEventHandler {

        protected <T extends Fragment> EventHandler(T fragmentRef) {
            super(fragmentRef);
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(LoyaltyEnrollmentEvent event) {
            // Removed first so the event is handled once and not delivered again on the next
            // register.
            EventBus.getDefault().removeStickyEvent(event);

            HomeFragment homeFragmentRef = (HomeFragment) getFragmentRef();
            if (homeFragmentRef == null || homeFragmentRef.homeSchema == null) {
                return;
            }

            // With no scheduler set, this either replays the cached schema or, before the first
            // render, runs getHomeSchema synchronously on the main thread; errors are ignored.
            Observable<WidgetDefinition> loyaltyObs = homeFragmentRef.homeSchema.flatMapIterable((defSchema) -> defSchema.widgets);
            homeFragmentRef.addSubscription(loyaltyObs.subscribe((d) -> {
                // A Handler created on the main thread calls refreshLoyaltyPoints with true on
                // each LoyaltyWidget after 3000 ms.
                if (d instanceof LoyaltyWidget) {
                    // Refresh the points after a short delay
                    new Handler().postDelayed(
                            () -> ((LoyaltyWidget) d).refreshLoyaltyPoints(true, homeFragmentRef),
                            3000);
                }
            }, e -> {
                // ignore
            }));

        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(ToastEvent event) {
            EventBus.getDefault().removeStickyEvent(event);

            HomeFragment homeFragmentRef = (HomeFragment) getFragmentRef();
            if(homeFragmentRef != null) {
                Toast.makeText(homeFragmentRef.getActivity(), event.message, event.duration).show();
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(CustomerLoggedOutEvent event) {
            // Unlike the other handlers, the sticky event is removed only when a fragment is
            // available, so otherwise it stays pending for the next register. The rebuild returns
            // early if a build is already pending.
            HomeFragment homeFragmentRef = (HomeFragment) getFragmentRef();
            if(homeFragmentRef != null) {
                // rebuild the page now the user has logged out
                homeFragmentRef.buildHomepageContent(homeFragmentRef.getActivity().getLayoutInflater());
                ActivityCompat.invalidateOptionsMenu(homeFragmentRef.getActivity());
                EventBus.getDefault().removeStickyEvent(event);
                BridabexApplication.getCartHelper().clearCart();
            }
        }
    }
}
