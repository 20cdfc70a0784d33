/*
 * Declares the app-wide Dagger component. Dagger generates an implementation of it that wires the
 * sixteen listed modules together with the bindings exposed by ORMComponent. Callers pass objects
 * that were already constructed to the inject overloads, and Dagger fills their @Inject fields and
 * methods. Callers use the no-argument methods to pull single dependencies straight out of the
 * same graph. Bindings marked with @AppScope are created once per component instance, so every
 * object injected by that instance, and every provision call on it, shares them. The component has
 * to be built, with its ORMComponent supplied, before any inject or provision method is used.
 */
package com.bridabex.android.dagger.components;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.bridabex.android.activities.AUIAccountAuthActivity;
import com.bridabex.android.activities.AccountAuthActivity;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.activities.BaseCartActivity;
import com.bridabex.android.activities.CustomerServiceActivity;
import com.bridabex.android.activities.DepartmentsActivity;
import com.bridabex.android.activities.EasterEggActivity;
import com.bridabex.android.activities.GiftCardActivity;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.InfoWebActivity;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.activities.LandingPagesActivity;
import com.bridabex.android.activities.LoyaltyFAQActivity;
import com.bridabex.android.activities.MyListItemsActivity;
import com.bridabex.android.activities.MyListsActivity;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.ProductEnhanceActivity;
import com.bridabex.android.activities.RecentlyViewedItemsActivity;
import com.bridabex.android.activities.RecommendationsActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.activities.TeamMemberActivity;
import com.bridabex.android.activities.checkout.ACheckoutWizardActivity;
import com.bridabex.android.activities.checkout.CheckoutActivity;
import com.bridabex.android.activities.checkout.ConfirmationActivity;
import com.bridabex.android.activities.returns.ReturnUPSPickupActivity;
import com.bridabex.android.activities.returns.ReturnWizardActivity;
import com.bridabex.android.adapters.DimensionSpinnerAdapter;
import com.bridabex.android.adapters.SearchResultAdapterBridabex;
import com.bridabex.android.authentication.AccountAuthenticator;
import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.checkout.vm.CheckoutViewModel;
import com.bridabex.android.dagger.AppScope;
import com.bridabex.android.dagger.modules.AuthMod;
import com.bridabex.android.dagger.modules.AwsServicesMod;
import com.bridabex.android.dagger.modules.CloudCatalogMod;
import com.bridabex.android.dagger.modules.HttpClientMod;
import com.bridabex.android.dagger.modules.MafiaServicesMod;
import com.bridabex.android.dagger.modules.NetworkHelperMod;
import com.bridabex.android.dagger.modules.PatronServicesMod;
import com.bridabex.android.dagger.modules.StoreMod;
import com.bridabex.android.dagger.modules.ViewModelMod;
import com.bridabex.android.dagger.modules.ZMod;
import com.bridabex.android.dagger.modules.BridabexMiscMod;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.daos.ZCartHelper;
import com.bridabex.android.fragments.AccountLoginFragment;
import com.bridabex.android.fragments.AccountOptionsListFragment;
import com.bridabex.android.fragments.AccountRegisterFragment;
import com.bridabex.android.fragments.AddToListBottomSheetFragment;
import com.bridabex.android.fragments.AddUpdatePaymentMethodFragment;
import com.bridabex.android.fragments.AddUpdateShippingAddressFragment;
import com.bridabex.android.fragments.CartFragment;
import com.bridabex.android.fragments.DepartmentsFragment;
import com.bridabex.android.fragments.FavoriteFragment;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.fragments.LoyaltyFragment;
import com.bridabex.android.fragments.LoyaltySignupFragment;
import com.bridabex.android.fragments.LwaFragment;
import com.bridabex.android.fragments.CustomerServiceFragment;
import com.bridabex.android.fragments.DimensionDialogFragment;
import com.bridabex.android.fragments.ExchangeConfirmationFragment;
import com.bridabex.android.fragments.ExchangeItemFragment;
import com.bridabex.android.fragments.NewAccountListsFragment;
import com.bridabex.android.fragments.OrderDetailsFragment;
import com.bridabex.android.fragments.OrderHistoryFragment;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;
import com.bridabex.android.fragments.ReturnOrCancelItemsFragment;
import com.bridabex.android.fragments.MessagesFragment;
import com.bridabex.android.fragments.SearchResultsFragment;
import com.bridabex.android.fragments.NotificationCenterPrefFragment;
import com.bridabex.android.fragments.OrderFragment;
import com.bridabex.android.fragments.OrderSummaryFragment;
import com.bridabex.android.fragments.PaymentMethodFragment;
import com.bridabex.android.fragments.RecentSearchSectionFragment;
import com.bridabex.android.fragments.SearchSectionFragment;
import com.bridabex.android.fragments.SettingsPreferenceFragment;
import com.bridabex.android.fragments.ShippingAddressFragment;
import com.bridabex.android.fragments.VideoPlayerFragment;
import com.bridabex.android.fragments.review.ReviewsFragment;
import com.bridabex.android.fragments.search.SearchFilterBottomSheetFragment;
import com.bridabex.android.fragments.search.SearchResultsGridFragment;
import com.bridabex.android.fragments.transactional.DeletePaymentMethodsAsyncTaskFragment;
import com.bridabex.android.helpers.AppLifecycleHelper;
import com.bridabex.android.helpers.DeepLinkRouter;
import com.bridabex.android.helpers.EasterEggHelper;
import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.helpers.DorteviaHelper;
import com.bridabex.android.homeWidgets.CallWaitTimesWidget;
import com.bridabex.android.homeWidgets.CouponWidget;
import com.bridabex.android.homeWidgets.EmojiWidget;
import com.bridabex.android.homeWidgets.FavoritesWidget;
import com.bridabex.android.homeWidgets.OrderTrackingWidget;
import com.bridabex.android.homeWidgets.RecentlyViewItemsWidget;
import com.bridabex.android.homeWidgets.RecommendationsWidget;
import com.bridabex.android.homeWidgets.ReviewOrderItemWidget;
import com.bridabex.android.homeWidgets.TrendingBrandsWidget;
import com.bridabex.android.livedata.ZAskFeedLiveData;
import com.bridabex.android.log.Logger;
import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.push.PushNotificationChannelCreator;
import com.bridabex.android.realm.impl.MyListsDAO;
import com.bridabex.android.receivers.InStockPushNotificationHandler;
import com.bridabex.android.receivers.PushNotificationReceiver;
import com.bridabex.android.retrofit.ZFCEventLogger;
import com.bridabex.android.retrofit.service.S3Service;
import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.retrofit.service.mafia.AuthService;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;
import com.bridabex.android.retrofit.service.mafia.PushRegistrationService;
import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService;
import com.bridabex.android.retrofit.service.mafia.ReviewProductService;
import com.bridabex.android.retrofit.service.mafia.SymphonyService;
import com.bridabex.android.retrofit.service.patron.HttpService;
import com.bridabex.android.store.FavoritesStore;
import com.bridabex.android.store.ShippingHolidaysStore;
import com.bridabex.android.store.SymphonyComponentStore;
import com.bridabex.android.store.SymphonyPageStore;
import com.bridabex.android.store.SymphonyPagesStore;
import com.bridabex.android.viewmodel.FitSurveyViewModel;
import com.bridabex.android.viewmodel.NotificationCenterViewModel;
import com.bridabex.android.viewmodel.PushHistoryViewModel;
import com.bridabex.android.viewmodel.ReviewCreationViewModel;
import com.bridabex.android.viewmodel.SearchViewModel;
import com.bridabex.android.viewmodel.ZAskWidgetViewModel;
import com.bridabex.android.viewmodels.GiftCardViewModel;
import com.bridabex.android.viewmodels.SizingViewModel;
import com.bridabex.android.viewmodels.ZAskViewModel;
import com.bridabex.android.widgets.MelodyCatWidget;
import com.bridabex.android.widgets.MelodyProdSearchWidget;
import com.bridabex.android.widgets.ProductListWidget;
import com.bridabex.android.widgets.subtypes.RecentlyViewedProductListWidget;
import com.bridabex.android.widgets.subtypes.RecommendedProductListWidget;

