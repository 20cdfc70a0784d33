/*
 * Concrete holder that builds the flavor component on top of the shared app component.
 */
package com.bridabex.android.dagger;

import android.app.Application;

import com.bridabex.android.dagger.components.DaggerFlavorComponent;
import com.bridabex.android.dagger.components.FlavorComponent;

public class FlavorComponentHolder extends ComponentHolder {

    public FlavorComponentHolder(Application app, boolean hotfixEnabled) {
        super(app, hotfixEnabled);
    }

    /**
     * Invoked from the superclass constructor after zAppComponent is set. If it were still null,
     * checkNotNull in the builder would throw.
     */
    @Override
    protected FlavorComponent createFlavorComponent() {
        return DaggerFlavorComponent.builder()
                .zAppComponent(zAppComponent)
                .build();
    }
}
