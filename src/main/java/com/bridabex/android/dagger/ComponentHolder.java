/*
 * Builds the app's Dagger component graphs once, in the constructor, and then hands them out
 * through getters. The ORM component is built first because the app component takes it as a
 * dependency. The Patron and Mafia components share the same ZMod instance, and the Mafia
 * component also depends on the app component. The flavor component is built last, through a
 * subclass hook that may use the finished app component.
 */
package com.bridabex.android.dagger;

import android.app.Application;

import com.bridabex.android.dagger.components.DaggerMafiaComponent;
import com.bridabex.android.dagger.components.DaggerORMComponent;
import com.bridabex.android.dagger.components.DaggerPatronComponent;
import com.bridabex.android.dagger.components.DaggerZAppComponent;
import com.bridabex.android.dagger.components.FlavorComponent;
import com.bridabex.android.dagger.components.MafiaComponent;
import com.bridabex.android.dagger.components.ORMComponent;
import com.bridabex.android.dagger.components.PatronComponent;
import com.bridabex.android.dagger.components.ZAppComponent;
import com.bridabex.android.dagger.modules.AwsServicesMod;
import com.bridabex.android.dagger.modules.CloudCatalogMod;
import com.bridabex.android.dagger.modules.HttpClientMod;
import com.bridabex.android.dagger.modules.MafiaServicesMod;
import com.bridabex.android.dagger.modules.PatronServicesMod;
import com.bridabex.android.dagger.modules.StoreMod;
import com.bridabex.android.dagger.modules.ViewModelMod;
import com.bridabex.android.dagger.modules.ZMod;
import com.bridabex.android.preferences.BridabexPreferences;

public abstract class ComponentHolder {

    /**
     * Protected so that a subclass's createFlavorComponent can pass it to its own component as a
     * dependency.
     */
    protected ZAppComponent zAppComponent;
    private FlavorComponent flavorComponent;
    private ORMComponent ormComponent;
    private PatronComponent patronComponent;
    private MafiaComponent mafiaComponent;

    ComponentHolder(Application app, boolean hotfixEnabled) {

        ZMod zMod = new ZMod(app);
        // Must exist before the app component is built, because the app component receives it
        // through oRMComponent(...) as a dependency.
        ormComponent = DaggerORMComponent.builder().build();
        // Session info, session id and run id are fetched from BridabexPreferences at this point,
        // while the holder is being constructed.
        zAppComponent = DaggerZAppComponent.builder().zMod(zMod)
                .httpClientMod(new HttpClientMod(
                        BridabexPreferences.get().getSessionInfo(),
                        BridabexPreferences.get().getXAppDataSessionId(),
                        BridabexPreferences.get().getXAppRunId()))
                .patronServicesMod(new PatronServicesMod())
                .cloudCatalogMod(new CloudCatalogMod())
                .mafiaServicesMod(new MafiaServicesMod())
                .awsServicesMod(new AwsServicesMod())
                .viewModelMod(new ViewModelMod())
                .storeMod(new StoreMod())
                .oRMComponent(ormComponent)
                .build();
        // The Patron (Volley) graph shares the app's ZMod.
        patronComponent = DaggerPatronComponent.builder().zMod(zMod).build();
        // The Retrofit 1 (Mafia) graph, under the app component.
        mafiaComponent = DaggerMafiaComponent.builder().zAppComponent(zAppComponent).zMod(zMod).build();
        // Called from inside the superclass constructor, so a subclass's own field initializers
        // have not run yet. An override may rely on zAppComponent, which is already assigned
        // above.
        flavorComponent = createFlavorComponent();
    }

    public ZAppComponent zAppComponent() {
        return zAppComponent;
    }

    public FlavorComponent flavorComponent() {
        return flavorComponent;
    }

    public ORMComponent ormComponent() {
        return ormComponent;
    }

    public PatronComponent patronComponent() {
        return patronComponent;
    }

    public MafiaComponent mafiaComponent() {
        return mafiaComponent;
    }

    /**
     * Runs once, during construction, and its result is what flavorComponent() returns.
     */
    protected abstract FlavorComponent createFlavorComponent();
}
