package com.bridabex.amethyst.website;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;

/**
 * Envelope for one user action. Every event field below belongs to a single choice, so a message
 * built through Builder has at most one of them non-null, and a reader finds the event by checking
 * fields for null. The tag numbers are protobuf field numbers on the wire and are not contiguous.
 * Changing or reusing one makes bytes encoded earlier decode into a different field or not at all.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, WebsiteEvent.Builder> {
  /**
   * User visited the Home page
   */
  @WireField(
      tag = 10000,
      adapter = "com.bridabex.amethyst.website.HomePageView#ADAPTER"
  )
  public final HomePageView home_page_view;

  /**
   * User visited the Landing page
   */
  @WireField(
      tag = 10001,
      adapter = "com.bridabex.amethyst.website.LandingPageView#ADAPTER"
  )
  public final LandingPageView landing_page_view;

  /**
   * User visited the Search page
   */
  @WireField(
      tag = 10002,
      adapter = "com.bridabex.amethyst.website.SearchPageView#ADAPTER"
  )
  public final SearchPageView search_page_view;

  /**
   * User visited the Product page
   */
  @WireField(
      tag = 10003,
      adapter = "com.bridabex.amethyst.website.ProductPageView#ADAPTER"
  )
  public final ProductPageView product_page_view;

  /**
   * Each adapter string names a class and its static ADAPTER field. Wire looks them up by name, so
   * renaming either without updating the string is not caught at compile time and only fails at
   * runtime.
   */
  @WireField(
      tag = 10004,
      adapter = "com.bridabex.amethyst.website.AddPaymentInstrument#ADAPTER"
  )
  public final AddPaymentInstrument add_payment_instrument;

  /**
   * User is clicking on a button to add a new debit or credit card
   */
  @WireField(
      tag = 10005,
      adapter = "com.bridabex.amethyst.website.AddDebitOrCreditCardClick#ADAPTER"
  )
  public final AddDebitOrCreditCardClick add_debit_or_credit_card_click;

  /**
   * User added an item to cart
   */
  @WireField(
      tag = 10012,
      adapter = "com.bridabex.amethyst.website.AddToCart#ADAPTER"
  )
  public final AddToCart add_to_cart;

  /**
   * User added an item to favorites
   */
  @WireField(
      tag = 10013,
      adapter = "com.bridabex.amethyst.website.AddToFavorites#ADAPTER"
  )
  public final AddToFavorites add_to_favorites;

  /**
   * User explicitly performed a search.
   */
  @WireField(
      tag = 10014,
      adapter = "com.bridabex.amethyst.website.ExplicitSearch#ADAPTER"
  )
  public final ExplicitSearch explicit_search;

  /**
   * User interacted with on demand sizing.
   */
  @WireField(
      tag = 10015,
      adapter = "com.bridabex.amethyst.website.OnDemandSizingInteraction#ADAPTER"
  )
  public final OnDemandSizingInteraction on_demand_sizing;

  /**
   * User has clicked on a recommendation.
   */
  @WireField(
      tag = 10016,
      adapter = "com.bridabex.amethyst.website.RecommendationClick#ADAPTER"
  )
  public final RecommendationClick recommendation_click;

  /**
   * top_level_navigation_click and navigation_click are separate members with their own tags, so
   * one event cannot carry both.
   */
  @WireField(
      tag = 10017,
      adapter = "com.bridabex.amethyst.website.TopLevelNavigationClick#ADAPTER"
  )
  public final TopLevelNavigationClick top_level_navigation_click;

  /**
   * Distinct from top_level_navigation_click. Setting either one through the builder clears the
   * other.
   */
  @WireField(
      tag = 10018,
      adapter = "com.bridabex.amethyst.website.NavigationClick#ADAPTER"
  )
  public final NavigationClick navigation_click;

  /**
   * User visited Cart page
   */
  @WireField(
      tag = 10019,
      adapter = "com.bridabex.amethyst.website.CartPageView#ADAPTER"
  )
  public final CartPageView cart_page_view;

  /**
   * User is about to proceed to checkout
   */
  @WireField(
      tag = 10020,
      adapter = "com.bridabex.amethyst.website.ProceedToCheckout#ADAPTER"
  )
  public final ProceedToCheckout proceed_to_checkout;

  /**
   * User visited the checkout page
   */
  @WireField(
      tag = 10021,
      adapter = "com.bridabex.amethyst.website.CheckoutPageView#ADAPTER"
  )
  public final CheckoutPageView checkout_page_view;

  /**
   * User changed address
   */
  @WireField(
      tag = 10022,
      adapter = "com.bridabex.amethyst.website.ChangeAddress#ADAPTER"
  )
  public final ChangeAddress change_address;

  /**
   * User changed payment instrument
   */
  @WireField(
      tag = 10023,
      adapter = "com.bridabex.amethyst.website.ChangePaymentInstrument#ADAPTER"
  )
  public final ChangePaymentInstrument change_payment_instrument;

  /**
   * User changed shipping speed
   */
  @WireField(
      tag = 10024,
      adapter = "com.bridabex.amethyst.website.ChangeShippingSpeed#ADAPTER"
  )
  public final ChangeShippingSpeed change_shipping_speed;

  /**
   * User modified quantity
   */
  @WireField(
      tag = 10025,
      adapter = "com.bridabex.amethyst.website.ModifyQuantity#ADAPTER"
  )
  public final ModifyQuantity modify_quantity;

  /**
   * User placed order
   */
  @WireField(
      tag = 10026,
      adapter = "com.bridabex.amethyst.website.PlaceOrder#ADAPTER"
  )
  public final PlaceOrder place_order;

  /**
   * select_address (10027) and change_address (10022) are different members, so an event holds one
   * of them, never both.
   */
  @WireField(
      tag = 10027,
      adapter = "com.bridabex.amethyst.website.SelectAddress#ADAPTER"
  )
  public final SelectAddress select_address;

  /**
   * User selected payment instrument
   */
  @WireField(
      tag = 10028,
      adapter = "com.bridabex.amethyst.website.SelectPaymentInstrument#ADAPTER"
  )
  public final SelectPaymentInstrument select_payment_instrument;

  /**
   * User decided to remove an item from the cart
   */
  @WireField(
      tag = 10030,
      adapter = "com.bridabex.amethyst.website.RemoveFromCart#ADAPTER"
  )
  public final RemoveFromCart remove_from_cart;

  /**
   * User visited the order confirmation page
   */
  @WireField(
      tag = 10031,
      adapter = "com.bridabex.amethyst.website.OrderConfirmationPageView#ADAPTER"
  )
  public final OrderConfirmationPageView order_confirmation_page_view;

  /**
   * Like every event field here, a value set for this through the builder is cleared if any other
   * event setter is called afterwards.
   */
  @WireField(
      tag = 10032,
      adapter = "com.bridabex.amethyst.website.ContinueShoppingClick#ADAPTER"
  )
  public final ContinueShoppingClick continue_shopping_click;

  /**
   * User visited the order detail page
   */
  @WireField(
      tag = 10033,
      adapter = "com.bridabex.amethyst.website.OrderDetailPageView#ADAPTER"
  )
  public final OrderDetailPageView order_detail_page_view;

  /**
   * User has clicked the cancel button.
   */
  @WireField(
      tag = 10034,
      adapter = "com.bridabex.amethyst.website.CancelCheckedItemsClick#ADAPTER"
  )
  public final CancelCheckedItemsClick cancel_checked_items_click;

  /**
   * User has selected the cancel reason.
   */
  @WireField(
      tag = 10035,
      adapter = "com.bridabex.amethyst.website.CancellationReasonSelection#ADAPTER"
  )
  public final CancellationReasonSelection cancellation_reason_selection;

  /**
   * User has clicked submit to confirm the cancel.
   */
  @WireField(
      tag = 10036,
      adapter = "com.bridabex.amethyst.website.SubmitCancellationClick#ADAPTER"
  )
  public final SubmitCancellationClick submit_cancellation_click;

  /**
   * The setters enforce the single-event rule. Each stores its argument and then nulls every other
   * event field, so the last setter called wins. Only these setters keep the rule; writing a field
   * directly does not clear the others.
   */
  public static final class Builder extends Message.Builder<WebsiteEvent, Builder> {
    /**
     * User visited the Landing page
     */
    public Builder landing_page_view(LandingPageView landing_page_view) {
      // The argument is stored before the others are cleared. That order is harmless because this
      // field is not in the cleared list. Passing null leaves the builder with no event at all,
      // since every other field is cleared too.
      this.landing_page_view = landing_page_view;
      // This list must name every event field except the one being set. A field left out here
      // survives a later call to this setter, and the built event then carries two kinds of event
      // at once.
      this.home_page_view = null;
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
      this.fit_survey_response = null;
      // Returning the builder allows chained calls, but in a chain only the last event setter
      // counts. For example, landing_page_view(a).search_page_view(b) leaves only b set.
      return this;
    }

    /**
     * User visited the Search page
     */
    public Builder search_page_view(SearchPageView search_page_view) {
      // Stores the search page view and clears every other event. A search page view set after a
      // landing page view replaces it rather than joining it, and null clears everything.
      this.search_page_view = search_page_view;
      // Same clearing list as the other setters, minus search_page_view. It has to stay in step
      // with every event field of the message.
      this.home_page_view = null;
      this.landing_page_view = null;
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
      this.fit_survey_response = null;
      return this;
    }

    /**
     * User visited the Product page
     */
    public Builder product_page_view(ProductPageView product_page_view) {
      // After this call, product_page_view is the only event field that can be non-null, or none
      // is if the argument was null.
      this.product_page_view = product_page_view;
      // The cleared list excludes only product_page_view. Each setter skips exactly its own field.
      this.home_page_view = null;
      this.landing_page_view = null;
      this.search_page_view = null;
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
      this.fit_survey_response = null;
      return this;
    }

    /**
     * Makes add_payment_instrument the event. It is a separate member from
     * add_debit_or_credit_card_click, so this clears any card click set earlier on the same
     * builder.
     */
    public Builder add_payment_instrument(AddPaymentInstrument add_payment_instrument) {
      // Assigned first, then every other member is cleared, including
      // add_debit_or_credit_card_click further down.
      this.add_payment_instrument = add_payment_instrument;
      this.home_page_view = null;
      this.landing_page_view = null;
      this.search_page_view = null;
      this.product_page_view = null;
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
      this.fit_survey_response = null;
      return this;
    }

    /**
     * User is clicking on a button to add a new debit or credit card
     */
    public Builder add_debit_or_credit_card_click(AddDebitOrCreditCardClick add_debit_or_credit_card_click) {
      // Clears add_payment_instrument along with everything else, so the two card-related events
      // never travel together in one message.
      this.add_debit_or_credit_card_click = add_debit_or_credit_card_click;
      this.home_page_view = null;
      this.landing_page_view = null;
      this.search_page_view = null;
      this.product_page_view = null;
      this.add_payment_instrument = null;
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
      this.fit_survey_response = null;
      return this;
    }

    /**
     * User added an item to cart
     */
    public Builder add_to_cart(AddToCart add_to_cart) {
      // Clears any remove_from_cart or add_to_favorites set earlier on this builder. Recording
      // both an add and a removal takes two WebsiteEvent messages.
      this.add_to_cart = add_to_cart;
      // Every member except add_to_cart is cleared, including the checkout and address events set
      // later in the list.
      this.home_page_view = null;
      this.landing_page_view = null;
      this.search_page_view = null;
      this.product_page_view = null;
      this.add_payment_instrument = null;
      this.add_debit_or_credit_card_click = null;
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
      this.fit_survey_response = null;
      return this;
    }

    /**
     * User added an item to favorites
     */
    public Builder add_to_favorites(AddToFavorites add_to_favorites) {
      // Clears add_to_cart too, so recording both adding to cart and adding to favorites takes two
      // separate events.
      this.add_to_favorites = add_to_favorites;
      this.home_page_view = null;
      this.landing_page_view = null;
      this.search_page_view = null;
      this.product_page_view = null;
      this.add_payment_instrument = null;
      this.add_debit_or_credit_card_click = null;
      this.add_to_cart = null;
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
      this.fit_survey_response = null;
      return this;
    }

    /**
     * User explicitly performed a search.
     */
    public Builder explicit_search(ExplicitSearch explicit_search) {
      // explicit_search and search_page_view are exclusive members. Recording both takes two
      // WebsiteEvent messages.
      this.explicit_search = explicit_search;
      this.home_page_view = null;
      this.landing_page_view = null;
      this.search_page_view = null;
      this.product_page_view = null;
      this.add_payment_instrument = null;
      this.add_debit_or_credit_card_click = null;
      this.add_to_cart = null;
      this.add_to_favorites = null;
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
      this.fit_survey_response = null;
      return this;
    }

    /**
     * User interacted with on demand sizing.
     */
    public Builder on_demand_sizing(OnDemandSizingInteraction on_demand_sizing) {
      // The field is named on_demand_sizing while its type is OnDemandSizingInteraction. The
      // setter and the clearing lists in every other setter use the field name.
      this.on_demand_sizing = on_demand_sizing;
      // on_demand_sizing is absent from this list only because it is the field being set. Every
      // other setter clears it.
      this.home_page_view = null;
      this.landing_page_view = null;
      this.search_page_view = null;
      this.product_page_view = null;
      this.add_payment_instrument = null;
      this.add_debit_or_credit_card_click = null;
      this.add_to_cart = null;
      this.add_to_favorites = null;
      this.explicit_search = null;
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
      this.fit_survey_response = null;
      return this;
    }

    /**
     * User has clicked on a recommendation.
     */
    public Builder recommendation_click(RecommendationClick recommendation_click) {
      // Same contract as the other setters: store the click, clear every other event field, return
      // the builder for chaining.
      this.recommendation_click = recommendation_click;
      // Clears on_demand_sizing and the navigation clicks among others, so only the recommendation
      // click remains set.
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
      this.fit_survey_response = null;
      return this;
    }
  }
}
