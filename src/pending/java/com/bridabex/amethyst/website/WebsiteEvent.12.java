package com.bridabex.amethyst.website;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;

public final class WebsiteEvent extends Message<WebsiteEvent, Builder> {

    /**
     * homepage events
     */
    @WireField(
            a = 10000,
            c = "com.bridabex.amethyst.website.HomePageView#ADAPTER"
    )
    public final HomePageView home_page_view;

    @WireField(
            a = 10001,
            c = "com.bridabex.amethyst.website.LandingPageView#ADAPTER"
    )
    public final LandingPageView landing_page_view;

    @WireField(
            a = 10002,
            c = "com.bridabex.amethyst.website.SearchPageView#ADAPTER"
    )
    public final SearchPageView search_page_view;

    @WireField(
            a = 10003,
            c = "com.bridabex.amethyst.website.ProductPageView#ADAPTER"
    )
    public final ProductPageView product_page_view;

    /**
     * payment method events
     */
    @WireField(
            a = 10004,
            c = "com.bridabex.amethyst.website.AddPaymentInstrument#ADAPTER"
    )
    public final AddPaymentInstrument add_payment_instrument;

    @WireField(
            a = 10005,
            c = "com.bridabex.amethyst.website.AddDebitOrCreditCardClick#ADAPTER"
    )
    public final AddDebitOrCreditCardClick add_debit_or_credit_card_click;

    @WireField(
            a = 10012,
            c = "com.bridabex.amethyst.website.AddToCart#ADAPTER"
    )
    public final AddToCart add_to_cart;
    @WireField(
            a = 10013,
            c = "com.bridabex.amethyst.website.AddToFavorites#ADAPTER"
    )
    public final AddToFavorites add_to_favorites;
    @WireField(
            a = 10014,
            c = "com.bridabex.amethyst.website.ExplicitSearch#ADAPTER"
    )
    public final ExplicitSearch explicit_search;
    @WireField(
            a = 10015,
            c = "com.bridabex.amethyst.website.OnDemandSizingInteraction#ADAPTER"
    )
    public final OnDemandSizingInteraction on_demand_sizing;

    @WireField(
        a = 10016,
        c = "com.bridabex.amethyst.website.RecommendationClick#ADAPTER"
    )
    public final RecommendationClick recommendation_click;

    @WireField(
            a = 10017,
            c = "com.bridabex.amethyst.website.TopLevelNavigationClick#ADAPTER"
    )
    public final TopLevelNavigationClick top_level_navigation_click;

    @WireField(
            a = 10018,
            c = "com.bridabex.amethyst.website.NavigationClick#ADAPTER"
    )
    public final NavigationClick navigation_click;

    @WireField(
            a = 10019,
            c = "com.bridabex.amethyst.website.CartPageView#ADAPTER"
    )
    public final CartPageView cart_page_view;

    @WireField(
            a = 10020,
            c = "com.bridabex.amethyst.website.ProceedToCheckout#ADAPTER"
    )
    public final ProceedToCheckout proceed_to_checkout;

    @WireField(
            a = 10021,
            c = "com.bridabex.amethyst.website.CheckoutPageView#ADAPTER"
    )
    public final CheckoutPageView checkout_page_view;

    @WireField(
            a = 10022,
            c = "com.bridabex.amethyst.website.ChangeAddress#ADAPTER"
    )
    public final ChangeAddress change_address;

    @WireField(
            a = 10023,
            c = "com.bridabex.amethyst.website.ChangePaymentInstrument#ADAPTER"
    )
    public final ChangePaymentInstrument change_payment_instrument;

    @WireField(
            a = 10024,
            c = "com.bridabex.amethyst.website.ChangeShippingSpeed#ADAPTER"
    )
    public final ChangeShippingSpeed change_shipping_speed;

    @WireField(
            a = 10025,
            c = "com.bridabex.amethyst.website.ModifyQuantity#ADAPTER"
    )
    public final ModifyQuantity modify_quantity;

    @WireField(
            a = 10026,
            c = "com.bridabex.amethyst.website.PlaceOrder#ADAPTER"
    )
    public final PlaceOrder place_order;

    @WireField(
            a = 10027,
            c = "com.bridabex.amethyst.website.SelectAddress#ADAPTER"
    )
    public final SelectAddress select_address;

