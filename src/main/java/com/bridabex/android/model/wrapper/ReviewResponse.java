/*
 * API response with a list of reviews plus offset and page numbers, which default to 0 when unset.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.Review;

import java.util.ArrayList;

public class ReviewResponse extends BaseAPIModel {

    public ArrayList<Review> reviews;
    public int offset;
    public int page;
}
