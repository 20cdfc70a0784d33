/*
 * Response body that maps each string key to its list of product images.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.mafiamodel.ProductImage;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageResponse extends BaseAPIModel {
    public HashMap<String, ArrayList<ProductImage>> images;
}
