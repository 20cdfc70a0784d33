/*
 * Stand-in for Realm Java's io.realm.RealmModel (Realm is not served and its native store cannot
 * load on a JVM): the marker interface of classes that Realm persists.
 */
package io.realm;

public interface RealmModel {
}
