/*
 * A bottom sheet that lets the user add the product from its arguments to one of their lists,
 * remove it from a list, open a list, or create a new list and add the product to it. newInstance
 * stores the product and logs a click; onViewCreated builds an activity-scoped view model from
 * that product and turns adapter clicks into view model calls. onUserAuthenticated shows a spinner
 * and fetches lists. The view model's LiveData results then fill the recycler, or log tracking,
 * post bus events and dismiss. Sticky product updates reach the view model only between onResume
 * and onPause.
 */
package com.bridabex.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.bridabex.android.adapters.AddToListAdapter
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.data.ProductUpdatedEvent
import com.bridabex.android.event.AddToListEvent
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.event.RemoveFromListEvent
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.love.R
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.collections.AddToListData
import com.bridabex.android.model.collections.NewListData
import com.bridabex.android.model.collections.RemoveFromListData
import com.bridabex.android.providers.IntentFactoryProvider
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.TrackerUtil
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.viewmodels.AddToListViewModel
import com.bridabex.android.viewmodels.AddToListViewModelFactory

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddToListFragment : BaseAuthenticatedBottomSheetDialogFragment(),
    NewListDialogFragment.CreateNewListListener {

    /**
     * Assigned in onViewCreated. onUserAuthenticated and onCreateListName read it, so they must
     * run after that point or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AddToListViewModel

    /**
     * Set only by the inject call in onCreate, when the application context is a DaggerHolder.
     */
    @Inject
    lateinit var intentFactoryProvider: IntentFactoryProvider

    companion object {
        const val TAG = "AddToListFragment"

        /**
         * The product goes under the "product" key that onViewCreated reads back. The tracker
         * event fires here, so each call counts as one button click even if the sheet is never
         * shown.
         */
        fun newInstance(product: ProductSummary): AddToListFragment {
            val bundle = Bundle()
            val fragment = AddToListFragment()
            bundle.putSerializable("product", product)
            fragment.arguments = bundle
            AggregatedTracker.logEvent(
                "Modify List Button Clicked",
                "My Lists",
                TrackerHelper.getProductIdentifierMap(product.asin, product.productId)
            )
            return fragment
        }
    }

    /**
     * One instance for the fragment's lifetime, so the isRegistered checks in onPause and onResume
     * test the same object.
     */
    private val eventHandler = EventHandler()

    private fun addToNewList() {
        // When the fragment has no fragment manager, the dialog is not shown.
        fragmentManager?.let {
            val dialog = NewListDialogFragment()
            dialog.setOnSaveListener(this)
            dialog.show(it, NewListDialogFragment::class.java.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.applicationContext as? DaggerHolder)?.inject(this)
    }

    /**
     * Called by NewListDialogFragment after a save. The new list's name reaches
     * itemAddedToNewListEvent, which adds the product to it.
     */
    override fun onCreateListName(listName: String) {
        viewModel.createNewList(
            NewListData(
                getString(R.string.default_list_type),
                listName
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.add_to_list, container, false)
        // The adapter is created here, and onViewCreated casts it back to AddToListAdapter to
        // observe its click LiveData.
        view.findViewById<RecyclerView>(R.id.add_to_list_selection_recycler).adapter =
            AddToListAdapter()
        ViewCompat.setNestedScrollingEnabled(
            view.findViewById<RecyclerView>(R.id.add_to_list_selection_recycler),
            false
        )

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler)
        }
    }

    override fun onResume() {
        super.onResume()
        if (EventBus.getDefault().isRegistered(eventHandler).not()) {
            EventBus.getDefault().register(eventHandler)
        }
    }

    /**
     * Shows the container and spinner and hides the recycler and create button. The listIdsList
     * observer reverses this once the lists arrive.
     */
    override fun onUserAuthenticated() {
        super.onUserAuthenticated()
        requireView().findViewById<LinearLayout>(R.id.list_selection_bottom_sheet_container)
            .isVisible = true
        requireView().findViewById<ProgressBar>(R.id.add_to_list_progress_bar).isVisible = true

        requireView().findViewById<RecyclerView>(R.id.add_to_list_selection_recycler).isVisible =
            false
        requireView().findViewById<MaterialButton>(R.id.create_list_button).isVisible = false

        viewModel.fetchLists()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null cast throws if the arguments lack a ProductSummary under "product", so the
        // fragment must be built through newInstance.
        var product = arguments?.getSerializable("product") as ProductSummary
        // Scoped to the activity, so the factory and this product are used only when no
        // AddToListViewModel exists there yet. Later sheets in the same activity reuse the
        // existing model.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            AddToListViewModelFactory(product, requireActivity().application)
        )
            .get(AddToListViewModel::class.java)

        view.findViewById<RecyclerView>(R.id.add_to_list_selection_recycler).let {
            (it.adapter as AddToListAdapter).addToListClickListener.observe(this, {
                // Products without a styleId are ignored here and in the remove handler below.
                product.styleId?.let { styleId ->
                    viewModel.addToList(AddToListData(it.listId, styleId, it.name))
                }
            })
            (it.adapter as AddToListAdapter).viewClickListener.observe(this, {
                intentFactoryProvider.startLoveActivity(
                    view.findViewById<MaterialButton>(R.id.view_icon).context,
                    it.name,
                    it.listId
                )
                dismiss()
            })
            (it.adapter as AddToListAdapter).removeFromListNeeded.observe(this, {
                product.styleId?.let { styleId ->
                    viewModel.removeFromList(
                        it.name,
                        RemoveFromListData(it.listId, styleId, it.name)
                    )
                }

            })
        }

        // Any helper message becomes a long snackbar posted on the bus, and the sheet closes.
        viewModel.helperText.observe(this) {
            EventBus.getDefault()
                .post(SnackBarUtil.SnackbarEvent.Builder(it).duration(Snackbar.LENGTH_LONG).build())
            dismiss()
        }

        viewModel.listIdsList.observe(this) { list ->
            requireView().findViewById<ProgressBar>(R.id.add_to_list_progress_bar).isVisible = false
            requireView().findViewById<RecyclerView>(R.id.add_to_list_selection_recycler).isVisible =
                true
            requireView().findViewById<MaterialButton>(R.id.create_list_button).isVisible = true
            view.findViewById<RecyclerView>(R.id.add_to_list_selection_recycler).let {
                ((it.adapter as AddToListAdapter)).submitList(list)
            }
        }

        // The pair's first value goes to both the tracker and AddToListEvent.
        viewModel.isItemAddedToList.observe(this) {
            AggregatedTracker.logAddedToList(
                TrackerUtil.buildProduct(product, 1), it.first, "PDP"
            )
            EventBus.getDefault().post(AddToListEvent(it.first, it.second, product))
            dismiss()
        }

        // Does not dismiss. Dismissal comes from isItemAddedToList once the follow-up addToList
        // succeeds.
        viewModel.itemAddedToNewListEvent.observe(this, {
            product.styleId?.let { styleId ->
                viewModel.addToList(
                    AddToListData(
                        it.listId,
                        styleId,
                        it.name
                    )
                )
            }
            AggregatedTracker.logCreateNewList(
                TrackerUtil.buildProduct(product, 1),
                it.name,
                "PDP"
            )
        })

        // Mirrors the add path, posting RemoveFromListEvent instead.
        viewModel.isItemRemovedFromList.observe(this) {
            AggregatedTracker.logRemovedFromList(
                TrackerUtil.buildProduct(product, 1), it.first, "PDP"
            )
            EventBus.getDefault().post(RemoveFromListEvent(it.first, it.second, product))
            dismiss()
        }

        requireView().findViewById<MaterialButton>(R.id.create_list_button).setOnClickListener {
            addToNewList()
        }
    }

    /**
     * Inner class so it can reach viewModel. getFragmentRef may return null, and then the update
     * is skipped.
     */
    private inner class EventHandler : BaseEventHandler(this@AddToListFragment) {

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: ProductUpdatedEvent) {
            // Because the subscription is sticky, an update posted while paused arrives when
            // onResume registers. Removing it afterwards stops it from being redelivered at the
            // next registration.
            getFragmentRef<AddToListFragment>()?.viewModel?.updateProduct(event.productSummary)
            EventBus.getDefault().removeStickyEvent(event)  // Clear the sticky event
        }
    }
}
