/*
 * Parses the bundled taxonomy raw resource and exposes parts of the nav menu entry whose text
 * equals selectedNav through LiveData. fetchTaxonomy posts that entry's sub nav items, keeping
 * only those that lead to .zso pages, to subNavs. fetchZSOForTaxonomy posts the entry's zso, link
 * and text to zsoLink. Each call parses the resource again on the io scheduler and passes its
 * subscription to addDisposable.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.TaxonomyNav
import com.bridabex.android.store.TaxonomyStore
import com.bridabex.android.util.ObjectMapperFactory
import com.bridabex.android.utils.SnackBarUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DepartmentsViewModel(
    context: Context,
    private val selectedNav: String?,
    app: Application
) : LCEViewModel(app) {

    companion object {
        const val TAG = "DepartmentsViewModel"
    }

    /**
     * Set only when the application context implements DaggerHolder; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var taxonomyStore: TaxonomyStore

    private val rawResource = R.raw.taxonomy
    private val siteId: Int

    /**
     * Holds zso, link and text, in that order, from the matching nav menu entry.
     */
    val zsoLink = MutableLiveData<Triple<String?, String, String?>>()
    val subNavs = MutableLiveData<List<TaxonomyNav.NavMenu.SubNavMenuItem>>()

    init {
        if (context.applicationContext is DaggerHolder) {
            (context.applicationContext as DaggerHolder).inject(this)
        }
        siteId = context.resources.getInteger(R.integer.site_id)
    }

    /**
     * The resource is read and parsed on subscription, on the subscribing scheduler, and a parse
     * failure is delivered through onError.
     */
    private fun getLocalTaxonomy() =
        Observable.fromCallable {
            ObjectMapperFactory.getObjectMapper().readValue(
                (getApplication<Application>() as BridabexApplication).resources
                    .openRawResource(rawResource),
                TaxonomyNav::class.java
            )
        }

    fun fetchTaxonomy() {

        // If several navMenu entries share the selected text, the sub items of all of them end up
        // in one list.
        val subSub = getLocalTaxonomy()
            .flatMapIterable { it.navMenu }
            .filter { it.text == selectedNav }
            .flatMapIterable { it.subNavMenuItems }
            .filter {
                // Only sub navs pointing at .zso pages are kept; an emptied item survives if its heading does
                it.subNavMenu = it.subNavMenu?.filter { subNav ->
                    subNav.link.endsWith(".zso", ignoreCase = true) ||
                            subNav.zso?.endsWith(".zso", ignoreCase = true) == true
                }
                // A null subNavMenu makes isEmpty() != true evaluate to true, so the item is kept.
                // For example, links [a.html, b.ZSO] filter to [b.ZSO] and the item stays. An item
                // left with an empty list is kept only if its heading link or zso ends in .zso.
                it.subNavMenu?.isEmpty() != true ||
                        it.heading?.link?.endsWith(".zso", ignoreCase = true) == true ||
                        it.heading?.zso?.endsWith(".zso", ignoreCase = true) == true
            }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
            {
                // toList emits exactly one list, which is empty when no entry matches selectedNav.
                subNavs.postValue(it)
            },
            {
                // Parse or read failures reach this handler, which logs the error and asks the UI
                // for a snackbar through EventBus.
                Log.w(TAG, "Unable to load subNavs", it)
                EventBus.getDefault().post(
                    SnackBarUtil.SnackbarEvent.Builder(
                        "Unable to load the navigation, try searching directly"
                    ).build()
                )
            }
        )

        addDisposable(subSub)
    }
    fun fetchZSOForTaxonomy() {
        val pushZso = getLocalTaxonomy()
            .flatMapIterable { it.navMenu }
            .filter { it.text == selectedNav }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                // Entries without a link post nothing. With several matches, LiveData's postValue
                // may coalesce them, so observers may see only the last one.
                it.link?.let { link ->
                    zsoLink.postValue(Triple(it.zso, link, it.text))
                }
            }

        addDisposable(pushZso)
    }
}
