/*
 * Turns one widget JSON object into a concrete widget. It reads the object as a tree and maps its
 * "data" field to Data with the shared mapper. It then chooses the class from "@type", and for
 * product lists and media also from "subtype". An unknown or missing type yields a do-nothing
 * widget instead of an error.
 */
package com.bridabex.android.widgets

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.bridabex.android.util.ObjectMapperFactory
import com.bridabex.android.widgets.subtypes.PromoWidget
import com.bridabex.android.widgets.subtypes.RecentlySearchProductListWidget
import com.bridabex.android.widgets.subtypes.RecentlyViewedProductListWidget
import com.bridabex.android.widgets.subtypes.ZSOSearchProductListWidget
import java.io.IOException

/**
 * Deserializes a widget JSON object and returns the matching WidgetDefinition
 * based on its "@type" and "subtype" fields.
 */
internal class WidgetDefinitionDeserializer : JsonDeserializer<WidgetDefinition>() {
    @Throws(IOException::class)
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): WidgetDefinition {
        // A null parser or a parser without a codec leaves node null. Every later lookup then uses
        // safe calls, so it falls to the defaults below.
        val node : JsonNode? = p?.let { parser ->
            parser.codec?.let { codec ->
                codec.readTree<JsonNode>(parser)
            }
        }

        // A missing "data" field becomes an empty object node, so treeToValue always receives an
        // object to map.
        val dataNode: JsonNode = node?.get("data") ?: JsonNodeFactory.instance.objectNode()

        // Mapping failures surface as JsonProcessingException, which is an IOException and matches
        // the declared @Throws.
        val data : Data = ObjectMapperFactory.getObjectMapper().treeToValue(dataNode, Data::class.java)

        // Stays null when the field is absent, which sends the nested choices below to their else
        // branches.
        val subtype : String? = node?.get("subtype")?.asText()

        // A null type also lands in else. For example, {"@type":"productList","subtype":"zso"}
        // gives ZSOSearchProductListWidget, and {"@type":"productList"} gives
        // DoNothingProductListWidget.
        return when(node?.get("@type")?.asText()) {
            "melodyPromo3Widget" -> Melody3PromoWidget(data)
            "bridabexPromoGroupWidget" -> ShowBridabexPromoGroupContent(data)
            "productList" -> {
                when(subtype)
                {
                    "zso" -> ZSOSearchProductListWidget(data)
                    "recentlySearched" -> RecentlySearchProductListWidget(data)
                    "recentlyViewedProducts" -> RecentlyViewedProductListWidget(data)
                    else -> DoNothingProductListWidget(data)
                }
            }
            "coupon" -> CouponWidget(data)
            "melodyCatWidget" -> MelodyCatWidget(data)
            "labellessReturnsWidget" ->LabellessWidget(data)
            "melodyProdSearchWidget" -> MelodyProdSearchWidget(data)
            "fitSurveyWidget" -> FitSurveyWidget(data)
            "matchingOutfitsWidget1" -> RecommendedOutfitsWidgetOne(data)
            "matchingOutfitsWidget2" -> RecommendedOutfitsWidgetTwo(data)
            "matchingOutfitsWidget3" -> RecommendedOutfitsWidgetThree(data)
            "symphonyContent" -> SymphonyContentHero(data)
            "dealsWidget" -> DealsWidget(data)
            "love" -> LoveWidget(data)
            "lists" -> RecentlyUsedListsWidget(data)
            "media" -> {
                // Only the "promo" subtype changes the class. Any other or missing subtype still
                // renders as MediaWidget.
                when(subtype)
                {
                    "promo" -> PromoWidget(data)
                    else -> MediaWidget(data)
                }

            }
            "writeReviewWidget" -> WriteReviewWidget(data)
            "melodyBrandsWidget" -> MelodyBrandsWidget(data)
            "departments" -> DepartmentsWidget(data)
            "p13nRecoWidget" -> P13NRecoWidget(data)
            "zAskWidget" -> ZAskWidget(data)
            "signInWidget" -> SignInWidget(data)
            "orderTrackingWidget" -> OrderTrackingWidget(data)
            else -> DoNothingWidget(data)
        }
    }
}
