/*
 * Serializable pairing of a display value with an availability flag, whose equality and hash code
 * depend on the value alone.
 */
package com.bridabex.android.model.product;

import java.io.Serializable;

public class DimensionViewItem implements Serializable{
    public String value;
    public boolean isAvailable;

    public DimensionViewItem(String value, boolean isAvailable) {
        this.value = value;
        this.isAvailable = isAvailable;
    }

    /**
     * isAvailable is ignored, so items with the same value but different availability compare
     * equal; a null value equals only another null value and hashes to 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DimensionViewItem that = (DimensionViewItem) o;

        if (value != null ? !value.equals(that.value) : that.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

}
