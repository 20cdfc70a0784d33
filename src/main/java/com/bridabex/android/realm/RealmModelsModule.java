package com.bridabex.android.realm;

import io.realm.annotations.RealmModule;

/**
 * The Realm Module
 */
@RealmModule
public class RealmModelsModule {
}
