/*
 * Shows the signed-in shopper's lists in a recycler view, fed by a view model scoped to the
 * hosting activity so the list data outlives this fragment. onCreate injects dependencies through
 * the application context, and only then does onActivityCreated build the adapter and subscribe to
 * the view model's helper-text, data and loading streams and to the adapter's click streams.
 * Authentication callbacks from the base class drive loading: success requests the lists, while
 * cancel, failure or invalidation finish the activity. Deleting a list goes through a confirmation
 * dialog, then writes the helper's outfit data to preferences.
 */
package com.bridabex.android.fragments

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bridabex.android.activities.LoveActivity
import com.bridabex.android.adapters.LoveListAdapter
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.love.R
import com.bridabex.android.model.collections.LoveListsModel
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.providers.PDPProvider
import com.bridabex.android.utils.ViewModelProviderFactoryCreator
import com.bridabex.android.providers.PreferencesProvider
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.SolraRenScreenDetails
import com.bridabex.android.util.SolraRenViewModel
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.viewmodels.LoveSharedViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Show all of the Lists that the current shopper has set up on Bridabex. Showing the list items will be handled within
 * {@link LoveItemFragment}.
 */
class LoveFragment : BaseAuthenticatedRecyclerViewFragment() {

    companion object {
        const val TAG = "LoveFragment"
    }

    // Set by the members injector; the view-model factory creator and sign-in provider.
    @Inject lateinit var viewModelProviderFactoryCreator: ViewModelProviderFactoryCreator
    @Inject lateinit var authProvider: AuthProvider
    /**
     * Supplies the outfit pool and list-to-outfit map that are saved to preferences after a
     * deletion.
     */
    @Inject lateinit var listsCollectionHelper: ListsCollectionHelper
    @Inject lateinit var pdpProvider: PDPProvider
    @Inject lateinit var preferencesProvider: PreferencesProvider

    /**
     * Assigned in onActivityCreated; the click-stream subscriptions there must come after this
     * assignment, or the access throws.
     */
    private lateinit var listAdapter: LoveListAdapter
    /**
     * Activity-scoped, so any other fragment of the same activity that asks for it gets this same
     * instance.
     */
    private val viewModel: LoveSharedViewModel by activityViewModels()
    /**
     * Fragment-scoped and built by getDefaultViewModelProviderFactory, which reads the injected
     * creator, so it must not be touched before injection in onCreate.
     */
    private val solraRenViewModel: SolraRenViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        listAdapter = LoveListAdapter(pdpProvider)
        val rv = recyclerView
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = listAdapter
        rv.isNestedScrollingEnabled = true
        // Safe call: the empty-state text is set only when the base class provides that view.
        emptyTextView?.text = getString(R.string.my_lists_empty)
        // Each helper-text string resource becomes a snackbar event posted on the default
        // EventBus.
        viewModel.helperText.observe(viewLifecycleOwner, Observer<Int> { stringRes ->
            EventBus.getDefault().post(SnackBarUtil.SnackbarEvent.Builder(stringRes)
                    .duration(0)
                    .build())
        })
        viewModel.onDataAvailableEvent.observe(viewLifecycleOwner, Observer<List<LoveListsModel>> {
            listAdapter.submitList(it)
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> {
            // Hides the recycler view while loading is true and shows it again when loading is
            // false.
            setRecyclerViewShown(!it, false)
        })
        // The cast requires the host to be LoveActivity; any other host throws ClassCastException.
        listAdapter.listClickListener.observe(viewLifecycleOwner, Observer { listsModel ->
            AggregatedTracker.logEvent("List Item Detail Clicked", "My Lists")
            (activity as LoveActivity).launchLoveItemFragment(listsModel.listName, listsModel.listId, false)
        })
        // The dialog takes its context from the delete_icon button in this fragment's view; both
        // view!! and listsModel!! throw if null, and only YES leads to deletion.
        listAdapter.deleteClickListener.observe(viewLifecycleOwner, Observer { listsModel ->
            MaterialAlertDialogBuilder(view!!.findViewById<MaterialButton>(R.id.delete_icon).context)
                    .setTitle("Confirm Deletion")
                    .setMessage("This will remove all the items. Do you want to remove the entire list?")
                    .setPositiveButton("YES") { _, _ -> handleListDeletion(listsModel!!) }
                    .setNegativeButton("NO") { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
        })
    }

    private fun handleListDeletion(listsModel: LoveListsModel) {
        viewModel.handleListDelete(listsModel)
        // The helper is read only after the view-model call returns, so the stored values reflect
        // whatever state that call leaves behind.
        preferencesProvider.setOutFitsPool(listsCollectionHelper.getOutfitPool())
        preferencesProvider.setListOutFitsMap(listsCollectionHelper.getListOutFitMap())
    }


    // The lists live in the shared view model, so there is no saved state to read back.
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {}

    /** This screen's view models take injected helpers, so they come from the injected creator. */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        viewModelProviderFactoryCreator.create(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val applicationContext = activity?.applicationContext
        // Injection happens only when the application context is a DaggerHolder; otherwise the
        // lateinit fields stay unset and their first use throws.
        if (applicationContext is DaggerHolder)
            applicationContext.inject(this)

        AggregatedTracker.logAppViewWithScreenName("My Lists", activity,
                LoveFragment::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // No title is set when the activity has no support action bar.
        val ab = (activity as AppCompatActivity).supportActionBar
        if (ab != null) {
            ab.title = "Favorites"
            ab.subtitle = ""
        }

        // Sent on every resume, not only on first creation.
        solraRenViewModel.sendScreen(SolraRenScreenDetails(SolraRenScreenDetails.Page.Favorites,
                SolraRenScreenDetails.UiType.Fragment))
    }

    override fun onUserAuthenticated() {
        super.onUserAuthenticated()
        // Lists are requested only once the base class reports a signed-in user.
        viewModel.fetchLists()
    }

    override fun onUserAuthenticationCanceled() {
        super.onUserAuthenticationCanceled()
        // Without a signed-in user there is nothing to show, so the screen closes.
        activity?.finish()
    }

    override fun onUserAuthenticationFailed() {
        super.onUserAuthenticationFailed()
        activity?.finish()
    }

    override fun onUserAuthenticationInvalidated() {
        super.onUserAuthenticationInvalidated()
        activity?.finish()
    }
}
