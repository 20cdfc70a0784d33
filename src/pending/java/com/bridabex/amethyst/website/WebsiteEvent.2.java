package com.bridabex.amethyst.website;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;

import okio.ByteString;

/**
 * Immutable Wire protobuf message for one website event. Every field is final and is set once in
 * the constructor. Changes go through newBuilder(), which returns a copy to edit and rebuild. The
 * fields are common event context plus a group of payload fields, and at most one payload may be
 * non-null.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, WebsiteEvent.Builder> {
  /**
   * Created when the class loads and handed to every instance through the constructor. The
   * annotation strings refer to adapters as "Class#ADAPTER", so renaming this field or moving a
   * message class breaks those references with no compile error.
   */
  public static final ProtoAdapter<WebsiteEvent> ADAPTER = new ProtoAdapter_WebsiteEvent();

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
   * Carried with ProtoAdapter.UINT64 in a signed Long. Unsigned values above Long.MAX_VALUE read
   * back negative, so compare or format them as unsigned.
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
   * Same unsigned 64-bit encoding as timestamp, held in a signed Long, with the same sign caveat.
   */
  @WireField(
      a = 13,
      c = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long local_timestamp;

  /**
   * Repeated field. equals compares it with List.equals, so the order of entries counts.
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
   * Repeated field. Order counts for equality, and the same address listed twice is kept twice.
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
   * Unsigned 64-bit on the wire, unlike the String customer_id, so the two are not
   * interchangeable. Values over Long.MAX_VALUE show as negative.
   */
  @WireField(
      a = 18,
      c = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long clear_customer_id;

  /**
   * First of the payload fields. At most one payload, this one or any later one, may be non-null
   * on an event, and the constructor enforces that.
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
      a = 10022,
      c = "com.bridabex.amethyst.website.ChangeAddress#ADAPTER"
  )
  public final ChangeAddress change_address;

  /**
   * All 69 values are taken positionally, and many neighbours share a type. Swapping two String or
   * two Long arguments compiles and gives a wrong event. unknownFields carries wire data this
   * class does not recognise, so a decode and re-encode keeps it.
   */
  public WebsiteEvent(EventTypeId event_type_id, String event_id, String view_id, String session_id,
      String visit_id, Long timestamp, String customer_id, String country_code, String region,
      String city, String postal_code, String timezone, Long local_timestamp,
      List<ABTest> ab_tests, WebsiteDomain website_domain, List<String> client_ips,
      String x_main_cookie, Long clear_customer_id, HomePageView home_page_view,
      LandingPageView landing_page_view, SearchPageView search_page_view,
      ProductPageView product_page_view, AddPaymentInstrument add_payment_instrument,
      AddDebitOrCreditCardClick add_debit_or_credit_card_click, AddToCart add_to_cart,
      AddToFavorites add_to_favorites, ExplicitSearch explicit_search,
      OnDemandSizingInteraction on_demand_sizing, RecommendationClick recommendation_click,
      TopLevelNavigationClick top_level_navigation_click, NavigationClick navigation_click,
      CartPageView cart_page_view, ProceedToCheckout proceed_to_checkout,
      CheckoutPageView checkout_page_view, ChangeAddress change_address,
      ChangePaymentInstrument change_payment_instrument, ChangeShippingSpeed change_shipping_speed,
      ModifyQuantity modify_quantity, PlaceOrder place_order, SelectAddress select_address,
      SelectPaymentInstrument select_payment_instrument, RemoveFromCart remove_from_cart,
      OrderConfirmationPageView order_confirmation_page_view,
      ContinueShoppingClick continue_shopping_click, OrderDetailPageView order_detail_page_view,
      CancelCheckedItemsClick cancel_checked_items_click,
      CancellationReasonSelection cancellation_reason_selection,
      SubmitCancellationClick submit_cancellation_click,
      CancellationConfirmationPageView cancellation_confirmation_page_view,
      AddAddressClick add_address_click, AddOrEditAddress add_or_edit_address,
      DeleteAddress delete_address, EditAddressClick edit_address_click,
      SortSearchClick sort_search_click, FacetClick facet_click,
      ReturnCheckedItemsClick return_checked_items_click,
      ReturnConfirmationPageView return_confirmation_page_view,
      ReturnReasonSelection return_reason_selection, SubmitReturnClick submit_return_click,
      SearchPageClickthrough search_page_clickthrough,
      RecommendationImpressionWrapper recommendation_impression_wrapper,
      SelectPaymentInstrumentPageView select_payment_instrument_page_view,
      SelectShippingAddressPageView select_shipping_address_page_view,
      ProductDimensionSelected product_dimension_selected, SizingImpression sizing_impression,
      FitSurveyImpression fit_survey_impression, FitSurveyResponse fit_survey_response,
      ByteString unknownFields) {
    // Java requires the superclass call first. It binds this event to ADAPTER and stores the
    // unknown fields before the payload check can throw.
    super(ADAPTER, unknownFields);
    // Only one of the event payload fields may be set, as the exception message states; this check
    // covers the payload list and throws when more than one is present. It runs before any field
    // is assigned, so a rejected call never yields a partly built event. Adding a payload field
    // means adding it to both this check and the message below.
    if (Internal.a(home_page_view, landing_page_view, search_page_view, product_page_view, add_payment_instrument, add_debit_or_credit_card_click, add_to_cart, add_to_favorites, explicit_search, on_demand_sizing, recommendation_click, top_level_navigation_click, navigation_click, cart_page_view, proceed_to_checkout, checkout_page_view, change_address, change_payment_instrument, change_shipping_speed, modify_quantity, place_order, select_address, select_payment_instrument, remove_from_cart, order_confirmation_page_view, continue_shopping_click, order_detail_page_view, cancel_checked_items_click, cancellation_reason_selection, submit_cancellation_click, cancellation_confirmation_page_view, add_address_click, add_or_edit_address, delete_address, edit_address_click, sort_search_click, facet_click, return_checked_items_click, return_confirmation_page_view, return_reason_selection, submit_return_click, search_page_clickthrough, recommendation_impression_wrapper, select_payment_instrument_page_view, select_shipping_address_page_view, product_dimension_selected, sizing_impression, fit_survey_impression, fit_survey_response) > 1) {
      // The message names every payload field so a caller can see which group was broken. It must
      // list the same fields as the check above, or it will describe the wrong rule.
      throw new IllegalArgumentException("at most one of home_page_view, landing_page_view, search_page_view, product_page_view, add_payment_instrument, add_debit_or_credit_card_click, add_to_cart, add_to_favorites, explicit_search, on_demand_sizing, recommendation_click, top_level_navigation_click, navigation_click, cart_page_view, proceed_to_checkout, checkout_page_view, change_address, change_payment_instrument, change_shipping_speed, modify_quantity, place_order, select_address, select_payment_instrument, remove_from_cart, order_confirmation_page_view, continue_shopping_click, order_detail_page_view, cancel_checked_items_click, cancellation_reason_selection, submit_cancellation_click, cancellation_confirmation_page_view, add_address_click, add_or_edit_address, delete_address, edit_address_click, sort_search_click, facet_click, return_checked_items_click, return_confirmation_page_view, return_reason_selection, submit_return_click, search_page_clickthrough, recommendation_impression_wrapper, select_payment_instrument_page_view, select_shipping_address_page_view, product_dimension_selected, sizing_impression, fit_survey_impression, fit_survey_response may be non-null");
    }
    this.event_type_id = event_type_id;
    this.event_id = event_id;
    this.view_id = view_id;
    this.session_id = session_id;
    this.visit_id = visit_id;
    this.timestamp = timestamp;
    this.customer_id = customer_id;
    this.country_code = country_code;
    this.region = region;
    this.city = city;
    this.postal_code = postal_code;
    this.timezone = timezone;
    this.local_timestamp = local_timestamp;
    // The field name is passed along with the list, and it must match the field being set.
    this.ab_tests = Internal.b("ab_tests", ab_tests);
    this.website_domain = website_domain;
    // Same handling as ab_tests, with this field's own name.
    this.client_ips = Internal.b("client_ips", client_ips);
    this.x_main_cookie = x_main_cookie;
    this.clear_customer_id = clear_customer_id;
    this.home_page_view = home_page_view;
    this.landing_page_view = landing_page_view;
    this.search_page_view = search_page_view;
    this.product_page_view = product_page_view;
    this.add_payment_instrument = add_payment_instrument;
    this.add_debit_or_credit_card_click = add_debit_or_credit_card_click;
    this.add_to_cart = add_to_cart;
    this.add_to_favorites = add_to_favorites;
    this.explicit_search = explicit_search;
    this.on_demand_sizing = on_demand_sizing;
    this.recommendation_click = recommendation_click;
    this.top_level_navigation_click = top_level_navigation_click;
    this.navigation_click = navigation_click;
    this.cart_page_view = cart_page_view;
    this.proceed_to_checkout = proceed_to_checkout;
    this.checkout_page_view = checkout_page_view;
    this.change_address = change_address;
    this.change_payment_instrument = change_payment_instrument;
    this.change_shipping_speed = change_shipping_speed;
    this.modify_quantity = modify_quantity;
    this.place_order = place_order;
    this.select_address = select_address;
    this.select_payment_instrument = select_payment_instrument;
    this.remove_from_cart = remove_from_cart;
    this.order_confirmation_page_view = order_confirmation_page_view;
    this.continue_shopping_click = continue_shopping_click;
    this.order_detail_page_view = order_detail_page_view;
    this.cancel_checked_items_click = cancel_checked_items_click;
    this.cancellation_reason_selection = cancellation_reason_selection;
    this.submit_cancellation_click = submit_cancellation_click;
    this.cancellation_confirmation_page_view = cancellation_confirmation_page_view;
    this.add_address_click = add_address_click;
    this.add_or_edit_address = add_or_edit_address;
    this.delete_address = delete_address;
    this.edit_address_click = edit_address_click;
    this.sort_search_click = sort_search_click;
    this.facet_click = facet_click;
    this.return_checked_items_click = return_checked_items_click;
    this.return_confirmation_page_view = return_confirmation_page_view;
    this.return_reason_selection = return_reason_selection;
    this.submit_return_click = submit_return_click;
    this.search_page_clickthrough = search_page_clickthrough;
    this.recommendation_impression_wrapper = recommendation_impression_wrapper;
    this.select_payment_instrument_page_view = select_payment_instrument_page_view;
    this.select_shipping_address_page_view = select_shipping_address_page_view;
    this.product_dimension_selected = product_dimension_selected;
    this.sizing_impression = sizing_impression;
    this.fit_survey_impression = fit_survey_impression;
    this.fit_survey_response = fit_survey_response;
  }

  /**
   * Copies every field, including both lists and the unknown fields. Rebuilding without edits
   * gives an event equal to this one. The builder can hold more than one payload at a time, and
   * the constructor's check rejects that only when the event is built.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event_type_id = event_type_id;
    builder.event_id = event_id;
    builder.view_id = view_id;
    builder.session_id = session_id;
    builder.visit_id = visit_id;
    builder.timestamp = timestamp;
    builder.customer_id = customer_id;
    builder.country_code = country_code;
    builder.region = region;
    builder.city = city;
    builder.postal_code = postal_code;
    builder.timezone = timezone;
    builder.local_timestamp = local_timestamp;
    // The list goes through a call keyed by its field name rather than being assigned directly,
    // unlike the single-valued fields.
    builder.ab_tests = Internal.a("ab_tests", ab_tests);
    builder.website_domain = website_domain;
    // Handled the same way as ab_tests above.
    builder.client_ips = Internal.a("client_ips", client_ips);
    builder.x_main_cookie = x_main_cookie;
    builder.clear_customer_id = clear_customer_id;
    builder.home_page_view = home_page_view;
    builder.landing_page_view = landing_page_view;
    builder.search_page_view = search_page_view;
    builder.product_page_view = product_page_view;
    builder.add_payment_instrument = add_payment_instrument;
    builder.add_debit_or_credit_card_click = add_debit_or_credit_card_click;
    builder.add_to_cart = add_to_cart;
    builder.add_to_favorites = add_to_favorites;
    builder.explicit_search = explicit_search;
    builder.on_demand_sizing = on_demand_sizing;
    builder.recommendation_click = recommendation_click;
    builder.top_level_navigation_click = top_level_navigation_click;
    builder.navigation_click = navigation_click;
    builder.cart_page_view = cart_page_view;
    builder.proceed_to_checkout = proceed_to_checkout;
    builder.checkout_page_view = checkout_page_view;
    builder.change_address = change_address;
    builder.change_payment_instrument = change_payment_instrument;
    builder.change_shipping_speed = change_shipping_speed;
    builder.modify_quantity = modify_quantity;
    builder.place_order = place_order;
    builder.select_address = select_address;
    builder.select_payment_instrument = select_payment_instrument;
    builder.remove_from_cart = remove_from_cart;
    builder.order_confirmation_page_view = order_confirmation_page_view;
    builder.continue_shopping_click = continue_shopping_click;
    builder.order_detail_page_view = order_detail_page_view;
    builder.cancel_checked_items_click = cancel_checked_items_click;
    builder.cancellation_reason_selection = cancellation_reason_selection;
    builder.submit_cancellation_click = submit_cancellation_click;
    builder.cancellation_confirmation_page_view = cancellation_confirmation_page_view;
    builder.add_address_click = add_address_click;
    builder.add_or_edit_address = add_or_edit_address;
    builder.delete_address = delete_address;
    builder.edit_address_click = edit_address_click;
    builder.sort_search_click = sort_search_click;
    builder.facet_click = facet_click;
    builder.return_checked_items_click = return_checked_items_click;
    builder.return_confirmation_page_view = return_confirmation_page_view;
    builder.return_reason_selection = return_reason_selection;
    builder.submit_return_click = submit_return_click;
    builder.search_page_clickthrough = search_page_clickthrough;
    builder.recommendation_impression_wrapper = recommendation_impression_wrapper;
    builder.select_payment_instrument_page_view = select_payment_instrument_page_view;
    builder.select_shipping_address_page_view = select_shipping_address_page_view;
    builder.product_dimension_selected = product_dimension_selected;
    builder.sizing_impression = sizing_impression;
    builder.fit_survey_impression = fit_survey_impression;
    builder.fit_survey_response = fit_survey_response;
    // Unrecognised wire data is carried into the builder, so a rebuilt event still re-encodes it.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over every field plus the unknown fields. Two events whose known fields all
   * match but whose unrecognised wire data differs are not equal.
   */
  @Override
  public boolean equals(Object o) {
    // An identity match returns early and skips the long chain of field comparisons.
    if (o == this) return true;
    // Any other type, and null, is unequal. Because the class is final, no subclass can make
    // equality one-sided.
    if (!(o instanceof WebsiteEvent)) return false;
    WebsiteEvent other = (WebsiteEvent) o;
    // Unknown fields are compared first, so events decoded from different byte streams can differ
    // even when every known field matches. ab_tests and client_ips are compared with List.equals
    // directly, which assumes both are non-null lists, while the single-valued fields use a
    // pairwise comparison.
    return unknownFields().equals(other.unknownFields())
        && Internal.a(event_type_id, other.event_type_id)
        && Internal.a(event_id, other.event_id)
        && Internal.a(view_id, other.view_id)
        && Internal.a(session_id, other.session_id)
        && Internal.a(visit_id, other.visit_id)
        && Internal.a(timestamp, other.timestamp)
        && Internal.a(customer_id, other.customer_id)
        && Internal.a(country_code, other.country_code)
        && Internal.a(region, other.region)
        && Internal.a(city, other.city)
        && Internal.a(postal_code, other.postal_code)
        && Internal.a(timezone, other.timezone)
        && Internal.a(local_timestamp, other.local_timestamp)
        && ab_tests.equals(other.ab_tests)
        && Internal.a(website_domain, other.website_domain)
        && client_ips.equals(other.client_ips)
        && Internal.a(x_main_cookie, other.x_main_cookie)
        && Internal.a(clear_customer_id, other.clear_customer_id)
        && Internal.a(home_page_view, other.home_page_view)
        && Internal.a(landing_page_view, other.landing_page_view)
        && Internal.a(search_page_view, other.search_page_view)
        && Internal.a(product_page_view, other.product_page_view)
        && Internal.a(add_payment_instrument, other.add_payment_instrument)
        && Internal.a(add_debit_or_credit_card_click, other.add_debit_or_credit_card_click)
        && Internal.a(add_to_cart, other.add_to_cart)
        && Internal.a(add_to_favorites, other.add_to_favorites)
        && Internal.a(explicit_search, other.explicit_search)
        && Internal.a(on_demand_sizing, other.on_demand_sizing)
        && Internal.a(recommendation_click, other.recommendation_click)
        && Internal.a(top_level_navigation_click, other.top_level_navigation_click)
        && Internal.a(navigation_click, other.navigation_click)
        && Internal.a(cart_page_view, other.cart_page_view)
        && Internal.a(proceed_to_checkout, other.proceed_to_checkout)
        && Internal.a(checkout_page_view, other.checkout_page_view)
        && Internal.a(change_address, other.change_address)
        && Internal.a(change_payment_instrument, other.change_payment_instrument)
        && Internal.a(change_shipping_speed, other.change_shipping_speed)
        && Internal.a(modify_quantity, other.modify_quantity)
        && Internal.a(place_order, other.place_order)
        && Internal.a(select_address, other.select_address)
        && Internal.a(select_payment_instrument, other.select_payment_instrument)
        && Internal.a(remove_from_cart, other.remove_from_cart)
        && Internal.a(order_confirmation_page_view, other.order_confirmation_page_view)
        && Internal.a(continue_shopping_click, other.continue_shopping_click)
        && Internal.a(order_detail_page_view, other.order_detail_page_view)
        && Internal.a(cancel_checked_items_click, other.cancel_checked_items_click)
        && Internal.a(cancellation_reason_selection, other.cancellation_reason_selection)
        && Internal.a(submit_cancellation_click, other.submit_cancellation_click)
        && Internal.a(cancellation_confirmation_page_view, other.cancellation_confirmation_page_view)
        && Internal.a(add_address_click, other.add_address_click)
        && Internal.a(add_or_edit_address, other.add_or_edit_address)
        && Internal.a(delete_address, other.delete_address)
        && Internal.a(edit_address_click, other.edit_address_click)
        && Internal.a(sort_search_click, other.sort_search_click)
        && Internal.a(facet_click, other.facet_click)
        && Internal.a(return_checked_items_click, other.return_checked_items_click)
        && Internal.a(return_confirmation_page_view, other.return_confirmation_page_view)
        && Internal.a(return_reason_selection, other.return_reason_selection)
        && Internal.a(submit_return_click, other.submit_return_click)
        && Internal.a(search_page_clickthrough, other.search_page_clickthrough)
        && Internal.a(recommendation_impression_wrapper, other.recommendation_impression_wrapper)
        && Internal.a(select_payment_instrument_page_view, other.select_payment_instrument_page_view)
        && Internal.a(select_shipping_address_page_view, other.select_shipping_address_page_view)
        && Internal.a(product_dimension_selected, other.product_dimension_selected)
        && Internal.a(sizing_impression, other.sizing_impression)
        && Internal.a(fit_survey_impression, other.fit_survey_impression)
        && Internal.a(fit_survey_response, other.fit_survey_response);
  }

}
