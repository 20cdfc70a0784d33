// Stand-in for mParticle's commerce.TransactionAttributes (not served): order id and totals of a purchase.
package com.mparticle.commerce;

public class TransactionAttributes {
    private final String id;
    private String affiliation;
    private String couponCode;
    private Double revenue;
    private Double tax;
    private Double shipping;

    public TransactionAttributes(String id) {
        this.id = id;
    }

    public TransactionAttributes setAffiliation(String affiliation) {
        this.affiliation = affiliation;
        return this;
    }

    public TransactionAttributes setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public TransactionAttributes setRevenue(double revenue) {
        this.revenue = revenue;
        return this;
    }

    public TransactionAttributes setTax(double tax) {
        this.tax = tax;
        return this;
    }

    public TransactionAttributes setShipping(double shipping) {
        this.shipping = shipping;
        return this;
    }

    public Double getRevenue() {
        return revenue;
    }

    @Override
    public String toString() {
        return "Transaction{" + id + " affiliation=" + affiliation + " revenue=" + revenue + " tax=" + tax
                + " shipping=" + shipping + " coupon=" + couponCode + "}";
    }
}
