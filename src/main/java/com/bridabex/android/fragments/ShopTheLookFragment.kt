/*
 * Shows one outfit: its in-stock items appear as an asymmetric image grid and as a list. Users can
 * favorite single items, save the whole outfit as a new list, add items to the cart and react with
 * six reactions. onCreate reads the arguments, sends an outfit page-view event, starts the
 * reaction fetch and seeds the three reaction maps. onActivityCreated builds the grid and list and
 * wires the adapter listeners and the reaction popup. Those three maps are shared by the fetch,
 * the popup, addDeleteReaction and updateReactUI. The EventBus handler is registered only between
 * onResume and onPause and performs sticky add-to-cart requests.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.felipecsl.asymmetricgridview.library.Utils
import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridView
import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridViewAdapter
import com.bridabex.amethyst.website.FavoriteOutfitClick
import com.bridabex.amethyst.website.Outfit
import com.bridabex.amethyst.website.OutfitPageView
import com.bridabex.amethyst.website.PageType
import com.bridabex.amethyst.website.ProductIdentifiers
import com.bridabex.amethyst.website.ReactionClick
import com.bridabex.amethyst.website.UGCEntity
import com.bridabex.amethyst.website.UGCEntityType
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.BaseFragment
import com.bridabex.android.activities.ProductActivity
import com.bridabex.android.adapters.OutfitsGridAdapter
import com.bridabex.android.adapters.ShopTheLookAdapter
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.event.CTLAddToCartTappedEvent
import com.bridabex.android.events.UpdateHomeOutfitEvent
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.log.Log
import com.bridabex.android.model.Product
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.SizingModel
import com.bridabex.android.model.collections.AddToListData
import com.bridabex.android.model.collections.LoveListResponse
import com.bridabex.android.model.collections.NewListData
import com.bridabex.android.model.outfits.Outfits
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.bridabex_providers.CartProvider
import com.bridabex.android.providers.PDPProvider
import com.bridabex.android.providers.PreferencesProvider
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.retrofit.service.ugc.ReactionsService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.ugc.PutDeleteReactionRequest
import com.bridabex.android.util.OutfitImageItem
import com.bridabex.android.utils.BridabexConstants
import com.bridabex.android.bridabex_pdp.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Expects its arguments from newInstance. Injected fields are only usable after the injection step
 * in onCreate.
 */
class ShopTheLookFragment : BaseFragment() {

