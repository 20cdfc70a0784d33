package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.Product;

/**
 * Deprecated. A product can be fetched by product ID, where withInventory and withImages decide
 * what is included, or by stock ID, which takes no such flags.
 */
@Deprecated
public interface ProductDAO {
  /**
   * Retrieves details about a  Product from its product ID.
   *
   * @param productId
   * @param withInventory : is inventory required
   * @param withImages : are images required
   * @param successListener
   * @param errorListener
   */
  Request<Product> getProductByProductId(String productId, boolean withInventory,
                                         boolean withImages,
                                         Response.Listener<Product> successListener,
                                         Response.ErrorListener errorListener);

  /**
   * Retrieves details about a  Product from its stock ID.
   *
   * @param stockId
   * @param successListener
   * @param errorListener
   */
  Request<Product> getProductByStockId(String stockId,
                                       Response.Listener<Product> successListener,
                                       Response.ErrorListener errorListener);

}
