/*
 * Lists landing page names from the injected pages store and opens LandingPageActivity for a
 * tapped name. onCreate injects, sets up the toolbar and a hidden vertical list in the layout's
 * fragment, then starts the fetch; results come back on the main thread and are bound into the
 * list. Fetch subscriptions collect in one UnSubscriber that onStop cancels, and
 * landingPagesFetched tells onRestart whether to fetch again.
 */
package com.bridabex.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.badoo.mobile.util.WeakHandler;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.fragments.RecyclerViewFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.LandingPagesResponse;
import com.bridabex.android.store.SymphonyPagesStore;
import com.bridabex.android.utils.LayoutManagerBuilder;
import com.bridabex.android.utils.subscribers.UnSubscriber;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LandingPagesActivity extends AppCompatActivity {

    public static final String TAG = LandingPagesActivity.class.getName();

    @Inject
    SymphonyPagesStore symphonyPagesStore;

    protected RecyclerViewFragment recyclerViewFragment;
    protected RecyclerView recyclerView;

    private UnSubscriber unSubscriber;

    /**
     * Built during construction on the main thread, so work posted to it runs there.
     */
    private final WeakHandler weakHandler = new WeakHandler();

    /**
     * Set on success and on error alike, so a failed fetch is not retried on restart; it stays
     * false only while a fetch is pending or was cancelled.
     */
    private boolean landingPagesFetched;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coordinator_recycler_view_fragment);

        BridabexApplication.compHolder().zAppComponent().inject(this);

        setSupportActionBar((Toolbar) findViewById(R.id.recycler_toolbar));
        updateToolbar();

        initializeRecyclerView();

        getLandingPagesData();
    }

    private void updateToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);

            getSupportActionBar().setTitle("Landing Pages");
        }
    }

    private void initializeRecyclerView() {
        // The fragment comes from the inflated layout, so it must be looked up after
        // setContentView.
        recyclerViewFragment = (RecyclerViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_recycler_view);
        recyclerView = recyclerViewFragment.getRecyclerView();
        new LayoutManagerBuilder(recyclerView)
                .orientation(RecyclerView.VERTICAL)
                .build(LinearLayoutManager.class);
        // Kept hidden, without animation, until bindItems has attached an adapter.
        recyclerViewFragment.setRecyclerViewShown(false, false);
    }

    private void getLandingPagesData() {
        // The request runs on an IO thread and both callbacks run on the main thread, since they
        // touch views.
        addSubscription(symphonyPagesStore.get(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    landingPagesFetched = true;
                    bindItems(response);
                }, e -> {
                    landingPagesFetched = true;
                    Log.e(TAG, "Failed to retrieve Symphony landing pages", e);
                    // On error the list stays hidden, since only bindItems shows it.
                    Toast.makeText(LandingPagesActivity.this, "Sorry! We can't find any landing pages", Toast.LENGTH_SHORT).show();
                }));
    }

    private void bindItems(LandingPagesResponse response) {
        // 81 is the data binding variable id of the list item
        BaseAdapter adapter = BaseAdapter.with(response.landingPages)
                .map(String.class, R.layout.simple_list_item, 81)
                .onClickListener(R.id.simple_item_text, (item, view, position) -> {
                    // The clicked view's displayed text is passed as EXTRA_TITLE to
                    // LandingPageActivity; a view that is not a TextView or has no context is
                    // ignored.
                    if (view instanceof TextView && view.getContext() != null) {
                        Intent i = new Intent(view.getContext(), LandingPageActivity.class);
                        i.putExtra(Intent.EXTRA_TITLE, ((TextView) view).getText());
                        view.getContext().startActivity(i);
                    }
                })
                .into(recyclerView);

        // Showing is posted to run on a later pass of the main loop; the second argument is true
        // only when the adapter holds no items, e.g. an empty response.
        weakHandler.post(() -> recyclerViewFragment.setRecyclerViewShown(true, adapter.getItemCount() == 0));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pending fetches are cancelled here, and onRestart starts an unfinished fetch again when
        // the activity comes back from the background.
        if (unSubscriber != null) unSubscriber.unsubscribe();
        // Cleared so the next addSubscription builds a new UnSubscriber rather than adding to the
        // cancelled one.
        unSubscriber = null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!landingPagesFetched) getLandingPagesData();
    }

    /**
     * Creates the collector on first use; every subscription added goes into the same UnSubscriber
     * until onStop.
     */
    protected void addSubscription(Subscription subscription) {
        if (unSubscriber == null) {
            unSubscriber = new UnSubscriber();
        }
        unSubscriber.addSubscription(subscription);
    }
}
