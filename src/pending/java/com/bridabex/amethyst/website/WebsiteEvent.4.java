package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import java.util.List;

/**
 * Top-level website event.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, WebsiteEvent.Builder> {

  /**
   * The adapter is named by the string "class#ADAPTER" and looked up by name, so renaming
   * EventTypeId or its ADAPTER field is not caught at compile time.
   */
  @WireField(
      a = 1,
      c = "com.bridabex.amethyst.website.EventTypeId#ADAPTER"
  )
  public final EventTypeId event_type_id;

  @WireField(
      a = 2,
      c = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_id;

  @WireField(
      a = 3,
      c = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String view_id;

  @WireField(
      a = 4,
      c = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  @WireField(
      a = 5,
      c = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String visit_id;

  /**
   * A UINT64 value is held in a signed Long, so any value at or above 2^63 reads back as negative
   * in Java. Compare and do arithmetic on it with the unsigned Long methods.
   */
  @WireField(
      a = 6,
      c = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      a = 7,
      c = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customer_id;

  @WireField(
      a = 8,
      c = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  @WireField(
      a = 9,
      c = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String region;

  @WireField(
      a = 10,
      c = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @WireField(
      a = 11,
      c = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String postal_code;

  @WireField(
      a = 12,
      c = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timezone;

  /**
   * This is the same UINT64-in-Long mapping as timestamp. It is kept as a separate field, so the
   * two values are not tied to each other by this class.
   */
  @WireField(
      a = 13,
      c = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long local_timestamp;

  /**
   * Active AB tests for the user.
   */
  @WireField(
      a = 14,
      c = "com.bridabex.amethyst.website.ABTest#ADAPTER",
      d = WireField.Label.REPEATED
  )
  public final List<ABTest> ab_tests;

  @WireField(
      a = 15,
      c = "com.bridabex.amethyst.website.WebsiteDomain#ADAPTER"
  )
  public final WebsiteDomain website_domain;

  /**
   * Repeated STRING values keep their order in the list. Duplicate addresses are kept as given,
   * not merged.
   */
  @WireField(
      a = 16,
      c = "com.squareup.wire.ProtoAdapter#STRING",
      d = WireField.Label.REPEATED
  )
  public final List<String> client_ips;

  @WireField(
      a = 17,
      c = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String x_main_cookie;

  /**
   * This is a UINT64 held in a Long, unlike customer_id, which is a STRING. The two are carried
   * independently and nothing here keeps them consistent.
   */
  @WireField(
      a = 18,
      c = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long clear_customer_id;

  /**
   * Each payload field from here on is an independent optional message, and this class does not
   * enforce that only one of them is set. toString prints every non-null one.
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

  @Override
  public String toString() {
    // Each field is written with a leading ", " rather than a trailing one, so the first separator
    // can be swapped for the class name at the end without tracking whether a field has already
    // been written.
    StringBuilder builder = new StringBuilder();
    // Unset scalar and message fields are null and are left out entirely, so the output lists only
    // fields that were actually set, in declaration order.
    if (event_type_id != null) builder.append(", event_type_id=").append(event_type_id);
    if (event_id != null) builder.append(", event_id=").append(event_id);
    if (view_id != null) builder.append(", view_id=").append(view_id);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (visit_id != null) builder.append(", visit_id=").append(visit_id);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (customer_id != null) builder.append(", customer_id=").append(customer_id);
    if (country_code != null) builder.append(", country_code=").append(country_code);
    if (region != null) builder.append(", region=").append(region);
    if (city != null) builder.append(", city=").append(city);
    if (postal_code != null) builder.append(", postal_code=").append(postal_code);
    if (timezone != null) builder.append(", timezone=").append(timezone);
    if (local_timestamp != null) builder.append(", local_timestamp=").append(local_timestamp);
    // Repeated fields are checked with isEmpty() instead of against null. This only holds while
    // ab_tests and client_ips are always non-null lists; a null list here would throw
    // NullPointerException.
    if (!ab_tests.isEmpty()) builder.append(", ab_tests=").append(ab_tests);
    if (website_domain != null) builder.append(", website_domain=").append(website_domain);
    if (!client_ips.isEmpty()) builder.append(", client_ips=").append(client_ips);
    if (x_main_cookie != null) builder.append(", x_main_cookie=").append(x_main_cookie);
    if (clear_customer_id != null) builder.append(", clear_customer_id=").append(clear_customer_id);
    if (home_page_view != null) builder.append(", home_page_view=").append(home_page_view);
    if (landing_page_view != null) builder.append(", landing_page_view=").append(landing_page_view);
    if (search_page_view != null) builder.append(", search_page_view=").append(search_page_view);
    if (product_page_view != null) builder.append(", product_page_view=").append(product_page_view);
    if (add_payment_instrument != null) builder.append(", add_payment_instrument=").append(add_payment_instrument);
    if (add_debit_or_credit_card_click != null) builder.append(", add_debit_or_credit_card_click=").append(add_debit_or_credit_card_click);
    if (add_to_cart != null) builder.append(", add_to_cart=").append(add_to_cart);
    if (add_to_favorites != null) builder.append(", add_to_favorites=").append(add_to_favorites);
    if (explicit_search != null) builder.append(", explicit_search=").append(explicit_search);
    if (on_demand_sizing != null) builder.append(", on_demand_sizing=").append(on_demand_sizing);
    if (recommendation_click != null) builder.append(", recommendation_click=").append(recommendation_click);
    if (top_level_navigation_click != null) builder.append(", top_level_navigation_click=").append(top_level_navigation_click);
    if (navigation_click != null) builder.append(", navigation_click=").append(navigation_click);
    if (cart_page_view != null) builder.append(", cart_page_view=").append(cart_page_view);
    if (proceed_to_checkout != null) builder.append(", proceed_to_checkout=").append(proceed_to_checkout);
    if (checkout_page_view != null) builder.append(", checkout_page_view=").append(checkout_page_view);
    if (change_address != null) builder.append(", change_address=").append(change_address);
    if (change_payment_instrument != null) builder.append(", change_payment_instrument=").append(change_payment_instrument);
    if (change_shipping_speed != null) builder.append(", change_shipping_speed=").append(change_shipping_speed);
    if (modify_quantity != null) builder.append(", modify_quantity=").append(modify_quantity);
    if (place_order != null) builder.append(", place_order=").append(place_order);
    if (select_address != null) builder.append(", select_address=").append(select_address);
    if (select_payment_instrument != null) builder.append(", select_payment_instrument=").append(select_payment_instrument);
    if (remove_from_cart != null) builder.append(", remove_from_cart=").append(remove_from_cart);
    if (order_confirmation_page_view != null) builder.append(", order_confirmation_page_view=").append(order_confirmation_page_view);
    if (continue_shopping_click != null) builder.append(", continue_shopping_click=").append(continue_shopping_click);
    if (order_detail_page_view != null) builder.append(", order_detail_page_view=").append(order_detail_page_view);
    if (cancel_checked_items_click != null) builder.append(", cancel_checked_items_click=").append(cancel_checked_items_click);
    if (cancellation_reason_selection != null) builder.append(", cancellation_reason_selection=").append(cancellation_reason_selection);
    if (submit_cancellation_click != null) builder.append(", submit_cancellation_click=").append(submit_cancellation_click);
    if (cancellation_confirmation_page_view != null) builder.append(", cancellation_confirmation_page_view=").append(cancellation_confirmation_page_view);
    if (add_address_click != null) builder.append(", add_address_click=").append(add_address_click);
    if (add_or_edit_address != null) builder.append(", add_or_edit_address=").append(add_or_edit_address);
    if (delete_address != null) builder.append(", delete_address=").append(delete_address);
    if (edit_address_click != null) builder.append(", edit_address_click=").append(edit_address_click);
    if (sort_search_click != null) builder.append(", sort_search_click=").append(sort_search_click);
    if (facet_click != null) builder.append(", facet_click=").append(facet_click);
    if (return_checked_items_click != null) builder.append(", return_checked_items_click=").append(return_checked_items_click);
    if (return_confirmation_page_view != null) builder.append(", return_confirmation_page_view=").append(return_confirmation_page_view);
    if (return_reason_selection != null) builder.append(", return_reason_selection=").append(return_reason_selection);
    if (submit_return_click != null) builder.append(", submit_return_click=").append(submit_return_click);
    if (search_page_clickthrough != null) builder.append(", search_page_clickthrough=").append(search_page_clickthrough);
    if (recommendation_impression_wrapper != null) builder.append(", recommendation_impression_wrapper=").append(recommendation_impression_wrapper);
    if (select_payment_instrument_page_view != null) builder.append(", select_payment_instrument_page_view=").append(select_payment_instrument_page_view);
    if (select_shipping_address_page_view != null) builder.append(", select_shipping_address_page_view=").append(select_shipping_address_page_view);
    if (product_dimension_selected != null) builder.append(", product_dimension_selected=").append(product_dimension_selected);
    if (sizing_impression != null) builder.append(", sizing_impression=").append(sizing_impression);
    if (fit_survey_impression != null) builder.append(", fit_survey_impression=").append(fit_survey_impression);
    if (fit_survey_response != null) builder.append(", fit_survey_response=").append(fit_survey_response);
    // Every appended field starts with ", ", so replacing the first two characters turns that
    // leading separator into the opening "WebsiteEvent{". For example, with only event_id "e1"
    // set, ", event_id=e1" becomes "WebsiteEvent{event_id=e1}". With nothing set the builder is
    // empty, and replace clamps its end to the length, giving "WebsiteEvent{}".
    return builder.replace(0, 2, "WebsiteEvent{").append('}').toString();
  }

  /**
   * This adapter encodes and decodes WebsiteEvent for the wire. It is private, so callers reach it
   * only through the class's own adapter.
   */
  private static final class ProtoAdapter_WebsiteEvent extends ProtoAdapter<WebsiteEvent> {
    ProtoAdapter_WebsiteEvent() {
      // LENGTH_DELIMITED means a WebsiteEvent nested in another message is written as a length
      // prefix followed by its bytes, so readers can skip it without parsing it.
      super(FieldEncoding.LENGTH_DELIMITED, WebsiteEvent.class);
    }

  }
}
