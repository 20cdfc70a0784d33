/*
 * Builds a TaxonomySearchCriteria from a JSON object: "term" is read as text, and each field of
 * the "filters" object becomes a SearchFilter marked as a system filter. For example,
 * {"term":"boots","filters":{"brand":["A","B"]}} gives term "boots" and one filter on "brand" with
 * the values "A" and "B".
 */
package com.bridabex.android.model;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TaxonomySearchCriteriaDeserializer extends JsonDeserializer<TaxonomySearchCriteria> {

	public static final String TAG = "TaxonomySearchCriteriaDeserializer";

	private static final String TERM_SLOT_DATA = "term";
	private static final String FILTERS_SLOT_DATA = "filters";

	@Override
	public TaxonomySearchCriteria deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
		JsonNode node = jp.getCodec().readTree(jp);

		TaxonomySearchCriteria taxonomySearchCriteria = new TaxonomySearchCriteria();
		List<SearchFilter> filters = new ArrayList<>();
		// JsonNode.get returns null for an absent key, so a missing "term" or "filters" makes the
		// call that follows throw.
		taxonomySearchCriteria.term = node.get(TERM_SLOT_DATA).asText();

		Iterator<Map.Entry<String, JsonNode>> filtersIt = node.get(FILTERS_SLOT_DATA).fields();

		while (filtersIt.hasNext()) {
			if (!TextUtils.isEmpty(filtersIt.toString())) {
				Map.Entry<String, JsonNode> filtersField = filtersIt.next();
				SearchFilter filter = new SearchFilter();
				filter.isSystemFilter = true;
				filter.values = new ArrayList<>();
				filter.field = filtersField.getKey();
				// Iterating a JsonNode yields array elements or object values, and nothing for a
				// scalar, so a filter given as a plain string gets no values.
				for (JsonNode filterEntry : filtersField.getValue()) {
					filter.values.add(filterEntry.asText());
				}
				filters.add(filter);
			}
		}
		taxonomySearchCriteria.filters = filters;

		return taxonomySearchCriteria;
	}
}