    @WireField(
            a = 10028,
            c = "com.bridabex.amethyst.website.SelectPaymentInstrument#ADAPTER"
    )
    public final SelectPaymentInstrument select_payment_instrument;

    @WireField(
            a = 10030,
            c = "com.bridabex.amethyst.website.RemoveFromCart#ADAPTER"
    )
    public final RemoveFromCart remove_from_cart;

    @WireField(
            a = 10031,
            c = "com.bridabex.amethyst.website.OrderConfirmationPageView#ADAPTER"
    )
    public final OrderConfirmationPageView order_confirmation_page_view;

    @WireField(
            a = 10032,
            c = "com.bridabex.amethyst.website.ContinueShoppingClick#ADAPTER"
    )
    public final ContinueShoppingClick continue_shopping_click;

    @WireField(
            a = 10033,
            c = "com.bridabex.amethyst.website.OrderDetailPageView#ADAPTER"
    )
    public final OrderDetailPageView order_detail_page_view;

    @WireField(
            a = 10034,
            c = "com.bridabex.amethyst.website.CancelCheckedItemsClick#ADAPTER"
    )
    public final CancelCheckedItemsClick cancel_checked_items_click;

    @WireField(
            a = 10035,
            c = "com.bridabex.amethyst.website.CancellationReasonSelection#ADAPTER"
    )
    public final CancellationReasonSelection cancellation_reason_selection;

    @WireField(
            a = 10036,
            c = "com.bridabex.amethyst.website.SubmitCancellationClick#ADAPTER"
    )
    public final SubmitCancellationClick submit_cancellation_click;

    public static final class Builder extends Message.Builder<WebsiteEvent, WebsiteEvent.Builder> {
        /**
         * Sets this event and resets all other events to null.
         * @param cancellation_confirmation_page_view the event to set
         * @return builder
         */
        public WebsiteEvent.Builder cancellation_confirmation_page_view(CancellationConfirmationPageView cancellation_confirmation_page_view) {
            this.cancellation_confirmation_page_view = cancellation_confirmation_page_view;
            this.home_page_view = null;
            this.landing_page_view = null;
            this.search_page_view = null;
            this.product_page_view = null;
            this.add_payment_instrument = null;
            this.add_debit_or_credit_card_click = null;
            this.add_to_cart = null;
            this.add_to_favorites = null;
            this.explicit_search = null;
            this.on_demand_sizing = null;
            this.recommendation_click = null;
            this.top_level_navigation_click = null;
            this.navigation_click = null;
            this.cart_page_view = null;
            this.proceed_to_checkout = null;
            this.checkout_page_view = null;
            this.change_address = null;
            this.change_payment_instrument = null;
            this.change_shipping_speed = null;
            this.modify_quantity = null;
            this.place_order = null;
            this.select_address = null;
            this.select_payment_instrument = null;
            this.remove_from_cart = null;
            this.order_confirmation_page_view = null;
            this.continue_shopping_click = null;
            this.order_detail_page_view = null;
            this.cancel_checked_items_click = null;
            this.cancellation_reason_selection = null;
            this.submit_cancellation_click = null;
            this.add_address_click = null;
            this.add_or_edit_address = null;
            this.delete_address = null;
            this.edit_address_click = null;
            this.sort_search_click = null;
            this.facet_click = null;
            this.return_checked_items_click = null;
            this.return_confirmation_page_view = null;
            this.return_reason_selection = null;
            this.submit_return_click = null;
            this.search_page_clickthrough = null;
            this.recommendation_impression_wrapper = null;
            this.select_payment_instrument_page_view = null;
            this.select_shipping_address_page_view = null;
            this.product_dimension_selected = null;
            this.sizing_impression = null;
            this.fit_survey_impression = null;
            this.fit_survey_response = null;
            return this;
        }

