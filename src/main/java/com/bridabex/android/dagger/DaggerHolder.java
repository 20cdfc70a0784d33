/*
 * Contract for an object that can perform member injection on any given target.
 */
package com.bridabex.android.dagger;

public interface DaggerHolder {
    void inject(Object object);
}
