/*
 * Stand-in for Realm Java's io.realm.RealmObject: the base class of persisted model classes. An object
 * is unmanaged here until an in-memory Realm takes it; deleting it leaves it invalid.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    private transient boolean managed;
    private transient boolean deleted;

    public boolean isValid() {
        return !deleted;
    }

    public boolean isManaged() {
        return managed;
    }

    public void deleteFromRealm() {
        if (!managed) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        deleted = true;
        managed = false;
    }
}
