/*
 * Grid of the user's pinned search results, with multi-select delete. When the activity is created
 * it shows the stored pins, unless there are pins and the last refresh is more than a day old. In
 * that case it sends one batch of GET requests, one per distinct product id, and the success
 * listener replaces each pin with its fresh copy, saves the list and timestamp, and rebinds.
 * mSearchResults is shared by the adapter, the click listener and the delete path. Deleting
 * selected items unpins them, posts a sticky change event and switches to the empty view when
 * nothing is left.
 */
package com.bridabex.android.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.adapters.ProductSummaryListAdapter;
import com.bridabex.android.event.PinnedSearchResultsChangedEvent;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Batch;
import com.bridabex.android.model.BatchRequest;
import com.bridabex.android.model.BatchRequestResponse;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.model.SearchResult;
import com.bridabex.android.model.wrapper.SearchResponse;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.volley.MemSafeErrorListener;
import com.bridabex.android.volley.MemSafeSuccessListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PinnedSearchResultFragment extends BaseAuthenticatedGridViewFragment {
    private static final String STATE_DELETE_ACTION_MODE_ACTIVATED = "deleteActionModeActivated";

    private static final String TAG = PinnedSearchResultFragment.class.getName();

    private ProductSummaryListAdapter mAdapter;
    /**
     * This is the list the adapter shows. deleteItems removes from it in place, so it must be a
     * modifiable list, such as the copies made by getPinnedSearchResults.
     */
    private List<? extends ProductSummaryTransformable> mSearchResults;

    /**
     * Kept so onDestroy can cancel a batch that is still running.
     */
    private Request<Batch<SearchResponse>> mRequest;

    @SuppressWarnings("unused")
    private static class StartDeleteActionModeEvent {
        //placeholder class to serve as a dummy event
    }

    public PinnedSearchResultFragment() {
        super(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The screen view is logged every time the view is created, including after recreation.
        mTracker.logAppViewWithScreenName("Pinned Search Results");
        return inflater.inflate(R.layout.fragment_pinned_search_results, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        List<? extends ProductSummaryTransformable> results = getPinnedSearchResults();

        boolean refresh = false;

        // An empty pin list never triggers a refresh. If no refresh was ever saved, the default of
        // 0 gives a refreshTime of 86,400,000 ms, so any real clock is already past it and the
        // list refreshes.
        if (!results.isEmpty()) {
            SharedPreferences prefs = BridabexPreferences.get().getSharedPreferences();
            long lastRefreshUTC = prefs.getLong("pinned_search_results_last_refreshed", 0);
            long refreshTime = lastRefreshUTC + 1000L * 60 * 60 * 24; //one day from lastRefreshUTC

            // A refresh needs strictly more than 24 hours since the saved timestamp.
            refresh = System.currentTimeMillis() - refreshTime > 0;
        }

        // On the refresh path mSearchResults is filled later by a batch listener.
        // bindSearchResults then installs a new click listener built from the final list,
        // replacing the one set below.
        if (refresh) {
            refreshSearchResults();

        } else {
            mSearchResults = results;
            bindSearchResults();
        }

        setHasOptionsMenu(true);

        if (savedInstanceState != null) {
            savedInstanceState.getBoolean(STATE_DELETE_ACTION_MODE_ACTIVATED, false);
        }

        // Multiple-modal choice starts an action mode on long press, and the listener below drives
        // that mode.
        getGridView().setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        getGridView().setMultiChoiceModeListener(new MultiChoiceModeListener());
        getGridView().setOnItemClickListener(
                new OnProductClickListener(new WeakReference<BaseActivity>((BaseActivity) getActivity()), mSearchResults)
        );
    }

    private List<? extends ProductSummaryTransformable> getPinnedSearchResults() {
        // A new ArrayList gives this fragment a list it can change. Unpinning is done separately
        // through BridabexApplication.
        return new ArrayList<>(BridabexApplication.getPinnedSearchResults());
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fragment registers in onResume and unregisters in onPause, so EventBus delivers to
        // it only while it is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling means Volley does not deliver a late response to the listeners after the
        // fragment is gone.
        if (mRequest != null) {
            mRequest.cancel();
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handle(StartDeleteActionModeEvent event) {
    }

    private void refreshSearchResults() {
        // When this preference is on, no request is sent and the stored pins are bound as they
        // are.
        if (BridabexPreferences.get().isMafiaEnabled()) {
            Log.d(TAG, "refreshing pinned search results isn't supported for amazon... yet");
            mSearchResults = getPinnedSearchResults();
            bindSearchResults();
            return;
        }
        // Shows the progress state while the batch request runs.
        setGridShown(false, false);

        List<SearchResult> searchResults = new ArrayList<>(BridabexApplication.getPinnedSearchResults());
        // Requests are keyed by product id, so pins that share an id produce one request. For
        // example, three pins with ids A, A and B produce two requests.
        Map<String, BatchRequest> requests = new HashMap<>();

        for (ProductSummaryTransformable searchResult : searchResults) {
            ProductSummary summary = searchResult.toProductSummary();

            BatchRequest request = requests.get(summary.productId);
            if (request == null) {
                request = new BatchRequest();
                request.method = "GET";
                // The request name is the product id. The success listener uses that name to look
                // up each response in the batch.
                request.name = summary.productId;
                request.url = BridabexApplication.compHolder().patronComponent().getSearchDAO()
                        .getRelativeUrlForSearchByProductIdBatchRequest(summary.productId);
                requests.put(summary.productId, request);
            }
        }

        //execute batch call to bridabex
        if (!requests.isEmpty()) {
            // The same searchResults list goes to the success listener, which edits it in place.
            mRequest = BridabexApplication.compHolder().patronComponent().getBatchDAO()
                    .submitBatch(new OnSubmitBatchSuccess(PinnedSearchResultFragment.this, searchResults),
                            new OnSubmitBatchFailure(PinnedSearchResultFragment.this),
                            SearchResponse.class, requests.values().toArray(new BatchRequest[requests.values().size()]));

            // A null return means nothing was submitted, so the user gets an error alert instead.
            if (mRequest == null) {
                ((BaseActivity) getActivity()).showErrorAlert(
                        getString(R.string.message_error_loading_pinned_search_results), true);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void bindSearchResults() {
        // A batch response can arrive after the fragment is detached. In that case the results are
        // only logged and dropped.
        if (!isAdded()) {
            Log.i(TAG, "Fragment not attached to activity: Discarding pinned search results.");
            return;
        }

        mAdapter = new ProductSummaryListAdapter(getActivity(), mSearchResults, R.layout.product_card);
        mAdapter.setCardClickable(false);
        getGridView().setAdapter(mAdapter);
        getGridView().setOnItemClickListener(
                new OnProductClickListener(new WeakReference<BaseActivity>((BaseActivity) getActivity()), mSearchResults)
        );
        // Passes the empty flag when the bound list has no items, for example when every pin was
        // removed during the refresh.
        setGridShown(true, mAdapter.getCount() == 0);
    }

    private ArrayList<ProductSummaryTransformable> getSelectedItems() {
        ArrayList<ProductSummaryTransformable> selectedItems = new ArrayList<>();
        // Positions are read from the checked array for each index up to the adapter count, and
        // the matching adapter items are collected.
        if (getGridView() != null && getGridView().getCheckedItemPositions() != null) {
            SparseBooleanArray bArray = getGridView().getCheckedItemPositions();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                if (bArray.get(i)) {
                    selectedItems.add(mAdapter.getItem(i));
                }
            }
        }

        return selectedItems;
    }

    //removes the selected items from the list and unpins them
    //also posts a sticky event to notify any listeners of the change
    private void deleteItems(ArrayList<ProductSummaryTransformable> selectedItems) {
        // removeAll matches items by equals, so every list entry equal to a selected item is
        // removed.
        mSearchResults.removeAll(selectedItems);
        mAdapter.notifyDataSetChanged();
        unpinSearchResult(selectedItems);

        //notify any listeners that pinned search results have changed
        EventBus.getDefault().postSticky(new PinnedSearchResultsChangedEvent());

        //if we deleted everything, switch to show the empty view
        if (mAdapter.getCount() == 0) {
            // After the last item is deleted, the grid switches to the empty state.
            setGridShown(false, true);
        }

        if (getActivity() != null) {
            // Rebuilds the options menu so it reflects the smaller list.
            getActivity().invalidateOptionsMenu();
        }
    }

    private void unpinSearchResult(ArrayList<ProductSummaryTransformable> selectedItems) {
        BridabexApplication.unpinSearchResult(selectedItems);
    }

    private class MultiChoiceModeListener implements AbsListView.MultiChoiceModeListener {

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            // Both branches build the same title. For example, with three items checked it reads
            // "3 " followed by the title_selected string.
            final int selectCount = getGridView().getCheckedItemCount();

            switch (selectCount) {
                case 1:
                    mode.setTitle(selectCount + " " + getString(R.string.title_selected));
                    break;
                default:
                    mode.setTitle(selectCount + " " + getString(R.string.title_selected));
                    break;
            }
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The start of the delete mode is logged before the menu is inflated.
            mTracker.logEvent("Delete Action Mode", "Pinned Search Results", "Delete Action Mode Started", MParticle.EventType.Search);
            MenuInflater inflater = mode.getMenuInflater();
            if (inflater != null) {
                inflater.inflate(R.menu.menu_pinned_search_results_action_mode, menu);
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            final long[] chosen = getGridView().getCheckedItemIds();
            MenuItem delete = menu.findItem(R.id.menu_delete);
            if (delete != null) {
                // The delete item's title gets the number of checked item ids.
                delete.setTitle(getString(R.string.delete_items, chosen.length));
            }
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_delete:
                    ArrayList<ProductSummaryTransformable> selectedItems = getSelectedItems();
                    // More than one selected item is logged as "Remove Items". One or zero is
                    // logged as "Remove Single Item".
                    if (selectedItems.size() > 1) {
                        mTracker.logEvent("Delete Action Mode", "Pinned Search Results", "Remove Items", MParticle.EventType.Search);
                    } else {
                        mTracker.logEvent("Delete Action Mode", "Pinned Search Results", "Remove Single Item", MParticle.EventType.Search);
                    }
                    deleteItems(selectedItems);
                    // Finishing the mode calls onDestroyActionMode, which clears the checked
                    // positions.
                    mode.finish();
                    return true;
            }

            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            getGridView().clearChoices();
        }
    }

    /**
     * Static, so it holds no implicit reference to the outer fragment. The fragment arrives as the
     * onComplete argument.
     */
    private static class OnSubmitBatchSuccess extends MemSafeSuccessListener<Batch<SearchResponse>, PinnedSearchResultFragment> {

        /**
         * The same list that refreshSearchResults built. It is changed in place and then becomes
         * the fragment's results.
         */
        private List<SearchResult> searchResults;

        public OnSubmitBatchSuccess(PinnedSearchResultFragment context, List<SearchResult> searchResults) {
            super(context);
            this.searchResults = searchResults;
        }

        @Override
        public void onComplete(Batch<SearchResponse> response, PinnedSearchResultFragment context) {

            // A null batch leaves the pins and the saved timestamp unchanged.
            if (response != null) {

                //replace the search results that we pinned with those from the refresh
                Iterator<SearchResult> resultsIterator = searchResults.listIterator();
                while (resultsIterator.hasNext()) {

                    SearchResult result = resultsIterator.next();

                    // Responses are looked up by request name, which is the product id.
                    BatchRequestResponse<SearchResponse> requestResponse = response.requests.get(result.productId);
                    if (requestResponse != null && requestResponse.body != null && requestResponse.body.results != null
                            && !requestResponse.body.results.isEmpty()) {

                        // indexOf uses SearchResult equality. A match replaces the pin with the
                        // fresh result. A non-empty response without a match removes the pin. A
                        // missing or empty response keeps the old pin.
                        int i = requestResponse.body.results.indexOf(result);

                        if (i >= 0) {
                            // searchResults.indexOf finds the first entry equal to result, which
                            // is the one the iterator just returned unless an earlier entry is
                            // equal to it.
                            searchResults.set(searchResults.indexOf(result), requestResponse.body.results.get(i));
                        } else {
                            resultsIterator.remove();
                        }
                    }
                }

                //update the adapter with new search results
                context.mSearchResults = searchResults;

                //update preferences with refreshed results and timestamp
                BridabexPreferences.get().setPinnedSearchResults(context.mSearchResults);

                // commit writes synchronously, so the timestamp that decides the next refresh is
                // stored before the results are rebound.
                BridabexPreferences.get().getSharedPreferences()
                        .edit().putLong(
                        "pinned_search_results_last_refreshed",
                        System.currentTimeMillis()).commit();

                context.bindSearchResults();
            }
        }
    }

    private static class OnSubmitBatchFailure extends MemSafeErrorListener<PinnedSearchResultFragment> {

        public OnSubmitBatchFailure(PinnedSearchResultFragment context) {
            super(context);
        }

        @Override
        public void onError(VolleyError error, PinnedSearchResultFragment context) {
            // A failure is logged and the stored pinned results are shown. The timestamp is not
            // updated, so the next open retries.
            Log.e(TAG, "An error occurred while updating pinned search results", error);
            context.mSearchResults = context.getPinnedSearchResults();
            context.bindSearchResults();
        }
    }
}
