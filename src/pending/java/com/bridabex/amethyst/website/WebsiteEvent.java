package com.bridabex.amethyst.website;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import java.util.List;
import okio.ByteString;

/**
 * An immutable event record: every field is public final. The first group of fields holds context
 * shared by every event, such as ids, times, location, domain and A/B tests. The later fields each
 * hold one nested event-body message.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, com.bridabex.amethyst.website.WebsiteEvent.Builder> {
	/**
	 * Fixed at 0 so that Java-serialized instances stay readable across recompiles. Changing it
	 * makes previously serialized objects fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 0;

	/**
	 * Public, static and named ADAPTER so that "WebsiteEvent#ADAPTER"-style strings can reach it
	 * the same way this class's annotations reach EventTypeId#ADAPTER and the others.
	 */
	public static final ProtoAdapter<WebsiteEvent> ADAPTER = new ProtoAdapter_WebsiteEvent();

	/**
	 * The DEFAULT_ constants give each scalar field its zero value. That is "" for strings, 0L for
	 * the UINT64 longs, and the UNKNOWN constant for the two enums.
	 */
	public static final com.bridabex.amethyst.website.EventTypeId DEFAULT_EVENT_TYPE_ID =
			EventTypeId.UNKNOWN_EVENT_TYPE;
	public static final String DEFAULT_EVENT_ID = "";
	public static final String DEFAULT_VIEW_ID = "";
	public static final String DEFAULT_SESSION_ID = "";
	public static final String DEFAULT_VISIT_ID = "";
	public static final Long DEFAULT_TIMESTAMP = 0L;
	public static final String DEFAULT_CUSTOMER_ID = "";
	public static final String DEFAULT_COUNTRY_CODE = "";
	public static final String DEFAULT_REGION = "";
	public static final String DEFAULT_CITY = "";
	public static final String DEFAULT_POSTAL_CODE = "";
	public static final String DEFAULT_TIMEZONE = "";
	/**
	 * Shares UINT64 with timestamp, so the same signed-Long caveat holds for local_timestamp.
	 */
	public static final Long DEFAULT_LOCAL_TIMESTAMP = 0L;
	public static final com.bridabex.amethyst.website.WebsiteDomain DEFAULT_WEBSITE_DOMAIN =
			WebsiteDomain.UNKNOWN;
	public static final String DEFAULT_X_MAIN_COOKIE = "";
	public static final Long DEFAULT_CLEAR_CUSTOMER_ID = 0L;

	/**
	 * Each adapter string has the form "Class#FIELD" and names a public static field by its text.
	 * Renaming ADAPTER in any referenced class breaks that lookup, and the compiler will not catch
	 * it.
	 */
	@WireField(
			a = 1,
			c = "com.bridabex.amethyst.website.EventTypeId#ADAPTER"
	)
	public final com.bridabex.amethyst.website.EventTypeId event_type_id;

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
	 * Held as a Java Long although encoded as UINT64, so values of 2^63 and above show up as
	 * negative numbers. For example, 18446744073709551615 (2^64 - 1) reads back as -1L. Compare
	 * with Long.compareUnsigned, not < or >.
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
	 * A repeated field, so it may hold zero, one or many ABTest entries, and duplicates are not
	 * excluded here.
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
	public final com.bridabex.amethyst.website.WebsiteDomain website_domain;

	/**
	 * Repeated string field, so an event may carry several client IP strings or none at all.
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
	 * Also UINT64 in a signed Long, so the same negative-reading rule applies. Unlike customer_id,
	 * which is a String, this one is numeric, and its default is 0L rather than "".
	 */
	@WireField(
			a = 18,
			c = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long clear_customer_id;

	/**
	 * The event-body fields start here and are numbered from 10000, apart from the shared fields
	 * above which use 1 to 18. The numbers are not contiguous: 10006 to 10011 and 10029 do not
	 * appear.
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

	@WireField(
			a = 10037,
			c = "com.bridabex.amethyst.website.CancellationConfirmationPageView#ADAPTER"
	)
	public final CancellationConfirmationPageView cancellation_confirmation_page_view;

	@WireField(
			a = 10038,
			c = "com.bridabex.amethyst.website.AddAddressClick#ADAPTER"
	)
	public final AddAddressClick add_address_click;

	@WireField(
			a = 10039,
			c = "com.bridabex.amethyst.website.AddOrEditAddress#ADAPTER"
	)
	public final AddOrEditAddress add_or_edit_address;

	@WireField(
			a = 10040,
			c = "com.bridabex.amethyst.website.DeleteAddress#ADAPTER"
	)
	public final DeleteAddress delete_address;

	@WireField(
			a = 10041,
			c = "com.bridabex.amethyst.website.EditAddressClick#ADAPTER"
	)
	public final EditAddressClick edit_address_click;

	@WireField(
			a = 10042,
			c = "com.bridabex.amethyst.website.SortSearchClick#ADAPTER"
	)
	public final SortSearchClick sort_search_click;

	@WireField(
			a = 10043,
			c = "com.bridabex.amethyst.website.FacetClick#ADAPTER"
	)
	public final FacetClick facet_click;

	@WireField(
			a = 10044,
			c = "com.bridabex.amethyst.website.ReturnCheckedItemsClick#ADAPTER"
	)
	public final ReturnCheckedItemsClick return_checked_items_click;

	@WireField(
			a = 10045,
			c = "com.bridabex.amethyst.website.ReturnConfirmationPageView#ADAPTER"
	)
	public final ReturnConfirmationPageView return_confirmation_page_view;

	@WireField(
			a = 10046,
			c = "com.bridabex.amethyst.website.ReturnReasonSelection#ADAPTER"
	)
	public final ReturnReasonSelection return_reason_selection;

	@WireField(
			a = 10047,
			c = "com.bridabex.amethyst.website.SubmitReturnClick#ADAPTER"
	)
	public final SubmitReturnClick submit_return_click;

	@WireField(
			a = 10048,
			c = "com.bridabex.amethyst.website.SearchPageClickthrough#ADAPTER"
	)
	public final SearchPageClickthrough search_page_clickthrough;

	@WireField(
			a = 10049,
			c = "com.bridabex.amethyst.website.RecommendationImpressionWrapper#ADAPTER"
	)
	public final RecommendationImpressionWrapper recommendation_impression_wrapper;

	@WireField(
			a = 10050,
			c = "com.bridabex.amethyst.website.SelectPaymentInstrumentPageView#ADAPTER"
	)
	public final SelectPaymentInstrumentPageView select_payment_instrument_page_view;

	@WireField(
			a = 10051,
			c = "com.bridabex.amethyst.website.SelectShippingAddressPageView#ADAPTER"
	)
	public final SelectShippingAddressPageView select_shipping_address_page_view;

	@WireField(
			a = 10052,
			c = "com.bridabex.amethyst.website.ProductDimensionSelected#ADAPTER"
	)
	public final ProductDimensionSelected product_dimension_selected;

	@WireField(
			a = 10053,
			c = "com.bridabex.amethyst.website.SizingImpression#ADAPTER"
	)
	public final SizingImpression sizing_impression;

	/**
	 * The two fit-survey bodies sit apart in a 20000 range rather than continuing the 10000
	 * sequence.
	 */
	@WireField(
			a = 20001,
			c = "com.bridabex.amethyst.website.FitSurveyImpression#ADAPTER"
	)
	public final FitSurveyImpression fit_survey_impression;

	@WireField(
			a = 20002,
			c = "com.bridabex.amethyst.website.FitSurveyResponse#ADAPTER"
	)
	public final FitSurveyResponse fit_survey_response;

	// Delegates to the full constructor with no unknown fields.
	public WebsiteEvent(com.bridabex.amethyst.website.EventTypeId event_type_id, String event_id,
			String view_id, String session_id, String visit_id, Long timestamp, String customer_id,
			String country_code, String region, String city, String postal_code, String timezone,
			Long local_timestamp, List<ABTest> ab_tests, com.bridabex.amethyst.website.WebsiteDomain website_domain,
			List<String> client_ips, String x_main_cookie, Long clear_customer_id, HomePageView home_page_view,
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
			FitSurveyImpression fit_survey_impression, FitSurveyResponse fit_survey_response) {
		// The arguments must stay in exactly the full constructor's parameter order. Many
		// neighbours share a type (String, Long, or the same list type), so swapping two of them
		// still compiles but silently stores each value in the other field.
		this(event_type_id, event_id, view_id, session_id, visit_id, timestamp, customer_id,
				country_code, region, city, postal_code, timezone, local_timestamp, ab_tests,
				website_domain, client_ips, x_main_cookie, clear_customer_id, home_page_view,
				landing_page_view, search_page_view, product_page_view, add_payment_instrument,
				add_debit_or_credit_card_click, add_to_cart, add_to_favorites, explicit_search,
				on_demand_sizing, recommendation_click, top_level_navigation_click, navigation_click,
				cart_page_view, proceed_to_checkout, checkout_page_view, change_address,
				change_payment_instrument, change_shipping_speed, modify_quantity, place_order,
				select_address, select_payment_instrument, remove_from_cart, order_confirmation_page_view,
				continue_shopping_click, order_detail_page_view, cancel_checked_items_click,
				cancellation_reason_selection, submit_cancellation_click,
				cancellation_confirmation_page_view, add_address_click, add_or_edit_address, delete_address,
				edit_address_click, sort_search_click, facet_click, return_checked_items_click,
				return_confirmation_page_view, return_reason_selection, submit_return_click,
				search_page_clickthrough, recommendation_impression_wrapper,
				select_payment_instrument_page_view, select_shipping_address_page_view,
				product_dimension_selected, sizing_impression, fit_survey_impression, fit_survey_response,
				ByteString.b);
	}

}
