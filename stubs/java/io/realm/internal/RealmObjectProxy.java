/* Stand-in for Realm Java (io.realm:realm-android-library, not served; its native store cannot load on a JVM): an in-memory object store per configuration, written from the app's calls. */
package io.realm.internal;

/** Implemented by generated proxies; no proxies are generated here, so no model is one. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
