/*
 * Passes application foreground and background changes, which the parent helper detects, on to
 * every registered listener, and forwards memory-trim callbacks to the parent's
 * handleOnTrimMemory. Listeners are keyed by their runtime class. Registering a second listener of
 * the same class therefore replaces the first, and unregistering takes a class rather than an
 * instance.
 */
package com.bridabex.android.helpers;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.bridabex.android.aws.util.AbstractApplicationLifeCycleHelper;

import java.util.HashMap;

public class AppLifecycleHelper extends AbstractApplicationLifeCycleHelper implements ComponentCallbacks2 {

    private HashMap<Class<? extends LifeCycleListener>, LifeCycleListener> listeners;

    public AppLifecycleHelper(Application app) {
        super(app);
        // This registration is what routes onTrimMemory calls into this object.
        app.registerComponentCallbacks(this);
        listeners = new HashMap<>();
    }

    public void registerListener(LifeCycleListener listener) {
        listeners.put(listener.getClass(), listener);
    }

    public void unregisterListener(Class<? extends LifeCycleListener> listenerType) {
        listeners.remove(listenerType);
    }

    @Override
    protected void applicationEnteredForeground() {
        // HashMap iteration order is unspecified, so listeners are not called in registration
        // order.
        for (LifeCycleListener listener : listeners.values()) {
            listener.onApplicationEnteredForeground();
        }
    }

    @Override
    protected void applicationEnteredBackground() {
        for (LifeCycleListener listener : listeners.values()) {
            listener.onApplicationEnteredBackground();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {
        handleOnTrimMemory(level);
    }

    public interface LifeCycleListener {
        void onApplicationEnteredForeground();
        void onApplicationEnteredBackground();
    }
}
