/*
 * API response holding one FavoriteCheck behind a getter and setter. The explicit no-argument
 * constructor leaves it null until setFavoriteCheck fills it.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.FavoriteCheck;

public class FavoriteCheckResponse extends BaseAPIModel {

    private FavoriteCheck favoriteCheck;

    public FavoriteCheckResponse() {
    }

    public FavoriteCheck getFavoriteCheck() {
        return favoriteCheck;
    }

    public void setFavoriteCheck(FavoriteCheck favoriteCheck) {
        this.favoriteCheck = favoriteCheck;
    }
}
