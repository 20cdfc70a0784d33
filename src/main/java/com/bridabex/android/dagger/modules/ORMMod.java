/*
 * Hands out a MyListsDAO, built with no arguments, under ORMScope.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.realm.impl.MyListsDAO;

import dagger.Provides;

@dagger.Module
public class ORMMod {
    @Provides
    @ORMScope
    public MyListsDAO provideCompareProductsListDAO() {
        return new MyListsDAO();
    }
}
