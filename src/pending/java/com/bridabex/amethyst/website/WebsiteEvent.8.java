package com.bridabex.amethyst.website;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;

/**
 * Immutable event record: every field is final, and changes go through Builder. The event fields
 * hold at most one non-null value when built through the event setters. The Builder's other fields
 * (ids, timestamps, location, ab_tests, client_ips) sit alongside whichever event is set.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, WebsiteEvent.Builder> {
  /**
   * Each nested type below exposes a static ADAPTER that the annotation strings name by class path
   * and field name, as in "Type#ADAPTER". Renaming a nested class or its ADAPTER field means
   * updating those strings too.
   */
  public static final ProtoAdapter<WebsiteEvent> ADAPTER = new ProtoAdapter_WebsiteEvent();

  /**
   * This is the only repeated field here, so it holds a list. Every other field below holds a
   * single nested message or null.
   */
  @WireField(
      a = 14,
      c = "com.bridabex.amethyst.website.ABTest#ADAPTER",
      d = WireField.Label.REPEATED
  )
  public final List<ABTest> ab_tests;

  /**
   * From here on, each field is null unless it is the event this record carries.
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

  private static final class ProtoAdapter_WebsiteEvent extends ProtoAdapter<WebsiteEvent> {

    @Override
    public WebsiteEvent redact(WebsiteEvent value) {
      Builder builder = value.newBuilder();
      Internal.a(builder.ab_tests, ABTest.ADAPTER);
      // The null checks keep absent events absent, so only events that are present are replaced.
      // Every event field the Builder holds is listed here, including those after
      // cancel_checked_items_click. A new event field needs its own line, or it passes through
      // unredacted.
      if (builder.home_page_view != null) builder.home_page_view = HomePageView.ADAPTER.redact(builder.home_page_view);
      if (builder.landing_page_view != null) builder.landing_page_view = LandingPageView.ADAPTER.redact(builder.landing_page_view);
      if (builder.search_page_view != null) builder.search_page_view = SearchPageView.ADAPTER.redact(builder.search_page_view);
      if (builder.product_page_view != null) builder.product_page_view = ProductPageView.ADAPTER.redact(builder.product_page_view);
      if (builder.add_payment_instrument != null) builder.add_payment_instrument = AddPaymentInstrument.ADAPTER.redact(builder.add_payment_instrument);
      if (builder.add_debit_or_credit_card_click != null) builder.add_debit_or_credit_card_click = AddDebitOrCreditCardClick.ADAPTER.redact(builder.add_debit_or_credit_card_click);
      if (builder.add_to_cart != null) builder.add_to_cart = AddToCart.ADAPTER.redact(builder.add_to_cart);
      if (builder.add_to_favorites != null) builder.add_to_favorites = AddToFavorites.ADAPTER.redact(builder.add_to_favorites);
      if (builder.explicit_search != null) builder.explicit_search = ExplicitSearch.ADAPTER.redact(builder.explicit_search);
      if (builder.on_demand_sizing != null) builder.on_demand_sizing = OnDemandSizingInteraction.ADAPTER.redact(builder.on_demand_sizing);
      if (builder.recommendation_click != null) builder.recommendation_click = RecommendationClick.ADAPTER.redact(builder.recommendation_click);
      if (builder.top_level_navigation_click != null) builder.top_level_navigation_click = TopLevelNavigationClick.ADAPTER.redact(builder.top_level_navigation_click);
      if (builder.navigation_click != null) builder.navigation_click = NavigationClick.ADAPTER.redact(builder.navigation_click);
      if (builder.cart_page_view != null) builder.cart_page_view = CartPageView.ADAPTER.redact(builder.cart_page_view);
      if (builder.proceed_to_checkout != null) builder.proceed_to_checkout = ProceedToCheckout.ADAPTER.redact(builder.proceed_to_checkout);
      if (builder.checkout_page_view != null) builder.checkout_page_view = CheckoutPageView.ADAPTER.redact(builder.checkout_page_view);
      if (builder.change_address != null) builder.change_address = ChangeAddress.ADAPTER.redact(builder.change_address);
      if (builder.change_payment_instrument != null) builder.change_payment_instrument = ChangePaymentInstrument.ADAPTER.redact(builder.change_payment_instrument);
      if (builder.change_shipping_speed != null) builder.change_shipping_speed = ChangeShippingSpeed.ADAPTER.redact(builder.change_shipping_speed);
      if (builder.modify_quantity != null) builder.modify_quantity = ModifyQuantity.ADAPTER.redact(builder.modify_quantity);
      if (builder.place_order != null) builder.place_order = PlaceOrder.ADAPTER.redact(builder.place_order);
      if (builder.select_address != null) builder.select_address = SelectAddress.ADAPTER.redact(builder.select_address);
      if (builder.select_payment_instrument != null) builder.select_payment_instrument = SelectPaymentInstrument.ADAPTER.redact(builder.select_payment_instrument);
      if (builder.remove_from_cart != null) builder.remove_from_cart = RemoveFromCart.ADAPTER.redact(builder.remove_from_cart);
      if (builder.order_confirmation_page_view != null) builder.order_confirmation_page_view = OrderConfirmationPageView.ADAPTER.redact(builder.order_confirmation_page_view);
      if (builder.continue_shopping_click != null) builder.continue_shopping_click = ContinueShoppingClick.ADAPTER.redact(builder.continue_shopping_click);
      if (builder.order_detail_page_view != null) builder.order_detail_page_view = OrderDetailPageView.ADAPTER.redact(builder.order_detail_page_view);
      if (builder.cancel_checked_items_click != null) builder.cancel_checked_items_click = CancelCheckedItemsClick.ADAPTER.redact(builder.cancel_checked_items_click);
      if (builder.cancellation_reason_selection != null) builder.cancellation_reason_selection = CancellationReasonSelection.ADAPTER.redact(builder.cancellation_reason_selection);
      if (builder.submit_cancellation_click != null) builder.submit_cancellation_click = SubmitCancellationClick.ADAPTER.redact(builder.submit_cancellation_click);
      if (builder.cancellation_confirmation_page_view != null) builder.cancellation_confirmation_page_view = CancellationConfirmationPageView.ADAPTER.redact(builder.cancellation_confirmation_page_view);
      if (builder.add_address_click != null) builder.add_address_click = AddAddressClick.ADAPTER.redact(builder.add_address_click);
      if (builder.add_or_edit_address != null) builder.add_or_edit_address = AddOrEditAddress.ADAPTER.redact(builder.add_or_edit_address);
      if (builder.delete_address != null) builder.delete_address = DeleteAddress.ADAPTER.redact(builder.delete_address);
      if (builder.edit_address_click != null) builder.edit_address_click = EditAddressClick.ADAPTER.redact(builder.edit_address_click);
      if (builder.sort_search_click != null) builder.sort_search_click = SortSearchClick.ADAPTER.redact(builder.sort_search_click);
      if (builder.facet_click != null) builder.facet_click = FacetClick.ADAPTER.redact(builder.facet_click);
      if (builder.return_checked_items_click != null) builder.return_checked_items_click = ReturnCheckedItemsClick.ADAPTER.redact(builder.return_checked_items_click);
      if (builder.return_confirmation_page_view != null) builder.return_confirmation_page_view = ReturnConfirmationPageView.ADAPTER.redact(builder.return_confirmation_page_view);
      if (builder.return_reason_selection != null) builder.return_reason_selection = ReturnReasonSelection.ADAPTER.redact(builder.return_reason_selection);
      if (builder.submit_return_click != null) builder.submit_return_click = SubmitReturnClick.ADAPTER.redact(builder.submit_return_click);
      if (builder.search_page_clickthrough != null) builder.search_page_clickthrough = SearchPageClickthrough.ADAPTER.redact(builder.search_page_clickthrough);
      if (builder.recommendation_impression_wrapper != null) builder.recommendation_impression_wrapper = RecommendationImpressionWrapper.ADAPTER.redact(builder.recommendation_impression_wrapper);
      if (builder.select_payment_instrument_page_view != null) builder.select_payment_instrument_page_view = SelectPaymentInstrumentPageView.ADAPTER.redact(builder.select_payment_instrument_page_view);
      if (builder.select_shipping_address_page_view != null) builder.select_shipping_address_page_view = SelectShippingAddressPageView.ADAPTER.redact(builder.select_shipping_address_page_view);
      if (builder.product_dimension_selected != null) builder.product_dimension_selected = ProductDimensionSelected.ADAPTER.redact(builder.product_dimension_selected);
      if (builder.sizing_impression != null) builder.sizing_impression = SizingImpression.ADAPTER.redact(builder.sizing_impression);
      if (builder.fit_survey_impression != null) builder.fit_survey_impression = FitSurveyImpression.ADAPTER.redact(builder.fit_survey_impression);
      if (builder.fit_survey_response != null) builder.fit_survey_response = FitSurveyResponse.ADAPTER.redact(builder.fit_survey_response);
      // Unknown fields carry data none of the adapters above can inspect. They are dropped rather
      // than passed through unredacted. This runs after the nested redactions so that build() sees
      // the final builder state.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public. Assigning an event field directly skips the clearing that the event setters
   * do and can leave several events set at once, which redact would then pass through one by one.
   */
  public static final class Builder extends Message.Builder<WebsiteEvent, Builder> {
    public EventTypeId event_type_id;

    public String event_id;

    public String view_id;

    public String session_id;

    public String visit_id;

    /**
     * Boxed, so null means the value is not set. Check before unboxing, or a missing timestamp
     * throws NullPointerException. The same applies to local_timestamp and clear_customer_id.
     */
    public Long timestamp;

    public String customer_id;

    public String country_code;

    public String region;

    public String city;

    public String postal_code;

    public String timezone;

    public Long local_timestamp;

    public List<ABTest> ab_tests = Internal.a();

    public WebsiteDomain website_domain;

    public List<String> client_ips = Internal.a();

    public String x_main_cookie;

    /**
     * Only one field from here to fit_survey_response is meant to be set at a time. A new event
     * field must go into every event setter's clearing list as well as into ADAPTER.redact.
     * Otherwise it survives when another event is set, or it skips redaction.
     */
    public HomePageView home_page_view;
    public LandingPageView landing_page_view;
    public SearchPageView search_page_view;
    public ProductPageView product_page_view;
    public AddPaymentInstrument add_payment_instrument;
    public AddDebitOrCreditCardClick add_debit_or_credit_card_click;
    public AddToCart add_to_cart;
    public AddToFavorites add_to_favorites;
    public ExplicitSearch explicit_search;
    public OnDemandSizingInteraction on_demand_sizing;
    public RecommendationClick recommendation_click;
    public TopLevelNavigationClick top_level_navigation_click;
    public NavigationClick navigation_click;
    public CartPageView cart_page_view;
    public ProceedToCheckout proceed_to_checkout;
    public CheckoutPageView checkout_page_view;
    public ChangeAddress change_address;
    public ChangePaymentInstrument change_payment_instrument;
    public ChangeShippingSpeed change_shipping_speed;
    public ModifyQuantity modify_quantity;
    public PlaceOrder place_order;
    public SelectAddress select_address;
    public SelectPaymentInstrument select_payment_instrument;
    public RemoveFromCart remove_from_cart;
    public OrderConfirmationPageView order_confirmation_page_view;
    public ContinueShoppingClick continue_shopping_click;
    public OrderDetailPageView order_detail_page_view;
    public CancelCheckedItemsClick cancel_checked_items_click;
    public CancellationReasonSelection cancellation_reason_selection;
    public SubmitCancellationClick submit_cancellation_click;
    public CancellationConfirmationPageView cancellation_confirmation_page_view;
    public AddAddressClick add_address_click;
    public AddOrEditAddress add_or_edit_address;
    public DeleteAddress delete_address;
    public EditAddressClick edit_address_click;
    public SortSearchClick sort_search_click;
    public FacetClick facet_click;
    public ReturnCheckedItemsClick return_checked_items_click;
    public ReturnConfirmationPageView return_confirmation_page_view;
    public ReturnReasonSelection return_reason_selection;
    public SubmitReturnClick submit_return_click;
    public SearchPageClickthrough search_page_clickthrough;
    public RecommendationImpressionWrapper recommendation_impression_wrapper;
    public SelectPaymentInstrumentPageView select_payment_instrument_page_view;
    public SelectShippingAddressPageView select_shipping_address_page_view;
    public ProductDimensionSelected product_dimension_selected;
    public SizingImpression sizing_impression;
    public FitSurveyImpression fit_survey_impression;
    public FitSurveyResponse fit_survey_response;
    /**
     * Kept apart from customer_id and typed differently (Long against String). Setting one never
     * touches the other.
     */
    public Long clear_customer_id;

    public Builder event_type_id(EventTypeId event_type_id) {
      this.event_type_id = event_type_id;
      return this;
    }

    public Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder view_id(String view_id) {
      this.view_id = view_id;
      return this;
    }

    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    public Builder visit_id(String visit_id) {
      this.visit_id = visit_id;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder customer_id(String customer_id) {
      this.customer_id = customer_id;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    public Builder region(String region) {
      this.region = region;
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder postal_code(String postal_code) {
      this.postal_code = postal_code;
      return this;
    }

    public Builder timezone(String timezone) {
      this.timezone = timezone;
      return this;
    }

    public Builder local_timestamp(Long local_timestamp) {
      this.local_timestamp = local_timestamp;
      return this;
    }

    /**
     * Stores the caller's list itself, not a copy. Changes the caller makes to that list
     * afterwards show up in this builder and in any message built from it later.
     */
    public Builder ab_tests(List<ABTest> ab_tests) {
      Internal.a(ab_tests);
      this.ab_tests = ab_tests;
      return this;
    }

    public Builder website_domain(WebsiteDomain website_domain) {
      this.website_domain = website_domain;
      return this;
    }

    /**
     * Same as ab_tests: the caller's list is kept as given, so later changes to it reach this
     * builder.
     */
    public Builder client_ips(List<String> client_ips) {
      Internal.a(client_ips);
      this.client_ips = client_ips;
      return this;
    }

    public Builder x_main_cookie(String x_main_cookie) {
      this.x_main_cookie = x_main_cookie;
      return this;
    }

    public Builder clear_customer_id(Long clear_customer_id) {
      this.clear_customer_id = clear_customer_id;
      return this;
    }

    /**
     * Sets the home page view and clears every other event in the oneof.
     */
    public Builder home_page_view(HomePageView home_page_view) {
      // Passing null clears every event, leaving none set. The non-event fields, such as
      // event_type_id, ab_tests and the ids, are not touched, so the caller must keep
      // event_type_id consistent with the event chosen.
      this.home_page_view = home_page_view;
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
      this.fit_survey_response = null;
      return this;
    }
  }
}
