/*
 * Keeps at most capacity lists under integer keys, in insertion order. Once the map is full, add
 * makes room by removing the key chosen by j_2.m0, then stores the new list; snapshot hands the
 * stored lists to j_2.r.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RecentListCache {
    private final int capacity;

    private final Map<Integer, List<Object>> entries;

    public RecentListCache(int capacity) {
        this.capacity = capacity;

        this.entries = new LinkedHashMap<>();
    }

    // When full, one key is evicted; the new list gets the key after the last one.
    public final void add(final List<?> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Eviction happens only when the size equals capacity exactly, and always before the
        // insert.
        final int order = this.entries.size();
        final int max = capacity;
        if (order == max) {
            final Map<Integer, List<Object>> entries = this.entries;
            final Iterable keys = entries.keySet();
            final Comparable evictedKey = CollectionsKt.minOrNull((Iterable<Integer>) keys);
            Intrinsics.checkNotNull(evictedKey);
            entries.remove(evictedKey);
        }
        final Map<Integer, List<Object>> currentEntries = this.entries;
        final Iterable currentKeys = currentEntries.keySet();
        Integer maxKey = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) currentKeys);
        // Keys start at 1: when j_2.l0 yields null the base is 0, so an empty cache stores its
        // first list under 1.
        int nextKey = (maxKey != null ? maxKey.intValue() : 0) + 1;
        currentEntries.put((Integer)nextKey, (List<Object>)list);
    }

    public final List snapshot() {
        return CollectionsKt.flatten((Iterable)this.entries.values());
    }

}
