/*
 * Checks that the app's shared Jackson mapper turns a fixed search payload into a SearchResponse.
 * It then reads the top-level totals, two results, one facet and the filters map. The first result
 * also goes through toProductSummary to show which fields carry over.
 */
package com.bridabex.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bridabex.android.model.wrapper.SearchResponse;
import com.bridabex.android.util.ObjectMapperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A search (calypso v2/Search) response parses into SearchResponse through the app's mapper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchResponseJsonTest {

    /**
     * Two results: the first has sale fields and no asin, and the second has asin "B000X" and
     * isNew true. There is one facet whose value has no isChecked key, and a filters map from zc1
     * to ["Shoes"]. There is no facetPredictionModel key, and limit and originalTerm are present
     * but never asserted.
     */
    private static final String SEARCH_JSON = "{"
            + "\"totalResultCount\":2,\"term\":\"boots\",\"limit\":100,\"originalTerm\":\"boot\","
            + "\"results\":[{\"productId\":\"7001\",\"styleId\":\"51\",\"colorId\":\"3\","
            + "\"price\":\"$40.00\",\"originalPrice\":\"$80.00\",\"productName\":\"Trail Boot\","
            + "\"brandName\":\"Acme\",\"thumbnailImageUrl\":\"https://cdn.example/t.jpg\","
            + "\"productRating\":4,\"percentOff\":\"50%\",\"msaImageId\":\"A1b2\","
            + "\"onSale\":true,\"isNew\":false,\"productUrl\":\"/p/7001\"},"
            + "{\"productId\":\"7002\",\"styleId\":\"52\",\"asin\":\"B000X\",\"price\":\"$10.00\","
            + "\"originalPrice\":\"$10.00\",\"productName\":\"Sock\",\"brandName\":\"Acme\","
            + "\"productRating\":0,\"onSale\":false,\"isNew\":true}],"
            + "\"facets\":[{\"facetFieldDisplayName\":\"Brand\",\"facetField\":\"brandNameFacet\","
            + "\"isSystemFacet\":false,\"values\":[{\"value\":\"Acme\",\"count\":2}]}],"
            + "\"filters\":{\"zc1\":[\"Shoes\"]}}";

    @Test
    public void searchResponseParsesResultsFacetsAndPredictions() throws Exception {
        // Goes through ObjectMapperFactory so the same mapper configuration the app uses applies
        // to this payload.
        SearchResponse response = ObjectMapperFactory.getObjectMapper()
                .readValue(SEARCH_JSON, SearchResponse.class);

        assertEquals(2, response.getTotalResultCount());
        assertEquals("boots", response.getTerm());
        assertEquals(2, response.getResults().size());

        SearchResult boot = response.getResults().get(0);
        assertEquals("7001", boot.productId);
        assertEquals("51", boot.styleId);
        assertEquals("Trail Boot", boot.productName);
        assertEquals(4, boot.productRating);
        assertTrue(boot.onSale);
        // Only the second result has an asin, and the test expects isAmazonResult false for the
        // first and true for the second.
        assertFalse(boot.isAmazonResult());
        assertTrue(response.getResults().get(1).isNew);
        assertTrue(response.getResults().get(1).isAmazonResult());

        // A result becomes the summary the grids bind.
        ProductSummary summary = boot.toProductSummary();
        assertEquals("7001", summary.getProductId());
        // The price strings pass through as-is, so "$40.00" and "$80.00" reach the summary
        // unchanged.
        assertEquals("$40.00", summary.getPrice());
        assertEquals("$80.00", summary.getOriginalPrice());

        SearchFacet brand = response.getFacets().get(0);
        // The JSON key facetFieldDisplayName lands in displayName.
        assertEquals("Brand", brand.displayName);
        assertEquals("brandNameFacet", brand.facetField);
        assertEquals("Acme", brand.values.get(0).value);
        assertEquals(2, brand.values.get(0).count);
        // The payload gives no isChecked, so the default false is expected.
        assertFalse(brand.values.get(0).isChecked);

        // filters parses as a map of string to list, and zc1's first entry is "Shoes".
        assertEquals("Shoes", response.getFilters().get("zc1").get(0));
        // Null because the payload has no facetPredictionModel key.
        assertNull(response.getFacetPredictionModel());
    }
}
