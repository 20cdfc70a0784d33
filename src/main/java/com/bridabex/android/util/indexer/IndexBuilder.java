package com.bridabex.android.util.indexer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Literately holds keys & locations of the values to be grouped into sections
 *
 * K is the class of object used to key your sections
 * V is the class of object containing your values. For example, use string for simple strings, MyPojo for your books, etc.
 * Kc should be K.class
 * Ka array of section objects type class, should be K[].class
 *
 */
public class IndexBuilder<K, V, Kc extends Class<K>, Ka extends Class<K[]>>  {
    private final List<V> values;
    private final Comparator<K> sectionSortComparator;
    private final IndexKeyResolver<K, V> keyResolver;
    /**
     * Maps each key to the position of its first value. Null keys never get an entry, so they get
     * no section.
     */
    private final Map<K, Integer> sectionIndexMap = new HashMap<>();
    /**
     * Maps every position to its key, null keys included, so it has one entry per value.
     */
    private final Map<Integer, K> positionIndexMap = new HashMap<>();

    private K[] sections;
    private final Kc keyClass;
    private final Ka keyArrayClass;

    /**
     * @param keyClass use K.class inline in subclass
     * @param keyArrayClass use K[].class inline in subclass
     */
    public IndexBuilder(List<V> values,
                        Comparator<K> sectionSortComparator,
                        IndexKeyResolver<K,V> keyResolver,
                        Kc keyClass,
                        Ka keyArrayClass) {
        this.values = values;
        this.sectionSortComparator = sectionSortComparator;
        this.keyResolver = keyResolver;
        this.keyClass = keyClass;
        this.keyArrayClass = keyArrayClass;
    }

    /**
     * Walks the values in list order. A key's section starts at its first occurrence, so values
     * are expected to be grouped by key already. For keys A, A, B, A the result is A->0 and B->2.
     */
    public final void build() {
        int position = 0;

        for (V obj : values) {
            K key = keyResolver.getKeyForValue(position, obj);

            positionIndexMap.put(position, key);

            // Keeps an existing entry, so a later value with the same key never moves the section
            // start. This also makes a second build over the same list give the same map.
            if (key != null && sectionIndexMap.get(key) == null) {
                sectionIndexMap.put(key, position);
            }

            position++;
        }

        List<K> l = new ArrayList(sectionIndexMap.keySet());
        // Section order comes from the comparator, not from the order of the values.
        Collections.sort(l, sectionSortComparator);

        Object[] obj = l.toArray();
        // Creates a real array of the key class, so callers get a typed array. Casting a plain
        // Object[] would fail with ClassCastException where a caller stores it as a concrete array
        // type.
        K[] k = (K[]) Array.newInstance(keyClass, obj.length);
        k = keyArrayClass.cast(k);
        System.arraycopy(obj, 0, k, 0, obj.length);

        sections = k;
    }

    public final Map<K, Integer> getSectionIndexMap() {
        return sectionIndexMap;
    }

    public final Map<Integer, K> getPositionIndexMap() {
        return positionIndexMap;
    }

    /**
     * Null until build() has run.
     */
    public final K[] getSections() { return sections; }
}
