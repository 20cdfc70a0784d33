/*
 * Exposes the Context and Logger bindings of an app-scoped Dagger subcomponent that installs the
 * ZMod module.
 */
package com.bridabex.android.dagger.components;

import android.content.Context;

import com.bridabex.android.dagger.modules.AppScope;
import com.bridabex.android.dagger.modules.ZMod;
import com.bridabex.android.log.Logger;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = {ZMod.class})
public interface BaseAppComponent {

    Context context();

    Logger logger();

}
