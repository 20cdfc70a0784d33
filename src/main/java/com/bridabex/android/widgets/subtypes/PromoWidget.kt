/*
 * Reveals a media widget only when a promo string matching the widget's configured code arrives.
 * That string can come from the fragment's arguments or the host activity's intent at render time,
 * or from a sticky EventBus PromoEvent. Rendering hides the widget when no promo extra exists. It
 * then registers for events once and ties unregistration to the home fragment's destruction.
 */
package com.bridabex.android.widgets.subtypes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.transition.TransitionManager
import com.fasterxml.jackson.databind.JsonNode
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.widgets.Data
import com.bridabex.android.widgets.MediaWidget
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PromoWidget(data: Data) : MediaWidget(data) {
    /**
     * Null when data carries no "code" entry, in which case show never matches, since a non-null
     * promo string never equals null.
     */
    private val promoCode = (data.others["code"] as JsonNode?)?.asText()

    private fun show(code: String) {
        // The GONE check keeps an already visible widget from animating again, and a code that
        // doesn't match leaves visibility untouched.
        if (promoCode == code && binding.root.visibility == View.GONE) {
            (binding.root.parent as ViewGroup).run { TransitionManager.beginDelayedTransition(this) }
            binding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Only show the promo widget if the current Fragment was initiated with the promo extra.
     */
    private fun showOnlyIfInExtras(fragment: Fragment) {
        // First check if the arguments on the current fragment have the promo set,
        // otherwise check the intent of the hosting activity.
        val promo: String? = fragment.arguments?.getString("promo") ?: fragment.activity?.intent?.getStringExtra("promo")

        // A promo that doesn't match promoCode neither shows nor hides the widget, so its earlier
        // visibility stays.
        if (promo != null) show(promo)
        else binding.root.visibility = View.GONE

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handle(promoEvent: PromoEvent) {
        show(promoEvent.promo)
        // Because the event is sticky, one posted before register still reaches this handler.
        // Removing it afterwards, whether or not the code matched, stops widgets registered later
        // from receiving it again.
        EventBus.getDefault().removeStickyEvent(promoEvent)
    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        super.renderInView(container, homeFragment, inflater)
        showOnlyIfInExtras(homeFragment)

        // If renderInView runs again while registered, this guard avoids a second registration and
        // a second lifecycle observer.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
            homeFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this)
                }
            })
        }
    }

    data class PromoEvent(val promo: String)
}
