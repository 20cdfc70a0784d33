package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.WireField;

import java.io.IOException;
import java.util.List;

/**
 * Decoded form of one website event. Tags 1 to 18 hold fields shared by every event, and tags from
 * 10000 up each carry one payload message per event kind. The decoder accepts tags in any order on
 * the wire.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, WebsiteEvent.Builder> {
  /**
   * Single shared adapter. Decoding goes through it, so every decoded instance is assembled by the
   * builder in ProtoAdapter_WebsiteEvent.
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
   * This is unsigned 64-bit on the wire but held in a signed Long, so values of 2^63 or more read
   * back negative; 2^63 itself shows as -9223372036854775808. The same holds for local_timestamp
   * and clear_customer_id.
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

  @WireField(
      a = 13,
      c = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long local_timestamp;

  /**
   * Repeated field: each occurrence on the wire adds one element, so order and duplicates survive
   * decoding.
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

  @WireField(
      a = 18,
      c = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long clear_customer_id;

  /**
   * Payload tags begin at 10000 and are not contiguous. Numbers with no case in the decode switch,
   * such as 10006 to 10011, go to the unknown-field branch.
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

  private static final class ProtoAdapter_WebsiteEvent extends ProtoAdapter<WebsiteEvent> {

    @Override
    public WebsiteEvent decode(ProtoReader reader) throws IOException {
      // Fields are collected in a builder, so a singular tag seen twice calls its setter again
      // instead of failing the decode.
      Builder builder = new Builder();
      // The token is held until the loop ends and is passed back at the bottom. Leaving the loop
      // by an exception skips that hand-back.
      long token = reader.a();
      int tag;
      // Runs until reader.b() returns -1, and each pass handles exactly one field.
      while ((tag = reader.b()) != -1) {
        switch (tag) {
          case 1: {
            // An enum number this code does not know raises EnumConstantNotFoundException.
            // Catching it keeps the rest of the message and stores the exception's value as a
            // VARINT unknown field under tag 1, so it is not discarded.
            try {
              builder.event_type_id(EventTypeId.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.a);
            }
            break;
          }
          case 2: builder.event_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.view_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.visit_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.customer_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.region(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.postal_code(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.timezone(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.local_timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 14: builder.ab_tests.add(ABTest.ADAPTER.decode(reader)); break;
          // Same enum handling as tag 1, recorded under tag 15.
          case 15: {
            try {
              builder.website_domain(WebsiteDomain.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.a);
            }
            break;
          }
          // Appends like tag 14, so every client IP occurrence is kept in arrival order.
          case 16: builder.client_ips.add(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.x_main_cookie(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.clear_customer_id(ProtoAdapter.UINT64.decode(reader)); break;
          // Case labels must equal the numbers declared on the matching fields above. On a
          // mismatch, that payload falls to the default branch as an unknown field.
          case 10000: builder.home_page_view(HomePageView.ADAPTER.decode(reader)); break;
          case 10001: builder.landing_page_view(LandingPageView.ADAPTER.decode(reader)); break;
          case 10002: builder.search_page_view(SearchPageView.ADAPTER.decode(reader)); break;
          case 10003: builder.product_page_view(ProductPageView.ADAPTER.decode(reader)); break;
          case 10004: builder.add_payment_instrument(AddPaymentInstrument.ADAPTER.decode(reader)); break;
          case 10005: builder.add_debit_or_credit_card_click(AddDebitOrCreditCardClick.ADAPTER.decode(reader)); break;
          case 10012: builder.add_to_cart(AddToCart.ADAPTER.decode(reader)); break;
          case 10013: builder.add_to_favorites(AddToFavorites.ADAPTER.decode(reader)); break;
          case 10014: builder.explicit_search(ExplicitSearch.ADAPTER.decode(reader)); break;
          case 10015: builder.on_demand_sizing(OnDemandSizingInteraction.ADAPTER.decode(reader)); break;
          case 10016: builder.recommendation_click(RecommendationClick.ADAPTER.decode(reader)); break;
          case 10017: builder.top_level_navigation_click(TopLevelNavigationClick.ADAPTER.decode(reader)); break;
          case 10018: builder.navigation_click(NavigationClick.ADAPTER.decode(reader)); break;
          case 10019: builder.cart_page_view(CartPageView.ADAPTER.decode(reader)); break;
          case 10020: builder.proceed_to_checkout(ProceedToCheckout.ADAPTER.decode(reader)); break;
          case 10021: builder.checkout_page_view(CheckoutPageView.ADAPTER.decode(reader)); break;
          case 10022: builder.change_address(ChangeAddress.ADAPTER.decode(reader)); break;
          case 10023: builder.change_payment_instrument(ChangePaymentInstrument.ADAPTER.decode(reader)); break;
          case 10024: builder.change_shipping_speed(ChangeShippingSpeed.ADAPTER.decode(reader)); break;
          case 10025: builder.modify_quantity(ModifyQuantity.ADAPTER.decode(reader)); break;
          case 10026: builder.place_order(PlaceOrder.ADAPTER.decode(reader)); break;
          case 10027: builder.select_address(SelectAddress.ADAPTER.decode(reader)); break;
          case 10028: builder.select_payment_instrument(SelectPaymentInstrument.ADAPTER.decode(reader)); break;
          case 10030: builder.remove_from_cart(RemoveFromCart.ADAPTER.decode(reader)); break;
          case 10031: builder.order_confirmation_page_view(OrderConfirmationPageView.ADAPTER.decode(reader)); break;
          case 10032: builder.continue_shopping_click(ContinueShoppingClick.ADAPTER.decode(reader)); break;
          case 10033: builder.order_detail_page_view(OrderDetailPageView.ADAPTER.decode(reader)); break;
          case 10034: builder.cancel_checked_items_click(CancelCheckedItemsClick.ADAPTER.decode(reader)); break;
          case 10035: builder.cancellation_reason_selection(CancellationReasonSelection.ADAPTER.decode(reader)); break;
          case 10036: builder.submit_cancellation_click(SubmitCancellationClick.ADAPTER.decode(reader)); break;
          case 10037: builder.cancellation_confirmation_page_view(CancellationConfirmationPageView.ADAPTER.decode(reader)); break;
          case 10038: builder.add_address_click(AddAddressClick.ADAPTER.decode(reader)); break;
          case 10039: builder.add_or_edit_address(AddOrEditAddress.ADAPTER.decode(reader)); break;
          case 10040: builder.delete_address(DeleteAddress.ADAPTER.decode(reader)); break;
          case 10041: builder.edit_address_click(EditAddressClick.ADAPTER.decode(reader)); break;
          case 10042: builder.sort_search_click(SortSearchClick.ADAPTER.decode(reader)); break;
          case 10043: builder.facet_click(FacetClick.ADAPTER.decode(reader)); break;
          case 10044: builder.return_checked_items_click(ReturnCheckedItemsClick.ADAPTER.decode(reader)); break;
          case 10045: builder.return_confirmation_page_view(ReturnConfirmationPageView.ADAPTER.decode(reader)); break;
          case 10046: builder.return_reason_selection(ReturnReasonSelection.ADAPTER.decode(reader)); break;
          case 10047: builder.submit_return_click(SubmitReturnClick.ADAPTER.decode(reader)); break;
          case 10048: builder.search_page_clickthrough(SearchPageClickthrough.ADAPTER.decode(reader)); break;
          case 10049: builder.recommendation_impression_wrapper(RecommendationImpressionWrapper.ADAPTER.decode(reader)); break;
          case 10050: builder.select_payment_instrument_page_view(SelectPaymentInstrumentPageView.ADAPTER.decode(reader)); break;
          case 10051: builder.select_shipping_address_page_view(SelectShippingAddressPageView.ADAPTER.decode(reader)); break;
          case 10052: builder.product_dimension_selected(ProductDimensionSelected.ADAPTER.decode(reader)); break;
          case 10053: builder.sizing_impression(SizingImpression.ADAPTER.decode(reader)); break;
          case 20001: builder.fit_survey_impression(FitSurveyImpression.ADAPTER.decode(reader)); break;
          case 20002: builder.fit_survey_response(FitSurveyResponse.ADAPTER.decode(reader)); break;
          // Any tag without a case ends here, including gaps such as 10029 and numbers added to
          // the schema later.
          default: {
            // Unrecognized tags are kept as unknown fields.
            FieldEncoding encoding = reader.c();
            builder.addUnknownField(tag, encoding, encoding.a().decode(reader));
          }
        }
      }
      // Hand back the token from the start of decode before building, so build() runs only after
      // the whole message has been read.
      reader.a(token);
      return builder.build();
    }

  }
}
