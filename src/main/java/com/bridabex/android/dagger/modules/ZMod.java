/*
 * Turns the Application passed to the constructor into the root bindings: it is exposed as both
 * Context and Application. The logger, NotificationManagerCompat and cache directory are derived
 * from it. Because the constructor needs that Application, Dagger cannot instantiate this module
 * itself; it must be handed to the component builder. Other modules resolve their Context and File
 * inputs through these bindings.
 */
package com.bridabex.android.dagger.modules;

import android.app.Application;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.bridabex.android.dagger.AppScope;
import com.bridabex.android.dagger.Config;
import com.bridabex.android.log.Logger;
import com.bridabex.android.log.ProductionLogger;

import dagger.Provides;

import java.io.File;

@dagger.Module
public class ZMod {
    private final Application mApplicationContext;

    public ZMod(Application application) {
        mApplicationContext = application;
    }

    @AppScope
    @Provides
    Context provideContext() {
        return mApplicationContext;
    }

    @AppScope
    @Provides
    Application provideApplication() {
        return mApplicationContext;
    }

    @AppScope
    @Provides
    Logger provideLogger() {
        try {
            // Instantiates the configured Logger class by reflection through its no-argument
            // constructor. Any failure falls through to the catch, such as a null constant, a
            // missing or inaccessible constructor, or an exception thrown while constructing.
            return Config.DYNAMIC_LOGGER_CLASS_TYPE.newInstance();
        } catch (Exception e) {
            // Logging is therefore always available, whatever the configured class does.
            return new ProductionLogger();
        }
    }

    @AppScope
    @Provides
    NotificationManagerCompat provideNotificationManagerCompat() {
        // Wraps the Application, so the result does not keep any Activity alive.
        return NotificationManagerCompat.from(mApplicationContext);
    }

    @AppScope
    @Provides
    File provideCacheDirectory(Context context) {
        // Context here is the Application from provideContext, so this is the app-wide cache
        // directory. It is the unqualified File the StoreMod factories receive as their cache
        // directory.
        return context.getCacheDir();
    }
}