import com.bridabex.android.activities.CartActivity;
import com.bridabex.android.activities.CartNavActivity;
import com.bridabex.android.activities.LoveActivity;
import com.bridabex.android.activities.ReviewActivity;
import com.bridabex.android.activities.sephora.SephoraActivity;
import com.bridabex.android.fragments.AddToListFragment;
import com.bridabex.android.fragments.LabellessCodeInstructionsFragment;
import com.bridabex.android.fragments.LoveFragment;
import com.bridabex.android.fragments.LoveItemFragment;
import com.bridabex.android.fragments.PersonalQRCodeFragment;
import com.bridabex.android.fragments.RewardsSignUpFragment;
import com.bridabex.android.fragments.RewardsWidgetFragment;
import com.bridabex.android.fragments.ShopTheLookFragment;
import com.bridabex.android.viewmodel.DepartmentsViewModel;
import com.bridabex.android.viewmodel.OrdersViewModel;
import com.bridabex.android.viewmodel.PaymentMethodViewModel;
import com.bridabex.android.viewmodel.ShippingAddressViewModel;
import com.bridabex.android.viewmodels.AddToListViewModel;
import com.bridabex.android.viewmodels.ReviewUpvoteViewModel;
import com.bridabex.android.views.CustomSearchView;
import com.bridabex.android.widgets.LabellessWidget;
import com.bridabex.android.widgets.WriteReviewWidget;
import com.bridabex.android.workers.AbandonCartReminderWorker;
import com.bridabex.android.workers.DailyLowStockWorker;
import com.bridabex.android.workers.PriceDropWorker;
import com.bridabex.android.dagger.modules.ReactionsServiceMod;
import com.bridabex.android.dagger.modules.OutfitsServiceMod;
import com.bridabex.android.widgets.P13NRecoWidget;
import com.bridabex.android.widgets.RecommendedOutfitsWidgetOne;
import com.bridabex.android.widgets.RecommendedOutfitsWidgetThree;
import com.bridabex.android.widgets.RecommendedOutfitsWidgetTwo;
import com.bridabex.android.dagger.modules.SephoraMod;
import com.bridabex.android.dagger.modules.SolraRenMod;
import com.bridabex.android.dagger.modules.ViewModelProviderFactoryMod;

