/*
 * Shows a list of outfit cards. Each card lays out the outfit's in-stock item images in an
 * asymmetric grid and, when an account is signed in, shows a heart that favorites or unfavorites
 * the whole outfit. A heart tap runs bind → handleFavClick, which logs an analytics event through
 * titaniteService and then runs either addOutFit → addOutFitItems → finishAddOutFitItems or
 * removeOutfit. Favoriting creates a new list through listsCollectionHelper and adds the outfit's
 * in-stock items to it; unfavoriting deletes the list mapped to the outfit id. The
 * favoritingOutfitInProgress flag belongs to the adapter and is shared by every holder, so only
 * one favorite or unfavorite can run at a time across all cards.
 */
package com.bridabex.android.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.felipecsl.asymmetricgridview.library.Utils
import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridViewAdapter
import com.bridabex.amethyst.website.FavoriteOutfitClick
import com.bridabex.amethyst.website.Outfit
import com.bridabex.amethyst.website.PageType
import com.bridabex.amethyst.website.ProductIdentifiers
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.activities.ProductActivity
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.collections.AddToListData
import com.bridabex.android.model.collections.LoveListResponse
import com.bridabex.android.model.collections.NewListData
import com.bridabex.android.model.outfits.Outfits
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.providers.PreferencesProvider
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.util.OutfitImageItem
import com.bridabex.android.util.SingleLiveEvent
import com.bridabex.android.utils.ToastUtil
import com.bridabex.android.utils.BridabexConstants
import com.bridabex.android.bridabex_pdp.databinding.OutfitItemCardBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Date

/**
 * When isHomePageWidget is false, activity must be a ProductActivity, because the favorite paths
 * cast it with "as" to update its outfit favorite button; any other Activity would throw
 * ClassCastException there. brand and productName are used only to build the name of a newly
 * created favorites list.
 */
