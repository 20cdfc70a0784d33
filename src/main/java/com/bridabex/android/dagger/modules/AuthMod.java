/*
 * Dagger module that binds CoreAuthenticationHandler, building it from the injected Context and
 * tagging the binding with @AppScope.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.authentication.CoreAuthenticationHandler;
import com.bridabex.android.dagger.AppScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthMod {
    @Provides
    @AppScope
    CoreAuthenticationHandler provideAuthHandler(Context context) {
        return new CoreAuthenticationHandler(context);
    }
}
