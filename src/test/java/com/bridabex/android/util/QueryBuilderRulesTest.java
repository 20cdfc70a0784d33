package com.bridabex.android.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** How a query builder writes its addresses: what a post URL carries, and the address with no parameters. */
public class QueryBuilderRulesTest {

    @Test
    public void requiredValuesAreEncodedInThePostUrl() {
        String url = new QueryBuilder("https://api.shop.example/Review", "k1")
                .addParam("reviewerEmail", "sam+shoes@shop.example", true).addParam("summary", "a&b").getPostUrl();
        assertEquals("https://api.shop.example/Review?key=k1&reviewerEmail=sam%2Bshoes%40shop.example", url);
    }

    @Test
    public void addressWithNoParametersIsTheBaseUrl() {
        assertEquals("https://api.shop.example/Brand", new QueryBuilder("https://api.shop.example/Brand").getUrl());
    }
}
