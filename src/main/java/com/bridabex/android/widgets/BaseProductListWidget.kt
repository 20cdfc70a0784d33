/*
 * Inflates a banner-and-recycler layout into a home screen container, sends product taps to the
 * product screen and banner taps to a list screen, and gives callers methods to fill and retitle
 * it. renderInView must run first, because it creates both the binding and the adapter. Every
 * other method reaches views through the nullable binding, so calls made earlier do nothing.
 * showWidget pushes items into the adapter created at render time. updateLastUsedTime and
 * updateTitleSubtitle rewrite the banner text, falling back on the Data title and cta.
 */
package com.bridabex.android.widgets

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.adapters.ProductMiniCardsAdapter
import com.bridabex.android.databinding.WidgetListsBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.providers.IntentFactoryProvider
import com.bridabex.android.providers.PDPProvider
import com.bridabex.android.trackers.AggregatedTracker
import java.util.Date
import javax.inject.Inject

abstract class BaseProductListWidget(data: Data, analyticsAction: String = "",
                                     listName: String = "Hearts", listId: String = "h." )
    : WidgetDefinition(data) {

    /**
     * Set only by renderInView; before that every safe call below returns null and changes
     * nothing.
     */
    private var widgetBinding: WidgetListsBinding? = null

    /**
     * These are mutable copies of the constructor arguments, and the banner click reads them when
     * tapped rather than at render time, so later changes take effect without re-rendering.
     */
    var analyticsAction: String = analyticsAction
    var listName: String = listName
    var listId: String = listId


    @Inject
    lateinit var intentFactoryProvider: IntentFactoryProvider

    @Inject
    lateinit var listsCollectionsHelper: ListsCollectionHelper

    @Inject
    lateinit var pdpProvider: PDPProvider

    init {
        // Injection runs during construction, so the lateinit providers are set before
        // renderInView reads them; reading one that was never injected throws.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        // attachToRoot is true, so the inflated layout is added to container here and must not be
        // added again.
        widgetBinding = WidgetListsBinding.inflate(inflater, container, true)
        widgetBinding?.listRecycler?.apply {

            val adapter = ProductMiniCardsAdapter()
            // homeFragment is the lifecycle owner for this observer. Each emitted click opens the
            // product screen with the tapped view and logs an identifier built from asin and
            // productId.
            adapter.productClickListener.observe(homeFragment, Observer {
                pdpProvider.startProductActivity(it.productSummary, it.view)

                AggregatedTracker.logEvent("Product item Clicked", "Home", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE,
                    TrackerHelper.getProductIdentifier(it.productSummary.asin, it.productSummary.productId)))
            })
            setAdapter(adapter)
        }

        // The tap navigates and logs analyticsAction only when both listName and listId are
        // non-empty; otherwise it is ignored.
        widgetBinding?.homeListsBanner?.setOnClickListener(View.OnClickListener { view: View? ->
            if((this.listName.length > 0) && (this.listId.length > 0))
            {
                val context = container.context
                intentFactoryProvider.startLoveActivity(context, this.listName, this.listId)
                AggregatedTracker.logEvent(analyticsAction, "Home")
            }

        })

    }

    fun hideCtaButton() {
        widgetBinding?.homeListsBanner?.setButtonText("")
    }

    fun hideWidget() {
        widgetBinding?.loveWidgetContainer?.setVisibility(View.GONE)
    }

    fun showWidget(convertedItems: List<ProductSummary>) {
        widgetBinding?.loveWidgetContainer?.setVisibility(View.VISIBLE)
        widgetBinding?.listRecycler?.setVisibility(View.VISIBLE)
        (widgetBinding?.listRecycler?.adapter as? ProductMiniCardsAdapter)?.submitList(convertedItems)
        widgetBinding?.listRecycler?.scrollToPosition(0)
    }

    /**
     * A blank title falls back to data.title, or "Favorites" when that is null, and a null cta
     * becomes "MORE". For listSize 3 updated five minutes ago, the subtitle reads "3", the plural
     * word, then "(Last updated 5 minutes ago)".
     */
    fun updateLastUsedTime(listSize: Int, updateTime: Long, title: String = "") {

        if (title.isBlank()) {
            if (data.title != null) {
                widgetBinding?.homeListsBanner?.setTitle(data.title!!)
            }
            if (data.title == null){
                widgetBinding?.homeListsBanner?.setTitle("Favorites")
            }
        } else {
            widgetBinding?.homeListsBanner?.setTitle( title )
        }

        if (data.cta != null) {
            widgetBinding?.homeListsBanner?.setButtonText(data.cta!!)
        }

        if (data.cta == null){
            widgetBinding?.homeListsBanner?.setButtonText("MORE")
        }

        // The plural form is chosen by listSize, so 1 and 3 can yield different words.
        val count: String? = widgetBinding?.homeListsBanner?.context?.resources?.getQuantityString(R.plurals.item_count, listSize)
        try {
            val dateTime = updateTime
            var TimeAgo = "(Last updated " +  DateUtils.getRelativeTimeSpanString(dateTime, Date().time, DateUtils.MINUTE_IN_MILLIS) + ")"
            val description = listSize.toString() + " " +count+ " " + TimeAgo
            widgetBinding?.homeListsBanner?.setSubtitle(description)
        } catch (e: Exception) {
            // If building the relative time throws, the subtitle keeps only the count and the
            // stack trace is printed.
            widgetBinding?.homeListsBanner?.setSubtitle(listSize.toString() + " " + count)
            e.printStackTrace()
        }
    }


    /**
     * A null or empty argument leaves that banner line unchanged, so callers can replace one line
     * without touching the other.
     */
    fun updateTitleSubtitle(title: String?, subTitle: String?) {

        if (!title.isNullOrEmpty()) {
            widgetBinding?.homeListsBanner?.setTitle(title)
        }

        if (!subTitle.isNullOrEmpty()) {
            widgetBinding?.homeListsBanner?.setSubtitle(subTitle)
        }

    }

}
