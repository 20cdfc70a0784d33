/*
 * Describes a shipping option by code and cost, with the cost parsed from a JSON string into a
 * BigDecimal. Equality and hashing look only at code and cost. Cost is compared by numeric value,
 * so amounts with different scales still match.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.utils.ZStringUtils;
import com.bridabex.android.utils.BridabexConstants;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShippingType implements Serializable {
    public String type;
    public String description;
    public String code;
    private BigDecimal cost;

    public ShippingType() {
    }

    public ShippingType(String code, BigDecimal cost) {
        this.code = code;
        this.cost = cost;
    }

    public BigDecimal getCost() {
        return cost;
    }

    /**
     * Converts the JSON string 'cost' into a BigDecimal on deserialization, stripping every
     * character matched by {@link BridabexConstants#NON_NUMBER} first.
     */
    @JsonSetter("cost")
    public void setCost(String cost) {
        // Characters matching NON_NUMBER are removed before parsing. If what remains is not a
        // number, BigDecimal throws NumberFormatException.
        String numCost = cost.replaceAll(BridabexConstants.NON_NUMBER.pattern(),"");
        this.cost = new BigDecimal(numCost);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShippingType that = (ShippingType) o;

        if (code != null ? !code.equals(that.code) : that.code != null) return false;
        // compareTo ignores scale, so costs of 5.0 and 5.00 are equal here, while
        // BigDecimal.equals would treat them as different.
        if (cost != null ? cost.compareTo(that.cost) != 0 : that.cost != null) return false;

        return true;
    }

    public boolean isUsps() {
        return ZStringUtils.equalsIgnoreCase("USPS", code) || ZStringUtils.equalsIgnoreCase("USPS_PAID", code);
    }

    @Override
    public int hashCode() {
        int result = code != null ? code.hashCode() : 0;
        // Stripping trailing zeros gives 5.0 and 5.00 the same hash, which matches equals. Every
        // zero cost hashes as 0, whatever its scale.
        result = 31 * result + (cost != null && cost.signum() != 0 ? cost.stripTrailingZeros().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShippingType{" +
                "type='" + type + '\'' +
                ", description='" + description + '\'' +
                ", code='" + code + '\'' +
                ", cost=" + cost +
                '}';
    }

    /**
     * Returns a new instance on each call. It equals any other NDA type with a zero cost.
     */
    public static ShippingType getFreeNDA() {
        return new ShippingType("NDA", BigDecimal.ZERO);
    }
}
