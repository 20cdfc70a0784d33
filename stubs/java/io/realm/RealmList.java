/* Stand-in for Realm Java (io.realm:realm-android-library, not served; its native store cannot load on a JVM): an in-memory object store per configuration, written from the app's calls. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list field of a model; objects deleted from their Realm drop out of it. */
public class RealmList<E extends RealmModel> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        items.addAll(Arrays.asList(objects));
    }

    private void purge() {
        items.removeIf(item -> !Realm.isLive(item));
    }

    @Override
    public E get(int index) {
        purge();
        return items.get(index);
    }

    @Override
    public int size() {
        purge();
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }
}
