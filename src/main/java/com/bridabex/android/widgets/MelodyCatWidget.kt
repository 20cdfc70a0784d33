package com.bridabex.android.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.databinding.WidgetMelodyCatBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.mafiamodel.symphony.ZSOUrl
import com.bridabex.android.mafiamodel.symphony.melody.MelodyCategory
import com.bridabex.android.mafiamodel.symphony.melody.MelodyCategoryResponse
import com.bridabex.android.mafiamodel.symphony.symphonyContentType
import com.bridabex.android.trackers.AggregatedTracker
import java.lang.ref.WeakReference

/**
 * Home widget showing a heading over a horizontal list of melody categories. It is drawn only when
 * hybrid home is enabled.
 */
class MelodyCatWidget constructor(data: Data): WidgetDefinition(data) {
    /**
     * Set only in renderInView after the hybrid-home check. The observer that reaches
     * getFromViewModel is registered after inflation, so binding is always set by then.
     */
    private lateinit var binding: WidgetMelodyCatBinding

    init {
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    /**
     * Takes the first MELODY_CAT slot not yet consumed and marks it, so each widget instance shows
     * a different slot. When none is left, the widget is removed from the container.
     */
    private fun getFromViewModel(homeFragment: HomeFragment, container: ViewGroup) {
        for (content in homeFragment.homeViewModel.catContent) {
            if (content.contentType == symphonyContentType.MELODY_CAT && !content.consumed) {
                // Mark this slot as consumed for current viewModel and no other fragment flow
                content.consumed = true
                // Assumes every MELODY_CAT slot carries a MelodyCategoryResponse. Any other type
                // throws ClassCastException.
                val catList = (content.slotDataResponse as MelodyCategoryResponse).categories
                val header = (content.slotDataResponse as MelodyCategoryResponse).heading ?: ""
                val decoratedCatList = ObservableArrayList<MelodyCategory>()
                // Null categories leave the list empty, but the heading is still shown.
                catList?.forEach { decoratedCatList.add(it) }
                showCatWidget(header, decoratedCatList)
                return
            }
        }
        // the content was not in the view model, hide the slot
        WidgetUtil.removeWidget(WeakReference(container), binding.catFullContainer)
    }

    private fun showCatWidget(catHeaderText: String, categoriesList: ObservableArrayList<MelodyCategory>) {
        binding.catHeading.text = catHeaderText
        BaseAdapter.with(categoriesList)
            .map(MelodyCategory::class.java, R.layout.melody_category_card, 51)
            .onClickListener(R.id.cat_container, { category, _, _ ->
                // Launch relative link
                category.link?.let { link ->
                    if (!category.link.isNullOrEmpty() && link.contains(".zso")) {
                        AggregatedTracker.logEvent("Product List Widget Product Clicked", "Home")
                        // Only links containing ".zso" open a search. The link is appended to
                        // domain_url, so it is used as a relative path.
                        SearchActivity.searchWithZSO(binding.catList.context,
                            ZSOUrl(binding.catList.context.getString(R.string.domain_url) + category.link))
                    }
                }
            })
            .into(binding.catList)
    }

    override fun refresh(fragment: Fragment) {
        // Nothing to refresh
    }

    /**
     * adds the widget heading and the horizontal list of categories to the
     * HomeFragment
     * @param container the ViewGroup to which we will add our widget views
     * @param homeFragment the HomeFragment whose LiveData this class will use to populate the
     * widget views
     * @param inflater LayoutInflater to be used for layout inflation of the widget views
     */
    override fun renderInView(container: ViewGroup,
                              homeFragment: HomeFragment,
                              inflater: LayoutInflater) {
        // With hybrid home off, nothing is inflated and the container is left unchanged.
        if(!homeFragment.isHybridHomeEnabled){
            return
        }
        binding = WidgetMelodyCatBinding.inflate(inflater, container, true)
        // Did we previously attempt to fetch this widget content?
        val catContent = homeFragment.homeViewModel.catContentLiveData
        // Each emission runs again. An empty list removes the widget, and a non-empty one consumes
        // one more unconsumed slot.
        catContent.observe(homeFragment.viewLifecycleOwner) {
            if (it.isEmpty()) {
                WidgetUtil.removeWidget(WeakReference(container), binding.catFullContainer)
            } else {
                getFromViewModel(homeFragment, container)
            }
        }
    }

    companion object {
        private const val TAG = "MelodyCatWidget"
    }
}