import dagger.Component;

import okhttp3.OkHttpClient;

@AppScope
@Component(dependencies = ORMComponent.class, modules = {
        BridabexMiscMod.class,
        NetworkHelperMod.class,
        ZMod.class,
        HttpClientMod.class,
        MafiaServicesMod.class,
        PatronServicesMod.class,
        AwsServicesMod.class,
        CloudCatalogMod.class,
        AuthMod.class,
        ViewModelMod.class,
        StoreMod.class,
        ViewModelProviderFactoryMod.class,
        SephoraMod.class,
        SolraRenMod.class,
        ReactionsServiceMod.class,
        OutfitsServiceMod.class,
})
public interface ZAppComponent {

    // Members-injection method. Dagger sets the non-private @Inject fields, and calls the @Inject
    // methods, declared on this type and its superclasses, taking each value from this graph. The
    // parameter name plays no part in that.
    void inject(AUIAccountAuthActivity mAUIAccountAuthActivity);

    void inject(AccountAuthActivity mAccountAuthActivity);

    // Java chooses the overload from the argument's compile-time type. If code in BaseActivity
    // calls inject(this), the call lands here for every subclass, and Dagger fills only the fields
    // of BaseActivity and its superclasses. A HomeActivity's own @Inject fields therefore stay
    // null unless it is also passed to inject(HomeActivity).
    void inject(BaseActivity mBaseActivity);

    void inject(BaseCartActivity mBaseCartActivity);

    // If CartActivity extends BaseCartActivity, this overload fills the inherited fields too.
    // Injecting one instance through both overloads assigns those fields twice, and unscoped
    // bindings are replaced by fresh instances the second time.
    void inject(CartActivity mCartActivity);

    void inject(CartNavActivity mCartNavActivity);

    void inject(CustomerServiceActivity mCustomerServiceActivity);

    void inject(DepartmentsActivity mDepartmentsActivity);

    void inject(EasterEggActivity mEasterEggActivity);

    void inject(GiftCardActivity mGiftCardActivity);

    void inject(HomeActivity mHomeActivity);

    void inject(InfoWebActivity mInfoWebActivity);

    void inject(LandingPageActivity mLandingPageActivity);

    void inject(LandingPagesActivity mLandingPagesActivity);

    void inject(LoyaltyFAQActivity mLoyaltyFAQActivity);

    void inject(LoveActivity mLoveActivity);

    void inject(MyListItemsActivity mMyListItemsActivity);

    void inject(MyListsActivity mMyListsActivity);

    void inject(ProductActivity mProductActivity);

    void inject(ProductEnhanceActivity mProductEnhanceActivity);

    void inject(RecentlyViewedItemsActivity mRecentlyViewedItemsActivity);

