/* Stand-in for Realm Java (io.realm:realm-android-library, not served; its native store cannot load on a JVM): an in-memory object store per configuration, written from the app's calls. */
package io.realm;

/** Marks a class whose objects a Realm stores. */
public interface RealmModel {
}
