/*
 * Parses a fixed product bundle byte array with ProductTreeParser given a base URL. It checks the
 * product fields, style and stock data, image URL rewriting, and the sizing model's dimension and
 * stock lookups. It then parses an error body with the no-argument parser. setUp installs a logger
 * first because the parser logs while building image URLs.
 */
package com.bridabex.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bridabex.android.jackson.ProductTreeParser;
import com.bridabex.android.log.DebugLogger;
import com.bridabex.android.log.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * A product bundle (cloudCatalog v3/productBundle) parses into Product through ProductTreeParser and
 * the app's mapper: styles, stocks, images, sizing dimensions and stock data; an error body gives
 * only status and message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductBundleJsonTest {

    /**
     * Relative image paths, an .flv video address and an _AA660_ image name exercise the parser's
     * URL rewriting. Each stockData entry ties a stock to a colour id and a d1 value id.
     */
    private static final String BUNDLE_JSON = "{\"product\":[{\"productId\":\"7001\","
            + "\"productName\":\"Trail Boot\",\"brandId\":\"12\",\"brandName\":\"Acme\","
            + "\"description\":\"<ul><li>Leather</li></ul>\",\"reviewCount\":3,\"productRating\":4,"
            + "\"videoUrl\":\"https://cdn.example/v/7001.flv\",\"defaultProductType\":\"Shoes\","
            + "\"defaultCategory\":\"Boots\",\"defaultSubCategory\":\"Hiking\",\"genders\":[\"Women\"],"
            + "\"defaultImageUrl\":\"images/7001.jpg\","
            + "\"styles\":[{\"styleId\":\"51\",\"colorId\":\"3\",\"color\":\"Black\","
            + "\"imageUrl\":\"img/51.jpg\",\"percentOff\":\"50%\",\"originalPrice\":\"$80.00\","
            + "\"price\":\"$40.00\",\"onSale\":true,\"isNew\":false,"
            + "\"stocks\":[{\"stockId\":\"s-1\",\"onHand\":4},{\"stockId\":\"s-2\",\"onHand\":0}],"
            + "\"images\":[{\"type\":\"MAIN\",\"imageUrl\":\"https://cdn.example/i/51._AA660_.jpg\"}]}],"
            + "\"sizing\":{\"dimensions\":[{\"id\":1,\"name\":\"size\",\"rank\":1,"
            + "\"units\":[{\"id\":\"u1\",\"name\":\"US\",\"rank\":1,\"values\":["
            + "{\"id\":101,\"value\":\"9\",\"rank\":1},{\"id\":102,\"value\":\"10\",\"rank\":2}]}]}],"
            + "\"stockData\":[{\"id\":\"s-1\",\"color\":\"3\",\"onHand\":4,\"d1\":101},"
            + "{\"id\":\"s-2\",\"color\":\"3\",\"onHand\":0,\"d1\":102}]}}]}";

    @Before
    public void setUp() {
        // The application installs its logger at start; the parser logs as it builds image URLs.
        Log.setLogger(new DebugLogger());
    }

    @Test
    public void productBundleParsesStylesStocksAndSizing_andErrorBodyGivesStatus() throws Exception {
        // The base URL is put in front of relative image paths.
        Product product = new ProductTreeParser("https://shop.example/")
                .parse(BUNDLE_JSON.getBytes(StandardCharsets.UTF_8));

        assertEquals("7001", product.productId);
        assertEquals("Trail Boot", product.productName);
        assertEquals("Acme", product.brandName);
        assertEquals(3, product.reviewCount);
        // The .flv extension is rewritten to .mp4.
        assertEquals("https://cdn.example/v/7001.mp4", product.videoUrl);
        assertEquals(Collections.singletonList("Women"), product.genders);

        Style style = product.styles.get(0);
        assertEquals("51", style.styleId);
        // The style carries the product's id, though its own JSON has none.
        assertEquals("7001", style.productId);
        assertTrue(style.onSale);
        // Base URL plus the relative img/51.jpg.
        assertEquals("https://shop.example/img/51.jpg", style.imageUrl);
        assertEquals(2, style.stocks.size());
        assertEquals("s-1", style.stocks.get(0).stockId);
        assertEquals(4, style.stocks.get(0).onHand);
        // getImageUrl gives the MAIN image's full address unchanged.
        assertEquals("https://cdn.example/i/51._AA660_.jpg", style.getImageUrl());
        // defaultImageUrl is not the JSON's images/7001.jpg but the MAIN image address with
        // _AA660_ swapped for _AA160_.
        assertEquals("https://cdn.example/i/51._AA160_.jpg", product.defaultImageUrl);

        SizingModel sizing = product.sizing;
        assertEquals(1, sizing.getDimensions().size());
        // Dimension 1 is labelled size, and its single US unit holds two values, 9 and 10.
        assertEquals("size", sizing.getDimensionById(1).getLabel());
        assertEquals(Integer.valueOf(2), sizing.getValueCount(1));
        // Stock s-2 has d1 = 102, which resolves to the value 10 under dimension 1.
        Map<Integer, SizingModel.Value> s2 = sizing.getDimensionsForStock("s-2");
        assertEquals("10", s2.get(1).getValue());
        // The colour id for s-1 comes from its stockData entry.
        assertEquals("3", sizing.getColorIdForStock("s-1"));

        // An error body has no product array, so only statusCode and message are set; styles stays
        // null and no productId is set.
        Product error = new ProductTreeParser().parse(
                "{\"statusCode\":404,\"message\":\"Product not found\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(404, error.statusCode);
        assertEquals("Product not found", error.message);
        assertNull(error.styles);
        assertFalse(error.productId != null);
    }
}