    void inject(RecommendationsActivity mRecommendationsActivity);

    void inject(ReviewActivity mReviewActivity);

    void inject(SearchActivity mSearchActivity);

    void inject(SephoraActivity mSephoraActivity);

    void inject(TeamMemberActivity mTeamMemberActivity);

    void inject(ACheckoutWizardActivity mACheckoutWizardActivity);

    // A nested type is keyed by its full type, so the loader gets its own injector apart from
    // CheckoutActivity. Injecting the activity does not reach any loader object it holds.
    void inject(CheckoutActivity.CheckoutViewModelLoader mCheckoutViewModelLoader);

    void inject(CheckoutActivity mCheckoutActivity);

    void inject(ConfirmationActivity mConfirmationActivity);

    void inject(ReturnUPSPickupActivity mReturnUPSPickupActivity);

    void inject(ReturnWizardActivity mReturnWizardActivity);

    // Adapters are also filled by members injection rather than through their constructors.
    // Whoever creates one must call this before the adapter reads any @Inject field.
    void inject(DimensionSpinnerAdapter mDimensionSpinnerAdapter);

    void inject(SearchResultAdapterBridabex mSearchResultAdapterBridabex);

    void inject(AccountAuthenticator mAccountAuthenticator);

    // This type is written with its full name because it is not imported; Dagger treats it like
    // any other overload.
    void inject(com.bridabex.android.authentication.AccountSyncAdapter mAccountSyncAdapter);

    void inject(com.bridabex.android.fragments.CouponCenterFragment mCouponCenterFragment);

    void inject(com.bridabex.android.activities.CouponCenterActivity mCouponCenterActivity);

    void inject(com.bridabex.android.activities.ThreeSixtyViewActivity mThreeSixtyViewActivity);

    void inject(com.bridabex.android.daydream.ClockDreamService mClockDreamService);

    // Members injection runs after the view model's constructor, so the constructor cannot use
    // injected fields. Work that needs them has to wait until inject returns.
    void inject(CheckoutViewModel mCheckoutViewModel);

    // Each new fragment instance starts with empty fields, including one the framework recreates.
    // Every instance therefore has to be injected itself, before it reads its @Inject fields.
    void inject(AccountLoginFragment mAccountLoginFragment);

    void inject(AccountOptionsListFragment mAccountOptionsListFragment);

    void inject(AccountRegisterFragment mAccountRegisterFragment);

    void inject(AddToListBottomSheetFragment mAddToListBottomSheetFragment);

    void inject(AddToListFragment mAddToListFragment);

    void inject(AddUpdatePaymentMethodFragment mAddUpdatePaymentMethodFragment);

    void inject(AddUpdateShippingAddressFragment mAddUpdateShippingAddressFragment);

    void inject(CartFragment mCartFragment);

    void inject(DepartmentsFragment mDepartmentsFragment);

    void inject(FavoriteFragment mFavoriteFragment);

    void inject(HomeFragment mHomeFragment);

    void inject(LabellessCodeInstructionsFragment mLabellessCodeInstructionsFragment);

    void inject(LoveFragment mLoveFragment);

    void inject(LoveItemFragment mLoveItemFragment);

    void inject(LoyaltyFragment mLoyaltyFragment);

    void inject(LoyaltySignupFragment mLoyaltySignupFragment);

    void inject(LwaFragment mLwaFragment);

    void inject(MessagesFragment mMessagesFragment);

    void inject(DimensionDialogFragment mDimensionDialogFragment);

    void inject(CustomerServiceFragment mCustomerServiceFragment);

    void inject(ExchangeConfirmationFragment mExchangeConfirmationFragment);

    void inject(ExchangeItemFragment mExchangeItemFragment);

    void inject(NewAccountListsFragment mNewAccountListsFragment);

    void inject(OrderDetailsFragment mOrderDetailsFragment);

    void inject(OrderHistoryFragment mOrderHistoryFragment);

    void inject(ReturnOrCancelItemsFragment mReturnOrCancelItemsFragment);

    void inject(RewardsSignUpFragment mRewardsSignUpFragment);

    void inject(RewardsWidgetFragment mRewardsWidgetFragment);

    void inject(SearchResultsFragment mSearchResultsFragment);

    void inject(NotificationCenterPrefFragment mNotificationCenterPrefFragment);

    void inject(OrderFragment mOrderFragment);

