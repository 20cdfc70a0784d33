/*
 * Checks two behaviours of the WebsiteEvent message and its builders: an event carrying lists and
 * nested messages round-trips through WebsiteEvent.ADAPTER unchanged, and setting one event kind
 * on the builder clears another set before it.
 */
package com.bridabex.amethyst.website;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class WebsiteEventTest {

  /**
   * Built fresh for each use; the round trip relies on value equality, not identity.
   */
  private static Outfit outfit() {
    return new Outfit.Builder()
        .outfit_id("outfit-7")
        .items(Arrays.asList(new ProductIdentifiers.Builder().product_id(101).style_id(202).build()))
        .build();
  }

  @Test
  public void eventWithNestedMessagesSurvivesEncodeAndDecode() throws Exception {
    WebsiteEvent event = new WebsiteEvent.Builder()
        .event_type_id(EventTypeId.HOME_PAGE_VIEW)
        .event_id("e-1")
        .timestamp(1500000000000L)
        .website_domain(WebsiteDomain.BRIDABEX_MOBILE)
        .ab_tests(Arrays.asList(new ABTest.Builder().name("checkout").test_group(2).variation("B").build()))
        .client_ips(Arrays.asList("10.0.0.1", "10.0.0.2"))
        .outfit_item_click(new OutfitItemClick.Builder()
            .outfit(outfit())
            .page_type(PageType.HOMEPAGE)
            .product(new ProductIdentifiers.Builder().product_id(101).style_id(202).build())
            .build())
        .build();

    byte[] bytes = WebsiteEvent.ADAPTER.encode(event);
    // encodedSize must predict exactly the number of bytes encode writes.
    assertEquals(WebsiteEvent.ADAPTER.encodedSize(event), bytes.length);

    WebsiteEvent decoded = WebsiteEvent.ADAPTER.decode(bytes);
    // Equality here covers every nested message and list; the two asserts after it spot-check
    // values deep inside.
    assertEquals(event, decoded);
    assertEquals("outfit-7", decoded.outfit_item_click.outfit.outfit_id);
    assertEquals(2, decoded.client_ips.size());
  }

  @Test
  public void eventSetterClearsTheOtherEvents() {
    WebsiteEvent event = new WebsiteEvent.Builder()
        .outfit_page_view(new OutfitPageView.Builder().outfit(outfit()).build())
        .home_page_view(new HomePageView.Builder().build())
        .build();

    // Only the last event kind set survives: home_page_view, set second, clears outfit_page_view.
    assertNull(event.outfit_page_view);
    assertEquals(new HomePageView.Builder().build(), event.home_page_view);
  }
}
