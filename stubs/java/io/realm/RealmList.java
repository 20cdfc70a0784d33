/*
 * Stand-in for Realm Java's io.realm.RealmList: an ordered list of persisted objects, held in memory.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(java.util.Arrays.asList(objects));
    }

    public RealmList(Collection<? extends E> objects) {
        super(objects);
    }
}
