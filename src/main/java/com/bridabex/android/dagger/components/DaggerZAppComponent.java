/*
 * Builds and holds the application's dependency graph: the constructor calls initialize and then
 * initialize2, which link each binding as a Provider, most of them wrapped in DoubleCheck so the
 * first get() creates the object and every later get() returns that same one. Linking creates
 * nothing; objects are made only when a getter, an inject call or another provider first asks for
 * them. The getters hand out those single instances, and each inject method fills the fields of a
 * screen, widget, worker or view model through a MembersInjector built over the shared providers.
 * Builder collects the modules, requires ZMod, HttpClientMod and ORMComponent, and
 * default-constructs the rest. A few bindings reach the mafia and patron components through
 * BridabexApplication.compHolder() only when get() runs, so those components must exist by the
 * time those objects are first needed, not when this one is built.
 */
package com.bridabex.android.dagger.components;

import android.app.Application;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.bridabex.android.activities.AUIAccountAuthActivity;
import com.bridabex.android.activities.AUIAccountAuthActivity_MembersInjector;
import com.bridabex.android.activities.AccountAuthActivity;
import com.bridabex.android.activities.AccountAuthActivity_MembersInjector;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.activities.BaseActivity_MembersInjector;
import com.bridabex.android.activities.BaseCartActivity;
import com.bridabex.android.activities.BaseCartActivity_MembersInjector;
import com.bridabex.android.activities.CustomerServiceActivity;
import com.bridabex.android.activities.CustomerServiceActivity_MembersInjector;
import com.bridabex.android.activities.DepartmentsActivity;
import com.bridabex.android.activities.DepartmentsActivity_MembersInjector;
import com.bridabex.android.activities.EasterEggActivity;
import com.bridabex.android.activities.EasterEggActivity_MembersInjector;
import com.bridabex.android.activities.GiftCardActivity;
import com.bridabex.android.activities.GiftCardActivity_MembersInjector;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.HomeActivity_MembersInjector;
import com.bridabex.android.activities.InfoWebActivity;
import com.bridabex.android.activities.InfoWebActivity_MembersInjector;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.activities.LandingPageActivity_MembersInjector;
import com.bridabex.android.activities.LandingPagesActivity;
import com.bridabex.android.activities.LandingPagesActivity_MembersInjector;
import com.bridabex.android.activities.LoyaltyFAQActivity;
import com.bridabex.android.activities.LoyaltyFAQActivity_MembersInjector;
import com.bridabex.android.activities.MyListItemsActivity;
import com.bridabex.android.activities.MyListItemsActivity_MembersInjector;
import com.bridabex.android.activities.MyListsActivity;
import com.bridabex.android.activities.MyListsActivity_MembersInjector;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.ProductActivity_MembersInjector;
import com.bridabex.android.activities.ProductEnhanceActivity;
import com.bridabex.android.activities.ProductEnhanceActivity_MembersInjector;
import com.bridabex.android.activities.RecentlyViewedItemsActivity;
import com.bridabex.android.activities.RecentlyViewedItemsActivity_MembersInjector;
import com.bridabex.android.activities.RecommendationsActivity;
import com.bridabex.android.activities.RecommendationsActivity_MembersInjector;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.activities.SearchActivity_MembersInjector;
import com.bridabex.android.activities.TeamMemberActivity;
import com.bridabex.android.activities.TeamMemberActivity_MembersInjector;
import com.bridabex.android.activities.checkout.ACheckoutWizardActivity;
import com.bridabex.android.activities.checkout.ACheckoutWizardActivity_MembersInjector;
import com.bridabex.android.activities.checkout.CheckoutActivity;
import com.bridabex.android.activities.checkout.CheckoutActivity_MembersInjector;
import com.bridabex.android.activities.checkout.ConfirmationActivity;
import com.bridabex.android.activities.checkout.ConfirmationActivity_MembersInjector;
import com.bridabex.android.activities.returns.ReturnUPSPickupActivity;
import com.bridabex.android.activities.returns.ReturnUPSPickupActivity_MembersInjector;
import com.bridabex.android.activities.returns.ReturnWizardActivity;
import com.bridabex.android.activities.returns.ReturnWizardActivity_MembersInjector;
import com.bridabex.android.adapters.DimensionSpinnerAdapter;
import com.bridabex.android.adapters.DimensionSpinnerAdapter_MembersInjector;
import com.bridabex.android.adapters.SearchResultAdapterBridabex;
import com.bridabex.android.adapters.SearchResultAdapterBridabex_MembersInjector;
import com.bridabex.android.authentication.AccountAuthenticator;
import com.bridabex.android.authentication.AccountAuthenticator_MembersInjector;
import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.checkout.vm.CheckoutViewModel;
import com.bridabex.android.dagger.modules.AuthMod;
import com.bridabex.android.dagger.modules.AwsServicesMod;
import com.bridabex.android.dagger.modules.AwsServicesMod_ProvideSearchServiceFactory;
import com.bridabex.android.dagger.modules.CloudCatalogMod;
import com.bridabex.android.dagger.modules.CloudCatalogMod_ProvideBrandServiceFactory;
import com.bridabex.android.dagger.modules.CloudCatalogMod_ProvideCloudCatalogProductServiceFactory;
import com.bridabex.android.dagger.modules.CloudCatalogMod_ProvideCloudCatalogReviewServiceFactory;
import com.bridabex.android.dagger.modules.CloudCatalogMod_ProvideCloudListApiServiceFactory;
import com.bridabex.android.dagger.modules.CloudCatalogMod_ProvideSubmitMediaServiceFactory;
import com.bridabex.android.dagger.modules.HttpClientMod;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideAppRunIdFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideCalypsoRestAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideCloudCatalogAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideCloudListApiAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideHttpClientFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideJacksonConverterFactoryFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideJanusRestAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideMafiaRestAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideOpal2RestAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideOpalRestAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideOpenMarketRestAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvidePatronRestAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideS3RestAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideSessionInfoFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideSimpleAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideToStringConverterFactoryFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideTownCrierRestAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideXAppSessionFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideBridabexAskRestAdapterFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideAddressServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideAuthServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideCartServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideCheckoutServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideCronkiteServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideCustomerInfoServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideFavoriteServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideGiftCardServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideLoyaltyServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideOrderServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvidePaymentInstrumentsServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvidePromotionServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvidePushServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvidePushSubscriptionServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideReturnServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideReviewProductServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideReviewServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideS3ServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideSymphonyServiceFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideTrendingServiceFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideAmazonCartHelperFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideBridabexCartHelperFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvidePromoMetaDataFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvidePdpProviderFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideFirebaseRemoteConfigFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProviderFeatureFlagRepositoryFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideIntentFactoryFactory;
import com.bridabex.android.daos.CustomerDAO;
import com.bridabex.android.daos.PromotionMetaData;
import com.bridabex.android.daos.ZCartHelper;
import com.bridabex.android.providers.FeatureFlagRepository;
import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.providers.PDPProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideAmazonCartProviderFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideAppLifecycleHelperFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideEasterEggHelperFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideGsonFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideRecommendationHelperFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideSimpleHttpServiceFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideDorteviaHelperFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideTaxonomyHelperFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideTitaniteServiceFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideZFCActivityLifecycleListenerFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideZFCEventManagerFactory;
import com.bridabex.android.dagger.modules.PatronServicesMod;
import com.bridabex.android.dagger.modules.PatronServicesMod_ProvideEventLoggerServiceFactory;
import com.bridabex.android.dagger.modules.PatronServicesMod_ProvideHttpServiceFactory;
import com.bridabex.android.dagger.modules.PatronServicesMod_ProvideP13NServiceFactory;
import com.bridabex.android.dagger.modules.PatronServicesMod_ProvideZfcEventLoggerFactory;
import com.bridabex.android.dagger.modules.StoreMod;
import com.bridabex.android.dagger.modules.StoreMod_ProvideEasterEggStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideFavoriteStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideOrderStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideProductStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideReviewsStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideSearchStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideShippingHolidaysStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideStockIdToAsinStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideSymphonyComponentStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideSymphonyPageStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideSymphonyPagesStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideTaxonomyStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideWaitTimesStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideZAskStoreFactory;
import com.bridabex.android.dagger.modules.ViewModelMod;
import com.bridabex.android.dagger.modules.ViewModelMod_ProvideViewModelRepositoryFactory;
import com.bridabex.android.dagger.modules.ZMod;
import com.bridabex.android.dagger.modules.ZMod_ProvideApplicationFactory;
import com.bridabex.android.dagger.modules.ZMod_ProvideCacheDirectoryFactory;
import com.bridabex.android.dagger.modules.ZMod_ProvideContextFactory;
import com.bridabex.android.dagger.modules.ZMod_ProvideLoggerFactory;
import com.bridabex.android.dagger.modules.ZMod_ProvideNotificationManagerCompatFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideAuthHandlerFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideAuthProviderFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideNewAuthProviderFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideNewPreferencesProviderFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideCartActionsProviderFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideFavoritesHelperFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideFirebaseProviderFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideNotifyMeHelperFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideOpalService2Factory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideOpalServiceFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideOpenMarketServiceFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvidePreferencesProviderFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideProductActionsProviderFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideDorteviaProviderFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideBridabexAskServiceFactory;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.fragments.AccountLoginFragment;
import com.bridabex.android.fragments.AccountOptionsListFragment;
import com.bridabex.android.fragments.AccountOptionsListFragment_MembersInjector;
import com.bridabex.android.fragments.AccountRegisterFragment;
import com.bridabex.android.fragments.AddToListBottomSheetFragment;
import com.bridabex.android.fragments.AddToListBottomSheetFragment_MembersInjector;
import com.bridabex.android.fragments.AddUpdatePaymentMethodFragment;
import com.bridabex.android.fragments.AddUpdatePaymentMethodFragment_MembersInjector;
import com.bridabex.android.fragments.AddUpdateShippingAddressFragment;
import com.bridabex.android.fragments.AddUpdateShippingAddressFragment_MembersInjector;
import com.bridabex.android.fragments.CartFragment;
import com.bridabex.android.fragments.CartFragment_MembersInjector;
import com.bridabex.android.fragments.DepartmentsFragment;
import com.bridabex.android.fragments.DepartmentsFragment_MembersInjector;
import com.bridabex.android.fragments.FavoriteFragment;
import com.bridabex.android.fragments.FavoriteFragment_MembersInjector;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.fragments.LoyaltyFragment;
import com.bridabex.android.fragments.LoyaltyFragment_MembersInjector;
import com.bridabex.android.fragments.LoyaltySignupFragment;
import com.bridabex.android.fragments.LoyaltySignupFragment_MembersInjector;
import com.bridabex.android.fragments.LwaFragment;
import com.bridabex.android.fragments.CustomerServiceFragment;
import com.bridabex.android.fragments.CustomerServiceFragment_MembersInjector;
import com.bridabex.android.fragments.DimensionDialogFragment;
import com.bridabex.android.fragments.ExchangeConfirmationFragment;
import com.bridabex.android.fragments.ExchangeItemFragment;
import com.bridabex.android.fragments.NewAccountListsFragment;
import com.bridabex.android.fragments.OrderHistoryFragment;
import com.bridabex.android.fragments.ReturnOrCancelItemsFragment;
import com.bridabex.android.widgets.MelodyCatWidget;
import com.bridabex.android.widgets.MelodyProdSearchWidget;
import com.bridabex.android.widgets.MelodyProdSearchWidget_MembersInjector;
import com.bridabex.android.widgets.ProductListWidget;
import com.bridabex.android.widgets.ProductListWidget_MembersInjector;
import com.bridabex.android.widgets.subtypes.RecentlyViewedProductListWidget;
import com.bridabex.android.widgets.subtypes.RecentlyViewedProductListWidget_MembersInjector;
import com.bridabex.android.widgets.subtypes.RecommendedProductListWidget;
import com.bridabex.android.widgets.subtypes.RecommendedProductListWidget_MembersInjector;
import com.bridabex.android.fragments.DimensionDialogFragment_MembersInjector;
import com.bridabex.android.fragments.MessagesFragment;
import com.bridabex.android.fragments.SearchResultsFragment;
import com.bridabex.android.fragments.SearchResultsFragment_MembersInjector;
import com.bridabex.android.fragments.MessagesFragment_MembersInjector;
import com.bridabex.android.fragments.NotificationCenterPrefFragment;
import com.bridabex.android.fragments.OrderFragment;
import com.bridabex.android.fragments.OrderFragment_MembersInjector;
import com.bridabex.android.fragments.OrderDetailsFragment;
import com.bridabex.android.fragments.OrderDetailsFragment_MembersInjector;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideNewProductActionsProviderFactory;
import com.bridabex.android.fragments.OrderSummaryFragment;
import com.bridabex.android.fragments.OrderSummaryFragment_MembersInjector;
import com.bridabex.android.fragments.PaymentMethodFragment;
import com.bridabex.android.fragments.PaymentMethodFragment_MembersInjector;
import com.bridabex.android.fragments.RecentSearchSectionFragment;
import com.bridabex.android.fragments.RecentSearchSectionFragment_MembersInjector;
import com.bridabex.android.fragments.SearchSectionFragment;
import com.bridabex.android.fragments.SearchSectionFragment_MembersInjector;
import com.bridabex.android.fragments.SettingsPreferenceFragment;
import com.bridabex.android.fragments.SettingsPreferenceFragment_MembersInjector;
import com.bridabex.android.fragments.ShippingAddressFragment;
import com.bridabex.android.fragments.ShippingAddressFragment_MembersInjector;
import com.bridabex.android.fragments.VideoPlayerFragment;
import com.bridabex.android.fragments.VideoPlayerFragment_MembersInjector;
import com.bridabex.android.fragments.review.ReviewsFragment;
import com.bridabex.android.fragments.review.ReviewsFragment_MembersInjector;
import com.bridabex.android.fragments.search.SearchFilterBottomSheetFragment;
import com.bridabex.android.fragments.search.SearchFilterBottomSheetFragment_MembersInjector;
import com.bridabex.android.fragments.search.SearchResultsGridFragment;
import com.bridabex.android.fragments.transactional.DeletePaymentMethodsAsyncTaskFragment;
import com.bridabex.android.fragments.transactional.DeletePaymentMethodsAsyncTaskFragment_MembersInjector;
import com.bridabex.android.helpers.AppLifecycleHelper;
import com.bridabex.android.helpers.DeepLinkRouter;
import com.bridabex.android.helpers.DeepLinkRouter_MembersInjector;
import com.bridabex.android.helpers.EasterEggHelper;
import com.bridabex.android.helpers.FavoritesHelper;
import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.helpers.DorteviaHelper;
import com.bridabex.android.helpers.TaxonomyHelper;
import com.bridabex.android.homeWidgets.CallWaitTimesWidget;
import com.bridabex.android.homeWidgets.CallWaitTimesWidget_MembersInjector;
import com.bridabex.android.homeWidgets.CouponWidget;
import com.bridabex.android.homeWidgets.CouponWidget_MembersInjector;
import com.bridabex.android.homeWidgets.EmojiWidget;
import com.bridabex.android.homeWidgets.FavoritesWidget;
import com.bridabex.android.homeWidgets.FavoritesWidget_MembersInjector;
import com.bridabex.android.homeWidgets.OrderTrackingWidget;
import com.bridabex.android.homeWidgets.OrderTrackingWidget_MembersInjector;
import com.bridabex.android.homeWidgets.RecentlyViewItemsWidget;
import com.bridabex.android.homeWidgets.RecentlyViewItemsWidget_MembersInjector;
import com.bridabex.android.homeWidgets.RecommendationsWidget;
import com.bridabex.android.homeWidgets.RecommendationsWidget_MembersInjector;
import com.bridabex.android.homeWidgets.ReviewOrderItemWidget;
import com.bridabex.android.homeWidgets.ReviewOrderItemWidget_MembersInjector;
import com.bridabex.android.homeWidgets.TrendingBrandsWidget;
import com.bridabex.android.homeWidgets.TrendingBrandsWidget_MembersInjector;
import com.bridabex.android.listeners.ZFCAppLifecycleListener;
import com.bridabex.android.livedata.ZAskFeedLiveData;
import com.bridabex.android.livedata.ZAskFeedLiveData_MembersInjector;
import com.bridabex.android.log.Logger;
import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.mafiamodel.push.NotifyMeHelper;
import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.push.PushNotificationChannelCreator;
import com.bridabex.android.push.PushNotificationChannelCreator_MembersInjector;
import com.bridabex.android.realm.impl.MyListsDAO;
import com.bridabex.android.receivers.InStockPushNotificationHandler;
import com.bridabex.android.receivers.InStockPushNotificationHandler_MembersInjector;
import com.bridabex.android.receivers.PushNotificationReceiver;
import com.bridabex.android.receivers.PushNotificationReceiver_PushNotificationHandler_MembersInjector;
import com.bridabex.android.retrofit.ToStringConverterFactory;
import com.bridabex.android.retrofit.ZFCEventLogger;
import com.bridabex.android.retrofit.service.CronkiteService;
import com.bridabex.android.retrofit.service.OpalService;
import com.bridabex.android.retrofit.service.OpalService2;
import com.bridabex.android.retrofit.service.OpenMarketService;
import com.bridabex.android.retrofit.service.S3Service;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.SimpleHttpService;
import com.bridabex.android.retrofit.service.BridabexAskService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCBrandService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCReviewService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCSubmitMediaService;
import com.bridabex.android.retrofit.service.janus.P13NService;
import com.bridabex.android.retrofit.service.mafia.AddressService;
import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.retrofit.service.mafia.AuthService;
import com.bridabex.android.retrofit.service.mafia.CartService;
import com.bridabex.android.retrofit.service.mafia.CheckoutService;
import com.bridabex.android.retrofit.service.mafia.CloudReviewsService;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;
import com.bridabex.android.retrofit.service.mafia.FavoriteService;
import com.bridabex.android.retrofit.service.mafia.GiftCardService;
import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.retrofit.service.mafia.PaymentInstrumentsService;
import com.bridabex.android.retrofit.service.mafia.PromotionService;
import com.bridabex.android.retrofit.service.mafia.PushRegistrationService;
import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService;
import com.bridabex.android.retrofit.service.mafia.ReturnService;
import com.bridabex.android.retrofit.service.mafia.ReviewProductService;
import com.bridabex.android.retrofit.service.mafia.SymphonyService;
import com.bridabex.android.retrofit.service.mafia.TrendingService;
import com.bridabex.android.retrofit.service.patron.EventLoggerService;
import com.bridabex.android.retrofit.service.patron.HttpService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.CustomerServiceWaitTimesStore;
import com.bridabex.android.store.EasterEggStore;
import com.bridabex.android.store.FavoritesStore;
import com.bridabex.android.store.OrderStore;
import com.bridabex.android.store.ProductStore;
import com.bridabex.android.store.ReviewsStore;
import com.bridabex.android.store.SearchStore;
import com.bridabex.android.store.ShippingHolidaysStore;
import com.bridabex.android.store.StockIdToAsinStore;
import com.bridabex.android.store.SymphonyComponentStore;
import com.bridabex.android.store.SymphonyPageStore;
import com.bridabex.android.store.SymphonyPagesStore;
import com.bridabex.android.store.TaxonomyStore;
import com.bridabex.android.store.ZAskStore;
import com.bridabex.android.viewmodel.FitSurveyViewModel;
import com.bridabex.android.viewmodel.FitSurveyViewModel_MembersInjector;
import com.bridabex.android.viewmodel.NotificationCenterViewModel;
import com.bridabex.android.viewmodel.NotificationCenterViewModel_MembersInjector;
import com.bridabex.android.viewmodel.PushHistoryViewModel;
import com.bridabex.android.viewmodel.PushHistoryViewModel_MembersInjector;
import com.bridabex.android.viewmodel.ReviewCreationViewModel;
import com.bridabex.android.viewmodel.ReviewCreationViewModel_MembersInjector;
import com.bridabex.android.viewmodel.SearchViewModel;
import com.bridabex.android.viewmodel.ViewModelRepository;
import com.bridabex.android.viewmodel.ZAskWidgetViewModel;
import com.bridabex.android.viewmodel.ZAskWidgetViewModel_MembersInjector;
import com.bridabex.android.viewmodels.GiftCardViewModel;
import com.bridabex.android.viewmodels.GiftCardViewModel_MembersInjector;
import com.bridabex.android.viewmodels.SizingViewModel;
import com.bridabex.android.viewmodels.SizingViewModel_MembersInjector;
import com.bridabex.android.viewmodels.ZAskViewModel;
import com.bridabex.android.viewmodels.ZAskViewModel_MembersInjector;
import com.bridabex.android.bridabex_providers.AuthProvider;
import com.bridabex.android.bridabex_providers.CartActionsProvider;
import com.bridabex.android.bridabex_providers.CartProvider;
import com.bridabex.android.bridabex_providers.FirebaseProvider;
import com.bridabex.android.bridabex_providers.PreferencesProvider;
import com.bridabex.android.bridabex_providers.ProductActionsProvider;
import com.bridabex.android.bridabex_providers.DorteviaProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.bridabex.android.BaseFragment;
import com.bridabex.android.BaseFragment_MembersInjector;
import com.bridabex.android.dagger.modules.CloudCatalogMod_ProvideExchangeApiServiceFactory;
import com.bridabex.android.dagger.modules.CloudCatalogMod_ProvideNewListServiceFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideAkitaApiKeyInterceptorFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideBridabexCookieInterceptorFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideCTLRestAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideRxJava2ErrorHandlingCallAdapterFactoryFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideStoreLocatorAdapterFactory;
import com.bridabex.android.retrofit.RxJava2ErrorHandlingCallAdapterFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideMafiaAuthInterceptorFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideMafiaSessionInfoInterceptorFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideSephoraRestAdapterFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideDropOffServiceFactory;
import com.bridabex.android.dagger.modules.NetworkHelperMod_ProvideListsCollectionHelperFactory;
import com.bridabex.android.dagger.modules.SephoraMod;
import com.bridabex.android.dagger.modules.SephoraMod_ProvideSephoraServiceFactory;
import com.bridabex.android.dagger.modules.SolraRenMod;
import com.bridabex.android.dagger.modules.SolraRenMod_ProvideSolraRenManagerFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideDropOffLocatorStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideLabelStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideListItemStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideListStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideRewardsStoreFactory;
import com.bridabex.android.dagger.modules.ViewModelProviderFactoryMod;
import com.bridabex.android.dagger.modules.ViewModelProviderFactoryMod_ProvideObjectMapperFactory;
import com.bridabex.android.dagger.modules.ViewModelProviderFactoryMod_ProvideViewModelProviderFactoryCreatorFactory;
import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.retrofit.service.SephoraService;
import com.bridabex.android.retrofit.service.cloudCatalog.ExchangeApiService;
import com.bridabex.android.store.DropOffLocatorStore;
import com.bridabex.android.store.LabelStore;
import com.bridabex.android.store.RewardsStore;
import com.bridabex.android.util.SolraRenManager;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;
import com.bridabex.android.activities.BranchDeepLinkHandler;
import com.bridabex.android.activities.CartActivity;
import com.bridabex.android.activities.CartActivity_MembersInjector;
import com.bridabex.android.activities.CartNavActivity;
import com.bridabex.android.activities.CartNavActivity_MembersInjector;
import com.bridabex.android.activities.LoveActivity;
import com.bridabex.android.activities.LoveActivity_MembersInjector;
import com.bridabex.android.activities.ReviewActivity;
import com.bridabex.android.activities.ReviewActivity_MembersInjector;
import com.bridabex.android.activities.sephora.SephoraActivity;
import com.bridabex.android.activities.sephora.SephoraActivity_MembersInjector;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideBranchDeepLinkHandlerFactory;
import com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideMenuOptionsHandlerFactory;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideReactionsRestAdapterFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod_ProvideCustomerInfoQRServiceFactory;
import com.bridabex.android.dagger.modules.ReactionsServiceMod;
import com.bridabex.android.dagger.modules.HttpClientMod_ProvideOutfitsRestAdapterFactory;
import com.bridabex.android.dagger.modules.OutfitsServiceMod;
import com.bridabex.android.dagger.modules.OutfitsServiceMod_ProvideOutfitsServiceFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideOutfitsStoreFactory;
import com.bridabex.android.retrofit.service.outfits.OutfitsService;
import com.bridabex.android.store.OutfitsStore;
import com.bridabex.android.widgets.P13NRecoWidget;
import com.bridabex.android.widgets.P13NRecoWidget_MembersInjector;
import com.bridabex.android.widgets.RecommendedOutfitsWidgetOne;
import com.bridabex.android.widgets.RecommendedOutfitsWidgetOne_MembersInjector;
import com.bridabex.android.widgets.RecommendedOutfitsWidgetThree;
import com.bridabex.android.widgets.RecommendedOutfitsWidgetThree_MembersInjector;
import com.bridabex.android.widgets.RecommendedOutfitsWidgetTwo;
import com.bridabex.android.widgets.RecommendedOutfitsWidgetTwo_MembersInjector;
import com.bridabex.android.dagger.modules.ReactionsServiceMod_ProvideReactionsServiceFactory;
import com.bridabex.android.dagger.modules.StoreMod_CustomerInfoStoreFactory;
import com.bridabex.android.dagger.modules.StoreMod_ProvideOrdersStoreFactory;
import com.bridabex.android.fragments.AddToListFragment;
import com.bridabex.android.fragments.AddToListFragment_MembersInjector;
import com.bridabex.android.fragments.LabellessCodeInstructionsFragment;
import com.bridabex.android.fragments.LabellessCodeInstructionsFragment_MembersInjector;
import com.bridabex.android.fragments.LoveFragment;
import com.bridabex.android.fragments.LoveFragment_MembersInjector;
import com.bridabex.android.fragments.LoveItemFragment;
import com.bridabex.android.fragments.LoveItemFragment_MembersInjector;
import com.bridabex.android.fragments.PersonalQRCodeFragment;
import com.bridabex.android.fragments.PersonalQRCodeFragment_MembersInjector;
import com.bridabex.android.fragments.RewardsSignUpFragment;
import com.bridabex.android.fragments.RewardsSignUpFragment_MembersInjector;
import com.bridabex.android.fragments.RewardsWidgetFragment;
import com.bridabex.android.fragments.RewardsWidgetFragment_MembersInjector;
import com.bridabex.android.fragments.ShopTheLookFragment;
import com.bridabex.android.fragments.ShopTheLookFragment_MembersInjector;
import com.bridabex.android.retrofit.service.ugc.ReactionsService;
import com.bridabex.android.store.CustomerInfoStore;
import com.bridabex.android.store.OrdersStore;
import com.bridabex.android.util.MenuOptionsHandler;
import com.bridabex.android.viewmodel.DepartmentsViewModel;
import com.bridabex.android.viewmodel.DepartmentsViewModel_MembersInjector;
import com.bridabex.android.viewmodel.OrdersViewModel;
import com.bridabex.android.viewmodel.OrdersViewModel_MembersInjector;
import com.bridabex.android.viewmodel.PaymentMethodViewModel;
import com.bridabex.android.viewmodel.PaymentMethodViewModel_MembersInjector;
import com.bridabex.android.viewmodel.ShippingAddressViewModel;
import com.bridabex.android.viewmodel.ShippingAddressViewModel_MembersInjector;
import com.bridabex.android.viewmodels.AddToListViewModel;
import com.bridabex.android.viewmodels.AddToListViewModel_MembersInjector;
import com.bridabex.android.viewmodels.ReviewUpvoteViewModel;
import com.bridabex.android.viewmodels.ReviewUpvoteViewModel_MembersInjector;
import com.bridabex.android.views.CustomSearchView;
import com.bridabex.android.views.CustomSearchView_MembersInjector;
import com.bridabex.android.widgets.LabellessWidget;
import com.bridabex.android.widgets.LabellessWidget_MembersInjector;
import com.bridabex.android.widgets.WriteReviewWidget;
import com.bridabex.android.widgets.WriteReviewWidget_MembersInjector;
import com.bridabex.android.workers.AbandonCartReminderWorker;
import com.bridabex.android.workers.AbandonCartReminderWorker_MembersInjector;
import com.bridabex.android.workers.DailyLowStockWorker;
import com.bridabex.android.workers.DailyLowStockWorker_MembersInjector;
import com.bridabex.android.workers.PriceDropWorker;
import com.bridabex.android.workers.PriceDropWorker_MembersInjector;
import com.fasterxml.jackson.databind.ObjectMapper;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * All state lives in the provider and injector fields below, and each is assigned once, inside
 * initialize or initialize2, and never reassigned, so the graph is fixed once the constructor
 * returns. Each DaggerZAppComponent owns its own DoubleCheck wrappers, so a binding is single only
 * within one component: a second component built from the same modules would create its own copies
 * of every object.
 */
