/*
 * Maps six callout kinds to fixed protobuf numbers 0 through 5. getValue gives the number written
 * on the wire, and fromValue turns a number back into a constant.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProductCalloutType implements WireEnum {
    VEGAN(0),

    RECYCLED(1),

    ECO_FRIENDLY(2),

    ORGANIC(3),

    GIVE_BACK(4),

    BONUS_POINTS(5);

    public static final ProtoAdapter<ProductCalloutType> ADAPTER = ProtoAdapter.newEnumAdapter(ProductCalloutType.class);

    private final int value;

    ProductCalloutType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ProductCalloutType fromValue(int value) {
        switch (value) {
            case 0: return VEGAN;
            case 1: return RECYCLED;
            case 2: return ECO_FRIENDLY;
            case 3: return ORGANIC;
            case 4: return GIVE_BACK;
            case 5: return BONUS_POINTS;
            // Any number without a constant, such as 6 or -1, gives null rather than an exception,
            // so callers must check the result.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
