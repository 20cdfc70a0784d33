/*
 * Shows the products of one saved list, loaded by a shared view model, in a recycler view with a
 * list adapter. Dependencies are injected in onCreate, before onViewCreated first touches the view
 * model, because the view-model factory comes from an injected creator. onViewCreated reads the
 * list name and id from the arguments, starts the load, and routes view-model LiveData to the
 * list, the empty view, the action bar and snackbar events. Adapter clicks go to the product page,
 * an add-to-cart flow, or the view model's delete. A sticky add-to-cart event is handled only
 * between onResume and onPause.
 */
package com.bridabex.android.fragments

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.bridabex.android.adapters.LoveListItemAdapter
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.event.AddToCartTappedEvent
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.love.R
import com.bridabex.android.model.Product
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.SizingModel
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.bridabex_providers.CartProvider
import com.bridabex.android.utils.ViewModelProviderFactoryCreator
import com.bridabex.android.providers.PDPProvider
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.safeLet
import com.bridabex.android.util.NavigationPageType
import com.bridabex.android.viewmodels.LoveSharedViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class LoveItemFragment : BaseAuthenticatedRecyclerViewFragment() {

    /**
     * A separate subscriber object that can be registered and unregistered on its own; sticky
     * delivery means an event posted while the fragment was paused still arrives on the next
     * register.
     */
    private inner class EventHandler {
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        fun handle(event: AddToCartTappedEvent) {
            addToCartTapped(event.product, event.stockDescriptor)
            // Removing the sticky event stops the same add-to-cart from running again on every
            // later onResume.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    // Set by the members injector; the view-model factory creator and sign-in provider.
    @Inject lateinit var viewModelProviderFactoryCreator: ViewModelProviderFactoryCreator
    @Inject lateinit var authProvider: AuthProvider

    @Inject
    lateinit var cartProvider: CartProvider

    @Inject
    lateinit var pdpProvider: PDPProvider

    /**
     * Built lazily on first access, through getDefaultViewModelProviderFactory, so it needs
     * injection to have run.
     */
    private val viewModel by viewModels<LoveSharedViewModel>()

    /**
     * One instance is kept so register and unregister always refer to the same subscriber.
     */
    private var eventHandler: EventHandler = EventHandler()

    //region UI Events
    private fun addToCartTapped(product: Product, stockDescriptor: SizingModel.StockDescriptor) {
        cartProvider.addItemToCart(stockDescriptor.stockId, product.asin)
        AggregatedTracker.logEvent("Add to Cart", "My Lists", TrackerHelper.getProductIdentifierMap(product.asin, product.productId))
    }

    //endregion

    //region Data
    private fun handleFailedCollectionResponse(throwable: Throwable) {
        // Failures are logged and posted as a long snackbar event for whatever subscriber shows
        // snackbars.
        Log.w(TAG, "Cannot retrieve list data: " + throwable.localizedMessage, throwable)
        EventBus.getDefault()
                .post(SnackBarUtil.SnackbarEvent.Builder(R.string.message_error_loading_my_list)
                        .duration(Snackbar.LENGTH_LONG)
                        .build()
                )
    }
    //endregion

    //region Lifecycle
    // The items live in the view model, so there is no saved state to read back.
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {}

    /** This screen's view models take injected helpers, so they come from the injected creator. */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        viewModelProviderFactoryCreator.create(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the application is not a DaggerHolder, the safe cast skips injection, and the
        // lateinit fields stay unset.
        super.onCreate(savedInstanceState)
        (activity?.applicationContext as? DaggerHolder)?.inject(this)
        AggregatedTracker.logAppViewWithScreenName("My List items", activity, LoveItemFragment::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    override fun onPause() {
        super.onPause()
        // The check avoids unregistering a handler that was never registered.
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler)
        }
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws when one subscriber is registered twice, so registration is guarded;
        // registering also delivers any pending sticky event.
        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments nothing is loaded, but the adapter and observers below are still set
        // up.
        if (arguments == null) {
            handleFailedCollectionResponse(Throwable("Cannot get extras from Bundle."))
        } else {
            safeLet(arguments, (activity as AppCompatActivity).supportActionBar) { args, actionBar ->
                val listName = args.getString("listName") as String
                val listId = args.getString("listId") as String
                viewModel.updateLoveItemData(listName, listId)
                actionBar.also {
                    // A list id equal to the literal "h." uses the favorites string as title
                    // instead of the list name.
                    it.title = if (listId == "h.") getString(R.string.favorites) else listName
                    it.setDisplayHomeAsUpEnabled(true)
                }
            }
        }

        // The observers below cast this adapter back to LoveListItemAdapter, so setting another
        // adapter type would throw.
        recyclerView.adapter = LoveListItemAdapter()

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not get duplicates.
        viewModel.helperText.observe(this.viewLifecycleOwner) { helperText ->
            EventBus.getDefault()
                .post(
                    SnackBarUtil.SnackbarEvent.Builder(helperText)
                        .duration(Snackbar.LENGTH_LONG)
                        .build()
                )
        }

        viewModel.loading.observe(this.viewLifecycleOwner) { loading ->
            setRecyclerViewShown(!loading, false)
        }

        viewModel.onLoveItemDataAvailableEvent.observe(this.viewLifecycleOwner) { result ->
            with((activity as AppCompatActivity).supportActionBar) {
                // For example, 3 items give "3 " followed by the plural form chosen for 3; with no
                // action bar, the subtitle is skipped.
                this?.subtitle =
                    "${result.size} ${resources.getQuantityString(R.plurals.item_count, result.size)}"
            }
            with(recyclerView.adapter as LoveListItemAdapter) {
                this.submitList(result)
            }
        }

        // Only VISIBLE shows the empty view; null or any other value shows the list.
        viewModel.helperTextVisibility.observe(this.viewLifecycleOwner) { visibility ->
            if(visibility == null || visibility != View.VISIBLE) {
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
        }

        with(recyclerView.adapter as LoveListItemAdapter) {
            this.pdpClickListener.observe(this@LoveItemFragment.viewLifecycleOwner) {
                pdpProvider.startProductActivity(it.first, it.second, NavigationPageType.FAVORITE)
                // Passing zero for both animations turns off the activity transition.
                activity?.overridePendingTransition(0, 0);
            }

            this.addToCartClickListener.observe(this@LoveItemFragment.viewLifecycleOwner) {
                with(it) {
                    // In-stock items go through the product provider's add-to-cart flow, and
                    // out-of-stock ones post a snackbar naming the product.
                    if (this.isInStock()) {
                        pdpProvider.addToCart(this, fragmentManager)
                    } else {
                        EventBus.getDefault()
                            .post(
                                SnackBarUtil.SnackbarEvent.Builder(
                                    String.format("Sorry, %s is out of stock! Add to cart failed.", this.productName)
                                ).duration(Snackbar.LENGTH_LONG).build()
                            )
                    }
                }
            }

            this.deleteClickListener.observe(this@LoveItemFragment.viewLifecycleOwner) {
                viewModel.handleItemsDelete(it)
            }
        }
    }

    companion object {

        /**
         * Log tag used for warnings from this fragment.
         */
        const val TAG = "LoveItemFragment"
    }
}
