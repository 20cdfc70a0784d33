/*
 * A search term plus its filters; Jackson builds it through TaxonomySearchCriteriaDeserializer
 * instead of binding fields by name.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.List;

@JsonDeserialize(using = TaxonomySearchCriteriaDeserializer.class)
public class TaxonomySearchCriteria implements Serializable {
	public String term;
	public List<SearchFilter> filters;
}
