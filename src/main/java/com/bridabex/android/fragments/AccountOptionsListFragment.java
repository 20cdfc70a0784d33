/*
 * Shows the signed-in user's account screen: a collapsing-toolbar banner with name, email and a
 * user-chosen cover picture, a list of options whose clicks are forwarded to the host activity,
 * and a loyalty entry that shows either the dashboard or the signup item. onCreate injects
 * services and creates the EventBus handler, onAttach takes the host as listener, and onCreateView
 * binds views, fills the banner and starts the enrollment check. Enrollment and the cover picture
 * (URI plus its vibrant color) are stored in BridabexPreferences, so a cached true enrollment
 * skips the network and the saved cover reappears on the next view. The handler only listens
 * between onResume and onPause.
 */
package com.bridabex.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.palette.graphics.Palette;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.activities.BaseAuthenticatedActivity;
import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.event.AuthenticationSuccessfulEvent;
import com.bridabex.android.event.LoyaltyEnrollmentEvent;
import com.bridabex.android.helpers.LoyaltyFlavorHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Customerable;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;
import com.bridabex.android.retrofit.tools.RetrofitException;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.utils.BuildConfigUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AccountOptionsListFragment extends BaseFragment implements ActionBarFragment {
    /**
     * Class.toString includes the "class " prefix, so the log tag is the full class description,
     * not the simple name.
     */
    private static final String TAG = AccountOptionsListFragment.class.toString();

    /**
     * Host activity held weakly so this fragment does not keep it alive; set in onAttach.
     */
    public WeakReference<OnAccountOptionSelectedListener> mListener;

    @Inject CustomerInfoService customerInfoService;
    @Inject AuthenticationHandler authenticationHandler;
    @Inject AkitaService loyaltyPointsService;

    @BindView(R.id.backdrop) ImageView backdrop;
    @BindView(R.id.username_toolbar) Toolbar usernameToolbar;
    @BindView(R.id.email_subtitle) TextView emailSubtitle;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.my_account_loyalty) TextView loyaltyMenuItem;
    @BindView(R.id.my_account_loyalty_signup) TextView loyaltySignupMenuItem;
    @BindView(R.id.my_account_messages) TextView messageCenterMenuItem;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private EventHandler eventHandler;
    /**
     * Latest enrollment check. Each showLoyaltyListItem call replaces it.
     */
    private Subscription loyaltyEnrollmentSubscription;

    /**
     * Request code for the image chooser, matched again in onActivityResult.
     */
    private final int PICK_IMAGE_REQUEST = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, because setHeroBanner uses
        // customerInfoService and authenticationHandler.
        BridabexApplication.compHolder().zAppComponent().inject(this);
        eventHandler = new EventHandler();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // OnAccountOptionSelectedListener, so every host must.
        mListener = new WeakReference<>((OnAccountOptionSelectedListener) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_options_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Banner first, then the loyalty check. Both depend on the views bound just above.
        setHeroBanner();
        showLoyaltyListItem();

        return view;
    }

    public void showLoyaltyListItem() {
        showLoyaltyListItem(getLoyaltyProfileObservable());
    }

    /**
     * Takes the enrollment source as a parameter. The no-argument overload and the delayed recheck
     * both pass getLoyaltyProfileObservable.
     */
    public void showLoyaltyListItem(Observable<Boolean> isEnrolledObservable) {
        // In release builds, the loyalty item appears only when the remote-config flag named by
        // the rewards_program_enabled string is true. Non-release builds always continue.
        if (!BuildConfigUtil.notReleaseBuild() && !FirebaseRemoteConfig.getInstance().getBoolean(
                getResources().getString(R.string.rewards_program_enabled))) {
            return;
        }
        // Without a signed-in account neither loyalty item is changed.
        if (BridabexApplication.getAuthHandler().getBridabexAccount() == null) {
            return;
        }
        // Cancels a previous check so an older, slower result cannot flip the items after a newer
        // one.
        if (loyaltyEnrollmentSubscription != null) {
            loyaltyEnrollmentSubscription.unsubscribe();
        }
        // The lookup runs on the io scheduler, and the result is delivered on the main thread
        // because it animates views.
        loyaltyEnrollmentSubscription = isEnrolledObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(isEnrolled -> {
                    // Caches the answer. A cached true makes later checks return immediately
                    // without a network call; a cached false still triggers a fresh lookup.
                    BridabexPreferences.get().setIsEnrolledInLoyalty(isEnrolled);
                    // The first argument to toggleLoyaltyMenuItemView is faded in. So enrolled
                    // shows the dashboard item, and not enrolled shows the signup item.
                    if (isEnrolled) {
                        toggleLoyaltyMenuItemView(loyaltyMenuItem, loyaltySignupMenuItem);
                    } else {
                        toggleLoyaltyMenuItemView(loyaltySignupMenuItem, loyaltyMenuItem);
                    }
                }, e->{
                    // A 404 means no loyalty profile exists, which is treated as not enrolled. Any
                    // other error is only logged and leaves both items as they were.
                    if (RetrofitException.is404(e)) {
                        toggleLoyaltyMenuItemView(loyaltySignupMenuItem, loyaltyMenuItem);
                        Log.d(TAG, "No loyalty customer profile found");
                    } else {
                        Log.e(TAG, "Failed to load loyalty profile", e);
                    }
                });
        addSubscription(loyaltyEnrollmentSubscription);
    }

    /**
     * Fades the first view in and the second out, regardless of the parameter names.
     */
    private void toggleLoyaltyMenuItemView(final View gone, final View visible) {
        AnimatorUtils.fadeViewIn(gone);
        AnimatorUtils.fadeViewOut(visible);
    }

    /**
     * Enrollment is read from the response's consented flag. A cached true short-circuits to a
     * single true value.
     */
    private Observable<Boolean> getLoyaltyProfileObservable() {
        if (BridabexPreferences.get().isEnrolledInLoyalty()) {
            return Observable.just(true);
        }

        return LoyaltyFlavorHelper.getLoyaltyProfileObservable(getActivity())
                .map(loyaltyCustomerResponse -> loyaltyCustomerResponse.data.consented);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard avoids EventBus's exception on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, non-sticky events such as AuthenticationSuccessfulEvent are missed. The
        // sticky enrollment event is still delivered on the next register.
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler);
        }
    }

    private void setHeroBanner() {
        // The whole banner setup, including the picker menu and cover picture, is skipped unless
        // the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            // If the first name is already known, titles are set at once. Otherwise customer info
            // is fetched first, but only when an account exists.
            if (TextUtils.isEmpty(((BaseAuthenticatedActivity)getActivity()).getUserFirstName())) {
                if (authenticationHandler.getBridabexAccount() != null) {
                    // The map turns a null response or missing customerInfo into null. onNext then
                    // logs that case instead of refreshing the account.
                    addSubscription(customerInfoService.getCustomerInfo()
                            .map(customerInfoResponse -> customerInfoResponse != null &&
                                                       customerInfoResponse.customerInfo != null ? customerInfoResponse.customerInfo : null)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Customerable>() {
                                @Override
                                public void onCompleted() {
                                    // Titles are set only when the stream completes, after onNext
                                    // has passed any info to refreshCustomerInfo.
                                    setTitles();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // If the fetch fails, the account name is used as the banner
                                    // title.
                                    collapsingToolbarLayout.setTitle(authenticationHandler.getBridabexAccount().name);
                                }

                                @Override
                                public void onNext(Customerable singleItemResponse) {
                                    if (singleItemResponse != null) {
                                        authenticationHandler.refreshCustomerInfo(singleItemResponse, false);
                                    } else {
                                        Log.d(TAG, "customer returned from MAFIA is NULL");
                                    }
                                }
                            }));
                }
            } else {
                setTitles();
            }

            // The listener does not check which item was clicked, so every toolbar menu item opens
            // the picture chooser.
            usernameToolbar.setOnMenuItemClickListener(item->{
                startPictureChooser();
                return true;
            });

            // The menu must be inflated before setCoverPicture, which looks up
            // menu_action_set_cover in it.
            usernameToolbar.inflateMenu(R.menu.account_options_bg);

            setCoverPicture();
        }
    }

    @OnClick(R.id.my_account_fav)
    public void favOptionClicked(View view) {
        // Each option notifies the host through the weak listener, then calls the onItemClick
        // hook, which is empty in this class.
        mListener.get().onMyFavoritesSelected();
        onItemClick(view);
    }

    @OnClick(R.id.my_account_orders)
    public void ordersOptionClicked(View view) {
        mListener.get().onMyOrdersSelected();
        onItemClick(view);
    }

    @OnClick(R.id.my_account_payment)
    public void paymentOptionClicked(View view) {
        mListener.get().onMyPaymentMethodsSelected();
        onItemClick(view);
    }

    @OnClick(R.id.my_account_shipping)
    public void shippingOptionClicked(View view) {
        mListener.get().onMyShippingAddressesSelected();
        onItemClick(view);
    }

    @OnClick(R.id.my_account_messages)
    public void msgsOptionClicked(View view) {
        // No unread count is known here, so null is passed.
        mListener.get().onMyMessagesSelected(null);
        onItemClick(view);
    }

    @OnClick(R.id.my_account_loyalty)
    public void loyaltyOptionClicked(View view) {
        AggregatedTracker.logEvent("Loyalty dashboard launch from my account",
                "Loyalty",
                MParticle.EventType.Navigation);
        mListener.get().onLoyaltySelected();
        onItemClick(view);
    }

    @OnClick(R.id.my_account_loyalty_signup)
    public void loyaltySignupOptionClicked(View view) {
        AggregatedTracker.logEvent("Loyalty signup launch from my account",
                "Loyalty",
                MParticle.EventType.Navigation);
        mListener.get().onLoyaltySignupSelected();
        onItemClick(view);
    }

    public void onItemClick(View view) {
    }

    public void clearSelection() {
    }

    private void startPictureChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    private void setCoverPicture() {
        // The pair's first element is the saved image URI, and its second is the vibrant color
        // saved with it.
        Pair<Uri, Integer> picMeta = BridabexPreferences.get().getCoverPictureUri();
        if (picMeta != null && picMeta.first != null) {
            Glide.with(backdrop.getContext())
                    .load(picMeta.first)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                if (isAdded()) {
                                    collapsingToolbarLayout.setExpandedTitleColor(picMeta.second);
                                }
                            } catch (Exception e) {
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(backdrop);
        }
        // Forces the cover action to always show, with its text, in the toolbar.
        if (usernameToolbar != null) {
            getActivity().runOnUiThread(() ->
                    usernameToolbar.getMenu().findItem(R.id.menu_action_set_cover)
                            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT));
        }
    }

    private void setTitles() {
        // The title shows the first name; the subtitle and email line show the account name and
        // email. If the account is absent, the NullPointerException is caught so the title set
        // above remains.
        collapsingToolbarLayout.setTitle(((BaseAuthenticatedActivity) getActivity()).getUserFirstName());

        try {
            usernameToolbar.setSubtitle(authenticationHandler.getBridabexAccount().name);
            emailSubtitle.setText(authenticationHandler.getUserEmail());
        } catch (NullPointerException e) {
            Log.e(TAG, "Account details not available. User details not displayed", e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the ButterKnife-bound view fields when the view goes away.
        unbinder.unbind();
    }

    /**
     * Must be implemented by the hosting activity; see onAttach.
     */
    public interface OnAccountOptionSelectedListener {
        void onMyFavoritesSelected();
        void onMyMessagesSelected(Integer unreadCount);
        void onMyOrdersSelected();
        void onMyPaymentMethodsSelected();
        void onMyShippingAddressesSelected();
        void onLoyaltySelected();
        void onLoyaltySignupSelected();
    }

    @Override
    public void updateActionBar(ActionBar actionBar) {
        actionBar.setTitle(getActivity().getResources().getString(R.string.title_my_account));
    }

    /**
     * A separate subscriber object so registration can follow onResume and onPause.
     */
    public class EventHandler {
        /**
         * Sticky, so an enrollment event posted while paused is still handled when onResume
         * registers again.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(LoyaltyEnrollmentEvent event) {
            // Waits 6 seconds on the main thread, then rechecks enrollment through
            // LoyaltyCheckRunnable.
            addSubscription(Observable.just(new Object())
                    .delay(6, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new LoyaltyCheckRunnable(AccountOptionsListFragment.this),
                            e -> Log.e(TAG, "failed to check loyalty enrollment status", e)));
            // Removing the sticky event makes it trigger at most one recheck per post, instead of
            // again on every register.
            EventBus.getDefault().removeStickyEvent(event);
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
        public void handle(AuthenticationSuccessfulEvent event) {
            setTitles();
        }
    }

    /**
     * Static with a weak reference, so the pending 6-second delay does not keep the fragment
     * alive. If the fragment is collected first, the check is skipped.
     */
    private static class LoyaltyCheckRunnable implements Action1<Object> {
        private final WeakReference<AccountOptionsListFragment> fragmentRef;

        LoyaltyCheckRunnable(AccountOptionsListFragment accountOptionsListFragment) {
            fragmentRef = new WeakReference<>(accountOptionsListFragment);
        }

        @Override
        public void call(Object o) {
            AccountOptionsListFragment accountOptionsListFragment = fragmentRef.get();
            if (accountOptionsListFragment != null) {
                // Hides the signup item before rechecking, so it stays hidden unless the lookup
                // reports not enrolled.
                accountOptionsListFragment.loyaltySignupMenuItem.setVisibility(View.GONE);
                accountOptionsListFragment.showLoyaltyListItem(accountOptionsListFragment.getLoyaltyProfileObservable());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from this fragment's own chooser, with a non-null URI, is
        // handled.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            if ((data != null) && (data.getData() !=null)) {
                final Uri data_ = data.getData();
                if (backdrop != null) {
                    Glide.with(backdrop.getContext())
                            .asBitmap()
                            .apply(new RequestOptions()
                                    .centerCrop())
                            .load(data_)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning true below stops Glide from setting the bitmap
                                    // itself. The image appears only after the palette is
                                    // generated, when setPictureFromBitmap shows it with the
                                    // extracted color.
                                    new Palette.Builder(resource).generate(palette1 -> {
                                        try {
                                            // 0 is the default when the palette finds no vibrant
                                            // color. Both URI and color are saved so
                                            // setCoverPicture can restore them later.
                                            int vibrant = palette1.getVibrantColor(0);
                                            BridabexPreferences.get().saveCoverPictureUri(data_, vibrant);
                                            setPictureFromBitmap(resource, vibrant);
                                        } catch (Exception e) {
                                        }
                                    });

                                    return true;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // On failure, Glide's default handling applies.
                                    return false;
                                }
                            })
                            .into(backdrop);
                    // Logged as soon as the load is started, whatever its outcome.
                    AggregatedTracker.logEvent("Cover picture set", "My Account", MParticle.EventType.UserPreference);
                }
            }
        }
    }

    /**
     * The palette callback can arrive after the fragment is detached, hence the isAdded check. A
     * vibrant value of 0 leaves the title colors unchanged.
     */
    final void setPictureFromBitmap(Bitmap bitmap, int vibrant) {
        if (isAdded()) {
            backdrop.setImageBitmap(bitmap);
            if (vibrant != 0) {
                collapsingToolbarLayout.setCollapsedTitleTextColor(vibrant);
                collapsingToolbarLayout.setExpandedTitleColor(vibrant);
            }
        }
    }



}
