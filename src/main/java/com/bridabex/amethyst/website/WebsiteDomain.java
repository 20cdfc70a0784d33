/*
 * Maps fourteen named constants to the numbers 0 through 13 used on the wire. getValue gives a
 * constant's number and fromValue turns a number back into a constant. The adapter built from the
 * class uses them to encode and decode.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum WebsiteDomain
  implements WireEnum
{
  UNKNOWN(0),
  BRIDABEX_DESKTOP(1),
  BRIDABEX_MOBILE(2),
  BRIDABEX_LUXURY(3),
  BRIDABEX_IPHONE(4),
  BRIDABEX_IPAD(5),
  BRIDABEX_ANDROID(6),
  SIXPM_DESKTOP(7),
  SIXPM_MOBILE(8),
  SIXPM_IPHONE(9),
  SIXPM_IPAD(10),
  SIXPM_ANDROID(11),
  BRIDABEX_EMAIL(12),
  SIXPM_EMAIL(13);
  
  public static final ProtoAdapter<WebsiteDomain> ADAPTER = ProtoAdapter.newEnumAdapter(WebsiteDomain.class);
  private final int value;
  
  private WebsiteDomain(int value)
  {
    this.value = value;
  }
  
  public static WebsiteDomain fromValue(int value)
  {
    switch (value)
    {
    // Any number outside 0 to 13, such as 14 or -1, yields null rather than UNKNOWN, so callers
    // must check for null.
    default: 
      return null;
    case 0: 
      return UNKNOWN;
    case 1: 
      return BRIDABEX_DESKTOP;
    case 2: 
      return BRIDABEX_MOBILE;
    case 3: 
      return BRIDABEX_LUXURY;
    case 4: 
      return BRIDABEX_IPHONE;
    case 5: 
      return BRIDABEX_IPAD;
    case 6: 
      return BRIDABEX_ANDROID;
    case 7: 
      return SIXPM_DESKTOP;
    case 8: 
      return SIXPM_MOBILE;
    case 9: 
      return SIXPM_IPHONE;
    case 10: 
      return SIXPM_IPAD;
    case 11: 
      return SIXPM_ANDROID;
    case 12: 
      return BRIDABEX_EMAIL;
    case 13: 
      return SIXPM_EMAIL;
    }
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
}
