package com.bridabex.android.utils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility methods for collections.
 */
public class CollectionUtils {
    /**
     * simple intersect method
     */
    public static <T> Set<T> intersect(List<? extends Set<T>> sets) {
        // A single set is returned as is, not copied, so changes to the result change the input.
        if(sets.size() == 1){
            return sets.get(0);
        }

        Set<T> results = new HashSet<>();

        // no sets, nothing to intersect
        if(sets.size() < 1){
            return results;
        }

        // keep each element of the first set that every other set contains too
        for (T fromBaseSet : sets.get(0)) {
            // For {1,2,3}, {2,3}, {3,4} the result is {3}. Only elements of the first set can
            // appear in the result.
            boolean allContainer = true;

            for (int i = 1; i < sets.size(); i++) {
                if (!sets.get(i).contains(fromBaseSet)) {
                    allContainer = false;
                }
            }

            if (allContainer) {
                results.add(fromBaseSet);
            }
        }

        return results;
    }

    /**
     * An empty list gives "". A null first element throws, while a later null is appended as
     * "null". For [a, b] with ", " the result is "a, b".
     */
    public static String join(List<String> list, String separator) {
        if (list.isEmpty()) {
            return "";
        }

        // join successive runs with separator
        Iterator<String> iter = list.iterator();
        StringBuffer sb = new StringBuffer(iter.next());
        while (iter.hasNext()) {
            sb.append(separator);
            sb.append(iter.next());
        }
        return sb.toString();
    }

    /**
     * Simple nully list coerce.
     *
     * @return list or empty collection
     */
    public static <T> List<T> safeList(List<T> list) {
        // Null becomes the shared immutable empty list, so adding to the result throws.
        return list == null ? Collections.EMPTY_LIST : list;
    }

    /**
     * @return true if null or empty, otherwise false
     */
    public static boolean isNullOrEmpty(Collection collection) {
        return (collection == null) || collection.isEmpty();
    }

    /**
     * @return true if null or empty, otherwise false
     */
    public static boolean isNullOrEmpty(Map map) {
        return (map == null) || map.isEmpty();
    }

    /**
     * Returns true iff the given Collections contain exactly the same elements with exactly the same cardinalities.
     *
     * That is, iff the cardinality of e in a is equal to the cardinality
     * of e in b, for each element e in a or b.
     *
     * @param a one collection
     * @param b another collection
     * @return true iff the collections contain the same elements with the same cardinalities.
     */
    public static boolean isEqualCollection(final Collection<?> a, final Collection<?> b) {
        // Collections of different sizes can never match, so counting is skipped.
        if(a.size() != b.size()) {
            return false;
        } else {
            CardinalityHelper helper = new CardinalityHelper(a, b);
            // A different number of distinct elements also rules out a match.
            if(helper.cardinalityA.size() != helper.cardinalityB.size()) {
                return false;
            } else {
                // Sizes and distinct counts are equal, so checking A's keys is enough: any key
                // only in B would need one of A's keys to be missing from B, which gives it count
                // 0 there. For [a,a,b] and [a,b,b], a counts 2 against 1, so the result is false.
                Iterator iterator = helper.cardinalityA.keySet().iterator();

                Object obj;
                do {
                    if(!iterator.hasNext()) {
                        return true;
                    }

                    obj = iterator.next();
                } while(helper.freqA(obj) == helper.freqB(obj));

                return false;
            }
        }
    }

    /**
     * Utility method for creating a Map to count the occurrences of an element in a collection.
     * The resulting Map's values are the occurrence counts of their corresponding key values.
     *
     * @param coll  Collection to provide elements to count by.
     * @param <O>   Class of the incoming values.
     * @return a Map mapping objects from the given collection to Integer counts.
     */
    public static <O> Map<O, Integer> getCardinalityMap(Iterable<? extends O> coll) {
        // Elements are counted by equals and hashCode, and null is counted like any other key. For
        // [x, y, x] the result is {x=2, y=1}.
        HashMap count = new HashMap();
        Iterator iterator = coll.iterator();

        while(iterator.hasNext()) {
            Object obj = iterator.next();
            Integer c = (Integer)count.get(obj);
            if(c == null) {
                count.put(obj, Integer.valueOf(1));
            } else {
                count.put(obj, Integer.valueOf(c.intValue() + 1));
            }
        }

        return count;
    }

    /**
     * Private helper class for isEqualCollection.
     *
     * @param <O>   Class of the counted values.
     */
    private static class CardinalityHelper<O> {
        final Map<O, Integer> cardinalityA;
        final Map<O, Integer> cardinalityB;

        public CardinalityHelper(Iterable<? extends O> a, Iterable<? extends O> b) {
            this.cardinalityA = CollectionUtils.getCardinalityMap(a);
            this.cardinalityB = CollectionUtils.getCardinalityMap(b);
        }

        public final int max(Object obj) {
            return Math.max(this.freqA(obj), this.freqB(obj));
        }

        public final int min(Object obj) {
            return Math.min(this.freqA(obj), this.freqB(obj));
        }

        public int freqA(Object obj) {
            return this.getFreq(obj, this.cardinalityA);
        }

        public int freqB(Object obj) {
            return this.getFreq(obj, this.cardinalityB);
        }

        /**
         * Elements that are absent count as 0.
         */
        private final int getFreq(Object obj, Map<?, Integer> freqMap) {
            Integer count = freqMap.get(obj);
            return count != null?count.intValue():0;
        }
    }
}
