/*
 * Stores one product entry in a comparison list: the product summary, a key derived from it, up
 * and down vote counts, an added-to-comparison flag and a creation timestamp. The public getters
 * and setters all go through the realmGet$/realmSet$ accessor pairs, which here read and write the
 * plain fields. When the instance is a RealmObjectProxy, its object context is injected before any
 * field is written. setProductSummary keeps productKey in step with the summary, and equality and
 * hashing look only at productKey, so vote counts, the flag and the timestamp never affect them.
 */
package com.bridabex.android.model;

import io.realm.RealmCompareProductItemRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

public class RealmCompareProductItem implements HasTimestamp, ProductSummaryTransformable,
        RealmCompareProductItemRealmProxyInterface, RealmModel, Serializable {

    public int downvoted;
    public String productKey;
    public ProductSummary mProductSummary;
    boolean isAddedToComparison;
    public int upvoted;
    public long timestamp;

    public RealmCompareProductItem() {
        // Only a proxy subclass takes this branch, and it does so before the timestamp is written
        // below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every item built through this constructor is stamped with the current epoch time in
        // milliseconds.
        realmSet$timestamp(new Date().getTime());
    }

    @Override
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    @Override
    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public RealmCompareProductItem(ProductSummary productSummary) {
        // this() has already injected the context and set the timestamp, so for a proxy the
        // injection below runs a second time.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setProductSummary(productSummary);
    }

    public ProductSummary getProductSummary() {
        return realmGet$mProductSummary();
    }

    /**
     * Writes the summary first and then rebuilds productKey from it, so the key and equality
     * follow the new summary. A null summary is stored before makeProductKey throws
     * NullPointerException.
     */
    public RealmCompareProductItem setProductSummary(ProductSummary productSummary) {
        realmSet$mProductSummary(productSummary);
        realmSet$productKey(makeProductKey(productSummary));
        return this;
    }

    public String getProductKey() {
        return realmGet$productKey();
    }

    /**
     * Sets the key without touching the summary, so after this call the key no longer has to match
     * makeProductKey of the stored summary.
     */
    public RealmCompareProductItem setProductKey(String productKey) {
        realmSet$productKey(productKey);
        return this;
    }

    /**
     * Concatenates product id and style id with no separator; for example, product id "123" and
     * style id "45" give the key "12345".
     */
    public static String makeProductKey(ProductSummary productSummary) {
        return productSummary.getProductId() + productSummary.getStyleId();
    }

    public int getUpvoted() {
        return realmGet$upvoted();
    }

    public RealmCompareProductItem setUpvoted(int upvoted) {
        realmSet$upvoted(upvoted);
        return this;
    }

    public int getDownvoted() {
        return realmGet$downvoted();
    }

    public RealmCompareProductItem setDownvoted(int downvoted) {
        realmSet$downvoted(downvoted);
        return this;
    }

    public boolean isAddedToComparison() {
        return realmGet$isAddedToComparison();
    }

    public RealmCompareProductItem setAddedToComparison(boolean addedToComparison) {
        realmSet$isAddedToComparison(addedToComparison);
        return this;
    }

    // false if null
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RealmCompareProductItem that = (RealmCompareProductItem) o;

        // Only productKey is compared, and two items with null keys count as equal.
        return realmGet$productKey() != null ? realmGet$productKey().equals(that.realmGet$productKey()) : that.realmGet$productKey() == null;

    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, which matches equals treating two null keys as equal.
        return realmGet$productKey() != null ? realmGet$productKey().hashCode() : 0;
    }

    @Override
    public ProductSummary toProductSummary() {
        // Returns the same summary reference that is held in mProductSummary; no new object is
        // built.
        return realmGet$mProductSummary();
    }

    @Override
    public int realmGet$downvoted() {
        // The realmGet$/realmSet$ methods below implement the proxy interface, and in this class
        // each one reads or writes its matching field directly.
        return downvoted;
    }

    @Override
    public boolean realmGet$isAddedToComparison() {
        return isAddedToComparison;
    }

    @Override
    public ProductSummary realmGet$mProductSummary() {
        return mProductSummary;
    }

    @Override
    public String realmGet$productKey() {
        return productKey;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public int realmGet$upvoted() {
        return upvoted;
    }

    @Override
    public void realmSet$downvoted(int downvoted) {
        this.downvoted = downvoted;
    }

    @Override
    public void realmSet$isAddedToComparison(boolean isAddedToComparison) {
        this.isAddedToComparison = isAddedToComparison;
    }

    @Override
    public void realmSet$mProductSummary(ProductSummary mProductSummary) {
        this.mProductSummary = mProductSummary;
    }

    @Override
    public void realmSet$productKey(String productKey) {
        this.productKey = productKey;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$upvoted(int upvoted) {
        this.upvoted = upvoted;
    }
}
