/*
 * Renders one card per return code saved in BridabexPreferences and adds each card to the given
 * container. Fields are injected when rendering starts, and refresh does nothing, so a new list of
 * codes appears only when renderInView runs again. Each card is tagged with its order key. Its
 * first button opens the order details screen through a deep link. Its second button logs how many
 * minutes are left, deletes the code from preferences and uses the tag to find and remove the
 * card.
 */
package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import com.bridabex.android.R
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.databinding.WidgetLabellessBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.fragments.OrderDetailsFragmentArgs
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.mafiamodel.returns.ReturnDataMatrices
import com.bridabex.android.preferences.BridabexPreferences
import com.bridabex.android.providers.PreferencesProvider
import com.bridabex.android.retrofit.service.mafia.ReturnService
import com.bridabex.android.store.LabelStore
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.DateUtils
import java.util.Calendar
import javax.inject.Inject

class LabellessWidget(data: Data) : WidgetDefinition(data) {

    companion object {

        const val TAG = "LabellessWidget"
    }

    @Inject
    lateinit var labelStore: LabelStore

    @Inject
    lateinit var returnService: ReturnService

    @Inject
    lateinit var preferenceProvider: PreferencesProvider

    override fun refresh(fragment: Fragment) {
    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        (homeFragment.context?.applicationContext as DaggerHolder?)?.inject(this)
        val allAvailableCodes = BridabexPreferences.get().codesAllAvailable
        // Logged once per render when any code exists, not once per card.
        if(allAvailableCodes.map.isNotEmpty()) {
            AggregatedTracker.logEvent("Labelless return widget", "Return")
        }
        for (key in allAvailableCodes.map.keys) {
            // A key whose value is null gets no card.
            val reqInfo = allAvailableCodes.map[key] ?: continue

            val uiModel = LabellessUIModel(key, reqInfo.returnCodeUrl, reqInfo.timestamp)
            val binding = WidgetLabellessBinding.inflate(inflater, container, false)
            binding.lifecycleOwner = homeFragment
            binding.info = uiModel
            binding.button1.setOnClickListener {
                // The map key is passed as the order details argument, so each card opens its own
                // order.
                val deepLinkPendingIntentBundle = OrderDetailsFragmentArgs.Builder(key).build().toBundle()

                NavDeepLinkBuilder(it.context)
                    .setGraph(R.navigation.nav_new_my_account)
                    .setDestination(R.id.orderDetailsFragment)
                    .setArguments(deepLinkPendingIntentBundle)
                    .createPendingIntent()
                    .send()
            }

            binding.button2.setOnClickListener {
                // Integer division truncates the result, so 90,000 ms left gives 1 minute. A
                // timestamp already in the past gives a negative count.
                val timeLeft = reqInfo.timestamp - Calendar.getInstance().timeInMillis
                val minutesLeft = (((timeLeft / 1000) / 60).toInt())
                AggregatedTracker.logEvent(
                    "Labelless return widget dismissed",
                    "Return",
                    TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.QUANTITY, minutesLeft.toString())
                )
                // Removing the code from preferences keeps the card from coming back on the next
                // render.
                BridabexPreferences.get().removeCode(key)
                // This lookup relies on the tag set below, before the card is added.
                val foundView = container.findViewWithTag<View>(key)
                foundView?.apply {
                    animate().alpha(0f).start()
                    container.removeView(foundView)
                }
            }

            // The key doubles as the view tag, which is how the dismiss handler finds this card.
            binding.root.tag = key
            container.addView(binding.root)
        }
    }

    /**
     * Binding model for one card: the order key, the code URL and the code's base time in
     * milliseconds.
     */
    data class LabellessUIModel(val orderId: String, val codeUrl: String, private val date: Long) {

        val expiryDate: String
            get() {
                // The code is shown for 29 days after its date
                val cal = Calendar.getInstance().apply { timeInMillis = date }
                    .apply { add(Calendar.DAY_OF_MONTH, 29) }
                    .time
                // For example, a date on the 1st of a 31-day month gives the 30th of that month.
                return DateUtils.dateAsUSDateString(cal)
            }
    }
}
