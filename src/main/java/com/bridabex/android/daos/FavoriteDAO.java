/*
 * Declares the favorites calls for a customer's styles: adding, deleting, paging through saved
 * favorites and checking whether a style is already favorited. The listener-based calls return a
 * Volley Request and report to success and error listeners, though addFavorite and deleteFavorite
 * return the raw Request type. The deprecated overload of isStyleAlreadyFavorited takes no
 * listeners, returns its answer directly and declares ServerException for failures.
 */
package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.exceptions.ServerException;
import com.bridabex.android.model.wrapper.FavoriteCheckResponse;
import com.bridabex.android.model.wrapper.FavoriteResponse;

public interface FavoriteDAO {
  /**
   * Reports success as a Boolean, unlike addFavorite, whose listener receives Void.
   */
  Request deleteFavorite(String styleId,
                         String customerId,
                         Response.Listener<Boolean> successListener,
                         Response.ErrorListener errorListener);

  /**
   *
   * @param page             : Page number to query.
   * @param customerId : The customer ID for which this query should be made.
   * @param successListener  : Optional successListener
   * @param errorListener    : Optional errorListener
   */
  Request<FavoriteResponse> loadFavoritePage(int page, String customerId,
                                  Response.Listener<FavoriteResponse> successListener,
                                  Response.ErrorListener errorListener);

  Request<FavoriteCheckResponse> isStyleAlreadyFavorited(String styleId,
                                                         String customerId,
                                                         Response.Listener<FavoriteCheckResponse> successListener,
                                                         Response.ErrorListener errorListener);

  @Deprecated
  FavoriteCheckResponse isStyleAlreadyFavorited(final String styleId, final String customerId) throws ServerException;

  Request addFavorite(final String styleId, String customerId,
                      Response.Listener<Void> successListener,
                      Response.ErrorListener errorListener);
}
