package com.bridabex.android.dagger

import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.BaseCartActivity
import com.bridabex.android.activities.GiftCardActivity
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
 * Routes an object to the component's inject overload for its exact type. Every injectable type
 * needs its own branch here.
 */
class Injector {
    fun tryInject(injectionCandidate: Any) {
        // Branches are tested top to bottom, and the first matching type wins. The smart cast in
        // each branch selects the inject overload for that type.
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
            else -> {
                // Any type without a branch fails here at runtime rather than being silently left
                // uninjected. The message concatenates the candidate itself, so it shows its
                // toString().
                throw RuntimeException("Dagger couldn't inject class of type " + injectionCandidate + ". Visit Injector.java to resolve")
            }
        }
    }
}