        /**
         * Sets this event and resets all other events to null.
         * @param add_address_click the event to set
         * @return builder
         */
        public WebsiteEvent.Builder add_address_click(AddAddressClick add_address_click) {
            this.add_address_click = add_address_click;
            this.home_page_view = null;
            this.landing_page_view = null;
            this.search_page_view = null;
            this.product_page_view = null;
            this.add_payment_instrument = null;
            this.add_debit_or_credit_card_click = null;
            this.add_to_cart = null;
            this.add_to_favorites = null;
            this.explicit_search = null;
            this.on_demand_sizing = null;
            this.recommendation_click = null;
            this.top_level_navigation_click = null;
            this.navigation_click = null;
            this.cart_page_view = null;
            this.proceed_to_checkout = null;
            this.checkout_page_view = null;
            this.change_address = null;
            this.change_payment_instrument = null;
            this.change_shipping_speed = null;
            this.modify_quantity = null;
            this.place_order = null;
            this.select_address = null;
            this.select_payment_instrument = null;
            this.remove_from_cart = null;
            this.order_confirmation_page_view = null;
            this.continue_shopping_click = null;
            this.order_detail_page_view = null;
            this.cancel_checked_items_click = null;
            this.cancellation_reason_selection = null;
            this.submit_cancellation_click = null;
            this.cancellation_confirmation_page_view = null;
            this.add_or_edit_address = null;
            this.delete_address = null;
            this.edit_address_click = null;
            this.sort_search_click = null;
            this.facet_click = null;
            this.return_checked_items_click = null;
            this.return_confirmation_page_view = null;
            this.return_reason_selection = null;
            this.submit_return_click = null;
            this.search_page_clickthrough = null;
            this.recommendation_impression_wrapper = null;
            this.select_payment_instrument_page_view = null;
            this.select_shipping_address_page_view = null;
            this.product_dimension_selected = null;
            this.sizing_impression = null;
            this.fit_survey_impression = null;
            this.fit_survey_response = null;
            return this;
        }

        /**
         * Sets this event and resets all other events to null.
         * @param add_or_edit_address the event to set
         * @return builder
         */
        public WebsiteEvent.Builder add_or_edit_address(AddOrEditAddress add_or_edit_address) {
            this.add_or_edit_address = add_or_edit_address;
            this.home_page_view = null;
            this.landing_page_view = null;
            this.search_page_view = null;
            this.product_page_view = null;
            this.add_payment_instrument = null;
            this.add_debit_or_credit_card_click = null;
            this.add_to_cart = null;
            this.add_to_favorites = null;
            this.explicit_search = null;
            this.on_demand_sizing = null;
            this.recommendation_click = null;
            this.top_level_navigation_click = null;
            this.navigation_click = null;
            this.cart_page_view = null;
            this.proceed_to_checkout = null;
            this.checkout_page_view = null;
            this.change_address = null;
            this.change_payment_instrument = null;
            this.change_shipping_speed = null;
            this.modify_quantity = null;
            this.place_order = null;
            this.select_address = null;
            this.select_payment_instrument = null;
            this.remove_from_cart = null;
            this.order_confirmation_page_view = null;
            this.continue_shopping_click = null;
            this.order_detail_page_view = null;
            this.cancel_checked_items_click = null;
            this.cancellation_reason_selection = null;
            this.submit_cancellation_click = null;
            this.cancellation_confirmation_page_view = null;
            this.add_address_click = null;
            this.delete_address = null;
            this.edit_address_click = null;
            this.sort_search_click = null;
            this.facet_click = null;
            this.return_checked_items_click = null;
            this.return_confirmation_page_view = null;
            this.return_reason_selection = null;
            this.submit_return_click = null;
            this.search_page_clickthrough = null;
            this.recommendation_impression_wrapper = null;
            this.select_payment_instrument_page_view = null;
            this.select_shipping_address_page_view = null;
            this.product_dimension_selected = null;
            this.sizing_impression = null;
            this.fit_survey_impression = null;
            this.fit_survey_response = null;
            return this;
        }

        /**
         * Sets this event and resets all other events to null.
         * @param delete_address the event to set
         * @return builder
         */
        public WebsiteEvent.Builder delete_address(DeleteAddress delete_address) {
            this.delete_address = delete_address;
            this.home_page_view = null;
            this.landing_page_view = null;
            this.search_page_view = null;
            this.product_page_view = null;
            this.add_payment_instrument = null;
            this.add_debit_or_credit_card_click = null;
            this.add_to_cart = null;
            this.add_to_favorites = null;
            this.explicit_search = null;
            this.on_demand_sizing = null;
            this.recommendation_click = null;
            this.top_level_navigation_click = null;
            this.navigation_click = null;
            this.cart_page_view = null;
            this.proceed_to_checkout = null;
            this.checkout_page_view = null;
            this.change_address = null;
            this.change_payment_instrument = null;
            this.change_shipping_speed = null;
            this.modify_quantity = null;
            this.place_order = null;
            this.select_address = null;
            this.select_payment_instrument = null;
            this.remove_from_cart = null;
            this.order_confirmation_page_view = null;
            this.continue_shopping_click = null;
            this.order_detail_page_view = null;
            this.cancel_checked_items_click = null;
            this.cancellation_reason_selection = null;
            this.submit_cancellation_click = null;
            this.cancellation_confirmation_page_view = null;
            this.add_address_click = null;
            this.add_or_edit_address = null;
            this.edit_address_click = null;
            this.sort_search_click = null;
            this.facet_click = null;
            this.return_checked_items_click = null;
            this.return_confirmation_page_view = null;
            this.return_reason_selection = null;
            this.submit_return_click = null;
            this.search_page_clickthrough = null;
            this.recommendation_impression_wrapper = null;
            this.select_payment_instrument_page_view = null;
            this.select_shipping_address_page_view = null;
            this.product_dimension_selected = null;
            this.sizing_impression = null;
            this.fit_survey_impression = null;
            this.fit_survey_response = null;
            return this;
        }

