/*
 * Applies a reactions response for one outfit to ShopTheLookFragment and reports it for analytics.
 * Per-reaction counts go into the fragment's reactCountMap and reactMap, and the user's own
 * reactions go into reactUserMap. The fragment then redraws with the summed total, and a
 * reaction-impression event is passed to titaniteService.addEvent. A null response is only logged.
 */
package com.bridabex.android.fragments

import com.bridabex.amethyst.website.PageType
import com.bridabex.amethyst.website.ReactionCount
import com.bridabex.amethyst.website.ReactionImpression
import com.bridabex.amethyst.website.UGCEntity
import com.bridabex.amethyst.website.UGCEntityReactions
import com.bridabex.amethyst.website.UGCEntityType
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.log.Log
import com.bridabex.android.model.outfits.Outfits
import com.bridabex.android.ugc.ReactionsResponse
import com.bridabex.android.ugc.Reacts

internal class FetchReactionsHandler(private val outfits: Outfits, private val fragment: ShopTheLookFragment) : (ReactionsResponse?) -> Unit {

    override fun invoke(reactions : ReactionsResponse?) {

        val reactionResponse : ReactionsResponse? = reactions
        reactionResponse?.run {


            // Keyed by the constructor's outfits.id; a missing entry or a null reactions map skips
            // every update below without logging.
            val outfitReactionsMap = (this.reactions.outfit[this@FetchReactionsHandler.outfits.id] as Reacts?)?.reactions

            outfitReactionsMap?.let {map ->
                var totalReactions = 0
                val reactionCountList = mutableListOf<ReactionCount>()

                // For {a=3, b=2}: both keys are set true in reactMap, their counts are copied, two
                // ReactionCount entries are built, and the total is 5.
                for ((key, value) in map) {
                    this@FetchReactionsHandler.fragment.reactCountMap[key] = value
                    this@FetchReactionsHandler.fragment.reactMap[key] = true

                    reactionCountList.add(ReactionCount(key, value))
                    totalReactions += value
                }

                (this.reactions.outfit[this@FetchReactionsHandler.outfits.id] as Reacts?)?.userReactions?.run {
                    // A null userReactions leaves reactUserMap as it was; keys are only ever set
                    // true here.
                    forEach { key ->
                        this@FetchReactionsHandler.fragment.reactUserMap[key] = true
                    }
                }


                this@FetchReactionsHandler.fragment.updateReactUI(totalReactions)

                val entityReactions = mutableListOf<UGCEntityReactions>()
                // The entity id comes from fragment.outfit, which may be null, rather than from
                // the outfits passed in.
                entityReactions +=
                    UGCEntityReactions(
                        UGCEntity(UGCEntityType.OUTFIT_ENTITY,
                        this@FetchReactionsHandler.fragment.outfit?.id), reactionCountList)
                this@FetchReactionsHandler.fragment.titaniteService.addEvent(WebsiteEvent.Builder()
                        .reaction_impression(ReactionImpression.Builder()
                                .reactions(entityReactions)
                                .page_type(PageType.SHOP_THE_LOOK_PAGE)
                                .viewable_impression(true).build()))

            }
        } ?: Log.e(ShopTheLookFragment.TAG, "Reactions response is null")
    }
}
