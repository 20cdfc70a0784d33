/*
 * One node of a tree, with a name, an icon, search criteria and child nodes; isLeafNode is true
 * when the children list is null or empty.
 */
package com.bridabex.android.model;

import java.io.Serializable;
import java.util.List;

public class TaxonomyNode implements Serializable {

	public String name;

	public String icon;

	public TaxonomySearchCriteria searchCriteria;

	public List<TaxonomyNode> nodes;

	public static final String TAG = "TaxonomyNode";

	public boolean isLeafNode() {
		return (nodes == null || nodes.isEmpty());
	}
}
