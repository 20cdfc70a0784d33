/*
 * Enum of referral types numbered 0 to 7, where 0 is the unknown value; the number stored in each
 * constant is its protobuf wire value.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ReferralTypeId implements WireEnum {
    UNKNOWN_REFERRAL_TYPE(0),
    DIRECT(1),
    WEBSITE(2),
    SEARCH_PAID(3),
    SEARCH_ORGANIC(4),
    EMAIL_STRONGMAIL(5),
    EMAIL_OTHER(6),
    AD(7);

    /**
     * Built from the enum class by Wire, so it writes and reads the same numbers that getValue and
     * fromValue use.
     */
    public static final ProtoAdapter<ReferralTypeId> ADAPTER = ProtoAdapter.newEnumAdapter(ReferralTypeId.class);

    private final int value;

    /**
     * Reverse of getValue: 7 gives AD and 0 gives UNKNOWN_REFERRAL_TYPE, while any number outside
     * 0 to 7 gives null.
     */
    public static ReferralTypeId fromValue(int value) {
        switch (value) {
            case 7:
                return ReferralTypeId.AD;
            case 6:
                return ReferralTypeId.EMAIL_OTHER;
            case 5:
                return ReferralTypeId.EMAIL_STRONGMAIL;
            case 4:
                return ReferralTypeId.SEARCH_ORGANIC;
            case 3:
                return ReferralTypeId.SEARCH_PAID;
            case 2:
                return ReferralTypeId.WEBSITE;
            case 1:
                return ReferralTypeId.DIRECT;
            case 0:
                return ReferralTypeId.UNKNOWN_REFERRAL_TYPE;
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }

    private ReferralTypeId(int value) {
        this.value = value;
    }
}