    void inject(OrderSummaryFragment mOrderSummaryFragment);

    void inject(PaymentMethodFragment mPaymentMethodFragment);

    void inject(PersonalQRCodeFragment mPersonalQRCodeFragment);

    void inject(RecentSearchSectionFragment mRecentSearchSectionFragment);

    void inject(SearchSectionFragment mSearchSectionFragment);

    void inject(SettingsPreferenceFragment mSettingsPreferenceFragment);

    void inject(ShippingAddressFragment mShippingAddressFragment);

    void inject(ShopTheLookFragment mShopTheLookFragment);

    void inject(VideoPlayerFragment mVideoPlayerFragment);

    void inject(ReviewsFragment mReviewsFragment);

    void inject(SearchFilterBottomSheetFragment mSearchFilterBottomSheetFragment);

    void inject(SearchResultsGridFragment mSearchResultsGridFragment);

    void inject(DeletePaymentMethodsAsyncTaskFragment mDeletePaymentMethodsAsyncTaskFragment);

    void inject(DeepLinkRouter mDeepLinkRouter);

    // The same type also has a provision method further down. This overload is for instances
    // created with new, because an instance obtained from the provision method already has its
    // members injected.
    void inject(RecommendationsHelper mRecommendationsHelper);

    void inject(CallWaitTimesWidget mCallWaitTimesWidget);

    // The simple name here resolves to the imported homeWidgets CouponWidget. The widgets package
    // has a separate CouponWidget with its own overload, written with its full name, and Dagger
    // keeps the two apart by fully qualified type.
    void inject(CouponWidget mCouponWidget);

    void inject(EmojiWidget mEmojiWidget);

    void inject(FavoritesWidget mFavoritesWidget);

    // This resolves to the imported homeWidgets OrderTrackingWidget. The widgets package's
    // OrderTrackingWidget is a different key with its own overload.
    void inject(OrderTrackingWidget mOrderTrackingWidget);

    void inject(RecentlyViewItemsWidget mRecentlyViewItemsWidget);

    void inject(RecommendationsWidget mRecommendationsWidget);

    void inject(ReviewOrderItemWidget mReviewOrderItemWidget);

    void inject(TrendingBrandsWidget mTrendingBrandsWidget);

    void inject(MelodyCatWidget mMelodyCatWidget);

    void inject(MelodyProdSearchWidget mMelodyProdSearchWidget);

    // If the product list widgets below extend this base type, code that injects through this
    // overload fills only the base fields. The subtypes have their own overloads so that their
    // additional fields are set as well.
    void inject(com.bridabex.android.widgets.BaseProductListWidget mBaseProductListWidget);

    void inject(com.bridabex.android.widgets.SignInWidget mSignInWidget);

    // The full package name is needed because the simple name OrderTrackingWidget already refers
    // to the homeWidgets type in this file.
    void inject(com.bridabex.android.widgets.OrderTrackingWidget mOrderTrackingWidget);

    void inject(com.bridabex.android.widgets.CouponWidget mCouponWidget);

    void inject(ProductListWidget mProductListWidget);

    void inject(RecentlyViewedProductListWidget mRecentlyViewedProductListWidget);

    void inject(RecommendedProductListWidget mRecommendedProductListWidget);

    void inject(LabellessWidget mLabellessWidget);

    void inject(WriteReviewWidget mWriteReviewWidget);

    void inject(P13NRecoWidget mP13NRecoWidget);

    void inject(RecommendedOutfitsWidgetOne mRecommendedOutfitsWidgetOne);

    void inject(RecommendedOutfitsWidgetTwo mRecommendedOutfitsWidgetTwo);

    void inject(RecommendedOutfitsWidgetThree mRecommendedOutfitsWidgetThree);

    void inject(CustomSearchView mCustomSearchView);

    // Instances of this type are not built by this graph, so each one needs this call before it
    // runs. Otherwise its @Inject fields are still null when the work reads them.
    void inject(AbandonCartReminderWorker mAbandonCartReminderWorker);

    void inject(DailyLowStockWorker mDailyLowStockWorker);

    void inject(PriceDropWorker mPriceDropWorker);

    // Injecting the LiveData fills its fields only. Any observation it starts afterwards is up to
    // that class.
    void inject(ZAskFeedLiveData mZAskFeedLiveData);

    void inject(PushNotificationChannelCreator pushNotificationChannelCreator);

