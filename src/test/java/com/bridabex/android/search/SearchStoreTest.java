/*
 * Tests the search fetch path from query state to parsed response. Before each test, setUp starts
 * a local StubServer on port 18080. It builds SearchService with Retrofit, Jackson conversion
 * through the app's object mapper and RxJava call adapters, then hands it and a fresh temporary
 * cache directory to SearchStore. tearDown stops the server after each test. The search helper
 * builds a SearchData for one term with page 1 and limit 50, plus the given filters and optional
 * sort. It turns that into a path and include params with SearchPathBuilder, then blocks on the
 * store's first emission. One test checks the results and facets, the narrowing by a filter and
 * the ordering by a sort.
 */
package com.bridabex.android.search;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.SearchFacet;
import com.bridabex.android.model.SearchResult;
import com.bridabex.android.model.Sort;
import com.bridabex.android.model.wrapper.SearchResponse;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.patron.builder.SearchPathBuilder;
import com.bridabex.android.store.SearchStore;
import com.bridabex.android.store.model.SearchLookupKey;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The search job's data path: a term, its filters and its sort become a calypso v2/Search path
 * (SearchPathBuilder), which SearchStore fetches through SearchService from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchStoreTest {

    private StubServer server;
    private SearchStore store;

    @Before
    public void setUp() throws Exception {
        // The port must match the base URL below.
        server = new StubServer(18080);
        server.start();
        // The base URL ends in a slash, which Retrofit requires when relative paths are resolved
        // against it.
        SearchService service = new Retrofit.Builder()
                .baseUrl("http://localhost:18080/calypso/")
                .addConverterFactory(JacksonConverterFactory.create(ObjectMapperFactory.getObjectMapper()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(SearchService.class);
        // A new temporary directory each time, so each store starts with an empty cache.
        File cache = Files.createTempDirectory("search-cache").toFile();
        store = new SearchStore(service, cache);
    }

    @After
    public void tearDown() {
        // Stopping after each test frees the port for the next setUp.
        server.stop();
    }

    @Test
    public void termFetchesResultsWithFacetsAndFiltersAndSortsChangeThem() {
        SearchResponse all = search(Collections.emptyMap(), null);
        assertEquals("shoes", all.getTerm());
        assertTrue(all.getResults().size() > 1);
        // With a limit of 50, every result is expected on the first page, so the page size equals
        // the total.
        assertEquals(all.getTotalResultCount(), all.getResults().size());
        SearchFacet gender = facet(all, "txAttrFacet_Gender");
        // The facet must offer Women with a nonzero count; the next search filters on it.
        assertTrue(gender.values.stream().anyMatch(v -> "Women".equals(v.value) && v.count > 0));

        SearchResponse women = search(Collections.singletonMap("txAttrFacet_Gender", Collections.singletonList("Women")), null);
        assertTrue(women.getTotalResultCount() > 0);
        // The filter narrows the results but does not empty them.
        assertTrue(women.getTotalResultCount() < all.getTotalResultCount());
        // The response repeats the applied filter.
        assertEquals(Collections.singletonList("Women"), women.getFilters().get("txAttrFacet_Gender"));

        SearchResponse cheapFirst = search(Collections.emptyMap(), new Sort("price", "asc"));
        List<Double> prices = new ArrayList<>();
        for (SearchResult result : cheapFirst.getResults()) {
            // Everything but digits and dots is stripped before parsing, e.g. "$19.99" gives
            // 19.99.
            prices.add(Double.parseDouble(result.price.replaceAll("[^0-9.]", "")));
        }
        List<Double> sorted = new ArrayList<>(prices);
        Collections.sort(sorted);
        assertEquals(sorted, prices);
    }

    private SearchResponse search(Map<String, List<String>> filters, Sort sort) {
        // A null sort gives a null sort list, which leaves the sort part out of the path.
        SearchData data = new SearchData(1, 50, sort == null ? null : new ArrayList<>(Collections.singletonList(sort)));
        data.search = "shoes";
        // Copied into a mutable HashMap, since the callers pass maps from Collections, which
        // cannot be changed.
        data.setFilters(new HashMap<>(filters));
        SearchPathBuilder builder = new SearchPathBuilder();
        // The key pairs the path with the include params; toBlocking().first() waits for the first
        // response emitted.
        return store.get(new SearchLookupKey(builder.getSearchPath(data), builder.getIncludeParams()))
                .toBlocking().first();
    }

    private static SearchFacet facet(SearchResponse response, String field) {
        for (SearchFacet facet : response.getFacets()) {
            if (field.equals(facet.facetField)) return facet;
        }
        // The failure lists the facets that are present.
        throw new AssertionError("no facet " + field + " in " + Arrays.toString(response.getFacets().toArray()));
    }
}
