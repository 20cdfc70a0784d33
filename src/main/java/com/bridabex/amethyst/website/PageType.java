/*
 * Lists the page kinds a website event can refer to, each tied to a fixed protobuf number that
 * getValue returns and fromValue maps back. ADAPTER uses those numbers to write and read the enum
 * on the wire.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PageType implements WireEnum {
  UNKNOWN_PAGE_TYPE(0),

  HOMEPAGE(1),

  PRODUCT_PAGE(2),

  SEARCH_PAGE(3),

  CART_PAGE(4),

  LANDING_PAGE(5),

  CHECKOUT_PAGE(6),

  MY_ACCOUNT_PAGE(7),

  ORDER_CONFIRMATION_PAGE(8),

  ORDER_DETAIL_PAGE(9),

  CART_PAGE_MODAL(10),

  SHOP_THE_LOOK_PAGE(11);

  /**
   * Writes a constant as the number from getValue; decoding a number fromValue does not know fails
   * with EnumConstantNotFoundException, which ProceedToCheckout catches.
   */
  public static final ProtoAdapter<PageType> ADAPTER = ProtoAdapter.newEnumAdapter(PageType.class);

  private final int value;

  PageType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PageType fromValue(int value) {
    // Must list every constant. Numbers outside 0 to 11, such as 12 or -1, give null.
    switch (value) {
      case 0: return UNKNOWN_PAGE_TYPE;
      case 1: return HOMEPAGE;
      case 2: return PRODUCT_PAGE;
      case 3: return SEARCH_PAGE;
      case 4: return CART_PAGE;
      case 5: return LANDING_PAGE;
      case 6: return CHECKOUT_PAGE;
      case 7: return MY_ACCOUNT_PAGE;
      case 8: return ORDER_CONFIRMATION_PAGE;
      case 9: return ORDER_DETAIL_PAGE;
      case 10: return CART_PAGE_MODAL;
      case 11: return SHOP_THE_LOOK_PAGE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
