/*
 * Holds one website event as an immutable Wire protobuf message and turns it into bytes and back.
 * Events come from Builder.build() or from the private adapter's decode. Decode reads tags in a
 * loop, passes each value to the Builder setter of the same name and calls build() at the end, and
 * the constructor then rejects more than one non-null payload field. encodedSize, encode and
 * redact walk the same tag table: tags 1 to 18 for shared context, and payload tags from 10000 to
 * 10061 plus 20001 and 20002. Unknown tags, and unrecognised enum numbers under tags 1 and 15, are
 * kept as unknown-field bytes, so a decode followed by an encode keeps them, while redact drops
 * them.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/**
 * An immutable event record: every field is public final. The first group of fields holds context
 * shared by every event, such as ids, times, location, domain and A/B tests. The later fields each
 * hold one nested event-body message.
 *
 * Immutable Wire protobuf message for one website event. Every field is final and is set once in
 * the constructor. Changes go through newBuilder(), which returns a copy to edit and rebuild. The
 * fields are common event context plus a group of payload fields, and at most one payload may be
 * non-null.
 *
 * Immutable protobuf message for one website event, encoded and decoded by Wire. Each field's tag
 * number, not its Java name, identifies it on the wire, so a tag must not change or be reused once
 * data has been written with it.
 *
 * Top-level website event.
 *
 * Protobuf message built on Wire. Each scalar or message field is null when absent, and only
 * non-null fields are written. Tags 1 to 18 carry data shared by every event. Tags from 10000 up
 * each hold one kind of event payload.
 *
 * Amethyst website event representation
 *
 * Decoded form of one website event. Tags 1 to 18 hold fields shared by every event, and tags from
 * 10000 up each carry one payload message per event kind. The decoder accepts tags in any order on
 * the wire.
 *
 * Immutable event record: every field is final, and changes go through Builder. The event fields
 * hold at most one non-null value when built through the event setters. The Builder's other fields
 * (ids, timestamps, location, ab_tests, client_ips) sit alongside whichever event is set.
 *
 * Envelope for one user action. Every event field below belongs to a single choice, so a message
 * built through Builder has at most one of them non-null, and a reader finds the event by checking
 * fields for null. The tag numbers are protobuf field numbers on the wire and are not contiguous.
 * Changing or reusing one makes bytes encoded earlier decode into a different field or not at all.
 *
 * Wire message for one website event. Every setter shown on its builder clears all the other event
 * fields, so a builder from these setters carries at most one event.
 *
 * Immutable event envelope whose payload is one event message held in exactly one of its fields.
 * Every field is public and final, so a built instance is never changed; to vary an event, build a
 * new one. Unset fields read as null, so callers find the event kind by checking which field is
 * non-null.
 *
 * An immutable Wire protobuf message. Its fields are final, so a changed event has to be built
 * anew through Builder. Only the numeric tag goes on the wire. Changing a shown tag makes
 * already-encoded events decode into the wrong field, or be kept as unknown, while renaming a Java
 * field leaves the encoding unchanged.
 */
public final class WebsiteEvent extends Message<WebsiteEvent, com.bridabex.amethyst.website.WebsiteEvent.Builder> {
  /**
   * Declared explicitly so Java serialization does not derive the class identity from its shape;
   * adding, removing or reordering fields leaves this value at 0.
   */
  private static final long serialVersionUID = 0;

  /**
   * Public, static and named ADAPTER so that "WebsiteEvent#ADAPTER"-style strings can reach it
   * the same way this class's annotations reach EventTypeId#ADAPTER and the others.
   *
   * Created when the class loads and handed to every instance through the constructor. The
   * annotation strings refer to adapters as "Class#ADAPTER", so renaming this field or moving a
   * message class breaks those references with no compile error.
   *
   * Single shared codec for this type. Encoding, decoding and size calculation all go through
   * it, so it must stay consistent with the field annotations below.
   *
   * Shared adapter that turns a WebsiteEvent into protobuf bytes. The tag numbers used by its
   * encode method are the wire contract, so renumbering a field makes bytes written earlier read
   * back into the wrong field.
   *
   * Single shared adapter. Decoding goes through it, so every decoded instance is assembled by the
   * builder in ProtoAdapter_WebsiteEvent.
   *
   * Each nested type below exposes a static ADAPTER that the annotation strings name by class path
   * and field name, as in "Type#ADAPTER". Renaming a nested class or its ADAPTER field means
   * updating those strings too.
   */
  public static final ProtoAdapter<WebsiteEvent> ADAPTER = new ProtoAdapter_WebsiteEvent();

  /**
   * event_type_id stays null when tag 1 is absent or carried a number EventTypeId does not define,
   * and this constant is the value a caller can use in that case. encode only checks for null and
   * never compares with this constant, so a field explicitly set to UNKNOWN_EVENT_TYPE is still
   * written under tag 1.
   */
  public static final com.bridabex.amethyst.website.EventTypeId DEFAULT_EVENT_TYPE_ID =
      EventTypeId.UNKNOWN_EVENT_TYPE;
  /**
   * The String defaults are constants for readers only. The matching fields stay null when their
   * tag is absent, and encode writes any non-null string whatever its content. A field holding its
   * default value and a null field therefore encode differently, and equals treats them as
   * different.
   */
  public static final String DEFAULT_EVENT_ID = "";
  public static final String DEFAULT_VIEW_ID = "";
  public static final String DEFAULT_SESSION_ID = "";
  public static final String DEFAULT_VISIT_ID = "";
  /**
   * Boxed to match the Long field type. == on Long fields compares references, and it only gives
   * the expected answer for small cached values such as this 0L, so compare Long fields with
   * equals.
   */
  public static final Long DEFAULT_TIMESTAMP = 0L;
  public static final String DEFAULT_CUSTOMER_ID = "";
  public static final String DEFAULT_COUNTRY_CODE = "";
  public static final String DEFAULT_REGION = "";
  public static final String DEFAULT_CITY = "";
  public static final String DEFAULT_POSTAL_CODE = "";
  public static final String DEFAULT_TIMEZONE = "";
  /**
   * Same boxed 0L as DEFAULT_TIMESTAMP. local_timestamp stays null when tag 13 is absent, while a
   * present 0 is written as key 0x68 and one 0x00 value byte.
   */
  public static final Long DEFAULT_LOCAL_TIMESTAMP = 0L;
  /**
   * website_domain stays null when tag 15 is absent or its number is not defined by WebsiteDomain,
   * and UNKNOWN is the constant a caller can substitute. Setting the field to UNKNOWN still writes
   * tag 15, since encode checks only for null.
   */
  public static final com.bridabex.amethyst.website.WebsiteDomain DEFAULT_WEBSITE_DOMAIN =
      WebsiteDomain.UNKNOWN;
  public static final String DEFAULT_X_MAIN_COOKIE = "";
  /**
   * Same boxed 0L again. clear_customer_id stays null when tag 18 is absent, while a present 0 is
   * written as the two key bytes 0x90 0x01 and one 0x00 value byte, 3 bytes in all.
   */
  public static final Long DEFAULT_CLEAR_CUSTOMER_ID = 0L;

