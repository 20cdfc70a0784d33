/*
 * Models a product's size grid and its stock. Dimensions are kept sorted by rank; each has units,
 * each unit holds an ordered list of values, and addValue also indexes every value by id and
 * records the id of the dimension it belongs to. Stock descriptors map dimension ids to values and
 * carry a color id and an on-hand count. stockIdLookup and getAvailableValues read those
 * descriptors together with the value indexes and the dimension list, so dimensions and values
 * must be added before querying.
 */
package com.bridabex.android.model;

import android.text.TextUtils;

import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.ZStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class SizingModel implements Serializable {

	/**
	 * Keyed by the id given to addStockDescriptor; getColorIdForStock and getDimensionsForStock
	 * look their argument up as this key.
	 */
	private final Map<String, StockDescriptor> stockDescriptorMap = new HashMap<>();
	/**
	 * Both indexes are filled only by addValue and keyed by Value.id, so a repeated id replaces
	 * the earlier entry.
	 */
	private final Map<Integer, Value> valueIdToValue = new HashMap<>();
	private final Map<Integer, Integer> valueIdToDimensionId = new HashMap<>();
	public ArrayList<Dimension> dimensions = new ArrayList<>(3);

	/**
	 * A null value is ignored. Otherwise the value is appended to the unit's list and indexed by
	 * id, and the dimension is used only for its id.
	 */
	public void addValue(Dimension dimension, Unit unit, Value value) {
		if (value != null) {
			unit.addValue(value);
			valueIdToValue.put(value.id, value);
			valueIdToDimensionId.put(value.id, dimension.id);
		}
	}

	/**
	 * Returns 0 for a null or unknown id; otherwise returns the value count of the dimension's
	 * first unit.
	 */
	public Integer getValueCount(Integer dimensionId) {
		Dimension dimensionById = getDimensionById(dimensionId);
		if (dimensionById != null) {
			return dimensionById.getValueCount();
		}
		return 0;
	}

	/**
	 * Linear scan comparing ids with equals; a null id gives null.
	 */
	public Dimension getDimensionById(Integer id) {
		if (id != null) {
			for (Dimension dimension : dimensions) {
				if (id.equals(dimension.id)) {
					return dimension;
				}
			}
		}
		return null;
	}

	public Integer getDimensionIdFromValueId(Integer id) {
		return valueIdToDimensionId.get(id);
	}

	public Value getValueById(Integer id) {
		return valueIdToValue.get(id);
	}

	/**
	 * Re-sorts the whole list after each add; Collections.sort is stable, so dimensions with equal
	 * rank keep the order they were added in.
	 */
	public void addDimension(Dimension dimension) {
		dimensions.add(dimension);
		//ensure the dimensions are always in proper order
		Collections.sort(dimensions, (dimension1, dimension2) -> dimension1.rank.compareTo(dimension2.rank));
	}

	public void addStockDescriptor(String id, StockDescriptor d) {
		stockDescriptorMap.put(id, d);
	}

	public ArrayList<Dimension> getDimensions() {
		return dimensions;
	}

	/**
	 * Values are read from the first unit only: getValueCount, getValues, getValueAtIndex and
	 * getIndexForValue all use units.get(0), while containsValue checks every unit.
	 */
	public static class Dimension implements Serializable {
		public Integer id;
		public String name;
		public Integer rank;
		public ArrayList<Unit> units = new ArrayList<>();

		public void addUnit(Unit unit) {
			units.add(unit);
		}

		public int getValueCount() {
			if (units.size() > 0) {
				Unit unit = units.get(0);
				return unit.getValues().size();
			} else {
				return 0;
			}
		}

		/**
		 * Exact, case-sensitive comparison against the first unit's values; TextUtils.equals lets
		 * a null name match a value whose text is null.
		 */
		public Value getValueByName(String valueName) {
			for (Value value : getValues()) {
				if (TextUtils.equals(value.value, valueName)) {
					return value;
				}
			}
			return null;
		}


		/**
		 * Matches with Value.equals, which compares ids, and returns -1 when there is no unit or
		 * no match.
		 */
		public int getIndexForValue(Value v) {
			if (units.size() > 0) {
				for (int i = 0; i < units.get(0).getValues().size(); i++) {
					if (units.get(0).getValues().get(i).equals(v))
						return i;
				}
			}
			return -1;
		}

		/**
		 * When a unit is present, an index outside 0 to size-1 throws IndexOutOfBoundsException
		 * rather than returning null.
		 */
		public Value getValueAtIndex(int i){
			if(units.size() > 0) {
				return units.get(0).getValues().get(i);
			} else {
				return null;
			}
		}

		/**
		 * Returns the first unit's live list, so changes to it change the unit; with no units a
		 * new empty list is returned.
		 */
		public List<Value> getValues() {
			if (units.size() > 0) {
				return units.get(0).getValues();
			} else {
				return new ArrayList<>(0);
			}
		}

		public String getLabel() {
			return name;
		}

		public String getFirstUnitName() {
			if (units.size() > 0) {
				return units.get(0).name;
			} else {
				return null;
			}
		}

		public boolean containsValue(Value v) {
			for (Unit unit : units) {
				if (unit.containsValue(v)) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Returns the first hit from the units in list order, using each unit's
		 * gender-then-substring search.
		 */
		public Value containsValue(String value, String gender) {
			for (Unit unit : units) {
				Value v = unit.containsValue(value, gender);
				if (v != null)
					return v;
			}
			return null;
		}

		public ArrayList<Unit> getUnits() {
			return units;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			Dimension dimension = (Dimension) o;

			// The units lists are compared with Unit.equals, which looks at id, name and rank but
			// not the values.
			if (!id.equals(dimension.id)) return false;
			if (name != null ? !name.equals(dimension.name) : dimension.name != null) return false;
			if (rank != null ? !rank.equals(dimension.rank) : dimension.rank != null) return false;
			return units != null ? units.equals(dimension.units) : dimension.units == null;

		}

		@Override
		public int hashCode() {
			int result = id.hashCode();
			result = 31 * result + (name != null ? name.hashCode() : 0);
			result = 31 * result + (rank != null ? rank.hashCode() : 0);
			result = 31 * result + (units != null ? units.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return "Dimension{" +
					"id=" + id +
					", name='" + name + '\'' +
					", rank=" + rank +
					'}';
		}
	}

	/**
	 * Equality and hashCode cover id, name and rank but not the values list.
	 */
	public static class Unit implements Serializable {
		public ArrayList<Value> values = new ArrayList<>();
		public String id;
		public String name;
		public Integer rank;

		public void addValue(Value value) {
			values.add(value);
		}

		public boolean containsValue(Value v) {
			return values.contains(v);
		}

		/**
		 * Returns the first value that matches with the gender qualifier, else the first that
		 * contains the text, else null; both strings go into the regex unquoted. Example: gender
		 * "men" and value "11" build "^.* men(?:'s)? 11.*$", which matches "US Men's 11 D" but not
		 * "Men's 11", because a space must come before the gender.
		 */
		public Value containsValue(String value, String gender) {
			Value result = null;
			// first try a case-insensitive match qualified by gender, e.g. "... Men's 11 ..."
			if (gender != null) {
				Pattern pattern = Pattern.compile("^.* " + gender + "(?:'s)? " + value + ".*$", Pattern.CASE_INSENSITIVE);
				for (Value v : values) {
					if (pattern.matcher(v.value).matches()) {
						result = v;
						break;
					}
				}
			}

			// otherwise fall back to a plain substring match
			if (result == null) {
				for (Value v : values) {
					if (ZStringUtils.containsIgnoreCase(v.value, value)) {
						result = v;
						break;
					}
				}
			}
			return result;
		}

		public ArrayList<Value> getValues() {
			return values;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			Unit unit = (Unit) o;

			if (id != null ? !id.equals(unit.id) : unit.id != null) return false;
			if (name != null ? !name.equals(unit.name) : unit.name != null) return false;
			return rank != null ? rank.equals(unit.rank) : unit.rank == null;

		}

		@Override
		public int hashCode() {
			int result = id != null ? id.hashCode() : 0;
			result = 31 * result + (name != null ? name.hashCode() : 0);
			result = 31 * result + (rank != null ? rank.hashCode() : 0);
			return result;
		}
	}

	public static class Value implements Serializable {
		public Integer id;
		public String value;
		public Integer rank;

		/**
		 * Only the id decides equality, so list contains, HashSet membership and getIndexForValue
		 * treat two values with the same id as one, whatever their text or rank.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			Value value1 = (Value) o;

			return id != null ? id.equals(value1.id) : value1.id == null;

		}

		/**
		 * Hashes id only, in line with equals.
		 */
		@Override
		public int hashCode() {
			return id != null ? id.hashCode() : 0;
		}

		@Override
		public String toString() {
			return value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * True only for null text; an empty string counts as not empty.
		 */
		public boolean isEmpty() {
			return this.value == null;
		}
	}

	/**
	 * dimensionIdValueMap holds at most one value per dimension id, and adding a second value for
	 * the same dimension replaces the first.
	 */
	public static class StockDescriptor implements Serializable {
		public String id;
		public String stockId;
		public int onHand;
		public String colorId;
		public final Map<Integer, Value> dimensionIdValueMap = new HashMap<>();

		public void addDimensionValue(Dimension dimension, Value value) {
			dimensionIdValueMap.put(dimension.id, value);
		}

		public Value getValueForDimension(Integer dimensionId) {
			return dimensionIdValueMap.get(dimensionId);
		}

		@Override
		public String toString() {
			return "StockDescriptor{" +
					"stockId='" + stockId + '\'' +
					", onHand=" + onHand +
					", colorId='" + colorId + '\'' +
					'}';
		}
	}

	/**
	 * A null color puts the text "(.+)" where the color id goes in the string built for matching.
	 * The caller's list is sorted in place on the way.
	 */
	public ArrayList<StockDescriptor> stockIdLookup(List<Value> dimensionValues, String colorId) {
		if (colorId == null) {
			return findMatchingStockIdsForValues(dimensionValues, "(.+)");
		} else {
			return findMatchingStockIdsForValues(dimensionValues, colorId);
		}
	}

	/**
	 * True when at least one descriptor has onHand above zero; false when there are no
	 * descriptors.
	 */
	public boolean isAnySkuInStock() {
		for (StockDescriptor stockDescriptor : stockDescriptorMap.values()) {
			if (stockDescriptor.onHand > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first descriptor with this color in HashMap iteration order, so which one is
	 * returned is not fixed when several share the color; TextUtils.equals lets a null color match
	 * a descriptor with a null color.
	 */
	public String getSampleStockIdForColor(String colorId) {
		if (!CollectionUtils.isNullOrEmpty(stockDescriptorMap)) {
			for (StockDescriptor stockDescriptor : stockDescriptorMap.values()) {
				if (TextUtils.equals(colorId, stockDescriptor.colorId)) {
					return stockDescriptor.stockId;
				}
			}
		}
		return null;
	}

	/**
	 * A missing key makes get return null and the field access throw; the catch turns that into a
	 * null result.
	 */
	public String getColorIdForStock(String stockId) {
		try {
			return stockDescriptorMap.get(stockId).colorId;
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * Returns a new map, so callers can change it without touching the descriptor, though the
	 * Value objects inside are shared; null when the key is absent.
	 */
	public Map<Integer, Value> getDimensionsForStock(String stockId) {
		try {
			return new HashMap<>(stockDescriptorMap.get(stockId).dimensionIdValueMap);
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * For each dimension id, returns the values still selectable for colorId given the selected
	 * filters (dimension id to value). The Availability under Integer.MAX_VALUE gathers every
	 * value of every matching descriptor; the one for each dimension gathers the other dimensions'
	 * values from descriptors that agree with that dimension's filter. Each dimension's result is
	 * the intersection of the sets found for it. A null color gives an empty map.
	 */
	public Map<Integer, Set<Value>> getAvailableValues(
			Map<Integer, Value> filters,
			String colorId,
			boolean showOOS
	) {
		if (colorId == null) {
			return new HashMap<>();
		}
		final Map<Integer, Availability> availabilityMap = new HashMap<>();
		availabilityMap.put(Integer.MAX_VALUE, new Availability());

		for (Dimension d : dimensions) {
			availabilityMap.put(d.id, new Availability());
		}

		// collect all available values for filters that are on hand
		// regardless of current value selection
		for (StockDescriptor stk : stockDescriptorMap.values()) {
			if (colorId.equals(stk.colorId)) {
				// Descriptors with exactly zero on hand are left out unless showOOS is set.
				if (!showOOS && stk.onHand == 0)
					continue;
				Availability disabled = availabilityMap.get(Integer.MAX_VALUE);
				if (disabled != null) {
					for (Map.Entry<Integer, Value> entry : stk.dimensionIdValueMap.entrySet()) {
						disabled.addAvailable(entry.getKey(), entry.getValue());
					}
					for (Map.Entry<Integer, Value> entry : filters.entrySet()) {
						Integer dId = entry.getKey();
						Value f = stk.dimensionIdValueMap.get(dId);
						// if the value of the stock descriptor for the current dimension matches the value in the filters, add in
						// the options that are available for all other dimensions.
						if (f != null && f.equals(filters.get(dId))) {
							Availability av1 = availabilityMap.get(dId);
							if (av1 != null) {
								for (Map.Entry<Integer, Value> innerEntry : stk.dimensionIdValueMap.entrySet()) {
									if (innerEntry.getKey() != null && innerEntry.getValue() != null &&
											!innerEntry.getKey().equals(dId))
										av1.addAvailable(innerEntry.getKey(), innerEntry.getValue());
								}
							}
						}
					}
				}
			}
		}

		// Example with size (id 1) and width (id 2), filters {1: 10} and in-stock descriptors (10,
		// M) and (11, W): the MAX_VALUE set gives size {10, 11} and width {M, W}, and the size
		// Availability adds width {M}. Size stays {10, 11}, because a dimension's own filter never
		// narrows it, and width becomes the intersection of {M} and {M, W}, which is {M}.
		Map<Integer, List<HashSet<Value>>> dimensionMap = new HashMap<>();
		for (Dimension d : dimensions) {
			dimensionMap.put(d.id, new ArrayList<>());
		}
		for (Map.Entry<Integer, Availability> entry : availabilityMap.entrySet()) {
			Availability av = entry.getValue();
			// Only ids in dimensions get a result, and an Availability with no set for a key adds
			// nothing to that key's list.
			for (Integer key : dimensionMap.keySet()) {
				HashSet<Value> values = av.getValues(key);
				if (values != null)
					dimensionMap.get(key).add(values);
			}
		}
		Map<Integer, Set<Value>> resultMap = new HashMap<>();
		for (Map.Entry<Integer, List<HashSet<Value>>> listEntry : dimensionMap.entrySet()) {
			List<HashSet<Value>> list = listEntry.getValue();
			// intersect all available values for each dimension
			Set<Value> intersectionForDimension = CollectionUtils.intersect(list);
			resultMap.put(listEntry.getKey(), intersectionForDimension);
		}
		return resultMap;

	}

	/**
	 * Maps a dimension id to the set of values seen for it; a set is created on the first add, and
	 * getValues returns the live set or null.
	 */
	static class Availability {
		private final Map<Integer, HashSet<Value>> backing = new HashMap<>();

		public Availability() {
		}

		public void addAvailable(Integer k, Value v) {
			HashSet<Value> values = backing.get(k);
			if (values == null)
				values = new HashSet<>();
			values.add(v);
			backing.put(k, values);
		}

		public HashSet<Value> getValues(Integer k) {
			return backing.get(k);
		}
	}

	/**
	 * Return list of stock descriptors that match the given pValues and colorFilter. Dimensions without
	 * a value in pValues match anything.
	 *
	 * @param pValues
	 * 		values to match, one per dimension at most
	 * @param colorFilter
	 * 		value for color
	 *
	 * @return list of matching stock descriptors
	 */
	private ArrayList<StockDescriptor> findMatchingStockIdsForValues(List<Value> pValues, String colorFilter) {
		// With no descriptors this returns an empty list without sorting pValues.
		if (stockDescriptorMap.size() < 1) {
			return new ArrayList<>();
		}

		sortDimensionValuesByDimensionRank(pValues);

		// The target string is the color filter followed by one segment per dimension; for
		// example, color "12" with only size value 7 given among size and width gives "12,7,(.+)".
		StringBuilder dimensionIdBuilder = new StringBuilder();
		dimensionIdBuilder.append(colorFilter);
		buildCoordinateIdString(pValues, dimensions, dimensionIdBuilder);
		ArrayList<StockDescriptor> matchingStockIds = new ArrayList<>();
		// Each descriptor gets a string of the same form built from its own color id and values,
		// and it is kept only when that string is equal to the target as plain text under
		// String.equals.
		for (Map.Entry<String, StockDescriptor> stockDescriptorEntry : stockDescriptorMap.entrySet()) {
			StringBuilder currentStocksDimensionBuilder = new StringBuilder();
			StockDescriptor stockDescriptor = stockDescriptorMap.get(stockDescriptorEntry.getKey());
			Collection<Value> colorValue = stockDescriptor.dimensionIdValueMap.values();
			ArrayList<Value> colorValues = new ArrayList<>();
			colorValues.addAll(colorValue);
			sortDimensionValuesByDimensionRank(colorValues);
			currentStocksDimensionBuilder.append(stockDescriptor.colorId);
			buildCoordinateIdString(colorValues, dimensions, currentStocksDimensionBuilder);
			String matcherString = dimensionIdBuilder.toString();
			if (currentStocksDimensionBuilder.toString().equals(matcherString)) {
				matchingStockIds.add(stockDescriptorEntry.getValue());
			}
		}
		return matchingStockIds;
	}

	/**
	 * Convenience method for appending a dimension string that looks like this:
	 * ",1,2,3". Dimensions without a matching value in pValues get a wild card "(.+)".
	 *
	 * @param pValues
	 * 		values to look up per dimension
	 * @param coordinateMeta
	 * 		dimensions in order
	 * @param sb
	 * 		builder the string is appended to
	 */
	/* package */
	static void buildCoordinateIdString(List<Value> pValues, List<Dimension> coordinateMeta, StringBuilder sb) {
		// For each dimension in list order, the first value in pValues that the dimension contains
		// supplies the id, so the segment order follows coordinateMeta and not pValues.
		for (Dimension dimension : coordinateMeta) {
			boolean foundEle = false;
			for (Value element : pValues) {
				if (dimension.containsValue(element)) {
					foundEle = true;
					sb.append(",").append(element.id);
					break;
				}
			}
			if (!foundEle) {
				sb.append(",(.+)");
			}
		}
	}


	/**
	 * Sorts in place by the rank of each value's dimension, found through valueIdToDimensionId; a
	 * null value, or one whose dimension is unknown, compares as equal to everything.
	 */
	private void sortDimensionValuesByDimensionRank(List<Value> values) {
		Collections.sort(values, (value1, value2) -> {
			if (value1 != null && value2 != null) {
				Integer value1Dimension = valueIdToDimensionId.get(value1.id);
				Dimension value1DimensionValue = getDimensionById(value1Dimension);
				Integer value2Dimension = valueIdToDimensionId.get(value2.id);
				Dimension value2DimensionValue = getDimensionById(value2Dimension);
				if (value1DimensionValue != null && value2DimensionValue != null) {
					return value1DimensionValue.rank.compareTo(value2DimensionValue.rank);
				}
			}
			return 0;
		});
	}

	/**
	 * Scans for a descriptor whose stockId field equals the argument and returns its value for
	 * dimId; null when none matches or that descriptor has no value for the dimension.
	 */
	public Value getValueForStockId(Integer dimId, String stockId) {
		for (StockDescriptor descriptor : stockDescriptorMap.values()) {
			if (descriptor.stockId.equals(stockId))
				return descriptor.getValueForDimension(dimId);
		}
		return null;
	}
}
