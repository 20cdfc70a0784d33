/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: the interface of Realm's generated
 * proxy classes. Model constructors call realm$injectObjectContext() when they run as a proxy.
 */
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
