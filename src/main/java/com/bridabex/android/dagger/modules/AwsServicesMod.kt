/*
 * Dagger module that creates one AppScope SearchService from the Retrofit instance qualified with
 * the name "calypso".
 */
package com.bridabex.android.dagger.modules

import com.bridabex.android.dagger.AppScope
import com.bridabex.android.retrofit.service.SearchService

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class AwsServicesMod {
    @Provides
    @AppScope
    fun provideSearchService(@Named("calypso") restAdapter: Retrofit): SearchService =
            restAdapter.create(SearchService::class.java)
}
