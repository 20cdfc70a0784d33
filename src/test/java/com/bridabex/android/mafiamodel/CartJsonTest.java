/*
 * Checks the app's ObjectMapper from ObjectMapperFactory against fixed JSON in both directions. It
 * reads a cart with a plain item, a gift card, a saved item and a subtotal, and it writes a
 * CartSubmission to see the fields the server receives. A second test reads a gift certificate
 * through the older ZCart model. Robolectric runs with a plain Application, so the app's own
 * application class does not start.
 */
package com.bridabex.android.mafiamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bridabex.android.mafiamodel.cart.Cart;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.mafiamodel.cart.CartSubmission;
import com.bridabex.android.model.ZCart;
import com.bridabex.android.model.giftcards.EGCCartItem;
import com.bridabex.android.util.ObjectMapperFactory;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Collections;

/**
 * The cart (mafia v1/cart) parses into Cart through the app's mapper, and an add-to-cart body is
 * written in the shape the server reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartJsonTest {

    /**
     * Holds HTML entities in names, a nested sizing block and an unknownKey the mapper must
     * tolerate. It also has a gift card entry marked by its egc and itemType fields, and one saved
     * item.
     */
    private static final String CART_JSON = "{\"cartID\":\"cart-9\","
            + "\"activeItems\":[{\"egc\":\"false\",\"cartItemId\":\"ci-1\",\"asin\":\"B0001\","
            + "\"quantity\":2,\"originalPrice\":80.00,\"price\":40.00,"
            + "\"brandName\":\"Levi&#39;s\",\"productName\":\"Trail &amp; Road Boot\","
            + "\"sizing\":{\"languageTagged\":{\"displaySize\":\"9.5\",\"shoeWidth\":\"Wide\"}},"
            + "\"stockId\":\"s-1\",\"color\":\"Black\",\"upc\":[\"0123\"],\"onHand\":5,\"unknownKey\":1},"
            + "{\"egc\":\"true\",\"cartItemId\":\"ci-2\",\"asin\":\"B0GC\",\"quantity\":1,"
            + "\"amount\":\"25.00\",\"recipientName\":\"Ann\",\"recipientEmail\":\"ann@shop.example\","
            + "\"itemType\":\"egc\"}],"
            + "\"savedItems\":[{\"egc\":\"false\",\"asin\":\"B0003\",\"quantity\":1}],"
            + "\"subtotal\":{\"iso\":\"USD\",\"amount\":105.00}}";

    @Test
    public void cartParsesItemsGiftCardsAndSubtotal_andSubmissionCarriesTypeId() throws Exception {
        ObjectMapper mapper = ObjectMapperFactory.getObjectMapper();
        Cart cart = mapper.readValue(CART_JSON, Cart.class);

        assertEquals("cart-9", cart.cartId);
        // compareTo rather than equals, because BigDecimal.equals also compares scale, so 105.00
        // and 105.0 would not be equal.
        assertEquals(0, new BigDecimal("105.00").compareTo(cart.getSubTotal()));
        assertEquals("USD", cart.subtotal.iso);
        assertEquals(2, cart.getCartItems().size());
        assertEquals(1, cart.savedItems.size());

        CartItem boot = cart.getCartItem("B0001");
        // An exact class check rather than instanceof, so the plain item must not be read as the
        // gift card subclass.
        assertEquals(CartItem.class, boot.getClass());
        assertEquals(2, boot.getQuantity());
        assertEquals(0, new BigDecimal("40.00").compareTo(boot.getUnitPrice()));
        // Names come back with HTML entities decoded: the apostrophe and the ampersand.
        assertEquals("Levi's", boot.getBrandName());
        assertEquals("Trail & Road Boot", boot.getProductName());
        // Size and width are read from sizing.languageTagged.
        assertEquals("9.5", boot.getSize());
        assertEquals("Wide", boot.getWidth());
        assertEquals("0123", boot.upc.get(0));

        CartItem giftCard = cart.getCartItem("B0GC");
        assertTrue(giftCard instanceof EGCCartItem);
        assertEquals("25.00", ((EGCCartItem) giftCard).getAmount());
        assertEquals("Ann", ((EGCCartItem) giftCard).getRecipientName());
        // The gift card entry carries no sizing block, so sizing stays null.
        assertNull(giftCard.sizing);

        // An asin that is not in the cart gives null.
        assertSame(null, cart.getCartItem("missing"));

        // Adding to the cart posts {cartId, items:[{"egc":"false", stockId, asin, quantity}]}.
        String body = mapper.writeValueAsString(new CartSubmission("cart-9",
                Collections.singletonList(new CartItem("s-7", "B0007", 1))));
        JsonNode item = mapper.readTree(body).get("items").get(0);
        assertEquals("false", item.get("egc").asText());
        assertEquals("s-7", item.get("stockId").asText());
        assertEquals("B0007", item.get("asin").asText());
        assertEquals(1, item.get("quantity").asInt());
        // The unit price is not written into the submission body.
        assertFalse(item.has("unitPrice"));
        // Counts occurrences of the egc key: split with limit -1 keeps trailing empty pieces, so
        // pieces minus one equals matches. One match gives 2 pieces, so egc is written exactly
        // once.
        assertEquals(1, body.split("\"egc\"", -1).length - 1);
    }

    /** The older cart's gift certificate answers with the stock id that its JSON carries. */
    @Test
    public void giftCertificateKeepsItsStockId() throws Exception {
        ZCart cart = ObjectMapperFactory.getObjectMapper().readValue(
                "{\"giftCertificates\":[{\"stockId\":7001,\"amount\":\"$25.00\"}]}", ZCart.class);
        // The numeric stockId 7001 comes back as the string 7001.
        assertEquals("7001", cart.getAggregateCartItems().get(0).getStockIdentifier());
    }
}
