package com.bridabex.amethyst.website;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;

/**
 * Immutable event envelope whose payload is one event message held in exactly one of its fields.
 * Every field is public and final, so a built instance is never changed; to vary an event, build a
 * new one. Unset fields read as null, so callers find the event kind by checking which field is
 * non-null.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, WebsiteEvent.Builder> {
    /**
     * The tag number, not the Java field name, is what the binary protobuf encoding writes.
     * Changing a tag makes bytes encoded earlier decode into a different field or be dropped, so
     * tags must stay fixed once data exists. Every tag here sits at 10000 or above, and each must
     * stay unique within this message.
     */
    @WireField(
        tag = 10000,
        adapter = "com.bridabex.amethyst.website.HomePageView#ADAPTER"
    )
    public final HomePageView home_page_view;

    @WireField(
        tag = 10001,
        adapter = "com.bridabex.amethyst.website.LandingPageView#ADAPTER"
    )
    public final LandingPageView landing_page_view;

    @WireField(
        tag = 10002,
        adapter = "com.bridabex.amethyst.website.SearchPageView#ADAPTER"
    )
    public final SearchPageView search_page_view;

    @WireField(
        tag = 10003,
        adapter = "com.bridabex.amethyst.website.ProductPageView#ADAPTER"
    )
    public final ProductPageView product_page_view;

    @WireField(
        tag = 10004,
        adapter = "com.bridabex.amethyst.website.AddPaymentInstrument#ADAPTER"
    )
    public final AddPaymentInstrument add_payment_instrument;

    @WireField(
        tag = 10005,
        adapter = "com.bridabex.amethyst.website.AddDebitOrCreditCardClick#ADAPTER"
    )
    public final AddDebitOrCreditCardClick add_debit_or_credit_card_click;

    /**
     * Tags need not be consecutive: this one jumps from 10005 to 10012. Only uniqueness within the
     * message matters to the encoding, so a new field must not take a tag another field here
     * already uses.
     */
    @WireField(
        tag = 10012,
        adapter = "com.bridabex.amethyst.website.AddToCart#ADAPTER"
    )
    public final AddToCart add_to_cart;

    @WireField(
        tag = 10013,
        adapter = "com.bridabex.amethyst.website.AddToFavorites#ADAPTER"
    )
    public final AddToFavorites add_to_favorites;

    @WireField(
        tag = 10014,
        adapter = "com.bridabex.amethyst.website.ExplicitSearch#ADAPTER"
    )
    public final ExplicitSearch explicit_search;

    /**
     * The field name differs from its type name, but the binary form goes by tag 10015 alone.
     * Renaming this field changes the generated builder setter and every caller, not the encoded
     * bytes.
     */
    @WireField(
        tag = 10015,
        adapter = "com.bridabex.amethyst.website.OnDemandSizingInteraction#ADAPTER"
    )
    public final OnDemandSizingInteraction on_demand_sizing;

    @WireField(
        tag = 10016,
        adapter = "com.bridabex.amethyst.website.RecommendationClick#ADAPTER"
    )
    public final RecommendationClick recommendation_click;

    @WireField(
        tag = 10017,
        adapter = "com.bridabex.amethyst.website.TopLevelNavigationClick#ADAPTER"
    )
    public final TopLevelNavigationClick top_level_navigation_click;

    @WireField(
        tag = 10018,
        adapter = "com.bridabex.amethyst.website.NavigationClick#ADAPTER"
    )
    public final NavigationClick navigation_click;

    @WireField(
        tag = 10019,
        adapter = "com.bridabex.amethyst.website.CartPageView#ADAPTER"
    )
    public final CartPageView cart_page_view;

    @WireField(
        tag = 10020,
        adapter = "com.bridabex.amethyst.website.ProceedToCheckout#ADAPTER"
    )
    public final ProceedToCheckout proceed_to_checkout;

    @WireField(
        tag = 10021,
        adapter = "com.bridabex.amethyst.website.CheckoutPageView#ADAPTER"
    )
    public final CheckoutPageView checkout_page_view;

    @WireField(
        tag = 10022,
        adapter = "com.bridabex.amethyst.website.ChangeAddress#ADAPTER"
    )
    public final ChangeAddress change_address;

    @WireField(
        tag = 10023,
        adapter = "com.bridabex.amethyst.website.ChangePaymentInstrument#ADAPTER"
    )
    public final ChangePaymentInstrument change_payment_instrument;

    @WireField(
        tag = 10024,
        adapter = "com.bridabex.amethyst.website.ChangeShippingSpeed#ADAPTER"
    )
    public final ChangeShippingSpeed change_shipping_speed;

    @WireField(
        tag = 10025,
        adapter = "com.bridabex.amethyst.website.ModifyQuantity#ADAPTER"
    )
    public final ModifyQuantity modify_quantity;

    @WireField(
        tag = 10026,
        adapter = "com.bridabex.amethyst.website.PlaceOrder#ADAPTER"
    )
    public final PlaceOrder place_order;

    @WireField(
        tag = 10027,
        adapter = "com.bridabex.amethyst.website.SelectAddress#ADAPTER"
    )
    public final SelectAddress select_address;

    @WireField(
        tag = 10028,
        adapter = "com.bridabex.amethyst.website.SelectPaymentInstrument#ADAPTER"
    )
    public final SelectPaymentInstrument select_payment_instrument;

    /**
     * Another gap in numbering, from 10028 to 10030; uniqueness, not order, is what counts.
     */
    @WireField(
        tag = 10030,
        adapter = "com.bridabex.amethyst.website.RemoveFromCart#ADAPTER"
    )
    public final RemoveFromCart remove_from_cart;

    @WireField(
        tag = 10031,
        adapter = "com.bridabex.amethyst.website.OrderConfirmationPageView#ADAPTER"
    )
    public final OrderConfirmationPageView order_confirmation_page_view;

    @WireField(
        tag = 10032,
        adapter = "com.bridabex.amethyst.website.ContinueShoppingClick#ADAPTER"
    )
    public final ContinueShoppingClick continue_shopping_click;

    @WireField(
        tag = 10033,
        adapter = "com.bridabex.amethyst.website.OrderDetailPageView#ADAPTER"
    )
    public final OrderDetailPageView order_detail_page_view;

    @WireField(
        tag = 10034,
        adapter = "com.bridabex.amethyst.website.CancelCheckedItemsClick#ADAPTER"
    )
    public final CancelCheckedItemsClick cancel_checked_items_click;

    @WireField(
        tag = 10035,
        adapter = "com.bridabex.amethyst.website.CancellationReasonSelection#ADAPTER"
    )
    public final CancellationReasonSelection cancellation_reason_selection;

    @WireField(
        tag = 10036,
        adapter = "com.bridabex.amethyst.website.SubmitCancellationClick#ADAPTER"
    )
    public final SubmitCancellationClick submit_cancellation_click;

    /**
     * Mutable builder for WebsiteEvent. Each event setter stores its argument and then nulls every
     * other event field, so the builder keeps the oneof rule that at most one event is set. The
     * last setter called wins. Adding an event field means adding its null assignment to every
     * existing setter, and giving the new setter a full clear list. Otherwise two events can be
     * set at once and the rule silently breaks.
     */
    public static final class Builder extends Message.Builder<WebsiteEvent, Builder> {
        /**
         * Makes select_address the only event set. Passing null clears every event field,
         * including this one, and leaves the builder holding no event at all.
         */
        public Builder select_address(SelectAddress select_address) {
            // The field being set never appears in its own clear list below, so the clears cannot
            // wipe out the value just stored. Keep it out of that list when editing.
            this.select_address = select_address;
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
            // Returns the same builder so calls can be chained. Chaining two event setters keeps
            // only the second one.
            return this;
        }

        /**
         * Makes select_payment_instrument the only event set. This field and
         * select_payment_instrument_page_view are separate fields with similar names. Calling this
         * setter clears the page-view field, just as it clears every other event.
         */
        public Builder select_payment_instrument(SelectPaymentInstrument select_payment_instrument) {
            // Stored as given; null here means no event remains after the clears that follow.
            this.select_payment_instrument = select_payment_instrument;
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
         * Makes remove_from_cart the only event set. For example, add_to_cart(a) followed by
         * remove_from_cart(r) leaves only remove_from_cart non-null. To record both actions, build
         * two separate WebsiteEvent instances.
         */
        public Builder remove_from_cart(RemoveFromCart remove_from_cart) {
            // The clear list below is every event field except remove_from_cart. If one is left
            // out, an earlier setter's value survives alongside this one.
            this.remove_from_cart = remove_from_cart;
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
         * Makes order_confirmation_page_view the only event set. Any event stored on this builder
         * before, such as place_order, is cleared.
         */
        public Builder order_confirmation_page_view(OrderConfirmationPageView order_confirmation_page_view) {
            this.order_confirmation_page_view = order_confirmation_page_view;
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
         * Makes continue_shopping_click the only event set. All other event fields,
         * order_confirmation_page_view among them, are nulled.
         */
        public Builder continue_shopping_click(ContinueShoppingClick continue_shopping_click) {
            this.continue_shopping_click = continue_shopping_click;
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
         * Makes order_detail_page_view the only event set. This setter clears the cancellation and
         * return event fields too, so a page view and an action taken on that page cannot share
         * one event.
         */
        public Builder order_detail_page_view(OrderDetailPageView order_detail_page_view) {
            this.order_detail_page_view = order_detail_page_view;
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
         * Makes cancel_checked_items_click the only event set. The parameter list wraps onto a
         * second line, but the behavior is the same as the single-line setters: store, then clear
         * all the others.
         */
        public Builder cancel_checked_items_click(
            CancelCheckedItemsClick cancel_checked_items_click) {
            // Stored first. The clear list skips only this field, and a stray line nulling it
            // would make the setter a no-op.
            this.cancel_checked_items_click = cancel_checked_items_click;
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
         * Makes cancellation_reason_selection the only event set. A reason chosen after
         * cancel_checked_items_click on the same builder replaces that click rather than joining
         * it.
         */
        public Builder cancellation_reason_selection(
            CancellationReasonSelection cancellation_reason_selection) {
            this.cancellation_reason_selection = cancellation_reason_selection;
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
         * Makes submit_cancellation_click the only event set. It clears cancel_checked_items_click
         * and cancellation_reason_selection along with the rest, so each step of a cancellation
         * flow must be sent as its own event.
         */
        public Builder submit_cancellation_click(SubmitCancellationClick submit_cancellation_click) {
            // Null is accepted. Combined with the clears below, it leaves the builder with no
            // event.
            this.submit_cancellation_click = submit_cancellation_click;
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
            this.cancellation_confirmation_page_view = null;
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
            // Same chaining contract as the other setters: the returned builder holds this event
            // and no other.
            return this;
        }
    }
}
