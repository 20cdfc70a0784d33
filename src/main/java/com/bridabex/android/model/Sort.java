/*
 * A sort option made of a display name, the field to sort on and a direction held in value.
 * Equality and hashCode use only field and value, so two options that differ only in name are
 * equal; toString shows the name.
 */
package com.bridabex.android.model;

import java.io.Serializable;

public class Sort implements Serializable {
	private static final long serialVersionUID = 3781475142647489206L;
	public String field;
	public String value;
	public String name;

	public Sort() {
	}

	public Sort(String name, String field, String value) {
		this.name = name;
		this.field = field;
		this.value = value;
	}

	public Sort(String field, String value) {
		this.field = field;
		this.value = value;
	}

	/**
	 * The direction of the sort, such as "asc"; it is held in value.
	 */
	public String getDirection() {
		return value;
	}

	/**
	 * Splits "field/direction" on slashes: "price/asc" gives field "price", value "asc" and a null
	 * name, while "price", "price/" or "a/b/c" gives null.
	 */
	public static Sort fromQueryString(String field) {
		if (field != null) {
			String[] parts = field.split("/");
			if (parts.length == 2) {
				return new Sort(parts[0], parts[1]);
			}
		}
		return null;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Sort sort = (Sort) o;

		if (field != null ? !field.equals(sort.field) : sort.field != null) return false;
		return value != null ? value.equals(sort.value) : sort.value == null;

	}

	@Override
	public int hashCode() {
		int result = field != null ? field.hashCode() : 0;
		result = 31 * result + (value != null ? value.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return name;
	}
}
