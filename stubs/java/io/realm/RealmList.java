/*
 * Stand-in for Realm Java's io.realm.RealmList: an ordered list of persisted objects, held in memory.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
