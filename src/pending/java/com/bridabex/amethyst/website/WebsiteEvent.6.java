package com.bridabex.amethyst.website;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;
import java.util.List;

/**
 * Amethyst website event representation
 */
public final class WebsiteEvent extends Message<WebsiteEvent, WebsiteEvent.Builder> {
    /**
     * Shared adapter that turns a WebsiteEvent into protobuf bytes. The tag numbers used by its
     * encode method are the wire contract, so renumbering a field makes bytes written earlier read
     * back into the wrong field.
     */
    public static final ProtoAdapter<WebsiteEvent> ADAPTER = new ProtoAdapter_WebsiteEvent();
    /**
     * Written under tag 1. Tags 1 to 15 need a one-byte key, so the most common header fields keep
     * the cheapest encoding.
     */
    @WireField(a = 1, c = "com.bridabex.amethyst.website.EventTypeId#ADAPTER")
    public final EventTypeId event_type_id;
    @WireField(a = 2, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String event_id;
    @WireField(a = 3, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String view_id;
    @WireField(a = 4, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String session_id;
    @WireField(a = 5, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String visit_id;
    /**
     * Encoded as an unsigned 64-bit varint, seven bits per byte. A millisecond epoch value near
     * 1.5e12 takes 41 bits and so 6 bytes. A negative Long is read as unsigned and takes the full
     * 10 bytes.
     */
    @WireField(a = 6, c = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long timestamp;
    @WireField(a = 7, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String customer_id;
    @WireField(a = 8, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String country_code;
    @WireField(a = 9, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String region;
    @WireField(a = 10, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String city;
    @WireField(a = 11, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String postal_code;
    @WireField(a = 12, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String timezone;
    /**
     * Uses the same unsigned varint rules as timestamp. The encoder never relates the two values,
     * so either may be present without the other.
     */
    @WireField(a = 13, c = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long local_timestamp;
    /**
     * Repeated field. Each element becomes its own tag-14 entry, in list order.
     */
    @WireField(a = 14, c = "com.bridabex.amethyst.website.ABTest#ADAPTER", d = WireField.Label.REPEATED)
    public final List<ABTest> ab_tests;
    @WireField(a = 15, c = "com.bridabex.amethyst.website.WebsiteDomain#ADAPTER")
    public final WebsiteDomain website_domain;
    /**
     * Tag 16 is the first number whose key takes two bytes, since (16 << 3) | 2 = 130 does not fit
     * in seven bits.
     */
    @WireField(a = 16, c = "com.squareup.wire.ProtoAdapter#STRING", d = WireField.Label.REPEATED)
    public final List<String> client_ips;
    @WireField(a = 17, c = "com.squareup.wire.ProtoAdapter#STRING")
    public final String x_main_cookie;
    /**
     * A numeric UINT64 field, separate from the string customer_id under tag 7. The encoder writes
     * each one only on its own null check.
     */
    @WireField(a = 18, c = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long clear_customer_id;
    /**
     * Payload fields start at 10000. Their keys take three bytes, because (10000 << 3) | 2 = 80002
     * needs 17 bits. The numbers are not contiguous, so a new payload needs a number checked
     * against this list.
     */
    @WireField(a = 10000, c = "com.bridabex.amethyst.website.HomePageView#ADAPTER")
    public final HomePageView home_page_view;
    @WireField(a = 10001, c = "com.bridabex.amethyst.website.LandingPageView#ADAPTER")
    public final LandingPageView landing_page_view;
    @WireField(a = 10002, c = "com.bridabex.amethyst.website.SearchPageView#ADAPTER")
    public final SearchPageView search_page_view;
    @WireField(a = 10003, c = "com.bridabex.amethyst.website.ProductPageView#ADAPTER")
    public final ProductPageView product_page_view;
    @WireField(a = 10004, c = "com.bridabex.amethyst.website.AddPaymentInstrument#ADAPTER")
    public final AddPaymentInstrument add_payment_instrument;
    @WireField(a = 10005, c = "com.bridabex.amethyst.website.AddDebitOrCreditCardClick#ADAPTER")
    public final AddDebitOrCreditCardClick add_debit_or_credit_card_click;
    @WireField(a = 10012, c = "com.bridabex.amethyst.website.AddToCart#ADAPTER")
    public final AddToCart add_to_cart;
    @WireField(a = 10013, c = "com.bridabex.amethyst.website.AddToFavorites#ADAPTER")
    public final AddToFavorites add_to_favorites;
    @WireField(a = 10014, c = "com.bridabex.amethyst.website.ExplicitSearch#ADAPTER")
    public final ExplicitSearch explicit_search;
    @WireField(a = 10015, c = "com.bridabex.amethyst.website.OnDemandSizingInteraction#ADAPTER")
    public final OnDemandSizingInteraction on_demand_sizing;
    @WireField(a = 10016, c = "com.bridabex.amethyst.website.RecommendationClick#ADAPTER")
    public final RecommendationClick recommendation_click;
    @WireField(a = 10017, c = "com.bridabex.amethyst.website.TopLevelNavigationClick#ADAPTER")
    public final TopLevelNavigationClick top_level_navigation_click;
    @WireField(a = 10018, c = "com.bridabex.amethyst.website.NavigationClick#ADAPTER")
    public final NavigationClick navigation_click;
    @WireField(a = 10019, c = "com.bridabex.amethyst.website.CartPageView#ADAPTER")
    public final CartPageView cart_page_view;
    @WireField(a = 10020, c = "com.bridabex.amethyst.website.ProceedToCheckout#ADAPTER")
    public final ProceedToCheckout proceed_to_checkout;
    @WireField(a = 10022, c = "com.bridabex.amethyst.website.ChangeAddress#ADAPTER")
    public final ChangeAddress change_address;

    /**
     * Private, so callers reach it only through WebsiteEvent.ADAPTER.
     */
    private static final class ProtoAdapter_WebsiteEvent extends ProtoAdapter<WebsiteEvent> {

        /**
         * Fields are written in ascending tag order. Protobuf readers accept any order, but a
         * fixed order makes equal values produce equal bytes. A new field belongs at the position
         * its number gives.
         */
        @Override
        public void encode(ProtoWriter writer, WebsiteEvent value) throws IOException {
            // A null field writes nothing at all, neither key nor value. A reader then sees the
            // field as unset, which is different from a present empty string or zero.
            if (value.event_type_id != null) {
                EventTypeId.ADAPTER.encodeWithTag(writer, 1, value.event_type_id);
            }
            if (value.event_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.event_id);
            }
            if (value.view_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.view_id);
            }
            if (value.session_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.session_id);
            }
            if (value.visit_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.visit_id);
            }
            // Null is the only way to omit the timestamp. A value of 0 is still written under tag
            // 6.
            if (value.timestamp != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.timestamp);
            }
            if (value.customer_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.customer_id);
            }
            if (value.country_code != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.country_code);
            }
            if (value.region != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.region);
            }
            if (value.city != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.city);
            }
            if (value.postal_code != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.postal_code);
            }
            if (value.timezone != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.timezone);
            }
            if (value.local_timestamp != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.local_timestamp);
            }
            // This has no null guard, unlike the scalar fields. An empty list writes no bytes, so
            // it cannot be told apart from an absent one on the wire.
            ABTest.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.ab_tests);
            if (value.website_domain != null) {
                WebsiteDomain.ADAPTER.encodeWithTag(writer, 15, value.website_domain);
            }
            // Each address is written as a separate tag-16 string. Duplicates and order are kept
            // exactly as in the list.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.client_ips);
            if (value.x_main_cookie != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.x_main_cookie);
            }
            if (value.clear_customer_id != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 18, value.clear_customer_id);
            }
            // Each payload is checked on its own. If several are non-null, all of them are
            // written. The encoder does not keep to one payload per event, and nothing here ties
            // event_type_id to which payload is set.
            if (value.home_page_view != null) {
                HomePageView.ADAPTER.encodeWithTag(writer, 10000, value.home_page_view);
            }
            if (value.landing_page_view != null) {
                LandingPageView.ADAPTER.encodeWithTag(writer, 10001, value.landing_page_view);
            }
            if (value.search_page_view != null) {
                SearchPageView.ADAPTER.encodeWithTag(writer, 10002, value.search_page_view);
            }
            if (value.product_page_view != null) {
                ProductPageView.ADAPTER.encodeWithTag(writer, 10003, value.product_page_view);
            }
            if (value.add_payment_instrument != null) {
                AddPaymentInstrument.ADAPTER.encodeWithTag(writer, 10004, value.add_payment_instrument);
            }
            if (value.add_debit_or_credit_card_click != null) {
                AddDebitOrCreditCardClick.ADAPTER.encodeWithTag(writer, 10005, value.add_debit_or_credit_card_click);
            }
            if (value.add_to_cart != null) {
                AddToCart.ADAPTER.encodeWithTag(writer, 10012, value.add_to_cart);
            }
            if (value.add_to_favorites != null) {
                AddToFavorites.ADAPTER.encodeWithTag(writer, 10013, value.add_to_favorites);
            }
            if (value.explicit_search != null) {
                ExplicitSearch.ADAPTER.encodeWithTag(writer, 10014, value.explicit_search);
            }
            if (value.on_demand_sizing != null) {
                OnDemandSizingInteraction.ADAPTER.encodeWithTag(writer, 10015, value.on_demand_sizing);
            }
            if (value.recommendation_click != null) {
                RecommendationClick.ADAPTER.encodeWithTag(writer, 10016, value.recommendation_click);
            }
            if (value.top_level_navigation_click != null) {
                TopLevelNavigationClick.ADAPTER.encodeWithTag(writer, 10017, value.top_level_navigation_click);
            }
            if (value.navigation_click != null) {
                NavigationClick.ADAPTER.encodeWithTag(writer, 10018, value.navigation_click);
            }
            if (value.cart_page_view != null) {
                CartPageView.ADAPTER.encodeWithTag(writer, 10019, value.cart_page_view);
            }
            if (value.proceed_to_checkout != null) {
                ProceedToCheckout.ADAPTER.encodeWithTag(writer, 10020, value.proceed_to_checkout);
            }
            if (value.checkout_page_view != null) {
                CheckoutPageView.ADAPTER.encodeWithTag(writer, 10021, value.checkout_page_view);
            }
            if (value.change_address != null) {
                ChangeAddress.ADAPTER.encodeWithTag(writer, 10022, value.change_address);
            }
            if (value.change_payment_instrument != null) {
                ChangePaymentInstrument.ADAPTER.encodeWithTag(writer, 10023, value.change_payment_instrument);
            }
            if (value.change_shipping_speed != null) {
                ChangeShippingSpeed.ADAPTER.encodeWithTag(writer, 10024, value.change_shipping_speed);
            }
            if (value.modify_quantity != null) {
                ModifyQuantity.ADAPTER.encodeWithTag(writer, 10025, value.modify_quantity);
            }
            if (value.place_order != null) {
                PlaceOrder.ADAPTER.encodeWithTag(writer, 10026, value.place_order);
            }
            if (value.select_address != null) {
                SelectAddress.ADAPTER.encodeWithTag(writer, 10027, value.select_address);
            }
            if (value.select_payment_instrument != null) {
                SelectPaymentInstrument.ADAPTER.encodeWithTag(writer, 10028, value.select_payment_instrument);
            }
            if (value.remove_from_cart != null) {
                RemoveFromCart.ADAPTER.encodeWithTag(writer, 10030, value.remove_from_cart);
            }
            if (value.order_confirmation_page_view != null) {
                OrderConfirmationPageView.ADAPTER.encodeWithTag(writer, 10031, value.order_confirmation_page_view);
            }
            if (value.continue_shopping_click != null) {
                ContinueShoppingClick.ADAPTER.encodeWithTag(writer, 10032, value.continue_shopping_click);
            }
            if (value.order_detail_page_view != null) {
                OrderDetailPageView.ADAPTER.encodeWithTag(writer, 10033, value.order_detail_page_view);
            }
            if (value.cancel_checked_items_click != null) {
                CancelCheckedItemsClick.ADAPTER.encodeWithTag(writer, 10034, value.cancel_checked_items_click);
            }
            if (value.cancellation_reason_selection != null) {
                CancellationReasonSelection.ADAPTER.encodeWithTag(writer, 10035, value.cancellation_reason_selection);
            }
            if (value.submit_cancellation_click != null) {
                SubmitCancellationClick.ADAPTER.encodeWithTag(writer, 10036, value.submit_cancellation_click);
            }
            if (value.cancellation_confirmation_page_view != null) {
                CancellationConfirmationPageView.ADAPTER.encodeWithTag(writer, 10037, value.cancellation_confirmation_page_view);
            }
            if (value.add_address_click != null) {
                AddAddressClick.ADAPTER.encodeWithTag(writer, 10038, value.add_address_click);
            }
            if (value.add_or_edit_address != null) {
                AddOrEditAddress.ADAPTER.encodeWithTag(writer, 10039, value.add_or_edit_address);
            }
            if (value.delete_address != null) {
                DeleteAddress.ADAPTER.encodeWithTag(writer, 10040, value.delete_address);
            }
            if (value.edit_address_click != null) {
                EditAddressClick.ADAPTER.encodeWithTag(writer, 10041, value.edit_address_click);
            }
            if (value.sort_search_click != null) {
                SortSearchClick.ADAPTER.encodeWithTag(writer, 10042, value.sort_search_click);
            }
            if (value.facet_click != null) {
                FacetClick.ADAPTER.encodeWithTag(writer, 10043, value.facet_click);
            }
            if (value.return_checked_items_click != null) {
                ReturnCheckedItemsClick.ADAPTER.encodeWithTag(writer, 10044, value.return_checked_items_click);
            }
            if (value.return_confirmation_page_view != null) {
                ReturnConfirmationPageView.ADAPTER.encodeWithTag(writer, 10045, value.return_confirmation_page_view);
            }
            if (value.return_reason_selection != null) {
                ReturnReasonSelection.ADAPTER.encodeWithTag(writer, 10046, value.return_reason_selection);
            }
            if (value.submit_return_click != null) {
                SubmitReturnClick.ADAPTER.encodeWithTag(writer, 10047, value.submit_return_click);
            }
            if (value.search_page_clickthrough != null) {
                SearchPageClickthrough.ADAPTER.encodeWithTag(writer, 10048, value.search_page_clickthrough);
            }
            if (value.recommendation_impression_wrapper != null) {
                RecommendationImpressionWrapper.ADAPTER.encodeWithTag(writer, 10049, value.recommendation_impression_wrapper);
            }
            if (value.select_payment_instrument_page_view != null) {
                SelectPaymentInstrumentPageView.ADAPTER.encodeWithTag(writer, 10050, value.select_payment_instrument_page_view);
            }
            if (value.select_shipping_address_page_view != null) {
                SelectShippingAddressPageView.ADAPTER.encodeWithTag(writer, 10051, value.select_shipping_address_page_view);
            }
            if (value.product_dimension_selected != null) {
                ProductDimensionSelected.ADAPTER.encodeWithTag(writer, 10052, value.product_dimension_selected);
            }
            if (value.sizing_impression != null) {
                SizingImpression.ADAPTER.encodeWithTag(writer, 10053, value.sizing_impression);
            }
            if (value.fit_survey_impression != null) {
                // These two payloads use numbers from 20001 on, apart from the 10000 range. Their
                // keys still take three bytes, since 20001 << 3 stays below 2^21.
                FitSurveyImpression.ADAPTER.encodeWithTag(writer, 20001, value.fit_survey_impression);
            }
            if (value.fit_survey_response != null) {
                FitSurveyResponse.ADAPTER.encodeWithTag(writer, 20002, value.fit_survey_response);
            }
            writer.a(value.unknownFields());
        }

    }


}
