/*
 * Dagger module that turns three named Retrofit instances into service interfaces and builds one
 * logger on top of one of them. Each interface comes from Retrofit.create on the instance its
 * @Named qualifier picks: "patron" for the event logger and HTTP services, "janus" for P13NService
 * and "janusRecommApi" for NewP13NService. The logger method takes the EventLoggerService this
 * module itself provides, so Dagger builds that service before the logger.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.dagger.AppScope;
import com.bridabex.android.retrofit.ZFCEventLogger;
import com.bridabex.android.retrofit.service.janus.P13NService;
import com.bridabex.android.retrofit.service.patron.EventLoggerService;
import com.bridabex.android.retrofit.service.patron.HttpService;
import com.bridabex.android.retrofit.service.janus.NewP13NService;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class PatronServicesMod {
    @AppScope
    @Provides
    public EventLoggerService provideEventLoggerService(@Named("patron") Retrofit restAdapter) {
        // Retrofit.create returns a proxy that implements the interface, so its calls use the base
        // URL and converters of the "patron" instance.
        return restAdapter.create(EventLoggerService.class);
    }

    @AppScope
    @Provides
    public HttpService provideHttpService(@Named("patron") Retrofit retrofit) {
        return retrofit.create(HttpService.class);
    }

    @AppScope
    @Provides
    ZFCEventLogger provideZfcEventLogger(EventLoggerService eventLoggerService, Context context) {
        return new ZFCEventLogger(eventLoggerService, context);
    }

    @AppScope
    @Provides
    public P13NService provideP13NService(@Named("janus") Retrofit restAdapter) {
        return restAdapter.create(P13NService.class);
    }

    @AppScope
    @Provides
    NewP13NService provideNewP13NService(@Named("janusRecommApi") Retrofit restAdapter) {
        return restAdapter.create(NewP13NService.class);
    }
}
