/*
 * Turns a product lookup key into a network request, parses the raw response body into a Product,
 * and caches it both in memory and in files under the cache directory. Keys pass through the
 * fetcher, which picks one identifier. The raw BufferedSource then goes to the tree parser and the
 * file persister. One memory policy sets the expiry for both caches, and the store is opened with
 * networkBeforeStale.
 */
package com.bridabex.android.store

import android.content.Context
import com.nytimes.android.external.store.base.impl.MemoryPolicy
import com.nytimes.android.external.fs.filesystem.FileSystemFactory
import com.bridabex.android.jackson.ProductTreeParser
import com.bridabex.android.model.Product
import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService
import com.bridabex.android.store.model.ProductLookupKey
import com.bridabex.android.store.wrapper.FileSystemPersister
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder
import com.bridabex.android.store.wrapper.TypeAndKeyPathResolver
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.R
import okio.BufferedSource
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Fetches raw product data, parses it into a [Product] and persists it to the file system
 * for as long as the memory policy keeps it.
 */

class ProductStore(appContext: Context, cloudCatalogProductService: CCProductService, cacheDirectory: File)
    : StoreWrapper<Product, ProductLookupKey>() {

    init {
        // This one policy drives both caches: a memory size of 50 and a 30-minute expiry, which
        // the file persister reuses so that disk and memory entries age alike.
        val memoryPolicy = MemoryPolicy.builder()
                .setMemorySize(50L).setExpireAfter(30L)
                .setExpireAfterTimeUnit(TimeUnit.MINUTES).build()

        // Fetching raw BufferedSource bodies rather than models lets the persister write bytes to
        // disk, while the parser builds a Product from either source.
        mStore = SuperStoreBuilder.parsedWithKey<ProductLookupKey, BufferedSource, Product>()
                .fetcher {
                    // Destructuring follows the component order of ProductLookupKey: id, stock id,
                    // asin, sku.
                    val (id, stockId, asin, sku) = it
                    // Look up by sku first, then stock id, then asin, falling back to the product id
                    when {
                        // For example, a key with both sku and asin set sends only the sku, and a
                        // key with a null sku and a stock id set falls through to the stock-id
                        // branch.
                        !sku.isNullOrEmpty() -> {
                            // Each branch passes exactly one identifier and leaves the others
                            // null; the last flag is false only when BuildConfigUtil.is6pm()
                            // returns true.
                            cloudCatalogProductService.getProduct(sku, null, null, null, !BuildConfigUtil.is6pm())
                                    .map { it.source() }
                        }
                        !stockId.isNullOrEmpty() -> {
                            cloudCatalogProductService.getProduct(null, stockId, null, null, !BuildConfigUtil.is6pm())
                                    .map { it.source() }
                        }
                        !asin.isNullOrEmpty() -> {
                            cloudCatalogProductService.getProduct(null, null, asin, null, !BuildConfigUtil.is6pm())
                                    .map { it.source() }
                        }
                        else -> {
                            // Reached when sku, stock id and asin are all null or empty; the
                            // product id is then sent without any check.
                            cloudCatalogProductService.getProduct(null, null, null, id, !BuildConfigUtil.is6pm())
                                    .map { it.source() }
                        }
                    }
                }
                .memoryPolicy(memoryPolicy)
                .parser(ProductTreeParser(appContext.getString(R.string.base_secure_url)))
                .persister(FileSystemPersister(
                        FileSystemFactory.create(cacheDirectory),
                        TypeAndKeyPathResolver(
                                ProductLookupKey::class.java, Product::class.java
                        ),
                        memoryPolicy.expireAfter,
                        memoryPolicy.expireAfterTimeUnit))
                .networkBeforeStale()
                .open()
    }
}
