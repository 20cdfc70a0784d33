/* Stand-in for Realm Java (io.realm:realm-android-library, not served; its native store cannot load on a JVM): an in-memory object store per configuration, written from the app's calls. */
package io.realm;

/** Base class of stored model objects. */
public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    /** The older name of deleteFromRealm. */
    public final void removeFromRealm() {
        deleteFromRealm(this);
    }

    /** Unmanaged objects are valid; managed ones until they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return Realm.isLive(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Realm.owner(object) != null;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.delete(object);
    }
}
