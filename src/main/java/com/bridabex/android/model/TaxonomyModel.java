/*
 * Holds the top-level nodes of a TaxonomyNode tree.
 */
package com.bridabex.android.model;

import java.io.Serializable;
import java.util.List;

public class TaxonomyModel implements Serializable {

	public List<TaxonomyNode> nodes;

}
