package com.bridabex.amethyst.website;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import java.util.List;

/**
 * Immutable protobuf message for one website event, encoded and decoded by Wire. Each field's tag
 * number, not its Java name, identifies it on the wire, so a tag must not change or be reused once
 * data has been written with it.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, WebsiteEvent.Builder> {
    /**
     * the type of the event
     */
    @WireField(
            adapter = "com.bridabex.amethyst.website.EventTypeId#ADAPTER",
            tag = 1
    )
    public final EventTypeId event_type_id;

    /**
     * a unique id for the event
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String event_id;

    /**
     * the id of the view
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String view_id;

    /**
     * the id of the session
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String session_id;

    /**
     * the id of a single visit
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String visit_id;

    /**
     * the timestamp of the event
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 6
    )
    public final Long timestamp;

    /**
     * Customer id as a string, tag 7. It is separate from clear_customer_id (tag 18), which is an
     * unsigned 64-bit number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String customer_id;

    /**
     * Country code
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String country_code;

    /**
     * Region
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String region;

    /**
     * City
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String city;

    /**
     * Postal code
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 11
    )
    public final String postal_code;

    /**
     * Timezone
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 12
    )
    public final String timezone;

    /**
     * the local timestamp of the event
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 13
    )
    public final Long local_timestamp;

    /**
     * the ab tests of the event
     */
    @WireField(
            adapter = "com.bridabex.amethyst.website.ABTest#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 14
    )
    public final List<ABTest> ab_tests;

    /**
     * the website domain
     */
    @WireField(
            adapter = "com.bridabex.amethyst.website.WebsiteDomain#ADAPTER",
            tag = 15
    )
    public final WebsiteDomain website_domain;

    /**
     * the client IPs
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 16
    )
    public final List<String> client_ips;

    /**
     * The X-Main cookie value
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 17
    )
    public final String x_main_cookie;

    /**
     * The clear customer id value
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 18
    )
    public final Long clear_customer_id;

    /**
     * Fields with tags from 10000 up carry the payload for a specific kind of event. These tags
     * are not contiguous, so a new payload needs an unused number, not just the next one.
     */
    @WireField(
            adapter = "com.bridabex.amethyst.website.HomePageView#ADAPTER",
            tag = 10000
    )
    public final HomePageView home_page_view;

    @WireField(
            adapter = "com.bridabex.amethyst.website.LandingPageView#ADAPTER",
            tag = 10001
    )
    public final LandingPageView landing_page_view;

    @WireField(
            adapter = "com.bridabex.amethyst.website.SearchPageView#ADAPTER",
            tag = 10002
    )
    public final SearchPageView search_page_view;

    @WireField(
            adapter = "com.bridabex.amethyst.website.ProductPageView#ADAPTER",
            tag = 10003
    )
    public final ProductPageView product_page_view;

    @WireField(
            adapter = "com.bridabex.amethyst.website.AddPaymentInstrument#ADAPTER",
            tag = 10004
    )
    public final AddPaymentInstrument add_payment_instrument;

    @WireField(
            adapter = "com.bridabex.amethyst.website.AddDebitOrCreditCardClick#ADAPTER",
            tag = 10005
    )
    public final AddDebitOrCreditCardClick add_debit_or_credit_card_click;

    @WireField(
            adapter = "com.bridabex.amethyst.website.AddToCart#ADAPTER",
            tag = 10012
    )
    public final AddToCart add_to_cart;

    @WireField(
            adapter = "com.bridabex.amethyst.website.AddToFavorites#ADAPTER",
            tag = 10013
    )
    public final AddToFavorites add_to_favorites;

    @WireField(
            adapter = "com.bridabex.amethyst.website.ExplicitSearch#ADAPTER",
            tag = 10014
    )
    public final ExplicitSearch explicit_search;

    @WireField(
            adapter = "com.bridabex.amethyst.website.OnDemandSizingInteraction#ADAPTER",
            tag = 10015
    )
    public final OnDemandSizingInteraction on_demand_sizing;

    @WireField(
            adapter = "com.bridabex.amethyst.website.RecommendationClick#ADAPTER",
            tag = 10016
    )
    public final RecommendationClick recommendation_click;

    @WireField(
            adapter = "com.bridabex.amethyst.website.TopLevelNavigationClick#ADAPTER",
            tag = 10017
    )
    public final TopLevelNavigationClick top_level_navigation_click;

    @WireField(
            adapter = "com.bridabex.amethyst.website.NavigationClick#ADAPTER",
            tag = 10018
    )
    public final NavigationClick navigation_click;

    @WireField(
            adapter = "com.bridabex.amethyst.website.CartPageView#ADAPTER",
            tag = 10019
    )
    public final CartPageView cart_page_view;

    @WireField(
            adapter = "com.bridabex.amethyst.website.ProceedToCheckout#ADAPTER",
            tag = 10020
    )
    public final ProceedToCheckout proceed_to_checkout;

    @WireField(
            adapter = "com.bridabex.amethyst.website.CheckoutPageView#ADAPTER",
            tag = 10021
    )
    public final CheckoutPageView checkout_page_view;

    /**
     * Combines unknown fields and every declared field, so two messages that differ only in fields
     * this class does not know still hash differently.
     */
    @Override
    public int hashCode() {
        // A cached value of 0 means "not yet computed". If the real hash happens to be 0, it is
        // recomputed on every call; the result is the same, only slower.
        int result = hashCode;
        // Unsynchronized lazy caching. Two threads may both compute the hash, but the fields are
        // final, so both store the same value.
        if (result == 0) {
            // The seed is the unknown-fields hash. Each field then applies result = result * 37 +
            // fieldHash, and int overflow wraps silently. For example, with a seed of 0,
            // event_type_id hashing to 5 and event_id null, the result is 5 * 37 + 0 = 185 after
            // those two steps.
            result = unknownFields().hashCode();
            result = result * 37 + (event_type_id != null ? event_type_id.hashCode() : 0);
            result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
            result = result * 37 + (view_id != null ? view_id.hashCode() : 0);
            result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
            result = result * 37 + (visit_id != null ? visit_id.hashCode() : 0);
            // timestamp and local_timestamp are uint64 values held in a signed Long. Values above
            // Long.MAX_VALUE read back as negative numbers, but they still hash consistently.
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (customer_id != null ? customer_id.hashCode() : 0);
            result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
            result = result * 37 + (region != null ? region.hashCode() : 0);
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
            result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
            result = result * 37 + (local_timestamp != null ? local_timestamp.hashCode() : 0);
            // Repeated fields are hashed without a null check. ab_tests must therefore never be
            // null here, or this throws NullPointerException; an empty list is expected instead.
            result = result * 37 + ab_tests.hashCode();
            result = result * 37 + (website_domain != null ? website_domain.hashCode() : 0);
            // Same rule for client_ips: it must be non-null and may be empty.
            result = result * 37 + client_ips.hashCode();
            result = result * 37 + (x_main_cookie != null ? x_main_cookie.hashCode() : 0);
            result = result * 37 + (clear_customer_id != null ? clear_customer_id.hashCode() : 0);
            // Absent payload fields contribute 0. Field order here fixes the hash value, so
            // reordering these lines changes every hash but not equality.
            result = result * 37 + (home_page_view != null ? home_page_view.hashCode() : 0);
            result = result * 37 + (landing_page_view != null ? landing_page_view.hashCode() : 0);
            result = result * 37 + (search_page_view != null ? search_page_view.hashCode() : 0);
            result = result * 37 + (product_page_view != null ? product_page_view.hashCode() : 0);
            result = result * 37 + (add_payment_instrument != null ? add_payment_instrument.hashCode() : 0);
            result = result * 37 + (add_debit_or_credit_card_click != null ? add_debit_or_credit_card_click.hashCode() : 0);
            result = result * 37 + (add_to_cart != null ? add_to_cart.hashCode() : 0);
            result = result * 37 + (add_to_favorites != null ? add_to_favorites.hashCode() : 0);
            result = result * 37 + (explicit_search != null ? explicit_search.hashCode() : 0);
            result = result * 37 + (on_demand_sizing != null ? on_demand_sizing.hashCode() : 0);
            result = result * 37 + (recommendation_click != null ? recommendation_click.hashCode() : 0);
            result = result * 37 + (top_level_navigation_click != null ? top_level_navigation_click.hashCode() : 0);
            result = result * 37 + (navigation_click != null ? navigation_click.hashCode() : 0);
            result = result * 37 + (cart_page_view != null ? cart_page_view.hashCode() : 0);
            result = result * 37 + (proceed_to_checkout != null ? proceed_to_checkout.hashCode() : 0);
            result = result * 37 + (checkout_page_view != null ? checkout_page_view.hashCode() : 0);
            result = result * 37 + (change_address != null ? change_address.hashCode() : 0);
            result = result * 37 + (change_payment_instrument != null ? change_payment_instrument.hashCode() : 0);
            result = result * 37 + (change_shipping_speed != null ? change_shipping_speed.hashCode() : 0);
            result = result * 37 + (modify_quantity != null ? modify_quantity.hashCode() : 0);
            result = result * 37 + (place_order != null ? place_order.hashCode() : 0);
            result = result * 37 + (select_address != null ? select_address.hashCode() : 0);
            result = result * 37 + (select_payment_instrument != null ? select_payment_instrument.hashCode() : 0);
            result = result * 37 + (remove_from_cart != null ? remove_from_cart.hashCode() : 0);
            result = result * 37 + (order_confirmation_page_view != null ? order_confirmation_page_view.hashCode() : 0);
            result = result * 37 + (continue_shopping_click != null ? continue_shopping_click.hashCode() : 0);
            result = result * 37 + (order_detail_page_view != null ? order_detail_page_view.hashCode() : 0);
            result = result * 37 + (cancel_checked_items_click != null ? cancel_checked_items_click.hashCode() : 0);
            result = result * 37 + (cancellation_reason_selection != null ? cancellation_reason_selection.hashCode() : 0);
            result = result * 37 + (submit_cancellation_click != null ? submit_cancellation_click.hashCode() : 0);
            result = result * 37 + (cancellation_confirmation_page_view != null ? cancellation_confirmation_page_view.hashCode() : 0);
            result = result * 37 + (add_address_click != null ? add_address_click.hashCode() : 0);
            result = result * 37 + (add_or_edit_address != null ? add_or_edit_address.hashCode() : 0);
            result = result * 37 + (delete_address != null ? delete_address.hashCode() : 0);
            result = result * 37 + (edit_address_click != null ? edit_address_click.hashCode() : 0);
            result = result * 37 + (sort_search_click != null ? sort_search_click.hashCode() : 0);
            result = result * 37 + (facet_click != null ? facet_click.hashCode() : 0);
            result = result * 37 + (return_checked_items_click != null ? return_checked_items_click.hashCode() : 0);
            result = result * 37 + (return_confirmation_page_view != null ? return_confirmation_page_view.hashCode() : 0);
            result = result * 37 + (return_reason_selection != null ? return_reason_selection.hashCode() : 0);
            result = result * 37 + (submit_return_click != null ? submit_return_click.hashCode() : 0);
            result = result * 37 + (search_page_clickthrough != null ? search_page_clickthrough.hashCode() : 0);
            result = result * 37 + (recommendation_impression_wrapper != null ? recommendation_impression_wrapper.hashCode() : 0);
            result = result * 37 + (select_payment_instrument_page_view != null ? select_payment_instrument_page_view.hashCode() : 0);
            result = result * 37 + (select_shipping_address_page_view != null ? select_shipping_address_page_view.hashCode() : 0);
            result = result * 37 + (product_dimension_selected != null ? product_dimension_selected.hashCode() : 0);
            result = result * 37 + (sizing_impression != null ? sizing_impression.hashCode() : 0);
            result = result * 37 + (fit_survey_impression != null ? fit_survey_impression.hashCode() : 0);
            result = result * 37 + (fit_survey_response != null ? fit_survey_response.hashCode() : 0);
            // The cache is written only after the full computation, so a concurrent reader sees
            // either 0 and recomputes, or the finished value.
            hashCode = result;
        }
        return result;
    }

}