class ShopTheLookMainAdapter(
    outfits: List<Outfits>,
    private val listsCollectionHelper: ListsCollectionHelper,
    private val preferencesProvider: PreferencesProvider,
    private val brand: String?,
    private val productName: String?,
    private val authProvider: AuthProvider,
    private val titaniteService: TitaniteService,
    private val activity: Activity,
    private val isHomePageWidget: Boolean = false
) : RecyclerView.Adapter<ShopTheLookMainAdapter.ItemViewHolder>() {

    /**
     * Log tag used when formatting the current date fails in addOutFit.
     */
    private val TAG = "ShopTheLookMainAdapter"

    /**
     * Replaced only through updateData; the setter is private so outside code cannot swap the list
     * without triggering a notify.
     */
    var outfits: List<Outfits> = outfits
        private set

    /**
     * One instance is handed to every ViewHolder, so a tap on any cell of any card posts the
     * tapped card's whole Outfits to the same observers.
     */
    val outfitItemCardClickListener = SingleLiveEvent<Outfits>()

    /**
     * Set to true when a heart tap starts an operation. It is cleared in finishAddOutFitItems, in
     * the error branch of list creation and in removeOutfit. While it is true, heart taps on every
     * card are ignored, because inner ItemViewHolders all read this single adapter field.
     */
    var favoritingOutfitInProgress: Boolean = false

    override fun getItemCount(): Int = outfits.size

    /**
     * Swaps in the whole list but notifies only one position, so the caller must make sure no
     * other position changed; otherwise the other visible cards keep showing stale data until they
     * are rebound.
     */
    fun updateData(modifiedOutfits: List<Outfits>, position: Int) {
        outfits = modifiedOutfits
        notifyItemChanged(position)
    }

    /**
     * Binding reads from the current outfits list, so after updateData the rebound position picks
     * up the new element.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val outfit = outfits[position]
        holder.bind(outfit)
    }

    /**
     * The binding is inflated against parent for layout params but not attached, because
     * RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = OutfitItemCardBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding, outfitItemCardClickListener)
    }

    /**
     * Declared inner so it can read the adapter's collaborators and flip the shared
     * favoritingOutfitInProgress flag directly.
     */
    inner class ItemViewHolder(
        val binding: OutfitItemCardBinding,
        private val outfitItemCardClickListener: SingleLiveEvent<Outfits>
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Creates the favorites list that will hold this outfit's items and names it from brand,
         * productName and the formatted current time. For example, with brand "Acme" and
         * productName "Dress" the name is "Acme Dress Outfit - " followed by the date text. A null
         * brand or productName appears as the text "null" through string templating.
         */
        private fun addOutFit(outfits: Outfits) {
            // If formatting throws, or yields null (covered by the trailing elvis), the date part
            // is empty and the name ends in "Outfit - ".
            val date = try {
                val currentTime = System.currentTimeMillis()
                val formatter = BridabexConstants.DEFAULT_DATE_FORMAT
                formatter.format(Date(currentTime))

            } catch (t: Throwable) {
                Log.e(TAG, "Couldn't parse date from current time")
                ""
            }?:""

            val name = "$brand $productName Outfit - $date"
            val loveListResponseObservable =
                listsCollectionHelper.createNewList(
                    NewListData(
                        type = "h",
                        name =
                        name
                    )
                )

            // On success the new list's id and name are used to add the items. On failure every
            // optimistic change made in bind is reverted: the model flag, the heart, and the
            // product page button. A toast is shown and the shared flag is cleared so the heart
            // can be tapped again.
            val disposable = loveListResponseObservable
                .subscribe(
                    { response: LoveListResponse ->
                        addOutFitItems(response, outfits)
                    },
                    { t: Throwable ->
                        outfits.isFavorite = false
                        binding.heartsView.setIsHearted(false)
                        if (!isHomePageWidget) (activity as ProductActivity).updateOutfitFavButton(false)
                        EventBus.getDefault().post(ToastUtil.ToastEvent.Builder("Sorry, outfit could not be added to Favorites!")
                            .duration(Toast.LENGTH_SHORT).build())
                        favoritingOutfitInProgress = false
                    }
                )
        }

        /**
         * Adds each in-stock item that has a style_id to the new list and reports once after the
         * last request settles. pending starts at the number of such items and drops by one in
         * each callback; failed records any error. Example: three in-stock items, two with a
         * style_id, give pending = 2. The first success leaves 1. The second call fails, which
         * sets failed and leaves 0, so finishAddOutFitItems(false) runs. Items without a style_id
         * are skipped and do not count toward success or failure.
         */
        fun addOutFitItems(response: LoveListResponse, outfits: Outfits) {
            val inStockItemsRetrievedFromOutfit = outfits.items.filter {item -> item.in_stock ?: false }
            val itemList = ArrayList<ProductSummary>()
            var pending = inStockItemsRetrievedFromOutfit.count { item -> item.style_id != null }
            var failed = false
            inStockItemsRetrievedFromOutfit.forEach { item ->
                itemList.add(item.toProductSummary())
                // Each request runs on the io scheduler, but its callbacks are observed on the
                // main thread, so pending and failed are changed from that one thread.
                item.style_id?.let { styleId ->
                    val disposable = listsCollectionHelper.addToList(
                        AddToListData(response.listId, styleId, response.name), outfits.id, true
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { _ ->
                                pending--
                                if (pending == 0) finishAddOutFitItems(!failed)
                            },
                            { throwable: Throwable ->
                                failed = true
                                pending--
                                if (pending == 0) finishAddOutFitItems(false)
                            }
                        )
                }
            }
            // Covers the case where no request was started (no in-stock item has a style_id, or
            // none is in stock). Here the outfit is reported as added even though the list stays
            // empty.
            if (pending == 0) finishAddOutFitItems(true)
        }

        /**
         * Runs once per favorite attempt that reached addOutFitItems. It picks the success toast
         * only when every add call succeeded, and clears the shared flag last so a new tap cannot
         * start before the snapshots are written.
         */
        private fun finishAddOutFitItems(allAdded: Boolean) {
            val eventBus: EventBus = EventBus.getDefault()
            val message = if (allAdded) "Outfit added to Favorites!" else "Sorry, some outfit items could not be added to Favorites!"
            eventBus.post(ToastUtil.ToastEvent.Builder(message)
                .duration(Toast.LENGTH_SHORT).build())
            // The toast and these snapshots wait until every addToList call has finished. The
            // saved pool and map reflect the helper at that moment.
            preferencesProvider.setOutFitsPool(listsCollectionHelper.getOutfitPool())
            preferencesProvider.setListOutFitsMap(listsCollectionHelper.getListOutFitMap())

            favoritingOutfitInProgress = false
        }

        /**
         * Sets up the heart and rebuilds the image grid for one outfit; it runs again each time
         * the holder is reused for another position.
         */
        fun bind(outfits: Outfits) {
            // The heart is made visible and wired up only for a signed-in account; with no account
            // this block leaves the heart view as it already is.
            if (authProvider.bridabexAccount != null) {
                binding.heartsView.visibility = View.VISIBLE
                binding.heartsView.setHeartState(outfits.isFavorite)

                // The add-or-remove decision uses listsCollectionHelper.isOutfitFavorited rather
                // than the model's isFavorite, which only drives the heart's initial state. The
                // heart and isFavorite are updated before any request runs, and the add path
                // reverts them if list creation fails.
                binding.heartsView.setOnClickListener {
                    if (favoritingOutfitInProgress) {
                        return@setOnClickListener
                    }
                    if (listsCollectionHelper.isOutfitFavorited(outfits.id)) {
                        favoritingOutfitInProgress = true
                        binding.heartsView.setIsHearted(false)
                        outfits.apply {
                            isFavorite = false
                            handleFavClick(outfits) }

                    } else {
                        favoritingOutfitInProgress = true
                        binding.heartsView.setIsHearted(true)
                        outfits.apply {
                            isFavorite = true
                            handleFavClick(outfits) }

                    }
                }
            }

            // The number of in-stock items decides the grid layout. One item gets 1 column; 2 to 4
            // items get 2 columns; 5 to 9 items get 3 columns; any other count gets 4 columns.
            // That includes zero in-stock items, which falls into the else branch and leaves the
            // grid empty. Each OutfitImageItem carries two size numbers, its index within the
            // filtered list and an image URL built by putting image_id into a fixed template.
            val items = ArrayList<OutfitImageItem>()
            val inStockItemsRetrievedFromOutfit = outfits.items.filter {item -> item.in_stock ?: false }
            when (inStockItemsRetrievedFromOutfit.size) {
                1 -> {
                    // for one item
                    binding.asymgridview.setRequestedColumnCount(1)

                    val item0ImageId = inStockItemsRetrievedFromOutfit[0].image_id
                    val item0Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item0ImageId)
                    // A single item fills the one-column grid.
                    items.add(OutfitImageItem(2, 2, 0, item0Url))
                }
                2 -> {
                    // for two items
                    binding.asymgridview.setRequestedColumnCount(2)

                    inStockItemsRetrievedFromOutfit.forEachIndexed { index, outfitItem ->
                        val item0ImageId = outfitItem!!.image_id
                        val item0Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item0ImageId)
                        // Both items get the same size numbers and sit side by side in two
                        // columns.
                        items.add(OutfitImageItem(2, 1, index, item0Url))
                    }
                }
                3 ->  {
                    // for three items
                    binding.asymgridview.setRequestedColumnCount(2)

                    val item0ImageId = inStockItemsRetrievedFromOutfit[0]!!.image_id
                    val item0Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item0ImageId)
                    // The first item gets sizes (1, 2) and the other two get (1, 1), so it is laid
                    // out differently from its neighbours.
                    items.add(OutfitImageItem(1, 2, 0, item0Url))

                    val item1ImageId = inStockItemsRetrievedFromOutfit[1]!!.image_id
                    val item1Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item1ImageId)
                    items.add(OutfitImageItem(1, 1, 1, item1Url))

                    val item2ImageId = inStockItemsRetrievedFromOutfit[2]!!.image_id
                    val item2Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item2ImageId)
                    items.add(OutfitImageItem(1, 1, 2, item2Url))

                }
                4 ->  {
                    // for four items
                    binding.asymgridview.setRequestedColumnCount(2)

                    inStockItemsRetrievedFromOutfit.forEachIndexed {
                            index, outfitItem -> val itemImageId = outfitItem!!.image_id
                        val itemUrl =  String.format("https://m.media-amazon.com/images/I/%s.jpg", itemImageId)
                        // Four equal cells fill the two-column grid.
                        items.add(OutfitImageItem(1, 1, index, itemUrl))
                    }

                }
                5 ->  {
                    // for five items
                    binding.asymgridview.setRequestedColumnCount(3)

                    val item0ImageId = inStockItemsRetrievedFromOutfit[0]!!.image_id
                    val item0Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item0ImageId)
                    // With five items, the first takes (2, 2), the second takes (1, 2) and the
                    // other three take (1, 1).
                    items.add(OutfitImageItem(2, 2, 0, item0Url))

                    val item1ImageId = inStockItemsRetrievedFromOutfit[1]!!.image_id
                    val item1Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item1ImageId)
                    items.add(OutfitImageItem(1, 2, 1, item1Url))

                    val item2ImageId = inStockItemsRetrievedFromOutfit[2]!!.image_id
                    val item2Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item2ImageId)
                    items.add(OutfitImageItem(1, 1, 2, item2Url))

                    val item3ImageId = inStockItemsRetrievedFromOutfit[3]!!.image_id
                    val item3Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item3ImageId)
                    items.add(OutfitImageItem(1, 1, 3, item3Url))

                    val item4ImageId = inStockItemsRetrievedFromOutfit[4]!!.image_id
                    val item4Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item4ImageId)
                    items.add(OutfitImageItem(1, 1, 4, item4Url))
                }
                6 ->  {
                    // for six items
                    binding.asymgridview.setRequestedColumnCount(3)

                    val item0ImageId = inStockItemsRetrievedFromOutfit[0]!!.image_id
                    val item0Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item0ImageId)
                    // With six items, only the first cell gets enlarged sizes (2, 2); the other
                    // five use (1, 1).
                    items.add(OutfitImageItem(2, 2, 0, item0Url))

                    val item1ImageId = inStockItemsRetrievedFromOutfit[1]!!.image_id
                    val item1Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item1ImageId)
                    items.add(OutfitImageItem(1, 1, 1, item1Url))

                    val item2ImageId = inStockItemsRetrievedFromOutfit[2]!!.image_id
                    val item2Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item2ImageId)
                    items.add(OutfitImageItem(1, 1, 2, item2Url))

                    val item3ImageId = inStockItemsRetrievedFromOutfit[3]!!.image_id
                    val item3Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item3ImageId)
                    items.add(OutfitImageItem(1, 1, 3, item3Url))

                    val item4ImageId = inStockItemsRetrievedFromOutfit[4]!!.image_id
                    val item4Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item4ImageId)
                    items.add(OutfitImageItem(1, 1, 4, item4Url))

                    val item5ImageId = inStockItemsRetrievedFromOutfit[5]!!.image_id
                    val item5Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item5ImageId)
                    items.add(OutfitImageItem(1, 1, 5, item5Url))

                }
                7 -> {
                    // for seven items
                    binding.asymgridview.setRequestedColumnCount(3)
                    val item0ImageId = inStockItemsRetrievedFromOutfit[0]!!.image_id
                    val item0Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item0ImageId)
                    // With seven items, the first two cells both take (1, 2) and the remaining
                    // five take (1, 1).
                    items.add(OutfitImageItem(1, 2, 0, item0Url))

                    val item1ImageId = inStockItemsRetrievedFromOutfit[1]!!.image_id
                    val item1Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item1ImageId)
                    items.add(OutfitImageItem(1, 2, 1, item1Url))

                    val item2ImageId = inStockItemsRetrievedFromOutfit[2]!!.image_id
                    val item2Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item2ImageId)
                    items.add(OutfitImageItem(1, 1, 2, item2Url))

                    val item3ImageId = inStockItemsRetrievedFromOutfit[3]!!.image_id
                    val item3Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item3ImageId)
                    items.add(OutfitImageItem(1, 1, 3, item3Url))

                    val item4ImageId = inStockItemsRetrievedFromOutfit[4]!!.image_id
                    val item4Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item4ImageId)
                    items.add(OutfitImageItem(1, 1, 4, item4Url))

                    val item5ImageId = inStockItemsRetrievedFromOutfit[5]!!.image_id
                    val item5Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item5ImageId)
                    items.add(OutfitImageItem(1, 1, 5, item5Url))

                    val item6ImageId = inStockItemsRetrievedFromOutfit[6]!!.image_id
                    val item6Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item6ImageId)
                    items.add(OutfitImageItem(1, 1, 6, item6Url))
                }
                8 -> {
                    // for eight items
                    binding.asymgridview.setRequestedColumnCount(3)
                    val item0ImageId = inStockItemsRetrievedFromOutfit[0]!!.image_id
                    val item0Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item0ImageId)
                    // With eight items, only the first cell takes (1, 2) and the other seven take
                    // (1, 1).
                    items.add(OutfitImageItem(1, 2, 0, item0Url))

                    val item1ImageId = inStockItemsRetrievedFromOutfit[1]!!.image_id
                    val item1Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item1ImageId)
                    items.add(OutfitImageItem(1, 1, 1, item1Url))

                    val item2ImageId = inStockItemsRetrievedFromOutfit[2]!!.image_id
                    val item2Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item2ImageId)
                    items.add(OutfitImageItem(1, 1, 2, item2Url))

                    val item3ImageId = inStockItemsRetrievedFromOutfit[3]!!.image_id
                    val item3Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item3ImageId)
                    items.add(OutfitImageItem(1, 1, 3, item3Url))

                    val item4ImageId = inStockItemsRetrievedFromOutfit[4]!!.image_id
                    val item4Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item4ImageId)
                    items.add(OutfitImageItem(1, 1, 4, item4Url))

                    val item5ImageId = inStockItemsRetrievedFromOutfit[5]!!.image_id
                    val item5Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item5ImageId)
                    items.add(OutfitImageItem(1, 1, 5, item5Url))

                    val item6ImageId = inStockItemsRetrievedFromOutfit[6]!!.image_id
                    val item6Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item6ImageId)
                    items.add(OutfitImageItem(1, 1, 6, item6Url))

                    val item7ImageId = inStockItemsRetrievedFromOutfit[7]!!.image_id
                    val item7Url =  String.format("https://m.media-amazon.com/images/I/%s.jpg", item7ImageId)
                    items.add(OutfitImageItem(1, 1, 7, item7Url))

                }
                9 -> {
                    // for nine items
                    binding.asymgridview.setRequestedColumnCount(3)
                    inStockItemsRetrievedFromOutfit.forEachIndexed {
                            index, outfitItem -> val itemImageId = outfitItem!!.image_id
                        val itemUrl =  String.format("https://m.media-amazon.com/images/I/%s.jpg", itemImageId)
                        // Nine equal cells fill a three-by-three grid.
                        items.add(OutfitImageItem(1, 1, index, itemUrl))
                    }
                }
                else-> { // for remaining items
                    // Ten or more items, or none at all, use a four-column grid of equal cells.
                    binding.asymgridview.setRequestedColumnCount(4)
                    inStockItemsRetrievedFromOutfit.forEachIndexed {
                            index, outfitItem -> val itemImageId = outfitItem!!.image_id
                        val itemUrl =  String.format("https://m.media-amazon.com/images/I/%s.jpg", itemImageId)
                        items.add(OutfitImageItem(1, 1, index, itemUrl))
                    }
                }
            }

            binding.asymgridview.apply {
                // One dp is converted to pixels for the current display density, so the gap looks
                // the same on every screen.
                requestedHorizontalSpacing = Utils.dpToPx(context, 1f)
            }

            // A new inner list adapter and asymmetric wrapper are built on each bind, so a
            // recycled holder never shows the previous outfit's images.
            val listAdapter = OutfitsGridAdapter(binding.asymgridview.context, items)

            val adapter = AsymmetricGridViewAdapter<OutfitImageItem>(
                binding.asymgridview.context,
                binding.asymgridview,
                listAdapter
            )
            binding.asymgridview.adapter = adapter

            // Keeps the grid from taking part in nested scrolling with the enclosing RecyclerView.
            ViewCompat.setNestedScrollingEnabled(binding.asymgridview, false)


            // The tapped cell's position is ignored: any cell posts the whole outfit, through
            // postValue, to the shared click event.
            binding.asymgridview.setOnItemClickListener { _, view, _, _ ->
                outfitItemCardClickListener.postValue(outfits)
            }
        }

        /**
         * Builds an analytics Outfit from all of the outfit's items, including those out of stock.
         * A product_id or style_id that is missing or not numeric becomes null through
         * toIntOrNull. It then branches on the same favorited check that bind used.
         */
        private fun handleFavClick(outfits: Outfits) {
            val productIdentifierList = ArrayList<ProductIdentifiers>()

            outfits.items.forEach { item ->
                val identifiers = ProductIdentifiers.Builder()
                    .apply { product_id(item.product_id?.toIntOrNull())
                        style_id(item.style_id?.toIntOrNull()) }
                    .build()
                productIdentifierList.add(identifiers)
            }
            val outfit = Outfit.Builder()
                .apply {
                    outfit_id(outfits.id)
                    items(productIdentifierList)
                }
                .build()
            // Not yet favorited: the product page button is set to favorited, an event with remove
            // = false is logged, and the list is created. The event is sent before the list
            // request, so it is logged even if the add later fails.
            if (!listsCollectionHelper.isOutfitFavorited(outfits.id)) {
                if (!isHomePageWidget) (activity as ProductActivity).updateOutfitFavButton(true)
                titaniteService.addEvent(WebsiteEvent.Builder()
                    .apply {
                        favorite_outfit_click(FavoriteOutfitClick.Builder()
                            .apply {
                                outfit(outfit)
                                page_type(PageType.PRODUCT_PAGE)
                                remove(false)
                            }
                            .build()) }
                )
                addOutFit(outfits)
            } else {
                if (!isHomePageWidget) (activity as ProductActivity).updateOutfitFavButton(false)
                titaniteService.addEvent(WebsiteEvent.Builder()
                    .apply {
                        favorite_outfit_click(FavoriteOutfitClick.Builder()
                            .apply {
                                outfit(outfit)
                                page_type(PageType.PRODUCT_PAGE)
                                remove(true)
                            }
                            .build()
                        )
                    }
                )

                removeOutfit(outfits)
            }
        }

        /**
         * Deletes the favorites list mapped to this outfit id, passing summaries of all the
         * outfit's items, including those out of stock.
         */
        private fun removeOutfit(outfit: Outfits) {
            val outFitId = listsCollectionHelper.getListIdFromOutFit(outfit.id)
            // With no mapped list there is nothing to delete, so only the shared flag is cleared.
            // The heart and isFavorite stay unhearted as bind set them.
            if (outFitId.isEmpty()) {
                favoritingOutfitInProgress = false
                return
            }
            val itemList = ArrayList<ProductSummary>()
            for (item in outfit.items) {
                itemList.add(item.toProductSummary())
            }
            val observable = listsCollectionHelper.deleteList(outFitId, "", itemList)
            // Only toasts are posted here; on failure the heart and isFavorite are not reverted,
            // unlike the add path.
            observable.subscribe({

                val eventBus: EventBus = EventBus.getDefault()
                eventBus.post(ToastUtil.ToastEvent.Builder("Outfit removed from favorites!")
                    .duration(Toast.LENGTH_SHORT).build())
            }, {
                val eventBus: EventBus = EventBus.getDefault()
                eventBus.post(ToastUtil.ToastEvent.Builder("Sorry, outfit removal from favorites failed! Please remove it from the Favorites Screen!")
                    .duration(Toast.LENGTH_SHORT).build())
            }
            )
            // These run as soon as subscribe returns, not inside the callbacks. The saved
            // snapshots and the cleared flag therefore reflect the helper at that moment, whether
            // or not the delete has finished.
            preferencesProvider.setOutFitsPool(listsCollectionHelper.getOutfitPool())
            preferencesProvider.setListOutFitsMap(listsCollectionHelper.getListOutFitMap())
            favoritingOutfitInProgress = false

        }
    }
}