public final class DaggerZAppComponent implements ZAppComponent {
    /**
     * Context from ZMod, memoized. It is assigned first because the auth handler, the HTTP client,
     * the cache directory, the Firebase provider and most rest adapter factories take it;
     * context() returns this same instance.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Logger from ZMod; the HTTP client is its only consumer inside this class, and logger()
     * returns the same memoized instance.
     */
    private Provider<Logger> provideLoggerProvider;

    /**
     * NotificationManagerCompat from ZMod, shared by both push-notification handlers' injectors
     * and returned by notificationManagerCompat().
     */
    private Provider<NotificationManagerCompat> provideNotificationManagerCompatProvider;

    /**
     * AuthenticationHandler built from the context. Both AuthProvider bindings, the ZCartHelper
     * binding and several screens take this provider, so they all end up holding the one handler
     * instance that the first get() creates.
     */
    private Provider<AuthenticationHandler> provideAuthHandlerProvider;

    /**
     * String converter factory shared by the Calypso, Patron, reactions and outfits adapters;
     * memoized, so those adapters hold the same converter object.
     */
    private Provider<ToStringConverterFactory> provideToStringConverterFactoryProvider;

    /**
     * Jackson converter factory passed to every rest adapter built in this class, one memoized
     * instance for all of them.
     */
    private Provider<JacksonConverterFactory> provideJacksonConverterFactoryProvider;

    /**
     * ZFCEventManager built from the context. It feeds the Calypso, Mafia, cloud catalog, Patron,
     * TownCrier, list and ask adapters, each cookie interceptor, the lifecycle listener and the
     * checkout screens, so events from all of them go through one manager, which zfcEventManager()
     * also returns.
     */
    private Provider<ZFCEventManager> provideZFCEventManagerProvider;

    /**
     * AuthProvider of the bridabex_providers package, wrapping the shared handler; most rest
     * adapters and the older screens take this type.
     */
    private Provider<AuthProvider> provideAuthProvider;

    /**
     * AuthProvider of the providers package, also built over the shared handler; the newer
     * fragments, widgets and the RxJava 2 error-handling call adapter factory take this type
     * instead of the older one.
     */
    private Provider<com.bridabex.android.providers.AuthProvider> provideNewAuthProvider;

    /**
     * PreferencesProvider of the providers package, made by BridabexMiscMod with no inputs; it is
     * a separate binding from providePreferencesProvider, so the two are distinct memoized
     * objects.
     */
    private Provider<com.bridabex.android.providers.PreferencesProvider> provideNewPreferencesProvider;

    /**
     * The single OkHttpClient, built from context and logger. Every rest adapter in this class
     * takes this provider, so all of them share one client instance, which okHttpClient() also
     * returns.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    /**
     * Long value from HttpClientMod, memoized so every adapter and cookie interceptor that takes
     * it sees the same number for the component's whole lifetime.
     */
    private Provider<Long> provideXAppSessionProvider;

    /**
     * Integer value from HttpClientMod, memoized for the same reason as the Long beside it: every
     * adapter and cookie interceptor receives one fixed value.
     */
    private Provider<Integer> provideAppRunIdProvider;

    /**
     * Retrofit adapter whose only consumer here is SearchService; it takes nine providers,
     * including the event manager, the older AuthProvider and both session values.
     */
    private Provider<Retrofit> provideCalypsoRestAdapterProvider;

    private Provider<SearchService> provideSearchServiceProvider;

    /**
     * Retrofit adapter used only by P13NService; it takes the older AuthProvider, the Jackson
     * converter, the client and the context, but no event manager or session values.
     */
    private Provider<Retrofit> provideJanusRestAdapterProvider;

    private Provider<P13NService> provideP13NServiceProvider;

    private Provider<RecommendationsHelper> provideRecommendationHelperProvider;

    /**
     * MafiaSessionInfo from HttpClientMod, memoized. The Mafia and TownCrier adapters, the
     * session-info interceptors and several screens all receive this one instance, which
     * sessionInfo() also returns.
     */
    private Provider<MafiaSessionInfo> provideSessionInfoProvider;

    /**
     * The Mafia Retrofit adapter. Most services from MafiaServicesMod are created on it (cart,
     * favorite, customer info, symphony, push, loyalty, auth, orders, checkout, payment, address,
     * returns and more), so they share its client, converters and interceptors.
     */
    private Provider<Retrofit> provideMafiaRestAdapterProvider;

    private Provider<CartService> provideCartServiceProvider;

    /**
     * Cloud catalog Retrofit adapter shared by the product, brand, review, submit-media and
     * exchange-free catalog services from CloudCatalogMod.
     */
    private Provider<Retrofit> provideCloudCatalogAdapterProvider;

    private Provider<CCProductService> provideCloudCatalogProductServiceProvider;

    /**
     * Store built on the catalog product service; the CartHelper binding, the product screen and
     * the view-model factory creator take it.
     */
    private Provider<StockIdToAsinStore> provideStockIdToAsinStoreProvider;

    private Provider<FavoriteService> provideFavoriteServiceProvider;

    /**
     * Gson from NetworkHelperMod; TitaniteService is its only consumer inside this class.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * TitaniteService built from Gson and the context. Many activity, fragment and widget
     * injectors take it, all receiving one memoized instance.
     */
    private Provider<TitaniteService> provideTitaniteServiceProvider;

    /**
     * CartHelper binding built from the cart service, the stock-id store, the favorite service and
     * TitaniteService; getCartHelper() returns it, and the favorites helper, the CartProvider
     * binding, the cart workers and several screens all share it.
     */
    private Provider<CartHelper> provideAmazonCartHelperProvider;

    private Provider<Retrofit> provideS3RestAdapterProvider;

    private Provider<S3Service> provideS3ServiceProvider;

    /**
     * Cache directory derived from the context; the easter-egg, symphony, shipping-holiday,
     * search, product and ZAsk stores all receive the same File.
     */
    private Provider<File> provideCacheDirectoryProvider;

    private Provider<EasterEggStore> provideEasterEggStoreProvider;

    private Provider<EasterEggHelper> provideEasterEggHelperProvider;

    /**
     * Not memoized: every get() asks ORMComponent.myListsDAO() again, through
     * ORMComponentMyListsDAOProvider, so whether callers share one DAO depends on that component.
     */
    private Provider<MyListsDAO> myListsDAOProvider;

    private Provider<DorteviaHelper> provideDorteviaHelperProvider;

    /**
     * Application from ZMod; the lifecycle listener, the lifecycle helper and the taxonomy helper
     * take it.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<CustomerInfoService> provideCustomerInfoServiceProvider;

    private Provider<Retrofit> providePatronRestAdapterProvider;

    private Provider<HttpService> provideHttpServiceProvider;

    private Provider<ZFCAppLifecycleListener> provideZFCActivityLifecycleListenerProvider;

    /**
     * AppLifecycleHelper built over the lifecycle listener and the application; lifecyclerHelper()
     * returns it.
     */
    private Provider<AppLifecycleHelper> provideAppLifecycleHelperProvider;

    private Provider<SymphonyService> provideSymphonyServiceProvider;

    /**
     * Symphony component store over the symphony service and the cache directory; the coupon and
     * trending-brands widgets read it.
     */
    private Provider<SymphonyComponentStore> provideSymphonyComponentStoreProvider;

    /**
     * Symphony pages store; it must be assigned before the single-page store, whose factory takes
     * it as an input.
     */
    private Provider<SymphonyPagesStore> provideSymphonyPagesStoreProvider;

    /**
     * Symphony page store built from the service, the cache directory and the pages store; the
     * loyalty, rewards, info-web and landing-page screens and the view-model factory creator read
     * it.
     */
    private Provider<SymphonyPageStore> provideSymphonyPageStoreProvider;

    private Provider<ShippingHolidaysStore> provideShippingHolidaysStoreProvider;

    private Provider<FavoritesStore> provideFavoriteStoreProvider;

    private Provider<EventLoggerService> provideEventLoggerServiceProvider;

    private Provider<ZFCEventLogger> provideZfcEventLoggerProvider;

    /**
     * PushRegistrationService on the Mafia adapter, unlike the subscription service, which sits on
     * the TownCrier adapter.
     */
    private Provider<PushRegistrationService> providePushServiceProvider;

    /**
     * FirebaseProvider from the context; it is assigned before the TownCrier adapter because that
     * adapter's factory takes it.
     */
    private Provider<FirebaseProvider> provideFirebaseProvider;

    /**
     * TownCrier Retrofit adapter; of the adapters built here it is the only one that also takes
     * the FirebaseProvider.
     */
    private Provider<Retrofit> provideTownCrierRestAdapterProvider;

    /**
     * PushSubscriptionService on the TownCrier adapter; the notify-me helper, the
     * notification-center and push-history view models and the channel creator share it.
     */
    private Provider<PushSubscriptionService> providePushSubscriptionServiceProvider;

    /**
     * Loyalty binding, typed AkitaService, on the Mafia adapter; loyaltyService() returns it, and
     * the rewards store is built over it.
     */
    private Provider<AkitaService> provideLoyaltyServiceProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<ReviewProductService> provideReviewProductServiceProvider;

    /**
     * CartActionsProvider from BridabexMiscMod with no inputs; most activity injectors take it.
     */
    private Provider<CartActionsProvider> provideCartActionsProvider;

    private Provider<CCBrandService> provideBrandServiceProvider;

    /**
     * Each MembersInjector field is built once during construction and reused on every matching
     * inject call. It holds providers, not objects, so injecting two screens of one type resolves
     * the same memoized instances.
     */
    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private MembersInjector<RecommendationsActivity> recommendationsActivityMembersInjector;

    private Provider<FavoritesHelper> provideFavoritesHelperProvider;

    private Provider<NotifyMeHelper> provideNotifyMeHelperProvider;

    private Provider<DorteviaProvider> provideDorteviaProvider;

    private MembersInjector<CartFragment> cartFragmentMembersInjector;

    private MembersInjector<SettingsPreferenceFragment> settingsPreferenceFragmentMembersInjector;

    private MembersInjector<AccountAuthActivity> accountAuthActivityMembersInjector;

    private Provider<ProductStore> provideProductStoreProvider;

    private MembersInjector<RecentlyViewedItemsActivity> recentlyViewedItemsActivityMembersInjector;

    private Provider<CCListService> provideCloudListApiServiceProvider;

    private Provider<Retrofit> provideCloudListApiAdapterProvider;

    private MembersInjector<MyListItemsActivity> myListItemsActivityMembersInjector;

    private MembersInjector<MyListsActivity> myListsActivityMembersInjector;

    private Provider<SearchStore> provideSearchStoreProvider;

    private MembersInjector<SearchSectionFragment> searchSectionFragmentMembersInjector;

    private MembersInjector<RecentSearchSectionFragment> recentSearchSectionFragmentMembersInjector;

    /**
     * CartProvider built over the CartHelper binding; the product screen, the gift-card view model
     * and the love and shop-the-look fragments take it.
     */
    private Provider<CartProvider> provideAmazonCartProvider;

