/*
 * Extends the AppCompat SearchView with tracking and autocomplete suggestions, and handles typed
 * queries and picked suggestions itself. Construction injects services from the application and
 * registers the view as its own query and suggestion listener, tied to SearchActivity's searchable
 * configuration. Each non-empty query change fetches suggestions off the main thread, writes them
 * to the local suggestion database and swaps the adapter cursor; these requests sit in a composite
 * that is cleared on detach. Submits and suggestion clicks are logged, then handed to launchers
 * that open a screen, and a handled click collapses the view.
 */
package com.bridabex.android.views

import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView
import com.bridabex.amethyst.website.ExplicitSearch
import com.bridabex.amethyst.website.SearchType
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.providers.IntentFactoryProvider
import com.bridabex.android.providers.SuggestionDatabaseHelper
import com.bridabex.android.bridabex_providers.DorteviaProvider
import com.bridabex.android.retrofit.service.SearchService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.trackers.AggregatedTracker
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.CompositeDisposable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * extend to add tracking and trending product category
 */
class CustomSearchView : SearchView, SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {

    companion object {
        /**
         * Class.toString yields the name with a "class " prefix; it serves as both the log tag and
         * the tracked activity name.
         */
        internal val TAG = CustomSearchView::class.java.toString()
    }

    /**
     * These lateinit services are set only when the application context is a DaggerHolder;
     * otherwise their first use throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var intentFactory: IntentFactoryProvider

    @Inject lateinit var searchService: SearchService

    @Inject lateinit var dorteviaProvider: DorteviaProvider

    @Inject lateinit var titaniteService: TitaniteService

    /**
     * Holds this view's autocomplete requests until onDetachedFromWindow clears them.
     */
    private val compositeDisposable = CompositeDisposable()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * For non-empty text, logs two tracking events, starts the search and returns true; empty text
     * returns false with no side effects.
     */
    private fun didLaunchSearchActivity(suggestion: String): Boolean {
        if (!TextUtils.isEmpty(suggestion)) {
            dorteviaProvider.logEvent("Trending product category clicked")
            AggregatedTracker.logEvent("Trending PC Clicked", "Home", TrackerHelper.createEventMap(
                    TrackerHelper.EventMapKeys.TITLE,
                    suggestion.toString()))
            SearchActivity.searchWithQuery(context, suggestion, null)
            return true
        }
        return false
    }

    fun init(context: Context) {
        (context.applicationContext as? DaggerHolder)?.inject(this)

        setOnQueryTextListener(this)
        setOnSuggestionListener(this)

        val searchManager = context.getSystemService(Context.SEARCH_SERVICE) as? SearchManager
        // getSearchableInfo returns null when SearchActivity has no searchable metadata, and the
        // view is then left without searchable info.
        val searchableInfo = searchManager?.getSearchableInfo(ComponentName(context.packageName, SearchActivity::class.java.name))
        if (null != searchableInfo) {
            setSearchableInfo(searchableInfo)
        }
    }

    override fun onActionViewExpanded() {
        super.onActionViewExpanded()

        AggregatedTracker.logEvent("Search", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, TAG))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // clear rather than dispose keeps the composite usable, so requests made after the view is
        // attached again are still tracked.
        compositeDisposable.clear()
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        Log.v(TAG, "query changed: $newText")
        // Each non-empty change starts its own request and leaves earlier ones running; empty text
        // makes no request and keeps the current cursor.
        if (!newText.isNullOrEmpty()) {
            // The service is RxJava 1; its subscription is held as a Disposable.
            val subscription = searchService
                    .searchAutocompleteSuggestions(newText)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ (items) ->
                        if (items.isNotEmpty()) {
                            // Replaces the stored rows for this query with the new items, each
                            // keyed by its position as text, so the third item gets "2", and then
                            // shows a fresh cursor for the query.
                            val helper = SuggestionDatabaseHelper(context)
                            helper.deleteTrendingSuggestions(newText)
                            items.forEachIndexed { index, (_, prn) ->
                                helper.addSuggestion(newText, prn, index.toString())
                            }
                            suggestionsAdapter.changeCursor(helper.getCursorForSearch(newText))
                        }
                    }, { error: Throwable ->
                        Log.e(TAG, "Unable to retrieve trending product category suggestions", error)
                    })
            // Clearing the composite runs this action, so a reply that arrives after detach never
            // writes to the database or the adapter.
            compositeDisposable.add(Disposables.fromAction { subscription.unsubscribe() })
        }
        // False lets SearchView carry on with its own handling of the change.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        AggregatedTracker.logEvent("Query", "Search", TrackerHelper.createEventMap(
                TrackerHelper.EventMapKeys.TERM,
                query))

        // Sent for every submit, even when the query is null.
        titaniteService.addEvent(WebsiteEvent.Builder()
                .explicit_search(ExplicitSearch.Builder()
                        .search_type(SearchType.TYPED)
                        .term(query)
                        .build())
        )

        // The || stops at the first launcher that handles the text; true marks the submit as
        // consumed, while false, also returned for a null query, leaves it to SearchView's default
        // handling.
        return query?.run {
            intentFactory.didLaunchEasterEggActivity(context, this) ||
                    intentFactory.didLaunchProductActivity(context, this)
        } ?: false
    }

    /**
     * False keeps the default behavior when a suggestion is highlighted.
     */
    override fun onSuggestionSelect(position: Int): Boolean {
        return false
    }

    override fun onSuggestionClick(position: Int): Boolean {
        // A position the cursor cannot reach falls through to false.
        if (suggestionsAdapter.cursor.moveToPosition(position)) {
            val suggestion = suggestionsAdapter.cursor.getString(suggestionsAdapter.cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
            // Tried in this order, stopping at the first that returns true;
            // didLaunchSearchActivity returns true for any non-empty text.
            if (didLaunchSearchActivity(suggestion) ||
                    intentFactory.didLaunchGiftCardActivity(context, suggestion) ||
                    intentFactory.didLaunchEasterEggActivity(context, suggestion) ||
                    intentFactory.didLaunchProductActivity(context, suggestion)) {

                // Collapses the view once a screen has been launched.
                onActionViewCollapsed()
                return true
            }
        }
        return false
    }
}