        /**
         * Sets this event and resets all other events to null.
         * @param edit_address_click the event to set
         * @return builder
         */
        public WebsiteEvent.Builder edit_address_click(EditAddressClick edit_address_click) {
            this.edit_address_click = edit_address_click;
            this.home_page_view = null;
            this.landing_page_view = null;
            this.search_page_view = null;
            this.product_page_view = null;
            this.add_payment_instrument = null;
            this.add_debit_or_credit_card_click = null;
            this.add_to_cart = null;
            this.add_to_favorites = null;
            this.explicit_search = null;
            this.on_demand_sizing = null;
            this.recommendation_click = null;
            this.top_level_navigation_click = null;
            this.navigation_click = null;
            this.cart_page_view = null;
            this.proceed_to_checkout = null;
            this.checkout_page_view = null;
            this.change_address = null;
            this.change_payment_instrument = null;
            this.change_shipping_speed = null;
            this.modify_quantity = null;
            this.place_order = null;
            this.select_address = null;
            this.select_payment_instrument = null;
            this.remove_from_cart = null;
            this.order_confirmation_page_view = null;
            this.continue_shopping_click = null;
            this.order_detail_page_view = null;
            this.cancel_checked_items_click = null;
            this.cancellation_reason_selection = null;
            this.submit_cancellation_click = null;
            this.cancellation_confirmation_page_view = null;
            this.add_address_click = null;
            this.add_or_edit_address = null;
            this.delete_address = null;
            this.sort_search_click = null;
            this.facet_click = null;
            this.return_checked_items_click = null;
            this.return_confirmation_page_view = null;
            this.return_reason_selection = null;
            this.submit_return_click = null;
            this.search_page_clickthrough = null;
            this.recommendation_impression_wrapper = null;
            this.select_payment_instrument_page_view = null;
            this.select_shipping_address_page_view = null;
            this.product_dimension_selected = null;
            this.sizing_impression = null;
            this.fit_survey_impression = null;
            this.fit_survey_response = null;
            return this;
        }

        /**
         * Sets this event and resets all other events to null.
         * @param sort_search_click the event to set
         * @return builder
         */
        public WebsiteEvent.Builder sort_search_click(SortSearchClick sort_search_click) {
            this.sort_search_click = sort_search_click;
            this.home_page_view = null;
            this.landing_page_view = null;
            this.search_page_view = null;
            this.product_page_view = null;
            this.add_payment_instrument = null;
            this.add_debit_or_credit_card_click = null;
            this.add_to_cart = null;
            this.add_to_favorites = null;
            this.explicit_search = null;
            this.on_demand_sizing = null;
            this.recommendation_click = null;
            this.top_level_navigation_click = null;
            this.navigation_click = null;
            this.cart_page_view = null;
            this.proceed_to_checkout = null;
            this.checkout_page_view = null;
            this.change_address = null;
            this.change_payment_instrument = null;
            this.change_shipping_speed = null;
            this.modify_quantity = null;
            this.place_order = null;
            this.select_address = null;
            this.select_payment_instrument = null;
            this.remove_from_cart = null;
            this.order_confirmation_page_view = null;
            this.continue_shopping_click = null;
            this.order_detail_page_view = null;
            this.cancel_checked_items_click = null;
            this.cancellation_reason_selection = null;
            this.submit_cancellation_click = null;
            this.cancellation_confirmation_page_view = null;
            this.add_address_click = null;
            this.add_or_edit_address = null;
            this.delete_address = null;
            this.edit_address_click = null;
            this.facet_click = null;
            this.return_checked_items_click = null;
            this.return_confirmation_page_view = null;
            this.return_reason_selection = null;
            this.submit_return_click = null;
            this.search_page_clickthrough = null;
            this.recommendation_impression_wrapper = null;
            this.select_payment_instrument_page_view = null;
            this.select_shipping_address_page_view = null;
            this.product_dimension_selected = null;
            this.sizing_impression = null;
            this.fit_survey_impression = null;
            this.fit_survey_response = null;
            return this;
        }

