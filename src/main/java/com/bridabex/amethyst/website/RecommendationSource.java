/*
 * Enum of recommendation sources; each constant carries its protobuf number, which getValue
 * returns and the adapter writes on the wire.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RecommendationSource implements WireEnum {
    UNKNOWN_RECOMMENDATION_SOURCE(0),
    BRIDABEX_DATA_SCIENCE(1),
    EP13N(2),
    INDIA_MACHINE_LEARNING(3),
    SENTIENT(4);

    public static final ProtoAdapter<RecommendationSource> ADAPTER = ProtoAdapter.newEnumAdapter(RecommendationSource.class);

    private final int value;

    /**
     * Reverse of getValue: numbers 0 to 4 map to their constants, so 2 gives EP13N, and any other
     * number gives null, which callers have to handle.
     */
    public static RecommendationSource fromValue(int value) {
        switch (value) {
            case 4:
                return RecommendationSource.SENTIENT;
            case 3:
                return RecommendationSource.INDIA_MACHINE_LEARNING;
            case 2:
                return RecommendationSource.EP13N;
            case 1:
                return RecommendationSource.BRIDABEX_DATA_SCIENCE;
            case 0:
                return RecommendationSource.UNKNOWN_RECOMMENDATION_SOURCE;
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }

    private RecommendationSource(int value) {
        this.value = value;
    }
}
