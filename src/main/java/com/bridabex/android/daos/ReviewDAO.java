package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.ReviewSubmission;
import com.bridabex.android.model.wrapper.ReviewResponse;

public interface ReviewDAO {
  /**
   * @param productId
   * @param pageNum   page number to be retrieved
   * @param listener  response gets passed to this
   */
  Request<ReviewResponse> getReviews(String productId, int pageNum, Response.Listener<ReviewResponse> listener, Response.ErrorListener errorListener);

  /**
   * Returns a String built from productId and pageNum instead of a Request, and takes no
   * listeners.
   */
  String getReviewsUrl(String productId, int pageNum);

  Request<ReviewSubmission> submitReview(ReviewSubmission reviewSubmission, Response.Listener<ReviewSubmission> listener, Response.ErrorListener errorListener);
}
