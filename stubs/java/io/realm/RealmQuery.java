/* Stand-in for Realm Java (io.realm:realm-android-library, not served; its native store cannot load on a JVM): an in-memory object store per configuration, written from the app's calls. */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** Filters the stored objects of one class by field values. */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<E>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * A value whose type differs from the stored field's just fails to match here, whereas Realm
     * throws IllegalArgumentException on such a type mismatch.
     */
    private RealmQuery<E> equal(String fieldName, Object value) {
        conditions.add(object -> {
            Object stored = Realm.fieldValue(object, fieldName);
            if (stored instanceof Number && value instanceof Number) {
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            }
            return Objects.equals(stored, value);
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    private List<E> matches() {
        List<E> found = new ArrayList<>();
        for (E object : realm.table(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(object))) {
                found.add(object);
            }
        }
        return found;
    }

    /**
     * The list is fixed at this call, whereas Realm's results are live and follow later writes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(matches());
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        List<E> found = matches();
        Comparator<E> byField = Comparator.comparing(object -> (Comparable) Realm.fieldValue(object, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        found.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        return new RealmResults<>(found);
    }
}