        /**
         * Sets this event and resets all other events to null.
         * @param facet_click the event to set
         * @return builder
         */
        public WebsiteEvent.Builder facet_click(FacetClick facet_click) {
            this.facet_click = facet_click;
            this.home_page_view = null;
            this.landing_page_view = null;
            this.search_page_view = null;
            this.product_page_view = null;
            this.add_payment_instrument = null;
            this.add_debit_or_credit_card_click = null;
            this.add_to_cart = null;
            this.add_to_favorites = null;
            this.explicit_search = null;
            this.on_demand_sizing = null;
            this.recommendation_click = null;
            this.top_level_navigation_click = null;
            this.navigation_click = null;
            this.cart_page_view = null;
            this.proceed_to_checkout = null;
            this.checkout_page_view = null;
            this.change_address = null;
            this.change_payment_instrument = null;
            this.change_shipping_speed = null;
            this.modify_quantity = null;
            this.place_order = null;
            this.select_address = null;
            this.select_payment_instrument = null;
            this.remove_from_cart = null;
            this.order_confirmation_page_view = null;
            this.continue_shopping_click = null;
            this.order_detail_page_view = null;
            this.cancel_checked_items_click = null;
            this.cancellation_reason_selection = null;
            this.submit_cancellation_click = null;
            this.cancellation_confirmation_page_view = null;
            this.add_address_click = null;
            this.add_or_edit_address = null;
            this.delete_address = null;
            this.edit_address_click = null;
            this.sort_search_click = null;
            this.return_checked_items_click = null;
            this.return_confirmation_page_view = null;
            this.return_reason_selection = null;
            this.submit_return_click = null;
            this.search_page_clickthrough = null;
            this.recommendation_impression_wrapper = null;
            this.select_payment_instrument_page_view = null;
            this.select_shipping_address_page_view = null;
            this.product_dimension_selected = null;
            this.sizing_impression = null;
            this.fit_survey_impression = null;
            this.fit_survey_response = null;
            return this;
        }

        /**
         * Sets this event and resets all other events to null.
         * @param return_checked_items_click the event to set
         * @return builder
         */
        public WebsiteEvent.Builder return_checked_items_click(ReturnCheckedItemsClick return_checked_items_click) {
            this.return_checked_items_click = return_checked_items_click;
            this.home_page_view = null;
            this.landing_page_view = null;
            this.search_page_view = null;
            this.product_page_view = null;
            this.add_payment_instrument = null;
            this.add_debit_or_credit_card_click = null;
            this.add_to_cart = null;
            this.add_to_favorites = null;
            this.explicit_search = null;
            this.on_demand_sizing = null;
            this.recommendation_click = null;
            this.top_level_navigation_click = null;
            this.navigation_click = null;
            this.cart_page_view = null;
            this.proceed_to_checkout = null;
            this.checkout_page_view = null;
            this.change_address = null;
            this.change_payment_instrument = null;
            this.change_shipping_speed = null;
            this.modify_quantity = null;
            this.place_order = null;
            this.select_address = null;
            this.select_payment_instrument = null;
            this.remove_from_cart = null;
            this.order_confirmation_page_view = null;
            this.continue_shopping_click = null;
            this.order_detail_page_view = null;
            this.cancel_checked_items_click = null;
            this.cancellation_reason_selection = null;
            this.submit_cancellation_click = null;
            this.cancellation_confirmation_page_view = null;
            this.add_address_click = null;
            this.add_or_edit_address = null;
            this.delete_address = null;
            this.edit_address_click = null;
            this.sort_search_click = null;
            this.facet_click = null;
            this.return_confirmation_page_view = null;
            this.return_reason_selection = null;
            this.submit_return_click = null;
            this.search_page_clickthrough = null;
            this.recommendation_impression_wrapper = null;
            this.select_payment_instrument_page_view = null;
            this.select_shipping_address_page_view = null;
            this.product_dimension_selected = null;
            this.sizing_impression = null;
            this.fit_survey_impression = null;
            this.fit_survey_response = null;
            return this;
        }

