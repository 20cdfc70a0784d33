package com.bridabex.amethyst.website;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;

/**
 * Wire message for one website event. Every setter shown on its builder clears all the other event
 * fields, so a builder from these setters carries at most one event.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, WebsiteEvent.Builder> {
  /**
   * On the wire the tag identifies this field, not its name or position. Renumbering a field stops
   * already encoded events from decoding into it.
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
  /**
   * Tags jump from 10005 to 10012. Numbers do not have to be contiguous, and the jump does not
   * shift any later field.
   */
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
  /**
   * The field name does not follow its type name, so searching for the type will not turn up this
   * name. The builder's field and setter must carry the same name as this field, because Wire
   * binds them by name.
   */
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
  @WireField(
      adapter = "com.bridabex.amethyst.website.ChangeAddress#ADAPTER",
      tag = 10022
  )
  public final ChangeAddress change_address;
  @WireField(
      adapter = "com.bridabex.amethyst.website.ChangePaymentInstrument#ADAPTER",
      tag = 10023
  )
  public final ChangePaymentInstrument change_payment_instrument;
  @WireField(
      adapter = "com.bridabex.amethyst.website.ChangeShippingSpeed#ADAPTER",
      tag = 10024
  )
  public final ChangeShippingSpeed change_shipping_speed;
  @WireField(
      adapter = "com.bridabex.amethyst.website.ModifyQuantity#ADAPTER",
      tag = 10025
  )
  public final ModifyQuantity modify_quantity;
  @WireField(
      adapter = "com.bridabex.amethyst.website.PlaceOrder#ADAPTER",
      tag = 10026
  )
  public final PlaceOrder place_order;
  @WireField(
      adapter = "com.bridabex.amethyst.website.SelectAddress#ADAPTER",
      tag = 10027
  )
  public final SelectAddress select_address;
  @WireField(
      adapter = "com.bridabex.amethyst.website.SelectPaymentInstrument#ADAPTER",
      tag = 10028
  )
  public final SelectPaymentInstrument select_payment_instrument;
  /**
   * Tags jump from 10028 to 10030. The numbers here are fixed values and are not derived from
   * declaration order.
   */
  @WireField(
      adapter = "com.bridabex.amethyst.website.RemoveFromCart#ADAPTER",
      tag = 10030
  )
  public final RemoveFromCart remove_from_cart;
  @WireField(
      adapter = "com.bridabex.amethyst.website.OrderConfirmationPageView#ADAPTER",
      tag = 10031
  )
  public final OrderConfirmationPageView order_confirmation_page_view;
  @WireField(
      adapter = "com.bridabex.amethyst.website.ContinueShoppingClick#ADAPTER",
      tag = 10032
  )
  public final ContinueShoppingClick continue_shopping_click;
  @WireField(
      adapter = "com.bridabex.amethyst.website.OrderDetailPageView#ADAPTER",
      tag = 10033
  )
  public final OrderDetailPageView order_detail_page_view;
  @WireField(
      adapter = "com.bridabex.amethyst.website.CancelCheckedItemsClick#ADAPTER",
      tag = 10034
  )
  public final CancelCheckedItemsClick cancel_checked_items_click;
  @WireField(
      adapter = "com.bridabex.amethyst.website.CancellationReasonSelection#ADAPTER",
      tag = 10035
  )
  public final CancellationReasonSelection cancellation_reason_selection;
  @WireField(
      adapter = "com.bridabex.amethyst.website.SubmitCancellationClick#ADAPTER",
      tag = 10036
  )
  public final SubmitCancellationClick submit_cancellation_click;

  /**
   * Builder where the latest event setter wins. Calling cart_page_view(v) and then place_order(p)
   * leaves only place_order set. Each setter names every other event field explicitly, so a new
   * event field must be added to every setter's clear list; otherwise two events could be set at
   * once.
   */
  public static final class Builder extends Message.Builder<WebsiteEvent, WebsiteEvent.Builder> {

    /**
     * Passing null still clears every other event field, so the builder ends up holding no event
     * at all.
     */
    public Builder top_level_navigation_click(TopLevelNavigationClick top_level_navigation_click) {
      // This field is not in the clear list below, so it does not matter whether the assignment
      // comes before or after the clearing.
      this.top_level_navigation_click = top_level_navigation_click;
      // These nulls keep this event the only one set. The list must cover every other event field
      // and must never include top_level_navigation_click itself.
      home_page_view = null;
      landing_page_view = null;
      search_page_view = null;
      product_page_view = null;
      add_payment_instrument = null;
      add_debit_or_credit_card_click = null;
      add_to_cart = null;
      add_to_favorites = null;
      explicit_search = null;
      on_demand_sizing = null;
      recommendation_click = null;
      navigation_click = null;
      cart_page_view = null;
      proceed_to_checkout = null;
      checkout_page_view = null;
      change_address = null;
      change_payment_instrument = null;
      change_shipping_speed = null;
      modify_quantity = null;
      place_order = null;
      select_address = null;
      select_payment_instrument = null;
      remove_from_cart = null;
      order_confirmation_page_view = null;
      continue_shopping_click = null;
      order_detail_page_view = null;
      cancel_checked_items_click = null;
      cancellation_reason_selection = null;
      submit_cancellation_click = null;
      cancellation_confirmation_page_view = null;
      add_address_click = null;
      add_or_edit_address = null;
      delete_address = null;
      edit_address_click = null;
      sort_search_click = null;
      facet_click = null;
      return_checked_items_click = null;
      return_confirmation_page_view = null;
      return_reason_selection = null;
      submit_return_click = null;
      search_page_clickthrough = null;
      recommendation_impression_wrapper = null;
      select_payment_instrument_page_view = null;
      select_shipping_address_page_view = null;
      product_dimension_selected = null;
      sizing_impression = null;
      fit_survey_impression = null;
      fit_survey_response = null;
      // Returns the same builder so calls can be chained. A later event setter on this chain
      // replaces the value set here.
      return this;
    }

    /**
     * Sets navigation_click as the only event. The list must name top_level_navigation_click,
     * because the two navigation events would otherwise both survive on one builder.
     */
    public Builder navigation_click(NavigationClick navigation_click) {
      this.navigation_click = navigation_click;
      home_page_view = null;
      landing_page_view = null;
      search_page_view = null;
      product_page_view = null;
      add_payment_instrument = null;
      add_debit_or_credit_card_click = null;
      add_to_cart = null;
      add_to_favorites = null;
      explicit_search = null;
      on_demand_sizing = null;
      recommendation_click = null;
      top_level_navigation_click = null;
      cart_page_view = null;
      proceed_to_checkout = null;
      checkout_page_view = null;
      change_address = null;
      change_payment_instrument = null;
      change_shipping_speed = null;
      modify_quantity = null;
      place_order = null;
      select_address = null;
      select_payment_instrument = null;
      remove_from_cart = null;
      order_confirmation_page_view = null;
      continue_shopping_click = null;
      order_detail_page_view = null;
      cancel_checked_items_click = null;
      cancellation_reason_selection = null;
      submit_cancellation_click = null;
      cancellation_confirmation_page_view = null;
      add_address_click = null;
      add_or_edit_address = null;
      delete_address = null;
      edit_address_click = null;
      sort_search_click = null;
      facet_click = null;
      return_checked_items_click = null;
      return_confirmation_page_view = null;
      return_reason_selection = null;
      submit_return_click = null;
      search_page_clickthrough = null;
      recommendation_impression_wrapper = null;
      select_payment_instrument_page_view = null;
      select_shipping_address_page_view = null;
      product_dimension_selected = null;
      sizing_impression = null;
      fit_survey_impression = null;
      fit_survey_response = null;
      return this;
    }

    /**
     * Sets cart_page_view as the only event. A null argument leaves the builder with no event.
     */
    public Builder cart_page_view(CartPageView cart_page_view) {
      this.cart_page_view = cart_page_view;
      home_page_view = null;
      landing_page_view = null;
      search_page_view = null;
      product_page_view = null;
      add_payment_instrument = null;
      add_debit_or_credit_card_click = null;
      add_to_cart = null;
      add_to_favorites = null;
      explicit_search = null;
      on_demand_sizing = null;
      recommendation_click = null;
      top_level_navigation_click = null;
      navigation_click = null;
      proceed_to_checkout = null;
      checkout_page_view = null;
      change_address = null;
      change_payment_instrument = null;
      change_shipping_speed = null;
      modify_quantity = null;
      place_order = null;
      select_address = null;
      select_payment_instrument = null;
      remove_from_cart = null;
      order_confirmation_page_view = null;
      continue_shopping_click = null;
      order_detail_page_view = null;
      cancel_checked_items_click = null;
      cancellation_reason_selection = null;
      submit_cancellation_click = null;
      cancellation_confirmation_page_view = null;
      add_address_click = null;
      add_or_edit_address = null;
      delete_address = null;
      edit_address_click = null;
      sort_search_click = null;
      facet_click = null;
      return_checked_items_click = null;
      return_confirmation_page_view = null;
      return_reason_selection = null;
      submit_return_click = null;
      search_page_clickthrough = null;
      recommendation_impression_wrapper = null;
      select_payment_instrument_page_view = null;
      select_shipping_address_page_view = null;
      product_dimension_selected = null;
      sizing_impression = null;
      fit_survey_impression = null;
      fit_survey_response = null;
      return this;
    }

    /**
     * Sets proceed_to_checkout as the only event and drops any page view or click set before it on
     * this builder.
     */
    public Builder proceed_to_checkout(ProceedToCheckout proceed_to_checkout) {
      this.proceed_to_checkout = proceed_to_checkout;
      home_page_view = null;
      landing_page_view = null;
      search_page_view = null;
      product_page_view = null;
      add_payment_instrument = null;
      add_debit_or_credit_card_click = null;
      add_to_cart = null;
      add_to_favorites = null;
      explicit_search = null;
      on_demand_sizing = null;
      recommendation_click = null;
      top_level_navigation_click = null;
      navigation_click = null;
      cart_page_view = null;
      checkout_page_view = null;
      change_address = null;
      change_payment_instrument = null;
      change_shipping_speed = null;
      modify_quantity = null;
      place_order = null;
      select_address = null;
      select_payment_instrument = null;
      remove_from_cart = null;
      order_confirmation_page_view = null;
      continue_shopping_click = null;
      order_detail_page_view = null;
      cancel_checked_items_click = null;
      cancellation_reason_selection = null;
      submit_cancellation_click = null;
      cancellation_confirmation_page_view = null;
      add_address_click = null;
      add_or_edit_address = null;
      delete_address = null;
      edit_address_click = null;
      sort_search_click = null;
      facet_click = null;
      return_checked_items_click = null;
      return_confirmation_page_view = null;
      return_reason_selection = null;
      submit_return_click = null;
      search_page_clickthrough = null;
      recommendation_impression_wrapper = null;
      select_payment_instrument_page_view = null;
      select_shipping_address_page_view = null;
      product_dimension_selected = null;
      sizing_impression = null;
      fit_survey_impression = null;
      fit_survey_response = null;
      return this;
    }

    /**
     * Sets checkout_page_view as the only event. The clear list skips only checkout_page_view, so
     * a previously set proceed_to_checkout is removed.
     */
    public Builder checkout_page_view(CheckoutPageView checkout_page_view) {
      this.checkout_page_view = checkout_page_view;
      home_page_view = null;
      landing_page_view = null;
      search_page_view = null;
      product_page_view = null;
      add_payment_instrument = null;
      add_debit_or_credit_card_click = null;
      add_to_cart = null;
      add_to_favorites = null;
      explicit_search = null;
      on_demand_sizing = null;
      recommendation_click = null;
      top_level_navigation_click = null;
      navigation_click = null;
      cart_page_view = null;
      proceed_to_checkout = null;
      change_address = null;
      change_payment_instrument = null;
      change_shipping_speed = null;
      modify_quantity = null;
      place_order = null;
      select_address = null;
      select_payment_instrument = null;
      remove_from_cart = null;
      order_confirmation_page_view = null;
      continue_shopping_click = null;
      order_detail_page_view = null;
      cancel_checked_items_click = null;
      cancellation_reason_selection = null;
      submit_cancellation_click = null;
      cancellation_confirmation_page_view = null;
      add_address_click = null;
      add_or_edit_address = null;
      delete_address = null;
      edit_address_click = null;
      sort_search_click = null;
      facet_click = null;
      return_checked_items_click = null;
      return_confirmation_page_view = null;
      return_reason_selection = null;
      submit_return_click = null;
      search_page_clickthrough = null;
      recommendation_impression_wrapper = null;
      select_payment_instrument_page_view = null;
      select_shipping_address_page_view = null;
      product_dimension_selected = null;
      sizing_impression = null;
      fit_survey_impression = null;
      fit_survey_response = null;
      return this;
    }

    /**
     * Sets change_address as the only event. Address-related fields such as select_address and
     * add_or_edit_address are cleared too; they are not kept alongside it.
     */
    public Builder change_address(ChangeAddress change_address) {
      this.change_address = change_address;
      home_page_view = null;
      landing_page_view = null;
      search_page_view = null;
      product_page_view = null;
      add_payment_instrument = null;
      add_debit_or_credit_card_click = null;
      add_to_cart = null;
      add_to_favorites = null;
      explicit_search = null;
      on_demand_sizing = null;
      recommendation_click = null;
      top_level_navigation_click = null;
      navigation_click = null;
      cart_page_view = null;
      proceed_to_checkout = null;
      checkout_page_view = null;
      change_payment_instrument = null;
      change_shipping_speed = null;
      modify_quantity = null;
      place_order = null;
      select_address = null;
      select_payment_instrument = null;
      remove_from_cart = null;
      order_confirmation_page_view = null;
      continue_shopping_click = null;
      order_detail_page_view = null;
      cancel_checked_items_click = null;
      cancellation_reason_selection = null;
      submit_cancellation_click = null;
      cancellation_confirmation_page_view = null;
      add_address_click = null;
      add_or_edit_address = null;
      delete_address = null;
      edit_address_click = null;
      sort_search_click = null;
      facet_click = null;
      return_checked_items_click = null;
      return_confirmation_page_view = null;
      return_reason_selection = null;
      submit_return_click = null;
      search_page_clickthrough = null;
      recommendation_impression_wrapper = null;
      select_payment_instrument_page_view = null;
      select_shipping_address_page_view = null;
      product_dimension_selected = null;
      sizing_impression = null;
      fit_survey_impression = null;
      fit_survey_response = null;
      return this;
    }

    /**
     * Sets change_payment_instrument as the only event. select_payment_instrument and
     * add_payment_instrument are cleared like every other event field.
     */
    public Builder change_payment_instrument(ChangePaymentInstrument change_payment_instrument) {
      this.change_payment_instrument = change_payment_instrument;
      home_page_view = null;
      landing_page_view = null;
      search_page_view = null;
      product_page_view = null;
      add_payment_instrument = null;
      add_debit_or_credit_card_click = null;
      add_to_cart = null;
      add_to_favorites = null;
      explicit_search = null;
      on_demand_sizing = null;
      recommendation_click = null;
      top_level_navigation_click = null;
      navigation_click = null;
      cart_page_view = null;
      proceed_to_checkout = null;
      checkout_page_view = null;
      change_address = null;
      change_shipping_speed = null;
      modify_quantity = null;
      place_order = null;
      select_address = null;
      select_payment_instrument = null;
      remove_from_cart = null;
      order_confirmation_page_view = null;
      continue_shopping_click = null;
      order_detail_page_view = null;
      cancel_checked_items_click = null;
      cancellation_reason_selection = null;
      submit_cancellation_click = null;
      cancellation_confirmation_page_view = null;
      add_address_click = null;
      add_or_edit_address = null;
      delete_address = null;
      edit_address_click = null;
      sort_search_click = null;
      facet_click = null;
      return_checked_items_click = null;
      return_confirmation_page_view = null;
      return_reason_selection = null;
      submit_return_click = null;
      search_page_clickthrough = null;
      recommendation_impression_wrapper = null;
      select_payment_instrument_page_view = null;
      select_shipping_address_page_view = null;
      product_dimension_selected = null;
      sizing_impression = null;
      fit_survey_impression = null;
      fit_survey_response = null;
      return this;
    }

    /**
     * Sets change_shipping_speed as the only event. With a null argument, every event field ends
     * up null.
     */
    public Builder change_shipping_speed(ChangeShippingSpeed change_shipping_speed) {
      this.change_shipping_speed = change_shipping_speed;
      home_page_view = null;
      landing_page_view = null;
      search_page_view = null;
      product_page_view = null;
      add_payment_instrument = null;
      add_debit_or_credit_card_click = null;
      add_to_cart = null;
      add_to_favorites = null;
      explicit_search = null;
      on_demand_sizing = null;
      recommendation_click = null;
      top_level_navigation_click = null;
      navigation_click = null;
      cart_page_view = null;
      proceed_to_checkout = null;
      checkout_page_view = null;
      change_address = null;
      change_payment_instrument = null;
      modify_quantity = null;
      place_order = null;
      select_address = null;
      select_payment_instrument = null;
      remove_from_cart = null;
      order_confirmation_page_view = null;
      continue_shopping_click = null;
      order_detail_page_view = null;
      cancel_checked_items_click = null;
      cancellation_reason_selection = null;
      submit_cancellation_click = null;
      cancellation_confirmation_page_view = null;
      add_address_click = null;
      add_or_edit_address = null;
      delete_address = null;
      edit_address_click = null;
      sort_search_click = null;
      facet_click = null;
      return_checked_items_click = null;
      return_confirmation_page_view = null;
      return_reason_selection = null;
      submit_return_click = null;
      search_page_clickthrough = null;
      recommendation_impression_wrapper = null;
      select_payment_instrument_page_view = null;
      select_shipping_address_page_view = null;
      product_dimension_selected = null;
      sizing_impression = null;
      fit_survey_impression = null;
      fit_survey_response = null;
      return this;
    }

    /**
     * Sets modify_quantity as the only event. Cart events such as add_to_cart and remove_from_cart
     * set earlier are dropped, not combined with it.
     */
    public Builder modify_quantity(ModifyQuantity modify_quantity) {
      this.modify_quantity = modify_quantity;
      home_page_view = null;
      landing_page_view = null;
      search_page_view = null;
      product_page_view = null;
      add_payment_instrument = null;
      add_debit_or_credit_card_click = null;
      add_to_cart = null;
      add_to_favorites = null;
      explicit_search = null;
      on_demand_sizing = null;
      recommendation_click = null;
      top_level_navigation_click = null;
      navigation_click = null;
      cart_page_view = null;
      proceed_to_checkout = null;
      checkout_page_view = null;
      change_address = null;
      change_payment_instrument = null;
      change_shipping_speed = null;
      place_order = null;
      select_address = null;
      select_payment_instrument = null;
      remove_from_cart = null;
      order_confirmation_page_view = null;
      continue_shopping_click = null;
      order_detail_page_view = null;
      cancel_checked_items_click = null;
      cancellation_reason_selection = null;
      submit_cancellation_click = null;
      cancellation_confirmation_page_view = null;
      add_address_click = null;
      add_or_edit_address = null;
      delete_address = null;
      edit_address_click = null;
      sort_search_click = null;
      facet_click = null;
      return_checked_items_click = null;
      return_confirmation_page_view = null;
      return_reason_selection = null;
      submit_return_click = null;
      search_page_clickthrough = null;
      recommendation_impression_wrapper = null;
      select_payment_instrument_page_view = null;
      select_shipping_address_page_view = null;
      product_dimension_selected = null;
      sizing_impression = null;
      fit_survey_impression = null;
      fit_survey_response = null;
      return this;
    }

    /**
     * Sets place_order as the only event. This setter does not check the argument, so a null here
     * produces an empty event rather than an error.
     */
    public Builder place_order(PlaceOrder place_order) {
      this.place_order = place_order;
      home_page_view = null;
      landing_page_view = null;
      search_page_view = null;
      product_page_view = null;
      add_payment_instrument = null;
      add_debit_or_credit_card_click = null;
      add_to_cart = null;
      add_to_favorites = null;
      explicit_search = null;
      on_demand_sizing = null;
      recommendation_click = null;
      top_level_navigation_click = null;
      navigation_click = null;
      cart_page_view = null;
      proceed_to_checkout = null;
      checkout_page_view = null;
      change_address = null;
      change_payment_instrument = null;
      change_shipping_speed = null;
      modify_quantity = null;
      select_address = null;
      select_payment_instrument = null;
      remove_from_cart = null;
      order_confirmation_page_view = null;
      continue_shopping_click = null;
      order_detail_page_view = null;
      cancel_checked_items_click = null;
      cancellation_reason_selection = null;
      submit_cancellation_click = null;
      cancellation_confirmation_page_view = null;
      add_address_click = null;
      add_or_edit_address = null;
      delete_address = null;
      edit_address_click = null;
      sort_search_click = null;
      facet_click = null;
      return_checked_items_click = null;
      return_confirmation_page_view = null;
      return_reason_selection = null;
      submit_return_click = null;
      search_page_clickthrough = null;
      recommendation_impression_wrapper = null;
      select_payment_instrument_page_view = null;
      select_shipping_address_page_view = null;
      product_dimension_selected = null;
      sizing_impression = null;
      fit_survey_impression = null;
      fit_survey_response = null;
      return this;
    }
  }
}
