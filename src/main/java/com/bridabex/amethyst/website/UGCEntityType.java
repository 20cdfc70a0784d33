/*
 * Wire-compatible enum listing the kinds of user content that a UGCEntity can name, with each
 * constant tied to the integer written on the wire.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UGCEntityType implements WireEnum {
    UNKNOWN_ENTITY_TYPE(0),

    INSTAGRAM_ENTITY(1),

    REVIEW_MEDIA_ENTITY(2),

    OUTFIT_ENTITY(3);

    public static final ProtoAdapter<UGCEntityType> ADAPTER = ProtoAdapter.newEnumAdapter(UGCEntityType.class);

    private final int value;

    UGCEntityType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Maps a wire number back to its constant and returns null for any number other than 0 to 3.
     */
    public static UGCEntityType fromValue(int value) {
        switch (value) {
            case 0: return UNKNOWN_ENTITY_TYPE;
            case 1: return INSTAGRAM_ENTITY;
            case 2: return REVIEW_MEDIA_ENTITY;
            case 3: return OUTFIT_ENTITY;
            default: return null;
        }
    }
}
