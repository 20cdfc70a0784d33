/*
 * Routes an object that needs dependency injection to the matching inject overload on the
 * application's component. tryInject tests the object's runtime type against a fixed list of
 * activities, fragments, view models, workers, widgets, a LiveData, an adapter, a view and a
 * router. It passes the object to BridabexApplication.compHolder().zAppComponent() for that type.
 * A type missing from the list is not skipped quietly: it ends in an exception at runtime, so each
 * type handed to tryInject needs its own branch here.
 */
package com.bridabex.android.dagger

import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.BaseCartActivity
import com.bridabex.android.activities.GiftCardActivity
import com.bridabex.android.activities.CartActivity
import com.bridabex.android.activities.CartNavActivity
import com.bridabex.android.activities.LoveActivity
import com.bridabex.android.activities.ReviewActivity
import com.bridabex.android.activities.sephora.SephoraActivity
import com.bridabex.android.fragments.AddToListFragment
import com.bridabex.android.fragments.LabellessCodeInstructionsFragment
import com.bridabex.android.fragments.LoveFragment
import com.bridabex.android.fragments.LoveItemFragment
import com.bridabex.android.fragments.PersonalQRCodeFragment
import com.bridabex.android.fragments.RewardsSignUpFragment
import com.bridabex.android.fragments.RewardsWidgetFragment
import com.bridabex.android.fragments.ShopTheLookFragment
import com.bridabex.android.viewmodel.DepartmentsViewModel
import com.bridabex.android.viewmodel.OrdersViewModel
import com.bridabex.android.viewmodel.PaymentMethodViewModel
import com.bridabex.android.viewmodel.ShippingAddressViewModel
import com.bridabex.android.viewmodels.AddToListViewModel
import com.bridabex.android.viewmodels.ReviewUpvoteViewModel
import com.bridabex.android.views.CustomSearchView
import com.bridabex.android.widgets.LabellessWidget
import com.bridabex.android.widgets.WriteReviewWidget
import com.bridabex.android.workers.AbandonCartReminderWorker
import com.bridabex.android.workers.DailyLowStockWorker
import com.bridabex.android.workers.PriceDropWorker
import com.bridabex.android.activities.ProductActivity
import com.bridabex.android.activities.ProductEnhanceActivity
import com.bridabex.android.adapters.DimensionSpinnerAdapter
import com.bridabex.android.fragments.SearchResultsFragment
import com.bridabex.android.fragments.VideoPlayerFragment
import com.bridabex.android.fragments.review.ReviewsFragment
import com.bridabex.android.helpers.DeepLinkRouter
import com.bridabex.android.livedata.ZAskFeedLiveData
import com.bridabex.android.viewmodel.FitSurveyViewModel
import com.bridabex.android.viewmodel.NotificationCenterViewModel
import com.bridabex.android.viewmodel.PushHistoryViewModel
import com.bridabex.android.viewmodel.ZAskWidgetViewModel
import com.bridabex.android.viewmodels.GiftCardViewModel
import com.bridabex.android.viewmodels.SizingViewModel
import com.bridabex.android.viewmodels.ZAskViewModel

/**
 * Holds no state of its own. Each call fetches the component again through
 * BridabexApplication.compHolder(), so any instance of Injector behaves the same as any other.
 */
class Injector {
    /**
     * injectionCandidate is a non-null Any, so Kotlin callers cannot pass null. Every other object
     * either gets injected or makes the method throw. The method returns Unit, so a caller learns
     * of a missing branch only through the exception, not through a result value.
     */
    fun tryInject(injectionCandidate: Any) {
        // Branches are tried top to bottom and the first matching `is` check wins. A subtype must
        // therefore sit above any supertype that also has a branch, or its own branch is never
        // reached. Inside each branch, the smart cast gives injectionCandidate that branch's type,
        // and that is what makes the same-looking inject call resolve to the overload for that
        // type. For example, a new class extending CartNavActivity added below the CartNavActivity
        // line would be sent to CartNavActivity's overload instead of its own. A second branch for
        // an already listed type would never run.
        when (injectionCandidate) {
            is ProductActivity -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is ProductEnhanceActivity -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is ReviewsFragment -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is BaseCartActivity -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is VideoPlayerFragment -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is DimensionSpinnerAdapter -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is ZAskFeedLiveData -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is ZAskViewModel -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is SizingViewModel -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is GiftCardViewModel -> BridabexApplication.compHolder().zAppComponent.inject(injectionCandidate)
            is GiftCardActivity -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is NotificationCenterViewModel -> BridabexApplication.compHolder().zAppComponent.inject(injectionCandidate)
            is DeepLinkRouter -> BridabexApplication.compHolder().zAppComponent.inject(injectionCandidate)
            is FitSurveyViewModel -> BridabexApplication.compHolder().zAppComponent.inject(injectionCandidate)
            is ZAskWidgetViewModel -> BridabexApplication.compHolder().zAppComponent.inject(injectionCandidate)
            is PushHistoryViewModel -> BridabexApplication.compHolder().zAppComponent.inject(injectionCandidate)
            is SearchResultsFragment -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            // CartActivity and LoveActivity before CartNavActivity, their superclass; each cart
            // worker by its own type, since CartWorker is abstract.
            is CustomSearchView -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is AddToListViewModel -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is ReviewUpvoteViewModel -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is SephoraActivity -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is CartActivity -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is LoveActivity -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is CartNavActivity -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is ReviewActivity -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is DepartmentsViewModel -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is PaymentMethodViewModel -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is ShippingAddressViewModel -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is OrdersViewModel -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is AbandonCartReminderWorker -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is DailyLowStockWorker -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is PriceDropWorker -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is LabellessCodeInstructionsFragment -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is AddToListFragment -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is PersonalQRCodeFragment -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is RewardsSignUpFragment -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is ShopTheLookFragment -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is LoveFragment -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is RewardsWidgetFragment -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is LoveItemFragment -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is WriteReviewWidget -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            is LabellessWidget -> BridabexApplication.compHolder().zAppComponent().inject(injectionCandidate)
            else -> {
                // Reached only when no branch above matched the runtime type. The message
                // concatenates the object itself, so it shows the candidate's toString() rather
                // than its class name. RuntimeException is unchecked, so the compiler does not
                // make callers catch it.
                throw RuntimeException("Dagger couldn't inject class of type " + injectionCandidate + ". Visit Injector.java to resolve")
            }
        }
    }
}