    /**
     * PreferencesProvider of the bridabex_providers package; the product screen, the video player
     * and the enhance screen take it, and it is a different object from the newer preferences
     * binding.
     */
    private Provider<PreferencesProvider> providePreferencesProvider;

    /**
     * Older ProductActionsProvider, taken by the product screen and the order fragment; the newer
     * type has its own field, provideNewProductActionsProvider.
     */
    private Provider<ProductActionsProvider> provideProductActionsProvider;

    private Provider<BridabexAskService> provideBridabexAskServiceProvider;

    private Provider<Retrofit> provideBridabexAskRestAdapterProvider;

    private MembersInjector<ProductActivity> productActivityMembersInjector;

    private MembersInjector<AccountOptionsListFragment> accountOptionsListFragmentMembersInjector;

    /**
     * OpalService on the Opal adapter; the search screen and the sizing view model take it.
     */
    private Provider<OpalService> provideOpalServiceProvider;

    /**
     * Opal Retrofit adapter built from only the Jackson converter, the client and the context: no
     * auth provider or interceptors, unlike the second Opal adapter.
     */
    private Provider<Retrofit> provideOpalRestAdapterProvider;

    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private MembersInjector<AddToListBottomSheetFragment> addToListBottomSheetFragmentMembersInjector;

    private MembersInjector<LoyaltyFragment> loyaltyFragmentMembersInjector;

    private MembersInjector<LoyaltySignupFragment> loyaltySignupFragmentMembersInjector;

    private MembersInjector<SearchResultAdapterBridabex> searchResultAdapterBridabexMembersInjector;

    private Provider<CustomerServiceWaitTimesStore> provideWaitTimesStoreProvider;

    /**
     * Retrofit adapter for OpenMarketService, with the same three inputs as the first Opal
     * adapter.
     */
    private Provider<Retrofit> provideOpenMarketRestAdapterProvider;

    private Provider<OpenMarketService> provideOpenMarketServiceProvider;

    private MembersInjector<CallWaitTimesWidget> callWaitTimesWidgetMembersInjector;

    /**
     * TaxonomyHelper built from the application and the taxonomy store, so the store must be
     * assigned first.
     */
    private Provider<TaxonomyHelper> provideTaxonomyHelperProvider;

    /**
     * Taxonomy store reading S3Service; the departments helper and the departments view model take
     * it.
     */
    private Provider<TaxonomyStore> provideTaxonomyStoreProvider;

    private MembersInjector<DepartmentsFragment> departmentsFragmentMembersInjector;

    private MembersInjector<FavoritesWidget> favoritesWidgetMembersInjector;

    /**
     * OrderService on the Mafia adapter; both order stores, the checkout screens, the order
     * fragments and widgets and the view-model factory creator take it.
     */
    private Provider<OrderService> provideOrderServiceProvider;

    /**
     * ViewModelRepository from ViewModelMod, memoized, so the checkout and confirmation screens
     * receive the same repository object.
     */
    private Provider<ViewModelRepository> provideViewModelRepositoryProvider;

    private Provider<CheckoutService> provideCheckoutServiceProvider;

    private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;

    private MembersInjector<LoyaltyFAQActivity> loyaltyFAQActivityMembersInjector;

    private MembersInjector<ConfirmationActivity> confirmationActivityMembersInjector;

    private Provider<CCReviewService> provideCloudCatalogReviewServiceProvider;

    /**
     * Reviews store over the catalog review service, not over the Mafia review service; the
     * reviews fragment and the upvote view model read it.
     */
    private Provider<ReviewsStore> provideReviewsStoreProvider;

    private MembersInjector<ReviewsFragment> reviewsFragmentMembersInjector;

    private MembersInjector<OrderSummaryFragment> orderSummaryFragmentMembersInjector;

    private Provider<PaymentInstrumentsService> providePaymentInstrumentsServiceProvider;

    private Provider<AddressService> provideAddressServiceProvider;

    private MembersInjector<AddUpdatePaymentMethodFragment> addUpdatePaymentMethodFragmentMembersInjector;

    private MembersInjector<ShippingAddressFragment> shippingAddressFragmentMembersInjector;

    private MembersInjector<AddUpdateShippingAddressFragment> addUpdateShippingAddressFragmentMembersInjector;

    private Provider<PromotionService> providePromotionServiceProvider;

    private MembersInjector<MessagesFragment> messagesFragmentMembersInjector;
    /**
     * Not memoized by itself: each get() asks the patron component for its CustomerDAO.
     */
    private Provider<CustomerDAO> customerDAOProvider;
    /**
     * Promotion metadata built from the customer DAO; because it is memoized, the patron component
     * is asked for the DAO only once, when this object is first created.
     */
    private Provider<PromotionMetaData> providePromoMetaDataProvider;
    /**
     * Client provider built from the context, assigned last in initialize2; ClockDreamService
     * injection is its only consumer here.
     */
    private Provider<com.inktomi.cirrus.CirrusClient> provideCirrusClientProvider;
    /**
     * ZCartHelper built from the promotion metadata and the authentication handler;
     * getZCartHelper() returns it.
     */
    private Provider<ZCartHelper> provideBridabexCartHelperProvider;
    private MembersInjector<DimensionDialogFragment> dimensionDialogFragmentMembersInjector;
    /**
     * PDPProvider from BridabexMiscMod with no inputs; the search results fragment, the
     * product-list widgets and the love, review and outfit screens take it.
     */
    private Provider<PDPProvider> providePdpProvider;
    /**
     * FirebaseRemoteConfig from BridabexMiscMod; the feature-flag repository is built over it.
     */
    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;
    /**
     * FeatureFlagRepository over remote config; the search results fragment, the SolraRen manager
     * and the view-model factory creator share it.
     */
    private Provider<FeatureFlagRepository> providerFeatureFlagRepositoryProvider;

    /**
     * Built in initialize2 over a rest adapter created inline, so that adapter has no field of its
     * own and only this service reaches it; the view-model factory creator is its consumer.
     */
    private Provider<SephoraService> provideSephoraServiceProvider;

    /**
     * Rewards store over the loyalty service; the rewards widget fragment and the view-model
     * factory creator read it.
     */
    private Provider<RewardsStore> provideRewardsStoreProvider;

    /**
     * ListsCollectionHelper, which owns the list store, the list-item store and a newer list
     * service that are created inline and kept in no other field.
     */
    private Provider<ListsCollectionHelper> provideListsCollectionHelperProvider;

    /**
     * Drop-off locator store whose service and adapter are created inline, on the RxJava 2
     * error-handling call adapter factory.
     */
    private Provider<DropOffLocatorStore> provideDropOffLocatorStoreProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the ObjectMapper factory again; the
     * view-model factory creator is its only consumer.
     */
    private Provider<ObjectMapper> provideObjectMapperProvider;

    /**
     * Exchange API service on a rest adapter created inline, which carries the auth, session-info
     * and cookie interceptors.
     */
    private Provider<ExchangeApiService> provideExchangeApiServiceProvider;

    /**
     * Label store over the return service; order details, the labelless widget and the view-model
     * factory creator read it.
     */
    private Provider<LabelStore> provideLabelStoreProvider;

    /**
     * SolraRenManager built from the feature-flag repository and the context.
     */
    private Provider<SolraRenManager> provideSolraRenManagerProvider;

    /**
     * Creator of view-model factories; it takes eighteen providers and is the dependency behind
     * baseFragmentMembersInjector and the newer activities and fragments.
     */
    private Provider<ViewModelProviderFactoryCreator> provideViewModelProviderFactoryCreatorProvider;

    /**
     * Fills only the creator field of BaseFragment; several inject methods call it on subclasses
     * in addition to, or instead of, their own injector.
     */
    private MembersInjector<BaseFragment> baseFragmentMembersInjector;
    /**
     * IntentFactoryProvider from BridabexMiscMod; the menu-options and deep-link handlers are
     * built on it, and many newer screens take it.
     */
    private Provider<IntentFactoryProvider> provideIntentFactoryProvider;
    private MembersInjector<SearchResultsFragment> searchResultsFragmentMembersInjector;
    private MembersInjector<MelodyProdSearchWidget> melodyProdSearchWidgetMembersInjector;
    private MembersInjector<CustomerServiceFragment> customerServiceFragmentMembersInjector;
    private MembersInjector<ProductListWidget> productListWidgetMembersInjector;
    private MembersInjector<RecentlyViewedProductListWidget> recentlyViewedProductListWidgetMembersInjector;
    private MembersInjector<RecommendedProductListWidget> recommendedProductListWidgetMembersInjector;

    private MembersInjector<ACheckoutWizardActivity> aCheckoutWizardActivityMembersInjector;

    private MembersInjector<EasterEggActivity> easterEggActivityMembersInjector;

    private MembersInjector<FavoriteFragment> favoriteFragmentMembersInjector;

    private MembersInjector<InfoWebActivity> infoWebActivityMembersInjector;

    private MembersInjector<LandingPageActivity> landingPageActivityMembersInjector;

    private MembersInjector<LandingPagesActivity> landingPagesActivityMembersInjector;

    private MembersInjector<OrderTrackingWidget> orderTrackingWidgetMembersInjector;

    private MembersInjector<TeamMemberActivity> teamMemberActivityMembersInjector;

    private MembersInjector<AccountAuthenticator> accountAuthenticatorMembersInjector;

    /**
     * OrderStore over the order service; it is a different type and binding from OrdersStore, so
     * the two hold separate objects.
     */
    private Provider<OrderStore> provideOrderStoreProvider;

    private Provider<ReturnService> provideReturnServiceProvider;

    private MembersInjector<OrderFragment> orderFragmentMembersInjector;

    private MembersInjector<OrderDetailsFragment> orderDetailsFragmentMembersInjector;

    private MembersInjector<DeletePaymentMethodsAsyncTaskFragment> deletePaymentMethodsAsyncTaskFragmentMembersInjector;

    private MembersInjector<CouponWidget> couponWidgetMembersInjector;

    private Provider<TrendingService> provideTrendingServiceProvider;

    private MembersInjector<TrendingBrandsWidget> trendingBrandsWidgetMembersInjector;

    private MembersInjector<PaymentMethodFragment> paymentMethodFragmentMembersInjector;

    private MembersInjector<RecommendationsWidget> recommendationsWidgetMembersInjector;

    private MembersInjector<ProductEnhanceActivity> productEnhanceActivityMembersInjector;
    /**
     * Helper for the 360 view, built from two lambdas that reach into the mafia component; because
     * it is memoized, those lambdas run only when the helper is first created.
     */
    private Provider<com.bridabex.android.helpers.ThreeSixtyImageHelper> provide360HelperProvider;

    private MembersInjector<ReturnUPSPickupActivity> returnUPSPickupActivityMembersInjector;

    private MembersInjector<BaseCartActivity> baseCartActivityMembersInjector;

    /**
     * Injector for the nested PushNotificationReceiver.PushNotificationHandler type, which only
     * needs the notification manager.
     */
    private MembersInjector<PushNotificationReceiver.PushNotificationHandler> pushNotificationHandlerMembersInjector;

    private MembersInjector<InStockPushNotificationHandler> inStockPushNotificationHandlerMembersInjector;

    private MembersInjector<CustomerServiceActivity> customerServiceActivityMembersInjector;

    private MembersInjector<DepartmentsActivity> departmentsActivityMembersInjector;

    private MembersInjector<ReturnWizardActivity> returnWizardActivityMembersInjector;

    private MembersInjector<VideoPlayerFragment> videoPlayerFragmentMembersInjector;

    private MembersInjector<DimensionSpinnerAdapter> dimensionSpinnerAdapterMembersInjector;

    private MembersInjector<AUIAccountAuthActivity> aUIAccountAuthActivityMembersInjector;

    private MembersInjector<ZAskFeedLiveData> zAskFeedLiveDataMembersInjector;

    private MembersInjector<ZAskViewModel> zAskViewModelMembersInjector;

    private MembersInjector<RecentlyViewItemsWidget> recentlyViewItemsWidgetMembersInjector;

    private Provider<CCSubmitMediaService> provideSubmitMediaServiceProvider;

    /**
     * Review service on the Mafia adapter (CloudReviewsService), separate from the catalog review
     * service behind the reviews store.
     */
    private Provider<CloudReviewsService> provideReviewServiceProvider;

    private MembersInjector<ReviewCreationViewModel> reviewCreationViewModelMembersInjector;

    private MembersInjector<SizingViewModel> sizingViewModelMembersInjector;

    private MembersInjector<ReviewOrderItemWidget> reviewOrderItemWidgetMembersInjector;

    private MembersInjector<GiftCardActivity> giftCardActivityMembersInjector;

    private Provider<GiftCardService> provideGiftCardServiceProvider;

    private MembersInjector<GiftCardViewModel> giftCardViewModelMembersInjector;

    private MembersInjector<NotificationCenterViewModel> notificationCenterViewModelMembersInjector;

    private MembersInjector<PushNotificationChannelCreator> pushNotificationChannelCreatorMembersInjector;

    /**
     * SimpleHttpService on the simple adapter; the deep-link router is its only consumer here.
     */
    private Provider<SimpleHttpService> provideSimpleHttpServiceProvider;

    private Provider<Retrofit> provideSimpleAdapterProvider;

    private MembersInjector<DeepLinkRouter> deepLinkRouterMembersInjector;

    private Provider<CronkiteService> provideCronkiteServiceProvider;

    /**
     * Second Opal service, on an adapter that, unlike the first, also takes the older
     * AuthProvider.
     */
    private Provider<OpalService2> provideOpalService2Provider;

    /**
     * Second Opal adapter: Jackson converter, older AuthProvider, client and context.
     */
    private Provider<Retrofit> provideOpal2RestAdapterProvider;

    private MembersInjector<FitSurveyViewModel> fitSurveyViewModelMembersInjector;

    /**
     * ZAsk store built from the ask service, the product store and the cache directory.
     */
    private Provider<ZAskStore> provideZAskStoreProvider;

    private MembersInjector<ZAskWidgetViewModel> zAskWidgetViewModelMembersInjector;

    private MembersInjector<SearchFilterBottomSheetFragment> searchFilterBottomSheetFragmentMembersInjector;

    private MembersInjector<PushHistoryViewModel> pushHistoryViewModelMembersInjector;

    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    /**
     * Menu-options handler built over the intent factory; the love, review and other activity
     * injectors take it.
     */
    private Provider<MenuOptionsHandler> provideMenuOptionsHandlerProvider;

    /**
     * Deep-link handler built from the context and the intent factory; the review activity is its
     * only consumer here.
     */
    private Provider<BranchDeepLinkHandler> provideBranchDeepLinkHandlerProvider;

    /**
     * OrdersStore over the order service; the write-review and outfit widgets and the orders view
     * model read it.
     */
    private Provider<OrdersStore> provideOrdersStoreProvider;

    /**
     * Customer-info store over a QR customer-info service created inline on the Mafia adapter; the
     * personal QR code fragment is its only consumer.
     */
    private Provider<CustomerInfoStore> customerInfoStoreProvider;

    /**
     * Reactions service on its own adapter, which carries the cookie, session-info and auth
     * interceptors.
     */
    private Provider<ReactionsService> provideReactionsServiceProvider;

    /**
     * Newer ProductActionsProvider, shared by the write-review and outfit widgets; the order
     * details injector wraps its own separate instance.
     */
    private Provider<com.bridabex.android.providers.ProductActionsProvider> provideNewProductActionsProvider;

    /**
     * Outfits service on an adapter whose only interceptor is the cookie interceptor.
     */
    private Provider<OutfitsService> provideOutfitsServiceProvider;

    /**
     * Outfits store over the outfits service; only the first outfits widget reads the store, while
     * the other two take the service directly.
     */
    private Provider<OutfitsStore> provideOutfitsStoreProvider;

    /**
     * Only Builder.build() calls this. initialize must run first because initialize2 passes fields
     * that only initialize assigns, such as the view-model repository and the order service; with
     * the order swapped those factories would capture null and fail on their first get().
     */
    private DaggerZAppComponent(Builder builder) {
        initialize(builder);

        initialize2(builder);
    }

    /**
     * A new, empty Builder; zMod, httpClientMod and oRMComponent must be set on it before build(),
     * or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field here is assigned before any later statement passes it to a factory, because a
     * factory's create() captures the field's value at that moment: moving an assignment below its
     * first use would capture null. For example, the auth handler must come before both
     * AuthProvider bindings, and the HTTP client before every adapter.
     */
    private void initialize(final Builder builder) {
        // Assigned first since the auth handler, the event manager, the HTTP client and the cache
        // directory all take the context.
        this.provideContextProvider = DoubleCheck.provider(ZMod_ProvideContextFactory.create(builder.zMod));

        // Memoized now because the HTTP client factory below takes it.
        this.provideLoggerProvider =
                DoubleCheck.provider(ZMod_ProvideLoggerFactory.create(builder.zMod));

        // Its only consumers are the two push-notification handler injectors built in initialize2.
        this.provideNotificationManagerCompatProvider =
                DoubleCheck.provider(
                        ZMod_ProvideNotificationManagerCompatFactory.create(builder.zMod));

        // The handler is built on the first get(), from the memoized context; every consumer of
        // either AuthProvider indirectly shares this one object.
        this.provideAuthHandlerProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideAuthHandlerFactory.create(
                                builder.bridabexMiscMod, provideContextProvider));

