/*
 * API response carrying a list of brands beside the BaseAPIModel fields. toString shows the list,
 * or null when it was never set.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.Brand;

import java.util.List;

public class BrandResponse extends BaseAPIModel {

    public List<Brand> brands;

    @Override
    public String toString() {
        return "BrandResponse{" +
                "brands=" + brands +
                '}';
    }
}
