/*
 * Checks SearchData, SearchPathBuilder and BridabexSortsUtil directly, with no server and only a
 * plain Application. Filters given as a list merge the values of a repeated field, while
 * setFilters replaces only the fields it names. The search path puts the term, filters, page,
 * limit and sort into one slash-separated string. A stored sort is matched to a named sort only
 * when both its field and its direction match.
 */
package com.bridabex.android.search;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.model.Sort;
import com.bridabex.android.retrofit.service.patron.builder.SearchPathBuilder;
import com.bridabex.android.util.BridabexSortsUtil;
import com.bridabex.android.utils.BuildConfigUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The filter and sort state a search is built from: how filters merge and replace, how the search
 * path carries them with the page and the sort, and how a stored sort is matched to a named one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchStateRulesTest {

    @Test
    public void filtersReplaceOnlyTheirOwnFieldAndMergeByField() {
        SearchData data = new SearchData();
        // The two colorFacet entries merge into one list, keeping their order; sizeFacet stays
        // separate.
        data.setFiltersFromList(new ArrayList<>(Arrays.asList(
                new SearchFilter("colorFacet", Collections.singletonList("Red")),
                new SearchFilter("colorFacet", Collections.singletonList("Blue")),
                new SearchFilter("sizeFacet", Collections.singletonList("9")))));
        assertEquals(Arrays.asList("Red", "Blue"), data.getFilters().get("colorFacet"));

        // Only colorFacet is replaced; sizeFacet keeps its "9".
        data.setFilters(Collections.singletonMap("colorFacet", Collections.singletonList("Green")));
        assertEquals(Collections.singletonList("Green"), data.getFilters().get("colorFacet"));
        assertEquals(Collections.singletonList("9"), data.getFilters().get("sizeFacet"));
    }

    @Test
    public void searchPathCarriesTermFiltersPageLimitAndSort() {
        Map<String, List<String>> filters = new LinkedHashMap<>();
        filters.put("colorFacet", Arrays.asList("Red", "Navy Blue"));
        // Page 2, limit 30 and one ascending price sort.
        SearchData data = new SearchData(2, 30, new ArrayList<>(Collections.singletonList(new Sort("price", "asc"))));
        data.search = "shoes & boots";
        data.setFilters(filters);
        // "&" becomes "+" while the term's spaces stay; values of one field join with " OR ", and
        // the space inside "Navy Blue" becomes "+".
        assertEquals("shoes + boots/filter/colorFacet/Red OR Navy+Blue/page/2/limit/30/sort/price/asc",
                new SearchPathBuilder().getSearchPath(data));

        SearchData noTerm = new SearchData(1, 20, null);
        // With no term, no filters and a null sort list, the term part is the text "null" and the
        // filter and sort parts are left out.
        assertEquals("null/page/1/limit/20", new SearchPathBuilder().getSearchPath(noTerm));
    }

    @Test
    public void storedSortIsMatchedOnFieldAndDirection() {
        // Build values are set before the sort list is built.
        BuildConfigUtil.initialize("account", "bridabexFlavor", 1, "debug", true, "app");
        BridabexSortsUtil.INSTANCE.addToSortList(false);

        assertEquals("Price: Low to High", BridabexSortsUtil.INSTANCE.getSortFromField(new Sort("price", "asc")).name);
        assertEquals("Price: High to Low", BridabexSortsUtil.INSTANCE.getSortFromField(new Sort("price", "desc")).name);
        // A null direction or an unknown field gives null, not a fallback sort.
        assertNull(BridabexSortsUtil.INSTANCE.getSortFromField(new Sort("price", null)));
        assertNull(BridabexSortsUtil.INSTANCE.getSortFromField(new Sort("unknownField", "asc")));
        // Relevance is the default sort.
        assertEquals("Relevance", BridabexSortsUtil.INSTANCE.getDefaultSort().name);
    }
}
