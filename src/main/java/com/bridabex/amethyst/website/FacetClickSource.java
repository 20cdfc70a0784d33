package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * location where facets are found and clicked
 */
public enum FacetClickSource implements WireEnum {
    /**
     * The number 0 is reserved for "not known". Numbers are written on the wire and must never be
     * changed or reused.
     */
    UNKNOWN_FACET_CLICK_SOURCE(0),
    /**
     * left-hand list of taxonomy facets
     */
    LEFT_HAND_FACET_NAV(1),
    /**
     * facet pills
     */
    FACET_PILLS(2),
    /**
     * part of the customer's want-list
     */
    WANT_LIST(3),
    /**
     * part of the customer's don't-want-list
     */
    DONT_WANT_LIST(4);

    public static final ProtoAdapter<FacetClickSource> ADAPTER = ProtoAdapter.newEnumAdapter(FacetClickSource.class);

    private final int value;

    private FacetClickSource(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static FacetClickSource fromValue(int value) {
        // This must mirror the constructor numbers. Anything outside 0 to 4 returns null, which a
        // decoder reports as an unknown enum value.
        switch (value) {
            case 0: return UNKNOWN_FACET_CLICK_SOURCE;
            case 1: return LEFT_HAND_FACET_NAV;
            case 2: return FACET_PILLS;
            case 3: return WANT_LIST;
            case 4: return DONT_WANT_LIST;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