        /**
         * Sets this event and resets all other events to null.
         * @param return_confirmation_page_view the event to set
         * @return builder
         */
        public WebsiteEvent.Builder return_confirmation_page_view(ReturnConfirmationPageView return_confirmation_page_view) {
            this.return_confirmation_page_view = return_confirmation_page_view;
            this.home_page_view = null;
            this.landing_page_view = null;
            this.search_page_view = null;
            this.product_page_view = null;
            this.add_payment_instrument = null;
            this.add_debit_or_credit_card_click = null;
            this.add_to_cart = null;
            this.add_to_favorites = null;
            this.explicit_search = null;
            this.on_demand_sizing = null;
            this.recommendation_click = null;
            this.top_level_navigation_click = null;
            this.navigation_click = null;
            this.cart_page_view = null;
            this.proceed_to_checkout = null;
            this.checkout_page_view = null;
            this.change_address = null;
            this.change_payment_instrument = null;
            this.change_shipping_speed = null;
            this.modify_quantity = null;
            this.place_order = null;
            this.select_address = null;
            this.select_payment_instrument = null;
            this.remove_from_cart = null;
            this.order_confirmation_page_view = null;
            this.continue_shopping_click = null;
            this.order_detail_page_view = null;
            this.cancel_checked_items_click = null;
            this.cancellation_reason_selection = null;
            this.submit_cancellation_click = null;
            this.cancellation_confirmation_page_view = null;
            this.add_address_click = null;
            this.add_or_edit_address = null;
            this.delete_address = null;
            this.edit_address_click = null;
            this.sort_search_click = null;
            this.facet_click = null;
            this.return_checked_items_click = null;
            this.return_reason_selection = null;
            this.submit_return_click = null;
            this.search_page_clickthrough = null;
            this.recommendation_impression_wrapper = null;
            this.select_payment_instrument_page_view = null;
            this.select_shipping_address_page_view = null;
            this.product_dimension_selected = null;
            this.sizing_impression = null;
            this.fit_survey_impression = null;
            this.fit_survey_response = null;
            return this;
        }

        /**
         * Sets this event and resets all other events to null.
         * @param return_reason_selection the event to set
         * @return builder
         */
        public WebsiteEvent.Builder return_reason_selection(ReturnReasonSelection return_reason_selection) {
            this.return_reason_selection = return_reason_selection;
            this.home_page_view = null;
            this.landing_page_view = null;
            this.search_page_view = null;
            this.product_page_view = null;
            this.add_payment_instrument = null;
            this.add_debit_or_credit_card_click = null;
            this.add_to_cart = null;
            this.add_to_favorites = null;
            this.explicit_search = null;
            this.on_demand_sizing = null;
            this.recommendation_click = null;
            this.top_level_navigation_click = null;
            this.navigation_click = null;
            this.cart_page_view = null;
            this.proceed_to_checkout = null;
            this.checkout_page_view = null;
            this.change_address = null;
            this.change_payment_instrument = null;
            this.change_shipping_speed = null;
            this.modify_quantity = null;
            this.place_order = null;
            this.select_address = null;
            this.select_payment_instrument = null;
            this.remove_from_cart = null;
            this.order_confirmation_page_view = null;
            this.continue_shopping_click = null;
            this.order_detail_page_view = null;
            this.cancel_checked_items_click = null;
            this.cancellation_reason_selection = null;
            this.submit_cancellation_click = null;
            this.cancellation_confirmation_page_view = null;
            this.add_address_click = null;
            this.add_or_edit_address = null;
            this.delete_address = null;
            this.edit_address_click = null;
            this.sort_search_click = null;
            this.facet_click = null;
            this.return_checked_items_click = null;
            this.return_confirmation_page_view = null;
            this.submit_return_click = null;
            this.search_page_clickthrough = null;
            this.recommendation_impression_wrapper = null;
            this.select_payment_instrument_page_view = null;
            this.select_shipping_address_page_view = null;
            this.product_dimension_selected = null;
            this.sizing_impression = null;
            this.fit_survey_impression = null;
            this.fit_survey_response = null;
            return this;
        }
    }
}
