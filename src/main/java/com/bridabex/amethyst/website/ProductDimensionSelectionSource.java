/*
 * Enumerates five sources a product dimension selection can come from, each bound to a fixed
 * protobuf number from 0 through 4. getValue supplies the number written by ADAPTER, and fromValue
 * maps a number back to its constant.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProductDimensionSelectionSource implements WireEnum {
    /**
     * Number 0 is the unknown source, so a zero read from the wire maps to this constant.
     */
    UNKNOWN_PRODUCT_DIMENSION_SELECTION_SOURCE(0),

    CUSTOMER_DROPDOWN_DIMENSION_SELECTION(1),

    OPAL_RECOMMENDATION_DIMENSION_SELECTION(2),

    COLOR_SWATCH_DIMENSION_SELECTION(3),

    SAVED_SESSION_DIMENSION_SELECTION(4);

    public static final ProtoAdapter<ProductDimensionSelectionSource> ADAPTER = ProtoAdapter.newEnumAdapter(ProductDimensionSelectionSource.class);

    private final int value;

    ProductDimensionSelectionSource(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ProductDimensionSelectionSource fromValue(int value) {
        switch (value) {
            case 0: return UNKNOWN_PRODUCT_DIMENSION_SELECTION_SOURCE;
            case 1: return CUSTOMER_DROPDOWN_DIMENSION_SELECTION;
            case 2: return OPAL_RECOMMENDATION_DIMENSION_SELECTION;
            case 3: return COLOR_SWATCH_DIMENSION_SELECTION;
            case 4: return SAVED_SESSION_DIMENSION_SELECTION;
            // Any number above 4 or below 0 returns null instead of throwing, so callers must
            // handle a missing constant.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