    void inject(InStockPushNotificationHandler inStockPushNotificationHandler);

    // The handler is nested, so its key is the full type
    // PushNotificationReceiver.PushNotificationHandler. Injecting the receiver does not inject the
    // handler.
    void inject(PushNotificationReceiver.PushNotificationHandler pushNotificationHandler);

    // The view model overloads that follow work the same way. Each instance must be injected once
    // after construction, and a view model that does not declare an @Inject member gains nothing
    // from the call.
    void inject(FitSurveyViewModel mFitSurveyViewModel);

    void inject(NotificationCenterViewModel mNotificationCenterViewModel);

    void inject(PushHistoryViewModel mPushHistoryViewModel);

    void inject(ReviewCreationViewModel mReviewCreationViewModel);

    void inject(SearchViewModel mSearchViewModel);

    void inject(ZAskWidgetViewModel mZAskWidgetViewModel);

    void inject(GiftCardViewModel giftCardViewModel);

    void inject(SizingViewModel sizingViewModel);

    void inject(ZAskViewModel mZAskViewModel);

    void inject(AddToListViewModel mAddToListViewModel);

    void inject(ReviewUpvoteViewModel mReviewUpvoteViewModel);

    void inject(DepartmentsViewModel mDepartmentsViewModel);

    void inject(PaymentMethodViewModel mPaymentMethodViewModel);

    void inject(ShippingAddressViewModel mShippingAddressViewModel);

    void inject(OrdersViewModel mOrdersViewModel);

    // Provision methods look up their binding by return type alone, since none of them has a
    // qualifier. A binding scoped with @AppScope returns the same instance on every call to this
    // component, while an unscoped one is built anew each time.
    AuthenticationHandler getAuthenticationHandler();

    // NotificationManagerCompat has no @Inject constructor and is normally obtained from a static
    // factory. It therefore needs an explicit binding in one of the modules or in ORMComponent.
    NotificationManagerCompat notificationManagerCompat();

    // Context is abstract, so a module or ORMComponent has to supply it. Which Context callers
    // receive is decided by that binding, not here.
    Context context();

    // OkHttpClient has no @Inject constructor, so one of the modules must provide it. Whether
    // callers share one client depends on whether that binding is scoped.
    OkHttpClient okHttpClient();

    Logger logger();

    // CartHelper and ZCartHelper are separate keys. Even if one type extends the other, each needs
    // its own binding unless a module maps one onto the other.
    CartHelper getCartHelper();

    ZCartHelper getZCartHelper();

    EasterEggHelper getEasterEggHelper();

    // An instance returned here comes with its @Inject members already filled. Passing it to the
    // matching inject overload again would only reassign them.
    RecommendationsHelper getRecommendationsHelper();

    S3Service s3Service();

    ZFCEventLogger zfcEventLogger();

    // The name pushService has no effect on the lookup. The binding returned is the one for
    // PushRegistrationService.
    PushRegistrationService pushService();

    PushSubscriptionService pushSubscriptionService();

    HttpService httpService();

    AuthService authService();

    // Lookup is by the AkitaService type. Renaming this method changes its callers, not which
    // binding is returned.
    AkitaService loyaltyService();

    CustomerInfoService customerInfoService();

    SymphonyService symphonyService();

    // The store methods each return whatever their own binding supplies. Two callers see the same
    // store state only if that binding is scoped to this component.
    FavoritesStore favoritesStore();

    SymphonyPageStore symphonyPageStore();

    ShippingHolidaysStore shippingHolidaysStore();

    SymphonyPagesStore symphonyPagesStore();

    SymphonyComponentStore symphonyComponentStore();

    // The method name is used exactly as written by the code that calls it. The returned object is
    // the AppLifecycleHelper binding.
    AppLifecycleHelper lifecyclerHelper();

    // The binding may come from a module or from one of ORMComponent's provision methods. A key
    // provided in both places fails compilation, as described above.
    MyListsDAO listsDAO();

    ZFCEventManager zfcEventManager();

    DorteviaHelper dorteviaHelper();

    ReviewProductService reviewProductService();

    // Callers that keep the returned MafiaSessionInfo hold that instance. Unless the binding is
    // scoped, a later call may return a different object.
    MafiaSessionInfo sessionInfo();

    // This method exposes the factory creator binding so that code outside the graph can reach it,
    // the same way as the other provision methods.
    ViewModelProviderFactoryCreator viewModelProviderFactoryCreator();
}
