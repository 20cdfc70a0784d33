package com.bridabex.amethyst.website;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import java.util.List;

/**
 * Protobuf message built on Wire. Each scalar or message field is null when absent, and only
 * non-null fields are written. Tags 1 to 18 carry data shared by every event. Tags from 10000 up
 * each hold one kind of event payload.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, WebsiteEvent.Builder> {
    /**
     * Single shared codec for this type. Encoding, decoding and size calculation all go through
     * it, so it must stay consistent with the field annotations below.
     */
    public static final ProtoAdapter<WebsiteEvent> ADAPTER = new ProtoAdapter_WebsiteEvent();
    /**
     * The tag number, not the Java name, identifies a field on the wire. Renaming a field keeps
     * old data readable, but changing or reusing a tag breaks decoding of bytes already written.
     */
    @WireField(tag = 1, adapter = "com.bridabex.amethyst.website.EventTypeId#ADAPTER")
    public final EventTypeId event_type_id;
    /**
     * Strings are length-delimited UTF-8. Their size counts encoded bytes, not Java chars, so
     * non-ASCII text takes more than its length() suggests.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String event_id;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String view_id;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String session_id;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String visit_id;
    /**
     * UINT64 is an unsigned varint held in a signed Java Long. Values above Long.MAX_VALUE read
     * back as negative numbers. A varint takes 1 to 10 bytes, so small timestamps are cheaper than
     * large ones.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long timestamp;
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String customer_id;
    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String country_code;
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String region;
    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String city;
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String postal_code;
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String timezone;
    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long local_timestamp;
    /**
     * A repeated field is a list rather than a nullable value. Each element is written as its own
     * tagged entry, and an empty list adds no bytes at all.
     */
    @WireField(tag = 14, adapter = "com.bridabex.amethyst.website.ABTest#ADAPTER", label = WireField.Label.REPEATED)
    public final List<ABTest> ab_tests;
    @WireField(tag = 15, adapter = "com.bridabex.amethyst.website.WebsiteDomain#ADAPTER")
    public final WebsiteDomain website_domain;
    /**
     * Strings cannot be packed, so every address repeats the tag-16 key. Tag 16 needs a 2-byte
     * key: (16 << 3) | 2 = 130, which is above the 1-byte limit of 127.
     */
    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> client_ips;
    @WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String x_main_cookie;
    @WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long clear_customer_id;
    /**
     * Tags this high cost a 3-byte key on every occurrence. For example, (10000 << 3) | 2 = 80002
     * lies between 16384 and 2097151, so it needs 3 varint bytes. Tags 1 to 15 need only 1 byte.
     */
    @WireField(tag = 10000, adapter = "com.bridabex.amethyst.website.HomePageView#ADAPTER")
    public final HomePageView home_page_view;
    @WireField(tag = 10001, adapter = "com.bridabex.amethyst.website.LandingPageView#ADAPTER")
    public final LandingPageView landing_page_view;
    @WireField(tag = 10002, adapter = "com.bridabex.amethyst.website.SearchPageView#ADAPTER")
    public final SearchPageView search_page_view;
    @WireField(tag = 10003, adapter = "com.bridabex.amethyst.website.ProductPageView#ADAPTER")
    public final ProductPageView product_page_view;
    @WireField(tag = 10004, adapter = "com.bridabex.amethyst.website.AddPaymentInstrument#ADAPTER")
    public final AddPaymentInstrument add_payment_instrument;
    @WireField(tag = 10005, adapter = "com.bridabex.amethyst.website.AddDebitOrCreditCardClick#ADAPTER")
    public final AddDebitOrCreditCardClick add_debit_or_credit_card_click;
    @WireField(tag = 10012, adapter = "com.bridabex.amethyst.website.AddToCart#ADAPTER")
    public final AddToCart add_to_cart;
    @WireField(tag = 10013, adapter = "com.bridabex.amethyst.website.AddToFavorites#ADAPTER")
    public final AddToFavorites add_to_favorites;
    @WireField(tag = 10014, adapter = "com.bridabex.amethyst.website.ExplicitSearch#ADAPTER")
    public final ExplicitSearch explicit_search;
    @WireField(tag = 10015, adapter = "com.bridabex.amethyst.website.OnDemandSizingInteraction#ADAPTER")
    public final OnDemandSizingInteraction on_demand_sizing;
    @WireField(tag = 10016, adapter = "com.bridabex.amethyst.website.RecommendationClick#ADAPTER")
    public final RecommendationClick recommendation_click;
    @WireField(tag = 10017, adapter = "com.bridabex.amethyst.website.TopLevelNavigationClick#ADAPTER")
    public final TopLevelNavigationClick top_level_navigation_click;
    @WireField(tag = 10018, adapter = "com.bridabex.amethyst.website.NavigationClick#ADAPTER")
    public final NavigationClick navigation_click;
    @WireField(tag = 10019, adapter = "com.bridabex.amethyst.website.CartPageView#ADAPTER")
    public final CartPageView cart_page_view;
    @WireField(tag = 10020, adapter = "com.bridabex.amethyst.website.ProceedToCheckout#ADAPTER")
    public final ProceedToCheckout proceed_to_checkout;
    @WireField(tag = 10022, adapter = "com.bridabex.amethyst.website.ChangeAddress#ADAPTER")
    public final ChangeAddress change_address;

    /**
     * Private so that callers only reach it through ADAPTER. That keeps a single instance per
     * message type.
     */
    private static final class ProtoAdapter_WebsiteEvent extends ProtoAdapter<WebsiteEvent> {
        @Override
        public int encodedSize(WebsiteEvent website_events_websiteevent) {
            // This must equal exactly the number of bytes encode writes, because a parent message
            // uses it as this message's length prefix. A mismatch corrupts every field that
            // follows in the parent.
            return (website_events_websiteevent.event_type_id != null ? EventTypeId.ADAPTER.encodedSizeWithTag(1, website_events_websiteevent.event_type_id) : 0)
                   + (website_events_websiteevent.event_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, website_events_websiteevent.event_id) : 0)
                   + (website_events_websiteevent.view_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, website_events_websiteevent.view_id) : 0)
                   + (website_events_websiteevent.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, website_events_websiteevent.session_id) : 0)
                   + (website_events_websiteevent.visit_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, website_events_websiteevent.visit_id) : 0)
                   + (website_events_websiteevent.timestamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, website_events_websiteevent.timestamp) : 0)
                   + (website_events_websiteevent.customer_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, website_events_websiteevent.customer_id) : 0)
                   + (website_events_websiteevent.country_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, website_events_websiteevent.country_code) : 0)
                   + (website_events_websiteevent.region != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, website_events_websiteevent.region) : 0)
                   + (website_events_websiteevent.city != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, website_events_websiteevent.city) : 0)
                   + (website_events_websiteevent.postal_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, website_events_websiteevent.postal_code) : 0)
                   + (website_events_websiteevent.timezone != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, website_events_websiteevent.timezone) : 0)
                   + (website_events_websiteevent.local_timestamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(13, website_events_websiteevent.local_timestamp) : 0)
                   + ABTest.ADAPTER.asRepeated().encodedSizeWithTag(14, website_events_websiteevent.ab_tests)
                   + (website_events_websiteevent.website_domain != null ? WebsiteDomain.ADAPTER.encodedSizeWithTag(15, website_events_websiteevent.website_domain) : 0)
                   + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, website_events_websiteevent.client_ips)
                   + (website_events_websiteevent.x_main_cookie != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, website_events_websiteevent.x_main_cookie) : 0)
                   + (website_events_websiteevent.clear_customer_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(18, website_events_websiteevent.clear_customer_id) : 0)
                   + (website_events_websiteevent.home_page_view != null ? HomePageView.ADAPTER.encodedSizeWithTag(10000, website_events_websiteevent.home_page_view) : 0)
                   + (website_events_websiteevent.landing_page_view != null ? LandingPageView.ADAPTER.encodedSizeWithTag(10001, website_events_websiteevent.landing_page_view) : 0)
                   + (website_events_websiteevent.search_page_view != null ? SearchPageView.ADAPTER.encodedSizeWithTag(10002, website_events_websiteevent.search_page_view) : 0)
                   + (website_events_websiteevent.product_page_view != null ? ProductPageView.ADAPTER.encodedSizeWithTag(10003, website_events_websiteevent.product_page_view) : 0)
                   + (website_events_websiteevent.add_payment_instrument != null ? AddPaymentInstrument.ADAPTER.encodedSizeWithTag(10004, website_events_websiteevent.add_payment_instrument) : 0)
                   + (website_events_websiteevent.add_debit_or_credit_card_click != null ? AddDebitOrCreditCardClick.ADAPTER.encodedSizeWithTag(10005, website_events_websiteevent.add_debit_or_credit_card_click) : 0)
                   + (website_events_websiteevent.add_to_cart != null ? AddToCart.ADAPTER.encodedSizeWithTag(10012, website_events_websiteevent.add_to_cart) : 0)
                   + (website_events_websiteevent.add_to_favorites != null ? AddToFavorites.ADAPTER.encodedSizeWithTag(10013, website_events_websiteevent.add_to_favorites) : 0)
                   + (website_events_websiteevent.explicit_search != null ? ExplicitSearch.ADAPTER.encodedSizeWithTag(10014, website_events_websiteevent.explicit_search) : 0)
                   + (website_events_websiteevent.on_demand_sizing != null ? OnDemandSizingInteraction.ADAPTER.encodedSizeWithTag(10015, website_events_websiteevent.on_demand_sizing) : 0)
                   + (website_events_websiteevent.recommendation_click != null ? RecommendationClick.ADAPTER.encodedSizeWithTag(10016, website_events_websiteevent.recommendation_click) : 0)
                   + (website_events_websiteevent.top_level_navigation_click != null ? TopLevelNavigationClick.ADAPTER.encodedSizeWithTag(10017, website_events_websiteevent.top_level_navigation_click) : 0)
                   + (website_events_websiteevent.navigation_click != null ? NavigationClick.ADAPTER.encodedSizeWithTag(10018, website_events_websiteevent.navigation_click) : 0)
                   + (website_events_websiteevent.cart_page_view != null ? CartPageView.ADAPTER.encodedSizeWithTag(10019, website_events_websiteevent.cart_page_view) : 0)
                   + (website_events_websiteevent.proceed_to_checkout != null ? ProceedToCheckout.ADAPTER.encodedSizeWithTag(10020, website_events_websiteevent.proceed_to_checkout) : 0)
                   + (website_events_websiteevent.checkout_page_view != null ? CheckoutPageView.ADAPTER.encodedSizeWithTag(10021, website_events_websiteevent.checkout_page_view) : 0)
                   + (website_events_websiteevent.change_address != null ? ChangeAddress.ADAPTER.encodedSizeWithTag(10022, website_events_websiteevent.change_address) : 0)
                   + (website_events_websiteevent.change_payment_instrument != null ? ChangePaymentInstrument.ADAPTER.encodedSizeWithTag(10023, website_events_websiteevent.change_payment_instrument) : 0)
                   + (website_events_websiteevent.change_shipping_speed != null ? ChangeShippingSpeed.ADAPTER.encodedSizeWithTag(10024, website_events_websiteevent.change_shipping_speed) : 0)
                   + (website_events_websiteevent.modify_quantity != null ? ModifyQuantity.ADAPTER.encodedSizeWithTag(10025, website_events_websiteevent.modify_quantity) : 0)
                   + (website_events_websiteevent.place_order != null ? PlaceOrder.ADAPTER.encodedSizeWithTag(10026, website_events_websiteevent.place_order) : 0)
                   + (website_events_websiteevent.select_address != null ? SelectAddress.ADAPTER.encodedSizeWithTag(10027, website_events_websiteevent.select_address) : 0)
                   + (website_events_websiteevent.select_payment_instrument != null ? SelectPaymentInstrument.ADAPTER.encodedSizeWithTag(10028, website_events_websiteevent.select_payment_instrument) : 0)
                   + (website_events_websiteevent.remove_from_cart != null ? RemoveFromCart.ADAPTER.encodedSizeWithTag(10030, website_events_websiteevent.remove_from_cart) : 0)
                   + (website_events_websiteevent.order_confirmation_page_view != null ? OrderConfirmationPageView.ADAPTER.encodedSizeWithTag(10031, website_events_websiteevent.order_confirmation_page_view) : 0)
                   + (website_events_websiteevent.continue_shopping_click != null ? ContinueShoppingClick.ADAPTER.encodedSizeWithTag(10032, website_events_websiteevent.continue_shopping_click) : 0)
                   + (website_events_websiteevent.order_detail_page_view != null ? OrderDetailPageView.ADAPTER.encodedSizeWithTag(10033, website_events_websiteevent.order_detail_page_view) : 0)
                   + (website_events_websiteevent.cancel_checked_items_click != null ? CancelCheckedItemsClick.ADAPTER.encodedSizeWithTag(10034, website_events_websiteevent.cancel_checked_items_click) : 0)
                   + (website_events_websiteevent.cancellation_reason_selection != null ? CancellationReasonSelection.ADAPTER.encodedSizeWithTag(10035, website_events_websiteevent.cancellation_reason_selection) : 0)
                   + (website_events_websiteevent.submit_cancellation_click != null ? SubmitCancellationClick.ADAPTER.encodedSizeWithTag(10036, website_events_websiteevent.submit_cancellation_click) : 0)
                   + (website_events_websiteevent.cancellation_confirmation_page_view != null ? CancellationConfirmationPageView.ADAPTER.encodedSizeWithTag(10037, website_events_websiteevent.cancellation_confirmation_page_view) : 0)
                   + (website_events_websiteevent.add_address_click != null ? AddAddressClick.ADAPTER.encodedSizeWithTag(10038, website_events_websiteevent.add_address_click) : 0)
                   + (website_events_websiteevent.add_or_edit_address != null ? AddOrEditAddress.ADAPTER.encodedSizeWithTag(10039, website_events_websiteevent.add_or_edit_address) : 0)
                   + (website_events_websiteevent.delete_address != null ? DeleteAddress.ADAPTER.encodedSizeWithTag(10040, website_events_websiteevent.delete_address) : 0)
                   + (website_events_websiteevent.edit_address_click != null ? EditAddressClick.ADAPTER.encodedSizeWithTag(10041, website_events_websiteevent.edit_address_click) : 0)
                   + (website_events_websiteevent.sort_search_click != null ? SortSearchClick.ADAPTER.encodedSizeWithTag(10042, website_events_websiteevent.sort_search_click) : 0)
                   + (website_events_websiteevent.facet_click != null ? FacetClick.ADAPTER.encodedSizeWithTag(10043, website_events_websiteevent.facet_click) : 0)
                   + (website_events_websiteevent.return_checked_items_click != null ? ReturnCheckedItemsClick.ADAPTER.encodedSizeWithTag(10044, website_events_websiteevent.return_checked_items_click) : 0)
                   + (website_events_websiteevent.return_confirmation_page_view != null ? ReturnConfirmationPageView.ADAPTER.encodedSizeWithTag(10045, website_events_websiteevent.return_confirmation_page_view) : 0)
                   + (website_events_websiteevent.return_reason_selection != null ? ReturnReasonSelection.ADAPTER.encodedSizeWithTag(10046, website_events_websiteevent.return_reason_selection) : 0)
                   + (website_events_websiteevent.submit_return_click != null ? SubmitReturnClick.ADAPTER.encodedSizeWithTag(10047, website_events_websiteevent.submit_return_click) : 0)
                   + (website_events_websiteevent.search_page_clickthrough != null ? SearchPageClickthrough.ADAPTER.encodedSizeWithTag(10048, website_events_websiteevent.search_page_clickthrough) : 0)
                   + (website_events_websiteevent.recommendation_impression_wrapper != null ? RecommendationImpressionWrapper.ADAPTER.encodedSizeWithTag(10049, website_events_websiteevent.recommendation_impression_wrapper) : 0)
                   + (website_events_websiteevent.select_payment_instrument_page_view != null ? SelectPaymentInstrumentPageView.ADAPTER.encodedSizeWithTag(10050, website_events_websiteevent.select_payment_instrument_page_view) : 0)
                   + (website_events_websiteevent.select_shipping_address_page_view != null ? SelectShippingAddressPageView.ADAPTER.encodedSizeWithTag(10051, website_events_websiteevent.select_shipping_address_page_view) : 0)
                   + (website_events_websiteevent.product_dimension_selected != null ? ProductDimensionSelected.ADAPTER.encodedSizeWithTag(10052, website_events_websiteevent.product_dimension_selected) : 0)
                   + (website_events_websiteevent.sizing_impression != null ? SizingImpression.ADAPTER.encodedSizeWithTag(10053, website_events_websiteevent.sizing_impression) : 0)
                   + (website_events_websiteevent.fit_survey_impression != null ? FitSurveyImpression.ADAPTER.encodedSizeWithTag(20001, website_events_websiteevent.fit_survey_impression) : 0)
                   + (website_events_websiteevent.fit_survey_response != null ? FitSurveyResponse.ADAPTER.encodedSizeWithTag(20002, website_events_websiteevent.fit_survey_response) : 0)
                   + website_events_websiteevent.unknownFields().size();
        }

    }
}
