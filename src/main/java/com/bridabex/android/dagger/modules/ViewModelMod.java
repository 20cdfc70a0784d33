/*
 * Supplies one ViewModelRepository per component. It is created with the no-argument constructor
 * and reused because of @AppScope.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.dagger.AppScope;
import com.bridabex.android.viewmodel.ViewModelRepository;

import dagger.Provides;

@dagger.Module
public class ViewModelMod {
    @Provides
    @AppScope
    ViewModelRepository provideViewModelRepository() {
        return new ViewModelRepository();
    }
}