        // Needed before the Calypso adapter, which takes it along with the Jackson converter.
        this.provideToStringConverterFactoryProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideToStringConverterFactoryFactory.create(
                                builder.httpClientMod));

        // One converter for all adapters; DoubleCheck makes the first get() create it and the
        // others reuse it.
        this.provideJacksonConverterFactoryProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideJacksonConverterFactoryFactory.create(
                                builder.httpClientMod));

        // Assigned before the adapters below because most of them take it as an input.
        this.provideZFCEventManagerProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideZFCEventManagerFactory.create(
                                builder.networkHelperMod, provideContextProvider));

        // The older AuthProvider type; the adapters built in this method take this one.
        this.provideAuthProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideAuthProviderFactory.create(
                                builder.bridabexMiscMod, provideAuthHandlerProvider));

        // The same handler under the newer provider type.
        this.provideNewAuthProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideNewAuthProviderFactory.create(
                                builder.bridabexMiscMod, provideAuthHandlerProvider));

        // The client takes context and logger, so both are assigned above; every adapter factory
        // below receives this same provider, so one OkHttpClient serves them all.
        this.provideHttpClientProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideHttpClientFactory.create(
                                builder.httpClientMod, provideContextProvider, provideLoggerProvider));

        // Memoized so the Calypso, Mafia, Patron, TownCrier and other adapters, and each cookie
        // interceptor, see one fixed value.
        this.provideXAppSessionProvider =
                DoubleCheck.provider(HttpClientMod_ProvideXAppSessionFactory.create(builder.httpClientMod));

        // Memoized for the same reason as the Long value above: one fixed value across all
        // adapters.
        this.provideAppRunIdProvider =
                DoubleCheck.provider(HttpClientMod_ProvideAppRunIdFactory.create(builder.httpClientMod));

        // Takes nine providers, all assigned above; the search service is the only binding created
        // on this adapter, and through it the recommendation helper and every screen holding
        // SearchService depend on it.
        this.provideCalypsoRestAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideCalypsoRestAdapterFactory.create(
                                builder.httpClientMod,
                                provideToStringConverterFactoryProvider,
                                provideJacksonConverterFactoryProvider,
                                provideZFCEventManagerProvider,
                                provideAuthProvider,
                                provideHttpClientProvider,
                                provideXAppSessionProvider,
                                provideAppRunIdProvider,
                                provideContextProvider));

        // Created on the first get(); that call builds the Calypso adapter, which in turn builds
        // the client, converters, event manager and auth chain if they do not exist yet.
        this.provideSearchServiceProvider =
                DoubleCheck.provider(
                        AwsServicesMod_ProvideSearchServiceFactory.create(
                                builder.awsServicesMod, provideCalypsoRestAdapterProvider));

        // Unlike Calypso, this adapter takes no event manager or session values.
        this.provideJanusRestAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideJanusRestAdapterFactory.create(
                                builder.httpClientMod,
                                provideAuthProvider,
                                provideJacksonConverterFactoryProvider,
                                provideHttpClientProvider,
                                provideContextProvider));

        // P13N service on the Janus adapter; the recommendation helper and the P13N widget take
        // it.
        this.provideP13NServiceProvider =
                DoubleCheck.provider(
                        PatronServicesMod_ProvideP13NServiceFactory.create(
                                builder.patronServicesMod, provideJanusRestAdapterProvider));

        // Combines the Calypso-based search service and the Janus-based P13N service, so its first
        // get() can create both adapters.
        this.provideRecommendationHelperProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideRecommendationHelperFactory.create(
                                builder.networkHelperMod,
                                provideSearchServiceProvider,
                                provideP13NServiceProvider));

        // Has no inputs; memoized so the Mafia adapter, TownCrier adapter, interceptors and
        // screens all hold one MafiaSessionInfo.
        this.provideSessionInfoProvider =
                DoubleCheck.provider(HttpClientMod_ProvideSessionInfoFactory.create(builder.httpClientMod));

        // Takes nine providers; the session info is one of them, so it must be assigned above.
        this.provideMafiaRestAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideMafiaRestAdapterFactory.create(
                                builder.httpClientMod,
                                provideAuthProvider,
                                provideJacksonConverterFactoryProvider,
                                provideSessionInfoProvider,
                                provideHttpClientProvider,
                                provideZFCEventManagerProvider,
                                provideXAppSessionProvider,
                                provideAppRunIdProvider,
                                provideContextProvider));

        // Cart service on the Mafia adapter; the CartHelper binding is its only consumer here.
        this.provideCartServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideCartServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Assigned before the product, brand, review and submit-media services that are created on
        // it.
        this.provideCloudCatalogAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideCloudCatalogAdapterFactory.create(
                                builder.httpClientMod,
                                provideJacksonConverterFactoryProvider,
                                provideZFCEventManagerProvider,
                                provideHttpClientProvider,
                                provideContextProvider,
                                provideXAppSessionProvider,
                                provideAppRunIdProvider,
                                provideAuthProvider));

        // Product service on the catalog adapter; the stock-id store, the product store, the
        // search result adapter and the product screen take it.
        this.provideCloudCatalogProductServiceProvider =
                DoubleCheck.provider(
                        CloudCatalogMod_ProvideCloudCatalogProductServiceFactory.create(
                                builder.cloudCatalogMod, provideCloudCatalogAdapterProvider));

        // Must follow the product service it wraps.
        this.provideStockIdToAsinStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideStockIdToAsinStoreFactory.create(
                                builder.storeMod, provideCloudCatalogProductServiceProvider));

        // Favorite service on the Mafia adapter; the CartHelper binding, the favorites store and
        // the favorite fragment share it.
        this.provideFavoriteServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideFavoriteServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Gson's only consumer here is TitaniteService, assigned next.
        this.provideGsonProvider =
                DoubleCheck.provider(NetworkHelperMod_ProvideGsonFactory.create(builder.networkHelperMod));

        // TitaniteService built from Gson and the context; most screens take it.
        this.provideTitaniteServiceProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideTitaniteServiceFactory.create(
                                builder.networkHelperMod, provideGsonProvider, provideContextProvider));

        // On its first get() this pulls in the cart and favorite services (and so the Mafia
        // adapter), the stock-id store (and the catalog adapter) and TitaniteService; all four
        // inputs are assigned above.
        this.provideAmazonCartHelperProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideAmazonCartHelperFactory.create(
                                builder.networkHelperMod,
                                provideCartServiceProvider,
                                provideStockIdToAsinStoreProvider,
                                provideFavoriteServiceProvider,
                                provideTitaniteServiceProvider));

        // S3 adapter with just the Jackson converter, the client and the context: none of the
        // auth, event or session inputs the Mafia adapter takes.
        this.provideS3RestAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideS3RestAdapterFactory.create(
                                builder.httpClientMod,
                                provideJacksonConverterFactoryProvider,
                                provideHttpClientProvider,
                                provideContextProvider));

        // S3Service comes from MafiaServicesMod but is created on the S3 adapter, not the Mafia
        // one.
        this.provideS3ServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideS3ServiceFactory.create(
                                builder.mafiaServicesMod, provideS3RestAdapterProvider));

        // Derived from the context, so the context must be assigned above; the stores below share
        // the one File.
        this.provideCacheDirectoryProvider =
                DoubleCheck.provider(ZMod_ProvideCacheDirectoryFactory.create(builder.zMod, provideContextProvider));

        // Easter-egg store reading S3Service and the cache directory; the helper below wraps it.
        this.provideEasterEggStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideEasterEggStoreFactory.create(
                                builder.storeMod, provideS3ServiceProvider, provideCacheDirectoryProvider));

        // getEasterEggHelper() returns this memoized helper.
        this.provideEasterEggHelperProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideEasterEggHelperFactory.create(
                                builder.networkHelperMod, provideEasterEggStoreProvider));

        // The 360 view's service and cache live in the mafia component, beside the S3 adapter they use.
        this.provide360HelperProvider =
                DoubleCheck.provider(
                        com.bridabex.android.dagger.modules.NetworkHelperMod_Provide360HelperFactory.create(
                                builder.networkHelperMod,
                                () -> com.bridabex.android.BridabexApplication.compHolder().mafiaComponent().threeSixtyImageService(),
                                () -> com.bridabex.android.BridabexApplication.compHolder().mafiaComponent().cacheFactory(),
                                provideContextProvider));

        // Wraps ORMComponent without DoubleCheck: each get() calls myListsDAO() on it again.
        this.myListsDAOProvider = new ORMComponentMyListsDAOProvider(builder.oRMComponent);

        // Dortevia helper built from the context alone; the checkout screens take it and
        // dorteviaHelper() returns it.
        this.provideDorteviaHelperProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideDorteviaHelperFactory.create(
                                builder.networkHelperMod, provideContextProvider));

        // Customer-info service on the Mafia adapter; the lifecycle listener, the account screens
        // and the return wizard take it.
        this.provideCustomerInfoServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideCustomerInfoServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Takes the same nine inputs as the Calypso adapter; the HTTP service and the event-logger
        // service are created on it.
        this.providePatronRestAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvidePatronRestAdapterFactory.create(
                                builder.httpClientMod,
                                provideToStringConverterFactoryProvider,
                                provideJacksonConverterFactoryProvider,
                                provideZFCEventManagerProvider,
                                provideAuthProvider,
                                provideHttpClientProvider,
                                provideXAppSessionProvider,
                                provideAppRunIdProvider,
                                provideContextProvider));

        // HttpService on the Patron adapter, returned by httpService() and taken by the lifecycle
        // listener.
        this.provideHttpServiceProvider =
                DoubleCheck.provider(
                        PatronServicesMod_ProvideHttpServiceFactory.create(
                                builder.patronServicesMod, providePatronRestAdapterProvider));

        // Assigned before the lifecycle listener and helper, which both take it.
        this.provideApplicationProvider =
                DoubleCheck.provider(ZMod_ProvideApplicationFactory.create(builder.zMod));

        // Its first get() can create the Mafia adapter (through the customer-info service) and the
        // Patron adapter (through HttpService); the checkout screen also takes this listener.
        this.provideZFCActivityLifecycleListenerProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideZFCActivityLifecycleListenerFactory.create(
                                builder.networkHelperMod,
                                provideZFCEventManagerProvider,
                                provideCustomerInfoServiceProvider,
                                provideHttpServiceProvider,
                                provideApplicationProvider));

        // Must follow the listener and the application, which it takes as inputs.
        this.provideAppLifecycleHelperProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideAppLifecycleHelperFactory.create(
                                builder.networkHelperMod,
                                provideZFCActivityLifecycleListenerProvider,
                                provideApplicationProvider));

        // Symphony service on the Mafia adapter; the three symphony stores and the trending-brands
        // widget take it.
        this.provideSymphonyServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideSymphonyServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Component store over the symphony service and the cache directory;
        // symphonyComponentStore() returns it.
        this.provideSymphonyComponentStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideSymphonyComponentStoreFactory.create(
                                builder.storeMod, provideSymphonyServiceProvider, provideCacheDirectoryProvider));

        // Assigned before the page store because that factory takes this provider.
        this.provideSymphonyPagesStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideSymphonyPagesStoreFactory.create(
                                builder.storeMod, provideSymphonyServiceProvider, provideCacheDirectoryProvider));

        // Takes the pages store as a third input, so a page store and the pages store always share
        // one pages-store instance.
        this.provideSymphonyPageStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideSymphonyPageStoreFactory.create(
                                builder.storeMod,
                                provideSymphonyServiceProvider,
                                provideCacheDirectoryProvider,
                                provideSymphonyPagesStoreProvider));

        // Reads S3Service and the cache directory; the pickup-return activity injector and
        // shippingHolidaysStore() use it.
        this.provideShippingHolidaysStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideShippingHolidaysStoreFactory.create(
                                builder.storeMod, provideS3ServiceProvider, provideCacheDirectoryProvider));

        // Favorites store over the favorite service; the cart and favorite fragments and the
        // favorites widget share it.
        this.provideFavoriteStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideFavoriteStoreFactory.create(builder.storeMod, provideFavoriteServiceProvider));

        // Event-logger service on the Patron adapter; ZFCEventLogger is its only consumer here.
        this.provideEventLoggerServiceProvider =
                DoubleCheck.provider(
                        PatronServicesMod_ProvideEventLoggerServiceFactory.create(
                                builder.patronServicesMod, providePatronRestAdapterProvider));

        // ZFCEventLogger built from the event-logger service and the context; the customer service
        // screens and zfcEventLogger() share it.
        this.provideZfcEventLoggerProvider =
                DoubleCheck.provider(
                        PatronServicesMod_ProvideZfcEventLoggerFactory.create(
                                builder.patronServicesMod,
                                provideEventLoggerServiceProvider,
                                provideContextProvider));

        // Push registration on the Mafia adapter; the account auth screen and pushService() take
        // it.
        this.providePushServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvidePushServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Must be assigned before the TownCrier adapter, which takes it.
        this.provideFirebaseProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideFirebaseProviderFactory.create(
                                builder.bridabexMiscMod, provideContextProvider));

        // Takes ten providers, the same set as the Mafia adapter plus the FirebaseProvider.
        this.provideTownCrierRestAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideTownCrierRestAdapterFactory.create(
                                builder.httpClientMod,
                                provideAuthProvider,
                                provideJacksonConverterFactoryProvider,
                                provideSessionInfoProvider,
                                provideHttpClientProvider,
                                provideZFCEventManagerProvider,
                                provideXAppSessionProvider,
                                provideAppRunIdProvider,
                                provideContextProvider,
                                provideFirebaseProvider));

        // Created on the TownCrier adapter; if that adapter's inputs change, the notify-me helper
        // and the notification-center screens follow.
        this.providePushSubscriptionServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvidePushSubscriptionServiceFactory.create(
                                builder.mafiaServicesMod, provideTownCrierRestAdapterProvider));

        // Loyalty service on the Mafia adapter; the rewards store, the loyalty fragments, the
        // account screens and the view-model factory creator take it.
        this.provideLoyaltyServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideLoyaltyServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Auth service on the Mafia adapter; the account authenticator and authService() use it.
        this.provideAuthServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideAuthServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Review-product service on the Mafia adapter; the review-order and write-review widgets
        // take it.
        this.provideReviewProductServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideReviewProductServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Made by the module with no inputs, so it can be assigned anywhere before its first
        // consumer.
        this.provideCartActionsProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideCartActionsProviderFactory.create(builder.bridabexMiscMod));

        // Brand service on the catalog adapter; the home and search activity injectors take it.
        this.provideBrandServiceProvider =
                DoubleCheck.provider(
                        CloudCatalogMod_ProvideBrandServiceFactory.create(
                                builder.cloudCatalogMod, provideCloudCatalogAdapterProvider));

        // The first two providers, search service and TitaniteService, recur in most activity
        // injectors; the BaseActivity injector takes only those two.
        this.homeActivityMembersInjector =
                HomeActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideCartActionsProvider,
                        provideBrandServiceProvider);

        // Same first three inputs as the home injector, with the recommendation helper in place of
        // the brand service.
        this.recommendationsActivityMembersInjector =
                RecommendationsActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideCartActionsProvider,
                        provideRecommendationHelperProvider);

        // Wraps the CartHelper binding, so the favorites helper and the cart screens act on one
        // cart helper.
        this.provideFavoritesHelperProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideFavoritesHelperFactory.create(
                                builder.bridabexMiscMod, provideAmazonCartHelperProvider));

        // Notify-me helper built over the push subscription service, so its first get() may create
        // the TownCrier adapter.
        this.provideNotifyMeHelperProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideNotifyMeHelperFactory.create(
                                builder.bridabexMiscMod, providePushSubscriptionServiceProvider));

        // Dortevia provider from the module with no inputs; many screens and the video player take
        // it.
        this.provideDorteviaProvider =
                DoubleCheck.provider(BridabexMiscMod_ProvideDorteviaProviderFactory.create(builder.bridabexMiscMod));

        // The cart fragment takes nine providers, all assigned earlier in this method, including
        // the Firebase, Dortevia and notify-me providers.
        this.cartFragmentMembersInjector =
                CartFragment_MembersInjector.create(
                        provideFavoritesHelperProvider,
                        provideFavoriteStoreProvider,
                        provideAmazonCartHelperProvider,
                        provideRecommendationHelperProvider,
                        provideAuthProvider,
                        provideNotifyMeHelperProvider,
                        provideDorteviaProvider,
                        provideFirebaseProvider,
                        provideTitaniteServiceProvider);

        // Its only input is the FirebaseProvider.
        this.settingsPreferenceFragmentMembersInjector =
                SettingsPreferenceFragment_MembersInjector.create(provideFirebaseProvider);

        // Seven providers; it takes the push registration service and the session info directly,
        // not through the CartHelper binding.
        this.accountAuthActivityMembersInjector =
                AccountAuthActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideCustomerInfoServiceProvider,
                        provideRecommendationHelperProvider,
                        providePushServiceProvider,
                        provideLoyaltyServiceProvider,
                        provideSessionInfoProvider);

        // Product store built from the context, the product service and the cache directory;
        // order, search, list, ZAsk and widget consumers all read the same memoized store.
        this.provideProductStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideProductStoreFactory.create(
                                builder.storeMod,
                                provideContextProvider,
                                provideCloudCatalogProductServiceProvider,
                                provideCacheDirectoryProvider));

        // Same first three inputs as the home injector, with the product store as the fourth.
        this.recentlyViewedItemsActivityMembersInjector =
                RecentlyViewedItemsActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideCartActionsProvider,
                        provideProductStoreProvider);

        // List API adapter; its inputs match those of the catalog adapter, in a different order.
        this.provideCloudListApiAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideCloudListApiAdapterFactory.create(
                                builder.httpClientMod,
                                provideJacksonConverterFactoryProvider,
                                provideHttpClientProvider,
                                provideContextProvider,
                                provideZFCEventManagerProvider,
                                provideXAppSessionProvider,
                                provideAppRunIdProvider,
                                provideAuthProvider));

        // Must follow the list API adapter it wraps; the list screens, the search result adapter
        // and ListsCollectionHelper take it.
        this.provideCloudListApiServiceProvider =
                DoubleCheck.provider(
                        CloudCatalogMod_ProvideCloudListApiServiceFactory.create(
                                builder.cloudCatalogMod, provideCloudListApiAdapterProvider));

        // The list-items screen takes the cloud list service but not the DAO.
        this.myListItemsActivityMembersInjector =
                MyListItemsActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideCartActionsProvider,
                        provideCloudListApiServiceProvider);

        // The lists screen takes both the DAO (re-fetched from ORMComponent on each get()) and the
        // cloud list service.
        this.myListsActivityMembersInjector =
                MyListsActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideCartActionsProvider,
                        myListsDAOProvider,
                        provideCloudListApiServiceProvider);

        // Search store over the search service and the cache directory; both search-section
        // fragments and the search activity share it.
        this.provideSearchStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideSearchStoreFactory.create(
                                builder.storeMod, provideSearchServiceProvider, provideCacheDirectoryProvider));

        // Shares the memoized search store with the recent-search fragment, so both see the same
        // store contents.
        this.searchSectionFragmentMembersInjector =
                SearchSectionFragment_MembersInjector.create(provideSearchStoreProvider);

        // Same search store instance as the search-section fragment.
        this.recentSearchSectionFragmentMembersInjector =
                RecentSearchSectionFragment_MembersInjector.create(provideSearchStoreProvider);

        // CartProvider built over the CartHelper binding, so both operate on one helper.
        this.provideAmazonCartProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideAmazonCartProviderFactory.create(
                                builder.networkHelperMod, provideAmazonCartHelperProvider));

        // The older preferences binding, distinct from the newer one assigned next.
        this.providePreferencesProvider =
                DoubleCheck.provider(BridabexMiscMod_ProvidePreferencesProviderFactory.create(builder.bridabexMiscMod));

        // Newer preferences binding; the search results fragment, workers, widgets and view-model
        // factory creator use it.
        this.provideNewPreferencesProvider =
                DoubleCheck.provider(BridabexMiscMod_ProvideNewPreferencesProviderFactory.create(builder.bridabexMiscMod));

        // Older product-actions binding; the newer type is assigned in initialize2.
        this.provideProductActionsProvider =
                DoubleCheck.provider(BridabexMiscMod_ProvideProductActionsProviderFactory.create(builder.bridabexMiscMod));

        // Ask adapter, built from the same seven inputs as the list API adapter.
        this.provideBridabexAskRestAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideBridabexAskRestAdapterFactory.create(
                                builder.httpClientMod,
                                provideJacksonConverterFactoryProvider,
                                provideHttpClientProvider,
                                provideContextProvider,
                                provideZFCEventManagerProvider,
                                provideXAppSessionProvider,
                                provideAppRunIdProvider,
                                provideAuthProvider));

        // Must follow its adapter; the product screen, the ZAsk live data and view models and the
        // ZAsk store take it.
        this.provideBridabexAskServiceProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideBridabexAskServiceFactory.create(
                                builder.bridabexMiscMod, provideBridabexAskRestAdapterProvider));

        // Takes sixteen providers, all assigned above in this method; injecting a product screen
        // can create the catalog, Mafia, Calypso, Janus and ask adapters on first use.
        this.productActivityMembersInjector =
                ProductActivity_MembersInjector.create(
                        provideCartActionsProvider,
                        provideFavoriteServiceProvider,
                        provideRecommendationHelperProvider,
                        provideSearchServiceProvider,
                        provideProductStoreProvider,
                        provideStockIdToAsinStoreProvider,
                        provideAmazonCartProvider,
                        providePreferencesProvider,
                        provideAuthProvider,
                        provideDorteviaProvider,
                        provideFirebaseProvider,
                        provideProductActionsProvider,
                        provideNotifyMeHelperProvider,
                        provideBridabexAskServiceProvider,
                        provideCloudCatalogProductServiceProvider,
                        provideTitaniteServiceProvider);

        // Takes the authentication handler itself rather than an AuthProvider wrapper around it.
        this.accountOptionsListFragmentMembersInjector =
                AccountOptionsListFragment_MembersInjector.create(
                        provideCustomerInfoServiceProvider,
                        provideAuthHandlerProvider,
                        provideLoyaltyServiceProvider);

        // Opal adapter with three inputs and no auth; compare the second Opal adapter in
        // initialize2, which takes the older AuthProvider.
        this.provideOpalRestAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideOpalRestAdapterFactory.create(
                                builder.httpClientMod,
                                provideJacksonConverterFactoryProvider,
                                provideHttpClientProvider,
                                provideContextProvider));

        // Must follow the Opal adapter; the search activity and the sizing view model take it.
        this.provideOpalServiceProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideOpalServiceFactory.create(
                                builder.bridabexMiscMod, provideOpalRestAdapterProvider));

        // Seven providers: the shared activity trio, the search store, the recommendation helper,
        // the brand service and the Opal service.
        this.searchActivityMembersInjector =
                SearchActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideCartActionsProvider,
                        provideSearchStoreProvider,
                        provideRecommendationHelperProvider,
                        provideBrandServiceProvider,
                        provideOpalServiceProvider);

        // The DAO provider here is the unmemoized ORMComponent lookup, so whether screens share
        // one DAO is decided by ORMComponent.
        this.addToListBottomSheetFragmentMembersInjector =
                AddToListBottomSheetFragment_MembersInjector.create(
                        myListsDAOProvider, provideCloudListApiServiceProvider);

        // Takes only the loyalty service.
        this.loyaltyFragmentMembersInjector =
                LoyaltyFragment_MembersInjector.create(provideLoyaltyServiceProvider);

        // Also takes the symphony page store, which must already be assigned.
        this.loyaltySignupFragmentMembersInjector =
                LoyaltySignupFragment_MembersInjector.create(
                        provideLoyaltyServiceProvider, provideSymphonyPageStoreProvider);

        // Takes the list service and the product service.
        this.searchResultAdapterBridabexMembersInjector =
                SearchResultAdapterBridabex_MembersInjector.create(
                        provideCloudListApiServiceProvider, provideCloudCatalogProductServiceProvider);

        // Built from the same three inputs as the first Opal adapter.
        this.provideOpenMarketRestAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideOpenMarketRestAdapterFactory.create(
                                builder.httpClientMod,
                                provideJacksonConverterFactoryProvider,
                                provideHttpClientProvider,
                                provideContextProvider));

        // Must follow its adapter; the wait-times store is its only consumer here.
        this.provideOpenMarketServiceProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideOpenMarketServiceFactory.create(
                                builder.bridabexMiscMod, provideOpenMarketRestAdapterProvider));

        // Wait-times store over the OpenMarket service; the call-wait-times widget and the
        // customer service activity share it.
        this.provideWaitTimesStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideWaitTimesStoreFactory.create(
                                builder.storeMod, provideOpenMarketServiceProvider));

        // Takes only the wait-times store.
        this.callWaitTimesWidgetMembersInjector =
                CallWaitTimesWidget_MembersInjector.create(provideWaitTimesStoreProvider);

        // Taxonomy store reading S3Service; it must be assigned before the helper below.
        this.provideTaxonomyStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideTaxonomyStoreFactory.create(builder.storeMod, provideS3ServiceProvider));

        // Combines the application and the taxonomy store; the departments screens take it.
        this.provideTaxonomyHelperProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideTaxonomyHelperFactory.create(
                                builder.networkHelperMod, provideApplicationProvider, provideTaxonomyStoreProvider));

        // Takes only the taxonomy helper.
        this.departmentsFragmentMembersInjector =
                DepartmentsFragment_MembersInjector.create(provideTaxonomyHelperProvider);

        // Takes the favorites helper and store, both assigned above.
        this.favoritesWidgetMembersInjector =
                FavoritesWidget_MembersInjector.create(provideFavoritesHelperProvider, provideFavoriteStoreProvider);

        // Order service on the Mafia adapter; both order stores are built on it in initialize2.
        this.provideOrderServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideOrderServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Repository from ViewModelMod; the checkout and confirmation screens hold the same
        // memoized instance.
        this.provideViewModelRepositoryProvider =
                DoubleCheck.provider(ViewModelMod_ProvideViewModelRepositoryFactory.create(builder.viewModelMod));

        // Checkout service on the Mafia adapter; only the checkout activity takes it.
        this.provideCheckoutServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideCheckoutServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Nine providers; besides the shared pair it takes the Dortevia helper, order and checkout
        // services, the CartHelper binding, the view-model repository, the event manager and the
        // lifecycle listener.
        this.checkoutActivityMembersInjector =
                CheckoutActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideDorteviaHelperProvider,
                        provideOrderServiceProvider,
                        provideAmazonCartHelperProvider,
                        provideViewModelRepositoryProvider,
                        provideCheckoutServiceProvider,
                        provideZFCEventManagerProvider,
                        provideZFCActivityLifecycleListenerProvider);

        // Takes only the symphony page store.
        this.loyaltyFAQActivityMembersInjector =
                LoyaltyFAQActivity_MembersInjector.create(provideSymphonyPageStoreProvider);
    }

    /**
     * Runs after initialize and reads its fields; the same rule holds here, so each field assigned
     * in this method must also come before its first use below.
     */
    private void initialize2(final Builder builder) {

        // Shares the view-model repository with the checkout activity, which is how both screens
        // see one repository object.
        this.confirmationActivityMembersInjector =
                ConfirmationActivity_MembersInjector.create(
                        provideViewModelRepositoryProvider, provideTitaniteServiceProvider);

        // Review service on the catalog adapter; the reviews store is built over it.
        this.provideCloudCatalogReviewServiceProvider =
                DoubleCheck.provider(
                        CloudCatalogMod_ProvideCloudCatalogReviewServiceFactory.create(
                                builder.cloudCatalogMod, provideCloudCatalogAdapterProvider));

        // Must follow the catalog review service it wraps.
        this.provideReviewsStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideReviewsStoreFactory.create(
                                builder.storeMod, provideCloudCatalogReviewServiceProvider));

        // Takes only the reviews store.
        this.reviewsFragmentMembersInjector =
                ReviewsFragment_MembersInjector.create(provideReviewsStoreProvider);

        // Takes only the order service.
        this.orderSummaryFragmentMembersInjector =
                OrderSummaryFragment_MembersInjector.create(provideOrderServiceProvider);

        // Payment-instruments service on the Mafia adapter; the payment fragments, the delete task
        // fragment and the payment view model share it.
        this.providePaymentInstrumentsServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvidePaymentInstrumentsServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Address service on the Mafia adapter; the address and payment fragments, the trending
        // widget and the address view model share it.
        this.provideAddressServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideAddressServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Adding a payment method takes both the payment-instruments and the address services.
        this.addUpdatePaymentMethodFragmentMembersInjector =
                AddUpdatePaymentMethodFragment_MembersInjector.create(
                        providePaymentInstrumentsServiceProvider, provideAddressServiceProvider);

        // Takes the address service and TitaniteService.
        this.shippingAddressFragmentMembersInjector =
                ShippingAddressFragment_MembersInjector.create(
                        provideAddressServiceProvider, provideTitaniteServiceProvider);

        // Same two providers as the shipping address fragment.
        this.addUpdateShippingAddressFragmentMembersInjector =
                AddUpdateShippingAddressFragment_MembersInjector.create(
                        provideAddressServiceProvider, provideTitaniteServiceProvider);

        // Promotion service on the Mafia adapter; the messages fragment is its only consumer.
        this.providePromotionServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvidePromotionServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        this.messagesFragmentMembersInjector =
                MessagesFragment_MembersInjector.create(providePromotionServiceProvider);

        // Eight providers, including the session info and the authentication handler itself rather
        // than an AuthProvider.
        this.aCheckoutWizardActivityMembersInjector =
                ACheckoutWizardActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideOrderServiceProvider,
                        provideSessionInfoProvider,
                        provideZFCEventManagerProvider,
                        provideDorteviaHelperProvider,
                        provideAuthHandlerProvider,
                        provideAmazonCartHelperProvider);

        // The shared pair plus S3Service.
        this.easterEggActivityMembersInjector =
                EasterEggActivity_MembersInjector.create(
                        provideSearchServiceProvider, provideTitaniteServiceProvider, provideS3ServiceProvider);

        // Takes the favorites store and the favorite service.
        this.favoriteFragmentMembersInjector =
                FavoriteFragment_MembersInjector.create(provideFavoriteStoreProvider, provideFavoriteServiceProvider);

        // The shared pair plus the symphony page store.
        this.infoWebActivityMembersInjector =
                InfoWebActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideSymphonyPageStoreProvider);

        // Takes only the symphony page store.
        this.landingPageActivityMembersInjector =
                LandingPageActivity_MembersInjector.create(provideSymphonyPageStoreProvider);

        // Takes the pages store, not the single-page store.
        this.landingPagesActivityMembersInjector =
                LandingPagesActivity_MembersInjector.create(provideSymphonyPagesStoreProvider);

        // Injector for the homeWidgets OrderTrackingWidget, which takes only the order service.
        this.orderTrackingWidgetMembersInjector =
                OrderTrackingWidget_MembersInjector.create(provideOrderServiceProvider);

        // The shared pair plus S3Service.
        this.teamMemberActivityMembersInjector =
                TeamMemberActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideS3ServiceProvider);

        // Takes only the auth service.
        this.accountAuthenticatorMembersInjector =
                AccountAuthenticator_MembersInjector.create(provideAuthServiceProvider);

        // Order store over the order service; the order fragments, order details and view-model
        // factory creator read it.
        this.provideOrderStoreProvider =
                DoubleCheck.provider(StoreMod_ProvideOrderStoreFactory.create(builder.storeMod, provideOrderServiceProvider));

        // Return service on the Mafia adapter; the label store, order fragment, return wizard and
        // labelless widget take it.
        this.provideReturnServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideReturnServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Six providers: both the order store and the order service, plus the product store,
        // return service, older product actions and TitaniteService.
        this.orderFragmentMembersInjector =
                OrderFragment_MembersInjector.create(
                        provideOrderStoreProvider,
                        provideProductStoreProvider,
                        provideReturnServiceProvider,
                        provideOrderServiceProvider,
                        provideProductActionsProvider,
                        provideTitaniteServiceProvider);

        // Takes only the payment-instruments service.
        this.deletePaymentMethodsAsyncTaskFragmentMembersInjector =
                DeletePaymentMethodsAsyncTaskFragment_MembersInjector.create(
                        providePaymentInstrumentsServiceProvider);

        // Injector for the homeWidgets CouponWidget; it takes the symphony component store.
        this.couponWidgetMembersInjector =
                CouponWidget_MembersInjector.create(provideSymphonyComponentStoreProvider);

        // Trending service on the Mafia adapter; the trending-brands widget is its only consumer.
        this.provideTrendingServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideTrendingServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Five providers, including both the symphony service and the symphony component store.
        this.trendingBrandsWidgetMembersInjector =
                TrendingBrandsWidget_MembersInjector.create(
                        provideTrendingServiceProvider,
                        provideAddressServiceProvider,
                        provideSearchServiceProvider,
                        provideSymphonyServiceProvider,
                        provideSymphonyComponentStoreProvider);

        // Takes the payment-instruments service and TitaniteService.
        this.paymentMethodFragmentMembersInjector =
                PaymentMethodFragment_MembersInjector.create(
                        providePaymentInstrumentsServiceProvider, provideTitaniteServiceProvider);

        // Takes only the recommendation helper.
        this.recommendationsWidgetMembersInjector =
                RecommendationsWidget_MembersInjector.create(provideRecommendationHelperProvider);

        // Takes the older preferences binding.
        this.productEnhanceActivityMembersInjector =
                ProductEnhanceActivity_MembersInjector.create(providePreferencesProvider);

        // The shared pair plus the shipping-holidays store.
        this.returnUPSPickupActivityMembersInjector =
                ReturnUPSPickupActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideShippingHolidaysStoreProvider);

        // The shared trio of search service, TitaniteService and cart actions.
        this.baseCartActivityMembersInjector =
                BaseCartActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideCartActionsProvider);

        // Takes only the notification manager.
        this.pushNotificationHandlerMembersInjector =
                PushNotificationReceiver_PushNotificationHandler_MembersInjector.create(
                        provideNotificationManagerCompatProvider);

        // Takes the notification manager and the CartHelper binding.
        this.inStockPushNotificationHandlerMembersInjector =
                InStockPushNotificationHandler_MembersInjector.create(
                        provideNotificationManagerCompatProvider, provideAmazonCartHelperProvider);

        // Shares the wait-times store with the call-wait-times widget.
        this.customerServiceActivityMembersInjector =
                CustomerServiceActivity_MembersInjector.create(
                        provideWaitTimesStoreProvider, provideZfcEventLoggerProvider);

        // The shared pair plus the taxonomy helper.
        this.departmentsActivityMembersInjector =
                DepartmentsActivity_MembersInjector.create(
                        provideSearchServiceProvider, provideTitaniteServiceProvider, provideTaxonomyHelperProvider);

        // The shared pair plus the return and customer-info services.
        this.returnWizardActivityMembersInjector =
                ReturnWizardActivity_MembersInjector.create(
                        provideSearchServiceProvider,
                        provideTitaniteServiceProvider,
                        provideReturnServiceProvider,
                        provideCustomerInfoServiceProvider);

        // Takes the Dortevia provider and the older preferences binding.
        this.videoPlayerFragmentMembersInjector =
                VideoPlayerFragment_MembersInjector.create(provideDorteviaProvider, providePreferencesProvider);

        // Four providers: Dortevia, Firebase, the older AuthProvider and the notify-me helper.
        this.dimensionSpinnerAdapterMembersInjector =
                DimensionSpinnerAdapter_MembersInjector.create(
                        provideDorteviaProvider,
                        provideFirebaseProvider,
                        provideAuthProvider,
                        provideNotifyMeHelperProvider);

        // Takes the authentication handler directly, along with customer-info, recommendation
        // helper and session info.
        this.aUIAccountAuthActivityMembersInjector =
                AUIAccountAuthActivity_MembersInjector.create(
                        provideCustomerInfoServiceProvider,
                        provideAuthHandlerProvider,
                        provideRecommendationHelperProvider,
                        provideSessionInfoProvider);

        // Takes only the ask service.
        this.zAskFeedLiveDataMembersInjector =
                ZAskFeedLiveData_MembersInjector.create(provideBridabexAskServiceProvider);

        // Takes the ask service and the older AuthProvider.
        this.zAskViewModelMembersInjector =
                ZAskViewModel_MembersInjector.create(provideBridabexAskServiceProvider, provideAuthProvider);

        // Takes only the product store.
        this.recentlyViewItemsWidgetMembersInjector =
                RecentlyViewItemsWidget_MembersInjector.create(provideProductStoreProvider);

        // Submit-media service on the catalog adapter; the review creation view model is its only
        // consumer.
        this.provideSubmitMediaServiceProvider =
                DoubleCheck.provider(
                        CloudCatalogMod_ProvideSubmitMediaServiceFactory.create(
                                builder.cloudCatalogMod, provideCloudCatalogAdapterProvider));

        // Review service on the Mafia adapter, shared by review creation, the review widgets, the
        // outfit widget and the upvote view model.
        this.provideReviewServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideReviewServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Combines the catalog submit-media service and the Mafia review service with the session
        // info.
        this.reviewCreationViewModelMembersInjector =
                ReviewCreationViewModel_MembersInjector.create(
                        provideSubmitMediaServiceProvider, provideReviewServiceProvider, provideSessionInfoProvider);

        // Takes the first Opal service and the Dortevia provider.
        this.sizingViewModelMembersInjector =
                SizingViewModel_MembersInjector.create(provideOpalServiceProvider, provideDorteviaProvider);

        // Takes the review-product and review services.
        this.reviewOrderItemWidgetMembersInjector =
                ReviewOrderItemWidget_MembersInjector.create(
                        provideReviewProductServiceProvider, provideReviewServiceProvider);

        // Takes cart actions, Dortevia and Firebase.
        this.giftCardActivityMembersInjector =
                GiftCardActivity_MembersInjector.create(
                        provideCartActionsProvider, provideDorteviaProvider, provideFirebaseProvider);

        // Gift-card service on the Mafia adapter; only the gift-card view model takes it.
        this.provideGiftCardServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideGiftCardServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Takes the gift-card service, Firebase and the CartProvider binding.
        this.giftCardViewModelMembersInjector =
                GiftCardViewModel_MembersInjector.create(
                        provideGiftCardServiceProvider, provideFirebaseProvider, provideAmazonCartProvider);

        // Takes the push subscription service and the older AuthProvider.
        this.notificationCenterViewModelMembersInjector =
                NotificationCenterViewModel_MembersInjector.create(
                        providePushSubscriptionServiceProvider, provideAuthProvider);

        // Takes only the push subscription service.
        this.pushNotificationChannelCreatorMembersInjector =
                PushNotificationChannelCreator_MembersInjector.create(providePushSubscriptionServiceProvider);

        // Simple adapter with the same three inputs as the first Opal adapter.
        this.provideSimpleAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideSimpleAdapterFactory.create(
                                builder.httpClientMod,
                                provideJacksonConverterFactoryProvider,
                                provideHttpClientProvider,
                                provideContextProvider));

        // Must follow the simple adapter it is created on.
        this.provideSimpleHttpServiceProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideSimpleHttpServiceFactory.create(
                                builder.networkHelperMod, provideSimpleAdapterProvider));

        // Takes only the simple HTTP service.
        this.deepLinkRouterMembersInjector =
                DeepLinkRouter_MembersInjector.create(provideSimpleHttpServiceProvider);

        // Cronkite service on the Mafia adapter; the fit-survey view model is its only consumer.
        this.provideCronkiteServiceProvider =
                DoubleCheck.provider(
                        MafiaServicesMod_ProvideCronkiteServiceFactory.create(
                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider));

        // Second Opal adapter; unlike the first it also takes the older AuthProvider.
        this.provideOpal2RestAdapterProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideOpal2RestAdapterFactory.create(
                                builder.httpClientMod,
                                provideJacksonConverterFactoryProvider,
                                provideAuthProvider,
                                provideHttpClientProvider,
                                provideContextProvider));

        // Must follow its adapter; only the fit-survey view model takes it.
        this.provideOpalService2Provider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideOpalService2Factory.create(
                                builder.bridabexMiscMod, provideOpal2RestAdapterProvider));

        // Takes the Cronkite service and the second Opal service.
        this.fitSurveyViewModelMembersInjector =
                FitSurveyViewModel_MembersInjector.create(
                        provideCronkiteServiceProvider, provideOpalService2Provider);

        // Built from the ask service, the product store and the cache directory, all assigned
        // earlier.
        this.provideZAskStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideZAskStoreFactory.create(
                                builder.storeMod,
                                provideBridabexAskServiceProvider,
                                provideProductStoreProvider,
                                provideCacheDirectoryProvider));

        // Takes the ZAsk store and the ask service.
        this.zAskWidgetViewModelMembersInjector =
                ZAskWidgetViewModel_MembersInjector.create(
                        provideZAskStoreProvider, provideBridabexAskServiceProvider);

        // Takes only the FirebaseProvider.
        this.searchFilterBottomSheetFragmentMembersInjector =
                SearchFilterBottomSheetFragment_MembersInjector.create(provideFirebaseProvider);

        // Takes only the push subscription service.
        this.pushHistoryViewModelMembersInjector =
                PushHistoryViewModel_MembersInjector.create(providePushSubscriptionServiceProvider);

        // Takes only the shared pair; ThreeSixtyViewActivity and CouponCenterActivity reuse this
        // injector for their base-class fields.
        this.baseActivityMembersInjector =
                BaseActivity_MembersInjector.create(provideSearchServiceProvider, provideTitaniteServiceProvider);

        // PromotionMetaData reads the customer from the Patron CustomerDAO, which the Patron
        // component binds; it is asked for on first use, as the Patron DAOs are elsewhere.
        this.customerDAOProvider =
                () -> com.bridabex.android.BridabexApplication.compHolder().patronComponent().getCustomerDAO();
        // Memoized, so the patron component's DAO lambda runs once, on the first get(); that first
        // get() fails if compHolder() has no patron component yet.
        this.providePromoMetaDataProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvidePromoMetaDataFactory.create(builder.bridabexMiscMod, customerDAOProvider));

        // getZCartHelper() creates this on first call, which creates the promotion metadata, which
        // asks the patron component for its CustomerDAO; the handler comes from the shared
        // authentication handler.
        this.provideBridabexCartHelperProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideBridabexCartHelperFactory.create(
                                builder.networkHelperMod, providePromoMetaDataProvider, provideAuthHandlerProvider));

        // Takes only the product store.
        this.dimensionDialogFragmentMembersInjector =
                DimensionDialogFragment_MembersInjector.create(provideProductStoreProvider);

        // PDPProvider from the module with no inputs.
        this.providePdpProvider =
                DoubleCheck.provider(BridabexMiscMod_ProvidePdpProviderFactory.create(builder.bridabexMiscMod));

        // Remote config from the module; the feature-flag repository is built on it.
        this.provideFirebaseRemoteConfigProvider =
                DoubleCheck.provider(BridabexMiscMod_ProvideFirebaseRemoteConfigFactory.create(builder.bridabexMiscMod));

        // Must follow remote config, which it takes as input.
        this.providerFeatureFlagRepositoryProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProviderFeatureFlagRepositoryFactory.create(
                                builder.bridabexMiscMod, provideFirebaseRemoteConfigProvider));

        // Intent factory from the module with no inputs; the menu-options and deep-link handlers
        // are built on it later in this method.
        this.provideIntentFactoryProvider =
                DoubleCheck.provider(BridabexMiscMod_ProvideIntentFactoryFactory.create(builder.bridabexMiscMod));

        // Six providers, mostly of the newer provider types; inject(SearchResultsFragment) also
        // runs the base fragment injector after this one.
        this.searchResultsFragmentMembersInjector =
                SearchResultsFragment_MembersInjector.create(
                        provideDorteviaProvider,
                        provideNewAuthProvider,
                        provideNewPreferencesProvider,
                        providePdpProvider,
                        providerFeatureFlagRepositoryProvider,
                        provideIntentFactoryProvider);

        // The home's widget definitions: the product-list base and its two subtypes share the
        // search service.
        this.melodyProdSearchWidgetMembersInjector = MelodyProdSearchWidget_MembersInjector.create(providePdpProvider);

        // Takes only the search service.
        this.productListWidgetMembersInjector = ProductListWidget_MembersInjector.create(provideSearchServiceProvider);

        // The search service plus the product store.
        this.recentlyViewedProductListWidgetMembersInjector =
                RecentlyViewedProductListWidget_MembersInjector.create(
                        provideSearchServiceProvider, provideProductStoreProvider);

        // The search service plus the recommendation helper.
        this.recommendedProductListWidgetMembersInjector =
                RecommendedProductListWidget_MembersInjector.create(
                        provideSearchServiceProvider, provideRecommendationHelperProvider);

        // Shares the ZFCEventLogger with the customer service activity.
        this.customerServiceFragmentMembersInjector =
                CustomerServiceFragment_MembersInjector.create(provideZfcEventLoggerProvider);

        // The Sephora adapter carries the same cookie, session-info, auth and Akita key
        // interceptors as the Mafia adapters, on the shared client.
        this.provideSephoraServiceProvider =
                DoubleCheck.provider(
                        SephoraMod_ProvideSephoraServiceFactory.create(
                                builder.sephoraMod,
                                DoubleCheck.provider(
                                        HttpClientMod_ProvideSephoraRestAdapterFactory.create(
                                                builder.httpClientMod,
                                                provideJacksonConverterFactoryProvider,
                                                HttpClientMod_ProvideBridabexCookieInterceptorFactory.create(
                                                        builder.httpClientMod,
                                                        provideZFCEventManagerProvider,
                                                        provideXAppSessionProvider,
                                                        provideAppRunIdProvider),
                                                HttpClientMod_ProvideMafiaSessionInfoInterceptorFactory.create(
                                                        builder.httpClientMod, provideSessionInfoProvider),
                                                HttpClientMod_ProvideMafiaAuthInterceptorFactory.create(
                                                        builder.httpClientMod, provideAuthProvider),
                                                HttpClientMod_ProvideAkitaApiKeyInterceptorFactory.create(
                                                        builder.httpClientMod, provideContextProvider),
                                                provideHttpClientProvider,
                                                provideContextProvider))));

        // Rewards store over the loyalty service.
        this.provideRewardsStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideRewardsStoreFactory.create(builder.storeMod, provideLoyaltyServiceProvider));

        // The newer list service is not memoized by itself, but the helper's DoubleCheck calls it
        // only once, when the helper is first built; the list and list-item stores exist only
        // inside this helper.
        this.provideListsCollectionHelperProvider =
                DoubleCheck.provider(
                        NetworkHelperMod_ProvideListsCollectionHelperFactory.create(
                                builder.networkHelperMod,
                                provideCloudListApiServiceProvider,
                                CloudCatalogMod_ProvideNewListServiceFactory.create(
                                        builder.cloudCatalogMod, provideCloudListApiAdapterProvider),
                                DoubleCheck.provider(
                                        StoreMod_ProvideListStoreFactory.create(
                                                builder.storeMod, provideCloudListApiServiceProvider)),
                                DoubleCheck.provider(
                                        StoreMod_ProvideListItemStoreFactory.create(
                                                builder.storeMod, provideCloudListApiServiceProvider))));

        // The drop-off locator and the exchange service are RxJava 2 services on the adapters their modules name.
        Provider<RxJava2ErrorHandlingCallAdapterFactory> rxJava2ErrorHandlingCallAdapterFactoryProvider =
                DoubleCheck.provider(
                        HttpClientMod_ProvideRxJava2ErrorHandlingCallAdapterFactoryFactory.create(
                                builder.httpClientMod, provideNewAuthProvider, provideContextProvider));

        // The drop-off service factory is not wrapped in DoubleCheck, but the store's DoubleCheck
        // asks it only once; the store-locator adapter takes only the call adapter factory, the
        // Jackson converter and the client, with no context or interceptors.
        this.provideDropOffLocatorStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideDropOffLocatorStoreFactory.create(
                                builder.storeMod,
                                MafiaServicesMod_ProvideDropOffServiceFactory.create(
                                        builder.mafiaServicesMod,
                                        DoubleCheck.provider(
                                                HttpClientMod_ProvideStoreLocatorAdapterFactory.create(
                                                        builder.httpClientMod,
                                                        rxJava2ErrorHandlingCallAdapterFactoryProvider,
                                                        provideJacksonConverterFactoryProvider,
                                                        provideHttpClientProvider)))));

        // Left unscoped: each get() runs the ObjectMapper factory again rather than returning a
        // cached instance.
        this.provideObjectMapperProvider =
                ViewModelProviderFactoryMod_ProvideObjectMapperFactory.create(builder.viewModelProviderFactoryMod);

        // The adapter nested here reuses the local RxJava 2 call adapter factory provider, so this
        // adapter and the store-locator adapter share one call adapter factory object.
        this.provideExchangeApiServiceProvider =
                DoubleCheck.provider(
                        CloudCatalogMod_ProvideExchangeApiServiceFactory.create(
                                builder.cloudCatalogMod,
                                DoubleCheck.provider(
                                        HttpClientMod_ProvideCTLRestAdapterFactory.create(
                                                builder.httpClientMod,
                                                provideJacksonConverterFactoryProvider,
                                                provideHttpClientProvider,
                                                rxJava2ErrorHandlingCallAdapterFactoryProvider,
                                                HttpClientMod_ProvideMafiaAuthInterceptorFactory.create(
                                                        builder.httpClientMod, provideAuthProvider),
                                                HttpClientMod_ProvideMafiaSessionInfoInterceptorFactory.create(
                                                        builder.httpClientMod, provideSessionInfoProvider),
                                                HttpClientMod_ProvideBridabexCookieInterceptorFactory.create(
                                                        builder.httpClientMod,
                                                        provideZFCEventManagerProvider,
                                                        provideXAppSessionProvider,
                                                        provideAppRunIdProvider),
                                                provideContextProvider))));

        // Label store over the return service.
        this.provideLabelStoreProvider =
                DoubleCheck.provider(
                        StoreMod_ProvideLabelStoreFactory.create(builder.storeMod, provideReturnServiceProvider));

        // The newer product-actions binding is wrapped in a DoubleCheck of its own here, so the
        // instance order details receive is cached separately from the one
        // provideNewProductActionsProvider hands to the widgets.
        this.orderDetailsFragmentMembersInjector =
                OrderDetailsFragment_MembersInjector.create(
                        provideOrderStoreProvider,
                        provideLabelStoreProvider,
                        provideDropOffLocatorStoreProvider,
                        DoubleCheck.provider(BridabexMiscMod_ProvideNewProductActionsProviderFactory.create(builder.bridabexMiscMod)),
                        provideAmazonCartHelperProvider);

        // Built from the feature-flag repository and the context, both assigned above.
        this.provideSolraRenManagerProvider =
                DoubleCheck.provider(
                        SolraRenMod_ProvideSolraRenManagerFactory.create(
                                builder.solraRenMod, providerFeatureFlagRepositoryProvider, provideContextProvider));

        // One creator holds every dependency of the view models it builds; BaseFragment asks it
        // for the factory of each supported class.
        this.provideViewModelProviderFactoryCreatorProvider =
                DoubleCheck.provider(
                        ViewModelProviderFactoryMod_ProvideViewModelProviderFactoryCreatorFactory.create(
                                builder.viewModelProviderFactoryMod,
                                provideProductStoreProvider,
                                provideSephoraServiceProvider,
                                provideRewardsStoreProvider,
                                provideListsCollectionHelperProvider,
                                provideSearchServiceProvider,
                                provideNewPreferencesProvider,
                                provideAmazonCartHelperProvider,
                                providerFeatureFlagRepositoryProvider,
                                provideOrderStoreProvider,
                                provideDropOffLocatorStoreProvider,
                                provideOrderServiceProvider,
                                provideObjectMapperProvider,
                                provideExchangeApiServiceProvider,
                                provideStockIdToAsinStoreProvider,
                                provideLabelStoreProvider,
                                provideSolraRenManagerProvider,
                                provideLoyaltyServiceProvider,
                                provideSymphonyPageStoreProvider));

        // Must follow the creator it takes; it fills the creator field that BaseFragment
        // subclasses use to build their view models.
        this.baseFragmentMembersInjector =
                BaseFragment_MembersInjector.create(provideViewModelProviderFactoryCreatorProvider);

        // The bindings of the screens that the application injects through Injector: menu and
        // link handlers, the orders and customer-info stores, and the reactions service on its
        // own adapter with the Mafia interceptors.
        this.provideMenuOptionsHandlerProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideMenuOptionsHandlerFactory.create(
                                builder.bridabexMiscMod, provideIntentFactoryProvider));

        // Built from the context and the intent factory.
        this.provideBranchDeepLinkHandlerProvider =
                DoubleCheck.provider(
                        BridabexMiscMod_ProvideBranchDeepLinkHandlerFactory.create(
                                builder.bridabexMiscMod, provideContextProvider, provideIntentFactoryProvider));

        // OrdersStore over the order service; a separate binding and object from OrderStore.
        this.provideOrdersStoreProvider =
                DoubleCheck.provider(StoreMod_ProvideOrdersStoreFactory.create(builder.storeMod, provideOrderServiceProvider));

        // The QR customer-info service is created on the shared Mafia adapter and wrapped in its
        // own DoubleCheck, reachable only through this store.
        this.customerInfoStoreProvider =
                DoubleCheck.provider(
                        StoreMod_CustomerInfoStoreFactory.create(
                                builder.storeMod,
                                DoubleCheck.provider(
                                        MafiaServicesMod_ProvideCustomerInfoQRServiceFactory.create(
                                                builder.mafiaServicesMod, provideMafiaRestAdapterProvider))));

        // The reactions adapter takes the string converter, the Jackson converter, the cookie,
        // session-info and auth interceptors, the client and the context.
        this.provideReactionsServiceProvider =
                DoubleCheck.provider(
                        ReactionsServiceMod_ProvideReactionsServiceFactory.create(
                                builder.reactionsServiceMod,
                                DoubleCheck.provider(
                                        HttpClientMod_ProvideReactionsRestAdapterFactory.create(
                                                builder.httpClientMod,
                                                provideToStringConverterFactoryProvider,
                                                provideJacksonConverterFactoryProvider,
                                                HttpClientMod_ProvideBridabexCookieInterceptorFactory.create(
                                                        builder.httpClientMod,
                                                        provideZFCEventManagerProvider,
                                                        provideXAppSessionProvider,
                                                        provideAppRunIdProvider),
                                                HttpClientMod_ProvideMafiaSessionInfoInterceptorFactory.create(
                                                        builder.httpClientMod, provideSessionInfoProvider),
                                                HttpClientMod_ProvideMafiaAuthInterceptorFactory.create(
                                                        builder.httpClientMod, provideAuthProvider),
                                                provideHttpClientProvider,
                                                provideContextProvider))));

        // Newer product-actions binding from the module with no inputs; the write-review and
        // outfit widgets share it.
        this.provideNewProductActionsProvider =
                DoubleCheck.provider(BridabexMiscMod_ProvideNewProductActionsProviderFactory.create(builder.bridabexMiscMod));

        // The outfits adapter carries only the cookie interceptor.
        this.provideOutfitsServiceProvider =
                DoubleCheck.provider(
                        OutfitsServiceMod_ProvideOutfitsServiceFactory.create(
                                builder.outfitsServiceMod,
                                DoubleCheck.provider(
                                        HttpClientMod_ProvideOutfitsRestAdapterFactory.create(
                                                builder.httpClientMod,
                                                provideToStringConverterFactoryProvider,
                                                provideJacksonConverterFactoryProvider,
                                                HttpClientMod_ProvideBridabexCookieInterceptorFactory.create(
                                                        builder.httpClientMod,
                                                        provideZFCEventManagerProvider,
                                                        provideXAppSessionProvider,
                                                        provideAppRunIdProvider),
                                                provideHttpClientProvider,
                                                provideContextProvider))));

        // Must follow the outfits service it wraps.
        this.provideOutfitsStoreProvider =
                DoubleCheck.provider(StoreMod_ProvideOutfitsStoreFactory.create(builder.storeMod, provideOutfitsServiceProvider));

        // Assigned last; nothing in initialize or initialize2 takes it, only the ClockDreamService
        // injection.
        this.provideCirrusClientProvider =
                DoubleCheck.provider(
                        com.bridabex.android.dagger.modules.BridabexMiscMod_ProvideCirrusClientFactory.create(
                                builder.bridabexMiscMod, provideContextProvider));
    }

    /**
     * Each getter below calls get() on a memoized provider, so every call returns the object
     * created on the first call.
     */
    @Override
    public Context context() {
        return provideContextProvider.get();
    }

    @Override
    public Logger logger() {
        return provideLoggerProvider.get();
    }

    @Override
    public NotificationManagerCompat notificationManagerCompat() {
        return provideNotificationManagerCompatProvider.get();
    }

    /**
     * The same handler that both AuthProvider bindings and the ZCartHelper binding hold.
     */
    @Override
    public AuthenticationHandler getAuthenticationHandler() {
        return provideAuthHandlerProvider.get();
    }

    /**
     * The first call creates the search and P13N services and so the Calypso and Janus adapters.
     */
    @Override
    public RecommendationsHelper getRecommendationsHelper() {
        return provideRecommendationHelperProvider.get();
    }

    /**
     * Returns the memoized CartHelper binding, the same object the cart screens, favorites helper
     * and workers receive.
     */
    @Override
    public CartHelper getCartHelper() {
        return provideAmazonCartHelperProvider.get();
    }

    /**
     * The first call asks compHolder() for the patron component, through the promotion metadata,
     * so that component must already exist.
     */
    @Override
    public ZCartHelper getZCartHelper() {
        return provideBridabexCartHelperProvider.get();
    }

    /**
     * Fills the product store field.
     */
    @Override
    public void inject(DimensionDialogFragment dimensionDialogFragment) {
        dimensionDialogFragmentMembersInjector.injectMembers(dimensionDialogFragment);
    }

    /**
     * Fills the ZFCEventLogger field.
     */
    @Override
    public void inject(CustomerServiceFragment customerServiceFragment) {
        customerServiceFragmentMembersInjector.injectMembers(customerServiceFragment);
    }

    /**
     * The exchange, lists and return/cancel fragments declare no @Inject members of their own:
     * these calls give them their base class's view-model factory creator. Order history stands
     * on the other BaseFragment, which asks the component for the creator.
     */
    @Override
    public void inject(ExchangeConfirmationFragment exchangeConfirmationFragment) {
        // Only the creator field from BaseFragment is filled.
        baseFragmentMembersInjector.injectMembers(exchangeConfirmationFragment);
    }

    @Override
    public void inject(ExchangeItemFragment exchangeItemFragment) {
        // Only the creator field from BaseFragment is filled.
        baseFragmentMembersInjector.injectMembers(exchangeItemFragment);
    }

    @Override
    public void inject(NewAccountListsFragment newAccountListsFragment) {
        // Only the creator field from BaseFragment is filled.
        baseFragmentMembersInjector.injectMembers(newAccountListsFragment);
    }

    @Override
    public void inject(OrderDetailsFragment orderDetailsFragment) {
        // The base injector fills the creator; the second call fills the order store, label store,
        // drop-off store, product actions and cart helper fields.
        baseFragmentMembersInjector.injectMembers(orderDetailsFragment);
        orderDetailsFragmentMembersInjector.injectMembers(orderDetailsFragment);
    }

    @Override
    public void inject(OrderHistoryFragment orderHistoryFragment) {
    }

    @Override
    public void inject(ReturnOrCancelItemsFragment returnOrCancelItemsFragment) {
        // Only the creator field from BaseFragment is filled.
        baseFragmentMembersInjector.injectMembers(returnOrCancelItemsFragment);
    }

    /** MelodyCatWidget declares no @Inject members. */
    @Override
    public void inject(MelodyCatWidget melodyCatWidget) {
        // The no-op injector leaves the widget unchanged; an @Inject field added to it would stay
        // null until this call uses a real injector.
        MembersInjectors.<MelodyCatWidget>noOp().injectMembers(melodyCatWidget);
    }

    /**
     * A new injector is built on every call, but its three providers are the shared memoized
     * fields, so each widget still receives the same objects.
     */
    @Override
    public void inject(com.bridabex.android.widgets.BaseProductListWidget baseProductListWidget) {
        com.bridabex.android.widgets.BaseProductListWidget_MembersInjector.create(
                provideListsCollectionHelperProvider, providePdpProvider, provideIntentFactoryProvider)
                .injectMembers(baseProductListWidget);
    }

    /**
     * Built per call from TitaniteService and the newer AuthProvider.
     */
    @Override
    public void inject(com.bridabex.android.widgets.SignInWidget signInWidget) {
        com.bridabex.android.widgets.SignInWidget_MembersInjector.create(
                provideTitaniteServiceProvider, provideNewAuthProvider).injectMembers(signInWidget);
    }

    /**
     * This is the widgets OrderTrackingWidget, a different class from the homeWidgets one injected
     * through orderTrackingWidgetMembersInjector; this one also takes the intent factory.
     */
    @Override
    public void inject(com.bridabex.android.widgets.OrderTrackingWidget orderTrackingWidget) {
        com.bridabex.android.widgets.OrderTrackingWidget_MembersInjector.create(
                provideOrderServiceProvider, provideIntentFactoryProvider).injectMembers(orderTrackingWidget);
    }

    /**
     * The widgets CouponWidget, a different class from the homeWidgets CouponWidget; both read the
     * same symphony component store.
     */
    @Override
    public void inject(com.bridabex.android.widgets.CouponWidget couponWidget) {
        com.bridabex.android.widgets.CouponWidget_MembersInjector.create(
                provideSymphonyComponentStoreProvider).injectMembers(couponWidget);
    }

    @Override
    public void inject(MelodyProdSearchWidget melodyProdSearchWidget) {
        // Fills the PDPProvider field.
        melodyProdSearchWidgetMembersInjector.injectMembers(melodyProdSearchWidget);
    }

    @Override
    public void inject(ProductListWidget productListWidget) {
        // Fills the search service field.
        productListWidgetMembersInjector.injectMembers(productListWidget);
    }

    @Override
    public void inject(RecentlyViewedProductListWidget recentlyViewedProductListWidget) {
        // Fills the search service and product store fields.
        recentlyViewedProductListWidgetMembersInjector.injectMembers(recentlyViewedProductListWidget);
    }

    @Override
    public void inject(RecommendedProductListWidget recommendedProductListWidget) {
        // Fills the search service and recommendation helper fields.
        recommendedProductListWidgetMembersInjector.injectMembers(recommendedProductListWidget);
    }

    @Override
    public void inject(SearchResultsFragment searchResultsFragment) {
        // The fragment's own six fields come first, then the base injector fills the view-model
        // factory creator.
        searchResultsFragmentMembersInjector.injectMembers(searchResultsFragment);
        baseFragmentMembersInjector.injectMembers(searchResultsFragment);
    }

    /**
     * The first call creates the easter-egg store and so the S3 adapter.
     */
    @Override
    public EasterEggHelper getEasterEggHelper() {
        return provideEasterEggHelperProvider.get();
    }

    /**
     * Not cached here: each call asks ORMComponent for the DAO again.
     */
    @Override
    public MyListsDAO listsDAO() {
        return myListsDAOProvider.get();
    }

    /**
     * Same Dortevia helper the checkout screens receive.
     */
    @Override
    public DorteviaHelper dorteviaHelper() {
        return provideDorteviaHelperProvider.get();
    }

    /**
     * The same MafiaSessionInfo the Mafia and TownCrier adapters and the session-info interceptors
     * hold.
     */
    @Override
    public MafiaSessionInfo sessionInfo() {
        return provideSessionInfoProvider.get();
    }

    /**
     * The first call creates the lifecycle listener, which can create the Mafia and Patron
     * adapters.
     */
    @Override
    public AppLifecycleHelper lifecyclerHelper() {
        return provideAppLifecycleHelperProvider.get();
    }

    /**
     * The event manager shared by most adapters and the cookie interceptors.
     */
    @Override
    public ZFCEventManager zfcEventManager() {
        return provideZFCEventManagerProvider.get();
    }

    @Override
    public SymphonyComponentStore symphonyComponentStore() {
        return provideSymphonyComponentStoreProvider.get();
    }

    @Override
    public SymphonyPageStore symphonyPageStore() {
        return provideSymphonyPageStoreProvider.get();
    }

    /**
     * The first call creates the creator with all eighteen of its inputs, which can build several
     * adapters at once.
     */
    @Override
    public ViewModelProviderFactoryCreator viewModelProviderFactoryCreator() {
        return provideViewModelProviderFactoryCreatorProvider.get();
    }

    @Override
    public SymphonyPagesStore symphonyPagesStore() {
        // The same pages store the single-page store holds.
        return provideSymphonyPagesStoreProvider.get();
    }

    @Override
    public ShippingHolidaysStore shippingHolidaysStore() {
        return provideShippingHolidaysStoreProvider.get();
    }

    @Override
    public FavoritesStore favoritesStore() {
        // The same favorites store the cart and favorite fragments and the favorites widget hold.
        return provideFavoriteStoreProvider.get();
    }

    @Override
    public ZFCEventLogger zfcEventLogger() {
        return provideZfcEventLoggerProvider.get();
    }

    @Override
    public HttpService httpService() {
        // HttpService on the Patron adapter.
        return provideHttpServiceProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        // The one client every adapter in this class is built on.
        return provideHttpClientProvider.get();
    }

    @Override
    public SymphonyService symphonyService() {
        return provideSymphonyServiceProvider.get();
    }

    @Override
    public PushRegistrationService pushService() {
        // Created on the Mafia adapter, unlike pushSubscriptionService(), which comes from the
        // TownCrier adapter.
        return providePushServiceProvider.get();
    }

    @Override
    public PushSubscriptionService pushSubscriptionService() {
        // Created on the TownCrier adapter.
        return providePushSubscriptionServiceProvider.get();
    }

    @Override
    public CustomerInfoService customerInfoService() {
        return provideCustomerInfoServiceProvider.get();
    }

    @Override
    public AkitaService loyaltyService() {
        // The loyalty binding is typed AkitaService.
        return provideLoyaltyServiceProvider.get();
    }

    @Override
    public AuthService authService() {
        return provideAuthServiceProvider.get();
    }

    @Override
    public ReviewProductService reviewProductService() {
        return provideReviewProductServiceProvider.get();
    }

    @Override
    public S3Service s3Service() {
        // Created on the S3 adapter, not on the Mafia adapter.
        return provideS3ServiceProvider.get();
    }

    @Override
    public void inject(HomeActivity homeActivity) {
        // Fills the search, TitaniteService, cart actions and brand service fields.
        homeActivityMembersInjector.injectMembers(homeActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        // No-op: the fragment is left unchanged.
        MembersInjectors.<HomeFragment>noOp().injectMembers(homeFragment);
    }

    @Override
    public void inject(RecommendationsActivity recommendationsActivity) {
        recommendationsActivityMembersInjector.injectMembers(recommendationsActivity);
    }

    @Override
    public void inject(CartFragment cartFragment) {
        // Fills the nine cart fragment fields set up in initialize.
        cartFragmentMembersInjector.injectMembers(cartFragment);
    }

    @Override
    public void inject(SettingsPreferenceFragment settingsPreferenceFragment) {
        settingsPreferenceFragmentMembersInjector.injectMembers(settingsPreferenceFragment);
    }

    @Override
    public void inject(AccountAuthActivity accountAuthActivity) {
        accountAuthActivityMembersInjector.injectMembers(accountAuthActivity);
    }

    @Override
    public void inject(RecentlyViewedItemsActivity recentlyViewedItemsActivity) {
        recentlyViewedItemsActivityMembersInjector.injectMembers(recentlyViewedItemsActivity);
    }

    @Override
    public void inject(MyListItemsActivity myListItemsActivity) {
        myListItemsActivityMembersInjector.injectMembers(myListItemsActivity);
    }

    @Override
    public void inject(MyListsActivity myListsActivity) {
        myListsActivityMembersInjector.injectMembers(myListsActivity);
    }

    @Override
    public void inject(SearchSectionFragment searchSectionFragment) {
        searchSectionFragmentMembersInjector.injectMembers(searchSectionFragment);
    }

    @Override
    public void inject(RecentSearchSectionFragment recentSearchSectionFragment) {
        recentSearchSectionFragmentMembersInjector.injectMembers(recentSearchSectionFragment);
    }

    @Override
    public void inject(ProductActivity productActivity) {
        // Injecting a product screen can create the catalog, Mafia, Calypso, Janus and ask
        // adapters if they do not exist yet.
        productActivityMembersInjector.injectMembers(productActivity);
    }

    @Override
    public void inject(AccountOptionsListFragment accountOptionsListFragment) {
        accountOptionsListFragmentMembersInjector.injectMembers(accountOptionsListFragment);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
        searchActivityMembersInjector.injectMembers(searchActivity);
    }

    @Override
    public void inject(AddToListBottomSheetFragment addToListBottomSheetFragment) {
        addToListBottomSheetFragmentMembersInjector.injectMembers(addToListBottomSheetFragment);
    }

    @Override
    public void inject(CheckoutViewModel checkoutViewModel) {
        // No-op: the view model is left unchanged.
        MembersInjectors.<CheckoutViewModel>noOp().injectMembers(checkoutViewModel);
    }

    @Override
    public void inject(LoyaltyFragment loyaltyFragment) {
        loyaltyFragmentMembersInjector.injectMembers(loyaltyFragment);
    }

    @Override
    public void inject(LoyaltySignupFragment loyaltySignupFragment) {
        loyaltySignupFragmentMembersInjector.injectMembers(loyaltySignupFragment);
    }

    @Override
    public void inject(SearchResultAdapterBridabex searchResultAdapterBridabex) {
        searchResultAdapterBridabexMembersInjector.injectMembers(searchResultAdapterBridabex);
    }

    @Override
    public void inject(CallWaitTimesWidget callWaitTimesWidget) {
        callWaitTimesWidgetMembersInjector.injectMembers(callWaitTimesWidget);
    }

    @Override
    public void inject(EmojiWidget emojiWidget) {
        // No-op: the widget is left unchanged.
        MembersInjectors.<EmojiWidget>noOp().injectMembers(emojiWidget);
    }

    @Override
    public void inject(DepartmentsFragment departmentsFragment) {
        departmentsFragmentMembersInjector.injectMembers(departmentsFragment);
    }

    @Override
    public void inject(FavoritesWidget favoritesWidget) {
        favoritesWidgetMembersInjector.injectMembers(favoritesWidget);
    }

    @Override
    public void inject(RecommendationsHelper recommendationsHelper) {
        // No-op: the helper given to it is left unchanged; the helper the rest of the app uses
        // comes from provideRecommendationHelperProvider.
        MembersInjectors.<RecommendationsHelper>noOp().injectMembers(recommendationsHelper);
    }

    @Override
    public void inject(CheckoutActivity checkoutActivity) {
        checkoutActivityMembersInjector.injectMembers(checkoutActivity);
    }

    @Override
    public void inject(CheckoutActivity.CheckoutViewModelLoader checkoutViewModelLoader) {
        // No-op: the loader is left unchanged.
        MembersInjectors.<CheckoutActivity.CheckoutViewModelLoader>noOp().injectMembers(checkoutViewModelLoader);
    }

    @Override
    public void inject(LoyaltyFAQActivity loyaltyFAQActivity) {
        loyaltyFAQActivityMembersInjector.injectMembers(loyaltyFAQActivity);
    }

    @Override
    public void inject(ConfirmationActivity confirmationActivity) {
        confirmationActivityMembersInjector.injectMembers(confirmationActivity);
    }

    @Override
    public void inject(ReviewsFragment reviewsFragment) {
        reviewsFragmentMembersInjector.injectMembers(reviewsFragment);
    }

    @Override
    public void inject(OrderSummaryFragment orderSummaryFragment) {
        orderSummaryFragmentMembersInjector.injectMembers(orderSummaryFragment);
    }

    @Override
    public void inject(AddUpdatePaymentMethodFragment addUpdatePaymentMethodFragment) {
        addUpdatePaymentMethodFragmentMembersInjector.injectMembers(addUpdatePaymentMethodFragment);
    }

    @Override
    public void inject(ShippingAddressFragment shippingAddressFragment) {
        shippingAddressFragmentMembersInjector.injectMembers(shippingAddressFragment);
    }

    @Override
    public void inject(AddUpdateShippingAddressFragment addUpdateShippingAddressFragment) {
        addUpdateShippingAddressFragmentMembersInjector.injectMembers(addUpdateShippingAddressFragment);
    }

    @Override
    public void inject(MessagesFragment messagesFragment) {
        messagesFragmentMembersInjector.injectMembers(messagesFragment);
    }

    @Override
    public void inject(ACheckoutWizardActivity aCheckoutWizardActivity) {
        aCheckoutWizardActivityMembersInjector.injectMembers(aCheckoutWizardActivity);
    }

    @Override
    public void inject(EasterEggActivity easterEggActivity) {
        easterEggActivityMembersInjector.injectMembers(easterEggActivity);
    }

    @Override
    public void inject(FavoriteFragment favoriteFragment) {
        favoriteFragmentMembersInjector.injectMembers(favoriteFragment);
    }

    @Override
    public void inject(InfoWebActivity infoWebActivity) {
        infoWebActivityMembersInjector.injectMembers(infoWebActivity);
    }

    @Override
    public void inject(LandingPageActivity landingPageActivity) {
        landingPageActivityMembersInjector.injectMembers(landingPageActivity);
    }

    @Override
    public void inject(LandingPagesActivity landingPagesActivity) {
        landingPagesActivityMembersInjector.injectMembers(landingPagesActivity);
    }

    /**
     * Injects the homeWidgets OrderTrackingWidget.
     */
    @Override
    public void inject(OrderTrackingWidget orderTrackingWidget) {
        orderTrackingWidgetMembersInjector.injectMembers(orderTrackingWidget);
    }

    @Override
    public void inject(TeamMemberActivity teamMemberActivity) {
        teamMemberActivityMembersInjector.injectMembers(teamMemberActivity);
    }

    @Override
    public void inject(AccountAuthenticator accountAuthenticator) {
        accountAuthenticatorMembersInjector.injectMembers(accountAuthenticator);
    }

    @Override
    public void inject(OrderFragment orderFragment) {
        orderFragmentMembersInjector.injectMembers(orderFragment);
    }

    @Override
    public void inject(
            DeletePaymentMethodsAsyncTaskFragment deletePaymentMethodsAsyncTaskFragment) {
        deletePaymentMethodsAsyncTaskFragmentMembersInjector.injectMembers(
                deletePaymentMethodsAsyncTaskFragment);
    }

    /**
     * Injects the homeWidgets CouponWidget.
     */
    @Override
    public void inject(CouponWidget couponWidget) {
        couponWidgetMembersInjector.injectMembers(couponWidget);
    }

    @Override
    public void inject(TrendingBrandsWidget trendingBrandsWidget) {
        trendingBrandsWidgetMembersInjector.injectMembers(trendingBrandsWidget);
    }

    @Override
    public void inject(PaymentMethodFragment paymentMethodFragment) {
        paymentMethodFragmentMembersInjector.injectMembers(paymentMethodFragment);
    }

    @Override
    public void inject(RecommendationsWidget recommendationsWidget) {
        recommendationsWidgetMembersInjector.injectMembers(recommendationsWidget);
    }

    @Override
    public void inject(ProductEnhanceActivity productEnhanceActivity) {
        productEnhanceActivityMembersInjector.injectMembers(productEnhanceActivity);
    }

    @Override
    public void inject(ReturnUPSPickupActivity returnUPSPickupActivity) {
        returnUPSPickupActivityMembersInjector.injectMembers(returnUPSPickupActivity);
    }

    @Override
    public void inject(BaseCartActivity baseCartActivity) {
        baseCartActivityMembersInjector.injectMembers(baseCartActivity);
    }

    @Override
    public void inject(PushNotificationReceiver.PushNotificationHandler pushNotificationHandler) {
        // Fills the notification manager field of the nested handler type.
        pushNotificationHandlerMembersInjector.injectMembers(pushNotificationHandler);
    }

    @Override
    public void inject(InStockPushNotificationHandler inStockPushNotificationHandler) {
        inStockPushNotificationHandlerMembersInjector.injectMembers(inStockPushNotificationHandler);
    }

    @Override
    public void inject(CustomerServiceActivity customerServiceActivity) {
        customerServiceActivityMembersInjector.injectMembers(customerServiceActivity);
    }

    @Override
    public void inject(DepartmentsActivity departmentsActivity) {
        departmentsActivityMembersInjector.injectMembers(departmentsActivity);
    }

    @Override
    public void inject(ReturnWizardActivity returnWizardActivity) {
        returnWizardActivityMembersInjector.injectMembers(returnWizardActivity);
    }

    @Override
    public void inject(VideoPlayerFragment videoPlayerFragment) {
        videoPlayerFragmentMembersInjector.injectMembers(videoPlayerFragment);
    }

    @Override
    public void inject(DimensionSpinnerAdapter dimensionSpinnerAdapter) {
        dimensionSpinnerAdapterMembersInjector.injectMembers(dimensionSpinnerAdapter);
    }

    @Override
    public void inject(AUIAccountAuthActivity auiAccountAuthActivity) {
        aUIAccountAuthActivityMembersInjector.injectMembers(auiAccountAuthActivity);
    }

    @Override
    public void inject(ZAskFeedLiveData zAskFeedLiveData) {
        zAskFeedLiveDataMembersInjector.injectMembers(zAskFeedLiveData);
    }

    @Override
    public void inject(ZAskViewModel zAskViewModel) {
        zAskViewModelMembersInjector.injectMembers(zAskViewModel);
    }

    @Override
    public void inject(RecentlyViewItemsWidget recentlyViewItemsWidget) {
        recentlyViewItemsWidgetMembersInjector.injectMembers(recentlyViewItemsWidget);
    }

    @Override
    public void inject(ReviewCreationViewModel reviewCreationViewModel) {
        reviewCreationViewModelMembersInjector.injectMembers(reviewCreationViewModel);
    }

    @Override
    public void inject(SizingViewModel sizingViewModel) {
        sizingViewModelMembersInjector.injectMembers(sizingViewModel);
    }

    @Override
    public void inject(SearchViewModel searchViewModel) {
        // No-op: the view model is left unchanged.
        MembersInjectors.<SearchViewModel>noOp().injectMembers(searchViewModel);
    }

    @Override
    public void inject(ReviewOrderItemWidget reviewOrderItemWidget) {
        reviewOrderItemWidgetMembersInjector.injectMembers(reviewOrderItemWidget);
    }

    @Override
    public void inject(AccountLoginFragment accountLoginFragment) {
        // No-op: the fragment is left unchanged.
        MembersInjectors.<AccountLoginFragment>noOp().injectMembers(accountLoginFragment);
    }

    @Override
    public void inject(AccountRegisterFragment accountRegisterFragment) {
    }

    @Override
    public void inject(LwaFragment lwaFragment) {
    }

    @Override
    public void inject(GiftCardActivity giftCardActivity) {
        giftCardActivityMembersInjector.injectMembers(giftCardActivity);
    }

    @Override
    public void inject(GiftCardViewModel giftCardViewModel) {
        giftCardViewModelMembersInjector.injectMembers(giftCardViewModel);
    }

    @Override
    public void inject(NotificationCenterPrefFragment notificationCenterPrefFragment) {
        // No-op: the fragment is left unchanged.
        MembersInjectors.<NotificationCenterPrefFragment>noOp()
                .injectMembers(notificationCenterPrefFragment);
    }

    @Override
    public void inject(NotificationCenterViewModel notificationCenterViewModel) {
        notificationCenterViewModelMembersInjector.injectMembers(notificationCenterViewModel);
    }

    @Override
    public void inject(PushNotificationChannelCreator pushNotificationChannelCreator) {
        pushNotificationChannelCreatorMembersInjector.injectMembers(pushNotificationChannelCreator);
    }

    @Override
    public void inject(DeepLinkRouter deepLinkRouter) {
        deepLinkRouterMembersInjector.injectMembers(deepLinkRouter);
    }

    @Override
    public void inject(FitSurveyViewModel fitSurveyViewModel) {
        fitSurveyViewModelMembersInjector.injectMembers(fitSurveyViewModel);
    }

    @Override
    public void inject(ZAskWidgetViewModel zAskWidgetViewModel) {
        zAskWidgetViewModelMembersInjector.injectMembers(zAskWidgetViewModel);
    }

    @Override
    public void inject(SearchFilterBottomSheetFragment searchFilterBottomSheetFragment) {
        searchFilterBottomSheetFragmentMembersInjector.injectMembers(searchFilterBottomSheetFragment);
    }

    @Override
    public void inject(SearchResultsGridFragment searchResultsGridFragment) {
    }

    @Override
    public void inject(PushHistoryViewModel pushHistoryViewModel) {
        pushHistoryViewModelMembersInjector.injectMembers(pushHistoryViewModel);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
        baseActivityMembersInjector.injectMembers(baseActivity);
    }

    @Override
    public void inject(CartActivity cartActivity) {
        // A new injector is built per call from cart actions and the intent factory; the objects
        // it hands over are still the shared memoized ones.
        CartActivity_MembersInjector.create(provideCartActionsProvider, provideIntentFactoryProvider)
                .injectMembers(cartActivity);
    }

    @Override
    public void inject(CartNavActivity cartNavActivity) {
        // Built per call from cart actions only.
        CartNavActivity_MembersInjector.create(provideCartActionsProvider).injectMembers(cartNavActivity);
    }

    @Override
    public void inject(LoveActivity loveActivity) {
        // Takes the view-model factory creator, cart actions, the menu-options handler and the
        // intent factory.
        LoveActivity_MembersInjector.create(
                provideViewModelProviderFactoryCreatorProvider, provideCartActionsProvider,
                provideMenuOptionsHandlerProvider, provideIntentFactoryProvider)
                .injectMembers(loveActivity);
    }

    @Override
    public void inject(ReviewActivity reviewActivity) {
        // Five providers, including the deep-link handler, which is built on the intent factory.
        ReviewActivity_MembersInjector.create(
                provideViewModelProviderFactoryCreatorProvider, provideMenuOptionsHandlerProvider,
                provideBranchDeepLinkHandlerProvider, provideTitaniteServiceProvider, provideIntentFactoryProvider)
                .injectMembers(reviewActivity);
    }

    @Override
    public void inject(SephoraActivity sephoraActivity) {
        // Takes the view-model factory creator and the menu-options handler.
        SephoraActivity_MembersInjector.create(
                provideViewModelProviderFactoryCreatorProvider, provideMenuOptionsHandlerProvider)
                .injectMembers(sephoraActivity);
    }

    @Override
    public void inject(AddToListFragment addToListFragment) {
        // Takes only the intent factory.
        AddToListFragment_MembersInjector.create(provideIntentFactoryProvider).injectMembers(addToListFragment);
    }

    @Override
    public void inject(LabellessCodeInstructionsFragment labellessCodeInstructionsFragment) {
        // Takes the creator and the drop-off locator store.
        LabellessCodeInstructionsFragment_MembersInjector.create(
                provideViewModelProviderFactoryCreatorProvider, provideDropOffLocatorStoreProvider)
                .injectMembers(labellessCodeInstructionsFragment);
    }

    @Override
    public void inject(LoveFragment loveFragment) {
        // Five providers, all of the newer kinds plus the creator and ListsCollectionHelper.
        LoveFragment_MembersInjector.create(
                provideViewModelProviderFactoryCreatorProvider, provideNewAuthProvider, providePdpProvider,
                provideListsCollectionHelperProvider, provideNewPreferencesProvider)
                .injectMembers(loveFragment);
    }

    @Override
    public void inject(LoveItemFragment loveItemFragment) {
        // Takes the creator, the newer AuthProvider, PDPProvider and the CartProvider binding.
        LoveItemFragment_MembersInjector.create(
                provideViewModelProviderFactoryCreatorProvider, provideNewAuthProvider, providePdpProvider,
                provideAmazonCartProvider)
                .injectMembers(loveItemFragment);
    }

    @Override
    public void inject(PersonalQRCodeFragment personalQRCodeFragment) {
        // Takes the customer-info store built over the QR service.
        PersonalQRCodeFragment_MembersInjector.create(customerInfoStoreProvider).injectMembers(personalQRCodeFragment);
    }

    @Override
    public void inject(RewardsSignUpFragment rewardsSignUpFragment) {
        // Takes the loyalty service and the symphony page store.
        RewardsSignUpFragment_MembersInjector.create(provideLoyaltyServiceProvider, provideSymphonyPageStoreProvider)
                .injectMembers(rewardsSignUpFragment);
    }

    @Override
    public void inject(RewardsWidgetFragment rewardsWidgetFragment) {
        // Its own injector fills the intent factory and rewards store fields, then the base
        // injector fills the view-model factory creator.
        RewardsWidgetFragment_MembersInjector.create(provideIntentFactoryProvider, provideRewardsStoreProvider)
                .injectMembers(rewardsWidgetFragment);
        baseFragmentMembersInjector.injectMembers(rewardsWidgetFragment);
    }

    @Override
    public void inject(ShopTheLookFragment shopTheLookFragment) {
        // Eight providers, including the reactions service, which is built on its own adapter.
        ShopTheLookFragment_MembersInjector.create(
                provideViewModelProviderFactoryCreatorProvider, provideNewAuthProvider, providePdpProvider,
                provideAmazonCartProvider, provideNewPreferencesProvider, provideListsCollectionHelperProvider,
                provideTitaniteServiceProvider, provideReactionsServiceProvider)
                .injectMembers(shopTheLookFragment);
    }

    @Override
    public void inject(LabellessWidget labellessWidget) {
        // Takes the label store, the newer preferences and the return service.
        LabellessWidget_MembersInjector.create(
                provideLabelStoreProvider, provideNewPreferencesProvider, provideReturnServiceProvider)
                .injectMembers(labellessWidget);
    }

    @Override
    public void inject(WriteReviewWidget writeReviewWidget) {
        // Six providers; it shares the newer product-actions binding with the outfit widgets.
        WriteReviewWidget_MembersInjector.create(
                provideReviewProductServiceProvider, provideOrdersStoreProvider, provideReviewServiceProvider,
                provideNewProductActionsProvider, provideTitaniteServiceProvider, providePdpProvider)
                .injectMembers(writeReviewWidget);
    }

    /** P13NRecoWidget's injector also fills the three fields it inherits from BaseProductListWidget. */
    @Override
    public void inject(P13NRecoWidget p13NRecoWidget) {
        // The first three providers are the same ones the BaseProductListWidget injector takes.
        P13NRecoWidget_MembersInjector.create(
                provideListsCollectionHelperProvider, providePdpProvider, provideIntentFactoryProvider,
                provideP13NServiceProvider, provideNewAuthProvider, provideProductStoreProvider)
                .injectMembers(p13NRecoWidget);
    }

    @Override
    public void inject(RecommendedOutfitsWidgetOne recommendedOutfitsWidgetOne) {
        // Nine providers; of the three outfit widgets only this one takes the outfits store and
        // the orders store.
        RecommendedOutfitsWidgetOne_MembersInjector.create(
                provideListsCollectionHelperProvider, provideNewAuthProvider, provideOrdersStoreProvider,
                provideOutfitsStoreProvider, provideNewPreferencesProvider, provideReviewServiceProvider,
                provideNewProductActionsProvider, provideTitaniteServiceProvider, providePdpProvider)
                .injectMembers(recommendedOutfitsWidgetOne);
    }

    @Override
    public void inject(RecommendedOutfitsWidgetTwo recommendedOutfitsWidgetTwo) {
        // Takes the outfits service directly rather than the outfits store.
        RecommendedOutfitsWidgetTwo_MembersInjector.create(
                provideListsCollectionHelperProvider, provideNewAuthProvider, provideOutfitsServiceProvider,
                provideNewPreferencesProvider, provideNewProductActionsProvider, provideTitaniteServiceProvider,
                providePdpProvider)
                .injectMembers(recommendedOutfitsWidgetTwo);
    }

    @Override
    public void inject(RecommendedOutfitsWidgetThree recommendedOutfitsWidgetThree) {
        // Same seven providers, in the same order, as the second outfits widget.
        RecommendedOutfitsWidgetThree_MembersInjector.create(
                provideListsCollectionHelperProvider, provideNewAuthProvider, provideOutfitsServiceProvider,
                provideNewPreferencesProvider, provideNewProductActionsProvider, provideTitaniteServiceProvider,
                providePdpProvider)
                .injectMembers(recommendedOutfitsWidgetThree);
    }

    @Override
    public void inject(CustomSearchView customSearchView) {
        // Takes TitaniteService, the search service, Dortevia and the intent factory.
        CustomSearchView_MembersInjector.create(
                provideTitaniteServiceProvider, provideSearchServiceProvider, provideDorteviaProvider,
                provideIntentFactoryProvider)
                .injectMembers(customSearchView);
    }

    /** The concrete cart workers each fill the two fields they inherit from CartWorker. */
    @Override
    public void inject(AbandonCartReminderWorker abandonCartReminderWorker) {
        // Fills the CartHelper binding and the newer preferences.
        AbandonCartReminderWorker_MembersInjector.create(provideAmazonCartHelperProvider, provideNewPreferencesProvider)
                .injectMembers(abandonCartReminderWorker);
    }

    @Override
    public void inject(DailyLowStockWorker dailyLowStockWorker) {
        // Same two providers as the abandon-cart worker.
        DailyLowStockWorker_MembersInjector.create(provideAmazonCartHelperProvider, provideNewPreferencesProvider)
                .injectMembers(dailyLowStockWorker);
    }

    @Override
    public void inject(PriceDropWorker priceDropWorker) {
        // Same two providers as the other cart workers.
        PriceDropWorker_MembersInjector.create(provideAmazonCartHelperProvider, provideNewPreferencesProvider)
                .injectMembers(priceDropWorker);
    }

    @Override
    public void inject(AddToListViewModel addToListViewModel) {
        // Takes only ListsCollectionHelper.
        AddToListViewModel_MembersInjector.create(provideListsCollectionHelperProvider).injectMembers(addToListViewModel);
    }

    @Override
    public void inject(ReviewUpvoteViewModel reviewUpvoteViewModel) {
        // Takes the catalog-based reviews store and the Mafia review service.
        ReviewUpvoteViewModel_MembersInjector.create(provideReviewsStoreProvider, provideReviewServiceProvider)
                .injectMembers(reviewUpvoteViewModel);
    }

    @Override
    public void inject(DepartmentsViewModel departmentsViewModel) {
        // Takes the taxonomy store directly rather than the taxonomy helper.
        DepartmentsViewModel_MembersInjector.create(provideTaxonomyStoreProvider).injectMembers(departmentsViewModel);
    }

    @Override
    public void inject(PaymentMethodViewModel paymentMethodViewModel) {
        // Same two providers as the payment method fragment.
        PaymentMethodViewModel_MembersInjector.create(providePaymentInstrumentsServiceProvider, provideTitaniteServiceProvider)
                .injectMembers(paymentMethodViewModel);
    }

    @Override
    public void inject(ShippingAddressViewModel shippingAddressViewModel) {
        // Same two providers as the shipping address fragments.
        ShippingAddressViewModel_MembersInjector.create(provideAddressServiceProvider, provideTitaniteServiceProvider)
                .injectMembers(shippingAddressViewModel);
    }

    @Override
    public void inject(OrdersViewModel ordersViewModel) {
        // Takes OrdersStore, not OrderStore.
        OrdersViewModel_MembersInjector.create(provideOrdersStoreProvider).injectMembers(ordersViewModel);
    }

    /**
     * Collects the module instances that initialize and initialize2 read through builder.xxx; only
     * builder() can create one, and build() turns it into a component.
     */
    public static final class Builder {
        private BridabexMiscMod bridabexMiscMod;

        private NetworkHelperMod networkHelperMod;

        private ZMod zMod;

        private HttpClientMod httpClientMod;

        private MafiaServicesMod mafiaServicesMod;

        private PatronServicesMod patronServicesMod;

        private AwsServicesMod awsServicesMod;

        private CloudCatalogMod cloudCatalogMod;

        private ViewModelMod viewModelMod;

        private StoreMod storeMod;

        private ViewModelProviderFactoryMod viewModelProviderFactoryMod;

        private SephoraMod sephoraMod;

        private SolraRenMod solraRenMod;

        private ReactionsServiceMod reactionsServiceMod;

        private OutfitsServiceMod outfitsServiceMod;

        /**
         * Supplies the lists DAO; build() refuses to run without it.
         */
        private ORMComponent oRMComponent;

        /**
         * Private so builder() is the only way to get a Builder.
         */
        private Builder() {}

        /**
         * Three inputs are required and the rest fall back to new default modules. The checks run
         * in a fixed order: with neither zMod nor httpClientMod set, the exception names ZMod,
         * because that check comes first. A Builder can be built more than once, and each build
         * creates a separate component with its own single instances.
         */
        public ZAppComponent build() {
            if (zMod == null) {
                // The message is the canonical class name followed by " must be set", for example
                // "com.bridabex.android.dagger.modules.ZMod must be set".
                throw new IllegalStateException(ZMod.class.getCanonicalName() + " must be set");
            }
            if (bridabexMiscMod == null) {
                // Defaults are set on the Builder itself, so a later build() on the same Builder
                // reuses these module objects.
                this.bridabexMiscMod = new BridabexMiscMod();
            }
            if (httpClientMod == null) {
                // HttpClientMod has no default here, unlike most other modules.
                throw new IllegalStateException(HttpClientMod.class.getCanonicalName() + " must be set");
            }
            if (networkHelperMod == null) {
                this.networkHelperMod = new NetworkHelperMod();
            }
            if (awsServicesMod == null) {
                this.awsServicesMod = new AwsServicesMod();
            }
            if (patronServicesMod == null) {
                this.patronServicesMod = new PatronServicesMod();
            }
            if (mafiaServicesMod == null) {
                this.mafiaServicesMod = new MafiaServicesMod();
            }
            if (cloudCatalogMod == null) {
                this.cloudCatalogMod = new CloudCatalogMod();
            }
            if (storeMod == null) {
                this.storeMod = new StoreMod();
            }
            if (viewModelMod == null) {
                this.viewModelMod = new ViewModelMod();
            }
            if (viewModelProviderFactoryMod == null) {
                this.viewModelProviderFactoryMod = new ViewModelProviderFactoryMod();
            }
            if (sephoraMod == null) {
                this.sephoraMod = new SephoraMod();
            }
            if (solraRenMod == null) {
                this.solraRenMod = new SolraRenMod();
            }
            if (reactionsServiceMod == null) {
                this.reactionsServiceMod = new ReactionsServiceMod();
            }
            if (outfitsServiceMod == null) {
                this.outfitsServiceMod = new OutfitsServiceMod();
            }
            if (oRMComponent == null) {
                // ORMComponent is required too, since the lists DAO provider reads from it.
                throw new IllegalStateException(ORMComponent.class.getCanonicalName() + " must be set");
            }
            // Every module field is non-null at this point, which initialize and initialize2 rely
            // on when they pass builder fields to factories.
            return new DaggerZAppComponent(this);
        }

        /**
         * Each setter rejects null through Preconditions.checkNotNull, which throws
         * NullPointerException, and returns the Builder for chaining; calling a setter twice keeps
         * the later module.
         */
        public Builder bridabexMiscMod(BridabexMiscMod bridabexMiscMod) {
            this.bridabexMiscMod = Preconditions.checkNotNull(bridabexMiscMod);
            return this;
        }

        public Builder networkHelperMod(NetworkHelperMod networkHelperMod) {
            this.networkHelperMod = Preconditions.checkNotNull(networkHelperMod);
            return this;
        }

        public Builder zMod(ZMod zMod) {
            this.zMod = Preconditions.checkNotNull(zMod);
            return this;
        }

        public Builder httpClientMod(HttpClientMod httpClientMod) {
            this.httpClientMod = Preconditions.checkNotNull(httpClientMod);
            return this;
        }

        public Builder mafiaServicesMod(MafiaServicesMod mafiaServicesMod) {
            this.mafiaServicesMod = Preconditions.checkNotNull(mafiaServicesMod);
            return this;
        }

        public Builder patronServicesMod(PatronServicesMod patronServicesMod) {
            this.patronServicesMod = Preconditions.checkNotNull(patronServicesMod);
            return this;
        }

        public Builder awsServicesMod(AwsServicesMod awsServicesMod) {
            this.awsServicesMod = Preconditions.checkNotNull(awsServicesMod);
            return this;
        }

        public Builder cloudCatalogMod(CloudCatalogMod cloudCatalogMod) {
            this.cloudCatalogMod = Preconditions.checkNotNull(cloudCatalogMod);
            return this;
        }

        /**
         * Marked deprecated; it checks the argument for null and returns without storing it, so
         * build() never sees an AuthMod.
         */
        @Deprecated
        public Builder authMod(AuthMod authMod) {
            Preconditions.checkNotNull(authMod);
            return this;
        }

        public Builder viewModelMod(ViewModelMod viewModelMod) {
            this.viewModelMod = Preconditions.checkNotNull(viewModelMod);
            return this;
        }

        public Builder storeMod(StoreMod storeMod) {
            this.storeMod = Preconditions.checkNotNull(storeMod);
            return this;
        }

        public Builder viewModelProviderFactoryMod(ViewModelProviderFactoryMod viewModelProviderFactoryMod) {
            this.viewModelProviderFactoryMod = Preconditions.checkNotNull(viewModelProviderFactoryMod);
            return this;
        }

        public Builder sephoraMod(SephoraMod sephoraMod) {
            this.sephoraMod = Preconditions.checkNotNull(sephoraMod);
            return this;
        }

        public Builder solraRenMod(SolraRenMod solraRenMod) {
            this.solraRenMod = Preconditions.checkNotNull(solraRenMod);
            return this;
        }

        public Builder reactionsServiceMod(ReactionsServiceMod reactionsServiceMod) {
            this.reactionsServiceMod = Preconditions.checkNotNull(reactionsServiceMod);
            return this;
        }

        public Builder outfitsServiceMod(OutfitsServiceMod outfitsServiceMod) {
            this.outfitsServiceMod = Preconditions.checkNotNull(outfitsServiceMod);
            return this;
        }

        /**
         * Required: build() throws IllegalStateException if this is never called.
         */
        public Builder oRMComponent(ORMComponent oRMComponent) {
            this.oRMComponent = Preconditions.checkNotNull(oRMComponent);
            return this;
        }
    }

    /**
     * Adapts ORMComponent.myListsDAO() to a Provider without caching, so each get() calls the
     * component again.
     */
    private static class ORMComponentMyListsDAOProvider implements Provider<MyListsDAO> {
        private final ORMComponent oRMComponent;

        ORMComponentMyListsDAOProvider(ORMComponent oRMComponent) {
            this.oRMComponent = oRMComponent;
        }

        /**
         * A null result from the component throws NullPointerException with the given message
         * instead of handing null to the lists screens.
         */
        @Override
        public MyListsDAO get() {
            return Preconditions.checkNotNull(
                    oRMComponent.myListsDAO(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * A new injector is built per call: the superclass injector is a no-op, and the customer-info
     * service comes from a lambda that asks the mafia component when the fields are filled, so
     * that component must exist when the sync adapter is injected.
     */
    @Override
    public void inject(com.bridabex.android.authentication.AccountSyncAdapter accountSyncAdapter) {
        com.bridabex.android.authentication.AccountSyncAdapter_MembersInjector.create(
                MembersInjectors.<android.content.AbstractThreadedSyncAdapter>noOp(),
                () -> com.bridabex.android.BridabexApplication.compHolder().mafiaComponent().customerInfoService())
                .injectMembers(accountSyncAdapter);
    }

    /**
     * Passes the BaseActivity injector as the superclass injector, so the search and
     * TitaniteService fields are filled too; the 360 service lambda reaches the mafia component at
     * injection time, while the helper is memoized and built with its own lambdas only once.
     */
    @Override
    public void inject(com.bridabex.android.activities.ThreeSixtyViewActivity threeSixtyViewActivity) {
        com.bridabex.android.activities.ThreeSixtyViewActivity_MembersInjector.create(
                baseActivityMembersInjector,
                () -> com.bridabex.android.BridabexApplication.compHolder().mafiaComponent().threeSixtyImageService(),
                provide360HelperProvider)
                .injectMembers(threeSixtyViewActivity);
    }

    /**
     * The method reference adapts the BaseActivity injector to the superclass injector this
     * factory expects; the promotion metadata is the same memoized object ZCartHelper uses.
     */
    @Override
    public void inject(com.bridabex.android.activities.CouponCenterActivity couponCenterActivity) {
        com.bridabex.android.activities.CouponCenterActivity_MembersInjector.create(
                baseActivityMembersInjector::injectMembers, providePromoMetaDataProvider)
                .injectMembers(couponCenterActivity);
    }

    /**
     * The superclass injector for ListFragment is a no-op, so only the promotion metadata field is
     * filled.
     */
    @Override
    public void inject(com.bridabex.android.fragments.CouponCenterFragment couponCenterFragment) {
        com.bridabex.android.fragments.CouponCenterFragment_MembersInjector.create(
                MembersInjectors.<androidx.fragment.app.ListFragment>noOp(), providePromoMetaDataProvider)
                .injectMembers(couponCenterFragment);
    }

    @Override
    public void inject(com.bridabex.android.daydream.ClockDreamService clockDreamService) {
        // Takes the memoized client provider and a lambda for the mafia component's search
        // service; that search service comes from the mafia component, not from
        // provideSearchServiceProvider in this class.
        com.bridabex.android.daydream.ClockDreamService_MembersInjector.create(
                provideCirrusClientProvider,
                () -> com.bridabex.android.BridabexApplication.compHolder().mafiaComponent().searchService())
                .injectMembers(clockDreamService);
    }
}
