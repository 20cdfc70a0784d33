// Stand-in for mParticle's commerce.Impression (not served): a product seen in a named list.
package com.mparticle.commerce;

public class Impression {
    private final String listName;
    private final Product product;

    public Impression(String listName, Product product) {
        this.listName = listName;
        this.product = product;
    }

    @Override
    public String toString() {
        return "Impression{" + listName + " " + product + "}";
    }
}