  /**
   * Each adapter string has the form "Class#FIELD" and names a public static field by its text.
   * Renaming ADAPTER in any referenced class breaks that lookup, and the compiler will not catch
   * it.
   *
   * the type of the event
   *
   * The adapter is named by the string "class#ADAPTER" and looked up by name, so renaming
   * EventTypeId or its ADAPTER field is not caught at compile time.
   *
   * The tag number, not the Java name, identifies a field on the wire. Renaming a field keeps
   * old data readable, but changing or reusing a tag breaks decoding of bytes already written.
   *
   * Written under tag 1. Tags 1 to 15 need a one-byte key, so the most common header fields keep
   * the cheapest encoding.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.EventTypeId#ADAPTER"
  )
  public final com.bridabex.amethyst.website.EventTypeId event_type_id;

  /**
   * a unique id for the event
   *
   * Strings are length-delimited UTF-8. Their size counts encoded bytes, not Java chars, so
   * non-ASCII text takes more than its length() suggests.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_id;

  /**
   * the id of the view
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String view_id;

  /**
   * the id of the session
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  /**
   * the id of a single visit
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String visit_id;

  /**
   * Held as a Java Long although encoded as UINT64, so values of 2^63 and above show up as
   * negative numbers. For example, 18446744073709551615 (2^64 - 1) reads back as -1L. Compare
   * with Long.compareUnsigned, not < or >.
   *
   * Carried with ProtoAdapter.UINT64 in a signed Long. Unsigned values above Long.MAX_VALUE read
   * back negative, so compare or format them as unsigned.
   *
   * the timestamp of the event
   *
   * A UINT64 value is held in a signed Long, so any value at or above 2^63 reads back as negative
   * in Java. Compare and do arithmetic on it with the unsigned Long methods.
   *
   * UINT64 is an unsigned varint held in a signed Java Long. Values above Long.MAX_VALUE read
   * back as negative numbers. A varint takes 1 to 10 bytes, so small timestamps are cheaper than
   * large ones.
   *
   * Encoded as an unsigned 64-bit varint, seven bits per byte. A millisecond epoch value near
   * 1.5e12 takes 41 bits and so 6 bytes. A negative Long is read as unsigned and takes the full
   * 10 bytes.
   *
   * This is unsigned 64-bit on the wire but held in a signed Long, so values of 2^63 or more read
   * back negative; 2^63 itself shows as -9223372036854775808. The same holds for local_timestamp
   * and clear_customer_id.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  /**
   * customer_id under tag 7, key byte 0x3A, written between timestamp and country_code. Its size
   * is the key, a length varint and the UTF-8 bytes, so a 12-character ASCII id costs 1 + 1 + 12 =
   * 14 bytes. A second tag-7 entry in the input replaces the first during decode.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customer_id;

  /**
   * Country code
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_code;

  /**
   * Region
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String region;

  /**
   * City
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  /**
   * Postal code
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String postal_code;

  /**
   * Timezone
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timezone;

  /**
   * Same unsigned 64-bit encoding as timestamp, held in a signed Long, with the same sign caveat.
   *
   * the local timestamp of the event
   *
   * This is the same UINT64-in-Long mapping as timestamp. It is kept as a separate field, so the
   * two values are not tied to each other by this class.
   *
   * Uses the same unsigned varint rules as timestamp. The encoder never relates the two values,
   * so either may be present without the other.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long local_timestamp;

  /**
   * A repeated field, so it may hold zero, one or many ABTest entries, and duplicates are not
   * excluded here.
   *
   * Repeated field. equals compares it with List.equals, so the order of entries counts.
   *
   * the ab tests of the event
   *
   * Active AB tests for the user.
   *
   * A repeated field is a list rather than a nullable value. Each element is written as its own
   * tagged entry, and an empty list adds no bytes at all.
   *
   * Repeated field. Each element becomes its own tag-14 entry, in list order.
   *
   * Repeated field: each occurrence on the wire adds one element, so order and duplicates survive
   * decoding.
   *
   * This is the only repeated field here, so it holds a list. Every other field below holds a
   * single nested message or null.
   */
  @WireField(
      tag = 14,
      adapter = "com.bridabex.amethyst.website.ABTest#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ABTest> ab_tests;

  /**
   * the website domain
   */
  @WireField(
      tag = 15,
      adapter = "com.bridabex.amethyst.website.WebsiteDomain#ADAPTER"
  )
  public final com.bridabex.amethyst.website.WebsiteDomain website_domain;

  /**
   * Repeated string field, so an event may carry several client IP strings or none at all.
   *
   * Repeated field. Order counts for equality, and the same address listed twice is kept twice.
   *
   * the client IPs
   *
   * Repeated STRING values keep their order in the list. Duplicate addresses are kept as given,
   * not merged.
   *
   * Strings cannot be packed, so every address repeats the tag-16 key. Tag 16 needs a 2-byte
   * key: (16 << 3) | 2 = 130, which is above the 1-byte limit of 127.
   *
   * Tag 16 is the first number whose key takes two bytes, since (16 << 3) | 2 = 130 does not fit
   * in seven bits.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> client_ips;

  /**
   * The X-Main cookie value
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String x_main_cookie;

  /**
   * Also UINT64 in a signed Long, so the same negative-reading rule applies. Unlike customer_id,
   * which is a String, this one is numeric, and its default is 0L rather than "".
   *
   * Unsigned 64-bit on the wire, unlike the String customer_id, so the two are not
   * interchangeable. Values over Long.MAX_VALUE show as negative.
   *
   * The clear customer id value
   *
   * This is a UINT64 held in a Long, unlike customer_id, which is a STRING. The two are carried
   * independently and nothing here keeps them consistent.
   *
   * A numeric UINT64 field, separate from the string customer_id under tag 7. The encoder writes
   * each one only on its own null check.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long clear_customer_id;

  /**
   * The event-body fields start here and are numbered from 10000, apart from the shared fields
   * above which use 1 to 18. The numbers are not contiguous: 10006 to 10011 and 10029 do not
   * appear.
   *
   * First of the payload fields. At most one payload, this one or any later one, may be non-null
   * on an event, and the constructor enforces that.
   *
   * Fields with tags from 10000 up carry the payload for a specific kind of event. These tags
   * are not contiguous, so a new payload needs an unused number, not just the next one.
   *
   * Tags this high cost a 3-byte key on every occurrence. For example, (10000 << 3) | 2 = 80002
   * lies between 16384 and 2097151, so it needs 3 varint bytes. Tags 1 to 15 need only 1 byte.
   *
   * Payload fields start at 10000. Their keys take three bytes, because (10000 << 3) | 2 = 80002
   * needs 17 bits. The numbers are not contiguous, so a new payload needs a number checked
   * against this list.
   *
   * Payload tags begin at 10000 and are not contiguous. Numbers with no case in the decode switch,
   * such as 10006 to 10011, go to the unknown-field branch.
   *
   * From here on, each field is null unless it is the event this record carries.
   *
   * User visited the Home page
   *
   * On the wire the tag identifies this field, not its name or position. Renumbering a field stops
   * already encoded events from decoding into it.
   *
   * The tag number, not the Java field name, is what the binary protobuf encoding writes.
   * Changing a tag makes bytes encoded earlier decode into a different field or be dropped, so
   * tags must stay fixed once data exists. Every tag here sits at 10000 or above, and each must
   * stay unique within this message.
   *
   * homepage events
   *
   * At most one of the following event fields is set.
   */
  @WireField(
      tag = 10000,
      adapter = "com.bridabex.amethyst.website.HomePageView#ADAPTER"
  )
  public final HomePageView home_page_view;

  /**
   * User visited the Landing page
   *
   * Wire looks up each adapter string, "class#ADAPTER", by name at runtime. Renaming or moving an
   * event class without updating its string compiles cleanly and fails only when the field is
   * encoded or decoded.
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
   *
   * payment method events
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
   *
   * Tags jump from 10005 to 10012. Numbers do not have to be contiguous, and the jump does not
   * shift any later field.
   *
   * Tags need not be consecutive: this one jumps from 10005 to 10012. Only uniqueness within the
   * message matters to the encoding, so a new field must not take a tag another field here
   * already uses.
   *
   * Tags need not be contiguous; the shown ones jump from 10005 to 10012. A new field takes a tag
   * no other field here uses. Giving an already-used tag a different message type would make data
   * written under the old meaning decode as the new type.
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
   *
   * The field name does not follow its type name, so searching for the type will not turn up this
   * name. The builder's field and setter must carry the same name as this field, because Wire
   * binds them by name.
   *
   * The field name differs from its type name, but the binary form goes by tag 10015 alone.
   * Renaming this field changes the generated builder setter and every caller, not the encoded
   * bytes.
   *
   * The Java name on_demand_sizing is shorter than its type, OnDemandSizingInteraction. The
   * builder setter and the build() argument use this name, so any rename must match in all three
   * places.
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
   * Payload under tag 10017 and argument 30 of the full constructor. Its key is 80138, written as
   * the three bytes 0x8A 0xF2 0x04 and followed by the body's length and the body. Its builder
   * setter nulls navigation_click, so a builder filled through setters never carries both.
   */
  @WireField(
      tag = 10017,
      adapter = "com.bridabex.amethyst.website.TopLevelNavigationClick#ADAPTER"
  )
  public final TopLevelNavigationClick top_level_navigation_click;

  /**
   * Tag 10018, constructor argument 31, key 80146 (0x92 0xF2 0x04). Input carrying tag 10017 and
   * then tag 10018 decodes to an event with only navigation_click set, because the setter for
   * 10018 nulls top_level_navigation_click.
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
   * Tag 10027, constructor argument 40, key 80218 (0xDA 0xF2 0x04). It is a separate field from
   * change_address under 10022 and from select_shipping_address_page_view under 10051, and the
   * setter of each of the three nulls the other two.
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
   *
   * Tags jump from 10028 to 10030. The numbers here are fixed values and are not derived from
   * declaration order.
   *
   * Another gap in numbering, from 10028 to 10030; uniqueness, not order, is what counts.
   *
   * The shown tags skip 10029. A field placed there must not clash with any tag already used in
   * this message.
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
   * Tag 10032, constructor argument 44, key 80258 (0x82 0xF3 0x04). From this tag on, the middle
   * key byte is 0xF3, because 80258 passes 627 * 128 = 80256. The key still takes 3 bytes.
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
   * Tag 10037, constructor argument 49, key 80298 (0xAA 0xF3 0x04). Encode checks it right after
   * submit_cancellation_click under 10036, but at most one of the two is non-null, so at most one
   * of those keys is written.
   */
  @WireField(
      tag = 10037,
      adapter = "com.bridabex.amethyst.website.CancellationConfirmationPageView#ADAPTER"
  )
  public final CancellationConfirmationPageView cancellation_confirmation_page_view;

  /**
   * Tag 10038, constructor argument 50, key 80306 (0xB2 0xF3 0x04). Decode sends it through
   * add_address_click(...), so a payload tag read later in the same input replaces it, and it
   * replaces any payload read before it.
   */
  @WireField(
      tag = 10038,
      adapter = "com.bridabex.amethyst.website.AddAddressClick#ADAPTER"
  )
  public final AddAddressClick add_address_click;

  /**
   * Tag 10039, constructor argument 51, key 80314 (0xBA 0xF3 0x04). It and add_address_click under
   * 10038 are separate fields, and the setter of each nulls the other.
   */
  @WireField(
      tag = 10039,
      adapter = "com.bridabex.amethyst.website.AddOrEditAddress#ADAPTER"
  )
  public final AddOrEditAddress add_or_edit_address;

  /**
   * Tag 10040, constructor argument 52, key 80322 (0xC2 0xF3 0x04). An event carrying it encodes
   * as 3 key bytes, a length varint and the DeleteAddress body, plus whichever of tags 1 to 18 are
   * set.
   */
  @WireField(
      tag = 10040,
      adapter = "com.bridabex.amethyst.website.DeleteAddress#ADAPTER"
  )
  public final DeleteAddress delete_address;

  /**
   * Tag 10041, constructor argument 53, key 80330 (0xCA 0xF3 0x04). During redact,
   * EditAddressClick.ADAPTER decides what is removed from the nested body, and this class only
   * stores the result.
   */
  @WireField(
      tag = 10041,
      adapter = "com.bridabex.amethyst.website.EditAddressClick#ADAPTER"
  )
  public final EditAddressClick edit_address_click;

  /**
   * Tag 10042, constructor argument 54, key 80338 (0xD2 0xF3 0x04). It is separate from
   * explicit_search under 10014 and from search_page_view under 10002, and the one-payload rule
   * covers all three.
   */
  @WireField(
      tag = 10042,
      adapter = "com.bridabex.amethyst.website.SortSearchClick#ADAPTER"
  )
  public final SortSearchClick sort_search_click;

  /**
   * Tag 10043, constructor argument 55, key 80346 (0xDA 0xF3 0x04). Calling sort_search_click(s)
   * and then facet_click(f) on one builder leaves only facet_click, because that setter nulls
   * sort_search_click.
   */
  @WireField(
      tag = 10043,
      adapter = "com.bridabex.amethyst.website.FacetClick#ADAPTER"
  )
  public final FacetClick facet_click;

  /**
   * Tag 10044, constructor argument 56, key 80354 (0xE2 0xF3 0x04). It comes ten tags after
   * cancel_checked_items_click under 10034, and equals and hashCode handle each field
   * independently.
   */
  @WireField(
      tag = 10044,
      adapter = "com.bridabex.amethyst.website.ReturnCheckedItemsClick#ADAPTER"
  )
  public final ReturnCheckedItemsClick return_checked_items_click;

  /**
   * Tag 10045, constructor argument 57, key 80362 (0xEA 0xF3 0x04). As a message field, a null
   * value writes nothing. A present value with an empty body still writes the 3 key bytes and a
   * 0x00 length byte, 4 bytes in all.
   */
  @WireField(
      tag = 10045,
      adapter = "com.bridabex.amethyst.website.ReturnConfirmationPageView#ADAPTER"
  )
  public final ReturnConfirmationPageView return_confirmation_page_view;

  /**
   * Tag 10046, constructor argument 58, key 80370 (0xF2 0xF3 0x04). Decoding two tag-10046 entries
   * keeps only the second, because the setter replaces the field and does not merge the two
   * bodies.
   */
  @WireField(
      tag = 10046,
      adapter = "com.bridabex.amethyst.website.ReturnReasonSelection#ADAPTER"
  )
  public final ReturnReasonSelection return_reason_selection;

  /**
   * Tag 10047, constructor argument 59, key 80378 (0xFA 0xF3 0x04), the last key whose middle byte
   * is 0xF3. Its setter assigns the field after the clear list instead of before it, with the same
   * result.
   */
  @WireField(
      tag = 10047,
      adapter = "com.bridabex.amethyst.website.SubmitReturnClick#ADAPTER"
  )
  public final SubmitReturnClick submit_return_click;

  /**
   * Tag 10048, constructor argument 60, key 80386 (0x82 0xF4 0x04). It is a separate field from
   * search_page_view under 10002, and each one's setter nulls the other.
   */
  @WireField(
      tag = 10048,
      adapter = "com.bridabex.amethyst.website.SearchPageClickthrough#ADAPTER"
  )
  public final SearchPageClickthrough search_page_clickthrough;

  /**
   * Tag 10049, constructor argument 61, key 80394 (0x8A 0xF4 0x04). It is separate from
   * recommendation_click under 10016, so a builder given recommendation_click and then this field
   * ends with only this one.
   */
  @WireField(
      tag = 10049,
      adapter = "com.bridabex.amethyst.website.RecommendationImpressionWrapper#ADAPTER"
  )
  public final RecommendationImpressionWrapper recommendation_impression_wrapper;

  /**
   * Tag 10050, constructor argument 62, key 80402 (0x92 0xF4 0x04). It is separate from
   * select_payment_instrument under 10028 and change_payment_instrument under 10023, and the
   * setters of these three null each other.
   */
  @WireField(
      tag = 10050,
      adapter = "com.bridabex.amethyst.website.SelectPaymentInstrumentPageView#ADAPTER"
  )
  public final SelectPaymentInstrumentPageView select_payment_instrument_page_view;

  /**
   * Tag 10051, constructor argument 63, key 80410 (0x9A 0xF4 0x04). Its encode branch, decode case
   * and redact line all use this tag and SelectShippingAddressPageView.ADAPTER. A new payload
   * needs all three, plus lines in equals, hashCode and toString.
   */
  @WireField(
      tag = 10051,
      adapter = "com.bridabex.amethyst.website.SelectShippingAddressPageView#ADAPTER"
  )
  public final SelectShippingAddressPageView select_shipping_address_page_view;

  /**
   * Tag 10052, constructor argument 64, key 80418 (0xA2 0xF4 0x04). It is separate from
   * product_page_view under 10003, and calling product_page_view(...) after it drops this field.
   */
  @WireField(
      tag = 10052,
      adapter = "com.bridabex.amethyst.website.ProductDimensionSelected#ADAPTER"
  )
  public final ProductDimensionSelected product_dimension_selected;

  /**
   * Tag 10053, constructor argument 65, key 80426 (0xAA 0xF4 0x04). In declaration order it is the
   * last field before the two tags in the 20000 range. It is separate from on_demand_sizing under
   * 10015, and each one's setter nulls the other.
   */
  @WireField(
      tag = 10053,
      adapter = "com.bridabex.amethyst.website.SizingImpression#ADAPTER"
  )
  public final SizingImpression sizing_impression;

  /**
   * Declared here, ahead of the outfit fields with the lower tags 10054 to 10061. It is therefore
   * constructor argument 66 and comes before them in toString, equals and hashCode, while encode
   * writes it after them. Its key is (20001 << 3) | 2 = 160010, still 3 bytes: 0x8A 0xE2 0x09.
   */
  @WireField(
      tag = 20001,
      adapter = "com.bridabex.amethyst.website.FitSurveyImpression#ADAPTER"
  )
  public final FitSurveyImpression fit_survey_impression;

  /**
   * Tag 20002, constructor argument 67, key 160018 (0x92 0xE2 0x09). It is the last field encode
   * writes before the unknown-field bytes. Its setter nulls fit_survey_impression, so the
   * impression and the response never travel in one event built through setters.
   */
  @WireField(
      tag = 20002,
      adapter = "com.bridabex.amethyst.website.FitSurveyResponse#ADAPTER"
  )
  public final FitSurveyResponse fit_survey_response;

  /**
   * outfit_page_view to outfit_stream_impression are the events of the outfit, reaction and
   * sign-in screens. Their tags, 10054 to 10061, follow the highest payload tag of the 10000 range.
   */
  @WireField(
      tag = 10054,
      adapter = "com.bridabex.amethyst.website.OutfitPageView#ADAPTER"
  )
  public final OutfitPageView outfit_page_view;

  /**
   * Tag 10055, constructor argument 69, key 80442 (0xBA 0xF4 0x04). It is separate from
   * add_to_favorites under 10013: favorite_outfit_click(...) nulls add_to_favorites, and
   * add_to_favorites(...) nulls this field.
   */
  @WireField(
      tag = 10055,
      adapter = "com.bridabex.amethyst.website.FavoriteOutfitClick#ADAPTER"
  )
  public final FavoriteOutfitClick favorite_outfit_click;

  /**
   * Tag 10056, constructor argument 70, key 80450 (0xC2 0xF4 0x04). ReactionClick.ADAPTER encodes
   * the nested body, and its encodeWithTag call adds the key and length prefix.
   */
  @WireField(
      tag = 10056,
      adapter = "com.bridabex.amethyst.website.ReactionClick#ADAPTER"
  )
  public final ReactionClick reaction_click;

  /**
   * Tag 10057, constructor argument 71, key 80458 (0xCA 0xF4 0x04). Its name pairs it with
   * reaction_click, but the two are independent fields that the one-payload rule keeps apart.
   */
  @WireField(
      tag = 10057,
      adapter = "com.bridabex.amethyst.website.ReactionImpression#ADAPTER"
  )
  public final ReactionImpression reaction_impression;

  /**
   * Tag 10058, constructor argument 72, key 80466 (0xD2 0xF4 0x04). Its setter clears only payload
   * fields, so customer_id under tag 7 and clear_customer_id under tag 18 keep whatever the
   * builder held.
   */
  @WireField(
      tag = 10058,
      adapter = "com.bridabex.amethyst.website.LoginClick#ADAPTER"
  )
  public final LoginClick login_click;

  /**
   * Tag 10059, constructor argument 73, key 80474 (0xDA 0xF4 0x04). toString prints it as
   * outfit_item_click= followed by OutfitItemClick's own toString.
   */
  @WireField(
      tag = 10059,
      adapter = "com.bridabex.amethyst.website.OutfitItemClick#ADAPTER"
  )
  public final OutfitItemClick outfit_item_click;

  /**
   * Tag 10060, constructor argument 74, key 80482 (0xE2 0xF4 0x04). Its setter nulls
   * outfit_stream_impression and that setter nulls it, so a builder holds at most one of the pair.
   */
  @WireField(
      tag = 10060,
      adapter = "com.bridabex.amethyst.website.OutfitStreamClick#ADAPTER"
  )
  public final OutfitStreamClick outfit_stream_click;

  /**
   * Tag 10061 and constructor argument 75, the last payload parameter before unknownFields. Its
   * key, 80490 (0xEA 0xF4 0x04), is the largest in the 10000 range. Tags 10062 to 20000 have no
   * field here and go to decode's unknown-field branch.
   */
  @WireField(
      tag = 10061,
      adapter = "com.bridabex.amethyst.website.OutfitStreamImpression#ADAPTER"
  )
  public final OutfitStreamImpression outfit_stream_impression;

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
      FitSurveyImpression fit_survey_impression, FitSurveyResponse fit_survey_response,
      OutfitPageView outfit_page_view, FavoriteOutfitClick favorite_outfit_click, ReactionClick reaction_click, ReactionImpression reaction_impression, LoginClick login_click, OutfitItemClick outfit_item_click, OutfitStreamClick outfit_stream_click, OutfitStreamImpression outfit_stream_impression) {
    // Passing ByteString.EMPTY gives a new event no unknown-field bytes. The delegated constructor
    // still counts the payload arguments, so passing two non-null payloads through this
    // constructor throws IllegalArgumentException before any field is stored.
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
        outfit_page_view, favorite_outfit_click, reaction_click, reaction_impression, login_click, outfit_item_click, outfit_stream_click, outfit_stream_impression, ByteString.EMPTY);
  }


  /**
   * All 76 values are taken positionally, and many neighbours share a type. Swapping two String or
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
      OutfitPageView outfit_page_view,
      FavoriteOutfitClick favorite_outfit_click,
      ReactionClick reaction_click,
      ReactionImpression reaction_impression,
      LoginClick login_click,
      OutfitItemClick outfit_item_click,
      OutfitStreamClick outfit_stream_click,
      OutfitStreamImpression outfit_stream_impression,
      ByteString unknownFields) {
    // Hands ADAPTER and the unknown bytes to Message. unknownFields(), which equals, hashCode,
    // encode and encodedSize all use, returns these bytes. Java requires this call to come before
    // anything else in the body.
    super(ADAPTER, unknownFields);
    // Counts the 57 payload arguments. Zero or one non-null passes. Two, for example add_to_cart
    // and remove_from_cart both set, gives a count of 2 and the throw below. The check runs before
    // any field is assigned, so a rejected call never produces an event.
    if (Internal.countNonNull(home_page_view, landing_page_view, search_page_view, product_page_view, add_payment_instrument, add_debit_or_credit_card_click, add_to_cart, add_to_favorites, explicit_search, on_demand_sizing, recommendation_click, top_level_navigation_click, navigation_click, cart_page_view, proceed_to_checkout, checkout_page_view, change_address, change_payment_instrument, change_shipping_speed, modify_quantity, place_order, select_address, select_payment_instrument, remove_from_cart, order_confirmation_page_view, continue_shopping_click, order_detail_page_view, cancel_checked_items_click, cancellation_reason_selection, submit_cancellation_click, cancellation_confirmation_page_view, add_address_click, add_or_edit_address, delete_address, edit_address_click, sort_search_click, facet_click, return_checked_items_click, return_confirmation_page_view, return_reason_selection, submit_return_click, search_page_clickthrough, recommendation_impression_wrapper, select_payment_instrument_page_view, select_shipping_address_page_view, product_dimension_selected, sizing_impression, fit_survey_impression, fit_survey_response, outfit_page_view, favorite_outfit_click, reaction_click, reaction_impression, login_click, outfit_item_click, outfit_stream_click, outfit_stream_impression) > 1) {
      // The message lists the same names as the count above, in declaration order. A new payload
      // field has to be added to both the count and this text.
      throw new IllegalArgumentException("at most one of home_page_view, landing_page_view, search_page_view, product_page_view, add_payment_instrument, add_debit_or_credit_card_click, add_to_cart, add_to_favorites, explicit_search, on_demand_sizing, recommendation_click, top_level_navigation_click, navigation_click, cart_page_view, proceed_to_checkout, checkout_page_view, change_address, change_payment_instrument, change_shipping_speed, modify_quantity, place_order, select_address, select_payment_instrument, remove_from_cart, order_confirmation_page_view, continue_shopping_click, order_detail_page_view, cancel_checked_items_click, cancellation_reason_selection, submit_cancellation_click, cancellation_confirmation_page_view, add_address_click, add_or_edit_address, delete_address, edit_address_click, sort_search_click, facet_click, return_checked_items_click, return_confirmation_page_view, return_reason_selection, submit_return_click, search_page_clickthrough, recommendation_impression_wrapper, select_payment_instrument_page_view, select_shipping_address_page_view, product_dimension_selected, sizing_impression, fit_survey_impression, fit_survey_response, outfit_page_view, favorite_outfit_click, reaction_click, reaction_impression, login_click, outfit_item_click, outfit_stream_click, outfit_stream_impression may be non-null");
    }
    // Common fields are stored as passed, null included. Nothing here checks them, so an event may
    // lack event_id, timestamp or any other shared field.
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
    // Unlike every other argument, the two lists are not stored as passed. They are stored as
    // Internal.immutableCopyOf returns them, with the field name as the first argument.
    this.ab_tests = Internal.immutableCopyOf("ab_tests", ab_tests);
    this.website_domain = website_domain;
    this.client_ips = Internal.immutableCopyOf("client_ips", client_ips);
    this.x_main_cookie = x_main_cookie;
    this.clear_customer_id = clear_customer_id;
    // Payload arguments are stored by reference. The count above has already limited them to at
    // most one non-null.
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
    this.outfit_page_view = outfit_page_view;
    this.favorite_outfit_click = favorite_outfit_click;
    this.reaction_click = reaction_click;
    this.reaction_impression = reaction_impression;
    this.login_click = login_click;
    this.outfit_item_click = outfit_item_click;
    this.outfit_stream_click = outfit_stream_click;
    this.outfit_stream_impression = outfit_stream_impression;
  }

  /**
   * Returns a Builder preloaded with this event's values. To change an event, edit the builder and
   * call build(), which produces a new event and leaves this one unchanged.
   */
  @Override
  public Builder newBuilder() {
    // Starts from a Builder whose two list fields are new empty mutable lists, then assigns all 75
    // fields from this event.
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
    // The builder gets the list that Internal.copyOf returns, not this event's own list. redact
    // relies on that when it rewrites ab_tests elements in the builder's list.
    builder.ab_tests = Internal.copyOf("ab_tests", ab_tests);
    builder.website_domain = website_domain;
    builder.client_ips = Internal.copyOf("client_ips", client_ips);
    builder.x_main_cookie = x_main_cookie;
    builder.clear_customer_id = clear_customer_id;
    // Payload fields are copied by plain assignment, not through the setters, so no clearing runs.
    // That changes nothing here, because the event holds at most one payload.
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
    builder.outfit_page_view = outfit_page_view;
    builder.favorite_outfit_click = favorite_outfit_click;
    builder.reaction_click = reaction_click;
    builder.reaction_impression = reaction_impression;
    builder.login_click = login_click;
    builder.outfit_item_click = outfit_item_click;
    builder.outfit_stream_click = outfit_stream_click;
    builder.outfit_stream_impression = outfit_stream_impression;
    // Carries the unknown-field bytes across, so decoding, then newBuilder(), then build() keeps
    // tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over all 75 fields plus the unknown-field bytes. Two events decoded from
   * identical bytes are equal. Two events with the same fields, where one was decoded with an
   * extra unknown tag, are not.
   */
  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut that skips the 76 comparisons.
    if (o == this) return true;
    // instanceof is false for null, so equals(null) returns false without a separate check. The
    // class is final, so no subclass can make equality one-sided.
    if (!(o instanceof WebsiteEvent)) return false;
    WebsiteEvent other = (WebsiteEvent) o;
    // Compares the unknown bytes first and stops at the first difference. Scalars and payloads go
    // through Internal.equals, which accepts null on either side, while the two lists call
    // List.equals directly without a null guard.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(event_type_id, other.event_type_id)
        && Internal.equals(event_id, other.event_id)
        && Internal.equals(view_id, other.view_id)
        && Internal.equals(session_id, other.session_id)
        && Internal.equals(visit_id, other.visit_id)
        && Internal.equals(timestamp, other.timestamp)
        && Internal.equals(customer_id, other.customer_id)
        && Internal.equals(country_code, other.country_code)
        && Internal.equals(region, other.region)
        && Internal.equals(city, other.city)
        && Internal.equals(postal_code, other.postal_code)
        && Internal.equals(timezone, other.timezone)
        && Internal.equals(local_timestamp, other.local_timestamp)
        && ab_tests.equals(other.ab_tests)
        && Internal.equals(website_domain, other.website_domain)
        && client_ips.equals(other.client_ips)
        && Internal.equals(x_main_cookie, other.x_main_cookie)
        && Internal.equals(clear_customer_id, other.clear_customer_id)
        && Internal.equals(home_page_view, other.home_page_view)
        && Internal.equals(landing_page_view, other.landing_page_view)
        && Internal.equals(search_page_view, other.search_page_view)
        && Internal.equals(product_page_view, other.product_page_view)
        && Internal.equals(add_payment_instrument, other.add_payment_instrument)
        && Internal.equals(add_debit_or_credit_card_click, other.add_debit_or_credit_card_click)
        && Internal.equals(add_to_cart, other.add_to_cart)
        && Internal.equals(add_to_favorites, other.add_to_favorites)
        && Internal.equals(explicit_search, other.explicit_search)
        && Internal.equals(on_demand_sizing, other.on_demand_sizing)
        && Internal.equals(recommendation_click, other.recommendation_click)
        && Internal.equals(top_level_navigation_click, other.top_level_navigation_click)
        && Internal.equals(navigation_click, other.navigation_click)
        && Internal.equals(cart_page_view, other.cart_page_view)
        && Internal.equals(proceed_to_checkout, other.proceed_to_checkout)
        && Internal.equals(checkout_page_view, other.checkout_page_view)
        && Internal.equals(change_address, other.change_address)
        && Internal.equals(change_payment_instrument, other.change_payment_instrument)
        && Internal.equals(change_shipping_speed, other.change_shipping_speed)
        && Internal.equals(modify_quantity, other.modify_quantity)
        && Internal.equals(place_order, other.place_order)
        && Internal.equals(select_address, other.select_address)
        && Internal.equals(select_payment_instrument, other.select_payment_instrument)
        && Internal.equals(remove_from_cart, other.remove_from_cart)
        && Internal.equals(order_confirmation_page_view, other.order_confirmation_page_view)
        && Internal.equals(continue_shopping_click, other.continue_shopping_click)
        && Internal.equals(order_detail_page_view, other.order_detail_page_view)
        && Internal.equals(cancel_checked_items_click, other.cancel_checked_items_click)
        && Internal.equals(cancellation_reason_selection, other.cancellation_reason_selection)
        && Internal.equals(submit_cancellation_click, other.submit_cancellation_click)
        && Internal.equals(cancellation_confirmation_page_view, other.cancellation_confirmation_page_view)
        && Internal.equals(add_address_click, other.add_address_click)
        && Internal.equals(add_or_edit_address, other.add_or_edit_address)
        && Internal.equals(delete_address, other.delete_address)
        && Internal.equals(edit_address_click, other.edit_address_click)
        && Internal.equals(sort_search_click, other.sort_search_click)
        && Internal.equals(facet_click, other.facet_click)
        && Internal.equals(return_checked_items_click, other.return_checked_items_click)
        && Internal.equals(return_confirmation_page_view, other.return_confirmation_page_view)
        && Internal.equals(return_reason_selection, other.return_reason_selection)
        && Internal.equals(submit_return_click, other.submit_return_click)
        && Internal.equals(search_page_clickthrough, other.search_page_clickthrough)
        && Internal.equals(recommendation_impression_wrapper, other.recommendation_impression_wrapper)
        && Internal.equals(select_payment_instrument_page_view, other.select_payment_instrument_page_view)
        && Internal.equals(select_shipping_address_page_view, other.select_shipping_address_page_view)
        && Internal.equals(product_dimension_selected, other.product_dimension_selected)
        && Internal.equals(sizing_impression, other.sizing_impression)
        && Internal.equals(fit_survey_impression, other.fit_survey_impression)
        && Internal.equals(fit_survey_response, other.fit_survey_response)
        && Internal.equals(outfit_page_view, other.outfit_page_view)
        && Internal.equals(favorite_outfit_click, other.favorite_outfit_click)
        && Internal.equals(reaction_click, other.reaction_click)
        && Internal.equals(reaction_impression, other.reaction_impression)
        && Internal.equals(login_click, other.login_click)
        && Internal.equals(outfit_item_click, other.outfit_item_click)
        && Internal.equals(outfit_stream_click, other.outfit_stream_click)
        && Internal.equals(outfit_stream_impression, other.outfit_stream_impression);
  }

  /**
   * Computes the hash once and keeps it in the hashCode field inherited from Message. The value
   * mixes the unknown bytes and each field in declaration order, so equal events, which match on
   * exactly these parts, get equal hashes.
   */
  @Override
  public int hashCode() {
    // Reads the cache; 0 means the hash has not been computed yet.
    int result = hashCode;
    // A hash that really comes out as 0 is recomputed on each call, because 0 also marks an empty
    // cache. The result is still correct; it is just never cached.
    if (result == 0) {
      // The unknown bytes seed the value, so two events that differ only in unknown fields will
      // most likely hash differently, in line with equals treating them as different.
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, and a null field
      // adds 0. With a running value of 1 and a field hash of 5, the step gives 1 * 37 + 5 = 42.
      // Overflow wraps around, as Java int arithmetic does.
      result = result * 37 + (event_type_id != null ? event_type_id.hashCode() : 0);
      result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
      result = result * 37 + (view_id != null ? view_id.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (visit_id != null ? visit_id.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (customer_id != null ? customer_id.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      result = result * 37 + (region != null ? region.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      result = result * 37 + (local_timestamp != null ? local_timestamp.hashCode() : 0);
      // There is no null guard here. An empty list contributes 1, not 0, under the List.hashCode
      // contract.
      result = result * 37 + ab_tests.hashCode();
      result = result * 37 + (website_domain != null ? website_domain.hashCode() : 0);
      // client_ips is handled the same way as ab_tests, so an empty list again contributes 1.
      result = result * 37 + client_ips.hashCode();
      result = result * 37 + (x_main_cookie != null ? x_main_cookie.hashCode() : 0);
      result = result * 37 + (clear_customer_id != null ? clear_customer_id.hashCode() : 0);
      // At most one payload is non-null, so at most one of the 57 payload steps adds a nonzero
      // hash; the rest only multiply by 37.
      result = result * 37 + (home_page_view != null ? home_page_view.hashCode() : 0);
      result = result * 37 + (landing_page_view != null ? landing_page_view.hashCode() : 0);
      result = result * 37 + (search_page_view != null ? search_page_view.hashCode() : 0);
      result = result * 37 + (product_page_view != null ? product_page_view.hashCode() : 0);
      result = result * 37 + (add_payment_instrument != null ? add_payment_instrument.hashCode() : 0);
      result = result * 37 + (add_debit_or_credit_card_click != null ? add_debit_or_credit_card_click.hashCode() : 0);
      result = result * 37 + (add_to_cart != null ? add_to_cart.hashCode() : 0);
      result = result * 37 + (add_to_favorites != null ? add_to_favorites.hashCode() : 0);
      result = result * 37 + (explicit_search != null ? explicit_search.hashCode() : 0);
      result = result * 37 + (on_demand_sizing != null ? on_demand_sizing.hashCode() : 0);
      result = result * 37 + (recommendation_click != null ? recommendation_click.hashCode() : 0);
      result = result * 37 + (top_level_navigation_click != null ? top_level_navigation_click.hashCode() : 0);
      result = result * 37 + (navigation_click != null ? navigation_click.hashCode() : 0);
      result = result * 37 + (cart_page_view != null ? cart_page_view.hashCode() : 0);
      result = result * 37 + (proceed_to_checkout != null ? proceed_to_checkout.hashCode() : 0);
      result = result * 37 + (checkout_page_view != null ? checkout_page_view.hashCode() : 0);
      result = result * 37 + (change_address != null ? change_address.hashCode() : 0);
      result = result * 37 + (change_payment_instrument != null ? change_payment_instrument.hashCode() : 0);
      result = result * 37 + (change_shipping_speed != null ? change_shipping_speed.hashCode() : 0);
      result = result * 37 + (modify_quantity != null ? modify_quantity.hashCode() : 0);
      result = result * 37 + (place_order != null ? place_order.hashCode() : 0);
      result = result * 37 + (select_address != null ? select_address.hashCode() : 0);
      result = result * 37 + (select_payment_instrument != null ? select_payment_instrument.hashCode() : 0);
      result = result * 37 + (remove_from_cart != null ? remove_from_cart.hashCode() : 0);
      result = result * 37 + (order_confirmation_page_view != null ? order_confirmation_page_view.hashCode() : 0);
      result = result * 37 + (continue_shopping_click != null ? continue_shopping_click.hashCode() : 0);
      result = result * 37 + (order_detail_page_view != null ? order_detail_page_view.hashCode() : 0);
      result = result * 37 + (cancel_checked_items_click != null ? cancel_checked_items_click.hashCode() : 0);
      result = result * 37 + (cancellation_reason_selection != null ? cancellation_reason_selection.hashCode() : 0);
      result = result * 37 + (submit_cancellation_click != null ? submit_cancellation_click.hashCode() : 0);
      result = result * 37 + (cancellation_confirmation_page_view != null ? cancellation_confirmation_page_view.hashCode() : 0);
      result = result * 37 + (add_address_click != null ? add_address_click.hashCode() : 0);
      result = result * 37 + (add_or_edit_address != null ? add_or_edit_address.hashCode() : 0);
      result = result * 37 + (delete_address != null ? delete_address.hashCode() : 0);
      result = result * 37 + (edit_address_click != null ? edit_address_click.hashCode() : 0);
      result = result * 37 + (sort_search_click != null ? sort_search_click.hashCode() : 0);
      result = result * 37 + (facet_click != null ? facet_click.hashCode() : 0);
      result = result * 37 + (return_checked_items_click != null ? return_checked_items_click.hashCode() : 0);
      result = result * 37 + (return_confirmation_page_view != null ? return_confirmation_page_view.hashCode() : 0);
      result = result * 37 + (return_reason_selection != null ? return_reason_selection.hashCode() : 0);
      result = result * 37 + (submit_return_click != null ? submit_return_click.hashCode() : 0);
      result = result * 37 + (search_page_clickthrough != null ? search_page_clickthrough.hashCode() : 0);
      result = result * 37 + (recommendation_impression_wrapper != null ? recommendation_impression_wrapper.hashCode() : 0);
      result = result * 37 + (select_payment_instrument_page_view != null ? select_payment_instrument_page_view.hashCode() : 0);
      result = result * 37 + (select_shipping_address_page_view != null ? select_shipping_address_page_view.hashCode() : 0);
      result = result * 37 + (product_dimension_selected != null ? product_dimension_selected.hashCode() : 0);
      result = result * 37 + (sizing_impression != null ? sizing_impression.hashCode() : 0);
      result = result * 37 + (fit_survey_impression != null ? fit_survey_impression.hashCode() : 0);
      result = result * 37 + (fit_survey_response != null ? fit_survey_response.hashCode() : 0);
      result = result * 37 + (outfit_page_view != null ? outfit_page_view.hashCode() : 0);
      result = result * 37 + (favorite_outfit_click != null ? favorite_outfit_click.hashCode() : 0);
      result = result * 37 + (reaction_click != null ? reaction_click.hashCode() : 0);
      result = result * 37 + (reaction_impression != null ? reaction_impression.hashCode() : 0);
      result = result * 37 + (login_click != null ? login_click.hashCode() : 0);
      result = result * 37 + (outfit_item_click != null ? outfit_item_click.hashCode() : 0);
      result = result * 37 + (outfit_stream_click != null ? outfit_stream_click.hashCode() : 0);
      result = result * 37 + (outfit_stream_impression != null ? outfit_stream_impression.hashCode() : 0);
      // Stores the result so later calls skip the 76 steps. The fields are final, so the cached
      // value cannot fall out of date.
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds a one-line summary of the present fields only: non-null scalars and payloads, and
   * non-empty lists. Values are appended as they are, without quotes, so the output is meant for
   * reading, not for parsing back.
   */
  @Override
  public String toString() {
    // Each appended piece starts with ", ", and the first two characters are replaced by the class
    // name at the end.
    StringBuilder builder = new StringBuilder();
    // The enum prints through its own toString, which for a Java enum is the constant name unless
    // EventTypeId overrides it.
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
    // Lists are tested for emptiness rather than null and print in List.toString's bracket form,
    // each element through its own toString.
    if (!ab_tests.isEmpty()) builder.append(", ab_tests=").append(ab_tests);
    if (website_domain != null) builder.append(", website_domain=").append(website_domain);
    if (!client_ips.isEmpty()) builder.append(", client_ips=").append(client_ips);
    if (x_main_cookie != null) builder.append(", x_main_cookie=").append(x_main_cookie);
    if (clear_customer_id != null) builder.append(", clear_customer_id=").append(clear_customer_id);
    // Payloads print with their own toString, and at most one payload piece appears in the output.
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
    // fit_survey_impression and fit_survey_response print before the outfit fields, following
    // declaration order, not tag order.
    if (fit_survey_impression != null) builder.append(", fit_survey_impression=").append(fit_survey_impression);
    if (fit_survey_response != null) builder.append(", fit_survey_response=").append(fit_survey_response);
    if (outfit_page_view != null) builder.append(", outfit_page_view=").append(outfit_page_view);
    if (favorite_outfit_click != null) builder.append(", favorite_outfit_click=").append(favorite_outfit_click);
    if (reaction_click != null) builder.append(", reaction_click=").append(reaction_click);
    if (reaction_impression != null) builder.append(", reaction_impression=").append(reaction_impression);
    if (login_click != null) builder.append(", login_click=").append(login_click);
    if (outfit_item_click != null) builder.append(", outfit_item_click=").append(outfit_item_click);
    if (outfit_stream_click != null) builder.append(", outfit_stream_click=").append(outfit_stream_click);
    if (outfit_stream_impression != null) builder.append(", outfit_stream_impression=").append(outfit_stream_impression);
    // With only event_id "e1" set, the buffer holds ", event_id=e1", and replace(0, 2, ...) turns
    // it into "WebsiteEvent{event_id=e1}". With nothing set the buffer is empty, replace clamps
    // the end index to the length, and the result is "WebsiteEvent{}".
    return builder.replace(0, 2, "WebsiteEvent{").append('}').toString();
  }

  /**
   * This adapter encodes and decodes WebsiteEvent for the wire. It is private, so callers reach it
   * only through the class's own adapter.
   *
   * Private so that callers only reach it through ADAPTER. That keeps a single instance per
   * message type.
   *
   * Private, so callers reach it only through WebsiteEvent.ADAPTER.
   */
  private static final class ProtoAdapter_WebsiteEvent extends ProtoAdapter<WebsiteEvent> {
    /**
     * LENGTH_DELIMITED means a WebsiteEvent nested inside another message is written as key,
     * length and body. WebsiteEvent.class names the type this adapter handles.
     */
    ProtoAdapter_WebsiteEvent() {
      super(FieldEncoding.LENGTH_DELIMITED, WebsiteEvent.class);
    }

    /**
     * Must count exactly the bytes encode writes, because a parent message writes this number as
     * the length prefix before calling encode. A null field adds 0. The two lists and the unknown
     * bytes are always added, and add 0 when empty.
     */
    @Override
    public int encodedSize(WebsiteEvent website_events_websiteevent) {
      // Example: event_id "abc" and timestamp 1500000000000, nothing else. Tag 2 adds 1 key + 1
      // length + 3 = 5 bytes, and tag 6 adds 1 key + 6 varint bytes = 7, so the total is 12. A
      // payload under tag 10000 with a 20-byte body would add 3 + 1 + 20 = 24. The fit_survey
      // terms come before the outfit terms here, which does not change a sum.
      return (website_events_websiteevent.event_type_id != null ? EventTypeId.ADAPTER.encodedSizeWithTag(1, website_events_websiteevent.event_type_id) : 0)
         + (website_events_websiteevent.event_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, website_events_websiteevent.event_id) : 0)
         + (website_events_websiteevent.view_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, website_events_websiteevent.view_id) : 0)
         + (website_events_websiteevent.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, website_events_websiteevent.session_id) : 0)
         + (website_events_websiteevent.visit_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, website_events_websiteevent.visit_id) : 0)
         + (website_events_websiteevent.timestamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, website_events_websiteevent.timestamp) : 0)
         + (website_events_websiteevent.customer_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, website_events_websiteevent.customer_id) : 0)
         + (website_events_websiteevent.country_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, website_events_websiteevent.country_code) : 0)
         + (website_events_websiteevent.region != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, website_events_websiteevent.region) : 0)
         + (website_events_websiteevent.city != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, website_events_websiteevent.city) : 0)
         + (website_events_websiteevent.postal_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, website_events_websiteevent.postal_code) : 0)
         + (website_events_websiteevent.timezone != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, website_events_websiteevent.timezone) : 0)
         + (website_events_websiteevent.local_timestamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(13, website_events_websiteevent.local_timestamp) : 0)
         + ABTest.ADAPTER.asRepeated().encodedSizeWithTag(14, website_events_websiteevent.ab_tests)
         + (website_events_websiteevent.website_domain != null ? WebsiteDomain.ADAPTER.encodedSizeWithTag(15, website_events_websiteevent.website_domain) : 0)
         + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, website_events_websiteevent.client_ips)
         + (website_events_websiteevent.x_main_cookie != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, website_events_websiteevent.x_main_cookie) : 0)
         + (website_events_websiteevent.clear_customer_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(18, website_events_websiteevent.clear_customer_id) : 0)
         + (website_events_websiteevent.home_page_view != null ? HomePageView.ADAPTER.encodedSizeWithTag(10000, website_events_websiteevent.home_page_view) : 0)
         + (website_events_websiteevent.landing_page_view != null ? LandingPageView.ADAPTER.encodedSizeWithTag(10001, website_events_websiteevent.landing_page_view) : 0)
         + (website_events_websiteevent.search_page_view != null ? SearchPageView.ADAPTER.encodedSizeWithTag(10002, website_events_websiteevent.search_page_view) : 0)
         + (website_events_websiteevent.product_page_view != null ? ProductPageView.ADAPTER.encodedSizeWithTag(10003, website_events_websiteevent.product_page_view) : 0)
         + (website_events_websiteevent.add_payment_instrument != null ? AddPaymentInstrument.ADAPTER.encodedSizeWithTag(10004, website_events_websiteevent.add_payment_instrument) : 0)
         + (website_events_websiteevent.add_debit_or_credit_card_click != null ? AddDebitOrCreditCardClick.ADAPTER.encodedSizeWithTag(10005, website_events_websiteevent.add_debit_or_credit_card_click) : 0)
         + (website_events_websiteevent.add_to_cart != null ? AddToCart.ADAPTER.encodedSizeWithTag(10012, website_events_websiteevent.add_to_cart) : 0)
         + (website_events_websiteevent.add_to_favorites != null ? AddToFavorites.ADAPTER.encodedSizeWithTag(10013, website_events_websiteevent.add_to_favorites) : 0)
         + (website_events_websiteevent.explicit_search != null ? ExplicitSearch.ADAPTER.encodedSizeWithTag(10014, website_events_websiteevent.explicit_search) : 0)
         + (website_events_websiteevent.on_demand_sizing != null ? OnDemandSizingInteraction.ADAPTER.encodedSizeWithTag(10015, website_events_websiteevent.on_demand_sizing) : 0)
         + (website_events_websiteevent.recommendation_click != null ? RecommendationClick.ADAPTER.encodedSizeWithTag(10016, website_events_websiteevent.recommendation_click) : 0)
         + (website_events_websiteevent.top_level_navigation_click != null ? TopLevelNavigationClick.ADAPTER.encodedSizeWithTag(10017, website_events_websiteevent.top_level_navigation_click) : 0)
         + (website_events_websiteevent.navigation_click != null ? NavigationClick.ADAPTER.encodedSizeWithTag(10018, website_events_websiteevent.navigation_click) : 0)
         + (website_events_websiteevent.cart_page_view != null ? CartPageView.ADAPTER.encodedSizeWithTag(10019, website_events_websiteevent.cart_page_view) : 0)
         + (website_events_websiteevent.proceed_to_checkout != null ? ProceedToCheckout.ADAPTER.encodedSizeWithTag(10020, website_events_websiteevent.proceed_to_checkout) : 0)
         + (website_events_websiteevent.checkout_page_view != null ? CheckoutPageView.ADAPTER.encodedSizeWithTag(10021, website_events_websiteevent.checkout_page_view) : 0)
         + (website_events_websiteevent.change_address != null ? ChangeAddress.ADAPTER.encodedSizeWithTag(10022, website_events_websiteevent.change_address) : 0)
         + (website_events_websiteevent.change_payment_instrument != null ? ChangePaymentInstrument.ADAPTER.encodedSizeWithTag(10023, website_events_websiteevent.change_payment_instrument) : 0)
         + (website_events_websiteevent.change_shipping_speed != null ? ChangeShippingSpeed.ADAPTER.encodedSizeWithTag(10024, website_events_websiteevent.change_shipping_speed) : 0)
         + (website_events_websiteevent.modify_quantity != null ? ModifyQuantity.ADAPTER.encodedSizeWithTag(10025, website_events_websiteevent.modify_quantity) : 0)
         + (website_events_websiteevent.place_order != null ? PlaceOrder.ADAPTER.encodedSizeWithTag(10026, website_events_websiteevent.place_order) : 0)
         + (website_events_websiteevent.select_address != null ? SelectAddress.ADAPTER.encodedSizeWithTag(10027, website_events_websiteevent.select_address) : 0)
         + (website_events_websiteevent.select_payment_instrument != null ? SelectPaymentInstrument.ADAPTER.encodedSizeWithTag(10028, website_events_websiteevent.select_payment_instrument) : 0)
         + (website_events_websiteevent.remove_from_cart != null ? RemoveFromCart.ADAPTER.encodedSizeWithTag(10030, website_events_websiteevent.remove_from_cart) : 0)
         + (website_events_websiteevent.order_confirmation_page_view != null ? OrderConfirmationPageView.ADAPTER.encodedSizeWithTag(10031, website_events_websiteevent.order_confirmation_page_view) : 0)
         + (website_events_websiteevent.continue_shopping_click != null ? ContinueShoppingClick.ADAPTER.encodedSizeWithTag(10032, website_events_websiteevent.continue_shopping_click) : 0)
         + (website_events_websiteevent.order_detail_page_view != null ? OrderDetailPageView.ADAPTER.encodedSizeWithTag(10033, website_events_websiteevent.order_detail_page_view) : 0)
         + (website_events_websiteevent.cancel_checked_items_click != null ? CancelCheckedItemsClick.ADAPTER.encodedSizeWithTag(10034, website_events_websiteevent.cancel_checked_items_click) : 0)
         + (website_events_websiteevent.cancellation_reason_selection != null ? CancellationReasonSelection.ADAPTER.encodedSizeWithTag(10035, website_events_websiteevent.cancellation_reason_selection) : 0)
         + (website_events_websiteevent.submit_cancellation_click != null ? SubmitCancellationClick.ADAPTER.encodedSizeWithTag(10036, website_events_websiteevent.submit_cancellation_click) : 0)
         + (website_events_websiteevent.cancellation_confirmation_page_view != null ? CancellationConfirmationPageView.ADAPTER.encodedSizeWithTag(10037, website_events_websiteevent.cancellation_confirmation_page_view) : 0)
         + (website_events_websiteevent.add_address_click != null ? AddAddressClick.ADAPTER.encodedSizeWithTag(10038, website_events_websiteevent.add_address_click) : 0)
         + (website_events_websiteevent.add_or_edit_address != null ? AddOrEditAddress.ADAPTER.encodedSizeWithTag(10039, website_events_websiteevent.add_or_edit_address) : 0)
         + (website_events_websiteevent.delete_address != null ? DeleteAddress.ADAPTER.encodedSizeWithTag(10040, website_events_websiteevent.delete_address) : 0)
         + (website_events_websiteevent.edit_address_click != null ? EditAddressClick.ADAPTER.encodedSizeWithTag(10041, website_events_websiteevent.edit_address_click) : 0)
         + (website_events_websiteevent.sort_search_click != null ? SortSearchClick.ADAPTER.encodedSizeWithTag(10042, website_events_websiteevent.sort_search_click) : 0)
         + (website_events_websiteevent.facet_click != null ? FacetClick.ADAPTER.encodedSizeWithTag(10043, website_events_websiteevent.facet_click) : 0)
         + (website_events_websiteevent.return_checked_items_click != null ? ReturnCheckedItemsClick.ADAPTER.encodedSizeWithTag(10044, website_events_websiteevent.return_checked_items_click) : 0)
         + (website_events_websiteevent.return_confirmation_page_view != null ? ReturnConfirmationPageView.ADAPTER.encodedSizeWithTag(10045, website_events_websiteevent.return_confirmation_page_view) : 0)
         + (website_events_websiteevent.return_reason_selection != null ? ReturnReasonSelection.ADAPTER.encodedSizeWithTag(10046, website_events_websiteevent.return_reason_selection) : 0)
         + (website_events_websiteevent.submit_return_click != null ? SubmitReturnClick.ADAPTER.encodedSizeWithTag(10047, website_events_websiteevent.submit_return_click) : 0)
         + (website_events_websiteevent.search_page_clickthrough != null ? SearchPageClickthrough.ADAPTER.encodedSizeWithTag(10048, website_events_websiteevent.search_page_clickthrough) : 0)
         + (website_events_websiteevent.recommendation_impression_wrapper != null ? RecommendationImpressionWrapper.ADAPTER.encodedSizeWithTag(10049, website_events_websiteevent.recommendation_impression_wrapper) : 0)
         + (website_events_websiteevent.select_payment_instrument_page_view != null ? SelectPaymentInstrumentPageView.ADAPTER.encodedSizeWithTag(10050, website_events_websiteevent.select_payment_instrument_page_view) : 0)
         + (website_events_websiteevent.select_shipping_address_page_view != null ? SelectShippingAddressPageView.ADAPTER.encodedSizeWithTag(10051, website_events_websiteevent.select_shipping_address_page_view) : 0)
         + (website_events_websiteevent.product_dimension_selected != null ? ProductDimensionSelected.ADAPTER.encodedSizeWithTag(10052, website_events_websiteevent.product_dimension_selected) : 0)
         + (website_events_websiteevent.sizing_impression != null ? SizingImpression.ADAPTER.encodedSizeWithTag(10053, website_events_websiteevent.sizing_impression) : 0)
         + (website_events_websiteevent.fit_survey_impression != null ? FitSurveyImpression.ADAPTER.encodedSizeWithTag(20001, website_events_websiteevent.fit_survey_impression) : 0)
         + (website_events_websiteevent.fit_survey_response != null ? FitSurveyResponse.ADAPTER.encodedSizeWithTag(20002, website_events_websiteevent.fit_survey_response) : 0)
         + (website_events_websiteevent.outfit_page_view != null ? OutfitPageView.ADAPTER.encodedSizeWithTag(10054, website_events_websiteevent.outfit_page_view) : 0)
         + (website_events_websiteevent.favorite_outfit_click != null ? FavoriteOutfitClick.ADAPTER.encodedSizeWithTag(10055, website_events_websiteevent.favorite_outfit_click) : 0)
         + (website_events_websiteevent.reaction_click != null ? ReactionClick.ADAPTER.encodedSizeWithTag(10056, website_events_websiteevent.reaction_click) : 0)
         + (website_events_websiteevent.reaction_impression != null ? ReactionImpression.ADAPTER.encodedSizeWithTag(10057, website_events_websiteevent.reaction_impression) : 0)
         + (website_events_websiteevent.login_click != null ? LoginClick.ADAPTER.encodedSizeWithTag(10058, website_events_websiteevent.login_click) : 0)
         + (website_events_websiteevent.outfit_item_click != null ? OutfitItemClick.ADAPTER.encodedSizeWithTag(10059, website_events_websiteevent.outfit_item_click) : 0)
         + (website_events_websiteevent.outfit_stream_click != null ? OutfitStreamClick.ADAPTER.encodedSizeWithTag(10060, website_events_websiteevent.outfit_stream_click) : 0)
         + (website_events_websiteevent.outfit_stream_impression != null ? OutfitStreamImpression.ADAPTER.encodedSizeWithTag(10061, website_events_websiteevent.outfit_stream_impression) : 0)
         + website_events_websiteevent.unknownFields().size();
    }

    /**
     * Writes each non-null field as key plus value in ascending tag order: tags 1 to 18, the
     * payload among 10000 to 10061, then 20001 and 20002, and last the stored unknown-field bytes.
     * No length prefix is written for the event itself; encodeWithTag adds one when this message
     * is nested. An event with only event_type_id set to a constant whose number n is below 128
     * encodes as 0x08 followed by the single byte n.
     */
    @Override
    public void encode(ProtoWriter writer, WebsiteEvent value) throws IOException {
      // Enum under tag 1: key 0x08, then the constant's wire number as a varint, so a number below
      // 128 takes 2 bytes in all.
      if (value.event_type_id != null) {
        EventTypeId.ADAPTER.encodeWithTag(writer, 1, value.event_type_id);
      }
      // Tag 2, key 0x12. "e-42" is written as 0x12 0x04 followed by its four ASCII bytes, 6 bytes
      // in all.
      if (value.event_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.event_id);
      }
      // Tag 3, key 0x1A, then a length varint and the UTF-8 bytes. A character outside ASCII takes
      // 2 to 4 bytes, so the length can exceed the string's char count.
      if (value.view_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.view_id);
      }
      // Tag 4, key 0x22; same string layout as tag 3.
      if (value.session_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.session_id);
      }
      // Tag 5, key 0x2A. A 36-character ASCII id costs 1 + 1 + 36 = 38 bytes.
      if (value.visit_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.visit_id);
      }
      // Tag 6, key 0x30 (wire type 0), then the value as an unsigned varint. 1500000000000 takes 6
      // value bytes, 7 with the key.
      if (value.timestamp != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.timestamp);
      }
      // Tag 7, key 0x3A, length-delimited like the other strings.
      if (value.customer_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.customer_id);
      }
      // Tag 8, key 0x42. A two-letter code costs 4 bytes: the key, length 0x02 and two characters.
      if (value.country_code != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.country_code);
      }
      // Tag 9, key 0x4A.
      if (value.region != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.region);
      }
      // Tag 10, key 0x52.
      if (value.city != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.city);
      }
      // Tag 11, key 0x5A.
      if (value.postal_code != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.postal_code);
      }
      // Tag 12, key 0x62, the last string key in the one-byte range that tags 1 to 15 share.
      if (value.timezone != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.timezone);
      }
      // Tag 13, key 0x68, the second unsigned varint after timestamp, written whether or not
      // timestamp is present.
      if (value.local_timestamp != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.local_timestamp);
      }
      // No null check. The repeated adapter writes one tag-14 entry per element (key 0x72, length,
      // body) and nothing for an empty list, so two tests take two keys, not one shared key.
      ABTest.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.ab_tests);
      // Tag 15, key 0x78, the highest one-byte key, followed by the enum's number as a varint.
      if (value.website_domain != null) {
        WebsiteDomain.ADAPTER.encodeWithTag(writer, 15, value.website_domain);
      }
      // Two-byte key 0x82 0x01 before each string. An 8-character string costs 2 + 1 + 8 = 11
      // bytes, so three of them cost 33.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.client_ips);
      // Tag 17, key 0x8A 0x01, then length and bytes.
      if (value.x_main_cookie != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.x_main_cookie);
      }
      // Tag 18, key 0x90 0x01, then the unsigned varint, so a value of 300 takes 2 + 2 = 4 bytes.
      if (value.clear_customer_id != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 18, value.clear_customer_id);
      }
      // The first payload check. At most one of the 57 payload branches writes anything.
      if (value.home_page_view != null) {
        // Key 80002 goes out as 0x82 0xF1 0x04: the low seven bits, 2, with the continuation bit
        // set, then 113 with it set, then 4. The body's length and the body follow.
        HomePageView.ADAPTER.encodeWithTag(writer, 10000, value.home_page_view);
      }
      // Key 80010, bytes 0x8A 0xF1 0x04.
      if (value.landing_page_view != null) {
        LandingPageView.ADAPTER.encodeWithTag(writer, 10001, value.landing_page_view);
      }
      // Key 80018, bytes 0x92 0xF1 0x04.
      if (value.search_page_view != null) {
        SearchPageView.ADAPTER.encodeWithTag(writer, 10002, value.search_page_view);
      }
      // Key 80026, bytes 0x9A 0xF1 0x04.
      if (value.product_page_view != null) {
        ProductPageView.ADAPTER.encodeWithTag(writer, 10003, value.product_page_view);
      }
      // Key 80034, bytes 0xA2 0xF1 0x04.
      if (value.add_payment_instrument != null) {
        AddPaymentInstrument.ADAPTER.encodeWithTag(writer, 10004, value.add_payment_instrument);
      }
      // Key 80042, bytes 0xAA 0xF1 0x04.
      if (value.add_debit_or_credit_card_click != null) {
        AddDebitOrCreditCardClick.ADAPTER.encodeWithTag(writer, 10005, value.add_debit_or_credit_card_click);
      }
      // The next tag written after 10005 is 10012, so tags 10006 to 10011 never appear in output
      // from this class. Key 80098, bytes 0xE2 0xF1 0x04.
      if (value.add_to_cart != null) {
        AddToCart.ADAPTER.encodeWithTag(writer, 10012, value.add_to_cart);
      }
      // Key 80106, bytes 0xEA 0xF1 0x04.
      if (value.add_to_favorites != null) {
        AddToFavorites.ADAPTER.encodeWithTag(writer, 10013, value.add_to_favorites);
      }
      // Key 80114, bytes 0xF2 0xF1 0x04.
      if (value.explicit_search != null) {
        ExplicitSearch.ADAPTER.encodeWithTag(writer, 10014, value.explicit_search);
      }
      // The field on_demand_sizing uses OnDemandSizingInteraction's adapter. Key 80122, bytes 0xFA
      // 0xF1 0x04.
      if (value.on_demand_sizing != null) {
        OnDemandSizingInteraction.ADAPTER.encodeWithTag(writer, 10015, value.on_demand_sizing);
      }
      // Key 80130, bytes 0x82 0xF2 0x04. The middle byte moves from 0xF1 to 0xF2 because 80130
      // passes 626 * 128 = 80128.
      if (value.recommendation_click != null) {
        RecommendationClick.ADAPTER.encodeWithTag(writer, 10016, value.recommendation_click);
      }
      if (value.top_level_navigation_click != null) {
        TopLevelNavigationClick.ADAPTER.encodeWithTag(writer, 10017, value.top_level_navigation_click);
      }
      if (value.navigation_click != null) {
        NavigationClick.ADAPTER.encodeWithTag(writer, 10018, value.navigation_click);
      }
      // Key 80154, bytes 0x9A 0xF2 0x04.
      if (value.cart_page_view != null) {
        CartPageView.ADAPTER.encodeWithTag(writer, 10019, value.cart_page_view);
      }
      // Key 80162, bytes 0xA2 0xF2 0x04.
      if (value.proceed_to_checkout != null) {
        ProceedToCheckout.ADAPTER.encodeWithTag(writer, 10020, value.proceed_to_checkout);
      }
      // Key 80170, bytes 0xAA 0xF2 0x04.
      if (value.checkout_page_view != null) {
        CheckoutPageView.ADAPTER.encodeWithTag(writer, 10021, value.checkout_page_view);
      }
      // Key 80178, bytes 0xB2 0xF2 0x04.
      if (value.change_address != null) {
        ChangeAddress.ADAPTER.encodeWithTag(writer, 10022, value.change_address);
      }
      // Key 80186, bytes 0xBA 0xF2 0x04.
      if (value.change_payment_instrument != null) {
        ChangePaymentInstrument.ADAPTER.encodeWithTag(writer, 10023, value.change_payment_instrument);
      }
      // Key 80194, bytes 0xC2 0xF2 0x04.
      if (value.change_shipping_speed != null) {
        ChangeShippingSpeed.ADAPTER.encodeWithTag(writer, 10024, value.change_shipping_speed);
      }
      // Key 80202, bytes 0xCA 0xF2 0x04.
      if (value.modify_quantity != null) {
        ModifyQuantity.ADAPTER.encodeWithTag(writer, 10025, value.modify_quantity);
      }
      // Key 80210, bytes 0xD2 0xF2 0x04.
      if (value.place_order != null) {
        PlaceOrder.ADAPTER.encodeWithTag(writer, 10026, value.place_order);
      }
      if (value.select_address != null) {
        SelectAddress.ADAPTER.encodeWithTag(writer, 10027, value.select_address);
      }
      // Key 80226, bytes 0xE2 0xF2 0x04.
      if (value.select_payment_instrument != null) {
        SelectPaymentInstrument.ADAPTER.encodeWithTag(writer, 10028, value.select_payment_instrument);
      }
      // The next tag written after 10028 is 10030. Key 80242, bytes 0xF2 0xF2 0x04.
      if (value.remove_from_cart != null) {
        RemoveFromCart.ADAPTER.encodeWithTag(writer, 10030, value.remove_from_cart);
      }
      // Key 80250, bytes 0xFA 0xF2 0x04.
      if (value.order_confirmation_page_view != null) {
        OrderConfirmationPageView.ADAPTER.encodeWithTag(writer, 10031, value.order_confirmation_page_view);
      }
      if (value.continue_shopping_click != null) {
        ContinueShoppingClick.ADAPTER.encodeWithTag(writer, 10032, value.continue_shopping_click);
      }
      // Key 80266, bytes 0x8A 0xF3 0x04.
      if (value.order_detail_page_view != null) {
        OrderDetailPageView.ADAPTER.encodeWithTag(writer, 10033, value.order_detail_page_view);
      }
      // Key 80274, bytes 0x92 0xF3 0x04.
      if (value.cancel_checked_items_click != null) {
        CancelCheckedItemsClick.ADAPTER.encodeWithTag(writer, 10034, value.cancel_checked_items_click);
      }
      // Key 80282, bytes 0x9A 0xF3 0x04.
      if (value.cancellation_reason_selection != null) {
        CancellationReasonSelection.ADAPTER.encodeWithTag(writer, 10035, value.cancellation_reason_selection);
      }
      // Key 80290, bytes 0xA2 0xF3 0x04.
      if (value.submit_cancellation_click != null) {
        SubmitCancellationClick.ADAPTER.encodeWithTag(writer, 10036, value.submit_cancellation_click);
      }
      if (value.cancellation_confirmation_page_view != null) {
        CancellationConfirmationPageView.ADAPTER.encodeWithTag(writer, 10037, value.cancellation_confirmation_page_view);
      }
      if (value.add_address_click != null) {
        AddAddressClick.ADAPTER.encodeWithTag(writer, 10038, value.add_address_click);
      }
      if (value.add_or_edit_address != null) {
        AddOrEditAddress.ADAPTER.encodeWithTag(writer, 10039, value.add_or_edit_address);
      }
      if (value.delete_address != null) {
        DeleteAddress.ADAPTER.encodeWithTag(writer, 10040, value.delete_address);
      }
      if (value.edit_address_click != null) {
        EditAddressClick.ADAPTER.encodeWithTag(writer, 10041, value.edit_address_click);
      }
      if (value.sort_search_click != null) {
        SortSearchClick.ADAPTER.encodeWithTag(writer, 10042, value.sort_search_click);
      }
      if (value.facet_click != null) {
        FacetClick.ADAPTER.encodeWithTag(writer, 10043, value.facet_click);
      }
      if (value.return_checked_items_click != null) {
        ReturnCheckedItemsClick.ADAPTER.encodeWithTag(writer, 10044, value.return_checked_items_click);
      }
      if (value.return_confirmation_page_view != null) {
        ReturnConfirmationPageView.ADAPTER.encodeWithTag(writer, 10045, value.return_confirmation_page_view);
      }
      if (value.return_reason_selection != null) {
        ReturnReasonSelection.ADAPTER.encodeWithTag(writer, 10046, value.return_reason_selection);
      }
      if (value.submit_return_click != null) {
        SubmitReturnClick.ADAPTER.encodeWithTag(writer, 10047, value.submit_return_click);
      }
      if (value.search_page_clickthrough != null) {
        SearchPageClickthrough.ADAPTER.encodeWithTag(writer, 10048, value.search_page_clickthrough);
      }
      if (value.recommendation_impression_wrapper != null) {
        RecommendationImpressionWrapper.ADAPTER.encodeWithTag(writer, 10049, value.recommendation_impression_wrapper);
      }
      if (value.select_payment_instrument_page_view != null) {
        SelectPaymentInstrumentPageView.ADAPTER.encodeWithTag(writer, 10050, value.select_payment_instrument_page_view);
      }
      if (value.select_shipping_address_page_view != null) {
        SelectShippingAddressPageView.ADAPTER.encodeWithTag(writer, 10051, value.select_shipping_address_page_view);
      }
      if (value.product_dimension_selected != null) {
        ProductDimensionSelected.ADAPTER.encodeWithTag(writer, 10052, value.product_dimension_selected);
      }
      if (value.sizing_impression != null) {
        SizingImpression.ADAPTER.encodeWithTag(writer, 10053, value.sizing_impression);
      }
      // The outfit tags 10054 to 10061 are written here, before 20001 and 20002. That keeps the
      // output in ascending tag order even though the fields are declared the other way round.
      if (value.outfit_page_view != null) {
        OutfitPageView.ADAPTER.encodeWithTag(writer, 10054, value.outfit_page_view);
      }
      if (value.favorite_outfit_click != null) {
        FavoriteOutfitClick.ADAPTER.encodeWithTag(writer, 10055, value.favorite_outfit_click);
      }
      if (value.reaction_click != null) {
        ReactionClick.ADAPTER.encodeWithTag(writer, 10056, value.reaction_click);
      }
      if (value.reaction_impression != null) {
        ReactionImpression.ADAPTER.encodeWithTag(writer, 10057, value.reaction_impression);
      }
      if (value.login_click != null) {
        LoginClick.ADAPTER.encodeWithTag(writer, 10058, value.login_click);
      }
      if (value.outfit_item_click != null) {
        OutfitItemClick.ADAPTER.encodeWithTag(writer, 10059, value.outfit_item_click);
      }
      if (value.outfit_stream_click != null) {
        OutfitStreamClick.ADAPTER.encodeWithTag(writer, 10060, value.outfit_stream_click);
      }
      if (value.outfit_stream_impression != null) {
        OutfitStreamImpression.ADAPTER.encodeWithTag(writer, 10061, value.outfit_stream_impression);
      }
      // The two 20000-range payloads come last among known fields. As with the others, at most one
      // payload branch in the whole method writes anything.
      if (value.fit_survey_impression != null) {
        FitSurveyImpression.ADAPTER.encodeWithTag(writer, 20001, value.fit_survey_impression);
      }
      if (value.fit_survey_response != null) {
        FitSurveyResponse.ADAPTER.encodeWithTag(writer, 20002, value.fit_survey_response);
      }
      // The unknown bytes already contain their own keys, so they are appended raw. On re-encode
      // they follow all known fields, whatever their tag numbers.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message. Each tag goes to the builder setter of the same name, or into unknown
     * fields, and build() at the end runs the constructor's payload check. Because payload setters
     * null the other payloads, input with two payload tags yields the one read last instead of
     * throwing. Unknown enum numbers under tags 1 and 15 become unknown varints instead of failing
     * the decode.
     */
    @Override
    public WebsiteEvent decode(ProtoReader reader) throws IOException {
      // A fresh builder for each call. Its list fields start empty, and cases 14 and 16 add to
      // them directly.
      Builder builder = new Builder();
      // beginMessage returns a token marking this message's extent in the input. The same token
      // has to be passed to endMessage after the loop.
      long token = reader.beginMessage();
      int tag;
      // Runs until reader.nextTag() returns -1, and each pass handles exactly one field.
      while ((tag = reader.nextTag()) != -1) {
        // Each case number equals an encode tag and the matching @WireField tag. A tag with no
        // case falls to default.
        switch (tag) {
          case 1: {
            // EventTypeId.ADAPTER throws EnumConstantNotFoundException for a number the enum does
            // not define. Catching it keeps that number instead of failing the whole decode.
            try {
              builder.event_type_id(EventTypeId.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number is kept as a VARINT unknown field under tag 1, so number 99 comes back
              // on encode as 0x08 0x63. event_type_id keeps whatever it held before: null, or a
              // value from an earlier tag-1 entry.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 2 overwrites the earlier event_id, so the last one on the wire wins.
          // STRING reads a length varint and then that many UTF-8 bytes.
          case 2: builder.event_id(ProtoAdapter.STRING.decode(reader)); break;
          // Same last-wins rule for view_id under tag 3.
          case 3: builder.view_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.visit_id(ProtoAdapter.STRING.decode(reader)); break;
          // The varint is read as up to 64 bits into a Long. A second tag-6 entry replaces the
          // first.
          case 6: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.customer_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.region(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.postal_code(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.timezone(ProtoAdapter.STRING.decode(reader)); break;
          // Decoded the same way as tag 6, and independently of it.
          case 13: builder.local_timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          // Adds straight to the builder's list, bypassing ab_tests(List) and its element check.
          // Each tag-14 entry becomes one element, in wire order.
          case 14: builder.ab_tests.add(ABTest.ADAPTER.decode(reader)); break;
          case 15: {
            try {
              // A known domain number reaches the setter. A number WebsiteDomain does not define
              // throws, and the catch below handles it.
              builder.website_domain(WebsiteDomain.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Kept under tag 15 as a VARINT unknown field, so number 200 is written back as 0x78
              // 0xC8 0x01. website_domain stays as it was.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // One tag-16 entry adds one string, so an address that appears twice on the wire is
          // added twice.
          case 16: builder.client_ips.add(ProtoAdapter.STRING.decode(reader)); break;
          // Last tag-17 entry wins.
          case 17: builder.x_main_cookie(ProtoAdapter.STRING.decode(reader)); break;
          // Last tag-18 entry wins; the value is read as an unsigned varint into the Long.
          case 18: builder.clear_customer_id(ProtoAdapter.UINT64.decode(reader)); break;
          // The setter nulls the other payloads, so input holding tags 10019 and then 10000
          // decodes to home_page_view only. An IOException from the nested decode is not caught
          // here, so the whole decode fails.
          case 10000: builder.home_page_view(HomePageView.ADAPTER.decode(reader)); break;
          // A second tag-10001 entry replaces the first body; the two nested messages are not
          // merged.
          case 10001: builder.landing_page_view(LandingPageView.ADAPTER.decode(reader)); break;
          case 10002: builder.search_page_view(SearchPageView.ADAPTER.decode(reader)); break;
          case 10003: builder.product_page_view(ProductPageView.ADAPTER.decode(reader)); break;
          case 10004: builder.add_payment_instrument(AddPaymentInstrument.ADAPTER.decode(reader)); break;
          case 10005: builder.add_debit_or_credit_card_click(AddDebitOrCreditCardClick.ADAPTER.decode(reader)); break;
          // Tags 10012 and 10030 in one input give only the one read last, since the setters of
          // those two fields null each other.
          case 10012: builder.add_to_cart(AddToCart.ADAPTER.decode(reader)); break;
          case 10013: builder.add_to_favorites(AddToFavorites.ADAPTER.decode(reader)); break;
          case 10014: builder.explicit_search(ExplicitSearch.ADAPTER.decode(reader)); break;
          // The case calls on_demand_sizing(...), the field name, while decoding with
          // OnDemandSizingInteraction's adapter.
          case 10015: builder.on_demand_sizing(OnDemandSizingInteraction.ADAPTER.decode(reader)); break;
          case 10016: builder.recommendation_click(RecommendationClick.ADAPTER.decode(reader)); break;
          case 10017: builder.top_level_navigation_click(TopLevelNavigationClick.ADAPTER.decode(reader)); break;
          case 10018: builder.navigation_click(NavigationClick.ADAPTER.decode(reader)); break;
          // A cart page view read after a cart change in the same input replaces it, because
          // cart_page_view(...) nulls add_to_cart, remove_from_cart and modify_quantity.
          case 10019: builder.cart_page_view(CartPageView.ADAPTER.decode(reader)); break;
          case 10020: builder.proceed_to_checkout(ProceedToCheckout.ADAPTER.decode(reader)); break;
          case 10021: builder.checkout_page_view(CheckoutPageView.ADAPTER.decode(reader)); break;
          case 10022: builder.change_address(ChangeAddress.ADAPTER.decode(reader)); break;
          case 10023: builder.change_payment_instrument(ChangePaymentInstrument.ADAPTER.decode(reader)); break;
          case 10024: builder.change_shipping_speed(ChangeShippingSpeed.ADAPTER.decode(reader)); break;
          case 10025: builder.modify_quantity(ModifyQuantity.ADAPTER.decode(reader)); break;
          // A place_order body read here is replaced if tag 10031 follows it, because
          // order_confirmation_page_view(...) nulls place_order.
          case 10026: builder.place_order(PlaceOrder.ADAPTER.decode(reader)); break;
          case 10027: builder.select_address(SelectAddress.ADAPTER.decode(reader)); break;
          case 10028: builder.select_payment_instrument(SelectPaymentInstrument.ADAPTER.decode(reader)); break;
          // Case 10030 follows 10028 directly. Input with tag 10029 lands in default and stays in
          // the unknown fields.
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
          // sort_search_click(...) nulls facet_click and explicit_search, so of those tags only
          // the last one read survives.
          case 10042: builder.sort_search_click(SortSearchClick.ADAPTER.decode(reader)); break;
          case 10043: builder.facet_click(FacetClick.ADAPTER.decode(reader)); break;
          case 10044: builder.return_checked_items_click(ReturnCheckedItemsClick.ADAPTER.decode(reader)); break;
          case 10045: builder.return_confirmation_page_view(ReturnConfirmationPageView.ADAPTER.decode(reader)); break;
          case 10046: builder.return_reason_selection(ReturnReasonSelection.ADAPTER.decode(reader)); break;
          case 10047: builder.submit_return_click(SubmitReturnClick.ADAPTER.decode(reader)); break;
          case 10048: builder.search_page_clickthrough(SearchPageClickthrough.ADAPTER.decode(reader)); break;
          // An impression read after a tag-10016 click replaces it, and the reverse also holds.
          case 10049: builder.recommendation_impression_wrapper(RecommendationImpressionWrapper.ADAPTER.decode(reader)); break;
          case 10050: builder.select_payment_instrument_page_view(SelectPaymentInstrumentPageView.ADAPTER.decode(reader)); break;
          case 10051: builder.select_shipping_address_page_view(SelectShippingAddressPageView.ADAPTER.decode(reader)); break;
          case 10052: builder.product_dimension_selected(ProductDimensionSelected.ADAPTER.decode(reader)); break;
          case 10053: builder.sizing_impression(SizingImpression.ADAPTER.decode(reader)); break;
          // Cases 10054 to 10061 follow. Wire order does not matter, because each case stands
          // alone and only the last payload read is kept.
          case 10054: builder.outfit_page_view(OutfitPageView.ADAPTER.decode(reader)); break;
          case 10055: builder.favorite_outfit_click(FavoriteOutfitClick.ADAPTER.decode(reader)); break;
          case 10056: builder.reaction_click(ReactionClick.ADAPTER.decode(reader)); break;
          case 10057: builder.reaction_impression(ReactionImpression.ADAPTER.decode(reader)); break;
          case 10058: builder.login_click(LoginClick.ADAPTER.decode(reader)); break;
          case 10059: builder.outfit_item_click(OutfitItemClick.ADAPTER.decode(reader)); break;
          case 10060: builder.outfit_stream_click(OutfitStreamClick.ADAPTER.decode(reader)); break;
          case 10061: builder.outfit_stream_impression(OutfitStreamImpression.ADAPTER.decode(reader)); break;
          // The two 20000-range cases come last in the switch. The switch itself does not depend
          // on case order.
          case 20001: builder.fit_survey_impression(FitSurveyImpression.ADAPTER.decode(reader)); break;
          case 20002: builder.fit_survey_response(FitSurveyResponse.ADAPTER.decode(reader)); break;
          // Reached for tags with no case: the numbering gaps, tags above 10061 other than 20001
          // and 20002, and tags 19 to 9999.
          default: {
            // Unrecognized tags are kept as unknown fields.
            FieldEncoding encoding = reader.peekFieldEncoding();
            // Reads the raw value for the field's wire type (varint, fixed 32 or 64 bits, or
            // length-delimited bytes) and files it under the same tag and encoding, so encode can
            // write it back unchanged.
            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the message opened by beginMessage with the same token, so reading can continue
      // after this message's end when it is nested in a larger one.
      reader.endMessage(token);
      // build() includes the bytes collected by addUnknownField, so the unknown tags end up in the
      // event, and it reruns the one-payload count.
      return builder.build();
    }

    /**
     * Returns a new event in which each nested message has gone through its own adapter's redact
     * and the unknown fields are gone. The tag 1 to 18 scalars, strings and enums and client_ips
     * carry over unchanged from newBuilder. The input event itself is not modified.
     */
    @Override
    public WebsiteEvent redact(WebsiteEvent value) {
      // The edits below work on this builder's fields and lists, not on value's.
      Builder builder = value.newBuilder();
      // Each ABTest element in the builder's list is replaced in place by ABTest.ADAPTER's
      // redacted form.
      Internal.redactElements(builder.ab_tests, ABTest.ADAPTER);
      // Assigns the builder field directly rather than through the setter, so no clearing runs.
      // With at most one payload set, only one of these 57 branches does any work.
      if (builder.home_page_view != null) builder.home_page_view = HomePageView.ADAPTER.redact(builder.home_page_view);
      // What is stripped from the body depends on LandingPageView's own adapter, not on this
      // class.
      if (builder.landing_page_view != null) builder.landing_page_view = LandingPageView.ADAPTER.redact(builder.landing_page_view);
      if (builder.search_page_view != null) builder.search_page_view = SearchPageView.ADAPTER.redact(builder.search_page_view);
      if (builder.product_page_view != null) builder.product_page_view = ProductPageView.ADAPTER.redact(builder.product_page_view);
      if (builder.add_payment_instrument != null) builder.add_payment_instrument = AddPaymentInstrument.ADAPTER.redact(builder.add_payment_instrument);
      if (builder.add_debit_or_credit_card_click != null) builder.add_debit_or_credit_card_click = AddDebitOrCreditCardClick.ADAPTER.redact(builder.add_debit_or_credit_card_click);
      // AddToCart.ADAPTER.redact returns the value stored back in place of the original.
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
      // The payment events are handled like the rest: rewritten by their own adapter, never
      // dropped outright.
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
      // This list follows declaration order, fit_survey before outfit. Each check stands alone, so
      // the order has no effect.
      if (builder.fit_survey_impression != null) builder.fit_survey_impression = FitSurveyImpression.ADAPTER.redact(builder.fit_survey_impression);
      if (builder.fit_survey_response != null) builder.fit_survey_response = FitSurveyResponse.ADAPTER.redact(builder.fit_survey_response);
      if (builder.outfit_page_view != null) builder.outfit_page_view = OutfitPageView.ADAPTER.redact(builder.outfit_page_view);
      if (builder.favorite_outfit_click != null) builder.favorite_outfit_click = FavoriteOutfitClick.ADAPTER.redact(builder.favorite_outfit_click);
      if (builder.reaction_click != null) builder.reaction_click = ReactionClick.ADAPTER.redact(builder.reaction_click);
      if (builder.reaction_impression != null) builder.reaction_impression = ReactionImpression.ADAPTER.redact(builder.reaction_impression);
      if (builder.login_click != null) builder.login_click = LoginClick.ADAPTER.redact(builder.login_click);
      if (builder.outfit_item_click != null) builder.outfit_item_click = OutfitItemClick.ADAPTER.redact(builder.outfit_item_click);
      if (builder.outfit_stream_click != null) builder.outfit_stream_click = OutfitStreamClick.ADAPTER.redact(builder.outfit_stream_click);
      // The last payload check. Everything after it applies to the whole event.
      if (builder.outfit_stream_impression != null) builder.outfit_stream_impression = OutfitStreamImpression.ADAPTER.redact(builder.outfit_stream_impression);
      // Unknown bytes are removed entirely, since this class cannot tell what they hold and so
      // cannot redact them field by field.
      builder.clearUnknownFields();
      // build() reruns the one-payload check. It passes, because the builder came from a valid
      // event and no payload was added.
      return builder.build();
    }
  }

  /**
   * Fields are public. Assigning an event field directly skips the clearing that the event setters
   * do and can leave several events set at once, which redact would then pass through one by one.
   *
   * The setters enforce the single-event rule. Each stores its argument and then nulls every other
   * event field, so the last setter called wins. Only these setters keep the rule; writing a field
   * directly does not clear the others.
   *
   * Builder where the latest event setter wins. Calling cart_page_view(v) and then place_order(p)
   * leaves only place_order set. Each setter names every other event field explicitly, so a new
   * event field must be added to every setter's clear list; otherwise two events could be set at
   * once.
   *
   * Mutable builder for WebsiteEvent. Each event setter stores its argument and then nulls every
   * other event field, so the builder keeps the oneof rule that at most one event is set. The
   * last setter called wins. Adding an event field means adding its null assignment to every
   * existing setter, and giving the new setter a full clear list. Otherwise two events can be
   * set at once and the rule silently breaks.
   *
   * Each event setter clears all other event fields, so only one event is set.
   */
  public static final class Builder extends Message.Builder<WebsiteEvent, Builder> {
    /**
     * Builder fields are public and start null. build() passes them to the constructor in its
     * parameter order.
     */
    public EventTypeId event_type_id;

    public String event_id;

    public String view_id;

    public String session_id;

    public String visit_id;

    /**
     * A boxed Long, so null can mean absent; a primitive long could not.
     */
    public Long timestamp;

    public String customer_id;

    public String country_code;

    public String region;

    public String city;

    public String postal_code;

    public String timezone;

    public Long local_timestamp;

    /**
     * Starts as a mutable list, so decode can add one element per tag without first calling the
     * setter.
     */
    public List<ABTest> ab_tests = Internal.newMutableList();

    public WebsiteDomain website_domain;

    /**
     * Same as ab_tests; decode adds one string per tag-16 entry.
     */
    public List<String> client_ips = Internal.newMutableList();

    public String x_main_cookie;

    /**
     * Only one field from here to outfit_stream_impression is meant to be set at a time. A new event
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
    /**
     * The fit_survey fields sit between sizing_impression and outfit_page_view, matching the
     * message class's declaration order.
     */
    public FitSurveyImpression fit_survey_impression;
    public FitSurveyResponse fit_survey_response;
    public OutfitPageView outfit_page_view;
    public FavoriteOutfitClick favorite_outfit_click;
    public ReactionClick reaction_click;
    public ReactionImpression reaction_impression;
    public LoginClick login_click;
    public OutfitItemClick outfit_item_click;
    public OutfitStreamClick outfit_stream_click;
    public OutfitStreamImpression outfit_stream_impression;
    /**
     * clear_customer_id is a common field under tag 18, although it is declared after the payload
     * fields. build() passes it eighteenth, before the payloads, and it is not among the fields
     * the payload setters clear.
     */
    public Long clear_customer_id;

    /**
     * Common-field setters only store their argument and return this for chaining. Unlike the
     * payload setters they leave other fields alone, so they can be called in any order.
     */
    public Builder event_type_id(EventTypeId event_type_id) {
      this.event_type_id = event_type_id;
      return this;
    }

    /**
     * No length or format check: any String is accepted, and null unsets the field.
     */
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

    /**
     * Stores the Long as given. Nothing ties it to local_timestamp.
     */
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

    /**
     * Stores the Long as given, independently of timestamp.
     */
    public Builder local_timestamp(Long local_timestamp) {
      this.local_timestamp = local_timestamp;
      return this;
    }

    /**
     * Replaces the whole list after Internal.checkElementsNotNull. The builder then holds the
     * caller's own list, so changes made to it before build() are seen. To add one test, add to
     * the public ab_tests field instead, as decode does.
     */
    public Builder ab_tests(List<ABTest> ab_tests) {
      Internal.checkElementsNotNull(ab_tests);
      this.ab_tests = ab_tests;
      return this;
    }

    /**
     * During decode, only numbers WebsiteDomain defines reach this setter; an undefined number
     * goes to unknown fields instead.
     */
    public Builder website_domain(WebsiteDomain website_domain) {
      this.website_domain = website_domain;
      return this;
    }

    /**
     * Replaces the whole list, like ab_tests(List), and the builder keeps the caller's list
     * itself.
     */
    public Builder client_ips(List<String> client_ips) {
      Internal.checkElementsNotNull(client_ips);
      this.client_ips = client_ips;
      return this;
    }

    /**
     * Plain store for tag 17.
     */
    public Builder x_main_cookie(String x_main_cookie) {
      this.x_main_cookie = x_main_cookie;
      return this;
    }

    /**
     * Plain store. A value above Long.MAX_VALUE has to be passed as the negative Long with the
     * same 64 bits.
     */
    public Builder clear_customer_id(Long clear_customer_id) {
      this.clear_customer_id = clear_customer_id;
      return this;
    }

    /**
     * Sets the home page view and clears every other event in the oneof.
     */
    public Builder home_page_view(HomePageView home_page_view) {
      // Decode calls this for tag 10000. The parameter shadows the field, hence this. on the first
      // assignment. Passing null leaves the builder with no payload at all, because the lines
      // below null the other payload fields too. A later landing_page_view(l) nulls home_page_view
      // again, so the last payload setter called decides what build() receives.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * User visited the Landing page
     */
    public Builder landing_page_view(LandingPageView landing_page_view) {
      // Decode calls this for tag 10001. Calling home_page_view(h) and then this leaves only
      // landing_page_view, since the first clear below nulls home_page_view. Common fields, lists
      // and unknown fields already on the builder stay as they are.
      this.landing_page_view = landing_page_view;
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * User visited the Search page
     */
    public Builder search_page_view(SearchPageView search_page_view) {
      // Decode calls this for tag 10002. A builder given product_page_view(p) and then
      // search_page_view(s) ends with only the search view. explicit_search and
      // search_page_clickthrough are separate fields that this setter also nulls.
      this.search_page_view = search_page_view;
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * User visited the Product page
     */
    public Builder product_page_view(ProductPageView product_page_view) {
      // Decode calls this for tag 10003. It nulls product_dimension_selected among the others, so
      // a dimension selection set earlier is dropped when a product page view is set afterwards.
      // The reverse holds through product_dimension_selected's own setter.
      this.product_page_view = product_page_view;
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10004 payload and nulls the other payload fields named below. Calling
     * add_debit_or_credit_card_click(c) and then this leaves only add_payment_instrument, and
     * select_payment_instrument and change_payment_instrument are nulled too. The argument is not
     * checked, so null is accepted and leaves no payload set.
     */
    public Builder add_payment_instrument(AddPaymentInstrument add_payment_instrument) {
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * User is clicking on a button to add a new debit or credit card
     */
    public Builder add_debit_or_credit_card_click(AddDebitOrCreditCardClick add_debit_or_credit_card_click) {
      // Decode calls this for tag 10005, the last tag before the numbering gap. It nulls
      // add_payment_instrument, so of the two payment-adding events only the one set last reaches
      // build().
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * User added an item to cart
     */
    public Builder add_to_cart(AddToCart add_to_cart) {
      // Decode calls this for tag 10012. It nulls remove_from_cart and modify_quantity, so a
      // sequence of cart changes recorded on one builder keeps only its final step. Each step
      // needs its own built event.
      this.add_to_cart = add_to_cart;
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * User added an item to favorites
     */
    public Builder add_to_favorites(AddToFavorites add_to_favorites) {
      // Decode calls this for tag 10013. It nulls add_to_cart here, and add_to_cart(...) nulls
      // add_to_favorites, so the two cannot be combined in one event through setters.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * User explicitly performed a search.
     */
    public Builder explicit_search(ExplicitSearch explicit_search) {
      // Decode calls this for tag 10014. It nulls search_page_view, sort_search_click and
      // facet_click, so an explicit search set last replaces whichever of those was set before it
      // on the same builder.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * User interacted with on demand sizing.
     */
    public Builder on_demand_sizing(OnDemandSizingInteraction on_demand_sizing) {
      // Decode calls this for tag 10015, whose field name is shorter than its type. It nulls
      // sizing_impression and product_dimension_selected along with the rest, and
      // sizing_impression(...) in turn nulls this field.
      this.on_demand_sizing = on_demand_sizing;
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * User has clicked on a recommendation.
     */
    public Builder recommendation_click(RecommendationClick recommendation_click) {
      // Decode calls this for tag 10016. It nulls recommendation_impression_wrapper, so an
      // impression and a click need two separate events; on one builder, the setter that runs last
      // decides which one is kept.
      this.recommendation_click = recommendation_click;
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10017 payload. From here through place_order the clears use bare field names.
     * They still refer to the builder's fields, because only the parameter, assigned through
     * this., shares a name with a field. Calling navigation_click(n) and then this leaves only
     * top_level_navigation_click.
     */
    public Builder top_level_navigation_click(TopLevelNavigationClick top_level_navigation_click) {
      this.top_level_navigation_click = top_level_navigation_click;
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10018 payload and nulls top_level_navigation_click with the rest, so a
     * builder keeps only one of the two navigation clicks. Decoding input with both tags keeps the
     * one read last.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10019 payload. add_to_cart, remove_from_cart and modify_quantity are among
     * the fields nulled, so setting a cart page view after a cart change replaces that change on
     * this builder.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10020 payload and nulls cart_page_view and checkout_page_view, the fields
     * under tags 10019 and 10021. A builder given cart_page_view(c) and then this ends with only
     * proceed_to_checkout.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10021 payload. proceed_to_checkout and place_order are nulled, so calling
     * this after place_order(o) drops the order from this builder.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10022 payload and nulls select_address, add_or_edit_address and the other
     * address events. These events share no state; each is its own field, and these clears keep
     * them exclusive.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10023 payload. add_payment_instrument and select_payment_instrument are
     * nulled, so the builder keeps at most one payment event. The argument is stored by reference,
     * and build() passes that same reference on.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10024 payload. It nulls checkout_page_view and place_order, so a
     * shipping-speed change recorded after either of them replaces it on this builder.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10025 payload and nulls add_to_cart, remove_from_cart and cart_page_view with
     * the rest, so a quantity change set last is what build() receives.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10026 payload and nulls order_confirmation_page_view and checkout_page_view.
     * place_order(o) followed by order_confirmation_page_view(v) keeps only the confirmation view,
     * since that setter nulls place_order.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * The clears are qualified with this. again from here on. Stores the tag-10027 payload.
     * change_address and select_shipping_address_page_view are nulled, so the builder holds at
     * most one of the three address-selection events.
     */
    public Builder select_address(SelectAddress select_address) {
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10028 payload, the last before tag 10029, which has no field.
     * select_payment_instrument_page_view is nulled here, so the page view and the selection made
     * on it need separate events.
     */
    public Builder select_payment_instrument(SelectPaymentInstrument select_payment_instrument) {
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10030 payload and nulls add_to_cart. add_to_cart(a) followed by
     * remove_from_cart(r) leaves only remove_from_cart, and the other order leaves only
     * add_to_cart.
     */
    public Builder remove_from_cart(RemoveFromCart remove_from_cart) {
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10031 payload. place_order and continue_shopping_click are nulled, and
     * continue_shopping_click(...) in turn nulls this field.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10032 payload and nulls order_confirmation_page_view, so setting this after
     * the confirmation view on one builder keeps only the click.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10033 payload. The cancellation and return events, tags 10034 to 10037 and
     * 10044 to 10047, are among the fields nulled.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10034 payload and nulls order_detail_page_view and the later cancellation
     * steps under tags 10035 to 10037, so each step of a cancellation is its own event.
     */
    public Builder cancel_checked_items_click(
      CancelCheckedItemsClick cancel_checked_items_click) {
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10035 payload. cancel_checked_items_click and submit_cancellation_click are
     * nulled, so calling the three cancellation setters in order on one builder leaves only the
     * last.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10036 payload and nulls cancellation_reason_selection. Decoding input with
     * tag 10035 and then 10036 keeps only submit_cancellation_click.
     */
    public Builder submit_cancellation_click(SubmitCancellationClick submit_cancellation_click) {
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Sets this event and resets all other events to null.
     * @param cancellation_confirmation_page_view the event to set
     * @return builder
     */
    public WebsiteEvent.Builder cancellation_confirmation_page_view(CancellationConfirmationPageView cancellation_confirmation_page_view) {
      // Decode calls this for tag 10037. submit_cancellation_click is nulled here, so the
      // confirmation view replaces the submit click when both are set on one builder.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Sets this event and resets all other events to null.
     * @param add_address_click the event to set
     * @return builder
     */
    public WebsiteEvent.Builder add_address_click(AddAddressClick add_address_click) {
      // Decode calls this for tag 10038. add_or_edit_address and edit_address_click are nulled, so
      // the click that opens the address form and the saved address go in separate events.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Sets this event and resets all other events to null.
     * @param add_or_edit_address the event to set
     * @return builder
     */
    public WebsiteEvent.Builder add_or_edit_address(AddOrEditAddress add_or_edit_address) {
      // Decode calls this for tag 10039. add_address_click is nulled, so add_address_click(c)
      // followed by this keeps only add_or_edit_address.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Sets this event and resets all other events to null.
     * @param delete_address the event to set
     * @return builder
     */
    public WebsiteEvent.Builder delete_address(DeleteAddress delete_address) {
      // Decode calls this for tag 10040. edit_address_click and add_or_edit_address are nulled
      // here, and each of their setters nulls delete_address.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Sets this event and resets all other events to null.
     * @param edit_address_click the event to set
     * @return builder
     */
    public WebsiteEvent.Builder edit_address_click(EditAddressClick edit_address_click) {
      // Decode calls this for tag 10041. delete_address is nulled, so edit then delete on one
      // builder leaves only delete_address, and delete then edit leaves only this field.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Sets this event and resets all other events to null.
     * @param sort_search_click the event to set
     * @return builder
     */
    public WebsiteEvent.Builder sort_search_click(SortSearchClick sort_search_click) {
      // Decode calls this for tag 10042. facet_click and explicit_search are nulled with the rest,
      // so at most one search refinement reaches build().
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Sets this event and resets all other events to null.
     * @param facet_click the event to set
     * @return builder
     */
    public WebsiteEvent.Builder facet_click(FacetClick facet_click) {
      // Decode calls this for tag 10043. sort_search_click is nulled, so of a sort click and a
      // facet click recorded on one builder, only the later one stays.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Sets this event and resets all other events to null.
     * @param return_checked_items_click the event to set
     * @return builder
     */
    public WebsiteEvent.Builder return_checked_items_click(ReturnCheckedItemsClick return_checked_items_click) {
      // Decode calls this for tag 10044. return_reason_selection, submit_return_click and
      // return_confirmation_page_view are nulled, the same pattern as the cancellation events.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Sets this event and resets all other events to null.
     * @param return_confirmation_page_view the event to set
     * @return builder
     */
    public WebsiteEvent.Builder return_confirmation_page_view(ReturnConfirmationPageView return_confirmation_page_view) {
      // Decode calls this for tag 10045. submit_return_click is nulled, so the confirmation view
      // replaces the submit click when both are set.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Sets this event and resets all other events to null.
     * @param return_reason_selection the event to set
     * @return builder
     */
    public WebsiteEvent.Builder return_reason_selection(ReturnReasonSelection return_reason_selection) {
      // Decode calls this for tag 10046. return_checked_items_click is nulled, so checking items
      // and choosing a reason are two events, and on one builder the later setter wins.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * The setters keep the at-most-one rule by hand. Each nulls every other event field before
     * storing its own: with 57 event fields, that is 56 clears and 1 assignment per setter. Adding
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
      // The field is assigned here, after most of the clears. Its own name is not in the clear
      // list above or below, so the result is the same as assigning it first. Decode calls this
      // setter for tag 10047.
      this.submit_return_click = submit_return_click;
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Clears the same 56 event fields as the other setters, with submit_return_click among them in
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
      // Assigned after the clears, like submit_return_click. search_page_view is among the nulled
      // fields, so a search page view and a click-through from it need separate events. Decode
      // calls this setter for tag 10048.
      this.search_page_clickthrough = search_page_clickthrough;
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10049 payload, assigned after the clears. recommendation_click is nulled, so
     * on one builder the impression and the click exclude each other.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10050 payload after the clears. select_payment_instrument and
     * change_payment_instrument are nulled, so the page view and the choice made on it go in
     * separate events.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10051 payload after the clears. select_address and change_address are nulled
     * with the rest.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10052 payload after the clears. product_page_view is nulled, so a dimension
     * selection recorded after the product page view replaces it on this builder.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10053 payload after the clears. on_demand_sizing is nulled, so a sizing
     * impression and an on-demand sizing interaction never travel together through setters.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-20001 payload after the clears. fit_survey_response is nulled, and decoding
     * input with tag 20001 and then 20002 keeps only the response.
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
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * This is the last event setter of tags 10000 to 20002. Its clear list is every other event field, so
     * the other 56 go null and only this field can remain set.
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
      // Decode calls this for tag 20002. fit_survey_impression is nulled just above, so an
      // impression read earlier in the same input is replaced.
      this.fit_survey_response = fit_survey_response;
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10054 payload first, then nulls the rest. outfit_item_click,
     * outfit_stream_click and outfit_stream_impression are among them, so at most one outfit event
     * reaches build().
     */
    public Builder outfit_page_view(OutfitPageView outfit_page_view) {
      this.outfit_page_view = outfit_page_view;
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
      this.fit_survey_response = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10055 payload. outfit_page_view and add_to_favorites are nulled, so
     * favouriting from an outfit page and the page view itself are separate events.
     */
    public Builder favorite_outfit_click(FavoriteOutfitClick favorite_outfit_click) {
      this.favorite_outfit_click = favorite_outfit_click;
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
      this.fit_survey_response = null;
      this.outfit_page_view = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10056 payload. reaction_impression is nulled, and reaction_impression(...)
     * nulls this field, so the builder keeps whichever of the two was set last.
     */
    public Builder reaction_click(ReactionClick reaction_click) {
      this.reaction_click = reaction_click;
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
      this.fit_survey_response = null;
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10057 payload and nulls reaction_click. Decoding tag 10056 and then 10057
     * gives an event with only reaction_impression.
     */
    public Builder reaction_impression(ReactionImpression reaction_impression) {
      this.reaction_impression = reaction_impression;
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
      this.fit_survey_response = null;
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10058 payload and nulls the payload fields named below. Common fields such as
     * customer_id and clear_customer_id are not touched, so an identity set before stays on the
     * builder.
     */
    public Builder login_click(LoginClick login_click) {
      this.login_click = login_click;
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
      this.fit_survey_response = null;
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10059 payload. outfit_page_view and outfit_stream_click are nulled, so this
     * click replaces either of them if set earlier on this builder.
     */
    public Builder outfit_item_click(OutfitItemClick outfit_item_click) {
      this.outfit_item_click = outfit_item_click;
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
      this.fit_survey_response = null;
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_stream_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10060 payload and nulls outfit_stream_impression and outfit_item_click. A
     * stream impression followed by a stream click leaves only the click.
     */
    public Builder outfit_stream_click(OutfitStreamClick outfit_stream_click) {
      this.outfit_stream_click = outfit_stream_click;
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
      this.fit_survey_response = null;
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_impression = null;
      return this;
    }

    /**
     * Stores the tag-10061 payload, the highest in the 10000 range, and nulls outfit_stream_click.
     * After this call, build() receives at most this one payload.
     */
    public Builder outfit_stream_impression(OutfitStreamImpression outfit_stream_impression) {
      this.outfit_stream_impression = outfit_stream_impression;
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
      this.fit_survey_response = null;
      this.outfit_page_view = null;
      this.favorite_outfit_click = null;
      this.reaction_click = null;
      this.reaction_impression = null;
      this.login_click = null;
      this.outfit_item_click = null;
      this.outfit_stream_click = null;
      return this;
    }

    /**
     * Turns the builder into an event through the full constructor, so the one-payload count runs
     * here. Builders filled only through setters pass it. A builder whose payload fields were
     * assigned directly with two non-null values makes this throw IllegalArgumentException. The
     * builder's own fields are not changed by this call.
     */
    @Override
    public WebsiteEvent build() {
      // Arguments follow the constructor's parameter order, so fit_survey_impression and
      // fit_survey_response come before outfit_page_view here, not in tag order.
      // buildUnknownFields() supplies the bytes collected by addUnknownField and addUnknownFields.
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
          outfit_page_view,
          favorite_outfit_click,
          reaction_click,
          reaction_impression,
          login_click,
          outfit_item_click,
          outfit_stream_click,
          outfit_stream_impression,
          super.buildUnknownFields());
    }
  }
}
