package com.bridabex.android.aws.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.os.Bundle;

/**
 * Tells a subclass when the application comes to the foreground (an activity resumes while the
 * app was in the background) and when it goes to the background (the system reports that its UI
 * is hidden through onTrimMemory, which the subclass forwards to handleOnTrimMemory).
 */
public abstract class AbstractApplicationLifeCycleHelper implements Application.ActivityLifecycleCallbacks {

    private boolean inBackground = true;

    public AbstractApplicationLifeCycleHelper(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    protected abstract void applicationEnteredForeground();

    protected abstract void applicationEnteredBackground();

    public void handleOnTrimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && !inBackground) {
            inBackground = true;
            applicationEnteredBackground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (inBackground) {
            inBackground = false;
            applicationEnteredForeground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
