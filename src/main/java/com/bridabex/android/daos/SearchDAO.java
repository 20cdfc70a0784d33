package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.wrapper.SearchResponse;

/**
 * Interface fields are static final, but the contents of SEARCH_INCLUDES can still be changed, and
 * every user sees that change.
 */
public interface SearchDAO {

  /** All includes that need to be added when searching. */
  String[] SEARCH_INCLUDES = new String[]{
      "productRating",
      "facets",
      "onSale",
      "isNew"
  };

  /**
   * Performs a search query to get a list of styles based on the query information supplied.
   *
   * @param successListener Callback for a successful search
   * @param errorListener   Callback for an erroneous search
   * @param searchData
   */
  Request<SearchResponse> performSearch(
      Response.Listener<SearchResponse> successListener,
      Response.ErrorListener errorListener,
      SearchData searchData,
      String... includes);

  /**
   * Retrieves the list of all brands.
   */
  Request<SearchResponse> getBrandList(Response.Listener<SearchResponse> successListener,
                                       Response.ErrorListener errorListener);


  /**
   * @param productId The product ID to which the similar search is being made
   * @param styleId
   * @param successListener
   * @param errorListener
   */
  Request<SearchResponse> getSimilarItems(int productId, String styleId,
                               Response.Listener<SearchResponse> successListener,
                               Response.ErrorListener errorListener);

  /**
   * Returns a relative URL meant for a BatchRequest rather than a standalone call.
   */
  String getRelativeUrlForSearchByProductIdBatchRequest(String productId);
}
