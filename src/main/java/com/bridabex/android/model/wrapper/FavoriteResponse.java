/*
 * API response carrying a guid and a list of favorites alongside the BaseAPIModel fields.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.Favorite;

import java.util.List;

public class FavoriteResponse extends BaseAPIModel{

    public String guid;
    public List<Favorite> favorites;
}
