package com.bridabex.amethyst.website;

import com.squareup.wire.Message;
import com.squareup.wire.WireField;

/**
 * An immutable Wire protobuf message. Its fields are final, so a changed event has to be built
 * anew through Builder. Only the numeric tag goes on the wire. Changing a shown tag makes
 * already-encoded events decode into the wrong field, or be kept as unknown, while renaming a Java
 * field leaves the encoding unchanged.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, WebsiteEvent.Builder> {
  /** At most one of the following event fields is set. */

  @WireField(
      tag = 10000,
      adapter = "com.bridabex.amethyst.website.HomePageView#ADAPTER"
  )
  public final HomePageView home_page_view;

  /**
   * Wire looks up each adapter string, "class#ADAPTER", by name at runtime. Renaming or moving an
   * event class without updating its string compiles cleanly and fails only when the field is
   * encoded or decoded.
   */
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
   * Tags need not be contiguous; the shown ones jump from 10005 to 10012. A new field takes a tag
   * no other field here uses. Giving an already-used tag a different message type would make data
   * written under the old meaning decode as the new type.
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
   * The Java name on_demand_sizing is shorter than its type, OnDemandSizingInteraction. The
   * builder setter and the build() argument use this name, so any rename must match in all three
   * places.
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
   * The shown tags skip 10029. A field placed there must not clash with any tag already used in
   * this message.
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

  /**
   * Tags 10000 to 10036 are shown up to here. Fields such as cancellation_confirmation_page_view
   * still follow in the builder and in build(), and count toward the 49 event fields.
   */
  @WireField(
      tag = 10036,
      adapter = "com.bridabex.amethyst.website.SubmitCancellationClick#ADAPTER"
  )
  public final SubmitCancellationClick submit_cancellation_click;

  /** Each event setter clears all other event fields, so only one event is set. */
  public static final class Builder extends Message.Builder<WebsiteEvent, Builder> {
    /**
     * Like the other non-event fields, city is never touched by the event setters. Setting any
     * event keeps whatever value it already holds.
     */
    public String city;

    /**
     * The setters keep the at-most-one rule by hand. Each nulls every other event field before
     * storing its own: with 49 event fields, that is 48 clears and 1 assignment per setter. Adding
     * an event field means adding its null line to every setter here, and a setter that misses one
     * lets two events reach build(). Assigning a builder field directly instead of through its
     * setter skips the clearing. Passing null leaves no event set at all, which the rule allows.
     */
    public Builder submit_return_click(SubmitReturnClick submit_return_click) {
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
      this.return_reason_selection = null;
      this.search_page_clickthrough = null;
      this.recommendation_impression_wrapper = null;
      this.select_payment_instrument_page_view = null;
      this.select_shipping_address_page_view = null;
      this.product_dimension_selected = null;
      this.sizing_impression = null;
      this.fit_survey_impression = null;
      this.fit_survey_response = null;
      // The clear list names every event field except this one, so this is the only write to it.
      // Nulling this field after the assignment would throw the argument away.
      this.submit_return_click = submit_return_click;
      return this;
    }

    /**
     * Clears the same 48 event fields as the other setters, with submit_return_click among them in
     * place of this field. Setting this field after submit_return_click therefore drops the return
     * click.
     */
    public Builder search_page_clickthrough(SearchPageClickthrough search_page_clickthrough) {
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
      this.return_reason_selection = null;
      this.submit_return_click = null;
      this.recommendation_impression_wrapper = null;
      this.select_payment_instrument_page_view = null;
      this.select_shipping_address_page_view = null;
      this.product_dimension_selected = null;
      this.sizing_impression = null;
      this.fit_survey_impression = null;
      this.fit_survey_response = null;
      this.search_page_clickthrough = search_page_clickthrough;
      return this;
    }

    /**
     * The same exclusive-set pattern applies here. The most recent event setter call wins,
     * whatever was set before it.
     */
    public Builder recommendation_impression_wrapper(RecommendationImpressionWrapper recommendation_impression_wrapper) {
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
      this.return_reason_selection = null;
      this.submit_return_click = null;
      this.search_page_clickthrough = null;
      this.select_payment_instrument_page_view = null;
      this.select_shipping_address_page_view = null;
      this.product_dimension_selected = null;
      this.sizing_impression = null;
      this.fit_survey_impression = null;
      this.fit_survey_response = null;
      this.recommendation_impression_wrapper = recommendation_impression_wrapper;
      return this;
    }

    /**
     * This setter clears select_payment_instrument, which is a separate event field with its own
     * tag, 10028. A builder holding both that field and this page view cannot keep them together.
     */
    public Builder select_payment_instrument_page_view(SelectPaymentInstrumentPageView select_payment_instrument_page_view) {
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
      this.return_reason_selection = null;
      this.submit_return_click = null;
      this.search_page_clickthrough = null;
      this.recommendation_impression_wrapper = null;
      this.select_shipping_address_page_view = null;
      this.product_dimension_selected = null;
      this.sizing_impression = null;
      this.fit_survey_impression = null;
      this.fit_survey_response = null;
      this.select_payment_instrument_page_view = select_payment_instrument_page_view;
      return this;
    }

    /**
     * This setter clears select_address, tag 10027, along with every other event, so a page view
     * and a selection cannot share one message.
     */
    public Builder select_shipping_address_page_view(SelectShippingAddressPageView select_shipping_address_page_view) {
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
      this.return_reason_selection = null;
      this.submit_return_click = null;
      this.search_page_clickthrough = null;
      this.recommendation_impression_wrapper = null;
      this.select_payment_instrument_page_view = null;
      this.product_dimension_selected = null;
      this.sizing_impression = null;
      this.fit_survey_impression = null;
      this.fit_survey_response = null;
      this.select_shipping_address_page_view = select_shipping_address_page_view;
      return this;
    }

    /**
     * Follows the same rule. A null argument here also clears whatever event was set before.
     */
    public Builder product_dimension_selected(ProductDimensionSelected product_dimension_selected) {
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
      this.return_reason_selection = null;
      this.submit_return_click = null;
      this.search_page_clickthrough = null;
      this.recommendation_impression_wrapper = null;
      this.select_payment_instrument_page_view = null;
      this.select_shipping_address_page_view = null;
      this.sizing_impression = null;
      this.fit_survey_impression = null;
      this.fit_survey_response = null;
      this.product_dimension_selected = product_dimension_selected;
      return this;
    }

    /**
     * This setter clears fit_survey_impression and fit_survey_response too. Sizing and fit-survey
     * events each need a message of their own.
     */
    public Builder sizing_impression(SizingImpression sizing_impression) {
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
      this.return_reason_selection = null;
      this.submit_return_click = null;
      this.search_page_clickthrough = null;
      this.recommendation_impression_wrapper = null;
      this.select_payment_instrument_page_view = null;
      this.select_shipping_address_page_view = null;
      this.product_dimension_selected = null;
      this.fit_survey_impression = null;
      this.fit_survey_response = null;
      this.sizing_impression = sizing_impression;
      return this;
    }

    /**
     * Clears fit_survey_response among the other events, so an impression and a response never
     * travel in the same message.
     */
    public Builder fit_survey_impression(FitSurveyImpression fit_survey_impression) {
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
      this.return_reason_selection = null;
      this.submit_return_click = null;
      this.search_page_clickthrough = null;
      this.recommendation_impression_wrapper = null;
      this.select_payment_instrument_page_view = null;
      this.select_shipping_address_page_view = null;
      this.product_dimension_selected = null;
      this.sizing_impression = null;
      this.fit_survey_response = null;
      this.fit_survey_impression = fit_survey_impression;
      return this;
    }

    /**
     * This is the last event setter in the list. Its clear list is every event field before it, so
     * the other 48 go null and only this field can remain set.
     */
    public Builder fit_survey_response(FitSurveyResponse fit_survey_response) {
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
      this.return_reason_selection = null;
      this.submit_return_click = null;
      this.search_page_clickthrough = null;
      this.recommendation_impression_wrapper = null;
      this.select_payment_instrument_page_view = null;
      this.select_shipping_address_page_view = null;
      this.product_dimension_selected = null;
      this.sizing_impression = null;
      this.fit_survey_impression = null;
      this.fit_survey_response = fit_survey_response;
      return this;
    }

    /**
     * buildUnknownFields() keeps fields that were decoded under tags this class does not declare.
     * Re-encoding the message then writes them back out, so data from a wider schema survives a
     * read and rewrite here.
     */
    @Override
    public WebsiteEvent build() {
      // Arguments are positional and must follow the constructor's parameter order exactly. Two
      // neighbouring fields of the same type, such as two strings, would be swapped silently with
      // no compile error. The event fields are passed as they stand, so nothing here checks that
      // at most one is set; that rule rests entirely on the setters.
      return new WebsiteEvent(
          event_type_id,
          event_id,
          view_id,
          session_id,
          visit_id,
          timestamp,
          customer_id,
          country_code,
          region,
          city,
          postal_code,
          timezone,
          local_timestamp,
          ab_tests,
          website_domain,
          client_ips,
          x_main_cookie,
          clear_customer_id,
          home_page_view,
          landing_page_view,
          search_page_view,
          product_page_view,
          add_payment_instrument,
          add_debit_or_credit_card_click,
          add_to_cart,
          add_to_favorites,
          explicit_search,
          on_demand_sizing,
          recommendation_click,
          top_level_navigation_click,
          navigation_click,
          cart_page_view,
          proceed_to_checkout,
          checkout_page_view,
          change_address,
          change_payment_instrument,
          change_shipping_speed,
          modify_quantity,
          place_order,
          select_address,
          select_payment_instrument,
          remove_from_cart,
          order_confirmation_page_view,
          continue_shopping_click,
          order_detail_page_view,
          cancel_checked_items_click,
          cancellation_reason_selection,
          submit_cancellation_click,
          cancellation_confirmation_page_view,
          add_address_click,
          add_or_edit_address,
          delete_address,
          edit_address_click,
          sort_search_click,
          facet_click,
          return_checked_items_click,
          return_confirmation_page_view,
          return_reason_selection,
          submit_return_click,
          search_page_clickthrough,
          recommendation_impression_wrapper,
          select_payment_instrument_page_view,
          select_shipping_address_page_view,
          product_dimension_selected,
          sizing_impression,
          fit_survey_impression,
          fit_survey_response,
          super.buildUnknownFields());
    }
  }
}
