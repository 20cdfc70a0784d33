/*
 * Declares a getter and setter for each of the six stored fields of a compared product item. Copy
 * code casts both stored proxies and the plain RealmCompareProductItem objects it creates to this
 * type to read and write them.
 */
package io.realm;

import com.bridabex.android.model.ProductSummary;

public interface RealmCompareProductItemRealmProxyInterface {
    public String realmGet$productKey();
    public void realmSet$productKey(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public ProductSummary realmGet$mProductSummary();
    public void realmSet$mProductSummary(ProductSummary value);
    public boolean realmGet$isAddedToComparison();
    public void realmSet$isAddedToComparison(boolean value);
    public int realmGet$upvoted();
    public void realmSet$upvoted(int value);
    public int realmGet$downvoted();
    public void realmSet$downvoted(int value);
}
