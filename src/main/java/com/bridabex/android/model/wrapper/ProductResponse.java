/*
 * Jackson wrapper for product detail responses, reading the payload's "product" and "style" arrays
 * into typed lists alongside the inherited fields.
 */
package com.bridabex.android.model.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.Style;

import java.util.ArrayList;

/**
 * Wrapper object used to deserialize product detail responses
 */
public class ProductResponse extends BaseAPIModel {
    /**
     * The JSON keys are singular but hold arrays, so the annotations map them onto plural list
     * fields.
     */
    @JsonProperty("product")
    public ArrayList<Product> products;
    @JsonProperty("style")
    public ArrayList<Style> styles;
}