    /**
     * Chooses where favorite and add-to-cart updates go. When true, they go through sticky
     * UpdateHomeOutfitEvent posts and pdpProvider. When false, the host activity is cast to
     * ProductActivity.
     */
    private var isHomeWidget: Boolean = false
    @Inject lateinit var titaniteService: TitaniteService
    /**
     * Its xMain value gates reactions: fetchReactions and addDeleteReaction return early when it
     * is empty.
     */
    @Inject lateinit var corePreferencesProvider: PreferencesProvider
    /**
     * Built once in onCreate from outfit and attached to every page-view and favorite event. Stays
     * null when no outfit argument was given.
     */
    private var amethystOutfit: Outfit? = null
    @Inject lateinit var authProvider: AuthProvider
    @Inject lateinit var listsCollectionHelper: ListsCollectionHelper
    @Inject lateinit var reactionsService: ReactionsService
    /**
     * Receives the outfit pool and list-to-outfit map from listsCollectionHelper after an outfit
     * list is created or deleted.
     */
    @Inject lateinit var preferencesProvider: PreferencesProvider
    @Inject lateinit var cartProvider: CartProvider
    @Inject lateinit var pdpProvider: PDPProvider
    /**
     * Null when neither the arguments nor the saved state hold an outfit. Every outfit-dependent
     * method wraps its work in outfit?.let, so it then does nothing.
     */
    internal var outfit: Outfits? = null
    private var brand: String? = null
    private var productName: String? = null
    private var homeWidgetName: String? = null
    /**
     * One instance kept for the fragment's lifetime, so the register in onResume and the
     * unregister in onPause refer to the same subscriber.
     */
    private val eventHandler = EventHandler()
    /**
     * Reaction string to whether it had a count in the last response. Insertion order is kept, and
     * updateReactUI relies on that order when it builds the summary text.
     */
    internal val reactMap: MutableMap<String, Boolean> = linkedMapOf()
    /**
     * Reaction string to its count from the last response. The reset methods seed each known
     * reaction with 0.
     */
    internal val reactCountMap: MutableMap<String, Int> = linkedMapOf()
    /**
     * Reaction string to whether the current user has chosen it. The popup reads it to preselect
     * its buttons.
     */
    internal val reactUserMap: MutableMap<String, Boolean> = linkedMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.getApplicationContext() as? DaggerHolder)?.inject(this)
        if (arguments != null) {
            // Each value is read only when its key is present, so values that newInstance left out
            // keep their defaults: null, or false for the widget flag.
            if (arguments!!.containsKey(EXTRA_OUTFIT)) {
                outfit = arguments!!.getSerializable(EXTRA_OUTFIT) as Outfits
            }
            if (arguments!!.containsKey(EXTRA_BRAND)) {
                brand = arguments!!.getString(EXTRA_BRAND)
            }
            if (arguments!!.containsKey(EXTRA_PRODUCT_NAME)) {
                productName = arguments!!.getString(EXTRA_PRODUCT_NAME)
            }
            if (arguments!!.containsKey(EXTRA_HOME_WIDGET)) {
                isHomeWidget = arguments!!.getBoolean(EXTRA_HOME_WIDGET)
            }
            if (arguments!!.containsKey(EXTRA_HOME_WIDGET_NAME)) {
                homeWidgetName = arguments!!.getString(EXTRA_HOME_WIDGET_NAME)
            }
        }
        // Only runs when an outfit was passed. It builds the identifiers for the page-view event.
        outfit?.let {
            val productIdentifiers = mutableListOf<ProductIdentifiers>()
            // toIntOrNull turns ids that are not numbers into null rather than failing. For
            // example, "42" gives 42 and "42a" gives null.
            it.items.forEach { item ->
                val identifiers = ProductIdentifiers.Builder()
                    .product_id(item.product_id?.toIntOrNull())
                    .style_id(item.style_id?.toIntOrNull()).build()
                productIdentifiers.add(identifiers)
            }
            amethystOutfit = Outfit.Builder()
                .outfit_id(it.id)
                .items(productIdentifiers).build()
            val event = WebsiteEvent.Builder()
                .outfit_page_view(
                    OutfitPageView.Builder()
                        .outfit(amethystOutfit)
                        .build()
                )
            // Sends the outfit page-view event once for each onCreate.
            titaniteService.addEvent(event)
        }
        // The fetch result is delivered on the main thread after onCreate returns. The three
        // resets below therefore seed all six reaction keys before the fetched values overwrite
        // them.
        fetchReactions()
        resetCountMap()
        resetReactMap()
        resetUserMap()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated without attaching; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_shop_the_look, container, false)
    }

    /**
     * The view exists by this point, which showOutfitView and the findViewById calls below
     * require.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Builds the image grid before the list and listeners are set up. Both use the same
        // in-stock filter.
        showOutfitView()
        outfit?.let {
            // Only items whose in_stock is exactly true are shown. A null value counts as out of
            // stock.
            val outfitItems = it.items.filter { it.in_stock == true }
            val adapter = ShopTheLookAdapter(outfitItems, authProvider, listsCollectionHelper)
            view?.findViewById<RecyclerView>(R.id.outfit_items_list)?.let {
                it.adapter = adapter
                // Turning off nested scrolling keeps the list from running its own nested scroll
                // inside the page's scrolling parent.
                it.isNestedScrollingEnabled = false
            }
            // The adapter emits a pair of item and flag. A true flag adds the item's style id to
            // the heart list and a false flag removes it. Items without a style_id are ignored.
            adapter.itemFavClickListener.observe(viewLifecycleOwner, Observer {
                if (it.second) {
                    it.first.style_id?.let { styleId ->
                        addToFavItems(styleId)
                    }
                } else {
                    it.first.style_id?.let { styleId ->
                        removeFromFavItems(styleId)
                    }
                }
            })
            adapter.itemCartClickListener.observe(viewLifecycleOwner, Observer {
                // Opens the product screen with the item's summary and the pair's second value.
                pdpProvider.startProductActivity(it.first.toProductSummary(), it.second)
            })
            // On the home widget, pdpProvider runs the add-to-cart flow with the activity's
            // fragment manager. Otherwise the host is assumed to be a ProductActivity, and the
            // cast throws if it is not.
            adapter.itemAddToCartListener.observe(viewLifecycleOwner, Observer {
                if (isHomeWidget) {
                    pdpProvider.addToCartCTL(it.toProductSummary(), activity?.supportFragmentManager)
                } else {
                    (activity as ProductActivity).addOutFitToCart(it)
                }
            })
            view?.findViewById<ImageView>(R.id.likeme)?.setOnClickListener {
                // The popup opens for a user with a bridabexAccount or a non-empty xMain; anyone
                // else gets a login dialog. addDeleteReaction still sends nothing while xMain is
                // empty.
                if (authProvider.bridabexAccount != null || corePreferencesProvider.xMain.isNotEmpty()) {
                    val layoutInflater: LayoutInflater =
                        activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Inflated with a null root because a popup window has no parent view group.
                    val popupView: View = layoutInflater.inflate(R.layout.reactions_pop_up, null)
                    // create the popup window
                    val width = LinearLayout.LayoutParams.WRAP_CONTENT
                    val height = LinearLayout.LayoutParams.WRAP_CONTENT
                    // The window is sized to its content.
                    val popupWindow = PopupWindow(popupView, width, height)
                    popupWindow.elevation = 8.0f
                    // PopupWindow enter and exit transitions exist only from API 23. On older
                    // versions the popup appears without the slide.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val enterTransition = Slide()
                        enterTransition.slideEdge = Gravity.TOP
                        popupWindow.enterTransition = enterTransition
                        val exitTransition = Slide()
                        exitTransition.slideEdge = Gravity.RIGHT
                        popupWindow.exitTransition = exitTransition
                    }
                    // Focusable, so the popup takes key focus and the back key dismisses it.
                    popupWindow.isFocusable = true
                    // Each of the six reaction buttons follows the same steps. It flips its own
                    // selection, sends an add when the new state is selected or a remove
                    // otherwise, then closes the popup. For example, an unselected heart becomes
                    // selected and calls addDeleteReaction(heart, true).
                    popupView.findViewById<TextView>(R.id.like).setOnClickListener {
                        var isSelected = popupView.findViewById<TextView>(R.id.like).isSelected
                        popupView.findViewById<TextView>(R.id.like).isSelected = !isSelected
                        addDeleteReaction(getString(R.string.like), !isSelected)
                        popupWindow.dismiss()
                    }
                    popupView.findViewById<TextView>(R.id.heart).setOnClickListener {
                        var isSelected = popupView.findViewById<TextView>(R.id.heart).isSelected
                        popupView.findViewById<TextView>(R.id.heart).isSelected = !isSelected
                        addDeleteReaction(getString(R.string.heart), !isSelected)
                        popupWindow.dismiss()
                    }
                    popupView.findViewById<TextView>(R.id.clap).setOnClickListener {
                        var isSelected = popupView.findViewById<TextView>(R.id.clap).isSelected
                        popupView.findViewById<TextView>(R.id.clap).isSelected = !isSelected
                        addDeleteReaction(getString(R.string.clap), !isSelected)
                        popupWindow.dismiss()
                    }
                    popupView.findViewById<TextView>(R.id.fire).setOnClickListener {
                        var isSelected = popupView.findViewById<TextView>(R.id.fire).isSelected
                        popupView.findViewById<TextView>(R.id.fire).isSelected = !isSelected
                        addDeleteReaction(getString(R.string.fire), !isSelected)
                        popupWindow.dismiss()
                    }
                    popupView.findViewById<TextView>(R.id.sunglasses).setOnClickListener {
                        var isSelected = popupView.findViewById<TextView>(R.id.sunglasses).isSelected
                        popupView.findViewById<TextView>(R.id.sunglasses).isSelected = !isSelected
                        addDeleteReaction(getString(R.string.sunglasses), !isSelected)
                        popupWindow.dismiss()
                    }
                    popupView.findViewById<TextView>(R.id.party).setOnClickListener {
                        var isSelected = popupView.findViewById<TextView>(R.id.party).isSelected
                        popupView.findViewById<TextView>(R.id.party).isSelected = !isSelected
                        addDeleteReaction(getString(R.string.party), !isSelected)
                        popupWindow.dismiss()
                    }
                    // Animates layout changes under root_layout on the next frame while the popup
                    // appears.
                    TransitionManager.beginDelayedTransition(requireView().findViewById<ViewGroup>(R.id.root_layout))
                    // Centered in the clicked view's window, shifted 100 pixels down.
                    popupWindow.showAtLocation(it, Gravity.CENTER, 0, 100)
                    // Selection is restored from reactUserMap after the popup is shown. A reaction
                    // missing from the map shows as unselected.
                    popupView.findViewById<TextView>(R.id.like).isSelected =
                        reactUserMap[getString(R.string.like)] ?: false
                    popupView.findViewById<TextView>(R.id.heart).isSelected =
                        reactUserMap[getString(R.string.heart)] ?: false
                    popupView.findViewById<TextView>(R.id.fire).isSelected =
                        reactUserMap[getString(R.string.fire)] ?: false
                    popupView.findViewById<TextView>(R.id.clap).isSelected =
                        reactUserMap[getString(R.string.clap)] ?: false
                    popupView.findViewById<TextView>(R.id.sunglasses).isSelected =
                        reactUserMap[getString(R.string.sunglasses)] ?: false
                    popupView.findViewById<TextView>(R.id.party).isSelected =
                        reactUserMap[getString(R.string.party)] ?: false

                } else {
                    // Shown to users with neither an account nor xMain, in place of the popup.
                    MaterialDialog(it.context).show {
                        title(R.string.reaction_login_title)
                        message(text = String.format(getString(R.string.reaction_login_message)))
                        positiveButton(R.string.reaction_positive_message)
                    }

                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Assumes the host is an AppCompatActivity. The title is a fixed literal and the subtitle
        // is cleared.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.run {
            title = "Shop the Look"
            subtitle = ""
        }
        // EventBus throws if the same subscriber is registered twice, hence the check. Registering
        // also delivers any sticky CTLAddToCartTappedEvent posted while the fragment was paused.
        if(!EventBus.getDefault().isRegistered(eventHandler))EventBus.getDefault().register(eventHandler)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume. Sticky events posted while unregistered wait until the next
        // registration.
        if(EventBus.getDefault().isRegistered(eventHandler))EventBus.getDefault().unregister(eventHandler)
    }

    /**
     * Toggles the outfit's favorite state based on listsCollectionHelper.isOutfitFavorited. Before
     * any network call it updates the favorite button (or the home widget), logs a
     * favorite_outfit_click with the matching remove flag, then creates or deletes the outfit
     * list. Only addOutFit sets the button back on failure.
     */
    fun handleFavClick() {
        outfit?.let {
            if (!listsCollectionHelper.isOutfitFavorited(it.id)) {
                if(isHomeWidget){
                    // A missing widget name is sent as an empty string.
                    EventBus.getDefault().postSticky(UpdateHomeOutfitEvent(homeWidgetName ?: "", it, true))
                }else{
                    (activity as ProductActivity).updateOutfitFavButton(outfit, true)
                }
                val event = WebsiteEvent.Builder()
                    .favorite_outfit_click(
                        FavoriteOutfitClick.Builder()
                            .outfit(amethystOutfit)
                            .page_type(PageType.SHOP_THE_LOOK_PAGE)
                            .remove(false)
                            .build()
                    )
                titaniteService.addEvent(event)
                // Creates the list and fills it asynchronously. The button already shows the
                // outfit as favorited.
                addOutFit()
            } else {
                if(isHomeWidget){
                    EventBus.getDefault().postSticky(UpdateHomeOutfitEvent(homeWidgetName ?: "", it, false))
                }else{
                    (activity as ProductActivity).updateOutfitFavButton(outfit, false)
                }
                val event = WebsiteEvent.Builder()
                    .favorite_outfit_click(
                        FavoriteOutfitClick.Builder()
                            .outfit(amethystOutfit)
                            .page_type(PageType.SHOP_THE_LOOK_PAGE)
                            .remove(true)
                            .build()
                    )
                titaniteService.addEvent(event)
                // Deletes the outfit's list if one is recorded. The button already shows it as not
                // favorited.
                removeOutfit()
            }
        }
    }

    /**
     * Chooses a column count and the spans of each cell from the number of in-stock items. It then
     * hands the cells to the asymmetric grid and shows the item count. It needs the fragment view,
     * and the non-null assertions throw if the view is missing.
     */
    private fun showOutfitView() {
        outfit?.let {
            // Format pattern in which each item's image_id replaces the %s.
            val imageUrl = "https://m.media-amazon.com/images/I/%s.jpg"
            val items = ArrayList<OutfitImageItem>()
            val outfitItems = it.items.filter { it.in_stock == true }
            // Counts 1 to 9 have their own layouts. Any other count, including 0 and more than 9,
            // uses four columns of equal cells.
            when (outfitItems.size) {
                // Nine items fill a three-column grid with equal cells in order.
                9 -> {
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                        .setRequestedColumnCount(3)
                    for ((index, item) in outfitItems.withIndex()) {
                        items.add(
                            OutfitImageItem(
                                1, 1, index,
                                String.format(imageUrl, item.image_id)
                            )
                        )
                    }
                }
                // A single item gets one column and takes the 2, 2 span values.
                1 -> {
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                        .setRequestedColumnCount(1)
                    items.add(
                        OutfitImageItem(
                            2, 2, 0,
                            String.format(imageUrl, outfitItems[0].image_id)
                        )
                    )
                }
                // Eight items use three columns: the first cell takes 1, 2 and the remaining seven
                // take 1, 1.
                8 -> {
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                        .setRequestedColumnCount(3)
                    items.add(
                        OutfitImageItem(
                            1, 2, 0,
                            String.format(imageUrl, outfitItems[0].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 1,
                            String.format(imageUrl, outfitItems[1].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 2,
                            String.format(imageUrl, outfitItems[2].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 3,
                            String.format(imageUrl, outfitItems[3].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 4,
                            String.format(imageUrl, outfitItems[4].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 5,
                            String.format(imageUrl, outfitItems[5].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 6,
                            String.format(imageUrl, outfitItems[6].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 7,
                            String.format(imageUrl, outfitItems[7].image_id)
                        )
                    )
                }
                // Two items use two columns, and each takes 2, 1.
                2 -> {
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                        .setRequestedColumnCount(2)
                    for ((index, item) in outfitItems.withIndex()) {
                        items.add(
                            OutfitImageItem(
                                2, 1, index,
                                String.format(imageUrl, item.image_id)
                            )
                        )
                    }
                }
                // Three items use two columns: the first takes 1, 2 and the other two take 1, 1.
                3 -> {
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                        .setRequestedColumnCount(2)
                    items.add(
                        OutfitImageItem(
                            1, 2, 0,
                            String.format(imageUrl, outfitItems[0].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 1,
                            String.format(imageUrl, outfitItems[1].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 2,
                            String.format(imageUrl, outfitItems[2].image_id)
                        )
                    )
                }
                // Four items form a two-by-two grid of equal cells.
                4 -> {
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                        .setRequestedColumnCount(2)
                    for ((index, item) in outfitItems.withIndex()) {
                        items.add(
                            OutfitImageItem(
                                1, 1, index,
                                String.format(imageUrl, item.image_id)
                            )
                        )
                    }
                }
                // Five items use three columns: the first takes 2, 2, the second 1, 2 and the last
                // three 1, 1.
                5 -> {
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                        .setRequestedColumnCount(3)
                    items.add(
                        OutfitImageItem(
                            2, 2, 0,
                            String.format(imageUrl, outfitItems[0].image_id)!!
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 2, 1,
                            String.format(imageUrl, outfitItems[1].image_id)!!
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 2,
                            String.format(imageUrl, outfitItems[2].image_id)!!
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 3,
                            String.format(imageUrl, outfitItems[3].image_id)!!
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 4,
                            String.format(imageUrl, outfitItems[4].image_id)!!
                        )
                    )
                }
                // Six items use three columns: the first takes 2, 2 and the other five take 1, 1.
                6 -> {
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                        .setRequestedColumnCount(3)
                    items.add(
                        OutfitImageItem(
                            2, 2, 0,
                            String.format(imageUrl, outfitItems[0].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 1,
                            String.format(imageUrl, outfitItems[1].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 2,
                            String.format(imageUrl, outfitItems[2].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 3,
                            String.format(imageUrl, outfitItems[3].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 4,
                            String.format(imageUrl, outfitItems[4].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 5,
                            String.format(imageUrl, outfitItems[5].image_id)
                        )
                    )
                }
                // Seven items use three columns: the first two take 1, 2 and the other five take
                // 1, 1.
                7 -> {
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                        .setRequestedColumnCount(3)
                    items.add(
                        OutfitImageItem(
                            1, 2, 0,
                            String.format(imageUrl, outfitItems[0].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 2, 1,
                            String.format(imageUrl, outfitItems[1].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 2,
                            String.format(imageUrl, outfitItems[2].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 3,
                            String.format(imageUrl, outfitItems[3].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 4,
                            String.format(imageUrl, outfitItems[4].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 5,
                            String.format(imageUrl, outfitItems[5].image_id)
                        )
                    )
                    items.add(
                        OutfitImageItem(
                            1, 1, 6,
                            String.format(imageUrl, outfitItems[6].image_id)
                        )
                    )
                }
                else -> {
                    // Covers 0 and more than 9 items. An empty outfit yields an empty grid and a
                    // count of 0 in the text below.
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                        .setRequestedColumnCount(4)
                    for ((index, item) in outfitItems.withIndex()) {
                        items.add(
                            OutfitImageItem(
                                1, 1, index,
                                String.format(imageUrl, item.image_id)
                            )
                        )
                    }
                }

            }
            // Gap of 1dp between columns, converted to pixels for this device's density.
            view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                .requestedHorizontalSpacing =
                Utils.dpToPx(
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!
                        .context, 1f
                )
            val adapter =
                OutfitsGridAdapter(view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!.context, items)
            // The grid receives the wrapper adapter, which arranges the plain grid adapter's cells
            // according to each item's spans.
            val wrapperAdapter =
                AsymmetricGridViewAdapter<OutfitImageItem>(
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!.context,
                    view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!, adapter
                )
            view?.findViewById<AsymmetricGridView>(R.id.asymmetricgridview)!!.adapter = wrapperAdapter
            // The count shown is of in-stock items only, matching the grid and list.
            view?.findViewById<TextView>(R.id.products_text)!!.text =
                String.format(getString(R.string.products_in_outfit_text), outfitItems.size)
        }

    }

    /**
     * Creates a new list for the outfit, then fills it in addOutFitItems once creation succeeds.
     * If creation fails, the favorite button is set back to not favorited.
     */
    private fun addOutFit() {
        val dateFormat = BridabexConstants.DEFAULT_DATE_FORMAT
        // If formatting the date throws, the list name ends with an empty date part instead of
        // failing.
        var tempDateStr = try {
            dateFormat.format(Date(System.currentTimeMillis()))
        } catch (t: Throwable) {
            Log.e(TAG, "Couldn't parse date from current time")
            ""
        }

        // Kotlin templates print a null brand or productName as "null". With both set, a name is
        // like "Brand Dress Outfit - " followed by the formatted date.
        val listName = "$brand $productName Outfit - $tempDateStr"
        val newListData = NewListData("h", listName)
        listsCollectionHelper.createNewList(newListData).subscribe({
            // Items are added only after the list exists, using the list id and name from the
            // response.
            addOutFitItems(it)
        }, {
            Log.e(TAG, "Couldn't create outfit list")
            // Sets the favorite button (or home widget) back to not favorited, undoing the change
            // made in handleFavClick.
            outfit?.let { current ->
                if (isHomeWidget) {
                    EventBus.getDefault().postSticky(UpdateHomeOutfitEvent(homeWidgetName ?: "", current, false))
                } else {
                    (activity as? ProductActivity)?.updateOutfitFavButton(outfit, false)
                }
            }
        }).run {
            // The subscription is passed to addDisposable.
            addDisposable(this)
        }
    }

    /**
     * Deletes the list that listsCollectionHelper links to this outfit, sending every item,
     * including those out of stock, as product summaries.
     */
    private fun removeOutfit() {
        outfit?.let {
            val outfitId = listsCollectionHelper.getListIdFromOutFit(it.id)
            // No list is recorded for this outfit, so no request is sent and the preferences are
            // not rewritten.
            if (outfitId.isEmpty()) return
            val items = mutableListOf<ProductSummary>()
            it.items.forEach {
                items.add(it.toProductSummary())
            }
            // Both success and error of the delete are ignored.
            listsCollectionHelper.deleteList(outfitId, "", items).subscribe({
            }, {
            }).run {
                addDisposable(this)
            }
            // Runs right after the delete is started, not after it completes. It stores whatever
            // the helper holds at this moment.
            preferencesProvider.setOutFitsPool(listsCollectionHelper.getOutfitPool())
            preferencesProvider.setListOutFitsMap(listsCollectionHelper.getListOutFitMap())
        }
    }

    /**
     * Adds each in-stock item with a style_id to the newly created list, one request per item on
     * the io scheduler. Each request passes the outfit id and true to addToList.
     */
    private fun addOutFitItems(loveListResponse: LoveListResponse) {
        outfit?.let { currentOutfit ->
            val outfitItems = currentOutfit.items.filter { it.in_stock == true }
            val products = mutableListOf<ProductSummary>()
            outfitItems.forEach { outfitItem ->
                products.add(outfitItem.toProductSummary())
                outfitItem.style_id?.let {
                    listsCollectionHelper.addToList(
                        AddToListData(
                            loveListResponse.listId,
                            it, loveListResponse.name
                        ),
                        currentOutfit.id, true
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                        }, {}).run { addDisposable(this) }
                }
            }
            // Like removeOutfit, it saves the helper's outfit pool and map right after the
            // requests start, before any of them finishes.
            preferencesProvider.setOutFitsPool(listsCollectionHelper.getOutfitPool())
            preferencesProvider.setListOutFitsMap(listsCollectionHelper.getListOutFitMap())
        }
    }

    private fun addToFavItems(styleId: String) {
        // Results and errors are ignored; the adapter's own state is not changed back on failure.
        listsCollectionHelper.addToHeartList(styleId).subscribe({
        }, {
        }).run {
            addDisposable(this)
        }
    }

    private fun removeFromFavItems(styleId: String) {
        // As with adding, the outcome is not reported back to the list.
        listsCollectionHelper.removeFromHeartList(styleId).subscribe({
        }, {
        })
            .run {
                addDisposable(this)
            }
    }

    /**
     * Loads reactions for this outfit and fills the three maps from the entry keyed by the
     * outfit's id. It needs an outfit and a non-empty xMain. Errors are ignored and leave the
     * seeded values.
     */
    private fun fetchReactions() {
        outfit?.let {
            if (corePreferencesProvider.xMain.isEmpty()) return
            reactionsService.getOutfitReactions(corePreferencesProvider.xMain, it.id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.reactions.outfit[it.id]?.let { reacts ->
                        reacts.userReactions.forEach { reaction ->
                            reactUserMap[reaction] = true
                        }
                        // Sums all counts for the summary. For example, like 3 and fire 2 set
                        // those count entries and reactMap flags and give a total of 5 for
                        // updateReactUI.
                        var reactCount = 0
                        reacts.reactions?.forEach { entry ->
                            reactCountMap[entry.key] = entry.value.toInt()
                            reactMap[entry.key] = true
                            reactCount += entry.value.toInt()
                        }
                        updateReactUI(reactCount)
                    }
                }, {
                }).run {
                    addDisposable(this)
                }
        }
    }

    /**
     * Adds or removes one reaction for this outfit and rebuilds the maps from the server's reply.
     * On success it logs a reaction_click event. It returns at once when xMain is empty; request
     * errors are ignored.
     */
    private fun addDeleteReaction(reactString: String, add: Boolean) {
        if (corePreferencesProvider.xMain.isEmpty()) return
        outfit?.let {

            // The reaction value is the reaction's string resource, the same string used as map
            // key.
            val reactionRequest = PutDeleteReactionRequest("outfit", it.id, reactString)
            if (add)
                reactionsService.addReaction(corePreferencesProvider.xMain, reactionRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Here it is the response; the outfit's id selects this outfit's entry
                        // from it.
                        val reactionsListResponse = it.reactions.outfit[outfit?.id]
                        if (reactionsListResponse != null) {
                            // Clears all three maps before copying the reply, so reactions removed
                            // on the server stop showing.
                            resetCountMap()
                            resetReactMap()
                            resetUserMap()
                            reactionsListResponse.userReactions.forEach { reaction ->
                                reactUserMap[reaction] = true
                            }
                            // When the reply has no counts, the maps stay reset but the summary
                            // text keeps its previous value.
                            reactionsListResponse.reactions?.let { reactions ->
                                var reactCount = 0;
                                reactions.forEach { entry ->
                                    reactCountMap[entry.key] = entry.value.toInt()
                                    reactMap[entry.key] = true
                                    reactCount += entry.value.toInt()
                                }
                                updateReactUI(reactCount)
                            }
                            val outfitEvent = WebsiteEvent.Builder()
                                .reaction_click(
                                    ReactionClick.Builder()
                                        .entity(
                                            UGCEntity(
                                                UGCEntityType.OUTFIT_ENTITY,
                                                reactionRequest.entityId
                                            )
                                        )
                                        .added_from(PageType.SHOP_THE_LOOK_PAGE)
                                        .reaction(reactionRequest.value)
                                        .remove(false)
                                        .build()
                                )
                            titaniteService.addEvent(outfitEvent)
                        } else {
                            // Reached when the reply has no entry for this outfit; the maps are
                            // left untouched and no event is logged.
                            Log.e(TAG, "Add Reaction Failed!")
                        }
                    }, {
                    }).run { addDisposable(this) }
            else
                reactionsService.removeReaction(corePreferencesProvider.xMain, reactionRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it != null) {
                            // Unlike the add path, the maps are cleared before checking for this
                            // outfit's entry. A reply without an entry therefore leaves every
                            // reaction unselected and zero.
                            resetCountMap()
                            resetReactMap()
                            resetUserMap()
                            var reactionsListResponse = it.reactions.outfit[outfit?.id]
                            if (reactionsListResponse != null) {
                                reactionsListResponse.userReactions.forEach { reaction ->
                                    reactUserMap[reaction] = true
                                }
                            }
                            reactionsListResponse?.reactions?.let { reactions ->
                                var reactCount = 0;
                                reactions.forEach { entry ->
                                    reactCountMap[entry.key] = entry.value.toInt()
                                    reactMap[entry.key] = true
                                    reactCount += entry.value.toInt()
                                }
                                updateReactUI(reactCount)
                            }
                            // Logged whenever the reply is non-null, even when it had no entry for
                            // this outfit.
                            val event = WebsiteEvent.Builder()
                                .reaction_click(
                                    ReactionClick.Builder()
                                        .entity(
                                            UGCEntity(
                                                UGCEntityType.OUTFIT_ENTITY,
                                                reactionRequest.entityId
                                            )
                                        )
                                        .added_from(PageType.SHOP_THE_LOOK_PAGE)
                                        .reaction(reactionRequest.value)
                                        .remove(true)
                                        .build()
                                )
                            titaniteService.addEvent(event)
                        } else {
                            Log.e(TAG, "Remove Reaction Failed!")
                        }
                    }, {
                    }).run { addDisposable(this) }
        }

    }

    /**
     * Seeds the six known reactions with zero. Because the map keeps insertion order and
     * re-putting a key keeps its place, the first seeding fixes the order of these keys.
     */
    private fun resetCountMap() {
        reactCountMap[getString(R.string.like)] = 0
        reactCountMap[getString(R.string.heart)] = 0
        reactCountMap[getString(R.string.fire)] = 0
        reactCountMap[getString(R.string.clap)] = 0
        reactCountMap[getString(R.string.sunglasses)] = 0
        reactCountMap[getString(R.string.party)] = 0
    }

    /**
     * Sets all six reactions as not present. Keys from the server that are not among these six are
     * kept and appended after them.
     */
    private fun resetReactMap() {
        reactMap[getString(R.string.like)] = false
        reactMap[getString(R.string.heart)] = false
        reactMap[getString(R.string.fire)] = false
        reactMap[getString(R.string.clap)] = false
        reactMap[getString(R.string.sunglasses)] = false
        reactMap[getString(R.string.party)] = false
    }

    /**
     * Marks all six reactions as not chosen by the user, so the popup starts unselected until a
     * reply says otherwise.
     */
    private fun resetUserMap() {
        reactUserMap[getString(R.string.like)] = false
        reactUserMap[getString(R.string.heart)] = false
        reactUserMap[getString(R.string.fire)] = false
        reactUserMap[getString(R.string.clap)] = false
        reactUserMap[getString(R.string.sunglasses)] = false
        reactUserMap[getString(R.string.party)] = false
    }

    /**
     * Needs the fragment view; requireView throws IllegalStateException when it is missing. A
     * total of 0 clears the text. Otherwise the text joins the reaction strings whose reactMap
     * flag is true, in map order, then a space and the total. With like and fire set and a total
     * of 5, it reads the like string, the fire string, a space and 5.
     */
    internal fun updateReactUI(reactCount: Int) {
        if (reactCount == 0) {
            requireView().findViewById<TextView>(R.id.reactions_text).text = ""
        } else {
            val builder = StringBuilder()
            reactMap.forEach {
                if (it.value) builder.append(it.key)
            }
            builder.append(" ").append(reactCount)
            requireView().findViewById<TextView>(R.id.reactions_text).text = builder.toString()
        }
    }

    /**
     * Saves outfit, brand, product name and the widget flag under the same keys the arguments use.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putSerializable(EXTRA_OUTFIT, outfit)
            putString(EXTRA_BRAND, brand)
            putString(EXTRA_PRODUCT_NAME, productName)
            putBoolean(EXTRA_HOME_WIDGET, isHomeWidget)
        }
    }

    /**
     * Runs after onActivityCreated, so the grid and list are already built from the arguments. The
     * restored values serve later calls such as handleFavClick and addOutFit.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.apply {
            if (containsKey(EXTRA_OUTFIT)) {
                outfit = getSerializable(EXTRA_OUTFIT) as Outfits?
            }
            if (containsKey(EXTRA_BRAND)) {
                brand = getString(EXTRA_BRAND)
            }
            if (containsKey(EXTRA_PRODUCT_NAME)) {
                productName = getString(EXTRA_PRODUCT_NAME)
            }
            if (containsKey(EXTRA_HOME_WIDGET)) {
                isHomeWidget = getBoolean(EXTRA_HOME_WIDGET)
            }
            if (containsKey(EXTRA_HOME_WIDGET_NAME)) {
                homeWidgetName = getString(EXTRA_HOME_WIDGET_NAME)
            }
        }
    }

    /**
     * Inner class so the handler can reach addToCartTapped. It only receives events while
     * registered between onResume and onPause.
     */
    private inner class EventHandler {
        /**
         * Sticky and on the main thread: an event posted before registration is still delivered
         * when onResume registers.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        fun handle(event: CTLAddToCartTappedEvent) {
            addToCartTapped(event.product, event.stockDescriptor)
            // Removing the sticky event stops it from being handled again at the next
            // registration, which would add the item twice.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Adds the chosen stock to the cart by stock id and asin, then logs an "Add to Cart" event
     * with the product's identifiers.
     */
    private fun addToCartTapped(product: Product, stockDescriptor: SizingModel.StockDescriptor) {
        cartProvider.addItemToCart(stockDescriptor.stockId, product.asin)
        AggregatedTracker.logEvent(
            "Add to Cart",
            "My Lists",
            TrackerHelper.getProductIdentifierMap(product.asin, product.productId)
        )
    }

    /**
     * The keys are shared by newInstance, onCreate and the state save and restore, so they must
     * stay in step.
     */
    companion object {

        private const val EXTRA_OUTFIT = "outfit"
        private const val EXTRA_BRAND = "brand"
        private const val EXTRA_PRODUCT_NAME = "product-name"
        private const val EXTRA_HOME_WIDGET = "home-widget"
        private const val EXTRA_HOME_WIDGET_NAME = "home-widget-name"
        internal val TAG = ShopTheLookFragment::class.java.name

        /**
         * Omits null values from the bundle, so onCreate's key checks leave those fields at their
         * defaults. The widget flag is always stored, false unless requested.
         */
        fun newInstance(
            outfitArg: Outfits?,
            brandName: String?,
            productName: String?,
            isHomeWidget: Boolean = false,
            homeWidgetName: String? = null
        ): Fragment {
            val bundle = Bundle()
            if (outfitArg != null) {
                bundle.run {
                    putSerializable(EXTRA_OUTFIT, outfitArg)
                }
            }
            if (brandName != null) {
                bundle.putString(EXTRA_BRAND, brandName)
            }
            if (productName != null) {
                bundle.putString(EXTRA_PRODUCT_NAME, productName)
            }
            bundle.putBoolean(EXTRA_HOME_WIDGET, isHomeWidget)
            if (homeWidgetName != null) {
                bundle.putString(EXTRA_HOME_WIDGET_NAME, homeWidgetName)
            }
            val fragment = ShopTheLookFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
